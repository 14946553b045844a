/*
 * Shows a bottom-sheet dialog, 80% of the display's height, that lists the saved shipping
 * addresses the server returns for the userId given to the constructor. The constructor sizes the
 * window. onCreate runs on first show; it inflates the layout and looks up the views.
 * getLocalAddress then installs an empty adapter and fills it from queryUserAddress. Tapping an
 * address hands it to the cmdListener, tapping a row's edit control opens
 * UserAddressCreateActivity in edit mode, the add button opens it in create mode, and the cancel
 * row calls the cancelListener; none of these dismisses the dialog, so the caller must.
 */
package com.zenderix.shop.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.UserAddressCreateActivity;
import com.zenderix.shop.adapter.UserAddressAdapter;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserAddressBean;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DialogLocalUtil extends Dialog {
    private TextView tvCmd;
    private TextView tvCancel;
    private RelativeLayout rlCancel;
    private RelativeLayout rlCmd;
    private CustomPasswordInputView etShow;
    private KeyboardView kvShow;
    private TextView tvTitle;
    private TextView tvTitle1;
    private RecyclerView recAddress;
    private UserAddressAdapter adapter;
    /**
     * Used for the layout manager, the adapter, toasts and startActivity. startActivity is called
     * on it without FLAG_ACTIVITY_NEW_TASK, so it should be an Activity for the add and edit
     * buttons to open their screen.
     */
    private Context context;
    /**
     * Sent as-is to queryUserAddress on every getLocalAddress call.
     */
    private String userId;
    private cmdListener cmdListener;
    private cancelListener cancelListener;
    /**
     * init runs here, before any show, because requestFeature is only accepted before content is
     * set, and onCreate sets the content later. The activity is read only for the display height.
     */
    public DialogLocalUtil(Context context, Activity activity, String userId) {
        super(context);
        this.context = context;
        this.userId = userId;
        init(activity);
    }

    /**
     * 初始化，设置弹窗宽度为手机屏幕的宽度
     */
    protected void init(Activity activity) {
        Window dialogWindow = getWindow();
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        //去掉dialog默认的padding
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置dialog宽度为屏幕的宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Example: a 2400px-tall default display gives (int)(2400 * 0.8) = 1920px, with the width
        // filling the screen and the gravity pinning the window to the bottom.
        lp.height = (int) (activity.getWindowManager().getDefaultDisplay().getHeight() * 0.8);
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Works only after the dialog has been shown once, since tvTitle is looked up in onCreate; a
     * null or empty title leaves the layout's text unchanged.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * Call only after show(): adapterInit uses recAddress, which stays null until onCreate. Each
     * call starts from a new empty adapter, so rows from an earlier call disappear until the new
     * response arrives.
     */
    public void getLocalAddress() {
        adapterInit();
        getUserAddress();
    }
    public void setCmdTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvCmd.setText(title);
        }
    }

    /**
     * Same rule as setTitle: null or empty input is ignored, and tvCancel exists only after
     * onCreate.
     */
    public void setCancelTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvCancel.setText(title);
        }
    }

    public void setCmdListener(cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    public void setCancelListener(cancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }
    /**
     * Called once per tap on an address row, with the tapped bean; the dialog stays open
     * afterwards.
     */
    public interface cmdListener {
        void onYesClick(UserAddressBean bean);
    }

    public interface cancelListener {
        void onNoClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_local_layout);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows around
        // the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Must come before the listener below, because rlCancel is assigned inside initEvent.
        initEvent();

        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onNoClick();
                }
            }
        });
    }

    /**
     * Replaces the layout manager and adapter with a new adapter over an empty list.
     * getUserAddress fills this same adapter object later, so the two must run in this order.
     */
    private void adapterInit() {
        recAddress.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UserAddressAdapter(context, new ArrayList<>());
        recAddress.setAdapter(adapter);
        adapter.setClickListener(new UserAddressAdapter.OnClickListener() {
            @Override
            public void onClick(UserAddressBean bean) {
                if (cmdListener != null) {
                    cmdListener.onYesClick(bean);
                }
            }
        });
        adapter.setUpdateClickListener(new UserAddressAdapter.OnUpdateClickListener() {
            @Override
            public void onUpdateClick(UserAddressBean bean) {
                // Edit mode: type 2 plus the tapped address's id and current fields. The add
                // button in initEvent sends type 1 with no other extras.
                Intent intent = new Intent(context, UserAddressCreateActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", bean.getId());
                intent.putExtra("userName", bean.getUserName());
                intent.putExtra("userPhone", bean.getUserPhone());
                intent.putExtra("address", bean.getAddress());
                intent.putExtra("addressDetails", bean.getAddressDetails());
                context.startActivity(intent);
            }
        });
    }

    /**
     * The query runs on the io scheduler and results are delivered on the main thread, so onNext
     * and onError can touch the adapter and show toasts directly.
     */
    private void getUserAddress() {
        RetrofitManager.getInstance().apiService().queryUserAddress(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<UserAddressBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<UserAddressBean>> listResultBean) {
                        // Code 0 means success. A null list leaves the adapter empty without a
                        // message, and network errors show the same failure message.
                        if (listResultBean.getCode() == Api.successCode) {
                            if (listResultBean.getData() != null) {
                                // Hands the server list to the adapter that adapterInit created
                                // for this call.
                                adapter.toUpdate(listResultBean.getData());
                            }
                        } else {
                            ToastUtil.show(context, "获取收货地址失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(context, "获取收货地址失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void addressLocal() {
        List<UserAddressBean> list = new ArrayList<>();
        UserAddressBean bean1 = new UserAddressBean();
        bean1.setAddressDetails("示例省示例市示例县示例村");
        bean1.setAddress("示例省示例市");
        list.add(bean1);
        UserAddressBean bean2 = new UserAddressBean();
        bean2.setAddressDetails("测试市测试区测试镇测试街");
        bean2.setAddress("测试市测试区测试镇");
        list.add(bean2);

        recAddress.setLayoutManager(new LinearLayoutManager(context));
        UserAddressAdapter addressAdapter = new UserAddressAdapter(context, list);
        recAddress.setAdapter(addressAdapter);
        addressAdapter.setClickListener(new UserAddressAdapter.OnClickListener() {
            @Override
            public void onClick(UserAddressBean bean) {
                if (cmdListener != null) {
                    cmdListener.onYesClick(bean);
                }
            }
        });
    }

    /**
     * The views are looked up here, not in the constructor, because they exist only after
     * setContentView in onCreate.
     */
    private void initEvent() {
        rlCancel = findViewById(R.id.rl_cancel);
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        recAddress = findViewById(R.id.rec_address);
        findViewById(R.id.btn_add_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserAddressCreateActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Returning false without calling the superclass keeps the back key out of Dialog's default
     * key handling, so the dialog is closed through its own controls.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
