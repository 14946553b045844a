package com.zenderix.shop.bean;

/**
 * One filter choice of a bill screen: its title and the type2 value sent back when it is picked.
 */
public class FlowSelectBean {
    private String title;
    private int type2;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }
}
