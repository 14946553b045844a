// Stand-in for JDCityPicker (com.lljjcoder), written for this project.
package com.lljjcoder.bean;

import java.util.List;

/**
 * A province by name, with its cities.
 */
public class ProvinceBean {

    private final String name;
    private final List<CityBean> cities;

    public ProvinceBean(String name, List<CityBean> cities) {
        this.name = name;
        this.cities = cities;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCities() {
        return cities;
    }
}
