package com.zenderix.shop.bean;

/**
 * A shop category: id, name and logo path; select marks the one highlighted in a list.
 */
public class BusListTypeBean {
    private String id;
    private String name;
    private String logo;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
