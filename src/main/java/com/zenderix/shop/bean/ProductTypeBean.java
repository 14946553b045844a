/*
 * Mutable holder for one category's id, name and url strings and a select flag; every field starts
 * as null or false, and the setters store whatever they are given, null included, without checks.
 */
package com.zenderix.shop.bean;

/**
 * A first-level product category; select is the list's own highlight state.
 */
public class ProductTypeBean {

    private String id;
    private String name;
    private String url;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
