/*
 * Shows a dialog with a phone field, a code field, a send-code button, and confirm and cancel
 * rows. A tap on send-code validates the phone number, starts SMSUtil's countdown on the tvTime
 * label and requests a code; the outcome is reported with a toast posted to the activity's main
 * thread. Confirm and cancel only forward to their listeners, which must dismiss the dialog and
 * take any further action. The views exist only after onCreate runs on first show.
 */
package com.zenderix.shop.utils;

import android.app.Activity;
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
import com.zenderix.shop.callback.SmsBack;

public class ExitDialog extends Dialog {
    private TextView tvTime;
    private EditText etPhone;
    private EditText etCode;
    private RelativeLayout rlTime;
    private RelativeLayout rlCmd;
    private RelativeLayout rlCancel;
    private Context context;
    private Activity activity;
    private cmdListener cmdListener;
    private cancelListener cancelListener;
    /**
     * Unlike the bottom-sheet dialogs, the window keeps its default size. The activity is kept
     * only for runOnUiThread in the SMS callbacks.
     */
    public ExitDialog(Context context, Activity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    public void setCmdListener(cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    public void setCancelListener(cancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }
    public interface cmdListener {
        void onYesClick();
    }

    public interface cancelListener {
        void onNoClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_dialog_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initEvent();
    }

    private void initEvent() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        rlTime = findViewById(R.id.rl_time);
        tvTime = findViewById(R.id.tv_time);
        rlCmd = findViewById(R.id.rl_cmd);
        rlCancel = findViewById(R.id.rl_cancel);

        rlTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and each stops at its own toast: first an empty trimmed
                // number, then a number that RegularUtil.isMobile rejects.
                if(TextUtils.isEmpty(etPhone.getText().toString().trim())){
                    ToastUtil.show(context, "手机号不能为空");
                    return;
                }
                if(!RegularUtil.isMobile(etPhone.getText().toString().trim())){
                    ToastUtil.show(context, "手机号不规范");
                    return;
                }
                // Goes on only while the label reads exactly one of the two idle texts; any other
                // label text ends the tap silently. These strings must therefore match what the
                // layout and SMSUtil put on tvTime.
                if(!(tvTime.getText().toString().trim().equals("获取验证码")||tvTime.getText().toString().trim().equals("重新获取"))){
                    return;
                }
                // The countdown starts before the request is sent, and nothing here resets it if
                // the request fails.
                SMSUtil.smsTime(tvTime);
                SMSUtil.getSmsCode(context, etPhone.getText().toString().trim(), new SmsBack() {
                    @Override
                    public void Success() {
                        // SmsBack may be called off the main thread, so each toast is posted
                        // through runOnUiThread; the Fail message is appended directly after the
                        // fixed text.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(context, "验证码发送成功");
                            }
                        });
                    }

                    @Override
                    public void Fail(String message) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(context, "验证码发送失败"+message);
                            }
                        });
                    }
                });
            }
        });
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onNoClick();
                }
            }
        });
        // onYesClick takes no arguments, so the listener gets neither the phone number nor the
        // code from this call.
        rlCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmdListener != null) {
                    cmdListener.onYesClick();
                }
            }
        });
    }
}
