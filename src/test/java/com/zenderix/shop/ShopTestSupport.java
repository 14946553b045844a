package com.zenderix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.UserAddressBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.SpUtil;
import com.zenderix.shop.utils.ToastUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import okhttp3.MultipartBody;
import stubserver.State;

/** What the shopping tests share: fresh users, logging in through LoginActivity, finding rows in lists. */
abstract class ShopTestSupport extends AppTest {

    private static final AtomicInteger COUNTER = new AtomicInteger((int) (System.currentTimeMillis() / 1000 % 10_000_000));
    protected static final String PASSWORD = "abc12345";

    /** The app keeps its preferences and shared toast in statics; a new test starts with neither. */
    @Before
    public void forgetLogin() {
        SpUtil.spUtil = null;
        ToastUtil.mToast = null;
    }

    /** ... and leaves none behind for the tests that run next in this JVM. */
    @After
    public void leaveNoLogin() {
        SpUtil.spUtil = null;
        ToastUtil.mToast = null;
    }

    protected static String newPhone() {
        return "139" + String.format("%08d", COUNTER.incrementAndGet() % 100_000_000);
    }

    /** Registers a user with the stand-in as RegisterActivity does (toRegister2, built-in avatar). */
    protected static String register(String name) {
        String phone = newPhone();
        ResultBean<RegisterBean> r = RetrofitManager.getInstance().apiService().toRegister2(
                MultipartBody.Part.createFormData("headFlag", "1"),
                MultipartBody.Part.createFormData("userPhone", phone),
                MultipartBody.Part.createFormData("userName", name),
                MultipartBody.Part.createFormData("userPwd", PASSWORD),
                MultipartBody.Part.createFormData("userAddress", "上海市"),
                MultipartBody.Part.createFormData("lat", "31.2"),
                MultipartBody.Part.createFormData("lon", "121.4"),
                MultipartBody.Part.createFormData("userSex", "1")).blockingFirst();
        assertEquals(r.getMsg(), 0, r.getCode());
        return phone;
    }

    /** Saves a delivery address for the user as UserAddressCreateActivity does (addUserAddress, type 1). */
    protected static void addAddress(String phone) {
        UserAddressBean a = new UserAddressBean();
        a.setType(1);
        a.setUserId(user(phone).s("id"));
        a.setUserName("收货人");
        a.setUserPhone(phone);
        a.setAddress("上海市 上海市 黄浦区");
        a.setAddressDetails("南京东路 1 号");
        ResultBean<RegisterBean> r = RetrofitManager.getInstance().apiService().addUserAddress(a).blockingFirst();
        assertEquals(r.getMsg(), 0, r.getCode());
    }

    /** Opens a seed (head-office) product's page with the extras every product list sends. */
    protected static ProductDetailsActivity details(String productId) {
        State.Rec p;
        State st = State.get();
        synchronized (st) {
            p = st.products.get(productId);
        }
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("busId", p.s("busId"));
        intent.putExtra("busPhone", p.s("busPhone"));
        intent.putExtra("busName", p.s("busName"));
        intent.putExtra("busLogo", p.s("busLogo"));
        intent.putExtra("typeId", p.s("typeId"));
        intent.putExtra("typeTwoId", p.s("typeTwoId"));
        intent.putExtra("productId", productId);
        ProductDetailsActivity d = start(ProductDetailsActivity.class, intent);
        assertTrue(waitFor(() -> p.s("title").equals(text(d, R.id.tv_title))));
        return d;
    }

    /** Logs in on LoginActivity as a person does and returns the main screen it opens. */
    protected static MainActivity login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy != null && policy.isShowing()) {
            click(policy.findViewById(R.id.rl_cmd));
        }
        type(login.findViewById(R.id.et_phone), phone);
        type((EditText) login.findViewById(R.id.et_pwd), password);
        click(login.findViewById(R.id.cb_login));
        click(login.findViewById(R.id.btn_login));
        assertTrue("login did not finish: " + lastToast(), waitFor(login::isFinishing));
        return follow(login, MainActivity.class);
    }

    protected static MainActivity loginNewUser(String name) {
        return login(register(name), PASSWORD);
    }

    /** The i-th row of a list once it has at least i + 1 rows (laid out so the rows exist). */
    protected static View row(RecyclerView list, int i) {
        assertTrue("list has no row " + i, waitFor(() -> {
            layout(list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > i
                    && list.findViewHolderForAdapterPosition(i) != null;
        }));
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row of a list that shows the given text. */
    protected static View rowWith(RecyclerView list, String text) {
        View[] found = new View[1];
        assertTrue("no row shows " + text, waitFor(() -> {
            layout(list);
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h != null && visibleTextAll(h.itemView).contains(text)) {
                    found[0] = h.itemView;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** Gives a list a tall size so all of its rows are bound. */
    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1));
    }

    /** Lays out every list under root, outer lists first, so rows of nested lists are bound too. */
    protected static void layoutLists(View root) {
        if (root instanceof RecyclerView) {
            layout(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                layoutLists(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** All texts under a view, shown or not (rows of lists that are off screen). */
    protected static String visibleTextAll(View view) {
        StringBuilder out = new StringBuilder();
        collectAll(view, out);
        return out.toString();
    }

    private static void collectAll(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectAll(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The text view under root that shows exactly this text. */
    protected static TextView viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    protected static <T> T await(Supplier<T> s) {
        Object[] v = new Object[1];
        assertTrue(waitFor(() -> (v[0] = s.get()) != null));
        @SuppressWarnings("unchecked") T t = (T) v[0];
        return t;
    }

    protected static Fragment fragmentOf(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
