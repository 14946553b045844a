/*
 * Mutable holder of a payment option: an int type, a name, an int enable, a BigDecimal balance and
 * a select flag.
 */
package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * One payment method offered to the user; select is its chosen state on screen.
 */
public class UserPayTypeBean {

    private int type;
    private String name;
    /**
     * An int rather than a boolean; it reads 0 until set.
     */
    private int enable;
    private BigDecimal balance;
    /**
     * Starts false; nothing in this class clears the flags of other options, so keeping only one
     * option selected is up to the caller.
     */
    private boolean select;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
