package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * A user's service-charge account. Sent with userId to create it, or with userId and chargeMoney
 * to recharge it; read back for its balance.
 */
public class AccountChargeBean {
    private String userId;
    private BigDecimal balance;//账户余额
    private BigDecimal chargeMoney;//充值金额

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getChargeMoney() {
        return chargeMoney;
    }

    public void setChargeMoney(BigDecimal chargeMoney) {
        this.chargeMoney = chargeMoney;
    }
}
