/*
 * Holds two Strings behind plain getters and setters with no checks; a field never set stays null,
 * and the password is kept exactly as given.
 */
package com.zenderix.shop.param;

/**
 * Request body for resetting the password.
 */
public class ResetPwdParam {

    private String userPhone;
    private String userPwd;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
