// Stand-in server written for this project: the in-memory state of the stub shop server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Everything the stub servers know: the seed catalogue and settings from seed.json, and every
 * user, account, product, order, chat record and so on that the app's requests create.
 * All access goes through {@code synchronized (state)} (the HTTP handlers and the chat socket
 * lock it). Records are {@link Rec} maps whose keys are the JSON names the app reads.
 *
 * <p>Purchases (upgrades, top-ups, product orders paid in cash) create a {@link PayOrder} that
 * stays unpaid: nothing in the servers marks it paid. A test may do it:
 * <pre>
 *   State st = State.get();
 *   synchronized (st) { st.lastPayOrder().paid = true; st.grantIfPaid(); }
 * </pre>
 * (the servers also call grantIfPaid() at the start of every request).
 */
public class State {

    /** A JSON-shaped record: keys are the field names the app's beans read. */
    public static class Rec extends LinkedHashMap<String, Object> {
        private static final long serialVersionUID = 1L;

        public Rec with(String k, Object v) {
            put(k, v);
            return this;
        }

        public String s(String k) {
            Object v = get(k);
            return v == null ? null : String.valueOf(v);
        }

        public int i(String k) {
            Object v = get(k);
            if (v instanceof Number) {
                return ((Number) v).intValue();
            }
            try {
                return v == null ? 0 : new BigDecimal(String.valueOf(v).trim()).intValue();
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public BigDecimal d(String k) {
            Object v = get(k);
            if (v instanceof BigDecimal) {
                return (BigDecimal) v;
            }
            try {
                return v == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(v).trim());
            } catch (NumberFormatException e) {
                return BigDecimal.ZERO;
            }
        }

        public Rec rec(String k) {
            Object v = get(k);
            return v instanceof Rec ? (Rec) v : null;
        }

        @SuppressWarnings("unchecked")
        public <T> List<T> list(String k) {
            Object v = get(k);
            if (!(v instanceof List)) {
                v = new ArrayList<T>();
                put(k, v);
            }
            return (List<T>) v;
        }

        public Rec copy(String... keys) {
            Rec r = new Rec();
            for (String k : keys) {
                if (get(k) != null) {
                    r.put(k, get(k));
                }
            }
            return r;
        }
    }

    /**
     * A payment the app hands to Alipay (the orderInfo string). It is granted (the upgrade, the
     * top-up, the order) only after {@code paid} is true and {@link #grantIfPaid()} ran.
     */
    public static class PayOrder {
        public String id;          // out_trade_no inside orderInfo
        public String kind;        // dealer, bus, bonus, charge, product
        public String userId;
        public BigDecimal amount;
        public String orderInfo;
        public String createTime;
        public Rec info = new Rec(); // what to grant
        public boolean paid;
        public boolean granted;
    }

    /** Where the chat socket delivers server-made messages (commission, allMoney). */
    public interface Pusher {
        void push(String phone, Rec msg);

        void broadcast(Rec msg);
    }

    public static class Upload {
        public final byte[] data;
        public final String contentType;

        Upload(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }
    }

    private static State instance;

    public static synchronized State get() {
        if (instance == null) {
            instance = new State();
        }
        return instance;
    }

    /** Forgets everything and reloads the seed (for tests that want a clean server). */
    public static synchronized State reset() {
        State fresh = new State();
        if (instance != null) {
            fresh.pusher = instance.pusher;
        }
        instance = fresh;
        return fresh;
    }

    // ---- seed data ----
    public final Rec seed;
    // ---- state ----
    public final Map<String, Rec> users = new LinkedHashMap<>();
    public final Map<String, Rec> products = new LinkedHashMap<>();
    public final List<Rec> productImgs = new ArrayList<>();   // {id, productId, img}
    public final List<Rec> carts = new ArrayList<>();
    public final List<Rec> saves = new ArrayList<>();
    public final List<Rec> records = new ArrayList<>();
    public final Map<String, Rec> orders = new LinkedHashMap<>();   // product orders
    public final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    public final List<Rec> judges = new ArrayList<>();
    public final Map<String, Rec> addresses = new LinkedHashMap<>();
    public final List<Rec> cards = new ArrayList<>();
    public final List<Rec> friends = new ArrayList<>();       // requests and friendships
    public final List<Rec> chats = new ArrayList<>();
    public final Map<String, Rec> applications = new LinkedHashMap<>(); // shop, bus, dealer
    public final Map<String, Rec> merchants = new LinkedHashMap<>();    // by userId: shop/bus data
    public final List<Rec> bonusDetails = new ArrayList<>();
    public final List<Rec> chargeDetails = new ArrayList<>();
    public final List<Rec> moneyDetails = new ArrayList<>();
    public final List<Rec> bondDetails = new ArrayList<>();
    public final List<Rec> branches = new ArrayList<>();
    public final Map<String, Rec> shipments = new LinkedHashMap<>();    // by tracking number
    public final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    public Pusher pusher;

    private long nextId = 10000;
    private long nextTrack = 12345678901234L;

    private State() {
        seed = loadSeed();
        for (Rec p : recs(seed.get("products"))) {
            Rec prod = new Rec();
            prod.putAll(p);
            prod.remove("imgs");
            if (prod.get("endTime") == null && prod.i("label") == 4) {
                prod.put("endTime", today() + " 23:59:59");
            }
            prod.put("createTime", now());
            prod.putIfAbsent("smallIcon", prod.get("logo"));
            prod.putIfAbsent("state", 1);
            for (String k : new String[]{"price", "balance", "minPrice", "maxPrice"}) {
                prod.put(k, money(prod.d(k)));
            }
            products.put(prod.s("id"), prod);
            for (Object img : (List<?>) p.getOrDefault("imgs", new ArrayList<>())) {
                productImgs.add(new Rec().with("id", id()).with("productId", prod.s("id")).with("img", img));
            }
        }
        for (Rec u : recs(seed.get("users"))) {
            Rec user = newUser(u.s("userPhone"), u.s("userPwd"), u.s("userName"), u.i("userSex"), null);
            user.put("identities", new ArrayList<>(ints(u.get("identities"))));
            if (u.get("headImg") != null) {
                user.put("headImg", u.get("headImg"));
            }
            if (u.get("id") != null) {
                users.remove(user.s("id"));
                user.put("id", u.s("id"));
                users.put(user.s("id"), user);
            }
        }
        // product owners: plate products belong to head office
        Rec hq = hq();
        for (Rec p : products.values()) {
            if (p.i("busType") == 1 && hq != null) {
                p.put("busId", hq.s("id"));
                p.put("busPhone", hq.s("userPhone"));
                p.putIfAbsent("busName", seedStr("hqShopName", hq.s("userName")));
                p.putIfAbsent("busLogo", hq.s("headImg"));
            }
        }
    }

    // ------------------------------------------------------------------ seed

    private static Rec loadSeed() {
        try {
            InputStream in = State.class.getResourceAsStream("/seed.json");
            String text;
            if (in != null) {
                try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    StringBuilder sb = new StringBuilder();
                    char[] buf = new char[8192];
                    int n;
                    while ((n = r.read(buf)) > 0) {
                        sb.append(buf, 0, n);
                    }
                    text = sb.toString();
                }
            } else {
                Path p = Paths.get(System.getProperty("stub.seed", "stubs/server/resources/seed.json"));
                text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            }
            return (Rec) fromJson(new JsonParser().parse(text));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    /** Gson tree to Rec / List / String / Integer / Long / BigDecimal / Boolean. */
    public static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Rec r = new Rec();
            for (Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                r.put(en.getKey(), fromJson(en.getValue()));
            }
            return r;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) {
                l.add(fromJson(x));
            }
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            BigDecimal d = p.getAsBigDecimal();
            if (d.scale() <= 0 && d.abs().compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) < 0) {
                return d.intValue();
            }
            return d;
        }
        return p.getAsString();
    }

    @SuppressWarnings("unchecked")
    public static List<Rec> recs(Object o) {
        List<Rec> out = new ArrayList<>();
        if (o instanceof List) {
            for (Object x : (List<Object>) o) {
                if (x instanceof Rec) {
                    out.add((Rec) x);
                }
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public static List<Integer> ints(Object o) {
        List<Integer> out = new ArrayList<>();
        if (o instanceof List) {
            for (Object x : (List<Object>) o) {
                out.add(x instanceof Number ? ((Number) x).intValue() : Integer.parseInt(String.valueOf(x)));
            }
        }
        return out;
    }

    public String seedStr(String key, String def) {
        String v = seed.s(key);
        return v == null ? def : v;
    }

    public BigDecimal seedMoney(String key) {
        return seed.d(key);
    }

    // ------------------------------------------------------------------ helpers

    public synchronized String id() {
        return String.valueOf(++nextId);
    }

    public synchronized String trackingNumber() {
        return String.valueOf(nextTrack++);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static long ageDays(String time) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            return (System.currentTimeMillis() - d.getTime()) / (24L * 3600 * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    public static BigDecimal money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP);
    }

    public static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ------------------------------------------------------------------ users

    public Rec newUser(String phone, String pwd, String name, int sex, String pid) {
        Rec u = new Rec();
        u.put("id", id());
        u.put("userPhone", phone);
        u.put("userPwd", pwd);
        u.put("userName", name);
        u.put("userSex", sex);
        u.put("headImg", sex == 2 ? "head/woman.png" : "head/man.png");
        u.put("userAddress", "");
        u.put("pid", pid == null ? "" : pid);
        u.put("bindId", "");
        u.put("identities", new ArrayList<>(List.of(8)));
        u.put("payFlag", 0);
        u.put("isOrder", 0);
        u.put("isBranch", 0);
        u.put("isTransfer", 0);
        u.put("rates", new Rec());
        u.put("money", BigDecimal.ZERO);
        u.put("bond", BigDecimal.ZERO);
        u.put("createTime", now());
        u.put("updateTime", now());
        users.put(u.s("id"), u);
        return u;
    }

    public Rec user(String id) {
        return id == null ? null : users.get(id.trim());
    }

    public Rec userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (Rec u : users.values()) {
            if (phone.trim().equals(u.s("userPhone"))) {
                return u;
            }
        }
        return null;
    }

    public Rec hq() {
        for (Rec u : users.values()) {
            if (has(u, 1)) {
                return u;
            }
        }
        return null;
    }

    public static boolean has(Rec u, int identity) {
        return u != null && ints(u.get("identities")).contains(identity);
    }

    public static boolean isAgent(Rec u) {
        return has(u, 2) || has(u, 3);
    }

    public void grantIdentity(Rec u, int identity) {
        List<Object> ids = u.list("identities");
        if (!ints(ids).contains(identity)) {
            ids.add(identity);
        }
        u.put("updateTime", now());
    }

    /** The main identity the app keeps in Constant.identityId: the first one that is not 8. */
    public static int mainIdentity(Rec u) {
        int best = 8;
        for (int i : ints(u.get("identities"))) {
            if (i != 8 && (best == 8 || i < best)) {
                best = i;
            }
        }
        return best;
    }

    /** The account owner: a clerk works on the accounts of the shop he is bound to. */
    public Rec accountOwner(Rec u) {
        if (u != null && has(u, 7) && user(u.s("bindId")) != null) {
            return user(u.s("bindId"));
        }
        return u;
    }

    /** Up-line by referrer (pid), nearest first, without loops. */
    public List<Rec> upline(Rec u) {
        List<Rec> out = new ArrayList<>();
        Rec cur = user(u.s("pid"));
        while (cur != null && !out.contains(cur) && cur != u) {
            out.add(cur);
            cur = user(cur.s("pid"));
        }
        return out;
    }

    /** Distance from ancestor to u down the referral tree, or -1. */
    public int depthBelow(Rec ancestor, Rec u) {
        List<Rec> up = upline(u);
        int i = up.indexOf(ancestor);
        return i < 0 ? -1 : i + 1;
    }

    /** The UserBean the app reads. */
    public Rec userView(Rec u) {
        if (u == null) {
            return null;
        }
        Rec owner = accountOwner(u);
        Rec v = u.copy("id", "pid", "bindId", "userName", "userPhone", "headImg", "userSex", "userAddress",
                "payFlag", "isOrder", "isBranch", "isTransfer", "createTime", "updateTime");
        Rec hq = hq();
        v.put("adminPhone", hq == null ? "" : hq.s("userPhone"));
        v.put("identityId", mainIdentity(u));
        Rec real = u.rec("realName");
        v.put("isRealName", real == null ? 0 : 1);
        if (real != null) {
            v.put("userIdBean", real.copy("userCard", "oneImg", "twoImg", "userName", "userPhone"));
        }
        v.put("isShop", application(u.s("id"), "shop", true) != null ? 1 : 0);
        v.put("isBus", application(u.s("id"), "bus", true) != null ? 1 : 0);
        v.put("isBonus", owner.rec("bonus") != null ? 1 : 0);
        v.put("bonusBalance", money(owner.rec("bonus") == null ? null : owner.rec("bonus").d("balance")));
        v.put("chargeBalance", money(owner.rec("charge") == null ? null : owner.rec("charge").d("balance")));
        v.put("busBondBalance", money(u.d("bond")));
        v.put("allMoney", money(u.d("money")));
        List<Rec> idl = new ArrayList<>();
        for (int i : ints(u.get("identities"))) {
            idl.add(new Rec().with("userId", u.s("id")).with("identityId", i));
        }
        v.put("userIdentityList", idl);
        return v;
    }

    /** The short user object nested in lists (user.headImg, user.userName ...). */
    public Rec userBrief(Rec u) {
        if (u == null) {
            return new Rec().with("userName", "").with("userPhone", "").with("headImg", "");
        }
        return u.copy("id", "userName", "userPhone", "headImg", "userSex", "userAddress", "createTime");
    }

    // ------------------------------------------------------------------ applications

    /** The latest application of a kind (shop, bus, dealer) for a user; liveOnly skips refused and unpaid ones. */
    public Rec application(String userId, String kind, boolean liveOnly) {
        Rec found = null;
        for (Rec a : applications.values()) {
            if (a.s("userId").equals(userId) && a.s("kind").equals(kind)) {
                if (liveOnly && (a.i("state") == 2 || !Boolean.TRUE.equals(a.get("paid")))) {
                    continue;
                }
                found = a;
            }
        }
        return found;
    }

    // ------------------------------------------------------------------ accounts

    public Rec bonusAccount(Rec u) {
        Rec owner = accountOwner(u);
        return owner == null ? null : owner.rec("bonus");
    }

    public Rec chargeAccount(Rec u) {
        Rec owner = accountOwner(u);
        return owner == null ? null : owner.rec("charge");
    }

    /** Adds a bonus bill entry for owner's account; actor is who did it (shown as user). */
    public Rec addBonusDetail(Rec owner, Rec actor, int type, BigDecimal balance, Rec extra) {
        Rec d = new Rec().with("id", id()).with("ownerId", owner.s("id"))
                .with("actorId", (actor == null ? owner : actor).s("id")).with("type", type)
                .with("balance", money(balance)).with("chargeBalance", BigDecimal.ZERO.setScale(2))
                .with("localPhone", "").with("serverPhone", "").with("isHave", 1).with("stepNum", 0)
                .with("createTime", now());
        if (extra != null) {
            d.putAll(extra);
        }
        bonusDetails.add(0, d);
        return d;
    }

    public Rec bonusDetailView(Rec d) {
        Rec v = d.copy("id", "type", "balance", "chargeBalance", "localPhone", "serverPhone", "isHave",
                "stepNum", "createTime", "accountBonusOrder");
        v.put("user", userBrief(user(d.s("actorId"))));
        long day = ageDays(d.s("createTime"));
        v.put("day", (int) day);
        v.put("isOver", day >= 7 ? 1 : 0);
        if (d.get("orderId") != null && orders.get(d.s("orderId")) != null) {
            v.put("productOrder", orderView(orders.get(d.s("orderId"))));
        }
        return v;
    }

    public void addMoney(Rec u, BigDecimal amount) {
        u.put("money", money(u.d("money").add(amount)));
    }

    /**
     * Pays a share of base to the payer's up-line, by the rates each receiver was given
     * (updateUserDetails). kind: buy, transfer, dealer. Returns what was paid out.
     * Dealers take dealerOne*Rate (1 level up) / dealerTwo*Rate (2 levels up) into the dealer
     * lists (category 1, or 3 for upgrades); the nearest agent takes agent*Rate and further agents
     * agentOther*Rate, staff take staff*Rate / staffSecond*Rate / staffOther*Rate (award lists).
     */
    public BigDecimal payShares(Rec payer, BigDecimal base, String kind, Rec link) {
        BigDecimal paid = BigDecimal.ZERO;
        if (payer == null || base.signum() <= 0) {
            return paid;
        }
        String k = kind.equals("buy") ? "Buy" : kind.equals("transfer") ? "Transfer" : "Dealer";
        int branchType = kind.equals("buy") ? 2 : kind.equals("transfer") ? 1 : 3;
        boolean agentSeen = false;
        int depth = 0;
        for (Rec a : upline(payer)) {
            depth++;
            Rec rates = a.rec("rates") == null ? new Rec() : a.rec("rates");
            BigDecimal rate = BigDecimal.ZERO;
            int category = 5; // award list
            int type2 = 0;
            if (has(a, 5) && depth <= 2) {
                rate = rates.d((depth == 1 ? "dealerOne" : "dealerTwo") + k + "Rate");
                category = kind.equals("dealer") ? 3 : 1;
            } else if (isAgent(a)) {
                rate = rates.d((agentSeen ? "agentOther" : "agent") + k + "Rate");
                type2 = agentSeen ? 0 : 1;
                agentSeen = true;
            } else if (has(a, 4)) {
                rate = rates.d((depth == 1 ? "staff" : depth == 2 ? "staffSecond" : "staffOther") + k + "Rate");
                type2 = 2;
            }
            if (rate.signum() <= 0) {
                continue;
            }
            BigDecimal share = money(base.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN));
            if (share.signum() <= 0) {
                continue;
            }
            addBranch(a, category, branchType, type2, share, link);
            paid = paid.add(share);
        }
        return paid;
    }

    /** A commission/income entry for a user's money account, with a push (chatType 6). */
    public Rec addBranch(Rec to, int category, int type, int type2, BigDecimal amount, Rec link) {
        addMoney(to, amount);
        Rec b = new Rec().with("id", id()).with("userId", to.s("id")).with("category", category)
                .with("type", type).with("type2", type2).with("branchMoney", money(amount)).with("createTime", now());
        if (link != null) {
            b.putAll(link);
        }
        branches.add(0, b);
        push(to.s("userPhone"), new Rec().with("chatType", 6).with("sendPhone", "").with("receivePhone", to.s("userPhone"))
                .with("money", money(amount).toPlainString()).with("createTime", now()));
        return b;
    }

    public Rec branchView(Rec b) {
        Rec v = b.copy("type", "type2", "branchMoney", "createTime");
        if (b.get("bonusDetailId") != null) {
            for (Rec d : bonusDetails) {
                if (d.s("id").equals(b.s("bonusDetailId"))) {
                    v.put("bonusDetails", bonusDetailView(d));
                }
            }
        }
        if (b.get("orderId") != null && orders.get(b.s("orderId")) != null) {
            v.put("productOrder", orderView(orders.get(b.s("orderId"))));
        }
        if (b.get("dealerAppId") != null && applications.get(b.s("dealerAppId")) != null) {
            v.put("dealerDetails", dealerView(applications.get(b.s("dealerAppId"))));
        }
        return v;
    }

    public Rec dealerView(Rec app) {
        Rec u = user(app.s("userId"));
        return new Rec().with("id", app.s("userId")).with("phone", u == null ? "" : u.s("userPhone"))
                .with("pPhone", app.s("pphone")).with("balance", money(app.d("balance")))
                .with("createTime", app.s("createTime"));
    }

    // ------------------------------------------------------------------ products & orders

    public Rec productView(Rec p) {
        if (p == null) {
            return null;
        }
        Rec v = new Rec();
        v.putAll(p);
        v.remove("ownerNote");
        return v;
    }

    public List<Rec> productImages(String productId) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : productImgs) {
            if (r.s("productId").equals(productId)) {
                out.add(r.copy("id", "img"));
            }
        }
        return out;
    }

    public Rec orderView(Rec o) {
        Rec v = new Rec();
        v.putAll(o);
        v.remove("announced");
        v.remove("payOrderId");
        v.remove("credited");
        v.put("product", productView(products.get(o.s("productId"))));
        return v;
    }

    /** Total turnover of paid product orders: the live ticker's allMoney. */
    public BigDecimal allMoney() {
        BigDecimal sum = BigDecimal.ZERO;
        for (Rec o : orders.values()) {
            int st = o.i("state");
            if (st >= 1 && st <= 5) {
                sum = sum.add(o.d("payPrice")).add(o.d("payBalance"));
            }
        }
        return money(sum);
    }

    public void pushAllMoney() {
        if (pusher != null) {
            pusher.broadcast(new Rec().with("chatType", 7).with("sendPhone", "").with("receivePhone", "")
                    .with("allMoney", allMoney()).with("createTime", now()));
        }
    }

    public void push(String phone, Rec msg) {
        if (pusher != null && phone != null) {
            pusher.push(phone, msg);
        }
    }

    // ------------------------------------------------------------------ payments

    public PayOrder newPayOrder(String kind, Rec user, BigDecimal amount, String subject) {
        PayOrder po = new PayOrder();
        po.id = "PAY" + id();
        po.kind = kind;
        po.userId = user.s("id");
        po.amount = money(amount);
        po.createTime = now();
        // Unlike a real Alipay app-pay order string, which is signed (sign and sign_type) and
        // carries out_trade_no and total_amount inside a biz_content JSON parameter, this one has
        // no signature and puts those fields at the top level; payOrder() finds the payment by
        // matching the whole string or its id.
        po.orderInfo = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + po.id
                + "&total_amount=" + po.amount.toPlainString() + "&subject=" + subject;
        payOrders.put(po.id, po);
        return po;
    }

    /** The most recent payment order (what a test usually wants to mark paid). */
    public synchronized PayOrder lastPayOrder() {
        PayOrder last = null;
        for (PayOrder p : payOrders.values()) {
            last = p;
        }
        return last;
    }

    /** The payment order whose orderInfo string (or id) is given. */
    public synchronized PayOrder payOrder(String orderInfoOrId) {
        for (PayOrder p : payOrders.values()) {
            if (p.id.equals(orderInfoOrId) || p.orderInfo.equals(orderInfoOrId)) {
                return p;
            }
        }
        return null;
    }

    /** Test helper: marks the payment order (by orderInfo string or id) paid and grants it. */
    public synchronized boolean markPaid(String orderInfoOrId) {
        PayOrder po = payOrder(orderInfoOrId);
        if (po == null) {
            return false;
        }
        po.paid = true;
        grantIfPaid();
        return true;
    }

    /** Grants every paid, not yet granted payment order. Returns how many were granted. */
    public synchronized int grantIfPaid() {
        int n = 0;
        for (PayOrder po : new ArrayList<>(payOrders.values())) {
            if (po.paid && !po.granted) {
                po.granted = true;
                grant(po);
                n++;
            }
        }
        return n;
    }

    private void grant(PayOrder po) {
        Rec u = user(po.userId);
        if (u == null) {
            return;
        }
        switch (po.kind) {
            case "dealer": {
                Rec app = applications.get(po.info.s("applicationId"));
                if (app != null) {
                    app.put("paid", true);
                    app.put("createTime", now());
                }
                break;
            }
            case "bus": {
                Rec app = applications.get(po.info.s("applicationId"));
                if (app != null) {
                    app.put("paid", true);
                    app.put("createTime", now());
                }
                u.put("bond", money(u.d("bond").add(po.amount)));
                bondDetails.add(0, new Rec().with("id", id()).with("userId", u.s("id")).with("type", 1)
                        .with("balance", po.amount).with("createTime", now()));
                break;
            }
            case "bonus": {
                Rec acc = u.rec("bonus");
                if (acc != null) {
                    int num = po.info.i("bonusNum");
                    acc.put("balance", money(acc.d("balance").add(BigDecimal.valueOf(num))));
                    addBonusDetail(u, u, 1, BigDecimal.valueOf(num), new Rec().with("accountBonusOrder",
                            new Rec().with("id", po.id).with("balance", po.amount).with("bonusNum", num)
                                    .with("createTime", po.createTime)));
                }
                break;
            }
            case "charge": {
                Rec acc = u.rec("charge");
                if (acc != null) {
                    acc.put("balance", money(acc.d("balance").add(po.amount)));
                    chargeDetails.add(0, new Rec().with("id", id()).with("ownerId", u.s("id"))
                            .with("actorId", u.s("id")).with("type", 1).with("balance", po.amount)
                            .with("serverPhone", "").with("createTime", now()));
                }
                break;
            }
            case "product": {
                for (Object oid : po.info.list("orderIds")) {
                    Rec o = orders.get(String.valueOf(oid));
                    if (o != null && o.i("state") == 0) {
                        settleOrder(o);
                    }
                }
                pushAllMoney();
                break;
            }
            default:
                break;
        }
    }

    /**
     * An order is paid: bonus part taken from the buyer, the seller credited, shares paid, state 1.
     * If the bonus part is no longer covered the order goes to state 7 (异常).
     */
    public void settleOrder(Rec o) {
        Rec buyer = user(o.s("userId"));
        BigDecimal bonus = o.d("payBalance");
        if (bonus.signum() > 0) {
            Rec acc = bonusAccount(buyer);
            if (acc == null || acc.d("balance").compareTo(bonus) < 0) {
                o.put("state", 7);
                o.put("updateTime", now());
                return;
            }
            acc.put("balance", money(acc.d("balance").subtract(bonus)));
            addBonusDetail(accountOwner(buyer), buyer, 5, bonus, new Rec().with("orderId", o.s("id")));
        }
        o.put("state", 1);
        o.put("updateTime", now());
        Rec p = products.get(o.s("productId"));
        if (p != null) {
            p.put("salesNum", p.i("salesNum") + o.i("num"));
        }
        BigDecimal total = o.d("payPrice").add(bonus);
        Rec seller = user(o.s("busId"));
        Rec link = new Rec().with("orderId", o.s("id"));
        if (seller != null) {
            addBranch(seller, 2, 2, 0, total, link);
            o.put("credited", money(total));
            // shop promotion: the merchant's referrer gets shopBuyRate of the sale
            Rec ref = user(seller.s("pid"));
            BigDecimal rate = seller.rec("rates") == null ? BigDecimal.ZERO : seller.rec("rates").d("shopBuyRate");
            if (ref != null && rate.signum() > 0 && o.i("type") == 2) {
                addBranch(ref, 4, 4, 0, money(total.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN)), link);
            }
        }
        payShares(buyer, total, "buy", link);
    }
}
