/*
 * Mutable holder of one account: the ids id, pid and bindId, profile fields, an identityId, a set
 * of Integer flags, four BigDecimal amounts, creation and update time strings, a UserIdBean and a
 * list of UserIdentityBean. It is nested in other beans such as UserFriendsBean, UserStepBean and
 * the ShopBind beans. UserIdentityBean in turn holds a UserBean, so the two types can refer to
 * each other. Every numeric field is boxed, so any of them can be null.
 */
package com.zenderix.shop.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * A user account with its balances, switches and identities. Also sent to the server to change a
 * user, so the numbers are boxed: a new bean sends only the fields that were set.
 */
public class UserBean {

    private String id;
    private String pid;
    private String bindId;
    private String userName;
    private String userPhone;
    private String headImg;
    /**
     * Boxed like the other numbers: getUserSex returns null when unset, and assigning that result
     * to an int throws NullPointerException.
     */
    private Integer userSex;
    private String adminPhone;
    /**
     * This is an Integer here, while UserIdentityBean.identityId is an int; comparing the two
     * unboxes this side, which fails when it is null.
     */
    private Integer identityId;
    /**
     * The is* flags from here to isTransfer are Integer, not boolean. Compare them with equals or
     * after a null check, because == between two Integer objects compares references once values
     * leave the small cached range of -128 to 127.
     */
    private Integer isRealName;
    private Integer isShop;
    private Integer isBus;
    private Integer isBonus;
    private Integer isOrder;
    private Integer isBranch;
    private Integer isTransfer;
    private Integer payFlag;//0: a pay password is needed
    /**
     * The BigDecimal amounts keep exact decimals; use compareTo to test equality, since equals
     * treats 5.0 and 5.00 as different.
     */
    private BigDecimal bonusBalance;
    private BigDecimal chargeBalance;
    private BigDecimal busBondBalance;
    /**
     * Stored exactly as given; nothing in this class keeps it equal to the sum of the other
     * balances.
     */
    private BigDecimal allMoney;
    private String createTime;
    private String updateTime;
    /**
     * Nested real-name data; it stays null until setUserIdBean is called.
     */
    private UserIdBean userIdBean;
    /**
     * Each element can hold its own UserBean, so walking from user to identity to user goes as
     * deep as the data nests. getUserIdentityList returns the stored list itself, not a copy.
     */
    private List<UserIdentityBean> userIdentityList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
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

    public String getAdminPhone() {
        return adminPhone;
    }

    public void setAdminPhone(String adminPhone) {
        this.adminPhone = adminPhone;
    }

    public Integer getIdentityId() {
        return identityId;
    }

    public void setIdentityId(Integer identityId) {
        this.identityId = identityId;
    }

    public Integer getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(Integer isRealName) {
        this.isRealName = isRealName;
    }

    public Integer getIsShop() {
        return isShop;
    }

    public void setIsShop(Integer isShop) {
        this.isShop = isShop;
    }

    public Integer getIsBus() {
        return isBus;
    }

    public void setIsBus(Integer isBus) {
        this.isBus = isBus;
    }

    public Integer getIsBonus() {
        return isBonus;
    }

    public void setIsBonus(Integer isBonus) {
        this.isBonus = isBonus;
    }

    public Integer getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(Integer isOrder) {
        this.isOrder = isOrder;
    }

    public Integer getIsBranch() {
        return isBranch;
    }

    public void setIsBranch(Integer isBranch) {
        this.isBranch = isBranch;
    }

    public Integer getIsTransfer() {
        return isTransfer;
    }

    public void setIsTransfer(Integer isTransfer) {
        this.isTransfer = isTransfer;
    }

    public Integer getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(Integer payFlag) {
        this.payFlag = payFlag;
    }

    public BigDecimal getBonusBalance() {
        return bonusBalance;
    }

    public void setBonusBalance(BigDecimal bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    public BigDecimal getChargeBalance() {
        return chargeBalance;
    }

    public void setChargeBalance(BigDecimal chargeBalance) {
        this.chargeBalance = chargeBalance;
    }

    public BigDecimal getBusBondBalance() {
        return busBondBalance;
    }

    public void setBusBondBalance(BigDecimal busBondBalance) {
        this.busBondBalance = busBondBalance;
    }

    public BigDecimal getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(BigDecimal allMoney) {
        this.allMoney = allMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public UserIdBean getUserIdBean() {
        return userIdBean;
    }

    public void setUserIdBean(UserIdBean userIdBean) {
        this.userIdBean = userIdBean;
    }

    public List<UserIdentityBean> getUserIdentityList() {
        return userIdentityList;
    }

    public void setUserIdentityList(List<UserIdentityBean> userIdentityList) {
        this.userIdentityList = userIdentityList;
    }
}
