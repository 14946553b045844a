/*
 * Holds a saved product as its id, an int type and the nested product, each stored and returned
 * unchanged.
 */
package com.zenderix.shop.bean;

/**
 * A saved (favourite) product.
 */
public class ProductSaveBean {

    private String productId;
    /**
     * Primitive, so an unset type reads 0 rather than null.
     */
    private int type;
    private ProductBean product;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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
