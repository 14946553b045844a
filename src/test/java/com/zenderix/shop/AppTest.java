package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenderix.shop.fragment.MineFragment;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.socket.SocketConstant;
import com.zenderix.shop.utils.SpUtil;

import org.java_websocket.client.WebSocketClient;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.State;
import stubserver.StubServers;

/**
 * Base of the app's tests: the stand-in servers run in-process, screens are reached as the app reaches them
 * (the started intent of one screen opens the next), and network answers are waited for by idling the main looper.
 * It also holds the steps that tests of all areas share: fresh users registered and logged in as the app does,
 * calls to the shop API, reads of the stand-in's state, storage permission and gallery picks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    /** The head-office account of the stand-in server's seed data. */
    protected static final String HQ_PHONE = "13800000000";
    protected static final String HQ_PASSWORD = "123456";

    @BeforeClass
    public static void startServers() {
        StubServers.start();
    }

    /** Each test starts as a fresh install: SpUtil keeps the preferences of an earlier test's app in static fields. */
    @Before
    public void freshPreferences() {
        com.zenderix.shop.utils.SpUtil.spUtil = null;
        // the host's part of the new-order chime (MediaPlayerUtil, res/raw/msg): Robolectric prepares a player only
        // for media whose length it is told
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Idles the main looper until the condition holds (at most about 10 s); false when it never did. */
    protected static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // the test's main thread got an interrupt it has no use for (seen once in a full run, source not
                // found): go on waiting rather than give up at once
            }
        }
        return false;
    }

    protected static <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent());
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        intent.setClassName("com.zenderix.shop", type.getName());
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Like follow(), but hands back the controller so the test can pause and resume the screen as Android would. */
    protected static <A extends Activity> ActivityController<A> open(Activity from, Class<A> expected) {
        android.content.Intent intent = nextIntent(from);
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to open, got " + intent);
        }
        ActivityController<A> c = Robolectric.buildActivity(expected, intent).setup();
        waitFor(() -> true);
        return c;
    }

    /** The screen that the given one opened last, started with the intent that it was given; null when none. */
    protected static Intent nextIntent(Activity from) {
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** Starts the screen that the given one opened, which must be of the expected type. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A follow(Activity from, Class<A> expected) {
        Intent intent = nextIntent(from);
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to open, got " + intent);
        }
        return start(expected, intent);
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static void type(EditText field, String text) {
        field.setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Binds the given rows one after another into one holder, as a list that reuses a row while scrolling does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static View reuse(RecyclerView.Adapter adapter, int... positions) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new RecyclerView(RuntimeEnvironment.getApplication()), 0);
        for (int position : positions) {
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    /** Drags a pull-to-refresh layout down and lets go, as a finger asking for a reload does. */
    protected static void pullDown(View refresh) {
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 150; y <= 900; y += 50) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 200, 900, 0));
    }

    /** Scrolls the list to its end, then drags it up past the footer and lets go, as a finger asking for the next page does. */
    protected static void pullUp(View refresh, RecyclerView rows) {
        rows.scrollBy(0, 100000);
        assertFalse(rows.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        float[] ys = {250, 240, 150, 50, -100, -300};
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, ys[ys.length - 1], 0));
        ShadowLooper.idleMainLooper();
    }

    /** The text that a person sees on the screen, one line per visible text view. */
    protected static String visibleText(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    protected static String visibleText(android.app.Dialog dialog) {
        return visibleText(dialog.getWindow().getDecorView());
    }

    protected static String visibleText(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into target/screens/NAME.png. */
    protected static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ------------------------------------------------------------------ users on the stand-in shop, and log-in

    /** The password of the users that the tests register. */
    protected static final String PASSWORD = "123456";

    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 1_000_000L * 100);
    /** The chat socket that each login opened, by phone: kept open (like several phones) until the test ends. */
    private static final Map<String, WebSocketClient> SOCKETS = new HashMap<>();

    /** The main screen that the last login opened, kept to pause, stop and resume it. */
    protected static ActivityController<MainActivity> mainScreen;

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
        // answers still on their way are handled while this test's screens exist, not in the next test's set-up
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        // screens of this test that were never stopped stay subscribed: the next test gets a new event bus
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A phone number that no account has yet: "139" + 8 digits. */
    protected static String newPhone() {
        while (true) {
            String phone = "139" + String.format(Locale.ROOT, "%08d", PHONES.incrementAndGet() % 100_000_000L);
            if (user(phone) == null) {
                return phone;
            }
        }
    }

    /** Registers a man as RegisterActivity does (toRegister2, built-in avatar, password PASSWORD); returns his phone. */
    protected static String register(String name) {
        return register(name, 1);
    }

    /** Registers a user of the given sex (1 man, 2 woman) as RegisterActivity does; returns the phone. */
    protected static String register(String name, int sex) {
        String phone = newPhone();
        ok(send("POST", "/gjk/register2", form("headFlag", String.valueOf(sex), "userPhone", phone, "userName", name,
                "userPwd", PASSWORD, "userAddress", "", "lat", "", "lon", "", "userSex", String.valueOf(sex)).build()));
        return phone;
    }

    /** Opens the user's bonus account as the app does (toCreateBonus). */
    protected static void openBonusAccount(String phone) {
        ok(send("POST", "/shop/account-bonus/create", json("{\"userId\":\"" + userId(phone) + "\"}")));
    }

    /** Logs in with PASSWORD; see login(phone, password). */
    protected static MainActivity login(String phone) {
        return login(phone, PASSWORD);
    }

    /**
     * Logs in through LoginActivity as on a fresh install (any saved login forgotten, the policy accepted) and waits
     * until the chat socket that the login opens is logged in too; returns the main screen it opened.
     */
    protected static MainActivity login(String phone, String password) {
        WebSocketClient old = SOCKETS.remove(phone);
        if (old != null) {
            old.close();
        }
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).clear();
        LoginActivity login = start(LoginActivity.class);
        acceptPolicy();
        submitLogin(login, phone, password);
        assertTrue("login of " + phone + ": " + lastToast(), waitFor(login::isFinishing));
        MainActivity main = openMain(login);
        SOCKETS.put(phone, SocketConstant.client);
        assertTrue("socket login of " + phone, waitFor(() -> chatOnline(phone)));
        return main;
    }

    /** Accepts the privacy-policy dialog that the login screen shows on a first start, if it shows. */
    protected static void acceptPolicy() {
        for (Dialog policy : ShadowDialog.getShownDialogs()) {
            if (policy.isShowing() && policy.findViewById(R.id.tv_connect) != null) {
                click(policy.findViewById(R.id.rl_cmd));
            }
        }
    }

    /** Types the phone and password into the login screen, ticks the agreement and taps log-in. */
    protected static void submitLogin(LoginActivity login, String phone, String password) {
        type(login.findViewById(R.id.et_phone), phone);
        type(login.findViewById(R.id.et_pwd), password);
        click(login.findViewById(R.id.cb_login));
        click(login.findViewById(R.id.btn_login));
    }

    /** Starts the MainActivity that the given screen opened (its controller kept in mainScreen). */
    protected static MainActivity openMain(Activity from) {
        Intent intent = nextIntent(from);
        assertNotNull(intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        mainScreen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = mainScreen.get();
        waitFor(() -> !main.isFinishing() && visibleText(main).length() > 0);
        return main;
    }

    /** Taps the "my" tab of the main screen and waits until it shows the user's identity. */
    protected static MineFragment mineTab(MainActivity main) {
        click(main.findViewById(R.id.rl_mine));
        MineFragment[] mine = new MineFragment[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    mine[0] = (MineFragment) f;
                }
            }
            return mine[0] != null && text(mine[0].getView(), R.id.tv_identify).length() > 4;
        }));
        return mine[0];
    }

    protected static boolean chatOnline(String phone) {
        return StubServers.start().chat().onlinePhones().contains(phone);
    }

    // ------------------------------------------------------------------ the stand-in's state

    /** The user that the server holds under the phone; null when none. */
    protected static State.Rec user(String phone) {
        State st = StubServers.state();
        synchronized (st) {
            return st.userByPhone(phone);
        }
    }

    /** The user id the server gave a phone. */
    protected static String userId(String phone) {
        return user(phone).s("id");
    }

    protected static Object serverValue(State.Rec user, String key) {
        State st = StubServers.state();
        synchronized (st) {
            return user.get(key);
        }
    }

    // ------------------------------------------------------------------ calls to the shop API from a test

    private static final OkHttpClient HTTP = new OkHttpClient();
    /** A 1x1 PNG image. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

    /** Sends a request to the shop API as the app's screens would, and returns the answer {code, msg, data}. */
    protected static JsonObject send(String method, String path, RequestBody body) {
        Request request = new Request.Builder().url(Api.BaseUrl + path).method(method, body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(path + " failed: " + e, e);
        }
    }

    /** A form POST (name/value pairs) to the shop API; the answer. */
    protected static JsonObject post(String path, String... keysAndValues) {
        return send("POST", path, keysAndValues);
    }

    /** A form request (POST or PUT: name/value pairs) to the shop API; the answer. */
    protected static JsonObject send(String method, String path, String... keysAndValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        return send(method, path, form.build());
    }

    /** A JSON request (POST or PUT) to the shop API; the answer. */
    protected static JsonObject sendJson(String method, String path, String json) {
        return send(method, path, json(json));
    }

    protected static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), text);
    }

    /** A multipart form: name/value pairs (add image files with images()). */
    protected static MultipartBody.Builder form(String... fields) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fields.length; i += 2) {
            form.addFormDataPart(fields[i], fields[i + 1]);
        }
        return form;
    }

    /** Adds count small PNG files under the part name. */
    protected static MultipartBody.Builder images(MultipartBody.Builder form, String name, int count) {
        for (int i = 0; i < count; i++) {
            form.addFormDataPart(name, name + i + ".png", RequestBody.create(MediaType.parse("image/png"), PNG));
        }
        return form;
    }

    /** Asserts the answer is code 0 and returns it. */
    protected static JsonObject ok(JsonObject answer) {
        assertTrue(answer.toString(), answer.get("code").getAsInt() == 0);
        return answer;
    }

    // ------------------------------------------------------------------ device: storage, gallery, pictures

    /** The user allowed the app to read and write storage. */
    protected static void grantStorage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A small PNG of one colour in the app's cache. */
    protected static File image(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The colour in the middle of what the image view shows; 0 when it shows nothing. */
    protected static int centre(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable == null ? 0 : render(drawable).getPixel(8, 8);
    }

    /** The drawable drawn into 16x16 pixels. */
    protected static Bitmap render(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, 16, 16);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }

    /** The gallery's MediaStore rows as a pick hands them back: content://media/external/images/media/N, column _data. */
    public static class Gallery extends ContentProvider {
        private static final Map<String, String> PATHS = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = MediaStore.Images.Media.DATA.equals(projection[i]) ? PATHS.get(uri.getLastPathSegment()) : null;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The gallery's Uri of a picture whose file is at path (null: a row without a file). */
    protected static Uri galleryImage(String path) {
        Robolectric.setupContentProvider(Gallery.class, "media");
        synchronized (Gallery.PATHS) {
            String id = String.valueOf(Gallery.PATHS.size() + 1);
            Gallery.PATHS.put(id, path);
            return Uri.parse("content://media/external/images/media/" + id);
        }
    }

    /** The gallery pick (ACTION_PICK) that the screen started, once it is started; taken off the started screens. */
    protected static ShadowActivity.IntentForResult pickRequest(Activity screen) {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull("the gallery did not open", request);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        if (shadow.peekNextStartedActivity() == request.intent) {
            shadow.getNextStartedActivity();
        }
        return request;
    }

    /** Answers the gallery pick that the screen just started with the given file; returns the pick. */
    protected static ShadowActivity.IntentForResult pick(Activity screen, File file) {
        ShadowActivity.IntentForResult request = pickRequest(screen);
        Shadows.shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(galleryImage(file.getAbsolutePath())));
        waitFor(() -> true);
        return request;
    }

    // ------------------------------------------------------------------ what the screen shows

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Waits for a toast with exactly this text. */
    protected static boolean toastShown(String text) {
        return waitFor(() -> text.equals(lastToast()));
    }

    /** The text view showing exactly this text under root; null when none. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a list out at once (the test does not wait for a drawing frame). */
    protected static void laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The row of a list that shows the text, once it is there. */
    protected static View item(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            laidOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (visibleText(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        assertNotNull("no row with " + text + " in " + visibleText(list), found[0]);
        return found[0];
    }
}
