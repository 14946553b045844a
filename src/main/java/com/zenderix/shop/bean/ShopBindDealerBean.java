package com.zenderix.shop.bean;

/**
 * A user bound under a shop as dealer.
 */
public class ShopBindDealerBean {

    private int level;
    private UserBean user;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
