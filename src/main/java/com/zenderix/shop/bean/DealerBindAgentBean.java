package com.zenderix.shop.bean;

/**
 * A user bound to a dealer as an agent, with the referral level (1 direct, others indirect).
 */
public class DealerBindAgentBean {
    private UserBean user;
    private Integer level;//推荐级别

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
