/*
 * Mutable holder for one bound merchant: identity and contact fields, two category strings, a type
 * string, a level, two share rates and a creation time. The setters store values unchanged, with
 * no range or null checks.
 */
package com.zenderix.shop.bean;

/**
 * A merchant or shop bound under the current user, with its share rates.
 */
public class ShopBusBean {

    private String id;
    private String userName;
    private String userPhone;
    private String headImg;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0; the
     * same holds for level below.
     */
    private int userSex;
    private String userAddress;
    /**
     * The category is stored as a plain string, not as a ShopTypeBean or ShopTypeSecondBean, so
     * looking up its name is left to the caller.
     */
    private String shopType;
    private String shopTypeSecond;
    private String type;
    private int level;
    /**
     * Boxed Double, so the rate is null when unset; unboxing it into a double, as any arithmetic
     * does, then throws NullPointerException.
     */
    private Double shopTransferRate;
    /**
     * Same null rule as shopTransferRate; check both for null before using them in a calculation.
     */
    private Double shopBuyRate;
    /**
     * Kept as text exactly as set; nothing in this class parses or compares it.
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

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopTypeSecond() {
        return shopTypeSecond;
    }

    public void setShopTypeSecond(String shopTypeSecond) {
        this.shopTypeSecond = shopTypeSecond;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
