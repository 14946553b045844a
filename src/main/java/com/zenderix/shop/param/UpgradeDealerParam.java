/*
 * Holds two Strings and a BigDecimal behind plain getters and setters with no checks; all three
 * are null until set.
 */
package com.zenderix.shop.param;

import java.math.BigDecimal;

/**
 * Request body for upgrading to dealer.
 */
public class UpgradeDealerParam {

    private String userPhone;
    private String pphone;
    /**
     * Stored as given; nothing here checks its sign or scale.
     */
    private BigDecimal balance;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getPphone() {
        return pphone;
    }

    public void setPphone(String pphone) {
        this.pphone = pphone;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
