package com.zenderix.shop.utils;

import android.content.Context;
import android.content.Intent;

public class ShareUtil {
    /**
     * Opens the system share sheet with a plain text that names the app.
     */
    public static void toShare(final Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "我在用" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + "购物,一起来看看吧");
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
