package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * A user's bonus account: its owner, balance and whether the owner is a shop (isShop 1 may recharge).
 * Only userId is sent when an account is created; the server answers null data when there is none.
 */
public class AccountBonusBean {
    private String userId;//用户id
    private BigDecimal balance;//有效账户余额
    private int isShop;//1 = 商家, 可充值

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

    public int getIsShop() {
        return isShop;
    }

    public void setIsShop(int isShop) {
        this.isShop = isShop;
    }
}
