/*
 * Holds a user id and two ints behind plain getters and setters; state and enable start at 0, so
 * leaving one unset reads back the same as setting it to 0.
 */
package com.zenderix.shop.param;

/**
 * Request body for approving or refusing an identity application.
 */
public class IdentityJudgeParam {

    private String userId;
    private int state;
    private int enable;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
