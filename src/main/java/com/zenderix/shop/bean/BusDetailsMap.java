/*
 * Pairs one BusListBean detail record with a list of ProductBean entries. Both fields are plain
 * references with a getter and setter each, and both start null.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class BusDetailsMap {

    private BusListBean busDetails;
    private List<ProductBean> pushProduct;

    public BusListBean getBusDetails() {
        return busDetails;
    }

    public void setBusDetails(BusListBean busDetails) {
        this.busDetails = busDetails;
    }

    public List<ProductBean> getPushProduct() {
        return pushProduct;
    }

    public void setPushProduct(List<ProductBean> pushProduct) {
        this.pushProduct = pushProduct;
    }
}
