package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zenderix.shop.fragment.MineFragment;
import com.zenderix.shop.net.Api;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.State;
import stubserver.StubServers;

/**
 * Steps shared by the account screens' tests: fresh users made on the stand-in server over HTTP as the app
 * makes them, log-in through LoginActivity, and the "my" tab with the wallet that opens the settings screens.
 */
abstract class AccountScreens extends AppTest {

    protected static final String PASSWORD = "pass1234";

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 1_000_000L * 100);
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Gson GSON = new Gson();

    /** Registers a user as RegisterActivity does (toRegister2, built-in avatar) and returns him as the server holds him. */
    protected static State.Rec register(String name, int sex) {
        while (true) {
            String phone = "139" + String.format(Locale.ROOT, "%08d", SEQ.incrementAndGet() % 100_000_000L);
            Map<?, ?> answer = call("/gjk/register2", new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("headFlag", String.valueOf(sex))
                    .addFormDataPart("userPhone", phone)
                    .addFormDataPart("userName", name)
                    .addFormDataPart("userPwd", PASSWORD)
                    .addFormDataPart("userAddress", "test street 1")
                    .addFormDataPart("lat", "30.1")
                    .addFormDataPart("lon", "120.1")
                    .addFormDataPart("userSex", String.valueOf(sex))
                    .build());
            if (code(answer) == 0) {
                return serverUser(phone);
            }
            assertEquals("该手机号已注册", answer.get("msg"));
        }
    }

    /** Opens the user's bonus account as CollCodeThreeActivity does (toCreateBonus), so the wallet opens. */
    protected static void openBonusAccount(State.Rec user) {
        assertEquals(0, code(call("/shop/account-bonus/create", json("{\"userId\":\"" + user.s("id") + "\"}"))));
    }

    protected static State.Rec serverUser(String phone) {
        State st = StubServers.state();
        synchronized (st) {
            return st.userByPhone(phone);
        }
    }

    protected static Object serverValue(State.Rec user, String key) {
        State st = StubServers.state();
        synchronized (st) {
            return user.get(key);
        }
    }

    protected static Map<?, ?> call(String path, RequestBody body) {
        Request request = new Request.Builder().url(Api.BaseUrl + path).post(body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return GSON.fromJson(response.body().string(), Map.class);
        } catch (IOException e) {
            throw new AssertionError(path + " failed: " + e, e);
        }
    }

    protected static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), text);
    }

    protected static int code(Map<?, ?> answer) {
        return ((Number) answer.get("code")).intValue();
    }

    /** Logs in through LoginActivity (accepting the policy dialog) and returns the main screen it opened. */
    protected static ActivityController<MainActivity> logIn(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy != null && policy.isShowing()) {
            click(policy.findViewById(R.id.rl_cmd));
        }
        type(login.findViewById(R.id.et_phone), phone);
        type(login.findViewById(R.id.et_pwd), password);
        click(login.findViewById(R.id.cb_login));
        click(login.findViewById(R.id.btn_login));
        assertTrue(waitFor(login::isFinishing));
        Intent next = nextIntent(login);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** Taps the "my" tab and waits until it shows the user's profile. */
    protected static MineFragment openMine(MainActivity main, String userName) {
        click(main.findViewById(R.id.rl_mine));
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        assertNotNull(mine);
        TextView name = mine.getView().findViewById(R.id.tv_name);
        assertTrue(waitFor(() -> userName.equals(name.getText().toString())));
        return mine;
    }

    /** The wallet as the "my" tab's wallet row opens it (the user has a bonus account). */
    protected static WalletActivity openWallet(MineFragment mine) {
        click(mine.getView().findViewById(R.id.rl_mine_qb));
        return follow(mine.getActivity(), WalletActivity.class);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the image view shows the given picture (compared at a corner and the middle). */
    protected static boolean shows(ImageView view, int picture) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return false;
        }
        Bitmap shown = render(drawable);
        Bitmap expected = render(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), picture)));
        return near(shown.getPixel(1, 1), expected.getPixel(1, 1)) && near(shown.getPixel(8, 8), expected.getPixel(8, 8));
    }

    /** The colour in the middle of what the image view shows; 0 when it shows nothing. */
    protected static int centre(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable == null ? 0 : render(drawable).getPixel(8, 8);
    }

    private static Bitmap render(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, 16, 16);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }

    protected static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 24 && Math.abs(Color.green(a) - Color.green(b)) < 24
                && Math.abs(Color.blue(a) - Color.blue(b)) < 24;
    }
}
