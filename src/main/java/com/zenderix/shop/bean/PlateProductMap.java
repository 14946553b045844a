/*
 * Holds four lists of PlateProductBean under the same field names that ProductMap uses for its
 * ProductBean lists. The two classes are therefore not interchangeable, despite their matching
 * getters.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class PlateProductMap {
    /**
     * Each list is stored as passed and may be null if never set.
     */
    private List<PlateProductBean> xpfbList;
    private List<PlateProductBean> ppbzList;
    private List<PlateProductBean> fxgList;
    private List<PlateProductBean> xscxList;

    public List<PlateProductBean> getXpfbList() {
        return xpfbList;
    }

    public void setXpfbList(List<PlateProductBean> xpfbList) {
        this.xpfbList = xpfbList;
    }

    public List<PlateProductBean> getPpbzList() {
        return ppbzList;
    }

    public void setPpbzList(List<PlateProductBean> ppbzList) {
        this.ppbzList = ppbzList;
    }

    public List<PlateProductBean> getFxgList() {
        return fxgList;
    }

    public void setFxgList(List<PlateProductBean> fxgList) {
        this.fxgList = fxgList;
    }

    public List<PlateProductBean> getXscxList() {
        return xscxList;
    }

    public void setXscxList(List<PlateProductBean> xscxList) {
        this.xscxList = xscxList;
    }
}
