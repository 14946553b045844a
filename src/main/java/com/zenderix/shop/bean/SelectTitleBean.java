/*
 * Mutable holder of an option group's title and its list of choices, marked Serializable.
 */
package com.zenderix.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One option group of a product (for example colour) with its choices.
 */
public class SelectTitleBean implements Serializable {

    private String title;
    /**
     * Serializing the bean writes this list too, so it fails with NotSerializableException if a
     * non-serializable list implementation is set here; a null list is written as null.
     */
    private List<SelectTitleDetailsBean> titleDetailsList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SelectTitleDetailsBean> getTitleDetailsList() {
        return titleDetailsList;
    }

    public void setTitleDetailsList(List<SelectTitleDetailsBean> titleDetailsList) {
        this.titleDetailsList = titleDetailsList;
    }
}
