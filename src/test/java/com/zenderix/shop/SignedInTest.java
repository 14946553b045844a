package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenderix.shop.socket.SocketConstant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import stubserver.State;
import stubserver.StubServers;

/**
 * Base of the chat tests: several users may be logged in one after the other (like several phones), each keeping
 * the socket client his login opened, so pushes to him still arrive on the EventBus; a test may drive another
 * phone's socket itself.
 */
public abstract class SignedInTest extends AppTest {

    /** Makes two users friends over the shop API (request and acceptance, as the app's screens send them). */
    protected static void befriend(String phone, String friendsPhone) {
        assertEquals(0, post("/shop/user-friends", "userPhone", phone, "friendsPhone", friendsPhone).get("code").getAsInt());
        String id;
        State st = StubServers.state();
        synchronized (st) {
            id = st.friends.get(st.friends.size() - 1).s("id");
        }
        assertEquals(0, send("PUT", "/shop/user-friends", "id", id, "state", "1").get("code").getAsInt());
    }

    /** A second phone's socket, driven by the test: logs in as the phone and keeps what it receives. */
    protected static class Phone extends WebSocketClient implements AutoCloseable {
        public final List<JsonObject> received = new CopyOnWriteArrayList<>();
        private final String phone;

        public Phone(String phone) throws Exception {
            super(SocketConstant.uri);
            this.phone = phone;
            assertTrue(connectBlocking(5, TimeUnit.SECONDS));
            assertTrue(waitFor(() -> chatOnline(phone)));
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            send("{\"chatType\":1,\"sendPhone\":\"" + phone + "\"}");
        }

        @Override
        public void onMessage(String message) {
            received.add(new JsonParser().parse(message).getAsJsonObject());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }

        /** Sends a chat text to another phone, as ChatUtil.toChat does. */
        public void chat(int type, String to, String text, String productId) {
            send("{\"chatType\":3,\"type\":" + type + ",\"sendPhone\":\"" + phone + "\",\"receivePhone\":\"" + to
                    + "\",\"chatText\":\"" + text + "\",\"productId\":\"" + productId + "\"}");
        }
    }

    /** What the app's socket clients post on the EventBus, from registration on (to wait until a push is in). */
    public static class PushLog {
        public final List<String> posted = new CopyOnWriteArrayList<>();

        public PushLog() {
            EventBus.getDefault().register(this);
        }

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onPush(String message) {
            posted.add(message);
        }

        /** Waits until count posts contain the text, then stops logging. */
        public void await(String text, int count) {
            assertTrue(text, waitFor(() -> posted.stream().filter(m -> m.contains(text)).count() >= count));
            EventBus.getDefault().unregister(this);
        }
    }
}
