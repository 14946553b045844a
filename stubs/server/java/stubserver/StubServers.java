// Stand-in server written for this project: starts the shop API, image host, chat socket and https look-ups in one process.
package stubserver;

/**
 * Entry point of the stand-in servers, all bound to 127.0.0.1:
 * shop API 60023, image host 60001, chat WebSocket 60024 (/MF), https look-ups 443.
 * {@link #start()} is idempotent; {@link #main} starts them and blocks.
 * The app reaches them through a JVM hosts file (stubs/server/hosts) and trusts the look-ups'
 * test certificate through a trust store (stubs/server/resources/stub-trust.p12).
 */
public class StubServers {
    public static final int SHOP_API_PORT = 60023;
    public static final int IMAGE_PORT = 60001;
    public static final int CHAT_PORT = 60024;
    public static final int TLS_PORT = 443;

    private static StubServers running;

    private final ShopApi shopApi = new ShopApi();
    private final ImageHost imageHost = new ImageHost();
    private final Lookups lookups = new Lookups();
    private ChatSocket chat;

    public static synchronized StubServers start() {
        if (running != null) {
            return running;
        }
        System.setProperty("java.awt.headless", "true");
        StubServers s = new StubServers();
        try {
            State.get();
            s.shopApi.start(SHOP_API_PORT);
            s.imageHost.start(IMAGE_PORT);
            s.chat = new ChatSocket(CHAT_PORT);
            s.chat.start();
            State.get().pusher = s.chat;
            try {
                s.lookups.start(Integer.getInteger("stub.tlsPort", TLS_PORT));
            } catch (java.net.SocketException e) {
                // port 443 needs root (or a free port): the rest still works without the look-ups
                System.out.println("[stub] WARNING: https look-ups not started on port "
                        + Integer.getInteger("stub.tlsPort", TLS_PORT) + ": " + e);
            }
        } catch (Exception e) {
            s.halt();
            throw new IllegalStateException("stand-in servers failed to start: " + e, e);
        }
        running = s;
        System.out.println("[stub] shop API :" + SHOP_API_PORT + ", images :" + IMAGE_PORT + ", chat :" + CHAT_PORT
                + "/MF, https look-ups :" + Integer.getInteger("stub.tlsPort", TLS_PORT));
        return s;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.halt();
            running = null;
        }
    }

    /** The live state (users, orders, payment orders ...) for tests. */
    public static State state() {
        return State.get();
    }

    /** The chat socket, e.g. to see who is online. */
    public ChatSocket chat() {
        return chat;
    }

    private void halt() {
        shopApi.stop();
        imageHost.stop();
        lookups.stop();
        if (chat != null) {
            try {
                chat.stop(500);
            } catch (Exception e) {
                // already down
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(StubServers::stop));
        Thread.currentThread().join();
    }
}
