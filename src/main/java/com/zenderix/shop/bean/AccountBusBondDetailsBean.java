/*
 * Holds one bond bill entry: its type code, the amount as BigDecimal and the server's time text.
 */
package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * One entry of a shop's bond account bill: type 1 top-up, 2 withdrawal.
 */
public class AccountBusBondDetailsBean {
    /**
     * Boxed, so a missing type reads null and must be checked before it is compared with 1 or 2.
     */
    private Integer type;
    private BigDecimal balance;
    private String createTime;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
