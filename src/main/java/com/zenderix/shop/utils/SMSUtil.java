/*
 * Wraps the UMSMS SDK to send a verification code and to check a code the user typed, turning each
 * JSON reply into one SmsBack callback. It also drives a 60-second countdown label. Both SDK calls
 * return at once, and the result arrives later through a listener. Each listener method calls
 * Success or Fail at most once, and skips the call when the callback is null. Any reply that is
 * not clearly positive becomes a failure, and a JSON error is reported with the exception text.
 */
package com.zenderix.shop.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zenderix.shop.callback.SmsBack;
import com.umeng.sms.UMSMS;
import com.umeng.sms.listener.UMSMSCheckListener;
import com.umeng.sms.listener.UMSMSCodeListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSUtil {

    /**
     * @Description 获取短信验证码
     */
    public static void getSmsCode(Context ctx, String phoneNumber, SmsBack sbk) {
        UMSMS.getVerificationCode(phoneNumber, Constant.smsId,
                new UMSMSCodeListener() {
                    /**
                     * 成功回调，判定方法如下：
                     * JSONObject jsonObject = new JSONObject(result);
                     * boolean 是否成功 jsonObject.getBoolean("success");
                     */
                    @Override
                    public void getCodeSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A missing "success" key is handled the same as success being false;
                            // both give the fixed failure message.
                            if (jsonObject.has("success")) {
                                if (jsonObject.getBoolean("success")) {
                                    if (sbk != null) {
                                        sbk.Success();
                                    }
                                } else {
                                    if (sbk != null) {
                                        sbk.Fail("发送失败");
                                    }
                                }
                            } else {
                                if (sbk != null) {
                                    sbk.Fail("发送失败");
                                }
                            }
                        } catch (JSONException e) {
                            if (sbk != null) {
                                // getBoolean also throws when the value is not a boolean, so in
                                // that case the caller receives the exception text instead of the
                                // fixed message.
                                sbk.Fail(e + "");
                            }
                            e.printStackTrace();
                        }
                    }

                    /**
                     * 失败回调
                     */
                    @Override
                    public void getCodeFailed(int code, String result) {
                        if (sbk != null) {
                            // The SDK's error text is passed on unchanged, and the numeric code is
                            // dropped.
                            sbk.Fail(result);
                        }
                    }
                });
    }

    /**
     * 验证用户输入的短信验证码是否正确，正确为验证通过，错误为不通过
     */
    public static void verifySmsCode(String phoneNumber, String userVerifyCode,
            SmsBack sbk) {
        UMSMS.commitVerificationCode(phoneNumber, userVerifyCode,
                new UMSMSCheckListener() {
                    /**
                     * 成功回调 JSONObject jsonObject = new JSONObject(result);
                     * boolean 是否成功 jsonObject.getBoolean("success")
                     * boolean 是否验证通过 jsonObject.getJSONObject("data").getBoolean("verifyStatus")，
                     * 如果是true则说明用户输入验证码正确，如果是false,则说明用户输入验证码错误
                     */
                    @Override
                    public void checkCodeSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A pass needs both success true and data.verifyStatus true. For
                            // example, {"success":true,"data":{"verifyStatus":false}} reports a
                            // wrong code.
                            if (jsonObject.has("success") && jsonObject
                                    .getBoolean("success")) {
                                // getJSONObject throws when data is absent or not an object. That
                                // case goes to the catch below, not to the wrong-code branch.
                                JSONObject jsonObject1 = jsonObject
                                        .getJSONObject("data");
                                if (jsonObject1.has("verifyStatus")
                                        && jsonObject1
                                        .getBoolean("verifyStatus")) {
                                    if (sbk != null) {
                                        sbk.Success();
                                    }
                                } else {
                                    if (sbk != null) {
                                        sbk.Fail("验证码错误");
                                    }
                                }
                            } else if (sbk != null) {
                                sbk.Fail("验证码错误");
                            }
                        } catch (JSONException e) {
                            if (sbk != null) {
                                sbk.Fail(e + "");
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void checkCodeFailed(int code, String result) {
                        if (sbk != null) {
                            // The concatenation turns a null result into the string "null" instead
                            // of passing null.
                            sbk.Fail(result + "");
                        }
                    }
                });
    }

    /**
     * The timer is not returned, so callers cannot cancel it. Calling this again starts a second
     * timer that writes to the same view until it finishes.
     */
    public static void smsTime(TextView tvTime){
        new CountDownTimer(60000, 1000){
            @Override
            public void onTick(long millisUntilFirst)
            {
                // Integer division truncates, so with 59,400 ms left the label shows 59 seconds.
                tvTime.setText("倒计时"+millisUntilFirst / 1000 + "秒");
            }
            @Override
            public void onFinish()
            {
                // When the minute ends, the label switches to the retry text; the view's enabled
                // state is not changed here.
                tvTime.setText("重新获取");
            }
        }.start();
    }
}
