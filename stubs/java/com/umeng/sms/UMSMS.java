// Stand-in for the Umeng SMS SDK (com.umeng.sms), written for this project.
package com.umeng.sms;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.sms.listener.UMSMSCheckListener;
import com.umeng.sms.listener.UMSMSCodeListener;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Local SMS sign-in service: no message is sent. getVerificationCode issues a random six-digit
 * code for a phone and writes it to the log (tag "UMSMS"); commitVerificationCode checks a typed
 * code against the last one issued for that phone. A code is good for ten minutes and for one
 * successful check. Answers reach the listener on the main thread, in the JSON shape that the
 * listeners describe.
 */
public class UMSMS {

    private static final String TAG = "UMSMS";
    private static final long VALID_MS = 10 * 60 * 1000L;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Map<String, Long> ISSUED_AT = new HashMap<>();

    /** Records the SDK secret; the local service needs nothing more. */
    public static void setSMSSDKInfo(Context context, String secret) {
        Log.i(TAG, "SMS SDK set up");
    }

    public static void getVerificationCode(final String phone, String templateId,
            final UMSMSCodeListener listener) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.getCodeFailed(1001, "手机号格式不正确");
                }
            });
            return;
        }
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        synchronized (CODES) {
            CODES.put(phone, code);
            ISSUED_AT.put(phone, System.currentTimeMillis());
        }
        Log.i(TAG, "verification code for " + phone + ": " + code);
        post(new Runnable() {
            @Override
            public void run() {
                listener.getCodeSuccess("{\"success\":true}");
            }
        });
    }

    public static void commitVerificationCode(final String phone, String typedCode,
            final UMSMSCheckListener listener) {
        final String code;
        final Long issuedAt;
        synchronized (CODES) {
            code = CODES.get(phone);
            issuedAt = ISSUED_AT.get(phone);
        }
        if (code == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.checkCodeFailed(1002, "请先获取验证码");
                }
            });
            return;
        }
        if (System.currentTimeMillis() - issuedAt > VALID_MS) {
            forget(phone);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.checkCodeFailed(1003, "验证码已过期");
                }
            });
            return;
        }
        final boolean right = code.equals(typedCode);
        if (right) {
            forget(phone);
        }
        Log.i(TAG, "check for " + phone + ": " + (right ? "right" : "wrong"));
        post(new Runnable() {
            @Override
            public void run() {
                listener.checkCodeSuccess("{\"success\":true,\"data\":{\"verifyStatus\":" + right + "}}");
            }
        });
    }

    /** The code most recently issued for phone and not yet used, or null. For tests. */
    public static String lastCode(String phone) {
        synchronized (CODES) {
            return CODES.get(phone);
        }
    }

    private static void forget(String phone) {
        synchronized (CODES) {
            CODES.remove(phone);
            ISSUED_AT.remove(phone);
        }
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
