/*
 * Holds three Strings and a BigDecimal behind plain getters and setters with no checks; every
 * field is null until it is set.
 */
package com.zenderix.shop.param;

import java.math.BigDecimal;

/**
 * Request body for a reward-money transfer to another user.
 */
public class TransferParam {

    private String userId;
    private String phone;
    /**
     * A BigDecimal keeps the amount's exact decimal digits; nothing here checks its sign or scale.
     */
    private BigDecimal money;
    private String payPwd;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }
}
