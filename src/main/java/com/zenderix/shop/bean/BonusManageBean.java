/*
 * Holds an id and three bonus amounts, with plain getters and setters.
 */
package com.zenderix.shop.bean;

import java.math.BigDecimal;

public class BonusManageBean {

    private String id;
    /**
     * The amounts are BigDecimal for exact decimal values. Nothing here computes one from the
     * others, and each is null until set.
     */
    private BigDecimal allBonus;
    private BigDecimal useBonus;
    private BigDecimal haveBonus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getAllBonus() {
        return allBonus;
    }

    public void setAllBonus(BigDecimal allBonus) {
        this.allBonus = allBonus;
    }

    public BigDecimal getUseBonus() {
        return useBonus;
    }

    public void setUseBonus(BigDecimal useBonus) {
        this.useBonus = useBonus;
    }

    public BigDecimal getHaveBonus() {
        return haveBonus;
    }

    public void setHaveBonus(BigDecimal haveBonus) {
        this.haveBonus = haveBonus;
    }
}
