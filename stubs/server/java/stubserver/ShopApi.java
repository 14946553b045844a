// Stand-in server written for this project: the shop API (port 60023) that net/ApiService.java calls.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

import stubserver.State.PayOrder;
import stubserver.State.Rec;

import static stubserver.State.empty;
import static stubserver.State.has;
import static stubserver.State.money;
import static stubserver.State.now;
import static stubserver.State.recs;

/**
 * Routes each method + path of ApiService to a handler that reads the request (query, form,
 * JSON body or multipart) and the {@link State}, changes the state, and answers the ResultBean
 * envelope {code, msg, data}: code 0 is success, anything else carries the reason in msg.
 * Paged answers are PageBean {list, total, pageNum, pageSize, pages}; pages start at 1.
 * An unknown method + path answers HTTP 404 and is logged.
 */
public class ShopApi {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: parameters from the query string, form/multipart fields or a JSON object body. */
    static class Req {
        String method;
        String path;
        Map<String, List<String>> query = new LinkedHashMap<>();
        Multipart mp;
        Object json; // Rec or List
        byte[] body;

        String p(String k) {
            List<String> q = query.get(k);
            if (q != null && !q.isEmpty()) {
                return q.get(0);
            }
            if (mp != null && mp.field(k) != null) {
                return mp.field(k);
            }
            if (json instanceof Rec && ((Rec) json).get(k) != null) {
                Object v = ((Rec) json).get(k);
                return v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : String.valueOf(v);
            }
            return null;
        }

        List<String> all(String k) {
            List<String> q = query.get(k);
            return q == null ? new ArrayList<>() : q;
        }

        String str(String k) {
            String v = p(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            String v = p(k);
            try {
                return empty(v) ? def : new BigDecimal(v.trim()).intValue();
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean present(String k) {
            return p(k) != null;
        }

        BigDecimal d(String k) {
            String v = p(k);
            try {
                return empty(v) ? null : new BigDecimal(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        Rec body() {
            return json instanceof Rec ? (Rec) json : new Rec();
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private HttpServer server;
    private State st;

    public ShopApi() {
        accountRoutes();
        shoppingRoutes();
        merchantRoutes();
        walletRoutes();
        chatRoutes();
        shopOwnerRoutes();
        headOfficeRoutes();
        stepRoutes();
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    // ------------------------------------------------------------------ frame

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        String key = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        try {
            Req r = parse(ex);
            Handler h = routes.get(key);
            if (h == null) {
                status = 404;
                System.out.println("[stub shop-api] 404 " + key);
                result = new Rec().with("code", 404).with("msg", "no such path: " + key);
            } else {
                State state = State.get();
                synchronized (state) {
                    st = state;
                    st.grantIfPaid();
                    result = h.handle(r);
                }
                if (Boolean.getBoolean("stub.log")) {
                    System.out.println("[stub shop-api] " + key + " " + ex.getRequestURI().getRawQuery());
                }
            }
        } catch (Exception e) {
            status = 500;
            System.out.println("[stub shop-api] 500 " + key + ": " + e);
            e.printStackTrace(System.out);
            result = new Rec().with("code", 500).with("msg", "服务器错误: " + e.getMessage());
        }
        byte[] out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bo.write(buf, 0, n);
            }
            r.body = bo.toByteArray();
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct.toLowerCase();
        if (ct.startsWith("multipart/")) {
            r.mp = Multipart.parse(r.body, Multipart.boundary(ex.getRequestHeaders().getFirst("Content-Type")));
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(r.body, StandardCharsets.UTF_8), r.query);
        } else if (r.body.length > 0) {
            String text = new String(r.body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                r.json = State.fromJson(new JsonParser().parse(text));
            }
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, List<String>> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static Rec ok(String msg, Object data) {
        Rec r = new Rec().with("code", 0).with("msg", msg);
        if (data != null) {
            r.put("data", data);
        }
        return r;
    }

    static Rec ok(Object data) {
        return ok("成功", data);
    }

    static Rec fail(String msg) {
        return new Rec().with("code", 1).with("msg", msg);
    }

    static Rec page(List<Rec> all, Req r) {
        int page = Math.max(1, r.i("page", 1));
        int size = Math.max(1, r.i("size", 10));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return new Rec().with("list", new ArrayList<>(all.subList(from, to))).with("total", all.size())
                .with("pageNum", page).with("pageSize", size).with("pages", (all.size() + size - 1) / size);
    }

    /** Stores an uploaded file under a generated name and returns that name (a path on the image host). */
    private String store(Multipart.Part part) {
        String ext = ".png";
        if (part.filename != null && part.filename.lastIndexOf('.') > 0) {
            ext = part.filename.substring(part.filename.lastIndexOf('.')).toLowerCase();
            if (ext.length() > 6 || ext.contains("/")) {
                ext = ".png";
            }
        }
        String name = "upload/" + st.id() + ext;
        String type = part.contentType == null || part.contentType.contains("*") ? guessType(ext) : part.contentType;
        st.uploads.put(name, new State.Upload(part.data, type));
        return name;
    }

    private static String guessType(String ext) {
        switch (ext) {
            case ".jpg":
            case ".jpeg":
                return "image/jpeg";
            case ".gif":
                return "image/gif";
            case ".webp":
                return "image/webp";
            default:
                return "image/png";
        }
    }

    private List<String> storeAll(Req r, String field) {
        List<String> out = new ArrayList<>();
        if (r.mp != null) {
            for (Multipart.Part p : r.mp.files(field)) {
                out.add(store(p));
            }
        }
        return out;
    }

    private Rec userOf(Req r, String key) {
        return st.user(r.p(key));
    }

    private static boolean isPhone(String s) {
        return s != null && s.trim().matches("1\\d{10}");
    }

    private static BigDecimal pct(BigDecimal base, BigDecimal rate) {
        return money(base.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN));
    }

    // ================================================================== A. account and settings

    private void accountRoutes() {
        on("POST", "/gjk/register", r -> register(r, true));
        on("POST", "/gjk/register2", r -> register(r, false));
        on("POST", "/gjk/login", r -> {
            String phone = r.str("userPhone");
            Rec u = st.userByPhone(phone);
            if (empty(phone) || empty(r.p("userPwd"))) {
                return fail("手机号和密码不能为空");
            }
            if (u == null) {
                return fail("该手机号未注册");
            }
            if (!u.s("userPwd").equals(r.p("userPwd"))) {
                return fail("密码错误");
            }
            return ok("登录成功", st.userView(u));
        });
        on("GET", "/shop/user/info", r -> {
            Rec u = userOf(r, "userId");
            return u == null ? fail("用户不存在") : ok(st.userView(u));
        });
        on("GET", "/shop/user/info/by/phone", r -> {
            Rec u = st.userByPhone(r.p("userPhone"));
            return u == null ? fail("该手机号未注册") : ok("登录成功", st.userView(u));
        });
        on("PUT", "/gjk/reset/pwd", r -> {
            Rec u = st.userByPhone(r.p("userPhone"));
            if (u == null) {
                return fail("该手机号未注册");
            }
            if (r.str("userPwd").length() < 6) {
                return fail("密码至少6位");
            }
            u.put("userPwd", r.str("userPwd"));
            u.put("updateTime", now());
            return ok("密码重置成功", new Rec());
        });
        on("POST", "/shop/user/update/user/info", r -> {
            Rec u = userOf(r, "id");
            if (u == null) {
                return fail("用户不存在");
            }
            if (r.present("userName")) {
                if (r.str("userName").isEmpty()) {
                    return fail("用户名不能为空");
                }
                u.put("userName", r.str("userName"));
            }
            if (r.present("userSex") && r.i("userSex", 0) > 0) {
                u.put("userSex", r.i("userSex", 0));
            }
            if (r.present("userAddress")) {
                u.put("userAddress", r.str("userAddress"));
            }
            u.put("updateTime", now());
            return ok("修改成功", new Rec());
        });
        on("POST", "/shop/user/head/img", r -> {
            Rec u = userOf(r, "userId");
            List<String> files = storeAll(r, "file");
            if (u == null) {
                return fail("用户不存在");
            }
            if (files.isEmpty()) {
                return fail("请选择头像");
            }
            u.put("headImg", files.get(0));
            u.put("updateTime", now());
            return ok("头像修改成功", new Rec());
        });
        on("GET", "/gjk/unregister", r -> {
            Rec u = userOf(r, "userId");
            if (u == null) {
                return fail("用户不存在");
            }
            if (has(u, 1)) {
                return fail("总部账号不可注销");
            }
            st.users.remove(u.s("id"));
            return ok("账号已注销", new Rec());
        });
        on("GET", "/shop/user/get/pay/flag", r -> {
            Rec u = userOf(r, "userId");
            return u == null ? fail("用户不存在") : ok(st.userView(u));
        });
        on("GET", "/shop/user/update/pay/flag", r -> {
            Rec u = userOf(r, "userId");
            int flag = r.i("payFlag", -1);
            if (u == null) {
                return fail("用户不存在");
            }
            if (flag != 0 && flag != 1) {
                return fail("支付标识错误");
            }
            u.put("payFlag", flag);
            return ok(flag == 0 ? "已开启支付密码" : "已关闭支付密码", new Rec());
        });
        on("GET", "/shop/user/update/pay/pwd", r -> {
            Rec u = userOf(r, "userId");
            if (u == null) {
                return fail("用户不存在");
            }
            if (!r.str("payPwd").matches("\\d{6}")) {
                return fail("支付密码需为6位数字");
            }
            u.put("payPwd", r.str("payPwd"));
            return ok("支付密码设置成功", new Rec());
        });
        on("GET", "/shop/user/verify/pay/pwd", r -> {
            Rec u = userOf(r, "userId");
            if (u == null) {
                return fail("用户不存在");
            }
            if (u.get("payPwd") == null) {
                return fail("请先设置支付密码");
            }
            return u.s("payPwd").equals(r.str("payPwd")) ? ok("验证成功", new Rec()) : fail("支付密码错误");
        });
        on("GET", "/shop/app-set", r -> ok(st.seed.rec("appSet")));
        on("GET", "/shop/app-v", r -> ok(st.seed.rec("appV")));
        on("PUT", "/shop/user-details", r -> {
            Rec u = userOf(r, "userId");
            if (u == null) {
                return fail("用户不存在");
            }
            Rec rates = u.rec("rates") == null ? new Rec() : u.rec("rates");
            Rec given = new Rec();
            for (Map.Entry<String, Object> e : r.body().entrySet()) {
                if (e.getKey().endsWith("Rate") && e.getValue() != null) {
                    BigDecimal v = new BigDecimal(String.valueOf(e.getValue()));
                    if (v.signum() < 0 || v.compareTo(BigDecimal.valueOf(100)) > 0) {
                        return fail("分佣比例需在0到100之间");
                    }
                    given.put(e.getKey(), v);
                }
            }
            // a refused request changes no rate
            rates.putAll(given);
            u.put("rates", rates);
            u.put("updateTime", now());
            return ok("设置成功", new Rec());
        });
        on("POST", "/shop/user-id", r -> {
            Rec u = userOf(r, "userId");
            List<String> files = storeAll(r, "file");
            if (u == null) {
                return fail("用户不存在");
            }
            if (!r.str("userCard").matches("\\d{17}[\\dXx]|\\d{15}")) {
                return fail("身份证号格式不正确");
            }
            if (files.size() < 2) {
                return fail("请上传身份证正反面照片");
            }
            u.put("realName", new Rec().with("userCard", r.str("userCard")).with("oneImg", files.get(0))
                    .with("twoImg", files.get(1)).with("userName", r.str("userName")).with("userPhone", r.str("userPhone")));
            return ok("实名认证已提交", new Rec());
        });
        on("GET", "/shop/user-id", r -> {
            Rec u = userOf(r, "userId");
            if (u == null) {
                return fail("用户不存在");
            }
            Rec real = u.rec("realName");
            return ok(real == null ? null : real.copy("userCard", "oneImg", "twoImg"));
        });
        on("GET", "/shop/user/update/action", r -> {
            Rec u = userOf(r, "userId");
            int type = r.i("type", 0);
            int state = r.i("state", -1);
            if (u == null) {
                return fail("用户不存在");
            }
            if (state != 0 && state != 1) {
                return fail("状态错误");
            }
            String key = type == 1 ? "isOrder" : type == 2 ? "isBranch" : type == 3 ? "isTransfer" : null;
            if (key == null) {
                return fail("类型错误");
            }
            u.put(key, state);
            return ok(state == 0 ? "语音播报已开启" : "语音播报已关闭", new Rec());
        });
        on("GET", "/shop/product-order-action", r -> {
            // new paid orders of the merchant with this phone, counted once
            Rec seller = st.userByPhone(r.p("orderPhone"));
            int n = 0;
            if (seller != null) {
                for (Rec o : st.orders.values()) {
                    if (seller.s("id").equals(o.s("busId")) && o.i("state") == 1 && !Boolean.TRUE.equals(o.get("announced"))) {
                        o.put("announced", true);
                        n++;
                    }
                }
            }
            return ok(new Rec().with("id", seller == null ? "" : seller.s("id")).with("orderPhone", r.str("orderPhone")).with("num", n));
        });
        on("GET", "/shop/product-order/order/state", r -> {
            Rec u = userOf(r, "userId");
            int[] c = new int[8];
            if (u != null) {
                boolean seller = r.i("type", 2) == 1;
                for (Rec o : st.orders.values()) {
                    if (u.s("id").equals(seller ? o.s("busId") : o.s("userId"))) {
                        c[Math.max(0, Math.min(7, o.i("state")))]++;
                    }
                }
            }
            return ok(new Rec().with("noPayNum", c[0]).with("noSendNum", c[1]).with("noReceiveNum", c[2])
                    .with("noJudgeNum", c[3]).with("noBackNum", c[4]).with("overNum", c[5]).with("failNum", c[7]));
        });
    }

    private Rec register(Req r, boolean withFile) {
        String phone = r.str("userPhone");
        List<String> files = storeAll(r, "file");
        if (!isPhone(phone)) {
            return fail("手机号格式不规范");
        }
        if (st.userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (r.str("userName").isEmpty()) {
            return fail("用户名不能为空");
        }
        if (r.str("userPwd").length() < 6) {
            return fail("密码至少6位");
        }
        int sex = r.i("userSex", 0);
        if (sex != 1 && sex != 2) {
            return fail("请选择性别");
        }
        if (withFile && files.isEmpty()) {
            return fail("请上传头像");
        }
        Rec u = st.newUser(phone, r.str("userPwd"), r.str("userName"), sex, null);
        u.put("userAddress", r.str("userAddress"));
        u.put("lat", r.str("lat"));
        u.put("lon", r.str("lon"));
        if (withFile) {
            u.put("headImg", files.get(0));
        } else {
            u.put("headImg", r.i("headFlag", sex) == 2 ? "head/woman.png" : "head/man.png");
        }
        return ok("注册成功", new Rec());
    }

    // ================================================================== B. shopping and orders

    private List<Rec> liveProducts(int busType) {
        List<Rec> out = new ArrayList<>();
        for (Rec p : st.products.values()) {
            if (p.i("state") == 1 && (busType <= 0 || p.i("busType") == busType)) {
                out.add(st.productView(p));
            }
        }
        return out;
    }

    private List<Rec> randomOf(List<Rec> list, int n) {
        List<Rec> copy = new ArrayList<>(list);
        Collections.shuffle(copy, random);
        return copy.subList(0, Math.min(n, copy.size()));
    }

    private Rec productTypeById(String id) {
        for (Rec t : recs(st.seed.get("productTypes"))) {
            if (t.s("id").equals(id)) {
                return t;
            }
        }
        return null;
    }

    private void shoppingRoutes() {
        on("GET", "/shop/product-type", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec t : recs(st.seed.get("productTypes"))) {
                out.add(t.copy("id", "name", "url").with("select", false));
            }
            return ok(out);
        });
        on("GET", "/shop/product-type-second", r -> {
            Rec t = productTypeById(r.str("typeId"));
            List<Rec> out = new ArrayList<>();
            if (t != null) {
                for (Rec s : recs(t.get("seconds"))) {
                    out.add(s.copy("id", "name", "url"));
                }
            }
            return ok(out);
        });
        on("GET", "/shop/product", r -> {
            Rec home = new Rec();
            home.put("bannerList", st.seed.get("banners"));
            home.put("markList", st.seed.get("marks"));
            List<Rec> current = new ArrayList<>();
            for (Rec sec : recs(st.seed.get("homeSections"))) {
                List<Rec> ps = new ArrayList<>();
                for (Rec p : liveProducts(1)) {
                    if (p.i("label") == sec.i("label")) {
                        ps.add(p);
                    }
                }
                current.add(new Rec().with("title", sec.s("title")).with("des", sec.s("des"))
                        .with("productList", ps.subList(0, Math.min(3, ps.size()))));
            }
            home.put("currentList", current);
            return ok(home);
        });
        on("POST", "/shop/product", r -> {
            Rec q = r.body();
            List<Rec> list = new ArrayList<>();
            String typeId = q.s("typeId");
            String typeTwoId = q.s("typeTwoId");
            String word = q.s("typeName");
            for (Rec p : liveProducts(q.i("busType"))) {
                if (!empty(typeId) && !typeId.equals(p.s("typeId"))) {
                    continue;
                }
                if (!empty(typeTwoId) && !typeTwoId.equals(p.s("typeTwoId"))) {
                    continue;
                }
                if (!empty(word) && !(String.valueOf(p.s("title")).contains(word.trim())
                        || String.valueOf(p.s("des")).contains(word.trim()))) {
                    continue;
                }
                list.add(p);
            }
            if (q.i("isSales") == 1) {
                list.sort(Comparator.comparingInt((Rec p) -> p.i("salesNum")).reversed());
            } else if (q.i("isPrice") > 0) {
                Comparator<Rec> c = Comparator.comparing((Rec p) -> p.d("price"));
                list.sort(q.i("isPrice") == 1 ? c.reversed() : c);
            } else if (q.i("isBalance") > 0) {
                Comparator<Rec> c = Comparator.comparing((Rec p) -> p.d("balance"));
                list.sort(q.i("isBalance") == 1 ? c.reversed() : c);
            } else if (q.i("isGoodRate") == 1) {
                list.sort(Comparator.comparingInt((Rec p) -> p.i("goodRate")).reversed());
            }
            Req pr = new Req();
            pr.query.put("page", List.of(String.valueOf(q.i("page"))));
            pr.query.put("size", List.of(String.valueOf(q.i("size") <= 0 ? 10 : q.i("size"))));
            return ok(page(list, pr));
        });
        on("GET", "/shop/product/plate/type", r -> {
            int type = r.i("type", 1);
            List<Rec> list = new ArrayList<>();
            for (Rec p : liveProducts(1)) {
                if (type == 3 || p.i("label") == type) {
                    list.add(p);
                }
            }
            if (type == 3) {
                list.sort(Comparator.comparingInt((Rec p) -> p.i("salesNum")).reversed());
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/product/rand", r -> ok(randomOf(liveProducts(r.i("busType", 1)), 6)));
        on("GET", "/shop/product/rand/type", r -> {
            String typeId = r.str("typeId");
            List<Rec> xpfb = new ArrayList<>(), ppbz = new ArrayList<>(), fxg = new ArrayList<>(), xscx = new ArrayList<>();
            for (Rec p : liveProducts(1)) {
                if (!empty(typeId) && !typeId.equals(p.s("typeId"))) {
                    continue;
                }
                if (p.i("isXpfb") == 1) {
                    xpfb.add(p);
                }
                if (p.i("isPpbz") == 1) {
                    ppbz.add(p);
                }
                if (p.i("isFxg") == 1) {
                    fxg.add(p);
                }
                if (p.i("isXscx") == 1) {
                    xscx.add(p);
                }
            }
            return ok(new Rec().with("xpfbList", randomOf(xpfb, 5)).with("ppbzList", randomOf(ppbz, 5))
                    .with("fxgList", randomOf(fxg, 5)).with("xscxList", randomOf(xscx, 5)));
        });
        on("GET", "/shop/product/push", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec p : liveProducts(r.i("busType", 2))) {
                if (empty(r.p("busId")) || r.str("busId").equals(p.s("busId"))) {
                    list.add(p);
                }
            }
            return ok(randomOf(list, 8));
        });
        on("GET", "/shop/product-img", r -> ok(st.productImages(r.str("productId"))));
        on("GET", "/shop/product/details", r -> {
            Rec p = st.products.get(r.str("productId"));
            if (p == null) {
                return fail("商品不存在");
            }
            Rec u = userOf(r, "userId");
            Rec d = new Rec();
            d.put("productDetails", st.productView(p));
            d.put("productImg", st.productImages(p.s("id")));
            List<Rec> js = judgesOf(p.s("id"), null, 0);
            d.put("productJudgeCount", js.size());
            d.put("productJudge", js.subList(0, Math.min(3, js.size())));
            d.put("selectList", p.get("selectList") == null ? new ArrayList<>() : p.get("selectList"));
            if (u != null) {
                for (Rec s : st.saves) {
                    if (s.s("userId").equals(u.s("id")) && s.s("productId").equals(p.s("id"))) {
                        d.put("productSave", new Rec().with("productId", p.s("id")).with("type", s.i("type")));
                    }
                }
                d.put("userAddress", addressesOf(u.s("id")));
            }
            p.put("peopleRate", p.i("peopleRate") + 1);
            return ok(d);
        });
        on("POST", "/shop/product-record", r -> {
            Rec u = userOf(r, "userId");
            Rec p = st.products.get(r.str("productId"));
            if (u == null || p == null) {
                return fail("记录失败");
            }
            st.records.removeIf(x -> x.s("userId").equals(u.s("id")) && x.s("productId").equals(p.s("id")));
            st.records.add(0, new Rec().with("userId", u.s("id")).with("productId", p.s("id"))
                    .with("typeId", p.s("typeId")).with("typeTwoId", p.s("typeTwoId")).with("type", p.i("busType"))
                    .with("createTime", now()));
            return ok("已记录", new Rec());
        });
        on("GET", "/shop/product-record", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec x : st.records) {
                if (x.s("userId").equals(r.str("userId")) && st.products.get(x.s("productId")) != null) {
                    list.add(x.copy("userId", "productId", "typeId", "typeTwoId", "type")
                            .with("product", st.productView(st.products.get(x.s("productId")))));
                }
            }
            return ok(page(list, r));
        });
        on("POST", "/shop/product-save", r -> {
            Rec u = userOf(r, "userId");
            Rec p = st.products.get(r.str("productId"));
            if (u == null || p == null) {
                return new Rec().with("code", 2).with("msg", "收藏失败");
            }
            boolean removed = st.saves.removeIf(x -> x.s("userId").equals(u.s("id")) && x.s("productId").equals(p.s("id")));
            if (removed) {
                return new Rec().with("code", 0).with("msg", "已取消收藏").with("data", new Rec());
            }
            st.saves.add(0, new Rec().with("userId", u.s("id")).with("productId", p.s("id")).with("type", p.i("busType")));
            return new Rec().with("code", 1).with("msg", "已收藏").with("data", new Rec());
        });
        on("GET", "/shop/product-save/all", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec x : st.saves) {
                if (x.s("userId").equals(r.str("userId")) && st.products.get(x.s("productId")) != null) {
                    list.add(x.copy("productId", "type").with("product", st.productView(st.products.get(x.s("productId")))));
                }
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/product-judge", r -> {
            int type = r.i("type", 0);
            List<Rec> list = type == 1 ? judgesOf(null, r.str("uId"), r.i("flag", 0)) : judgesOf(r.str("productId"), null, r.i("flag", 0));
            return ok(page(list, r));
        });
        on("POST", "/shop/product-judge", r -> {
            Rec u = userOf(r, "userId");
            Rec o = st.orders.get(r.str("orderId"));
            List<String> files = storeAll(r, "file");
            if (u == null || o == null || !o.s("userId").equals(u.s("id"))) {
                return fail("订单不存在");
            }
            if (o.i("state") != 3) {
                return fail("当前订单不可评价");
            }
            int level = Math.max(1, Math.min(5, r.i("level", 5)));
            if (r.str("info").isEmpty()) {
                return fail("请填写评价内容");
            }
            st.judges.add(0, new Rec().with("id", st.id()).with("orderId", o.s("id")).with("productId", o.s("productId"))
                    .with("busId", o.s("busId")).with("userId", u.s("id")).with("judgeText", r.str("info"))
                    .with("level", level).with("judgeImgList", files).with("createTime", now()));
            Rec p = st.products.get(o.s("productId"));
            if (p != null) {
                List<Rec> all = judgesOf(p.s("id"), null, 0);
                int good = 0;
                for (Rec j : all) {
                    if (j.i("level") >= 4) {
                        good++;
                    }
                }
                p.put("judgeRate", all.size());
                p.put("goodRate", all.isEmpty() ? 0 : good * 100 / all.size());
            }
            o.put("judged", true);
            return ok("评价成功", new Rec());
        });
        on("GET", "/shop/product-cat", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec c : st.carts) {
                if (c.s("userId").equals(r.str("userId")) && st.products.get(c.s("productId")) != null) {
                    list.add(c.copy("id", "productId", "type", "num", "markInfo")
                            .with("product", st.productView(st.products.get(c.s("productId"))))
                            .with("state", false).with("allDel", false));
                }
            }
            return ok(page(list, r));
        });
        on("POST", "/shop/product-cat", r -> {
            Rec u = userOf(r, "userId");
            Rec p = st.products.get(r.str("productId"));
            if (u == null) {
                return fail("用户不存在");
            }
            if (p == null || p.i("state") != 1) {
                return fail("商品已下架");
            }
            String mark = r.p("markInfo");
            for (Rec c : st.carts) {
                if (c.s("userId").equals(u.s("id")) && c.s("productId").equals(p.s("id"))
                        && (mark == null || mark.equals(c.s("markInfo")))) {
                    c.put("num", c.i("num") + 1);
                    return ok("已加入购物车", new Rec());
                }
            }
            st.carts.add(0, new Rec().with("id", st.id()).with("userId", u.s("id")).with("productId", p.s("id"))
                    .with("type", p.i("busType")).with("num", 1).with("markInfo", mark == null ? "" : mark));
            return ok("已加入购物车", new Rec());
        });
        on("DELETE", "/shop/product-cat", r -> {
            int flag = r.i("flag", 0);
            for (Rec c : new ArrayList<>(st.carts)) {
                if (c.s("userId").equals(r.str("userId")) && c.s("productId").equals(r.str("productId"))) {
                    if (flag == 0 && c.i("num") > 1) {
                        c.put("num", c.i("num") - 1);
                    } else {
                        st.carts.remove(c);
                    }
                    return ok("删除成功", new Rec());
                }
            }
            return fail("购物车中没有该商品");
        });
        on("GET", "/shop/user-address", r -> ok(addressesOf(r.str("userId"))));
        on("POST", "/shop/user-address", r -> {
            Rec b = r.body();
            Rec u = st.user(b.s("userId"));
            if (u == null) {
                return fail("用户不存在");
            }
            if (empty(b.s("userName")) || !isPhone(b.s("userPhone")) || empty(b.s("address")) || empty(b.s("addressDetails"))) {
                return fail("请完整填写收货人、手机号和地址");
            }
            Rec a;
            if (b.i("type") == 2) {
                a = st.addresses.get(b.s("id"));
                if (a == null || !a.s("userId").equals(u.s("id"))) {
                    return fail("地址不存在");
                }
            } else {
                a = new Rec().with("id", st.id()).with("userId", u.s("id"));
                st.addresses.put(a.s("id"), a);
            }
            a.put("type", b.i("type") == 0 ? 1 : b.i("type"));
            a.put("userName", b.s("userName").trim());
            a.put("userPhone", b.s("userPhone").trim());
            a.put("address", b.s("address").trim());
            a.put("addressDetails", b.s("addressDetails").trim());
            return ok(b.i("type") == 2 ? "地址已修改" : "地址已添加", new Rec());
        });
        on("POST", "/shop/product-order", this::addOrders);
        on("POST", "/shop/product-order/update/order/info", this::updateOrder);
        on("GET", "/shop/product-order", r -> {
            int type = r.i("type", 0), type2 = r.i("type2", 2), type3 = r.i("type3", 1), state = r.i("orderState", 0);
            String uid = r.str("userId");
            List<Rec> list = new ArrayList<>();
            for (Rec o : st.orders.values()) {
                boolean mine = type2 == 1 ? uid.equals(o.s("busId")) : uid.equals(o.s("userId"));
                if (mine && o.i("type") == type3 && (type == 0 || o.i("state") == state)) {
                    list.add(st.orderView(o));
                }
            }
            Collections.reverse(list);
            return ok(page(list, r));
        });
        on("GET", "/shop/product-order/info", r -> {
            Rec o = st.orders.get(r.str("orderId"));
            return o == null ? fail("订单不存在") : ok(st.orderView(o));
        });
        on("GET", "/shop/product-order/back", r -> {
            Rec o = st.orders.get(r.str("orderId"));
            if (o == null) {
                return fail("订单不存在");
            }
            int s = o.i("state");
            if (s != 1 && s != 2 && s != 4) {
                return fail("当前订单状态不可退款");
            }
            refund(o);
            return ok("退款成功", new Rec());
        });
        on("GET", "/shop/product-order/check", r -> {
            Rec o = st.orders.get(r.str("orderId"));
            if (o == null) {
                return fail("订单不存在");
            }
            if (o.i("state") != 1 && o.i("state") != 2) {
                return fail("当前订单状态不可核验");
            }
            if (!o.s("code").equals(r.str("code"))) {
                return fail("核验码错误");
            }
            o.put("state", 3);
            o.put("updateTime", now());
            traceReceived(o);
            return ok("核验成功", new Rec());
        });
        on("GET", "/shop/user-pay-type", r -> {
            Rec u = userOf(r, "userId");
            Rec acc = st.bonusAccount(u);
            List<Rec> out = new ArrayList<>();
            for (Rec t : recs(st.seed.get("payTypes"))) {
                Rec v = t.copy("type", "name").with("select", false).with("enable", 1);
                if (t.i("type") == 1) {
                    v.put("enable", acc == null ? 0 : 1);
                    v.put("balance", money(acc == null ? null : acc.d("balance")));
                }
                out.add(v);
            }
            return ok(out);
        });
    }

    private List<Rec> addressesOf(String userId) {
        List<Rec> out = new ArrayList<>();
        for (Rec a : st.addresses.values()) {
            if (a.s("userId").equals(userId)) {
                out.add(a.copy("id", "userId", "type", "userName", "userPhone", "address", "addressDetails"));
            }
        }
        return out;
    }

    /** Reviews of one product, or of all products of one merchant; flag 1 good, 2 middle, 3 bad. */
    private List<Rec> judgesOf(String productId, String busId, int flag) {
        List<Rec> out = new ArrayList<>();
        for (Rec j : st.judges) {
            if (productId != null && !productId.equals(j.s("productId"))) {
                continue;
            }
            if (busId != null && !busId.equals(j.s("busId"))) {
                continue;
            }
            int l = j.i("level");
            if ((flag == 1 && l < 4) || (flag == 2 && l != 3) || (flag == 3 && l > 2)) {
                continue;
            }
            out.add(j.copy("judgeText", "level", "judgeImgList", "createTime").with("user", st.userBrief(st.user(j.s("userId")))));
        }
        return out;
    }

    /** Checkout: one order per item; cash and bonus split over the items; cash goes to Alipay. */
    @SuppressWarnings("unchecked")
    private Object addOrders(Req r) {
        if (!(r.json instanceof List)) {
            return fail("订单数据异常");
        }
        List<Rec> items = recs(r.json);
        if (items.isEmpty()) {
            return fail("请选择商品");
        }
        Rec buyer = st.user(items.get(0).s("userId"));
        if (buyer == null) {
            return fail("用户不存在");
        }
        BigDecimal cash = BigDecimal.ZERO, bonus = BigDecimal.ZERO;
        List<Rec> ps = new ArrayList<>();
        for (Rec it : items) {
            Rec p = st.products.get(it.s("productId"));
            if (p == null || p.i("state") != 1) {
                return fail("商品已下架");
            }
            int num = Math.max(1, it.i("num"));
            if (p.i("busType") == 2 && p.i("num") < num) {
                return fail(p.s("title") + " 库存不足");
            }
            if (p.i("busType") == 1 && (empty(it.s("userAddress")) || empty(it.s("userPhone")))) {
                return fail("请先完善收货地址信息");
            }
            ps.add(p);
            cash = cash.add(p.d("price").multiply(BigDecimal.valueOf(num)));
            bonus = bonus.add(p.d("balance").multiply(BigDecimal.valueOf(num)));
        }
        BigDecimal payBalance = money(items.get(0).d("payBalance"));
        BigDecimal payPrice = money(items.get(0).d("payPrice"));
        if (payBalance.add(payPrice).compareTo(money(cash.add(bonus))) != 0 || payBalance.compareTo(money(bonus)) > 0) {
            return fail("支付金额与商品价格不符");
        }
        if (payBalance.signum() > 0) {
            Rec acc = st.bonusAccount(buyer);
            if (acc == null) {
                return fail("请先开通奖励金账户");
            }
            if (acc.d("balance").compareTo(payBalance) < 0) {
                return fail("奖励金余额不足");
            }
        }
        List<Rec> created = new ArrayList<>();
        BigDecimal restBonus = payBalance;
        for (int i = 0; i < items.size(); i++) {
            Rec it = items.get(i);
            Rec p = ps.get(i);
            int num = Math.max(1, it.i("num"));
            BigDecimal itemBonus = money(p.d("balance").multiply(BigDecimal.valueOf(num)));
            BigDecimal itemCash = money(p.d("price").multiply(BigDecimal.valueOf(num)));
            BigDecimal useBonus = i == items.size() - 1 ? restBonus
                    : bonus.signum() == 0 ? BigDecimal.ZERO : money(payBalance.multiply(itemBonus).divide(bonus, 2, RoundingMode.DOWN));
            restBonus = restBonus.subtract(useBonus);
            Rec o = new Rec();
            o.put("id", st.id());
            o.put("code", String.format("%04d", random.nextInt(10000)));
            o.put("type", p.i("busType"));
            o.put("state", 0);
            o.put("payType", it.i("payType"));
            o.put("payPrice", money(itemCash.add(itemBonus).subtract(useBonus)));
            o.put("payBalance", money(useBonus));
            o.put("num", num);
            o.put("markInfo", it.s("markInfo") == null ? "" : it.s("markInfo"));
            o.put("productId", p.s("id"));
            o.put("productName", p.s("title"));
            o.put("busId", p.s("busId"));
            o.put("busPhone", p.s("busPhone"));
            o.put("userId", buyer.s("id"));
            o.put("userName", it.s("userName") == null ? buyer.s("userName") : it.s("userName"));
            o.put("userPhone", it.s("userPhone") == null ? buyer.s("userPhone") : it.s("userPhone"));
            o.put("userAddress", it.s("userAddress") == null ? "" : it.s("userAddress"));
            o.put("userDetailsAddress", it.s("userDetailsAddress") == null ? "" : it.s("userDetailsAddress"));
            o.put("createTime", now());
            o.put("updateTime", now());
            st.orders.put(o.s("id"), o);
            if (p.i("busType") == 2) {
                p.put("num", p.i("num") - num);
            }
            created.add(o);
            // bought items leave the cart
            st.carts.removeIf(c -> c.s("userId").equals(buyer.s("id")) && c.s("productId").equals(p.s("id")));
        }
        String payId = null;
        if (payPrice.signum() > 0) {
            PayOrder po = st.newPayOrder("product", buyer, payPrice, "商品订单");
            List<Object> ids = po.info.list("orderIds");
            for (Rec o : created) {
                ids.add(o.s("id"));
                o.put("payId", po.orderInfo);
                o.put("payOrderId", po.id);
            }
            payId = po.orderInfo;
        } else {
            for (Rec o : created) {
                st.settleOrder(o);
            }
            st.pushAllMoney();
        }
        Rec map = new Rec();
        map.put("orderId", payId);
        map.put("orderBean", st.orderView(created.get(0)));
        List<Rec> children = new ArrayList<>();
        for (int i = 1; i < created.size(); i++) {
            children.add(st.orderView(created.get(i)));
        }
        map.put("childOrderList", children);
        return ok(payId == null ? "下单成功" : "下单成功,请支付", map);
    }

    /** State changes by buyer or merchant, a new address, or the pay id. */
    private Object updateOrder(Req r) {
        Rec b = r.body();
        Rec o = st.orders.get(b.s("id"));
        if (o == null) {
            return fail("订单不存在");
        }
        int cur = o.i("state");
        int to = b.i("state"); // ProductOrderBean.state is an int: 0 means "no state change"
        if (to == 0 && b.get("userAddress") != null) {
            if (cur != 0 && cur != 1) {
                return fail("当前订单状态不可修改地址");
            }
            for (String k : new String[]{"userName", "userPhone", "userAddress", "userDetailsAddress"}) {
                if (b.get(k) != null) {
                    o.put(k, b.s(k));
                }
            }
            o.put("updateTime", now());
            return ok("地址已修改", new Rec());
        }
        if (to == 0) {
            if (b.get("payId") != null && cur == 0) {
                o.put("payId", b.s("payId"));
            }
            return ok(cur == 0 ? "请完成支付" : "订单已支付", new Rec());
        }
        boolean allowed;
        switch (to) {
            case 2:
                allowed = cur == 1;
                break;
            case 3:
                allowed = cur == 1 || cur == 2;
                break;
            case 4:
                allowed = cur >= 1 && cur <= 5;
                break;
            case 5:
                allowed = cur == 3 && Boolean.TRUE.equals(o.get("judged"));
                break;
            default:
                allowed = false;
        }
        if (!allowed) {
            return fail(to == 5 ? "请先评价" : "当前订单状态不可操作");
        }
        o.put("state", to);
        o.put("updateTime", now());
        if (to == 2) {
            ship(o);
            return ok("已发货", new Rec());
        }
        if (to == 3) {
            traceReceived(o);
            return ok("已确认收货", new Rec());
        }
        if (to == 4) {
            if (b.get("backRefuseInfo") != null) {
                o.put("backRefuseInfo", b.s("backRefuseInfo"));
                return ok("已拒绝退货", new Rec());
            }
            o.put("backInfo", b.s("backInfo") == null ? "" : b.s("backInfo"));
            return ok("退货申请已提交", new Rec());
        }
        return ok("订单已完成", new Rec());
    }

    /** Refund: bonus back to the buyer, seller income and stock reversed, state 6. */
    private void refund(Rec o) {
        Rec buyer = st.user(o.s("userId"));
        BigDecimal bonus = o.d("payBalance");
        Rec acc = st.bonusAccount(buyer);
        if (bonus.signum() > 0 && acc != null) {
            acc.put("balance", money(acc.d("balance").add(bonus)));
            st.addBonusDetail(st.accountOwner(buyer), buyer, 3, bonus,
                    new Rec().with("localPhone", o.s("busPhone")).with("serverPhone", buyer.s("userPhone")).with("orderId", o.s("id")));
        }
        Rec seller = st.user(o.s("busId"));
        if (seller != null && o.get("credited") != null) {
            st.addMoney(seller, o.d("credited").negate());
            o.remove("credited");
        }
        Rec p = st.products.get(o.s("productId"));
        if (p != null) {
            p.put("salesNum", Math.max(0, p.i("salesNum") - o.i("num")));
            if (p.i("busType") == 2) {
                p.put("num", p.i("num") + o.i("num"));
            }
        }
        o.put("state", 6);
        o.put("updateTime", now());
        st.pushAllMoney();
    }

    /** Shipping records a parcel (numbered from 12345678901234 up) that the courier look-up serves. */
    private void ship(Rec o) {
        String num = st.trackingNumber();
        Rec seller = st.user(o.s("busId"));
        Rec m = st.merchants.get(o.s("busId"));
        String from = m != null && !empty(m.s("address")) ? m.s("address") : seller == null ? "" : seller.s("userAddress");
        Rec sh = new Rec().with("com", "zhongtong").with("num", num).with("orderId", o.s("id"))
                .with("from", from).with("to", o.s("userAddress") + o.s("userDetailsAddress"))
                .with("shipTime", now());
        sh.list("traces").add(0, new Rec().with("time", now()).with("context", "【" + (empty(from) ? "发货地" : from) + "】商家已发货，快递员已揽收"));
        st.shipments.put(num, sh);
        o.put("trackingNum", num);
        o.put("trackingCom", "zhongtong");
    }

    private void traceReceived(Rec o) {
        Rec sh = o.get("trackingNum") == null ? null : st.shipments.get(o.s("trackingNum"));
        if (sh != null) {
            sh.list("traces").add(0, new Rec().with("time", now()).with("context", "【" + o.s("userAddress") + "】已签收，签收人: " + o.s("userName")));
            sh.put("signed", true);
        }
    }

    // ================================================================== C. merchants nearby

    private Rec busView(Rec m, String lat, String lng) {
        Rec v = m.copy("busId", "busName", "busPhone", "busSosPhone", "busDes", "busHotDes", "type", "typeId",
                "shopType", "shopTypeSecond", "address", "startTime", "endTime", "lat", "lon", "mtUrl", "snUrl",
                "jobUrl", "sfzProveUrl", "sfzBackUrl", "busOneUrl", "busTwoUrl");
        int sales = 0, people = 0;
        for (Rec p : st.products.values()) {
            if (m.s("busId").equals(p.s("busId"))) {
                sales += p.i("salesNum");
                people += p.i("peopleRate");
            }
        }
        List<Rec> js = judgesOf(null, m.s("busId"), 0);
        int good = 0;
        for (Rec j : js) {
            if (j.i("level") >= 4) {
                good++;
            }
        }
        v.put("salesNum", sales);
        v.put("peopleRate", people);
        v.put("judgeRate", js.size());
        v.put("goodRate", js.isEmpty() ? 100.0 : Math.round(good * 1000.0 / js.size()) / 10.0);
        v.put("distance", distance(m, lat, lng));
        return v;
    }

    private static double distance(Rec m, String lat, String lng) {
        try {
            double la1 = Double.parseDouble(m.s("lat")), lo1 = Double.parseDouble(m.s("lon"));
            double la2 = Double.parseDouble(lat), lo2 = Double.parseDouble(lng);
            double dLa = Math.toRadians(la2 - la1), dLo = Math.toRadians(lo2 - lo1);
            double a = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2))
                    * Math.sin(dLo / 2) * Math.sin(dLo / 2);
            return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
        } catch (Exception e) {
            return 0.0;
        }
    }

    /** Approved merchants (shops and brand merchants), optionally of one merchant type. */
    private List<Rec> approvedMerchants(String typeId) {
        List<Rec> out = new ArrayList<>();
        for (Rec m : st.merchants.values()) {
            Rec u = st.user(m.s("busId"));
            if (u == null || !(has(u, 6) || has(u, 9))) {
                continue;
            }
            if (!empty(typeId) && !typeId.equals(m.s("typeId"))) {
                continue;
            }
            out.add(m);
        }
        return out;
    }

    private void merchantRoutes() {
        on("GET", "/shop/bus-list-type", r -> {
            List<Rec> types = new ArrayList<>();
            for (Rec t : recs(st.seed.get("busTypes"))) {
                types.add(t.copy("id", "name", "logo").with("select", false));
            }
            List<Rec> push = new ArrayList<>();
            List<Rec> ms = approvedMerchants(r.str("typeId"));
            for (Rec p : liveProducts(2)) {
                for (Rec m : ms) {
                    if (m.s("busId").equals(p.s("busId"))) {
                        push.add(p);
                    }
                }
            }
            return ok(new Rec().with("busType", types).with("pushProduct", randomOf(push, 8)));
        });
        on("GET", "/shop/bus-list/list", r -> {
            String lat = r.str("lat"), lng = r.str("lng");
            int range = r.i("distanceRange", 0);
            List<Rec> list = new ArrayList<>();
            for (Rec m : approvedMerchants(r.str("typeId"))) {
                Rec v = busView(m, lat, lng);
                if (range > 0 && ((Number) v.get("distance")).doubleValue() > range) {
                    continue;
                }
                list.add(v);
            }
            int type = r.i("type", 1);
            if (type == 2) {
                list.sort(Comparator.comparingDouble(v -> ((Number) v.get("distance")).doubleValue()));
            } else if (type == 3) {
                list.sort(Comparator.comparingInt((Rec v) -> v.i("salesNum")).reversed());
            } else if (type == 4) {
                list.sort(Comparator.comparingDouble((Rec v) -> ((Number) v.get("goodRate")).doubleValue()).reversed());
            } else {
                Collections.reverse(list);
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/bus-list/details", r -> {
            Rec m = st.merchants.get(r.str("busId"));
            return m == null ? fail("暂无商家信息") : ok(busView(m, null, null));
        });
        on("GET", "/shop/bus-list/details2", r -> {
            Rec m = st.merchants.get(r.str("busId"));
            if (m == null) {
                return fail("商家不存在");
            }
            List<Rec> push = new ArrayList<>();
            for (Rec p : liveProducts(0)) {
                if (m.s("busId").equals(p.s("busId"))) {
                    push.add(p);
                }
            }
            return ok(new Rec().with("busDetails", busView(m, null, null)).with("pushProduct", randomOf(push, 8)));
        });
        on("GET", "/shop/product/bus", r -> {
            int type = r.i("type", 0);
            String busId = r.str("busId");
            List<Rec> list = new ArrayList<>();
            for (Rec p : st.products.values()) {
                if (!busId.equals(p.s("busId")) || p.i("busType") != 2) {
                    continue;
                }
                if (type == 0 ? p.i("state") == 3 : p.i("state") != 1) {
                    continue;
                }
                list.add(st.productView(p));
            }
            if (type == 2) {
                list.sort(Comparator.comparingInt((Rec p) -> p.i("salesNum")).reversed());
            } else if (type == 3) {
                list.sort(Comparator.comparing((Rec p) -> p.d("price")));
            } else {
                Collections.reverse(list);
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/real-time-sort", r -> {
            Map<String, Integer> shops = new LinkedHashMap<>(), places = new LinkedHashMap<>();
            for (Rec o : st.orders.values()) {
                int s = o.i("state");
                if (s < 1 || s > 5) {
                    continue;
                }
                Rec m = st.merchants.get(o.s("busId"));
                Rec seller = st.user(o.s("busId"));
                String shop = m != null ? m.s("busName") : o.i("type") == 1 ? st.seedStr("hqShopName", "总部") : seller == null ? "" : seller.s("userName");
                shops.merge(shop, o.i("num"), Integer::sum);
                String addr = o.s("userAddress");
                String place = empty(addr) ? "其他" : addr.trim().split("[\\s省市]")[0];
                places.merge(place, o.i("num"), Integer::sum);
            }
            return ok(new Rec().with("shopList", ranking(shops)).with("localList", ranking(places)));
        });
    }

    private static List<Rec> ranking(Map<String, Integer> m) {
        List<Rec> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : m.entrySet()) {
            out.add(new Rec().with("name", e.getKey()).with("num", e.getValue()));
        }
        out.sort(Comparator.comparingInt((Rec x) -> x.i("num")).reversed());
        return out;
    }

    // ================================================================== D. wallet and money

    private Rec bonusView(Rec u) {
        Rec owner = st.accountOwner(u);
        Rec acc = owner.rec("bonus");
        return new Rec().with("userId", owner.s("id")).with("balance", money(acc.d("balance")))
                .with("isShop", has(owner, 6) || has(owner, 9) ? 1 : 0);
    }

    private List<Rec> bonusDetailsOf(String ownerId, String actorId, int type) {
        List<Rec> out = new ArrayList<>();
        for (Rec d : st.bonusDetails) {
            if ((ownerId == null || ownerId.equals(d.s("ownerId"))) && (actorId == null || actorId.equals(d.s("actorId")))
                    && (type == 0 || d.i("type") == type)) {
                out.add(st.bonusDetailView(d));
            }
        }
        return out;
    }

    private List<Rec> chargeDetailsOf(String ownerId, String actorId, int type) {
        List<Rec> out = new ArrayList<>();
        for (Rec d : st.chargeDetails) {
            if ((ownerId == null || ownerId.equals(d.s("ownerId"))) && (actorId == null || actorId.equals(d.s("actorId")))
                    && (type == 0 || d.i("type") == type)) {
                out.add(d.copy("id", "type", "balance", "serverPhone", "createTime"));
            }
        }
        return out;
    }

    private void walletRoutes() {
        on("GET", "/shop/account-bonus", r -> {
            Rec u = userOf(r, "userId");
            if (u == null) {
                return fail("用户不存在");
            }
            return ok(st.bonusAccount(u) == null ? null : bonusView(u));
        });
        on("POST", "/shop/account-bonus/create", r -> {
            Rec u = userOf(r, "userId");
            if (u == null) {
                return fail("用户不存在");
            }
            Rec owner = st.accountOwner(u);
            if (owner.rec("bonus") != null) {
                return fail("奖励金账户已存在");
            }
            owner.put("bonus", new Rec().with("balance", money(BigDecimal.ZERO)).with("createTime", now()));
            return ok("奖励金账户开通成功", bonusView(u));
        });
        on("GET", "/shop/account-bonus-details", r -> {
            Rec u = userOf(r, "userId");
            Rec owner = u == null ? null : st.accountOwner(u);
            return ok(page(owner == null ? new ArrayList<>() : bonusDetailsOf(owner.s("id"), null, r.i("type", 0)), r));
        });
        on("GET", "/shop/account-bonus-details/clerk", r -> {
            // what the clerk did on the shop's account (not the receiver's entry of the same transfer)
            Rec u = userOf(r, "userId");
            return ok(page(u == null ? new ArrayList<>() : bonusDetailsOf(st.accountOwner(u).s("id"), u.s("id"), 0), r));
        });
        on("GET", "/shop/flow-select-list", r -> {
            Rec all = st.seed.rec("flowSelect");
            Object list = all == null ? null : all.get(String.valueOf(r.i("type", 1)));
            return ok(list == null ? new ArrayList<>() : list);
        });
        on("GET", "/shop/select-title", r -> {
            Rec all = st.seed.rec("selectTitles");
            Object list = all == null ? null : all.get(String.valueOf(r.i("type", 1)));
            return ok(list == null ? new ArrayList<>() : list);
        });
        on("GET", "/shop/branch-dialog", r -> {
            Rec all = st.seed.rec("flowSelect");
            Object list = all == null ? null : all.get("3");
            return ok(list == null ? new ArrayList<>() : list);
        });
        on("GET", "/shop/recharge-data", r -> ok(st.seed.get("rechargeData")));
        on("GET", "/shop/account-bonus/recharge", r -> {
            Rec u = userOf(r, "userId");
            int num = r.i("bonusNum", 0);
            if (u == null) {
                return fail("用户不存在");
            }
            if (u.rec("bonus") == null) {
                return fail("请先开通奖励金账户");
            }
            if (!(has(u, 6) || has(u, 9))) {
                return fail("仅商户可充值奖励金");
            }
            if (num <= 0) {
                return fail("充值数量需大于0");
            }
            BigDecimal price = BigDecimal.valueOf(num);
            for (Rec d : recs(st.seed.get("rechargeData"))) {
                if (d.i("balance") == num) {
                    price = d.d("balancePrice");
                }
            }
            PayOrder po = st.newPayOrder("bonus", u, price, "奖励金充值");
            po.info.put("bonusNum", num);
            return ok("订单已创建", new Rec().with("orderInfo", po.orderInfo));
        });
        on("GET", "/shop/bonus-manage", r -> {
            BigDecimal all = BigDecimal.ZERO, used = BigDecimal.ZERO;
            for (Rec d : st.bonusDetails) {
                if (d.i("type") == 1 || d.i("type") == 2) {
                    all = all.add(d.d("balance"));
                } else if (d.i("type") == 5) {
                    used = used.add(d.d("balance"));
                }
            }
            return ok(new Rec().with("id", "1").with("allBonus", money(all)).with("useBonus", money(used))
                    .with("haveBonus", money(all.subtract(used))));
        });
        on("GET", "/shop/account-charge", r -> {
            Rec u = userOf(r, "userId");
            if (u == null) {
                return fail("用户不存在");
            }
            Rec owner = st.accountOwner(u);
            Rec acc = owner.rec("charge");
            return ok(acc == null ? null : new Rec().with("userId", owner.s("id")).with("balance", money(acc.d("balance"))));
        });
        on("POST", "/shop/account-charge/create", r -> {
            Rec u = userOf(r, "userId");
            if (u == null) {
                return fail("用户不存在");
            }
            Rec owner = st.accountOwner(u);
            if (owner.rec("charge") != null) {
                return fail("付款账户已存在");
            }
            owner.put("charge", new Rec().with("balance", money(BigDecimal.ZERO)).with("createTime", now()));
            return ok("付款账户开通成功", new Rec().with("userId", owner.s("id")).with("balance", money(BigDecimal.ZERO)));
        });
        on("GET", "/shop/account-charge-details", r -> {
            Rec u = userOf(r, "userId");
            Rec owner = u == null ? null : st.accountOwner(u);
            return ok(page(owner == null ? new ArrayList<>() : chargeDetailsOf(owner.s("id"), null, r.i("type", 0)), r));
        });
        on("GET", "/shop/account-charge-details/clerk", r ->
                ok(page(chargeDetailsOf(null, r.str("userId"), 0), r)));
        on("POST", "/shop/account-charge/recharge", r -> {
            Rec u = userOf(r, "userId");
            BigDecimal amount = r.d("chargeMoney");
            if (u == null) {
                return fail("用户不存在");
            }
            if (u.rec("charge") == null) {
                return fail("请先开通付款账户");
            }
            if (amount == null || amount.signum() <= 0) {
                return fail("充值金额需大于0");
            }
            PayOrder po = st.newPayOrder("charge", u, amount, "服务费充值");
            return ok("订单已创建", new Rec().with("orderInfo", po.orderInfo));
        });
        on("POST", "/shop/account-bonus/transfer", this::transfer);
        on("GET", "/shop/account-money", r -> {
            Rec u = userOf(r, "userId");
            return u == null ? fail("用户不存在") : ok(new Rec().with("allMoney", money(u.d("money"))));
        });
        on("POST", "/shop/account-money", r -> {
            Rec u = userOf(r, "userId");
            BigDecimal amount = r.d("money");
            if (u == null) {
                return fail("用户不存在");
            }
            if (amount == null || amount.signum() <= 0) {
                return fail("提现金额需大于0");
            }
            if (empty(r.p("account")) || empty(r.p("accountName"))) {
                return fail("请填写收款账号和姓名");
            }
            if (u.d("money").compareTo(amount) < 0) {
                return fail("可提现余额不足");
            }
            for (Rec d : st.moneyDetails) {
                if (!empty(r.p("orderId")) && r.str("orderId").equals(d.s("orderId"))) {
                    return fail("重复的提现申请");
                }
            }
            st.addMoney(u, amount.negate());
            st.moneyDetails.add(0, new Rec().with("id", st.id()).with("userId", u.s("id")).with("orderId", r.str("orderId"))
                    .with("delMoney", money(amount)).with("account", r.str("account")).with("accountName", r.str("accountName"))
                    .with("createTime", now()));
            return ok("提现申请已提交", new Rec());
        });
        on("GET", "/shop/account-money-details", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec d : st.moneyDetails) {
                if (d.s("userId").equals(r.str("userId"))) {
                    list.add(d.copy("createTime", "delMoney"));
                }
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/account-bus-bond", r -> {
            Rec u = userOf(r, "userId");
            return u == null ? fail("用户不存在") : ok(new Rec().with("balance", money(u.d("bond"))));
        });
        on("GET", "/shop/account-bus-bond-details", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec d : st.bondDetails) {
                if (d.s("userId").equals(r.str("userId"))) {
                    list.add(d.copy("type", "balance", "createTime"));
                }
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/user-card", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec c : st.cards) {
                if (c.s("userId").equals(r.str("userId"))) {
                    list.add(c.copy("cardCode", "cardLocal", "cardLogo"));
                }
            }
            return ok(list);
        });
        on("POST", "/shop/user-card", r -> {
            Rec u = userOf(r, "userId");
            String code = r.str("cardCode").replace(" ", "");
            if (u == null) {
                return fail("用户不存在");
            }
            if (!code.matches("\\d{12,19}")) {
                return fail("银行卡号格式不正确");
            }
            if (Lookups.bankOf(st, code) == null) {
                return fail("无法识别该银行卡");
            }
            for (Rec c : st.cards) {
                if (c.s("cardCode").replace(" ", "").equals(code)) {
                    return fail("该银行卡已绑定");
                }
            }
            st.cards.add(new Rec().with("userId", u.s("id")).with("cardCode", r.str("cardCode"))
                    .with("cardLocal", r.str("cardLocal")).with("cardLogo", r.str("cardLogo")).with("createTime", now()));
            return ok("银行卡添加成功", new Rec());
        });
        on("GET", "/shop/account-branch/branch", r -> {
            int type = r.i("type", 0);
            List<Rec> list = new ArrayList<>();
            for (Rec b : st.branches) {
                if (b.s("userId").equals(r.str("userId")) && (type == 0 || b.i("category") == type)) {
                    list.add(st.branchView(b));
                }
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/account-branch/branch/award", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec b : st.branches) {
                if (b.s("userId").equals(r.str("userId")) && b.i("category") == 5) {
                    list.add(st.branchView(b));
                }
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/dealer-details", r -> {
            Rec app = st.application(r.str("userId"), "dealer", true);
            return app == null ? fail("暂无分销商申请") : ok(st.dealerView(app));
        });
        on("GET", "/shop/account-step", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec d : bonusDetailsOf(null, r.str("userId"), 2)) {
                list.add(d.copy("id", "balance", "stepNum", "createTime"));
            }
            return ok(list);
        });
    }

    /**
     * Bonus transfer by phone. The sender's pay password is checked when payFlag is 0. A shop
     * (商户) pays its service fee (shopTransferRate % of the amount) from its charge account; the
     * fee is shared with the up-line by their transfer rates and the rest goes to head office.
     */
    private Object transfer(Req r) {
        Rec u = userOf(r, "userId");
        Rec to = st.userByPhone(r.p("phone"));
        BigDecimal amount = r.d("money");
        if (u == null) {
            return fail("用户不存在");
        }
        Rec from = st.accountOwner(u);
        Rec acc = from.rec("bonus");
        if (acc == null) {
            return fail("请先开通奖励金账户");
        }
        if (to == null) {
            return fail("收款人不存在");
        }
        if (to == from || to == u) {
            return fail("不能给自己转账");
        }
        if (to.rec("bonus") == null) {
            return fail("收款人未开通奖励金账户");
        }
        if (amount == null || amount.signum() <= 0) {
            return fail("转账金额需大于0");
        }
        amount = money(amount);
        if (u.i("payFlag") == 0) {
            if (u.get("payPwd") == null) {
                return fail("请先设置支付密码");
            }
            if (!u.s("payPwd").equals(r.str("payPwd"))) {
                return fail("支付密码错误");
            }
        }
        if (acc.d("balance").compareTo(amount) < 0) {
            return fail("奖励金余额不足");
        }
        BigDecimal fee = BigDecimal.ZERO;
        Rec rates = from.rec("rates");
        if (has(from, 6) && rates != null && rates.d("shopTransferRate").signum() > 0) {
            fee = pct(amount, rates.d("shopTransferRate"));
            Rec charge = from.rec("charge");
            if (fee.signum() > 0 && (charge == null || charge.d("balance").compareTo(fee) < 0)) {
                return fail("服务费余额不足,请先充值付款账户");
            }
        }
        acc.put("balance", money(acc.d("balance").subtract(amount)));
        Rec toAcc = to.rec("bonus");
        toAcc.put("balance", money(toAcc.d("balance").add(amount)));
        Rec extra = new Rec().with("localPhone", from.s("userPhone")).with("serverPhone", to.s("userPhone")).with("chargeBalance", fee);
        Rec out = st.addBonusDetail(from, u, 4, amount, extra);
        Rec in = new Rec();
        in.putAll(extra);
        st.addBonusDetail(to, u, 3, amount, in);
        if (fee.signum() > 0) {
            Rec charge = from.rec("charge");
            charge.put("balance", money(charge.d("balance").subtract(fee)));
            st.chargeDetails.add(0, new Rec().with("id", st.id()).with("ownerId", from.s("id")).with("actorId", u.s("id"))
                    .with("type", 2).with("balance", fee).with("serverPhone", to.s("userPhone")).with("createTime", now()));
            Rec link = new Rec().with("bonusDetailId", out.s("id"));
            BigDecimal shared = st.payShares(from, fee, "transfer", link);
            // a clerk who made the transfer gets clerkTransferRate of the fee
            if (u != from && has(u, 7) && u.rec("rates") != null && u.rec("rates").d("clerkTransferRate").signum() > 0) {
                BigDecimal c = pct(fee, u.rec("rates").d("clerkTransferRate"));
                if (c.signum() > 0) {
                    st.addBranch(u, 0, 1, 3, c, link);
                    shared = shared.add(c);
                }
            }
            Rec hq = st.hq();
            BigDecimal rest = fee.subtract(shared);
            if (hq != null && rest.signum() > 0) {
                st.addBranch(hq, 5, 1, 0, rest, link);
            }
        }
        return ok("转账成功", new Rec());
    }

    // ================================================================== E. chat and friends

    private Rec friendRow(String a, String b) {
        for (Rec f : st.friends) {
            if ((f.s("userPhone").equals(a) && f.s("friendsPhone").equals(b)) || (f.s("userPhone").equals(b) && f.s("friendsPhone").equals(a))) {
                if (f.i("state") != 2) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Conversation key: the other party, the kind (1 person, 2 platform product, 3 merchant product) and the product. */
    private static boolean sameTalk(Rec c, String me, String other, int type, String productId) {
        boolean pair = (c.s("sendPhone").equals(me) && c.s("receivePhone").equals(other))
                || (c.s("sendPhone").equals(other) && c.s("receivePhone").equals(me));
        if (!pair || c.i("type") != type) {
            return false;
        }
        return type == 1 || String.valueOf(c.s("productId")).equals(productId == null ? "" : productId);
    }

    private void chatRoutes() {
        on("GET", "/shop/user-friends-action", r -> {
            int n = 0;
            for (Rec f : st.friends) {
                if (f.s("friendsPhone").equals(r.str("userPhone")) && f.i("state") == 0) {
                    n++;
                }
            }
            return ok(new Rec().with("num", n));
        });
        on("GET", "/shop/user/query/friend", r -> {
            Rec u = st.userByPhone(r.p("userPhone"));
            return u == null ? fail("用户不存在") : ok(st.userView(u));
        });
        on("POST", "/shop/user-friends", r -> {
            String me = r.str("userPhone"), other = r.str("friendsPhone");
            if (st.userByPhone(me) == null || st.userByPhone(other) == null) {
                return fail("用户不存在");
            }
            if (me.equals(other)) {
                return fail("不能添加自己为好友");
            }
            Rec f = friendRow(me, other);
            if (f != null) {
                return fail(f.i("state") == 1 ? "你们已经是好友" : "好友申请已发送,请等待对方处理");
            }
            st.friends.add(new Rec().with("id", st.id()).with("userPhone", me).with("friendsPhone", other)
                    .with("type", 1).with("state", 0).with("createTime", now()));
            return ok("好友申请已发送", new Rec());
        });
        on("GET", "/shop/user-friends/apply", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec f : st.friends) {
                if (f.s("friendsPhone").equals(r.str("userPhone")) && f.i("state") == 0) {
                    list.add(f.copy("id", "userPhone", "friendsPhone", "type").with("user", st.userBrief(st.userByPhone(f.s("userPhone")))));
                }
            }
            return ok(list);
        });
        on("PUT", "/shop/user-friends", r -> {
            Rec f = null;
            for (Rec x : st.friends) {
                if (x.s("id").equals(r.str("id"))) {
                    f = x;
                }
            }
            int state = r.i("state", 0);
            if (f == null || f.i("state") != 0) {
                return fail("好友申请不存在");
            }
            if (state != 1 && state != 2) {
                return fail("操作错误");
            }
            f.put("state", state);
            return ok(state == 1 ? "已添加好友" : "已拒绝", new Rec());
        });
        on("GET", "/shop/user-friends", r -> {
            String me = r.str("userPhone");
            List<Rec> list = new ArrayList<>();
            for (Rec f : st.friends) {
                if (f.i("state") == 1 && (f.s("userPhone").equals(me) || f.s("friendsPhone").equals(me))) {
                    Rec other = st.userByPhone(f.s("userPhone").equals(me) ? f.s("friendsPhone") : f.s("userPhone"));
                    if (other != null) {
                        list.add(st.userView(other));
                    }
                }
            }
            return ok(list);
        });
        on("GET", "/shop/chat-record/session", r -> {
            String me = r.str("userPhone");
            Map<String, Rec> sessions = new LinkedHashMap<>();
            for (Rec c : st.chats) {
                boolean out = c.s("sendPhone").equals(me);
                if (!out && !c.s("receivePhone").equals(me)) {
                    continue;
                }
                String other = out ? c.s("receivePhone") : c.s("sendPhone");
                String key = other + "|" + c.i("type") + "|" + (c.i("type") == 1 ? "" : c.s("productId"));
                Rec s = sessions.get(key);
                if (s == null) {
                    Rec ou = st.userByPhone(other);
                    Rec m = ou == null ? null : st.merchants.get(ou.s("id"));
                    String name = ou == null ? other : m != null && c.i("type") == 3 ? m.s("busName") : ou.s("userName");
                    if (ou != null && c.i("type") == 2 && has(ou, 1)) {
                        name = st.seedStr("hqShopName", name);
                    }
                    s = new Rec().with("type", c.i("type")).with("productId", c.i("type") == 1 ? "" : c.s("productId"))
                            .with("receivePhone", other).with("receiveName", name)
                            .with("receiveIcon", ou == null ? "head/man.png" : ou.s("headImg")).with("unReadNum", 0);
                    sessions.put(key, s);
                }
                s.put("chatText", c.s("chatText"));
                s.put("createTime", c.s("createTime"));
                if (!out && c.i("read") == 0) {
                    s.put("unReadNum", s.i("unReadNum") + 1);
                }
            }
            List<Rec> list = new ArrayList<>(sessions.values());
            list.sort(Comparator.comparing((Rec s) -> s.s("createTime")).reversed());
            return ok(list);
        });
        on("PUT", "/shop/chat-record", r -> {
            int n = 0;
            for (Rec c : st.chats) {
                if (c.s("receivePhone").equals(r.str("sendPhone")) && c.s("sendPhone").equals(r.str("receivePhone")) && c.i("read") == 0) {
                    c.put("read", 1);
                    n++;
                }
            }
            return ok("已读" + n + "条", new Rec());
        });
        on("GET", "/shop/chat-record/record", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec c : st.chats) {
                if (sameTalk(c, r.str("sendPhone"), r.str("receivePhone"), r.i("type", 1), r.str("productId"))) {
                    list.add(0, c.copy("id", "type", "productId", "sendPhone", "receivePhone", "chatText", "createTime"));
                }
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/chat-record", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec c : st.chats) {
                if (c.s("receivePhone").equals(r.str("userPhone")) && c.i("read") == 0) {
                    list.add(c.copy("id", "type", "productId", "sendPhone", "receivePhone", "chatText", "createTime"));
                }
            }
            return ok(list);
        });
        on("DELETE", "/shop/chat-record", r -> {
            List<String> ids = new ArrayList<>();
            for (String s : r.all("idList")) {
                for (String x : s.split(",")) {
                    ids.add(x.trim());
                }
            }
            int n = 0;
            for (Rec c : st.chats) {
                if (ids.contains(c.s("id")) && c.i("read") == 0) {
                    c.put("read", 1);
                    n++;
                }
            }
            return ok("已处理" + n + "条", new Rec());
        });
    }

    // ================================================================== F. shop owner and merchant

    private void shopOwnerRoutes() {
        on("POST", "/shop/user/upgrade/shop2", r -> {
            Rec u = st.userByPhone(r.p("userPhone"));
            List<String> files = storeAll(r, "file");
            if (u == null) {
                return fail("用户不存在");
            }
            if (has(u, 6)) {
                return fail("您已是商户");
            }
            Rec live = st.application(u.s("id"), "shop", true);
            if (live != null && live.i("state") == 0) {
                return fail("申请审核中,请耐心等待");
            }
            if (empty(r.p("busName")) || empty(r.p("address")) || empty(r.p("shopTypeId"))) {
                return fail("请完整填写商户信息");
            }
            if (files.size() < 5) {
                return fail("请上传全部5张照片");
            }
            Rec ref = null;
            if (!empty(r.p("pPhone"))) {
                ref = st.userByPhone(r.p("pPhone"));
                if (ref == null) {
                    return fail("推荐人不存在");
                }
            }
            Rec m = st.merchants.computeIfAbsent(u.s("id"), k -> new Rec());
            m.put("busId", u.s("id"));
            m.put("busPhone", u.s("userPhone"));
            for (String k : new String[]{"busName", "busDes", "shopType", "shopTypeId", "shopTypeSecond", "shopTypeSecondId",
                    "address", "lon", "lat", "startTime", "endTime"}) {
                m.put(k, r.str(k));
            }
            m.put("busSosPhone", r.str("sosPhone"));
            m.put("busHotDes", "");
            m.put("pPhone", r.str("pPhone"));
            String[] keys = {"mtUrl", "snUrl", "jobUrl", "sfzProveUrl", "sfzBackUrl"};
            for (int i = 0; i < keys.length; i++) {
                m.put(keys[i], files.get(i));
            }
            m.put("createTime", now());
            if (ref != null && empty(u.s("pid")) && ref != u) {
                u.put("pid", ref.s("id"));
            }
            Rec app = new Rec().with("id", st.id()).with("userId", u.s("id")).with("kind", "shop").with("identityId", 6)
                    .with("state", 0).with("paid", true).with("createTime", now());
            st.applications.put(app.s("id"), app);
            return ok("申请已提交,等待审核", new Rec());
        });
        on("GET", "/shop/shop-type", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec t : recs(st.seed.get("shopTypes"))) {
                out.add(t.copy("id", "name"));
            }
            return ok(out);
        });
        on("GET", "/shop/shop-type-second", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec t : recs(st.seed.get("shopTypes"))) {
                if (t.s("id").equals(r.str("pId"))) {
                    for (Rec s : recs(t.get("seconds"))) {
                        out.add(s.copy("id", "name"));
                    }
                }
            }
            return ok(out);
        });
        on("GET", "/shop/user-up-grade/bus", r -> ok(new Rec().with("money", money(st.seedMoney("busUpgradeMoney")))));
        on("GET", "/shop/user-up-grade/dealer", r -> ok(new Rec().with("money", money(st.seedMoney("dealerUpgradeMoney")))));
        on("POST", "/shop/user/upgrade/bus", r -> {
            Rec u = userOf(r, "userId");
            List<String> files = storeAll(r, "file");
            if (u == null) {
                return fail("用户不存在");
            }
            if (!has(u, 6)) {
                return fail("请先成为商户");
            }
            if (has(u, 9)) {
                return fail("您已是商家");
            }
            Rec live = st.application(u.s("id"), "bus", true);
            if (live != null && live.i("state") == 0) {
                return fail("申请审核中,请耐心等待");
            }
            if (empty(r.p("busTypeId"))) {
                return fail("请选择商家类型");
            }
            if (files.size() < 2) {
                return fail("请上传资质图片");
            }
            Rec m = st.merchants.get(u.s("id"));
            Rec app = new Rec().with("id", st.id()).with("userId", u.s("id")).with("kind", "bus").with("identityId", 9)
                    .with("state", 0).with("paid", false).with("busType", r.str("busType")).with("busTypeId", r.str("busTypeId"))
                    .with("busOneUrl", files.get(0)).with("busTwoUrl", files.get(1)).with("createTime", now());
            st.applications.put(app.s("id"), app);
            if (m != null) {
                m.put("type", r.str("busType"));
                m.put("typeId", r.str("busTypeId"));
                m.put("busOneUrl", files.get(0));
                m.put("busTwoUrl", files.get(1));
            }
            PayOrder po = st.newPayOrder("bus", u, st.seedMoney("busUpgradeMoney"), "升级商家保证金");
            po.info.put("applicationId", app.s("id"));
            return ok("订单已创建,请支付", new Rec().with("orderInfo", po.orderInfo));
        });
        on("POST", "/shop/user/upgrade/dealer", r -> {
            Rec u = st.userByPhone(r.p("userPhone"));
            BigDecimal fee = money(st.seedMoney("dealerUpgradeMoney"));
            if (u == null) {
                return fail("用户不存在");
            }
            if (has(u, 5)) {
                return fail("您已是分销商");
            }
            Rec live = st.application(u.s("id"), "dealer", true);
            if (live != null && live.i("state") == 0) {
                return fail("申请审核中,请耐心等待");
            }
            Rec ref = st.userByPhone(r.p("pphone"));
            if (!empty(r.p("pphone")) && ref == null) {
                return fail("推荐人不存在");
            }
            if (ref == u) {
                return fail("推荐人不能是自己");
            }
            if (r.d("balance") != null && money(r.d("balance")).compareTo(fee) != 0) {
                return fail("升级金额应为" + fee.toPlainString() + "元");
            }
            Rec app = new Rec().with("id", st.id()).with("userId", u.s("id")).with("kind", "dealer").with("identityId", 5)
                    .with("state", 0).with("paid", false).with("pphone", r.str("pphone")).with("balance", fee).with("createTime", now());
            st.applications.put(app.s("id"), app);
            PayOrder po = st.newPayOrder("dealer", u, fee, "升级分销商");
            po.info.put("applicationId", app.s("id"));
            return ok("订单已创建,请支付", new Rec().with("orderInfo", po.orderInfo));
        });
        on("POST", "/shop/product/upload", r -> {
            Rec u = userOf(r, "busId");
            List<String> logo = storeAll(r, "pngFile");
            List<String> imgs = storeAll(r, "file");
            if (u == null || !has(u, 9)) {
                return fail("只有商家可以上传商品");
            }
            if (empty(r.p("title")) || empty(r.p("des"))) {
                return fail("请填写商品标题和描述");
            }
            BigDecimal min = r.d("minPrice"), max = r.d("maxPrice");
            if (min == null || max == null || min.signum() < 0 || max.compareTo(min) < 0) {
                return fail("请正确填写价格(店铺价不低于最低价)");
            }
            if (r.i("num", 0) <= 0) {
                return fail("请填写库存数量");
            }
            if (logo.isEmpty()) {
                return fail("请上传商品主图");
            }
            Rec m = st.merchants.get(u.s("id"));
            Rec p = new Rec().with("id", st.id()).with("title", r.str("title")).with("des", r.str("des"))
                    .with("logo", logo.get(0)).with("smallIcon", logo.get(0))
                    .with("price", money(min)).with("balance", money(max.subtract(min))).with("minPrice", money(min)).with("maxPrice", money(max))
                    .with("num", r.i("num", 0)).with("label", 0).with("busType", 2)
                    .with("typeId", r.str("typeId")).with("typeTwoId", r.str("typeTwoId"))
                    .with("busId", u.s("id")).with("busName", m == null ? r.str("busName") : m.s("busName"))
                    .with("busPhone", u.s("userPhone")).with("busLogo", m == null ? r.str("busLogo") : m.s("mtUrl"))
                    .with("isSelf", 0).with("isSelect", 0).with("isXpfb", 0).with("isPpbz", 0).with("isFxg", 0).with("isXscx", 0)
                    .with("salesNum", 0).with("peopleRate", 0).with("judgeRate", 0).with("goodRate", 0)
                    .with("state", 0).with("createTime", now());
            st.products.put(p.s("id"), p);
            for (String img : imgs) {
                st.productImgs.add(new Rec().with("id", st.id()).with("productId", p.s("id")).with("img", img));
            }
            return ok("商品已提交,等待审核", new Rec());
        });
        on("POST", "/shop/plate-product", r -> {
            List<String> logo = storeAll(r, "pngFile");
            List<String> imgs = storeAll(r, "file");
            Rec hq = st.hq();
            if (empty(r.p("title")) || empty(r.p("des"))) {
                return fail("请填写商品标题和描述");
            }
            if (productTypeById(r.str("typeId")) == null) {
                return fail("请选择商品分类");
            }
            BigDecimal price = r.d("price"), balance = r.d("balance");
            if (price == null || balance == null || price.signum() < 0 || balance.signum() < 0) {
                return fail("请正确填写价格");
            }
            if (logo.isEmpty()) {
                return fail("请上传商品主图");
            }
            Rec p = new Rec().with("id", st.id()).with("title", r.str("title")).with("des", r.str("des"))
                    .with("logo", logo.get(0)).with("smallIcon", logo.get(0)).with("price", money(price)).with("balance", money(balance))
                    .with("minPrice", money(price)).with("maxPrice", money(price.add(balance))).with("num", 999).with("label", 5)
                    .with("busType", 1).with("typeId", r.str("typeId")).with("typeTwoId", r.str("typeTwoId"))
                    .with("busId", hq == null ? "" : hq.s("id")).with("busName", st.seedStr("hqShopName", "总部"))
                    .with("busPhone", hq == null ? "" : hq.s("userPhone")).with("busLogo", hq == null ? "" : hq.s("headImg"));
            for (String k : new String[]{"isSelf", "isSelect", "isXpfb", "isFxg", "isPpbz", "isXscx"}) {
                p.put(k, r.i(k, 0) == 1 ? 1 : 0);
            }
            p.with("salesNum", 0).with("peopleRate", 0).with("judgeRate", 0).with("goodRate", 0).with("state", 1).with("createTime", now());
            st.products.put(p.s("id"), p);
            for (String img : imgs) {
                st.productImgs.add(new Rec().with("id", st.id()).with("productId", p.s("id")).with("img", img));
            }
            return ok("商品上传成功", new Rec());
        });
        on("POST", "/shop/product/update", r -> {
            Rec p = st.products.get(r.str("productId"));
            List<String> logo = storeAll(r, "pngFile");
            List<String> imgs = storeAll(r, "file");
            if (p == null) {
                return fail("商品不存在");
            }
            BigDecimal min = r.d("minPrice"), max = r.d("maxPrice");
            if (empty(r.p("title")) || min == null || max == null || max.compareTo(min) < 0) {
                return fail("请正确填写商品信息");
            }
            p.put("title", r.str("title"));
            p.put("des", r.str("des"));
            p.put("minPrice", money(min));
            p.put("maxPrice", money(max));
            p.put("num", r.i("num", p.i("num")));
            if (!logo.isEmpty()) {
                p.put("logo", logo.get(0));
                p.put("smallIcon", logo.get(0));
            }
            List<String> keep = r.all("noList");
            st.productImgs.removeIf(x -> x.s("productId").equals(p.s("id")) && !keep.contains(x.s("img")));
            for (String img : imgs) {
                st.productImgs.add(new Rec().with("id", st.id()).with("productId", p.s("id")).with("img", img));
            }
            return ok("商品已修改", new Rec());
        });
        on("GET", "/shop/product/exit", r -> {
            Rec p = st.products.get(r.str("productId"));
            if (p == null) {
                return fail("商品不存在");
            }
            if (p.i("state") == 3) {
                return fail("商品已撤展");
            }
            p.put("state", 3);
            st.carts.removeIf(c -> c.s("productId").equals(p.s("id")));
            return ok("商品已撤展", new Rec());
        });
        on("GET", "/shop/user/clerk", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec u : st.users.values()) {
                if (has(u, 7) && r.str("userId").equals(u.s("bindId")) && matches(u, r)) {
                    Rec v = u.copy("id", "userName", "userPhone", "headImg", "userSex", "userAddress", "createTime");
                    v.put("clerkTransferRate", u.rec("rates") == null ? 0.0 : u.rec("rates").d("clerkTransferRate").doubleValue());
                    list.add(v);
                }
            }
            return ok(page(list, r));
        });
        on("POST", "/shop/user/register/clerk", r -> registerRole(r, 7));
        on("POST", "/shop/user/register/staff", r -> registerRole(r, 4));
        on("POST", "/shop/user/register/agent", r -> registerRole(r, 2));
    }

    private static boolean matches(Rec u, Req r) {
        String phone = r.str("userPhone"), name = r.str("userName");
        return (phone.isEmpty() || u.s("userPhone").contains(phone)) && (name.isEmpty() || u.s("userName").contains(name));
    }

    /** Whether the user fits the user-list filter: in each group of select-title 1 with a chosen title, one of them. */
    private boolean titled(Rec u, List<String> titles) {
        for (Rec group : recs(st.seed.rec("selectTitles").get("1"))) {
            boolean chosen = false, fits = false;
            for (Rec tag : recs(group.get("titleDetailsList"))) {
                if (titles.contains(tag.s("title"))) {
                    String id = tag.s("id");
                    chosen = true;
                    fits |= id.startsWith("sex") ? u.i("userSex") == Integer.parseInt(id.substring(3)) : has(u, Integer.parseInt(id));
                }
            }
            if (chosen && !fits) {
                return false;
            }
        }
        return true;
    }

    /** Agent (2) by head office, staff (4) by head office or agent, clerk (7) by a shop. */
    private Object registerRole(Req r, int identity) {
        String phone = r.str("userPhone");
        Rec ref = st.userByPhone(r.p("puserPhone"));
        if (!isPhone(phone)) {
            return fail("手机号格式不规范");
        }
        if (st.userByPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (ref == null) {
            return fail("推荐人不存在");
        }
        if (identity == 2 && !(has(ref, 1) || State.isAgent(ref))) {
            return fail("只有总部或代理商可以注册代理商");
        }
        if (identity == 4 && !(has(ref, 1) || State.isAgent(ref))) {
            return fail("只有总部或代理商可以注册员工");
        }
        if (identity == 7 && !has(ref, 6)) {
            return fail("只有商户可以注册店员");
        }
        if (r.str("userName").isEmpty()) {
            return fail("姓名不能为空");
        }
        if (r.str("userPwd").length() < 6) {
            return fail("密码至少6位");
        }
        int sex = r.i("userSex", 1);
        Rec u = st.newUser(phone, r.str("userPwd"), r.str("userName"), sex == 2 ? 2 : 1, ref.s("id"));
        // an agent registered by another agent is a second-level agent (3)
        st.grantIdentity(u, identity == 2 && !has(ref, 1) ? 3 : identity);
        if (identity == 7) {
            u.put("bindId", ref.s("id"));
        }
        return ok(identity == 2 ? "代理商注册成功" : identity == 4 ? "员工注册成功" : "店员注册成功", new Rec());
    }

    // ================================================================== G. head office, agents, staff, dealers

    private List<Rec> applicationsOf(String kind) {
        List<Rec> out = new ArrayList<>();
        for (Rec a : st.applications.values()) {
            if (a.s("kind").equals(kind) && a.i("state") == 0 && Boolean.TRUE.equals(a.get("paid"))) {
                Rec u = st.user(a.s("userId"));
                if (u != null) {
                    out.add(new Rec().with("userId", u.s("id")).with("identityId", a.i("identityId")).with("user", st.userView(u)));
                }
            }
        }
        return out;
    }

    private Object judge(Req r, String kind) {
        Rec target = userOf(r, "userId");
        int state = r.i("state", 0);
        if (target == null) {
            return fail("用户不存在");
        }
        if (state != 1 && state != 2) {
            return fail("审核状态错误");
        }
        Rec app = null;
        for (Rec a : st.applications.values()) {
            if (a.s("userId").equals(target.s("id")) && a.s("kind").equals(kind) && a.i("state") == 0 && Boolean.TRUE.equals(a.get("paid"))) {
                app = a;
            }
        }
        if (app == null) {
            return fail("没有待审核的申请");
        }
        app.put("state", state);
        app.put("judgeTime", now());
        if (state == 2) {
            return ok("已驳回", new Rec());
        }
        st.grantIdentity(target, app.i("identityId"));
        if (kind.equals("dealer")) {
            Rec ref = st.userByPhone(app.s("pphone"));
            if (ref != null && empty(target.s("pid")) && ref != target) {
                target.put("pid", ref.s("id"));
            }
            st.payShares(target, app.d("balance"), "dealer", new Rec().with("dealerAppId", app.s("id")));
        }
        return ok("审核通过", new Rec());
    }

    /** Users below viewer (type 1 = head office sees everyone), with their level below him. */
    private List<Rec[]> scoped(int type, String viewerId, int identity) {
        Rec viewer = st.user(viewerId);
        List<Rec[]> out = new ArrayList<>();
        for (Rec u : st.users.values()) {
            if (identity > 0 && !(identity == 2 ? State.isAgent(u) : has(u, identity))) {
                continue;
            }
            int level = viewer == null ? -1 : st.depthBelow(viewer, u);
            if (type == 1 && has(viewer, 1)) {
                if (u == viewer) {
                    continue;
                }
                out.add(new Rec[]{u, new Rec().with("level", level < 0 ? 1 : level)});
            } else if (level > 0) {
                out.add(new Rec[]{u, new Rec().with("level", level)});
            }
        }
        return out;
    }

    /** Users of a role linked to userId by referral (up-line or down-line), nearest first. */
    private List<Rec> bound(Req r, int identity) {
        Rec me = userOf(r, "userId");
        List<Rec> list = new ArrayList<>();
        if (me != null) {
            int level = 0;
            for (Rec a : st.upline(me)) {
                level++;
                if (identity == 2 ? State.isAgent(a) : has(a, identity)) {
                    list.add(new Rec().with("level", level).with("user", st.userView(a)));
                }
            }
            for (Rec u : st.users.values()) {
                int d = st.depthBelow(me, u);
                if (d > 0 && (identity == 2 ? State.isAgent(u) : has(u, identity))) {
                    list.add(new Rec().with("level", d).with("user", st.userView(u)));
                }
            }
            if (has(me, 6) && identity == 4) {
                // staff of the shop: its clerks
                for (Rec u : st.users.values()) {
                    if (has(u, 7) && me.s("id").equals(u.s("bindId"))) {
                        list.add(new Rec().with("level", 1).with("user", st.userView(u)));
                    }
                }
            }
        }
        return list;
    }

    private Rec personView(Rec u, int level, String... rateKeys) {
        Rec v = u.copy("id", "userName", "userPhone", "headImg", "userSex", "userAddress", "createTime");
        v.put("identityId", State.mainIdentity(u));
        v.put("level", level);
        Rec rates = u.rec("rates") == null ? new Rec() : u.rec("rates");
        for (String k : rateKeys) {
            v.put(k, rates.d(k).doubleValue());
        }
        return v;
    }

    private Rec shopBusView(Rec u, int level) {
        Rec v = personView(u, level, "shopTransferRate", "shopBuyRate");
        Rec m = st.merchants.get(u.s("id"));
        if (m != null) {
            v.put("shopType", m.s("shopType"));
            v.put("shopTypeSecond", m.s("shopTypeSecond"));
            v.put("type", m.s("type"));
            if (empty(u.s("userAddress"))) {
                v.put("userAddress", m.s("address"));
            }
        }
        return v;
    }

    private void headOfficeRoutes() {
        on("GET", "/shop/user-identity/shop/apply", r -> ok(page(applicationsOf("shop"), r)));
        on("GET", "/shop/user-identity/bus/apply", r -> ok(page(applicationsOf("bus"), r)));
        on("GET", "/shop/user-identity/dealer/apply", r -> ok(page(applicationsOf("dealer"), r)));
        on("POST", "/shop/user-identity/shop/judge", r -> judge(r, "shop"));
        on("POST", "/shop/user-identity/bus/judge", r -> judge(r, "bus"));
        on("POST", "/shop/user-identity/dealer/judge", r -> judge(r, "dealer"));
        on("GET", "/shop/product/apply", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec p : st.products.values()) {
                if (p.i("busType") == 2 && p.i("state") == 0) {
                    list.add(st.productView(p));
                }
            }
            return ok(page(list, r));
        });
        on("PUT", "/shop/product/judge", r -> {
            Rec b = r.body();
            Rec p = st.products.get(b.s("id"));
            if (p == null) {
                return fail("商品不存在");
            }
            if (p.i("state") != 0) {
                return fail("该商品已审核");
            }
            int state = b.i("state");
            if (state == 2) {
                p.put("state", 2);
                return ok("已驳回", new Rec());
            }
            if (state != 1) {
                return fail("审核状态错误");
            }
            BigDecimal price = b.d("price"), balance = b.d("balance");
            if (b.get("price") == null || b.get("balance") == null || price.signum() < 0 || balance.signum() < 0) {
                return fail("请正确填写价格");
            }
            p.put("price", money(price));
            p.put("balance", money(balance));
            p.put("state", 1);
            return ok("审核通过", new Rec());
        });
        on("GET", "/shop/user/agent", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec u : st.users.values()) {
                if (State.isAgent(u) && matches(u, r)) {
                    list.add(personView(u, 1, "agentOtherBuyRate", "agentOtherTransferRate", "agentOtherDealerRate",
                            "agentBuyRate", "agentTransferRate", "agentDealerRate"));
                }
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/user/staff", r -> {
            List<Rec> list = new ArrayList<>();
            Rec viewer = userOf(r, "userId");
            for (Rec[] x : scoped(has(viewer, 1) ? 1 : 0, r.str("userId"), 4)) {
                if (matches(x[0], r)) {
                    list.add(personView(x[0], x[1].i("level"), "staffOtherBuyRate", "staffOtherTransferRate", "staffOtherDealerRate",
                            "staffBuyRate", "staffTransferRate", "staffDealerRate", "staffSecondBuyRate",
                            "staffSecondTransferRate", "staffSecondDealerRate"));
                }
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/user/dealer/list", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec[] x : scoped(r.i("type", 0), r.str("userId"), 5)) {
                if (matches(x[0], r)) {
                    list.add(personView(x[0], x[1].i("level"), "dealerOneBuyRate", "dealerOneTransferRate", "dealerOneDealerRate",
                            "dealerTwoBuyRate", "dealerTwoTransferRate", "dealerTwoDealerRate"));
                }
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/user/shop/list", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec[] x : scoped(r.i("type", 0), r.str("userId"), 6)) {
                if (matches(x[0], r)) {
                    list.add(shopBusView(x[0], x[1].i("level")));
                }
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/user/bus/list", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec[] x : scoped(r.i("type", 0), r.str("userId"), 9)) {
                if (matches(x[0], r)) {
                    list.add(shopBusView(x[0], x[1].i("level")));
                }
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/user/list", r -> {
            List<Rec> list = new ArrayList<>();
            List<String> titles = Arrays.asList(r.str("selectTitle").split(","));
            for (Rec u : st.users.values()) {
                if (titled(u, titles)) {
                    list.add(st.userView(u));
                }
            }
            Collections.reverse(list);
            return ok(page(list, r));
        });
        on("GET", "/shop/user/below", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec[] x : scoped(0, r.str("userId"), 0)) {
                list.add(st.userView(x[0]));
            }
            return ok(page(list, r));
        });
        on("GET", "/shop/dealer-bind-staff", r -> ok(page(bound(r, 4), r)));
        on("GET", "/shop/dealer-bind-agent", r -> ok(page(bound(r, 2), r)));
        on("GET", "/shop/dealer-bind-dealer", r -> ok(page(bound(r, 5), r)));
        on("GET", "/shop/dealer-bind-admin", r -> ok(page(bound(r, 1), r)));
        on("GET", "/shop/shop-bind-staff", r -> ok(page(bound(r, 4), r)));
        on("GET", "/shop/shop-bind-agent", r -> ok(page(bound(r, 2), r)));
        on("GET", "/shop/shop-bind-dealer", r -> ok(page(bound(r, 5), r)));
        on("GET", "/shop/shop-bind-admin", r -> ok(page(bound(r, 1), r)));
    }

    // ================================================================== H. step counting

    private Rec stepOf(Rec u) {
        Rec s = u.rec("step");
        if (s != null && !State.today().equals(s.s("day"))) {
            // a new day starts from the last reading
            s.put("baseline", s.i("lastAll"));
            s.put("currentStep", 0);
            s.put("claimed", 0);
            s.put("day", State.today());
        }
        return s;
    }

    private void stepRoutes() {
        on("GET", "/shop/user-step", r -> {
            Rec u = userOf(r, "userId");
            if (u == null) {
                return fail("用户不存在");
            }
            return stepOf(u) == null ? new Rec().with("code", 1).with("msg", "未开启计步") : ok("已开启计步", new Rec());
        });
        on("POST", "/shop/user-step/open", r -> {
            Rec u = userOf(r, "userId");
            if (u == null) {
                return fail("用户不存在");
            }
            if (stepOf(u) != null) {
                return fail("计步已开启");
            }
            int all = Math.max(0, r.i("allStep", 0));
            u.put("step", new Rec().with("baseline", all).with("lastAll", all).with("currentStep", 0).with("claimed", 0).with("day", State.today()));
            return ok("计步已开启", new Rec().with("currentStep", 0).with("user", st.userBrief(u)));
        });
        on("POST", "/shop/user-step/record", r -> {
            Rec u = userOf(r, "userId");
            Rec s = u == null ? null : stepOf(u);
            if (s == null) {
                return fail("请先开启计步");
            }
            int all = Math.max(0, r.i("allStep", 0));
            if (all < s.i("lastAll")) {
                // the device counter restarted: keep today's steps and count on from zero
                s.put("baseline", all - s.i("currentStep"));
            }
            s.put("lastAll", all);
            s.put("currentStep", Math.max(s.i("currentStep"), all - s.i("baseline")));
            return ok(new Rec().with("currentStep", s.i("currentStep")).with("user", st.userBrief(u)));
        });
        on("GET", "/shop/user-step/ranking", r -> {
            List<Rec> list = new ArrayList<>();
            for (Rec u : st.users.values()) {
                Rec s = stepOf(u);
                if (s != null) {
                    list.add(new Rec().with("currentStep", s.i("currentStep")).with("user", st.userBrief(u)));
                }
            }
            list.sort(Comparator.comparingInt((Rec x) -> x.i("currentStep")).reversed());
            return ok(page(list, r));
        });
        on("GET", "/shop/user-step/balance", r -> {
            Rec u = userOf(r, "userId");
            Rec s = u == null ? null : stepOf(u);
            if (s == null) {
                return fail("请先开启计步");
            }
            Rec acc = st.bonusAccount(u);
            if (acc == null) {
                return fail("请先开通奖励金账户");
            }
            int per = Math.max(1, st.seed.i("stepsPerBonus"));
            int open = s.i("currentStep") - s.i("claimed");
            int bonus = open / per;
            if (bonus <= 0) {
                return fail("步数不足" + per + "步,暂不可兑换");
            }
            s.put("claimed", s.i("claimed") + bonus * per);
            acc.put("balance", money(acc.d("balance").add(BigDecimal.valueOf(bonus))));
            st.addBonusDetail(st.accountOwner(u), u, 2, BigDecimal.valueOf(bonus), new Rec().with("stepNum", bonus * per).with("isHave", 1));
            return ok("兑换成功,获得" + bonus + "奖励金", new Rec());
        });
    }
}
