/*
 * Holds a cart line: a product id and the nested product, a type, the count and chosen spec, and
 * two client-side booleans. All fields have unchecked accessors.
 */
package com.zenderix.shop.bean;

/**
 * One item of the shopping cart: the product, its count and chosen spec, plus the
 * selection state the cart screen keeps.
 */
public class ProductCatBean {

    private String id;
    private String productId;
    private int type;
    /**
     * Kept apart from the nested product, so it can differ from num or orderNum on that
     * ProductBean; nothing here keeps them in step.
     */
    private int num;
    private String markInfo;
    private ProductBean product;
    /**
     * Primitive booleans default to false, so a newly built item starts unselected and not marked
     * for deletion. The accessors use the is-prefix form for booleans.
     */
    private boolean state;
    private boolean allDel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMarkInfo() {
        return markInfo;
    }

    public void setMarkInfo(String markInfo) {
        this.markInfo = markInfo;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isAllDel() {
        return allDel;
    }

    public void setAllDel(boolean allDel) {
        this.allDel = allDel;
    }
}
