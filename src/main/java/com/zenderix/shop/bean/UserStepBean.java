/*
 * Mutable pair of an int step count, 0 until set, and the UserBean it belongs to, null until set.
 */
package com.zenderix.shop.bean;

/**
 * A user's step count with the user.
 */
public class UserStepBean {

    private int currentStep;
    private UserBean user;

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
