/*
 * Mutable holder for one session row: an int type, a product id, the receive phone, name and icon,
 * the chat text, a creation time string and an unread count. Numbers start at 0, strings start as
 * null, and the setters check nothing.
 */
package com.zenderix.shop.bean;

/**
 * One chat session in the message list.
 */
public class SessionListBean {

    private int type;
    private String productId;
    private String receivePhone;
    private String receiveName;
    private String receiveIcon;
    private String chatText;
    /**
     * Kept as the string it was set with; nothing here parses or orders it, so sorting by time is
     * left to whoever reads it.
     */
    private String createTime;
    /**
     * Primitive int, so a session whose count was never set shows 0 rather than null.
     */
    private int unReadNum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveIcon() {
        return receiveIcon;
    }

    public void setReceiveIcon(String receiveIcon) {
        this.receiveIcon = receiveIcon;
    }

    public String getChatText() {
        return chatText;
    }

    public void setChatText(String chatText) {
        this.chatText = chatText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
