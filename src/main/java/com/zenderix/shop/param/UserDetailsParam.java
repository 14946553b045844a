/*
 * Mutable bean carrying a per-user set of commission rates together with an Integer id, an Integer
 * type and a String userId. Its twenty-five Double rates are named by recipient (shop, agent,
 * other agent, staff, other staff, second-level staff, first- and second-level dealer, clerk, plus
 * an unqualified transferRate) and by the kind of money split (transfer, buy, dealer). Each field
 * has one plain getter and setter with no checks, and every field is a wrapper type, so anything
 * never set stays null.
 */
package com.zenderix.shop.param;

/**
 * The accessors do not follow the field order: the shop and unqualified transfer rate pairs,
 * declared first, come last after the clerk pair.
 */
public class UserDetailsParam {


    /**
     * Integer rather than int, so an object built without setId holds null, not 0; reading it into
     * an int unboxes and throws NullPointerException when null.
     */
    private Integer id;

    /**
     * Shop has only buy and transfer rates, no dealer rate. No unit or range check is made, so
     * 0.05 and 5 are both stored as given; the scale is set by whoever fills and reads these
     * values.
     */
    private Double shopBuyRate;
    private Double shopTransferRate;

    /**
     * The only rate with no recipient in its name.
     */
    private Double transferRate;    //提成转分佣比例
    private Double agentOtherTransferRate;    //提成转其他代理分佣比例
    private Double agentOtherBuyRate;    //购物转其他代理分佣比例
    private Double agentOtherDealerRate;    //经销商转其他代理分佣比例

    private Double agentTransferRate;    //提成转代理分佣比例
    private Double agentBuyRate;    //购物转代理分佣比例
    private Double agentDealerRate;    //经销商转代理分佣比例

    private Double staffOtherTransferRate; //提成转其他业务员分佣比例

    private Double staffOtherBuyRate;      //购物转其他业务员分佣比例
    private Double staffOtherDealerRate;   //经销商转其他业务员分佣比例
    private Double staffTransferRate;      //提成转业务员分佣比例
    private Double staffBuyRate;           //购物转业务员分佣比例
    private Double staffDealerRate;        //经销商转业务员分佣比例
    private Double staffSecondTransferRate;           //提成转二级业务员分佣比例
    private Double staffSecondBuyRate;                //购物转二级业务员分佣比例
    private Double staffSecondDealerRate;             //经销商转二级业务员分佣比例
    /**
     * Dealer levels are spelled One and Two while staff levels use Second, so a search by one
     * spelling misses the other group.
     */
    private Double dealerOneTransferRate;             //提成转一级经销商分佣比例
    private Double dealerOneBuyRate;                  //购物转一级经销商分佣比例
    private Double dealerOneDealerRate;               //经销商转一级经销商分佣比例


    private Double dealerTwoTransferRate;             //提成转二级经销商分佣比例
    private Double dealerTwoBuyRate;                  //购物转二级经销商分佣比例
    private Double dealerTwoDealerRate;               //经销商转二级经销商分佣比例

    /**
     * Clerk has a single rate; there are no clerk buy or dealer rates.
     */
    private Double clerkTransferRate;  //提成转店员分佣比例

    /**
     * Integer with no values listed in this class; unset means null, not 0.
     */
    private Integer type;
    /**
     * A String, separate from the Integer id, so setting one identifier does not fill the other.
     */
    private String userId;

    /**
     * Returns the boxed value as stored; compare ids with equals, since == on two Integer objects
     * compares references outside the small cached range.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Each rate getter returns the stored Double unchanged, so a rate never set comes back null,
     * and arithmetic on it unboxes and throws NullPointerException.
     */
    public Double getAgentOtherTransferRate() {
        return agentOtherTransferRate;
    }

    /**
     * Setters accept null, which puts a rate back into the unset state.
     */
    public void setAgentOtherTransferRate(Double agentOtherTransferRate) {
        this.agentOtherTransferRate = agentOtherTransferRate;
    }

    public Double getAgentOtherBuyRate() {
        return agentOtherBuyRate;
    }

    public void setAgentOtherBuyRate(Double agentOtherBuyRate) {
        this.agentOtherBuyRate = agentOtherBuyRate;
    }

    public Double getAgentOtherDealerRate() {
        return agentOtherDealerRate;
    }

    public void setAgentOtherDealerRate(Double agentOtherDealerRate) {
        this.agentOtherDealerRate = agentOtherDealerRate;
    }

    public Double getAgentTransferRate() {
        return agentTransferRate;
    }

    public void setAgentTransferRate(Double agentTransferRate) {
        this.agentTransferRate = agentTransferRate;
    }

    public Double getAgentBuyRate() {
        return agentBuyRate;
    }

    public void setAgentBuyRate(Double agentBuyRate) {
        this.agentBuyRate = agentBuyRate;
    }

    public Double getAgentDealerRate() {
        return agentDealerRate;
    }

    public void setAgentDealerRate(Double agentDealerRate) {
        this.agentDealerRate = agentDealerRate;
    }

    public Double getStaffOtherTransferRate() {
        return staffOtherTransferRate;
    }

    public void setStaffOtherTransferRate(Double staffOtherTransferRate) {
        this.staffOtherTransferRate = staffOtherTransferRate;
    }

    public Double getStaffOtherBuyRate() {
        return staffOtherBuyRate;
    }

    public void setStaffOtherBuyRate(Double staffOtherBuyRate) {
        this.staffOtherBuyRate = staffOtherBuyRate;
    }

    public Double getStaffOtherDealerRate() {
        return staffOtherDealerRate;
    }

    public void setStaffOtherDealerRate(Double staffOtherDealerRate) {
        this.staffOtherDealerRate = staffOtherDealerRate;
    }

    public Double getStaffTransferRate() {
        return staffTransferRate;
    }

    public void setStaffTransferRate(Double staffTransferRate) {
        this.staffTransferRate = staffTransferRate;
    }

    public Double getStaffBuyRate() {
        return staffBuyRate;
    }

    public void setStaffBuyRate(Double staffBuyRate) {
        this.staffBuyRate = staffBuyRate;
    }

    public Double getStaffDealerRate() {
        return staffDealerRate;
    }

    public void setStaffDealerRate(Double staffDealerRate) {
        this.staffDealerRate = staffDealerRate;
    }

    public Double getStaffSecondTransferRate() {
        return staffSecondTransferRate;
    }

    public void setStaffSecondTransferRate(Double staffSecondTransferRate) {
        this.staffSecondTransferRate = staffSecondTransferRate;
    }

    public Double getStaffSecondBuyRate() {
        return staffSecondBuyRate;
    }

    public void setStaffSecondBuyRate(Double staffSecondBuyRate) {
        this.staffSecondBuyRate = staffSecondBuyRate;
    }

    public Double getStaffSecondDealerRate() {
        return staffSecondDealerRate;
    }

    public void setStaffSecondDealerRate(Double staffSecondDealerRate) {
        this.staffSecondDealerRate = staffSecondDealerRate;
    }

    public Double getDealerOneTransferRate() {
        return dealerOneTransferRate;
    }

    public void setDealerOneTransferRate(Double dealerOneTransferRate) {
        this.dealerOneTransferRate = dealerOneTransferRate;
    }

    public Double getDealerOneBuyRate() {
        return dealerOneBuyRate;
    }

    public void setDealerOneBuyRate(Double dealerOneBuyRate) {
        this.dealerOneBuyRate = dealerOneBuyRate;
    }

    public Double getDealerOneDealerRate() {
        return dealerOneDealerRate;
    }

    public void setDealerOneDealerRate(Double dealerOneDealerRate) {
        this.dealerOneDealerRate = dealerOneDealerRate;
    }

    public Double getDealerTwoTransferRate() {
        return dealerTwoTransferRate;
    }

    public void setDealerTwoTransferRate(Double dealerTwoTransferRate) {
        this.dealerTwoTransferRate = dealerTwoTransferRate;
    }

    public Double getDealerTwoBuyRate() {
        return dealerTwoBuyRate;
    }

    public void setDealerTwoBuyRate(Double dealerTwoBuyRate) {
        this.dealerTwoBuyRate = dealerTwoBuyRate;
    }

    public Double getDealerTwoDealerRate() {
        return dealerTwoDealerRate;
    }

    public void setDealerTwoDealerRate(Double dealerTwoDealerRate) {
        this.dealerTwoDealerRate = dealerTwoDealerRate;
    }

    public Double getClerkTransferRate() {
        return clerkTransferRate;
    }

    public void setClerkTransferRate(Double clerkTransferRate) {
        this.clerkTransferRate = clerkTransferRate;
    }

    public Double getShopTransferRate() {
        return shopTransferRate;
    }

    public void setShopTransferRate(Double shopTransferRate) {
        this.shopTransferRate = shopTransferRate;
    }

    public Double getShopBuyRate() {
        return shopBuyRate;
    }

    public void setShopBuyRate(Double shopBuyRate) {
        this.shopBuyRate = shopBuyRate;
    }

    /**
     * Last accessor pair in the class, placed after the shop pairs though its field is declared
     * near the top.
     */
    public Double getTransferRate() {
        return transferRate;
    }

    public void setTransferRate(Double transferRate) {
        this.transferRate = transferRate;
    }

}
