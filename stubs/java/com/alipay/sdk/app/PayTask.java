// Stand-in for the Alipay SDK (com.alipay.sdk.app), written for this project.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Payment entry point. This stand-in takes no money and never reports a payment: every order
 * string is answered with resultStatus "6001" (the user left the payment).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers unpaid for every order. The map holds "resultStatus", "result" and "memo".
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Log.i("PayTask", "payment not taken (stand-in), order: " + orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
