// Stand-in for JDCityPicker (com.lljjcoder), written for this project.
package com.lljjcoder.bean;

import java.util.List;

/**
 * A city by name, with its districts.
 */
public class CityBean {

    private final String name;
    private final List<DistrictBean> districts;

    public CityBean(String name, List<DistrictBean> districts) {
        this.name = name;
        this.districts = districts;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistricts() {
        return districts;
    }
}
