package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubserver.State;

/**
 * Helpers of the shop-owner tests: shops and brand merchants made over the app's own API calls, a saved login as
 * LoginActivity keeps it, and tapping rows and texts of the owner screens.
 */
abstract class OwnerAppTest extends AppTest {

    /** The user allowed storage earlier (the upgrade screens ask for it on opening; Robolectric knows no permission groups to explain). */
    @Before
    public void allowStorage() {
        grantStorage();
    }

    static ApiService api() {
        return RetrofitManager.getInstance().apiService();
    }

    static MultipartBody.Part part(String name, String value) {
        return MultipartBody.Part.createFormData(name, value);
    }

    /** Logs in over the API and keeps the login as LoginActivity does (the saved login screens read). */
    static UserBean savedLogin(String phone, String pwd) {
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
        String phone = register("用户");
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
            laidOut(list);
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

    /** Opens the "Mine" tab of the main screen (started on the saved login) once the user's data has come back. */
    static MainActivity mine() {
        MainActivity main = start(MainActivity.class);
        mineTab(main);
        return main;
    }
}
