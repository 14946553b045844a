/*
 * Mutable bean for a product-list query: paging in page and size, category filters as the typeId,
 * typeTwoId and typeName strings, int busType, type and isAll, and four int options documented as
 * 0 or 1. Each field has a plain getter and setter with no validation, so any int, negatives
 * included, is kept as given.
 */
package com.zenderix.shop.param;

public class ProductListParam {
    /**
     * Stays at the int default of 0 unless setPage is called; size likewise starts at 0.
     */
    private int page;
    private int size;
    private int busType;
    private int type;
    /**
     * The three String filters start as null, unlike the int fields, and setTypeId does not clear
     * typeTwoId, so a changed first-level filter can sit beside a stale second-level one.
     */
    private String typeId;
    private String typeTwoId;
    private String typeName;
    private int isAll;
    private int isSales; //0-否 1-是
    private int isPrice; //0-否 1-是
    private int isBalance; //0-否 1-是
    private int isGoodRate; //0-否 1-是

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getBusType() {
        return busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    public int getIsSales() {
        return isSales;
    }

    public void setIsSales(int isSales) {
        this.isSales = isSales;
    }

    public int getIsPrice() {
        return isPrice;
    }

    public void setIsPrice(int isPrice) {
        this.isPrice = isPrice;
    }

    public int getIsBalance() {
        return isBalance;
    }

    public void setIsBalance(int isBalance) {
        this.isBalance = isBalance;
    }

    public int getIsGoodRate() {
        return isGoodRate;
    }

    public void setIsGoodRate(int isGoodRate) {
        this.isGoodRate = isGoodRate;
    }
}
