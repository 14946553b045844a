/*
 * Holds app version data as strings: an id, a version value, a URL and an APK file name, each with
 * a plain getter and setter.
 */
package com.zenderix.shop.bean;

public class AppVBean {

    private String id;
    /**
     * Kept as a String, so any comparison between versions is left to the caller.
     */
    private String appV;
    private String appUrl;
    private String apkName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppV() {
        return appV;
    }

    public void setAppV(String appV) {
        this.appV = appV;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }
}
