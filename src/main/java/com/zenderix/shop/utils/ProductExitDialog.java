/*
 * Presents a two-choice confirmation whose areas only forward taps to listeners supplied by the
 * caller. onCreate inflates the layout over a transparent window background, and initEvent wires
 * the confirm and cancel areas. The handlers check the listener fields at tap time, so the
 * listeners may be set before or after the dialog is shown. Neither handler dismisses the dialog,
 * so each listener must call dismiss when the dialog should close.
 */
package com.zenderix.shop.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenderix.shop.R;

public class ProductExitDialog extends Dialog {

    private RelativeLayout rlCancel, rlCmd;

    private ProductExitDialog.cmdListener cmdListener;
    private ProductExitDialog.cancelListener cancelListener;

    private Context context;

    public ProductExitDialog(Context context) {
        super(context);
        this.context = context;
    }


    public void setCmdListener(ProductExitDialog.cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    public void setCancelListener(ProductExitDialog.cancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_exit_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initEvent();
    }

    private void initEvent() {
        rlCmd = findViewById(R.id.rl_cmd);
        rlCancel = findViewById(R.id.rl_cancel);

        // A null listener leaves this area inert rather than closing the dialog.
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onNoClick();
                }
            }
        });

        rlCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmdListener != null) {
                    cmdListener.onYesClick();
                }
            }
        });
    }

    public interface cmdListener {
        void onYesClick();
    }

    public interface cancelListener {
        void onNoClick();
    }
}
