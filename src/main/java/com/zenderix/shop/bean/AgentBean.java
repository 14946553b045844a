/*
 * Maps an agent record from the server. Identity and contact fields are nullable objects, followed
 * by the rate pairs in which each Other rate has an own-agent counterpart for the same source.
 */
package com.zenderix.shop.bean;

/**
 * Agent record with six share ratios: other-agent and own-agent buy, transfer and dealer rates.
 * Rates are primitive doubles, so an unset rate reads 0.0.
 */
public class AgentBean {
    private String id;
    private String userName;//代理真实姓名
    private String userPhone;//代理手机号
    /**
     * The avatar value as the server stores it; nothing here turns it into a loadable URL.
     */
    private String headImg;//代理头像
    /**
     * Boxed, so an unknown sex stays null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer userSex;//代理性别
    private String userAddress;//代理详细住址
    /**
     * Doubles hold ratios only approximately, e.g. 3 × 0.1 evaluates to 0.30000000000000004, so
     * money computed from these rates carries tiny binary errors until it is rounded.
     */
    private double agentOtherBuyRate;//购物转其他代理分佣比例
    private double agentOtherTransferRate;//提成转其他代理分佣比例
    private double agentOtherDealerRate;//经销商转其他代理分佣比例
    /**
     * agentOtherBuyRate pairs with agentBuyRate, agentOtherTransferRate with agentTransferRate and
     * agentOtherDealerRate with agentDealerRate; the class does not check what a pair adds up to.
     */
    private double agentBuyRate;//购物转代理分佣比例
    private double agentTransferRate;//提成转代理分佣比例
    private double agentDealerRate;//经销商转代理分佣比例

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

    public double getAgentOtherBuyRate() {
        return agentOtherBuyRate;
    }

    public void setAgentOtherBuyRate(double agentOtherBuyRate) {
        this.agentOtherBuyRate = agentOtherBuyRate;
    }

    public double getAgentOtherTransferRate() {
        return agentOtherTransferRate;
    }

    public void setAgentOtherTransferRate(double agentOtherTransferRate) {
        this.agentOtherTransferRate = agentOtherTransferRate;
    }

    public double getAgentOtherDealerRate() {
        return agentOtherDealerRate;
    }

    public void setAgentOtherDealerRate(double agentOtherDealerRate) {
        this.agentOtherDealerRate = agentOtherDealerRate;
    }

    public double getAgentBuyRate() {
        return agentBuyRate;
    }

    public void setAgentBuyRate(double agentBuyRate) {
        this.agentBuyRate = agentBuyRate;
    }

    public double getAgentTransferRate() {
        return agentTransferRate;
    }

    public void setAgentTransferRate(double agentTransferRate) {
        this.agentTransferRate = agentTransferRate;
    }

    public double getAgentDealerRate() {
        return agentDealerRate;
    }

    public void setAgentDealerRate(double agentDealerRate) {
        this.agentDealerRate = agentDealerRate;
    }
}
