/*
 * Holds four ProductBean lists with the same names as PlateProductMap's PlateProductBean lists.
 * Each getter returns the stored list itself, which is null until a setter runs.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class ProductMap {
    private List<ProductBean> xpfbList;
    private List<ProductBean> ppbzList;
    private List<ProductBean> fxgList;
    private List<ProductBean> xscxList;

    public List<ProductBean> getXpfbList() {
        return xpfbList;
    }

    public void setXpfbList(List<ProductBean> xpfbList) {
        this.xpfbList = xpfbList;
    }

    public List<ProductBean> getPpbzList() {
        return ppbzList;
    }

    public void setPpbzList(List<ProductBean> ppbzList) {
        this.ppbzList = ppbzList;
    }

    public List<ProductBean> getFxgList() {
        return fxgList;
    }

    public void setFxgList(List<ProductBean> fxgList) {
        this.fxgList = fxgList;
    }

    public List<ProductBean> getXscxList() {
        return xscxList;
    }

    public void setXscxList(List<ProductBean> xscxList) {
        this.xscxList = xscxList;
    }
}
