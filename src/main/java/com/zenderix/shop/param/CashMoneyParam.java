/*
 * Holds one int and five Strings behind plain getters and setters with no checks; Strings never
 * set stay null.
 */
package com.zenderix.shop.param;

/**
 * Request body for a cash withdrawal.
 */
public class CashMoneyParam {

    /**
     * 0 when never set, the same as an explicit 0.
     */
    private int type;
    private String orderId;
    private String userId;
    /**
     * The amount is kept as text, so its format is whatever the caller sets; nothing here parses
     * or checks it.
     */
    private String money;
    private String account;
    private String accountName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
