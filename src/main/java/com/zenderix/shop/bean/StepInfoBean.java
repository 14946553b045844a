/*
 * Mutable holder of a user name, a url string and an int step count.
 */
package com.zenderix.shop.bean;

/**
 * One user's step count for the step list.
 */
public class StepInfoBean {

    private String userName;
    private String url;
    /**
     * Primitive int, so it reads 0 until set, and it can hold negative values because the setter
     * does not check.
     */
    private int currentStep;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }
}
