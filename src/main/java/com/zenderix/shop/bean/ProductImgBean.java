package com.zenderix.shop.bean;

/**
 * One image of a product; net tells a server image from a newly picked local one.
 */
public class ProductImgBean {

    private String id;
    private String img;
    private boolean net;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isNet() {
        return net;
    }

    public void setNet(boolean net) {
        this.net = net;
    }
}
