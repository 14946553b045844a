/*
 * Asks for a verification code and passes the trimmed code to a confirm listener, while a back
 * area calls a cancel listener. onCreate inflates the layout, then initEvent wires the views. The
 * handlers read the listener fields only at tap time, so the listeners can be set before or after
 * show(). Neither handler dismisses the dialog, and the default cancelable state lets the back key
 * close it without calling cancelListener.
 */
package com.zenderix.shop.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenderix.shop.R;

public class ProductCheckDialog extends Dialog {

    private RelativeLayout rlBack;
    private TextView tvTitle;
    private RelativeLayout rlCmd;
    private EditText etInfo;

    private Context context;

    /**
     * Either listener may stay null; taps on its area are then ignored.
     */
    private ProductCheckDialog.cmdListener cmdListener;
    private ProductCheckDialog.cancelListener cancelListener;

    public ProductCheckDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setCmdListener(ProductCheckDialog.cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    public void setCancelListener(ProductCheckDialog.cancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_check_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        initEvent();
    }

    private void initEvent() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        rlCmd = findViewById(R.id.rl_cmd);
        etInfo = findViewById(R.id.et_info);

        rlCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or all-space code shows a toast instead of calling the listener.
                // Otherwise the code is passed trimmed, so "  1234 " arrives as "1234".
                if (TextUtils.isEmpty(etInfo.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入核验码");
                } else {
                    if (cmdListener != null) {
                        cmdListener.onYesClick(etInfo.getText().toString().trim());
                    }
                }
            }
        });

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onNoClick();
                }
            }
        });
    }

    public interface cmdListener {
        void onYesClick(String code);
    }

    public interface cancelListener {
        void onNoClick();
    }
}
