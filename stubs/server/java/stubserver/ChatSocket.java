// Stand-in server written for this project: the chat WebSocket (port 60024, path /MF) that socket/SocketClient talks to.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.State.Rec;

/**
 * Relays the app's socket messages (utils/ChatUtil) by phone number. chatType: 1 login (binds
 * the connection to sendPhone), 2 friend request, 3 chat, 4 new order, 5 transfer; the server
 * itself sends 6 (commission arrived) and 7 (allMoney, the live turnover). Every message is
 * delivered to the connections of receivePhone; a chat (3) is also echoed to the sender, since
 * ChatActivity shows a sent message only when it comes back. Chats are recorded in the State,
 * where the shop API's chat-record and session calls read them.
 */
public class ChatSocket extends WebSocketServer implements State.Pusher {
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<WebSocket, String> phones = new ConcurrentHashMap<>();

    public ChatSocket(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (path == null || !path.startsWith("/MF")) {
            System.out.println("[stub chat] refused path " + path);
            conn.close(1008, "unknown path");
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        phones.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Rec msg;
        try {
            Object o = State.fromJson(new JsonParser().parse(message));
            if (!(o instanceof Rec)) {
                return;
            }
            msg = (Rec) o;
        } catch (Exception e) {
            System.out.println("[stub chat] bad message: " + message);
            return;
        }
        int chatType = msg.i("chatType");
        String me = phones.get(conn);
        if (chatType == 1) {
            String phone = msg.s("sendPhone");
            if (phone != null) {
                phones.put(conn, phone.trim());
                State st = State.get();
                synchronized (st) {
                    send(conn, new Rec().with("chatType", 7).with("sendPhone", "").with("receivePhone", phone.trim())
                            .with("allMoney", st.allMoney()).with("createTime", State.now()));
                }
            }
            return;
        }
        if (State.empty(msg.s("sendPhone")) && me != null) {
            msg.put("sendPhone", me);
        }
        if (State.empty(msg.s("createTime"))) {
            msg.put("createTime", State.now());
        }
        if (msg.get("productId") == null) {
            msg.put("productId", "");
        }
        if (msg.get("chatText") == null) {
            msg.put("chatText", "");
        }
        if (msg.get("money") == null) {
            msg.put("money", "");
        }
        String to = msg.s("receivePhone");
        if (State.empty(to) || State.empty(msg.s("sendPhone"))) {
            return;
        }
        to = to.trim();
        msg.put("receivePhone", to);
        if (chatType == 3) {
            State st = State.get();
            synchronized (st) {
                if (msg.get("type") == null) {
                    msg.put("type", 1);
                }
                st.chats.add(new Rec().with("id", st.id()).with("type", msg.i("type")).with("productId", msg.s("productId"))
                        .with("sendPhone", msg.s("sendPhone").trim()).with("receivePhone", to)
                        .with("chatText", msg.s("chatText")).with("createTime", msg.s("createTime")).with("read", 0));
            }
            push(msg.s("sendPhone").trim(), msg);
        }
        push(to, msg);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[stub chat] error: " + ex);
    }

    @Override
    public void onStart() {
    }

    private void send(WebSocket conn, Rec msg) {
        if (conn.isOpen()) {
            conn.send(gson.toJson(msg));
        }
    }

    @Override
    public void push(String phone, Rec msg) {
        List<WebSocket> targets = new ArrayList<>();
        for (Map.Entry<WebSocket, String> e : phones.entrySet()) {
            if (e.getValue().equals(phone)) {
                targets.add(e.getKey());
            }
        }
        for (WebSocket c : targets) {
            send(c, msg);
        }
    }

    @Override
    public void broadcast(Rec msg) {
        for (WebSocket c : new ArrayList<>(phones.keySet())) {
            send(c, msg);
        }
    }

    /** Phones with an open, logged-in connection (for tests). */
    public List<String> onlinePhones() {
        return new ArrayList<>(phones.values());
    }
}
