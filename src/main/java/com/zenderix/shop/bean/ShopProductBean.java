/*
 * Mutable holder for one product in a list: id, title, description, price and balance amounts as
 * doubles, a sales count, an int productSelf and a list of ProductImgBean images.
 */
package com.zenderix.shop.bean;

import java.util.List;

/**
 * A product as the shop list shows it.
 */
public class ShopProductBean {

    private String id;
    private String productTitle;
    private String productDes;
    /**
     * Primitive double, so it is 0.0 until set; a missing price cannot be told apart from a zero
     * price.
     */
    private double productPrice;
    private double productBalance;
    private int productSalesNum;
    /**
     * Starts at 0; this class gives the value no meaning of its own.
     */
    private int productSelf;
    /**
     * Null until setImgList is called; getImgList returns the stored list itself, not a copy, so
     * changes made through it show in this bean.
     */
    private List<ProductImgBean> imgList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getProductBalance() {
        return productBalance;
    }

    public void setProductBalance(double productBalance) {
        this.productBalance = productBalance;
    }

    public int getProductSalesNum() {
        return productSalesNum;
    }

    public void setProductSalesNum(int productSalesNum) {
        this.productSalesNum = productSalesNum;
    }

    public int getProductSelf() {
        return productSelf;
    }

    public void setProductSelf(int productSelf) {
        this.productSelf = productSelf;
    }

    public List<ProductImgBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ProductImgBean> imgList) {
        this.imgList = imgList;
    }
}
