/*
 * Bottom-sheet password dialog in which a KeyboardView types into a CustomPasswordInputView
 * through KeyUtil, a password goes to cmdListener and the cancel area goes to cancelListener. The
 * constructor configures the window (no title, full width, bottom gravity, slide animation) before
 * any content is set. onCreate binds the views, then wires two submit paths: the keyboard's
 * confirm action, which requires six characters, and the input view's completion callback, which
 * passes its password on without a length check.
 */
package com.zenderix.shop.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.zenderix.shop.R;

public class BonusDialogUtil extends Dialog {
    private RelativeLayout rlCancel;
    private cmdListener cmdListener;
    private Context context;
    private CustomPasswordInputView etShow;
    private KeyboardView kvShow;
    private cancelListener cancelListener;

    public BonusDialogUtil(Context context) {
        super(context);
        this.context = context;
        init();
    }
    protected void init() {
        Window window = this.getWindow();
        // requestFeature must come before content is added, so it runs here, ahead of
        // setContentView in onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        View view = window.getDecorView();
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        view.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }
    public void setCmdListener(cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    public void setCancelListener(BonusDialogUtil.cancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bonus_dialog_layout);

        Window window = getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // An outside tap dismisses the dialog without calling cancelListener.
        setCanceledOnTouchOutside(true);
        //点击空白处可以消失

        initEvent();
        // Runs after initEvent because KeyUtil needs the bound kvShow and etShow.
        new KeyUtil(kvShow, etShow).onListener(new KeyUtil.OnEnsureListener() {
            @Override
            public void onEnsure(String pwdStr) {
                // For example, "12345" has length 5, so a toast asks for the full password and the
                // listener is not called.
                if (pwdStr.length()==6) {
                    if (cmdListener != null) {
                        cmdListener.onYesClick(pwdStr);
                    }
                } else {
                    ToastUtil.show(context,"请输入完整密码");
                }
            }
        });

        etShow.setOnCompleteListener(new CustomPasswordInputView.OnPasswordCompleteListener() {
            @Override
            public void onComplete(String password) {
                // This path forwards the password without its own length check.
                if (cmdListener != null) {
                    cmdListener.onYesClick(password);
                }
            }
        });
    }

    /**
     * 绑定控件监听事件
     *
     * */
    private void initEvent() {
        rlCancel = findViewById(R.id.rl_cancel);
        etShow = findViewById(R.id.et_show);
        kvShow = findViewById(R.id.kv_show);

        // The cancel area does not dismiss the dialog itself; the listener decides what happens.
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击了对话框中的取消
                if (cancelListener != null) {
                    cancelListener.onNoClick();
                }
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for every key bypasses Dialog's default key-down handling.
        return false;
    }

    public interface cmdListener {
        void onYesClick(String pwdStr);
    }
    public interface cancelListener {
        void onNoClick();
    }
}
