/*
 * Holds one staff member's profile (name, phone, head image, sex, address, role id, creation time)
 * together with nine profit-share rates. The rates fall into three groups of three, and each group
 * has a buy, a transfer and a dealer variant. Every rate has its own getter and setter, with no
 * validation and no link between them. All rates are primitive doubles, so an unset rate reads 0.0
 * and cannot be told apart from an explicit zero. userSex and identityId are boxed Integers and
 * can be null.
 */
package com.zenderix.shop.bean;

public class StaffBean {
    private String id;
    private String userName;//员工真实姓名
    private String userPhone;//员工手机号
    private String headImg;//员工头像
    private Integer userSex;//员工性别
    private String userAddress;//员工详细住址
    private Integer identityId;//角色id

    /**
     * No range is enforced on any rate, so whether a value is a fraction such as 0.05 or a whole
     * number such as 5 depends on the code that sets it. The setters accept any double, including
     * negative values or NaN.
     */
    private double staffOtherBuyRate;//代购卖家分润比例
    private double staffOtherTransferRate;//代购中转卖家分润比例
    private double staffOtherDealerRate;//代购经销卖家分润比例

    private double staffBuyRate;//直购卖家分润比例
    private double staffTransferRate;//直购中转卖家分润比例
    private double staffDealerRate;//直购经销卖家分润比例

    private double staffSecondBuyRate;//直购卖家下级分润比例
    private double staffSecondTransferRate;//直购中转卖家下级分润比例
    private double staffSecondDealerRate;//直购经销卖家下级分润比例

    /**
     * createTime is kept as a String, so no date parsing or format check happens here, and it
     * holds exactly the text passed to the setter.
     */
    private String createTime;//创建时间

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

    public Integer getIdentityId() {
        return identityId;
    }

    public void setIdentityId(Integer identityId) {
        this.identityId = identityId;
    }

    public double getStaffOtherBuyRate() {
        return staffOtherBuyRate;
    }

    public void setStaffOtherBuyRate(double staffOtherBuyRate) {
        this.staffOtherBuyRate = staffOtherBuyRate;
    }

    public double getStaffOtherTransferRate() {
        return staffOtherTransferRate;
    }

    public void setStaffOtherTransferRate(double staffOtherTransferRate) {
        this.staffOtherTransferRate = staffOtherTransferRate;
    }

    public double getStaffOtherDealerRate() {
        return staffOtherDealerRate;
    }

    public void setStaffOtherDealerRate(double staffOtherDealerRate) {
        this.staffOtherDealerRate = staffOtherDealerRate;
    }

    public double getStaffBuyRate() {
        return staffBuyRate;
    }

    public void setStaffBuyRate(double staffBuyRate) {
        this.staffBuyRate = staffBuyRate;
    }

    public double getStaffTransferRate() {
        return staffTransferRate;
    }

    public void setStaffTransferRate(double staffTransferRate) {
        this.staffTransferRate = staffTransferRate;
    }

    public double getStaffDealerRate() {
        return staffDealerRate;
    }

    public void setStaffDealerRate(double staffDealerRate) {
        this.staffDealerRate = staffDealerRate;
    }

    public double getStaffSecondBuyRate() {
        return staffSecondBuyRate;
    }

    public void setStaffSecondBuyRate(double staffSecondBuyRate) {
        this.staffSecondBuyRate = staffSecondBuyRate;
    }

    public double getStaffSecondTransferRate() {
        return staffSecondTransferRate;
    }

    public void setStaffSecondTransferRate(double staffSecondTransferRate) {
        this.staffSecondTransferRate = staffSecondTransferRate;
    }

    public double getStaffSecondDealerRate() {
        return staffSecondDealerRate;
    }

    public void setStaffSecondDealerRate(double staffSecondDealerRate) {
        this.staffSecondDealerRate = staffSecondDealerRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
