/*
 * WebSocket client that, once the connection opens, sends a login message built from the stored
 * userPhone and forwards every incoming text frame as a String to the default EventBus. The phone
 * number is read once in the constructor, so a later change needs a new client. Close and error
 * events are ignored.
 */
package com.zenderix.shop.socket;

import android.content.Context;
import android.text.TextUtils;

import com.zenderix.shop.utils.ChatUtil;
import com.zenderix.shop.utils.SpUtil;
import com.google.gson.Gson;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class SocketClient extends WebSocketClient {


    private Context context;
    private final Gson gson;
    private final String userPhone;
    public SocketClient(URI serverUri, Context mContext) {
        super(serverUri);
        this.context=mContext;
        gson = new Gson();
        userPhone = SpUtil.getInstance(context).getStringData("userPhone");
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        if (!TextUtils.isEmpty(userPhone)) {
            // Sends through the shared SocketConstant.client, which SocketUtil sets to this
            // instance before connecting.
            SocketConstant.client.send(gson.toJson(ChatUtil.toLogin(userPhone)));
        }

    }

    @Override
    public void onMessage(String message) {
        EventBus.getDefault().post(message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

    }

    @Override
    public void onError(Exception ex) {

    }
}
