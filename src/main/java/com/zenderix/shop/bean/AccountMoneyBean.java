package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * A user's cash account: the amount that may be withdrawn.
 */
public class AccountMoneyBean {
    private BigDecimal allMoney;//可提现

    public BigDecimal getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(BigDecimal allMoney) {
        this.allMoney = allMoney;
    }
}
