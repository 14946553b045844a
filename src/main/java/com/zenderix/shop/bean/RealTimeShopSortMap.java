/*
 * Holds two lists of RealTimeShopSortBean, shopList and localList, each read and replaced through
 * its own getter and setter. Either list reads null until its setter is called, and each setter
 * stores the caller's list reference as it is.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class RealTimeShopSortMap {
    private List<RealTimeShopSortBean>  shopList;
    private List<RealTimeShopSortBean>  localList;

    public List<RealTimeShopSortBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<RealTimeShopSortBean> shopList) {
        this.shopList = shopList;
    }

    public List<RealTimeShopSortBean> getLocalList() {
        return localList;
    }

    public void setLocalList(List<RealTimeShopSortBean> localList) {
        this.localList = localList;
    }
}
