/*
 * Holds a dealer's profile, the referral level and commission ratios, split by source (shopping,
 * commission transfer, dealer upgrade) and by dealer level. Plain getters and setters store every
 * value unchanged. Primitive and boxed types are mixed: level and the ratios default to 0 when
 * unset, while userSex stays null.
 */
package com.zenderix.shop.bean;

/**
 * Dealer (distributor) record: level 1 is a direct referral, any other an indirect one; six share
 * ratios for first- and second-level dealers.
 */
public class DealerBean {
    private String id;
    private String userName;
    private String userPhone;
    private String headImg;
    private Integer userSex;
    private String userAddress;
    /**
     * Primitive int, so an unset level reads as 0, which by the class rule counts as indirect
     * rather than direct.
     */
    private int level;//推荐级别
    /**
     * The three One rates apply to the first-level dealer and the three Two rates below to the
     * second-level one. Each is a double with default 0.0 and no range check, so nothing here
     * keeps them within 0 to 1 or makes them add up to any total.
     */
    private double dealerOneBuyRate;//购物转一级经销商分佣比例
    private double dealerOneTransferRate;//提成转一级经销商分佣比例
    private double dealerOneDealerRate;//经销商转一级经销商分佣比例
    private double dealerTwoBuyRate;//购物转二级经销商分佣比例
    private double dealerTwoTransferRate;//提成转二级经销商分佣比例
    private double dealerTwoDealerRate;//经销商转二级经销商分佣比例
    /**
     * Kept as the string the caller sets; no parsing or format check happens here.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * May return null, since userSex is boxed; unboxing it into an int without a check throws
     * NullPointerException.
     */
    public Integer getUserSex() {
        return userSex;
    }

    public void setUserSex(Integer userSex) {
        this.userSex = userSex;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getDealerOneBuyRate() {
        return dealerOneBuyRate;
    }

    public void setDealerOneBuyRate(double dealerOneBuyRate) {
        this.dealerOneBuyRate = dealerOneBuyRate;
    }

    public double getDealerOneTransferRate() {
        return dealerOneTransferRate;
    }

    public void setDealerOneTransferRate(double dealerOneTransferRate) {
        this.dealerOneTransferRate = dealerOneTransferRate;
    }

    public double getDealerOneDealerRate() {
        return dealerOneDealerRate;
    }

    public void setDealerOneDealerRate(double dealerOneDealerRate) {
        this.dealerOneDealerRate = dealerOneDealerRate;
    }

    public double getDealerTwoBuyRate() {
        return dealerTwoBuyRate;
    }

    public void setDealerTwoBuyRate(double dealerTwoBuyRate) {
        this.dealerTwoBuyRate = dealerTwoBuyRate;
    }

    public double getDealerTwoTransferRate() {
        return dealerTwoTransferRate;
    }

    public void setDealerTwoTransferRate(double dealerTwoTransferRate) {
        this.dealerTwoTransferRate = dealerTwoTransferRate;
    }

    public double getDealerTwoDealerRate() {
        return dealerTwoDealerRate;
    }

    public void setDealerTwoDealerRate(double dealerTwoDealerRate) {
        this.dealerTwoDealerRate = dealerTwoDealerRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
