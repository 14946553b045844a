/*
 * Mutable holder linking a userId string, an int identityId and a nested UserBean.
 */
package com.zenderix.shop.bean;

/**
 * One identity (role) of a user, or an application for one.
 */
public class UserIdentityBean {

    private String userId;
    /**
     * Primitive int, so it is 0 when unset, unlike the boxed identityId in UserBean, which can be
     * null.
     */
    private int identityId;
    private UserBean user;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIdentityId() {
        return identityId;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
