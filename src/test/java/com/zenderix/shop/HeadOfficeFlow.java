package com.zenderix.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.fragment.MineFragment;
import com.zenderix.shop.utils.SpUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubserver.State;

/**
 * Helpers of the head-office tests (ManagerTest, AgentStaffTest, ReviewsTest, BindListsTest): log in through the
 * login screen, open 我的 and its management hub, make fresh users on the stand-in server, read and tap list rows.
 */
abstract class HeadOfficeFlow extends AppTest {

    private static long counter = System.currentTimeMillis();

    /** Forgets the saved login (SpUtil outlives a test), so the next test starts as a fresh install. */
    @After
    public void forgetLogin() {
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    /** A phone number no other test uses: "139" + 8 digits. */
    protected static synchronized String newPhone() {
        counter++;
        return "139" + String.format("%08d", counter % 100000000L);
    }

    /** A fresh plain member (identity 8) on the server, as registration makes one; referrer may be null. */
    protected static State.Rec newUser(String name, State.Rec referrer) {
        State st = State.get();
        synchronized (st) {
            return st.newUser(newPhone(), "123456", name, 1, referrer == null ? null : referrer.s("id"));
        }
    }

    protected static State.Rec hq() {
        State st = State.get();
        synchronized (st) {
            return st.userByPhone(HQ_PHONE);
        }
    }

    /** Logs in on the login screen (after forgetting any saved login) and returns the main screen. */
    protected static MainActivity login(String phone, String password) {
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).clear();
        LoginActivity login = start(LoginActivity.class);
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy != null && policy.isShowing()) {
            click(policy.findViewById(R.id.rl_cmd));
        }
        type(login.findViewById(R.id.et_phone), phone);
        type((EditText) login.findViewById(R.id.et_pwd), password);
        click(login.findViewById(R.id.cb_login));
        click(login.findViewById(R.id.btn_login));
        assertTrue("login of " + phone + ": " + lastToast(), waitFor(login::isFinishing));
        return follow(login, MainActivity.class);
    }

    /** Opens the 我的 tab and waits until the user's identity has loaded. */
    protected static View mine(MainActivity main) {
        click(main.findViewById(R.id.rl_mine));
        MineFragment[] mine = new MineFragment[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    mine[0] = (MineFragment) f;
                }
            }
            return mine[0] != null && ((TextView) mine[0].getView().findViewById(R.id.tv_identify)).getText().length() > 4;
        }));
        return mine[0].getView();
    }

    /** Logs in and opens 管理 (ManagerActivity) from 我的, as the user would. */
    protected static ManagerActivity manager(String phone, String password) {
        MainActivity main = login(phone, password);
        View mine = mine(main);
        click(mine.findViewById(R.id.rl_manager));
        return follow(main, ManagerActivity.class);
    }

    protected static ManagerActivity hqManager() {
        return manager(HQ_PHONE, HQ_PASSWORD);
    }

    /** The text of list row i (after laying the list out), or null when there is no such row. */
    protected static String row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : visibleText(holder.itemView);
    }

    /** Waits until the list shows a row holding the text, and returns its position (-1 when none came). */
    protected static int waitForRow(RecyclerView list, String text) {
        int[] found = {-1};
        waitFor(() -> {
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                String shown = row(list, i);
                if (shown != null && shown.contains(text)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the view with the id inside list row i. */
    protected static void tapRow(RecyclerView list, int i, int id) {
        row(list, i);
        View item = list.findViewHolderForAdapterPosition(i).itemView;
        click(id == 0 ? item : item.findViewById(id));
    }

    /** Keys text into an empty field as the keyboard does: the field's own text grows (no setText). */
    protected static void keyIn(EditText field, String text) {
        field.requestFocus();
        field.getText().append(text);
    }

    /** Scrolls the list to its end, then drags it up past the footer and lets go, as a finger asking for the next page does. */
    protected static void pullUp(View refresh, RecyclerView rows) {
        rows.scrollBy(0, 100000);
        assertFalse(rows.canScrollVertically(1));
        long t = android.os.SystemClock.uptimeMillis();
        float[] ys = {250, 240, 150, 50, -100, -300};
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, ys[ys.length - 1], 0));
        ShadowLooper.idleMainLooper();
    }

    protected static boolean waitForToast(String text) {
        return waitFor(() -> text.equals(lastToast()));
    }

    /** Sends a request to the shop API as the app's other screens would, and returns the answer {code, msg, data}. */
    protected static JsonObject send(String method, String path, RequestBody body) {
        Request request = new Request.Builder().url("http://shop-api.example:60023" + path).method(method, body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), text);
    }

    /** A multipart form: name/value pairs, then image files as name and count. */
    protected static MultipartBody.Builder form(String... fields) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fields.length; i += 2) {
            form.addFormDataPart(fields[i], fields[i + 1]);
        }
        return form;
    }

    /** A 1x1 PNG image. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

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
}
