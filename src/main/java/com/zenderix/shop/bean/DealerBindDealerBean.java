package com.zenderix.shop.bean;

/**
 * A user bound to a dealer as a dealer, with the referral level (1 direct, others indirect).
 */
public class DealerBindDealerBean {
    private UserBean user;
    private int level;//推荐级别

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
