package com.zenderix.shop.bean;

/**
 * A payment order created by the server: orderInfo is the signed order string handed to the payment SDK.
 */
public class OrderBean {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
