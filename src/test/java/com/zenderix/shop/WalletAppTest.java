package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.zenderix.shop.socket.SocketConstant;
import com.zenderix.shop.utils.SpUtil;
import com.zenderix.shop.utils.ToastUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.State;
import stubserver.StubServers;

/** The wallet tests' helpers: fresh users registered over HTTP, login through LoginActivity, the pay keypad. */
public abstract class WalletAppTest extends AppTest {

    protected static final String PASSWORD = "abc123";
    private static final AtomicInteger COUNTER = new AtomicInteger((int) (System.nanoTime() % 1000000));

    /**
     * Each test is a freshly installed app, and leaves none behind: the app keeps its saved login (SpUtil), its toast
     * and its socket in static fields, which outlive one Robolectric test in the shared JVM.
     */
    @Before
    @After
    public void freshApp() {
        SpUtil.spUtil = null;
        ToastUtil.mToast = null;
        if (SocketConstant.client != null) {
            SocketConstant.client.close();
            SocketConstant.client = null;
        }
    }

    /** Waits until the view shows the text; returns what it shows. */
    protected static String waitForText(View view, String text) {
        assertTrue("no " + text + " in:\n" + visibleText(view), waitFor(() -> visibleText(view).contains(text)));
        return visibleText(view);
    }

    /** Waits until the screen's loader (the last dialog shown) has closed, i.e. its requests were answered. */
    protected static void waitForLoader() {
        assertTrue("still loading", waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
    }

    /** Answer of the stand-in shop API to a request made as the app makes it (JSON body when given). */
    protected static String http(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServers.SHOP_API_PORT + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Opens the user's bonus account with this pay password, as CollCodeThreeActivity does. */
    protected static void openBonus(String phone, String payPwd) throws Exception {
        String id = user(phone).s("id");
        assertTrue(http("GET", "/shop/user/update/pay/pwd?userId=" + id + "&payPwd=" + payPwd, null).contains("\"code\":0"));
        assertTrue(http("POST", "/shop/account-bonus/create", "{\"userId\":\"" + id + "\"}").contains("\"code\":0"));
    }

    /** Submits the user's real-name check (ID number and both photos) as RealNameActivity does. */
    protected static void realName(String phone, String idNumber) throws Exception {
        State.Rec u = user(phone);
        assertTrue(multipart("/shop/user-id", 2, "userId", u.s("id"), "userCard", idNumber,
                "userName", u.s("userName"), "userPhone", phone).contains("\"code\":0"));
    }

    /** Answer of the shop API to a form with these fields (name, value, ...) and some photos, as the app uploads. */
    protected static String multipart(String path, int photos, String... fields) throws Exception {
        okhttp3.RequestBody photo = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        okhttp3.MultipartBody.Builder form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.addFormDataPart(fields[i], fields[i + 1]);
        }
        for (int i = 0; i < photos; i++) {
            form.addFormDataPart("file", "photo" + i + ".png", photo);
        }
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("http://127.0.0.1:" + StubServers.SHOP_API_PORT + path).post(form.build()).build();
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return answer.body().string();
        }
    }

    /** The user buys the seed's bonus-only product (零元换购纸巾, 12 bonus) from head office, as BuyActivity orders it. */
    protected static State.Rec buyWithBonus(String phone) throws Exception {
        State.Rec u = user(phone);
        String answer = http("POST", "/shop/product-order", "[{\"userId\":\"" + u.s("id") + "\",\"productId\":\"112\",\"num\":1,"
                + "\"payType\":1,\"payPrice\":0,\"payBalance\":12,\"userName\":\"" + u.s("userName") + "\",\"userPhone\":\"" + phone
                + "\",\"userAddress\":\"北京市朝阳区\",\"userDetailsAddress\":\"建国路1号\"}]");
        assertTrue(answer, answer.contains("\"code\":0"));
        State st = StubServers.state();
        synchronized (st) {
            State.Rec last = null;
            for (State.Rec o : st.orders.values()) {
                if (o.s("userId").equals(u.s("id"))) {
                    last = o;
                }
            }
            return last;
        }
    }

    /** A bonus transfer over the API as TransferActivity sends it. */
    protected static void transfer(String from, String to, String money, String payPwd) throws Exception {
        String answer = http("POST", "/shop/account-bonus/transfer", "{\"userId\":\"" + user(from).s("id") + "\",\"phone\":\"" + to
                + "\",\"money\":" + money + ",\"payPwd\":\"" + payPwd + "\"}");
        assertTrue(answer, answer.contains("\"code\":0"));
    }

    /** Makes the user a merchant (商户, identity 6), as an approved shop upgrade does. */
    protected static void makeMerchant(String phone) {
        State st = StubServers.state();
        synchronized (st) {
            st.grantIdentity(st.userByPhone(phone), 6);
        }
    }

    /** A merchant buys bonus over the API as BonusRechargeActivity does, and the test pays the order. */
    protected static void buyBonus(String phone, int num) throws Exception {
        makeMerchant(phone);
        String answer = http("GET", "/shop/account-bonus/recharge?userId=" + user(phone).s("id") + "&bonusNum=" + num, null);
        assertTrue(answer, answer.contains("\"code\":0"));
        State st = StubServers.state();
        synchronized (st) {
            assertTrue(st.markPaid(st.lastPayOrder().id));
        }
    }

    /** The balance of the user's bonus account, e.g. "12.50"; null when there is none. */
    protected static String bonusBalance(String phone) {
        State st = StubServers.state();
        synchronized (st) {
            State.Rec acc = st.bonusAccount(st.userByPhone(phone));
            return acc == null ? null : acc.d("balance").toPlainString();
        }
    }

    /** Clicks the row of a list that shows the given text (on its clickable part), scrolling to it; fails when there is none. */
    protected static void clickRow(RecyclerView list, String text) {
        View[] row = new View[1];
        assertTrue("no row " + text + " in:\n" + visibleText(list), waitFor(() -> (row[0] = findRow(list, text)) != null));
        View target = clickable(row[0]);
        click(target == null ? row[0] : target);
    }

    /** Waits until some row of the list shows the text (scrolling through it); returns that row's text. */
    protected static String waitForRow(RecyclerView list, String text) {
        View[] row = new View[1];
        assertTrue("no row " + text + " in:\n" + visibleText(list), waitFor(() -> (row[0] = findRow(list, text)) != null));
        return visibleText(row[0]);
    }

    private static View findRow(RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && visibleText(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The wallet (钱包) from the mine page (我的) of the main screen that login opened. */
    protected static WalletActivity openWallet(Intent toMain, String phone) {
        MainActivity main = start(MainActivity.class, toMain);
        click(main.findViewById(R.id.rl_mine));
        waitForText(main.findViewById(R.id.rl_mine_qb).getRootView(), phone);
        waitForLoader();
        click(main.findViewById(R.id.rl_mine_qb));
        return follow(main, WalletActivity.class);
    }

    /** Registers a fresh user as RegisterActivity does (POST /gjk/register2) and returns its phone. */
    protected static String newUser() throws Exception {
        String phone = String.format("139%08d", (COUNTER.incrementAndGet() * 7919 + System.currentTimeMillis()) % 100000000);
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServers.SHOP_API_PORT + "/gjk/register2").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String form = "userPhone=" + phone + "&userName=" + URLEncoder.encode("测试" + phone.substring(7), "UTF-8")
                + "&userPwd=" + PASSWORD + "&userSex=1";
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"code\":0"));
        return phone;
    }

    /** Logs in through LoginActivity (accepting the policy dialog), which saves the login as the app keeps it. */
    protected static Intent loginIntent(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy != null && policy.isShowing()) {
            click(policy.findViewById(R.id.rl_cmd));
        }
        type(login.findViewById(R.id.et_phone), phone);
        type((EditText) login.findViewById(R.id.et_pwd), password);
        click(login.findViewById(R.id.cb_login));
        click(login.findViewById(R.id.btn_login));
        assertTrue("login " + phone + ": " + lastToast(), waitFor(login::isFinishing));
        Intent main = nextIntent(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** Presses the keys with these labels on a keypad (res/xml/key_pay_board.xml), as a finger would. */
    protected static void press(KeyboardView keypad, String... labels) {
        for (String label : labels) {
            Keyboard.Key key = null;
            for (Keyboard.Key k : keypad.getKeyboard().getKeys()) {
                if (k.label != null && label.contentEquals(k.label)) {
                    key = k;
                }
            }
            assertTrue("no key " + label, key != null);
            float x = keypad.getPaddingLeft() + key.x + key.width / 2f;
            float y = keypad.getPaddingTop() + key.y + key.height / 2f;
            long t = SystemClock.uptimeMillis();
            keypad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            keypad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
            waitFor(() -> true);
        }
    }

    /** Clears the keypad's field and presses each digit: a password field (CustomPasswordInputView) sends the sixth itself. */
    protected static void typeDigits(KeyboardView keypad, String digits) {
        press(keypad, "清空");
        for (char ch : digits.toCharArray()) {
            press(keypad, String.valueOf(ch));
        }
    }

    /** Presses each character of digits, then 确定. */
    protected static void enter(KeyboardView keypad, String digits) {
        for (char ch : digits.toCharArray()) {
            press(keypad, String.valueOf(ch));
        }
        press(keypad, "确定");
    }
}
