// Stand-in for JDCityPicker (com.lljjcoder), written for this project.
package com.lljjcoder.bean;

/**
 * A district (区/县) by name.
 */
public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
