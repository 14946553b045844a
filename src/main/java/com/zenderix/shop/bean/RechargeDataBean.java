/*
 * Mutable holder pairing an int balance amount with a BigDecimal price and a description string.
 */
package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * One reward-money recharge offer: the amount bought and its price.
 */
public class RechargeDataBean {

    private int balance;
    /**
     * BigDecimal keeps the price exact; compare prices with compareTo, because equals also
     * compares scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal balancePrice;
    private String balanceDes;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public BigDecimal getBalancePrice() {
        return balancePrice;
    }

    public void setBalancePrice(BigDecimal balancePrice) {
        this.balancePrice = balancePrice;
    }

    public String getBalanceDes() {
        return balanceDes;
    }

    public void setBalanceDes(String balanceDes) {
        this.balanceDes = balanceDes;
    }
}
