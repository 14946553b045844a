/*
 * Reports whether the device is online by asking the system connectivity service for the active
 * network and checking that it is connected. A null context, a missing service or no active
 * network all give false.
 */
package com.zenderix.shop.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a working network connection right now.
 */
public class NetWorkUtil {

    public static boolean getNetWorkStatus(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
