/*
 * Mutable holder of one friend record: its id, two phone strings (userPhone and friendsPhone), an
 * int type and the related UserBean.
 */
package com.zenderix.shop.bean;

/**
 * A friend request or friendship, with the other user.
 */
public class UserFriendsBean {

    private String id;
    private String userPhone;
    private String friendsPhone;
    /**
     * Starts at 0; this class itself gives no meaning to the values.
     */
    private int type;
    /**
     * Null until setUser is called, so reading its fields needs a null check first.
     */
    private UserBean user;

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

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
