/*
 * Holds a browsing record's user, product and category ids, a type and the nested product, with
 * accessors that store values unchanged.
 */
package com.zenderix.shop.bean;

/**
 * A browsing-record entry for a product; also sent to the server to add one.
 */
public class ProductRecordBean {

    private String userId;
    private String productId;
    private String typeId;
    private String typeTwoId;
    /**
     * Primitive int, so a record built without setting type carries 0.
     */
    private int type;
    /**
     * The nested product and productId are set separately, and nothing here keeps them equal.
     * product may be null when only the ids are set.
     */
    private ProductBean product;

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

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeTwoId() {
        return typeTwoId;
    }

    public void setTypeTwoId(String typeTwoId) {
        this.typeTwoId = typeTwoId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }
}
