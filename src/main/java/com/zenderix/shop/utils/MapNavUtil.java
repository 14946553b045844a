/*
 * Checks whether a package is installed, and starts Amap's route planner through an amapuri
 * route/plan intent bound to that package. Callers can test with isInstall first. openGaoDeNavi
 * still catches ActivityNotFoundException and shows a toast when no app takes the intent.
 */
package com.zenderix.shop.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Hands a route to an installed map app (Amap, package com.autonavi.minimap).
 */
public class MapNavUtil {

    private static final String GAODE_PACKAGE = "com.autonavi.minimap";

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which turns
     * into false. A null context or a null name also gives false.
     */
    public static boolean isInstall(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens Amap's route planner from (sLat, sLng, sAddr) to (dLat, dLng, dAddr) by car.
     */
    public static void openGaoDeNavi(Context context, double sLat, double sLng, String sAddr,
                                     double dLat, double dLng, String dAddr) {
        // Uri.Builder percent-encodes the parameters, so place names with spaces or Chinese
        // characters arrive intact. Null names are sent as empty strings.
        Uri uri = new Uri.Builder()
                .scheme("amapuri")
                .authority("route")
                .path("/plan/")
                .appendQueryParameter("sourceApplication", context.getPackageName())
                .appendQueryParameter("slat", String.valueOf(sLat))
                .appendQueryParameter("slon", String.valueOf(sLng))
                .appendQueryParameter("sname", sAddr == null ? "" : sAddr)
                .appendQueryParameter("dlat", String.valueOf(dLat))
                .appendQueryParameter("dlon", String.valueOf(dLng))
                .appendQueryParameter("dname", dAddr == null ? "" : dAddr)
                .appendQueryParameter("dev", "0")
                .appendQueryParameter("t", "0")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Binding the intent to the package means only Amap may handle it, so no chooser appears.
        intent.setPackage(GAODE_PACKAGE);
        // Needed when the context is not an Activity, for example the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "请先安装高德地图");
        }
    }
}
