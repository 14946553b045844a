package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * A shop's bond (deposit) account: its balance.
 */
public class BondAccountBusBean {
    private BigDecimal balance;

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
