// Stand-in server written for this project: the two https look-ups (ccdcapi.alipay.com card BIN, poll.kuaidi100.com courier) on port 443.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import stubserver.State.Rec;

/**
 * One HttpsServer (test certificate stub-tls.p12, names ccdcapi.alipay.com and poll.kuaidi100.com)
 * that dispatches by path:
 * <ul>
 * <li>/validateAndCacheCardInfo.json?cardNo=..: the bank of a card from its leading digits
 * (table cardBins in seed.json), in Alipay's answer shape (CardInfoBean reads bank);</li>
 * <li>/poll/maptrack.do?customer&sign&param: the traces the shop API recorded when the order
 * with that tracking number was shipped (FlowBean: message, arrivalTime, trailUrl, data); the sign
 * must be MD5(param + key + customer) in upper case with the key and customer of seed.json;
 * an unknown number gets an answer without traces;</li>
 * <li>/map/{num}: the plain map page that trailUrl names.</li>
 * </ul>
 */
public class Lookups {
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpsServer server;

    public void start(int port) throws Exception {
        SSLContext ctx = sslContext();
        loadTlsClasses(ctx);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The JDK's TLS classes read the elliptic-curve groups once, the first time an engine is made,
     * from the first "EC" provider. Under Robolectric that is Conscrypt, which refuses some of them,
     * and every later handshake in this JVM then fails. So the classes are loaded here with only the
     * JDK's own providers in place (providers of named modules); the others are put back after.
     */
    private static void loadTlsClasses(SSLContext ctx) {
        synchronized (Security.class) {
            Provider[] all = Security.getProviders();
            for (Provider p : all) {
                if (!p.getClass().getModule().isNamed()) {
                    Security.removeProvider(p.getName());
                }
            }
            try {
                ctx.createSSLEngine();
            } catch (LinkageError e) {
                // already failed earlier in this JVM: the look-ups cannot answer, the other servers still can
                System.out.println("[stub] WARNING: TLS classes unusable, https look-ups will fail: " + e);
            } finally {
                for (int i = 0; i < all.length; i++) {
                    if (!all[i].getClass().getModule().isNamed()) {
                        Security.insertProviderAt(all[i], i + 1);
                    }
                }
            }
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        InputStream in = Lookups.class.getResourceAsStream("/stub-tls.p12");
        if (in == null) {
            in = Files.newInputStream(Paths.get(System.getProperty("stub.tls", "stubs/server/resources/stub-tls.p12")));
        }
        try (InputStream k = in) {
            ks.load(k, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath();
        Object answer;
        String type = "application/json;charset=UTF-8";
        int status = 200;
        State st = State.get();
        synchronized (st) {
            if (path.equals("/validateAndCacheCardInfo.json")) {
                answer = card(st, q.get("cardNo"));
            } else if (path.equals("/poll/maptrack.do")) {
                answer = courier(st, q);
            } else if (path.startsWith("/map/")) {
                answer = mapPage(st, path.substring(5));
                type = "text/html;charset=UTF-8";
            } else {
                System.out.println("[stub lookups] 404 " + ex.getRequestMethod() + " " + path);
                status = 404;
                answer = new Rec().with("message", "not found");
            }
        }
        byte[] out = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                m.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return m;
    }

    /** The bank row (bank, cardType, name) whose prefix starts the card number; the longest prefix wins. */
    static Rec bankOf(State st, String cardNo) {
        if (cardNo == null) {
            return null;
        }
        String digits = cardNo.replaceAll("\\D", "");
        Rec best = null;
        for (Rec row : State.recs(st.seed.get("cardBins"))) {
            String prefix = row.s("prefix");
            if (digits.startsWith(prefix) && (best == null || prefix.length() > best.s("prefix").length())) {
                best = row;
            }
        }
        return best;
    }

    private static Rec card(State st, String cardNo) {
        String digits = cardNo == null ? "" : cardNo.replaceAll("\\D", "");
        Rec row = bankOf(st, digits);
        Rec r = new Rec().with("key", digits).with("stat", "ok");
        if (row == null || digits.length() < 6) {
            List<Rec> msgs = new ArrayList<>();
            msgs.add(new Rec().with("errorCodes", "CARD_BIN_NOT_MATCH").with("name", "cardNo"));
            return r.with("validated", false).with("messages", msgs);
        }
        return r.with("validated", true).with("bank", row.s("bank")).with("cardType", row.s("cardType"))
                .with("messages", new ArrayList<>());
    }

    private static Rec courier(State st, Map<String, String> q) {
        String param = q.getOrDefault("param", "");
        String customer = q.getOrDefault("customer", "");
        String expected = md5(param + st.seedStr("flowKey", "") + customer);
        if (!customer.equals(st.seedStr("flowCustomer", "")) || !expected.equalsIgnoreCase(q.getOrDefault("sign", ""))) {
            return new Rec().with("result", false).with("returnCode", "400").with("message", "签名验证失败").with("data", new ArrayList<>());
        }
        String num;
        String com;
        try {
            Rec p = (Rec) State.fromJson(new JsonParser().parse(param));
            num = p.s("num");
            com = p.s("com");
        } catch (Exception e) {
            return new Rec().with("result", false).with("returnCode", "400").with("message", "参数错误").with("data", new ArrayList<>());
        }
        Rec sh = num == null ? null : st.shipments.get(num.trim());
        if (sh == null || (com != null && !com.equals(sh.s("com")))) {
            return new Rec().with("result", false).with("returnCode", "500").with("message", "查询无结果,请隔段时间再查")
                    .with("nu", num).with("com", com).with("data", new ArrayList<>());
        }
        String arrival;
        try {
            long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sh.s("shipTime")).getTime() + 2L * 24 * 3600 * 1000;
            arrival = new SimpleDateFormat("yyyy-MM-dd HH").format(t);
        } catch (Exception e) {
            arrival = "";
        }
        boolean signed = Boolean.TRUE.equals(sh.get("signed"));
        return new Rec().with("message", "ok").with("nu", sh.s("num")).with("com", sh.s("com"))
                .with("state", signed ? "3" : "0").with("status", "200").with("ischeck", signed ? "1" : "0")
                .with("arrivalTime", arrival).with("trailUrl", "https://poll.kuaidi100.com/map/" + sh.s("num"))
                .with("data", new ArrayList<>(sh.list("traces")));
    }

    private static String mapPage(State st, String num) {
        Rec sh = st.shipments.get(num);
        StringBuilder sb = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>物流轨迹</title></head><body>");
        if (sh == null) {
            sb.append("<p>暂无轨迹</p>");
        } else {
            sb.append("<h3>").append(esc(sh.s("from"))).append(" &rarr; ").append(esc(sh.s("to"))).append("</h3><ul>");
            for (Rec t : State.recs(sh.get("traces"))) {
                sb.append("<li>").append(esc(t.s("time"))).append(" ").append(esc(t.s("context"))).append("</li>");
            }
            sb.append("</ul>");
        }
        return sb.append("</body></html>").toString();
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Same digest as the app's MD5Util: platform bytes, upper-case hex. */
    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
