/*
 * Stores a dealer-upgrade record as plain fields with unchecked getters and setters. The amount is
 * a BigDecimal, so it is null until set.
 */
package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * A dealer upgrade record: the new dealer's phone, the referrer's phone (pPhone) and the amount paid.
 */
public class DealerDetailsBean {
    private String id;
    private String phone;
    private String pPhone;//推荐人手机号
    private BigDecimal balance;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The accessor names put get or set in front of the field name unchanged. JavaBeans
     * introspection derives the property name pPhone from getpPhone, which matches the field.
     */
    public String getpPhone() {
        return pPhone;
    }

    public void setpPhone(String pPhone) {
        this.pPhone = pPhone;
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
