/*
 * Groups PlateProductBean items into three lists, each stored by reference and null until set.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class PlateCurrentProductMap {
    private List<PlateProductBean> mfzyList;
    private List<PlateProductBean> mfyxList;
    /**
     * PlateProductMap holds four lists of the same element type, while this class holds three, and
     * only productList has no counterpart there.
     */
    private List<PlateProductBean> productList;

    public List<PlateProductBean> getMfzyList() {
        return mfzyList;
    }

    public void setMfzyList(List<PlateProductBean> mfzyList) {
        this.mfzyList = mfzyList;
    }

    public List<PlateProductBean> getMfyxList() {
        return mfyxList;
    }

    public void setMfyxList(List<PlateProductBean> mfyxList) {
        this.mfyxList = mfyxList;
    }

    public List<PlateProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<PlateProductBean> productList) {
        this.productList = productList;
    }
}
