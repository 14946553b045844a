package com.zenderix.shop.bean;

/**
 * One home-screen banner: the image path relative to the image host.
 */
public class BannerBean {
    private String bannerImgPath;

    public String getBannerImgPath() {
        return bannerImgPath;
    }

    public void setBannerImgPath(String bannerImgPath) {
        this.bannerImgPath = bannerImgPath;
    }
}
