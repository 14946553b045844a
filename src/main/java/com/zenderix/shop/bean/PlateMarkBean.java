package com.zenderix.shop.bean;

/**
 * One brand mark on the home screen: its image path relative to the image host.
 */
public class PlateMarkBean {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
