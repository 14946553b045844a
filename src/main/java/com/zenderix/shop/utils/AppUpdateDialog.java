/*
 * Non-cancellable update dialog with a transparent window that shows download progress in its
 * title text and forwards taps on its confirm area to a cmdListener. Views are bound only in
 * onCreate, so the dialog must be shown before showProgress is called.
 */
package com.zenderix.shop.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenderix.shop.R;

public class AppUpdateDialog extends Dialog {
    private RelativeLayout rlCmd;
    private cmdListener cmdListener;
    private Context context;
    private TextView tvTitle;

    public AppUpdateDialog (Context context) {
        super(context);
        this.context = context;
    }

    public void showProgress(int pro){
        // tvTitle is assigned in onCreate, so calling this before show() throws
        // NullPointerException; 42 displays 当前下载进度：42%.
        tvTitle.setText("当前下载进度："+pro+"%");
    }

    public void setCmdListener(cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_update_layout);

        Window window = getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither outside taps nor the back key close the dialog, so the caller must dismiss it,
        // for example from onYesClick.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initEvent();
    }

    /**
     * 绑定控件监听事件
     *
     * */
    private void initEvent() {
        tvTitle = findViewById(R.id.tv_title);

        rlCmd = findViewById(R.id.rl_cmd);

        rlCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击了对话框中的确定
                if (cmdListener != null) {
                    cmdListener.onYesClick();
                }

            }
        });

    }

    public interface cmdListener {
        void onYesClick();
    }


}
