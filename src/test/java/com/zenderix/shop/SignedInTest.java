package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenderix.shop.socket.SocketConstant;
import com.zenderix.shop.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.State;
import stubserver.StubServers;

/**
 * Base of the tests that need fresh users logged in: users are registered over HTTP as RegisterActivity does, and
 * logged in through LoginActivity. Several users may be logged in one after the other (like several phones): each
 * keeps the socket client his login opened, so pushes to him still arrive on the EventBus.
 */
public abstract class SignedInTest extends AppTest {

    private static final AtomicInteger COUNTER = new AtomicInteger((int) (System.nanoTime() % 1000000));
    private static final Map<String, WebSocketClient> SOCKETS = new HashMap<>();

    /** A new, unused phone number. */
    protected static String newPhone() {
        return "139" + String.format("%08d", (System.currentTimeMillis() / 1000 % 10000) * 10000 + COUNTER.incrementAndGet() % 10000);
    }

    /** Registers a user over the shop API (as RegisterActivity does with a built-in avatar); returns his phone. */
    protected static String register(String name) throws Exception {
        String phone = newPhone();
        JsonObject answer = post("/gjk/register2", "userPhone", phone, "userName", name, "userPwd", "123456",
                "userSex", "1", "headFlag", "1", "userAddress", "北京市", "lat", "39.9", "lon", "116.4");
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
        return phone;
    }

    /** Logs in through LoginActivity (password 123456 unless given) after a log-out; waits for the socket login. */
    protected static MainActivity login(String phone) {
        return login(phone, "123456");
    }

    protected static MainActivity login(String phone, String password) {
        WebSocketClient old = SOCKETS.remove(phone);
        if (old != null) {
            old.close();
        }
        SpUtil sp = SpUtil.getInstance(RuntimeEnvironment.getApplication());
        // what MineActivity's log-out leaves behind
        sp.clear();
        sp.setStringData("policyFlag", "111");
        LoginActivity login = start(LoginActivity.class);
        type(login.findViewById(R.id.et_phone), phone);
        type((EditText) login.findViewById(R.id.et_pwd), password);
        click(login.findViewById(R.id.cb_login));
        click(login.findViewById(R.id.btn_login));
        assertTrue("login of " + phone + ": " + lastToast(), waitFor(login::isFinishing));
        MainActivity main = follow(login, MainActivity.class);
        SOCKETS.put(phone, SocketConstant.client);
        assertTrue("socket login of " + phone, waitFor(() -> StubServers.start().chat().onlinePhones().contains(phone)));
        return main;
    }

    /** Makes two users friends over the shop API (request and acceptance, as the app's screens send them). */
    protected static void befriend(String phone, String friendsPhone) throws Exception {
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
            assertTrue(waitFor(() -> StubServers.start().chat().onlinePhones().contains(phone)));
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

    @After
    public void closeSockets() {
        for (WebSocketClient c : SOCKETS.values()) {
            c.close();
        }
        SOCKETS.clear();
        if (SocketConstant.client != null) {
            SocketConstant.client.close();
            SocketConstant.client = null;
        }
    }

    /** A form POST to the shop API; the parsed answer. */
    protected static JsonObject post(String path, String... keysAndValues) throws Exception {
        return send("POST", path, keysAndValues);
    }

    /** A form request (POST or PUT) to the shop API; the parsed answer. */
    protected static JsonObject send(String method, String path, String... keysAndValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServers.SHOP_API_PORT + path).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    /** A JSON request (POST or PUT) to the shop API; the parsed answer. */
    protected static JsonObject sendJson(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServers.SHOP_API_PORT + path).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    /** A multipart POST to the shop API: the fields, then files (one small PNG each) under the given part names. */
    protected static JsonObject postMultipart(String path, String[] fields, String... fileParts) throws Exception {
        String boundary = "----stubtest" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < fields.length; i += 2) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n"
                    + fields[i + 1] + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        for (int i = 0; i < fileParts.length; i++) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileParts[i] + "\"; filename=\"p" + i
                    + ".png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(png);
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServers.SHOP_API_PORT + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toByteArray());
        }
        return read(c);
    }

    /** The user id the server gave a phone. */
    protected static String userId(String phone) {
        State st = StubServers.state();
        synchronized (st) {
            return st.userByPhone(phone).s("id");
        }
    }

    protected static JsonObject read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
            return new JsonParser().parse(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
