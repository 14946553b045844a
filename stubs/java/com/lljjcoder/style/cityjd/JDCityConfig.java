// Stand-in for JDCityPicker (com.lljjcoder), written for this project.
package com.lljjcoder.style.cityjd;

/**
 * Picker settings: how many levels to pick (province and city, or down to the district).
 */
public class JDCityConfig {

    public enum ShowType {
        PRO_CITY,
        PRO_CITY_DIS
    }

    private ShowType showType = ShowType.PRO_CITY_DIS;

    private JDCityConfig() {
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public ShowType getShowType() {
        return showType;
    }

    /** Makes a config with the defaults (down to the district). */
    public static class Builder {

        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
