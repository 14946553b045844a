/*
 * Holds an int and three Strings behind plain getters and setters that store values unchanged;
 * Strings never set stay null.
 */
package com.zenderix.shop.param;

/**
 * Request body for adding a product to the cart.
 */
public class ProductCatParam {

    /**
     * 0 when never set; no range of values is checked here, so any int is accepted.
     */
    private int type;
    private String userId;
    private String productId;
    private String markInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getMarkInfo() {
        return markInfo;
    }

    public void setMarkInfo(String markInfo) {
        this.markInfo = markInfo;
    }
}
