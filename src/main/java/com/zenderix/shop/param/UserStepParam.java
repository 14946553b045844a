/*
 * Holds a user id and an int step total behind plain getters and setters; allStep is 0 until set
 * and is not checked for range.
 */
package com.zenderix.shop.param;

/**
 * Request body for reporting the step count.
 */
public class UserStepParam {

    private String userId;
    private int allStep;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAllStep() {
        return allStep;
    }

    public void setAllStep(int allStep) {
        this.allStep = allStep;
    }
}
