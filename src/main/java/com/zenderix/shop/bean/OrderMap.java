/*
 * Holds an order id, one ProductOrderBean and a list of child ProductOrderBean entries.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class OrderMap {
    private String orderId;
    /**
     * The single bean and the child list are independent fields, and nothing here links them to
     * orderId or to each other.
     */
    private ProductOrderBean orderBean;
    private List<ProductOrderBean> childOrderList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ProductOrderBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(ProductOrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public List<ProductOrderBean> getChildOrderList() {
        return childOrderList;
    }

    public void setChildOrderList(List<ProductOrderBean> childOrderList) {
        this.childOrderList = childOrderList;
    }
}
