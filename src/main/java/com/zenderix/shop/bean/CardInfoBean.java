package com.zenderix.shop.bean;

/**
 * Answer of the bank-card BIN look-up: bank is the bank code, null when no bank matched.
 */
public class CardInfoBean {
    private String bank;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
