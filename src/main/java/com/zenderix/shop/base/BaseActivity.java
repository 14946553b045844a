/*
 * Shared base for screens. onCreate inflates the layout from the ViewBinding type argument, styles
 * the status bar, registers with ActivityControl, reads the cached user fields from SpUtil and
 * then runs the subclass hooks viewInit and clickInit. While started, the activity is registered
 * on the default EventBus, and getBaseMsg turns incoming JSON strings into spoken alerts through
 * TextToSpeechUtils. loadData runs on every resume, and onDestroy removes the activity from
 * ActivityControl.
 */
package com.zenderix.shop.base;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.zenderix.shop.R;
import com.zenderix.shop.room.db.DataBaseUtil;
import com.zenderix.shop.utils.ActivityControl;
import com.zenderix.shop.utils.ChatUtil;
import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.NetLoad;
import com.zenderix.shop.utils.SpUtil;
import com.zenderix.shop.utils.TextToSpeechUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for activities whose layout comes from the ViewBinding type argument T. Subclasses must
 * extend it directly with a concrete binding type, because inflateView reads only the immediate
 * generic superclass.
 */
public class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    protected T binding;
    protected Context context;
    protected DataBaseUtil db;
    /**
     * Paging state for subclasses: it starts at page 1 with 10 items per page, and nothing here
     * changes it.
     */
    protected int page = 1;
    protected int size = 10;
    protected NetLoad netLoad;
    //用户信息
    protected String userId;
    protected String userPId;
    protected String userBindId;
    protected String userPhone;
    protected String userName;
    protected String flowKey;
    protected String flowCustomer;
    private String adminPhone;
    //文字转语音
    private TextToSpeechUtils textToSpeechUtils;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so binding is set before perInit hands control to subclass hooks that use it.
        setContentView(inflateView());

        ImmersionBar.with(this)
                .statusBarColor("#FA4122")     //顶栏色
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();

        ActivityControl.addActivity(this);

        context = this;
        db = DataBaseUtil.getInstance(this);
        netLoad = new NetLoad(context, R.style.MyDialog);
        // User fields are read before perInit so viewInit and clickInit can rely on them.
        userId = SpUtil.getInstance(context).getStringData("userId");
        userPId = SpUtil.getInstance(context).getStringData("userPId");
        userBindId = SpUtil.getInstance(context).getStringData("userBindId");
        userPhone = SpUtil.getInstance(context).getStringData("userPhone");
        userName = SpUtil.getInstance(context).getStringData("userName");
        adminPhone = SpUtil.getInstance(context).getStringData("adminPhone");
        flowKey = SpUtil.getInstance(context).getStringData("flowKey");
        flowCustomer = SpUtil.getInstance(context).getStringData("flowCustomer");
        perInit();

        // A saturation of 0 turns the whole window grey, because the colour filter sits on a
        // hardware layer of the decor view and every child view is drawn through it.
        if (Constant.isStyle) {
            View decorView = getWindow().getDecorView();
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity registers itself here, since context is this, and onStop undoes it, so
        // getBaseMsg receives events only while the activity is started.
        EventBus.getDefault().register(context);
        // The speech engine is fetched and initialised on every start, not once in onCreate.
        textToSpeechUtils = TextToSpeechUtils.getInstance();
        textToSpeechUtils.initTextToSpeech(context);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first display and again each time the activity returns to the
        // foreground, so loadData overrides must tolerate repeated calls.
        loadData();
    }

    /**
     * Runs view setup before click wiring, so listeners can attach to views that viewInit
     * prepared.
     */
    private void perInit() {
        viewInit();
        clickInit();
    }

    protected void viewInit() {
    }

    protected void clickInit() {
    }

    protected void loadData() {
    }

    /**
     * Reads the class named by the first type argument of the direct superclass and calls its
     * static inflate(LayoutInflater) with a null receiver. Any reflection error is only printed,
     * and binding keeps whatever it held before.
     */
    private View inflateView() {
        Type type = getClass().getGenericSuperclass();
        // 判断 获取的类型是泛型
        if (type instanceof ParameterizedType) {
            try {
                // 获取对象类型
                Class clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                // 调用viewBinding中的inflate方法，实例化ViewBinding
                binding = (T) method.invoke(null, getLayoutInflater());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return binding.getRoot();
    }

    /**
     * Delivered on the main thread for every String posted to the default bus, and the JSON must
     * carry an integer chatType. Each branch speaks only when receivePhone equals this user's
     * phone and the matching Constant switch is on. The three checks are separate ifs, so every
     * message is tested against all of them, and type 6 is compared as a bare number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBaseMsg(String baseMsg) {
        if (!TextUtils.isEmpty(baseMsg)) {
            JSONObject object = JSONObject.parseObject(baseMsg);
            int chatType = object.getInteger("chatType");
            if (chatType == ChatUtil.TYPE_ORDER && userPhone.equals(object.getString("receivePhone"))) {
                if (Constant.orderAction == true) {
                    textToSpeechUtils.speak("您有新的订单,请注意查收");
                }
            }

            if (chatType == ChatUtil.TYPE_TRANSFER && userPhone.equals(object.getString("receivePhone"))) {
                if (Constant.transferAction == true) {
                    // The amount is read as a string and spoken exactly as received, with no
                    // formatting.
                    textToSpeechUtils.speak("到账" + object.getString("money") + "元");
                }
            }

            if (chatType == 6 && userPhone.equals(object.getString("receivePhone"))) {
                if (Constant.branchAction == true) {
                    textToSpeechUtils.speak("您有新的分润到账,请注意查收");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityControl.removeActivity(this);
    }
}
