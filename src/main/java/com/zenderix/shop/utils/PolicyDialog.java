/*
 * Shows a dialog with confirm and cancel areas that only forward taps to listeners supplied by the
 * caller, and can turn two fixed character ranges of its text into links. onCreate inflates the
 * layout and calls initEvent, which looks up the views. setFlag uses the text view found there, so
 * it must be called after the dialog has been shown. Back presses and outside touches are
 * disabled, and neither handler dismisses the dialog, so the listeners must close it.
 */
package com.zenderix.shop.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderix.shop.MfPolicyActivity;
import com.zenderix.shop.R;

public class PolicyDialog extends Dialog {

    private TextView tvConnect;
    private RelativeLayout rlCancel, rlCmd;

    /**
     * Both listeners are optional; when one is null, taps on its area are ignored.
     */
    private cmdListener cmdListener;
    private cancelListener cancelListener;

    private Context context;

    public PolicyDialog(Context context) {
        super(context);
        this.context = context;
    }


    public void setCmdListener(cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    public void setCancelListener(cancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_dialog_layout);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initEvent();
    }

    private void initEvent() {
        tvConnect = findViewById(R.id.tv_connect);
        rlCmd = findViewById(R.id.rl_cmd);
        rlCancel = findViewById(R.id.rl_cancel);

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

    public void setFlag() {
        // The offsets 49–53 and 54–59 index into the trimmed text. The layout text must therefore
        // be at least 59 characters long, with the link words at exactly these positions.
        // Otherwise setSpan throws or colors the wrong characters.
        SpannableStringBuilder builder = new SpannableStringBuilder(tvConnect.getText().toString().trim());
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F7832C")), 54, 59, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // This link opens MfPolicyActivity with the extra type 1. The second link below differs
        // only in covering 49–53 and passing type 2.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, MfPolicyActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F7832C"));
                ds.setUnderlineText(false);
            }
        }, 54, 59, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F7832C")), 49, 53, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, MfPolicyActivity.class);
                intent.putExtra("type", 2);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F7832C"));
                ds.setUnderlineText(false);
            }
        }, 49, 53, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the spans
        // are drawn but do nothing.
        tvConnect.setMovementMethod(LinkMovementMethod.getInstance());
        tvConnect.setText(builder);
    }

    public interface cmdListener {
        void onYesClick();
    }

    public interface cancelListener {
        void onNoClick();
    }
}
