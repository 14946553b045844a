/*
 * Groups BusListBean items into four separate lists, each stored and returned as given by its
 * setter and getter. All four lists share one element type, and any of them may be null when
 * unset.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class BusListMap {
    //推荐
    private List<BusListBean> pushList;
    //限时抢购
    private List<BusListBean> xsqgList;
    //大宗采销
    private List<BusListBean> dzcxList;
    //优惠买券
    private List<BusListBean> yhmjList;

    public List<BusListBean> getPushList() {
        return pushList;
    }

    public void setPushList(List<BusListBean> pushList) {
        this.pushList = pushList;
    }

    public List<BusListBean> getXsqgList() {
        return xsqgList;
    }

    public void setXsqgList(List<BusListBean> xsqgList) {
        this.xsqgList = xsqgList;
    }

    public List<BusListBean> getDzcxList() {
        return dzcxList;
    }

    public void setDzcxList(List<BusListBean> dzcxList) {
        this.dzcxList = dzcxList;
    }

    public List<BusListBean> getYhmjList() {
        return yhmjList;
    }

    public void setYhmjList(List<BusListBean> yhmjList) {
        this.yhmjList = yhmjList;
    }
}
