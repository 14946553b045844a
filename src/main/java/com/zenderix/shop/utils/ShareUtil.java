package com.zenderix.shop.utils;

import android.content.Context;

public class ShareUtil {
    /**
     * Performs no work; the context argument is not used.
     */
    public static void toShare(final Context context) {
    }
}
