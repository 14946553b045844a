/*
 * Bundles three lists, of BannerBean, HomeCurrentDataBean and PlateMarkBean items. Each list is
 * kept exactly as passed to its setter and is null until set.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class HomeDataBean {
    private List<BannerBean> bannerList;
    private List<HomeCurrentDataBean> currentList;
    private List<PlateMarkBean> markList;

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<HomeCurrentDataBean> getCurrentList() {
        return currentList;
    }

    public void setCurrentList(List<HomeCurrentDataBean> currentList) {
        this.currentList = currentList;
    }

    public List<PlateMarkBean> getMarkList() {
        return markList;
    }

    public void setMarkList(List<PlateMarkBean> markList) {
        this.markList = markList;
    }
}
