/*
 * Mutable holder for four Strings and one int, each behind a plain getter and setter that store
 * and return the value unchanged; Strings never set stay null.
 */
package com.zenderix.shop.param;

/**
 * Request body for registering an agent, staff member or clerk under a parent user.
 */
public class AgentRegisterParam {

    private String userPhone;
    private String puserPhone;
    private String userName;
    private String userPwd;
    /**
     * Defaults to 0 when never set, so an unset value cannot be told apart from an explicit 0.
     */
    private int userSex;

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getPuserPhone() {
        return puserPhone;
    }

    public void setPuserPhone(String puserPhone) {
        this.puserPhone = puserPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }
}
