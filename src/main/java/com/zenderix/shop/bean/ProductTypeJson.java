/*
 * Mutable holder for a chosen category pair: oneId and oneName for the first level, twoId and
 * twoName for the second, plus an int chatType. The strings start as null and chatType starts at
 * 0, so an unset chatType reads as 0.
 */
package com.zenderix.shop.bean;

/**
 * The first- and second-level category the user picked, sent on as JSON.
 */
public class ProductTypeJson {

    private int chatType;
    private String oneId;
    private String oneName;
    private String twoId;
    private String twoName;

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getOneId() {
        return oneId;
    }

    public void setOneId(String oneId) {
        this.oneId = oneId;
    }

    public String getOneName() {
        return oneName;
    }

    public void setOneName(String oneName) {
        this.oneName = oneName;
    }

    public String getTwoId() {
        return twoId;
    }

    public void setTwoId(String twoId) {
        this.twoId = twoId;
    }

    public String getTwoName() {
        return twoName;
    }

    public void setTwoName(String twoName) {
        this.twoName = twoName;
    }
}
