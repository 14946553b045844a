/*
 * Room entity that stores each chat message as one row of table ChatRecord. Room builds rows
 * through the empty constructor and the setters, and reads them back through the getters, so every
 * private field needs both. Fields marked @ColumnInfo are stored under those snake_case column
 * names, and the rest (id, type, money) under their own field names.
 */
package com.zenderix.shop.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One chat message kept on the device (table ChatRecord). An id of 0 lets the database pick one.
 */
@Entity(tableName = "ChatRecord")
public class ChatRecord {

    /**
     * Renaming or retyping any stored field changes the table schema, which then needs a new Room
     * database version and a migration.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int type;

    @ColumnInfo(name = "msg_type")
    private int msgType;

    @ColumnInfo(name = "msg_state")
    private int msgState;

    @ColumnInfo(name = "send_phone")
    private String sendPhone;

    @ColumnInfo(name = "receive_phone")
    private String receivePhone;

    @ColumnInfo(name = "chat_text")
    private String chatText;

    @ColumnInfo(name = "chat_url")
    private String chatUrl;

    @ColumnInfo(name = "local_chat_url")
    private String localChatUrl;

    @ColumnInfo(name = "server_chat_url")
    private String serverChatUrl;

    /**
     * The amount is kept as text, so the database stores it exactly as it was set and does no
     * arithmetic on it.
     */
    private String money;

    @ColumnInfo(name = "money_is_receive")
    private int moneyIsReceive;

    @ColumnInfo(name = "product_id")
    private String productId;

    /**
     * Stored as text, so ordering by this column compares strings rather than times.
     */
    @ColumnInfo(name = "create_time")
    private String createTime;

    /**
     * Room creates each row object through this empty constructor and then fills it through the
     * setters, because every field is private.
     */
    public ChatRecord() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgState() {
        return msgState;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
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

    public String getChatUrl() {
        return chatUrl;
    }

    public void setChatUrl(String chatUrl) {
        this.chatUrl = chatUrl;
    }

    public String getLocalChatUrl() {
        return localChatUrl;
    }

    public void setLocalChatUrl(String localChatUrl) {
        this.localChatUrl = localChatUrl;
    }

    public String getServerChatUrl() {
        return serverChatUrl;
    }

    public void setServerChatUrl(String serverChatUrl) {
        this.serverChatUrl = serverChatUrl;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getMoneyIsReceive() {
        return moneyIsReceive;
    }

    public void setMoneyIsReceive(int moneyIsReceive) {
        this.moneyIsReceive = moneyIsReceive;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
