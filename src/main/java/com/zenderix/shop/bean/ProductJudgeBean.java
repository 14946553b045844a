/*
 * Holds a review's text, a level, an image list and the reviewer as plain fields with unchecked
 * accessors.
 */
package com.zenderix.shop.bean;

import java.util.List;

/**
 * One review of a product, with the reviewer.
 */
public class ProductJudgeBean {

    private String judgeText;
    /**
     * Primitive int with no range check, so any rating is stored and an unset one reads 0.
     */
    private int level;
    /**
     * Null when no list was set, so callers must check before iterating.
     */
    private List<String> judgeImgList;
    private UserBean user;

    public String getJudgeText() {
        return judgeText;
    }

    public void setJudgeText(String judgeText) {
        this.judgeText = judgeText;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<String> getJudgeImgList() {
        return judgeImgList;
    }

    public void setJudgeImgList(List<String> judgeImgList) {
        this.judgeImgList = judgeImgList;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
