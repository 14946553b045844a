package com.zenderix.shop.bean;

/**
 * The number of pending friend requests.
 */
public class UserFriendsActionBean {

    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
