/*
 * Pairs a title with a numeric value. hotNum is a primitive double, so it reads 0.0 when never
 * set.
 */
package com.zenderix.shop.bean;

public class HotBean {
    private String hotTitle;
    private double hotNum;

    public String getHotTitle() {
        return hotTitle;
    }

    public void setHotTitle(String hotTitle) {
        this.hotTitle = hotTitle;
    }

    public double getHotNum() {
        return hotNum;
    }

    public void setHotNum(double hotNum) {
        this.hotNum = hotNum;
    }
}
