/*
 * Describes one product with an id, text fields, price-related amounts, a sales count, a praise
 * rate and a self-ownership flag. Unlike ShopBean, the price, balance, delivery-price and
 * praise-rate fields are primitive doubles, so they read 0.0 before being set and can never be
 * null. shopSalesNum and shopSelf stay boxed Integers that can be null, and shopType is held as a
 * String rather than a number.
 */
package com.zenderix.shop.bean;

public class ShopInfoBean {
   //商品表
    private String id;
    private String shopTitle;//商品标题
    private String shopDes;//商品描述
    private String shopType;//商品等级
    /**
     * A primitive double cannot tell an unset price from a real zero price, because both read as
     * 0.0.
     */
    private double shopPrice ;//商品价格
    private double shopBalance ;//商品核算价格
    private double shopDelPrice ;//商品邮费
    /**
     * Boxed, so auto-unboxing a null value into an int throws NullPointerException.
     */
    private Integer shopSalesNum;//商品销量
    private double shopPraiseRate;//商品好评率
    private Integer shopSelf;//是否是自己商品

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

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public double getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(double shopPrice) {
        this.shopPrice = shopPrice;
    }

    public double getShopBalance() {
        return shopBalance;
    }

    public void setShopBalance(double shopBalance) {
        this.shopBalance = shopBalance;
    }

    public double getShopDelPrice() {
        return shopDelPrice;
    }

    public void setShopDelPrice(double shopDelPrice) {
        this.shopDelPrice = shopDelPrice;
    }

    public Integer getShopSalesNum() {
        return shopSalesNum;
    }

    public void setShopSalesNum(Integer shopSalesNum) {
        this.shopSalesNum = shopSalesNum;
    }

    public double getShopPraiseRate() {
        return shopPraiseRate;
    }

    public void setShopPraiseRate(double shopPraiseRate) {
        this.shopPraiseRate = shopPraiseRate;
    }

    public Integer getShopSelf() {
        return shopSelf;
    }

    public void setShopSelf(Integer shopSelf) {
        this.shopSelf = shopSelf;
    }
}
