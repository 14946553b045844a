/*
 * Keeps a clerk's profile and commission ratio in plain fields. Each field has one getter and one
 * setter with no checks, so any value is stored as given, including null for the object fields.
 */
package com.zenderix.shop.bean;

/**
 * Clerk record with its transfer share ratio.
 */
public class ClerkBean {
    private String id;
    private String userName;
    private String userPhone;
    private String headImg;
    /**
     * Boxed, so an unset sex stays null rather than 0; callers that unbox it must check for null
     * first.
     */
    private Integer userSex;
    private String userAddress;
    /**
     * A primitive double, so a bean whose rate was never set reports 0.0, not null, and an unset
     * rate cannot be told apart from a zero ratio.
     */
    private double clerkTransferRate;//提成转店员分佣比例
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

    public double getClerkTransferRate() {
        return clerkTransferRate;
    }

    public void setClerkTransferRate(double clerkTransferRate) {
        this.clerkTransferRate = clerkTransferRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
