package com.zenderix.shop.bean;

/**
 * One row of a real-time ranking: a name and its share in percent.
 */
public class RealTimeShopSortBean {

    private String name;
    private int num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
