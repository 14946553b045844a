/*
 * Holds an int and two Strings behind plain getters and setters that store values unchanged;
 * Strings never set stay null and type stays 0.
 */
package com.zenderix.shop.param;

/**
 * Request body for saving a product as favourite.
 */
public class ProductSaveParam {

    private int type;
    private String userId;
    private String productId;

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
}
