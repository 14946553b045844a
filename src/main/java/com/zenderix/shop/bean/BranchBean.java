/*
 * Describes one share payout: its amount, when it was made, and the source record that type points
 * to. A reader checks type first, then reads the matching nested bean.
 */
package com.zenderix.shop.bean;

import java.math.BigDecimal;

/**
 * One profit-share record. type: 1 transfer share (bonusDetails), 2 and 4 shop turnover share
 * (productOrder), 3 promotion share (dealerDetails). type2: 0 none, 1 first-level agent, 2 head-office
 * staff, 3 clerk (extra share).
 */
public class BranchBean {
    /**
     * Primitive ints, so a missing type or type2 reads 0; for type2 that coincides with the none
     * value.
     */
    private int type;
    private int type2;
    /**
     * The exact share amount; BigDecimal avoids binary rounding.
     */
    private BigDecimal branchMoney;//分润金额
    /**
     * The source for type 1 entries; it is a full bonus bill entry, so its own type and phones
     * describe the transfer that produced this share.
     */
    private AccountBonusDetailsBean bonusDetails;
    /**
     * Serves both type 2 and type 4 entries.
     */
    private ProductOrderBean productOrder;
    private DealerDetailsBean dealerDetails;
    /**
     * Server time text, not parsed here.
     */
    private String createTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public BigDecimal getBranchMoney() {
        return branchMoney;
    }

    public void setBranchMoney(BigDecimal branchMoney) {
        this.branchMoney = branchMoney;
    }

    public AccountBonusDetailsBean getBonusDetails() {
        return bonusDetails;
    }

    public void setBonusDetails(AccountBonusDetailsBean bonusDetails) {
        this.bonusDetails = bonusDetails;
    }

    public ProductOrderBean getProductOrder() {
        return productOrder;
    }

    public void setProductOrder(ProductOrderBean productOrder) {
        this.productOrder = productOrder;
    }

    public DealerDetailsBean getDealerDetails() {
        return dealerDetails;
    }

    public void setDealerDetails(DealerDetailsBean dealerDetails) {
        this.dealerDetails = dealerDetails;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
