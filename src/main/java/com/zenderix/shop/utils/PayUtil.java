/*
 * Runs Alipay's payV2 on a new thread for a prepared order string. Depending on the result and the
 * caller's type, it finishes the activity, opens OrderDetailsActivity, or shows a failure toast.
 */
package com.zenderix.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.zenderix.shop.OrderDetailsActivity;

import java.util.Map;

public class PayUtil {

    /**
     * payId is the order string given to payV2. On success, types 1, 3, 4, 5 and 6 finish the
     * activity and type 2 opens order details with orderType 1. On failure, types 1, 3, 5 and 6
     * toast, and every other type opens order details with orderType 0.
     */
    public static void toPay(final int type, final Context context, final Activity activity, final String payId, final String orderId, final int orderType){
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user finishes paying, so it runs on its own thread.
                // Everything after it also runs on that thread, except the toast, which needs the
                // main thread.
                PayTask alipay = new PayTask(activity);

                Map<String, String> result = alipay.payV2(payId, true);
                String resultStatus = result.get("resultStatus");
                // Only "9000" counts as success. Any other status, including a user cancel, takes
                // the failure branch.
                if (resultStatus.equals("9000")) {//支付成功
                    if (type == 1 || type == 3|| type == 5|| type == 6) {
                        activity.finish();
                    } else if (type == 2) {//跳转到订单详情界面
                        // orderType 1 marks the order as paid for the details screen, and
                        // orderType 0 in the failure branch marks it as unpaid.
                        Intent intent = new Intent(context, OrderDetailsActivity.class);
                        intent.putExtra("type2",2);
                        intent.putExtra("type3",orderType);
                        intent.putExtra("orderType", 1);
                        intent.putExtra("orderId", orderId);
                        context.startActivity(intent);
                        activity.finish();
                    }else if(type == 4){

                        activity.finish();
                    }
                } else {//支付失败
                    if (type == 1 || type == 3|| type == 5|| type == 6) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(context, "支付失败");
                            }
                        });
                    } else {//跳转到订单详情界面
                            Intent intent = new Intent(context, OrderDetailsActivity.class);
                            intent.putExtra("type2",2);
                            intent.putExtra("type3",orderType);
                            intent.putExtra("orderType", 0);
                            intent.putExtra("orderId", orderId);
                            context.startActivity(intent);
                            activity.finish();

                    }
                }
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        // The thread is not joined, so toPay returns before payment finishes.
        payThread.start();
    }
}
