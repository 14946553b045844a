/*
 * Shows a full-width bottom sheet where a password is typed on a KeyboardView into a
 * CustomPasswordInputView, with a price line above it. init in the constructor sets the window
 * features and layout, and onCreate inflates the content, binds the views and connects them
 * through KeyUtil. A password reaches cmdListener in two ways: the keyboard's confirm gives
 * exactly six characters, or the input view reports completion. The cancel area only calls
 * cancelListener.
 */
package com.zenderix.shop.utils;

import android.app.Dialog;
import android.content.Context;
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

import com.zenderix.shop.R;

public class TransferDialogUtil extends Dialog{
    private RelativeLayout rlCancel;
    private CustomPasswordInputView etShow;
    private TextView  tvPrice;
    private KeyboardView kvShow;
    private cmdListener cmdListener;
    private cancelListener cancelListener;
    private Context context;

    public TransferDialogUtil(Context context) {
        super(context);
        this.context = context;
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
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * tvPrice is bound in onCreate, so call this after the dialog is shown. A null or empty price
     * leaves the current text unchanged; otherwise "12.50" is shown as ￥12.50.
     */
    public void setPrice(String price){
        if (!TextUtils.isEmpty(price))
        tvPrice.setText("￥"+price);
    }

    public void setCmdListener(TransferDialogUtil.cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    /**
     * 取消按钮点击监听器
     */
    public void setCancelListener(cancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_dialog_layout);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Touching outside cancels the dialog without calling cancelListener.
        setCanceledOnTouchOutside(true);
        initEvent();

        new KeyUtil(kvShow,etShow).onListener(new KeyUtil.OnEnsureListener() {
            @Override
            public void onEnsure(String str) {
                // Any length other than six is rejected with a toast, and cmdListener is not
                // called.
                if (str.length()==6){
                    if (cmdListener!=null){
                        cmdListener.onYesClick(str);
                    }
                }else {
                    ToastUtil.show(context,"请输入完整密码");
                }
            }
        });
        // This path forwards outStr without a length check and leaves the input view to decide
        // when entry is complete.
        etShow.setOnCompleteListener(new CustomPasswordInputView.OnPasswordCompleteListener() {
            @Override
            public void onComplete(String outStr) {
                if (cmdListener!=null){
                    cmdListener.onYesClick(outStr);
                }
            }
        });


    }





    private void initEvent() {
        rlCancel = findViewById(R.id.rl_cancel);
        etShow = findViewById(R.id.et_show);
        kvShow = findViewById(R.id.kv_show);
        tvPrice = findViewById(R.id.tv_price);

        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open, so dismissing it is up to the listener.
                if (cancelListener != null) {
                    cancelListener.onNoClick();
                }
            }
        });
    }
    /**
     * Returning false leaves key presses unhandled by the dialog, instead of passing them to
     * Dialog's default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }


    public interface cmdListener {
        void onYesClick(String psw);
    }

    public interface cancelListener {
        void onNoClick();
    }
}
