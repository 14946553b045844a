/*
 * Holds two lists of CityBeanBean, all cities and hot cities, as separate references. Nothing here
 * keeps the hot list a subset of the full one.
 */
package com.zenderix.shop.bean;

import java.util.List;

public class CityBean {
    private List<CityBeanBean> allCity;
    private List<CityBeanBean> hotCity;

    public List<CityBeanBean> getAllCity() {
        return allCity;
    }

    public void setAllCity(List<CityBeanBean> allCity) {
        this.allCity = allCity;
    }

    public List<CityBeanBean> getHotCity() {
        return hotCity;
    }

    public void setHotCity(List<CityBeanBean> hotCity) {
        this.hotCity = hotCity;
    }
}
