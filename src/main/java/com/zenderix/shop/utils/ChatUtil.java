package com.zenderix.shop.utils;

/**
 * Builds the messages that the app sends over the chat WebSocket; callers turn them into JSON with
 * Gson (null fields are left out). Every message carries chatType:
 * 1 login, 2 friend request, 3 chat, 4 new order, 5 transfer (6 commission comes only from the
 * server). Receivers read sendPhone, receivePhone, chatText, productId, createTime and money.
 */
public class ChatUtil {

    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_ADD_FRIEND = 2;
    public static final int TYPE_CHAT = 3;
    public static final int TYPE_ORDER = 4;
    public static final int TYPE_TRANSFER = 5;

    /**
     * One socket message. Field names are the JSON keys.
     */
    public static class SocketMsg {
        public int chatType;
        // Conversation kind of a chat: 1 person to person, 2 platform product, 3 merchant product.
        public Integer type;
        public String sendPhone;
        public String receivePhone;
        public String receiveName;
        public String receiveIcon;
        public String chatText;
        public String productId;
        public String money;
        public String createTime;
    }

    /**
     * Tells the server which phone this connection belongs to.
     */
    public static SocketMsg toLogin(String phone) {
        SocketMsg msg = new SocketMsg();
        msg.chatType = TYPE_LOGIN;
        msg.sendPhone = phone;
        msg.createTime = TimeUtil.getCurrentTime();
        return msg;
    }

    /**
     * A chat text from userPhone to serverPhone, optionally about a product.
     */
    public static SocketMsg toChat(int type, String userPhone, String serverPhone, String serverName,
                                   String serverLogo, String text, String productId) {
        SocketMsg msg = new SocketMsg();
        msg.chatType = TYPE_CHAT;
        msg.type = type;
        msg.sendPhone = userPhone;
        msg.receivePhone = serverPhone;
        msg.receiveName = serverName;
        msg.receiveIcon = serverLogo;
        msg.chatText = text;
        msg.productId = productId == null ? "" : productId;
        msg.createTime = TimeUtil.getCurrentTime();
        return msg;
    }

    /**
     * Tells friendPhone that userPhone asked to be friends.
     */
    public static SocketMsg toAddFriends(String userPhone, String friendPhone) {
        SocketMsg msg = new SocketMsg();
        msg.chatType = TYPE_ADD_FRIEND;
        msg.sendPhone = userPhone;
        msg.receivePhone = friendPhone;
        msg.createTime = TimeUtil.getCurrentTime();
        return msg;
    }

    /**
     * Tells phone that money arrived for it; the sender is the phone logged in on this connection.
     */
    public static SocketMsg toTransfer(String phone, String money) {
        SocketMsg msg = new SocketMsg();
        msg.chatType = TYPE_TRANSFER;
        msg.receivePhone = phone;
        msg.money = money;
        msg.createTime = TimeUtil.getCurrentTime();
        return msg;
    }

    /**
     * Tells the merchant busPhone that a new order came in, with an optional text.
     */
    public static SocketMsg toOrder(String busPhone, String text) {
        SocketMsg msg = new SocketMsg();
        msg.chatType = TYPE_ORDER;
        msg.receivePhone = busPhone;
        msg.chatText = text;
        msg.createTime = TimeUtil.getCurrentTime();
        return msg;
    }
}
