/*
 * Carries the data of one shop item as mutable properties: title, description, type, several
 * Double amounts, a sales count, a praise rate, a shopSelf flag and a list of ShopImgBean images.
 * Every field is a boxed type, so each getter returns null until its setter has been called, and
 * callers that unbox a Double or Integer must check for null first. Setters store the given
 * reference as is, with no validation.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class ShopBean {

    private String id;
    private String shopTitle;
    private String shopDes;
    /**
     * shopType is an Integer here, whereas ShopInfoBean keeps a field of the same name as a
     * String, so values do not pass directly between the two classes.
     */
    private Integer shopType;
    private Double shopPrice;
    private Double shopBalance;
    private Double shopDelPrice;//邮费
    private Integer shopSalesNum;
    private Double shopPraiseRate;
    private Integer shopSelf;
    /**
     * Holds whatever list the setter received, so later changes the caller makes to that list show
     * through getImgList.
     */
    private List<ShopImgBean> imgList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getShopDes() {
        return shopDes;
    }

    public void setShopDes(String shopDes) {
        this.shopDes = shopDes;
    }

    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public Double getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(Double shopPrice) {
        this.shopPrice = shopPrice;
    }

    public Double getShopBalance() {
        return shopBalance;
    }

    public void setShopBalance(Double shopBalance) {
        this.shopBalance = shopBalance;
    }

    public Double getShopDelPrice() {
        return shopDelPrice;
    }

    public void setShopDelPrice(Double shopDelPrice) {
        this.shopDelPrice = shopDelPrice;
    }

    public Integer getShopSalesNum() {
        return shopSalesNum;
    }

    public void setShopSalesNum(Integer shopSalesNum) {
        this.shopSalesNum = shopSalesNum;
    }

    public Double getShopPraiseRate() {
        return shopPraiseRate;
    }

    public void setShopPraiseRate(Double shopPraiseRate) {
        this.shopPraiseRate = shopPraiseRate;
    }

    public Integer getShopSelf() {
        return shopSelf;
    }

    public void setShopSelf(Integer shopSelf) {
        this.shopSelf = shopSelf;
    }

    public List<ShopImgBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ShopImgBean> imgList) {
        this.imgList = imgList;
    }

}
