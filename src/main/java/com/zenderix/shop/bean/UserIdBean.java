/*
 * Mutable holder of a card number string and two image strings, oneImg and twoImg.
 */
package com.zenderix.shop.bean;

/**
 * A user's real-name (ID card) data.
 */
public class UserIdBean {

    /**
     * Stored exactly as given; this class neither checks nor masks the number.
     */
    private String userCard;
    private String oneImg;
    private String twoImg;

    public String getUserCard() {
        return userCard;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }

    public String getOneImg() {
        return oneImg;
    }

    public void setOneImg(String oneImg) {
        this.oneImg = oneImg;
    }

    public String getTwoImg() {
        return twoImg;
    }

    public void setTwoImg(String twoImg) {
        this.twoImg = twoImg;
    }
}
