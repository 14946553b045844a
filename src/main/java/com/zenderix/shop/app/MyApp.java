/*
 * Application subclass whose startup does nothing beyond the platform's own onCreate.
 */
package com.zenderix.shop.app;

import android.app.Application;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
