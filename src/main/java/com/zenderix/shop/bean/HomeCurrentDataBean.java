/*
 * Holds a recommendation block as a title, a description and a product list, each stored and
 * returned as given.
 */
package com.zenderix.shop.bean;

import java.util.List;

/**
 * One daily-recommendation block of the home screen: title, description and its products.
 */
public class HomeCurrentDataBean {
    private String title;
    private String des;
    private List<ProductBean> productList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getProductList.
     */
    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }
}
