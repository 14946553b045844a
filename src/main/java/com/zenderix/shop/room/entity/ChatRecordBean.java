package com.zenderix.shop.room.entity;

/**
 * One chat message as the shop server sends it (history pages) and as ChatActivity builds it from
 * a live socket message.
 */
public class ChatRecordBean {

    private String sendPhone;
    private String receivePhone;
    private String chatText;
    private String createTime;

    public ChatRecordBean() {
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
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
}
