/*
 * Holds one withdrawal: when it happened, as server text, and its exact amount as BigDecimal.
 */
package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * One withdrawal entry of a cash account.
 */
public class AccountMoneyDetailsBean {
    private String createTime;
    /**
     * BigDecimal keeps exact cents; a missing amount is null, not zero.
     */
    private BigDecimal delMoney;//提现金额

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public BigDecimal getDelMoney() {
        return delMoney;
    }

    public void setDelMoney(BigDecimal delMoney) {
        this.delMoney = delMoney;
    }
}
