package com.zenderix.shop.bean;

import java.io.Serializable;

/**
 * One choice inside an option group; select is the chosen state on screen.
 */
public class SelectTitleDetailsBean implements Serializable {

    private String id;
    private String title;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
