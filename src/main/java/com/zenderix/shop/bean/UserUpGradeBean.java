/*
 * Mutable holder of a single BigDecimal amount, which stays null until setMoney is called.
 */
package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * The price of an upgrade.
 */
public class UserUpGradeBean {

    private BigDecimal money;

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }
}
