/*
 * Describes a brand by a numeric id, a description string and a list of image strings, with plain
 * accessors.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class BrandBean {
    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int brandId;
    private String brandBrowsDes;
    private List<String> brandImgList;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandBrowsDes() {
        return brandBrowsDes;
    }

    public void setBrandBrowsDes(String brandBrowsDes) {
        this.brandBrowsDes = brandBrowsDes;
    }

    public List<String> getBrandImgList() {
        return brandImgList;
    }

    /**
     * Stores the given list itself, so later changes to that list show through the getter.
     */
    public void setBrandImgList(List<String> brandImgList) {
        this.brandImgList = brandImgList;
    }
}
