/*
 * Shows a bottom-sheet dialog, half the display's height, whose title and three-column grid of
 * choices are loaded from getFlowSelect for a given type. The constructor sizes the window, and
 * onCreate, which runs on first show, looks up the views and adds the grid spacing once.
 * getSelectTitle then shows the supplied loading indicator, requests the list and builds a fresh
 * adapter on success. Tapping a choice passes its getType2 value to the cmdListener; nothing here
 * dismisses the dialog.
 */
package com.zenderix.shop.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.adapter.FlowSelectAdapter;
import com.zenderix.shop.bean.FlowSelectBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FlowSelectDialog extends Dialog {
    private TextView tvTitle;
    private RecyclerView recTitle;
    private Context context;
    private cmdListener cmdListener;
    /**
     * init is called here, before onCreate sets the content view, because requestFeature is only
     * accepted before content is added.
     */
    public FlowSelectDialog(Context context, Activity activity) {
        super(context);
        this.context = context;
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
        // Example: a 2400px display gives (int)(2400 * 0.5) = 1200px, at full width and pinned to
        // the bottom.
        lp.height = (int) (activity.getWindowManager().getDefaultDisplay().getHeight() * 0.5);
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Call after show(): tvTitle and recTitle stay null until onCreate. netLoad is shown before
     * the request and dismissed in both onNext and onError, so it stays up if neither is
     * delivered. Each successful call replaces any earlier grid.
     */
    public void getSelectTitle(int type, String title, NetLoad netLoad) {
        netLoad.show();
        tvTitle.setText(title);
        RetrofitManager.getInstance().apiService().getFlowSelect(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<FlowSelectBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<FlowSelectBean>> listResultBean) {
                        netLoad.dismiss();
                        if (listResultBean.getCode() == Api.successCode) {
                            if (listResultBean.getData() != null) {
                                // Each successful response gets a new 3-span grid and a new
                                // adapter. The spacing decoration is not re-added here, because
                                // initEvent added it once.
                                recTitle.setLayoutManager(new GridLayoutManager(context, 3));
                                FlowSelectAdapter adapter = new FlowSelectAdapter(context, listResultBean.getData());
                                recTitle.setAdapter(adapter);
                                adapter.setClickListener(new FlowSelectAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(FlowSelectBean bean) {
                                        if(cmdListener!=null){
                                            // The listener receives only the tapped item's
                                            // getType2 value, not the item itself.
                                            cmdListener.onYesClick(bean.getType2());
                                        }
                                    }
                                });
                            } else {
                                // Null data with a success code and a failing code give the same
                                // toast; transport errors in onError show a different one.
                                ToastUtil.show(context, "数据异常");
                            }
                        } else {
                            ToastUtil.show(context, "数据异常");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        ToastUtil.show(context, "网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setCmdListener(cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }
    public interface cmdListener {
        void onYesClick(int type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flow_select_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initEvent();
    }

    private void initEvent() {
        tvTitle = findViewById(R.id.tv_title);
        recTitle = findViewById(R.id.rec_title);
        // Added once per onCreate. Decorations accumulate on a RecyclerView, so adding one on each
        // load would stack the spacing.
        recTitle.addItemDecoration(new GridSpaceItemDecoration(3, 30, 20));
    }

    /**
     * Returning false without calling the superclass keeps the back key out of Dialog's default
     * key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
