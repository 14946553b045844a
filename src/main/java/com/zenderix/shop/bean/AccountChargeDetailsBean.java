/*
 * Holds one service-charge bill entry: its type code, amount, counterpart phone and the server's
 * time text.
 */
package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * One entry of a service-charge account bill: type 1 recharge, 2 fee taken for a transfer to serverPhone.
 */
public class AccountChargeDetailsBean {
    /**
     * Boxed, so a missing type reads null; check for null before unboxing.
     */
    private Integer type;
    private BigDecimal balance;
    /**
     * Read for type 2 entries, where it names who received the transfer that incurred the fee.
     */
    private String serverPhone;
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

    public String getServerPhone() {
        return serverPhone;
    }

    public void setServerPhone(String serverPhone) {
        this.serverPhone = serverPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
