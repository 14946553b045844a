package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.bean.OrderBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.net.ApiService;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.IdentityJudgeParam;
import com.zenderix.shop.param.LoginParamBean;
import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.SpUtil;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubserver.State;

/**
 * Helpers of the shop-owner tests: users made over the app's own API calls, a saved login as LoginActivity keeps
 * it, and a stand-in gallery that answers the image-pick path (ACTION_PICK, then the MediaStore DATA column).
 */
abstract class OwnerAppTest extends AppTest {

    static final String PWD = "123456";
    private static long nextPhone = System.nanoTime() / 1000 % 10_000_000L;

    /** Answers the app's MediaStore DATA query of content://gallery/PATH with PATH. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getPath()});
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

    /** The gallery answers picks, and the user allowed storage earlier (Robolectric knows no permission groups to explain). */
    @Before
    public void setUpGallery() {
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static ApiService api() {
        return RetrofitManager.getInstance().apiService();
    }

    static MultipartBody.Part part(String name, String value) {
        return MultipartBody.Part.createFormData(name, value);
    }

    /** A fresh plain member (大众会员) registered as RegisterActivity does; returns the phone. */
    static String newUser() {
        String phone = freePhone();
        ResultBean<?> r = api().toRegister2(null, part("userPhone", phone), part("userPwd", PWD),
                part("userName", "用户" + phone.substring(7)), part("userSex", "1"), part("userAddress", ""),
                null, null).blockingFirst();
        assertEquals(r.getMsg(), 0, r.getCode());
        return phone;
    }

    /** A phone number nobody registered yet. */
    static String freePhone() {
        while (true) {
            String phone = String.format("1370%07d", nextPhone++ % 10_000_000L);
            if (api().getUserInfoByPhone(phone).blockingFirst().getCode() != 0) {
                return phone;
            }
        }
    }

    /** Logs in over the API and keeps the login as LoginActivity does (the saved login screens read). */
    static UserBean login(String phone, String pwd) {
        LoginParamBean param = new LoginParamBean();
        param.setUserPhone(phone);
        param.setUserPwd(pwd);
        ResultBean<UserBean> r = api().toLogin(param).blockingFirst();
        assertEquals(r.getMsg(), 0, r.getCode());
        UserBean u = r.getData();
        SpUtil sp = SpUtil.getInstance(RuntimeEnvironment.getApplication());
        sp.setStringData("userId", u.getId());
        sp.setStringData("userPId", u.getPid());
        sp.setStringData("userBindId", u.getBindId());
        sp.setStringData("userPhone", u.getUserPhone());
        sp.setStringData("userName", u.getUserName());
        sp.setStringData("adminPhone", u.getAdminPhone());
        Constant.identityId = u.getIdentityId();
        sp.setIntData("identityId", Constant.identityId);
        return u;
    }

    static String userId(String phone) {
        return api().getUserInfoByPhone(phone).blockingFirst().getData().getId();
    }

    /** Head office judges the waiting application of a kind (shop, bus, dealer) over the API, as its screens do. */
    static void hqJudge(String kind, String userId, int state) {
        IdentityJudgeParam p = new IdentityJudgeParam();
        p.setUserId(userId);
        p.setState(state);
        ResultBean<?> r = kind.equals("shop") ? api().toShopJudge(p).blockingFirst()
                : kind.equals("bus") ? api().toBusJudge(p).blockingFirst() : api().toDealerJudge(p).blockingFirst();
        assertEquals(r.getMsg(), 0, r.getCode());
    }

    static MultipartBody.Part filePart(String name, File file) {
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
    }

    /** A fresh user whose shop (商户) application head office approved; returns the phone. */
    static String newShop() throws Exception {
        String phone = newUser();
        List<MultipartBody.Part> photos = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            photos.add(filePart("file", image("shop" + i, Color.rgb(40 * i, 80, 120))));
        }
        ResultBean<?> r = api().toUpgradeShop(photos, part("userPhone", phone), part("pPhone", ""), part("sosPhone", "13912345678"),
                part("busName", "小店" + phone.substring(7)), part("busDes", ""), part("shopType", "餐饮美食"), part("shopTypeId", "1"),
                part("shopTypeSecond", "中餐"), part("shopTypeSecondId", "11"), part("address", "杭州市西湖区文三路1号"),
                part("lon", "120.1"), part("lat", "30.2"), part("startTime", "08 : 00"), part("endTime", "21 : 00")).blockingFirst();
        assertEquals(r.getMsg(), 0, r.getCode());
        hqJudge("shop", userId(phone), 1);
        return phone;
    }

    /** A fresh shop that became a brand merchant (商家): fee paid by test code, approved by head office. */
    static String newBus() throws Exception {
        String phone = newShop();
        String id = userId(phone);
        List<MultipartBody.Part> photos = new ArrayList<>();
        photos.add(filePart("file", image("bus1", Color.RED)));
        photos.add(filePart("file", image("bus2", Color.BLUE)));
        ResultBean<OrderBean> r = api().toUpgradeBus(photos, part("userId", id), part("busType", "品牌美食"), part("busTypeId", "1"))
                .blockingFirst();
        assertEquals(r.getMsg(), 0, r.getCode());
        assertTrue(State.get().markPaid(r.getData().getOrderInfo()));
        hqJudge("bus", id, 1);
        return phone;
    }

    /** Taps row pos of a list: the first view in the row that listens to clicks. */
    static void clickRow(RecyclerView list, int pos) {
        click(listening(showRow(list, pos)));
    }

    /** Row pos of a list once it is shown. */
    static View showRow(RecyclerView list, int pos) {
        assertTrue("row " + pos + " never shown", waitFor(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= pos) {
                return false;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(pos) != null;
        }));
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static View listening(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = listening(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text view showing exactly this text under root. */
    static void clickText(View root, String text) {
        View found = withText(root, text);
        assertTrue("no \"" + text + "\" shown", found != null);
        click(found);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a toast with exactly this text. */
    static boolean toastShown(String text) {
        return waitFor(() -> text.equals(lastToast()));
    }

    /** A small PNG of one colour in the app's cache. */
    static File image(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the gallery pick the screen just started with the given file. */
    static void pick(Activity screen, File file) {
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertTrue("no image pick started", request != null && Intent.ACTION_PICK.equals(request.intent.getAction()));
        if (shadow.peekNextStartedActivity() == request.intent) {
            shadow.getNextStartedActivity();
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery" + file.getAbsolutePath())));
        waitFor(() -> true);
    }
}
