// Stand-in for CityPicker (com.zaaach.citypicker), written for this project.
package com.zaaach.citypicker.model;

/**
 * A city shown in the picker's hot-city grid.
 */
public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
