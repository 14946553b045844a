/*
 * Holds three Strings and two ints behind plain getters and setters that store values unchanged;
 * Strings never set stay null.
 */
package com.zenderix.shop.param;

/**
 * Request body for a friend request and for answering one.
 */
public class UserFriendsParam {

    private String id;
    private String userPhone;
    private String friendsPhone;
    /**
     * type and state both start at 0 when never set, so an unset field cannot be told apart from
     * an explicit 0.
     */
    private int type;
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getFriendsPhone() {
        return friendsPhone;
    }

    public void setFriendsPhone(String friendsPhone) {
        this.friendsPhone = friendsPhone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
