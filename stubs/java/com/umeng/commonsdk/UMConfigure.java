// Stand-in for the Umeng common SDK (com.umeng.commonsdk), written for this project.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * SDK set-up: only records that init was called and with which app key.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile String appKey;

    public static void init(Context context, String appkey, String channel, int deviceType,
            String pushSecret) {
        appKey = appkey;
        Log.i("UMConfigure", "init appkey=" + appkey + " channel=" + channel);
    }

    /** True once init has been called. */
    public static boolean isInit() {
        return appKey != null;
    }
}
