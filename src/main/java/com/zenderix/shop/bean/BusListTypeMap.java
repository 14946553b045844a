/*
 * Carries a list of BusListTypeBean entries alongside a pushProduct list of ProductBean, the same
 * pushProduct shape that BusDetailsMap holds.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class BusListTypeMap {

    private List<BusListTypeBean> busType;
    private List<ProductBean> pushProduct;

    public List<BusListTypeBean> getBusType() {
        return busType;
    }

    public void setBusType(List<BusListTypeBean> busType) {
        this.busType = busType;
    }

    public List<ProductBean> getPushProduct() {
        return pushProduct;
    }

    public void setPushProduct(List<ProductBean> pushProduct) {
        this.pushProduct = pushProduct;
    }
}
