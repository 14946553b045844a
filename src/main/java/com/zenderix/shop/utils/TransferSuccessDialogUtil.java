/*
 * Shows a full-screen success message with a recipient line and an amount, and reports the single
 * button press to cmdListener. The window is set up in the constructor and the views are bound in
 * onCreate. The dialog cannot be closed by an outside touch or by cancel, so closing it depends on
 * the listener.
 */
package com.zenderix.shop.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zenderix.shop.R;

public class TransferSuccessDialogUtil extends Dialog{
    private Button btnCmd;
    private cmdListener cmdListener;
    private TextView tvTitle,tvMoney;

    public TransferSuccessDialogUtil(Context context) {
        super(context);
        init();
    }

    /**
     * 初始化布局
     */
    protected void init() {
        Window dialogWindow = getWindow();
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setCmdListener(cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    /**
     * Overloads Dialog.setTitle rather than overriding it, and writes to views bound in onCreate,
     * so call it after show. Title "A" and money "10" give A wrapped in the fixed phrase and ￥10.
     */
    public void setTitle(String title,String money){
        tvTitle.setText("给"+title+"转账成功");
        tvMoney.setText("￥"+money);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_success_layout);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        initEvent();
        setCanceledOnTouchOutside(false);
        // Together with onKeyDown returning false, this leaves the button as the user's only
        // control, and the button does not dismiss the dialog itself.
        setCancelable(false);
    }


    private void initEvent() {
        tvTitle = findViewById(R.id.tv_title);
        tvMoney = findViewById(R.id.tv_money);
        btnCmd = findViewById(R.id.btn_cmd);

        btnCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmdListener != null) {
                    cmdListener.onYesClick();
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }


    public interface cmdListener {
        void onYesClick();
    }
}
