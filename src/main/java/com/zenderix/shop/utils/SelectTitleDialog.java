/*
 * Shows a panel that slides in from the right, sized to 80% of the screen width and full height.
 * It loads a list of SelectTitleBean items over the network into its RecyclerView and passes the
 * current selection to a cmdListener when the confirm area is tapped. The constructor sets the
 * window features and layout; onCreate, which runs when the dialog is shown, inflates the content
 * and binds the views. getSelectTitle fills the list once a response arrives on the main thread.
 * selectList is shared by the network callback, the adapter's click callback and the confirm
 * button.
 */
package com.zenderix.shop.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.adapter.SelectTitleAdapter;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.SelectTitleBean;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectTitleDialog extends Dialog {
    private RelativeLayout rlCancel,rlCmd;
    private RecyclerView recTitle;
    private cmdListener cmdListener;
    /**
     * Starts as an empty list, so confirming before any data loads passes an empty list; it is
     * later replaced by the response data or by the adapter's report.
     */
    private List<SelectTitleBean> selectList;
    private Context context;

    /**
     * init runs here, before onCreate calls setContentView, because requestFeature is only
     * accepted before the content is set.
     */
    public SelectTitleDialog(Context context, Activity activity) {
        super(context);
        this.context = context;
        selectList = new ArrayList<>();
        init(activity);
    }

    protected void init(Activity activity) {
        Window dialogWindow = getWindow();
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The activity's display width sets the panel width; a 1080-pixel display gives 864,
        // truncated by the int cast.
        lp.width  = (int) (activity.getWindowManager().getDefaultDisplay().getWidth()*0.8);
        lp.windowAnimations = R.style.BottomRightInAndOutStyle;
        lp.gravity = Gravity.RIGHT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Shows netLoad before the request and dismisses it in onNext or onError. A failed code, null
     * data and an error all end in the same toast. recTitle is bound in onCreate, so the dialog
     * must already be shown when a response is handled.
     */
    public void getSelectTitle(NetLoad netLoad){
        netLoad.show();
        RetrofitManager.getInstance().apiService().getSelectTitle(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<SelectTitleBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<SelectTitleBean>> listResultBean) {
                        netLoad.dismiss();
                        if (listResultBean.getCode()==Api.successCode){
                            if (listResultBean.getData()!=null){
                                // Each successful response sets a new layout manager and adapter,
                                // so calling this again replaces the list rather than appending to
                                // it.
                                recTitle.setLayoutManager(new LinearLayoutManager(context));
                                SelectTitleAdapter adapter = new SelectTitleAdapter(context,listResultBean.getData());
                                recTitle.setAdapter(adapter);
                                // Until the user clicks an item, confirming returns the full
                                // response list.
                                selectList = listResultBean.getData();
                                adapter.setClickListener(new SelectTitleAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(List<SelectTitleBean> datas) {
                                        // Replaced by whatever the adapter reports; until the
                                        // first click it is the list this panel shows.
                                        selectList = datas;
                                    }
                                });
                            }else {
                                ToastUtil.show(context,"数据异常");
                            }
                        }else {
                            ToastUtil.show(context,"数据异常");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        ToastUtil.show(context,"数据异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setCmdListener(cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    public void setCmdTitle(String title) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_select_dialog);
        Window dialogWindow = getWindow();
        // A ColorDrawable of 0 keeps the window background fully transparent after the content is
        // set.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        initEvent();
    }

    private void initEvent() {
        recTitle = findViewById(R.id.rec_title);
        rlCancel = findViewById(R.id.rl_cancel);
        rlCmd = findViewById(R.id.rl_cmd);

        rlCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmdListener != null) {
                    // Passes selectList as it stands and leaves the dialog open, so dismissing
                    // after confirming is up to the listener.
                    cmdListener.onYesClick(selectList);
                }
            }
        });

        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without notifying cmdListener.
                dismiss();
            }
        });
    }

    /**
     * Returning false leaves every key press that reaches the dialog unhandled, instead of passing
     * it to Dialog's default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public interface cmdListener {
        void onYesClick(List<SelectTitleBean> selectList);
    }
}
