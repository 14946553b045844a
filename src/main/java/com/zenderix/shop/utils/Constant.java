package com.zenderix.shop.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state shared between screens: UI and voice switches set from the server, the signed-in
 * role, the search history, and the settings of the SMS sign-in stand-in.
 */
public class Constant {

    // Grayscale UI, switched on by the server's app settings (MainActivity).
    public static boolean isStyle = false;
    // True while ChatActivity is between onStart and onStop.
    public static boolean isChat = false;
    // Voice announcements; the server's default (0) is on, and TabHomeFragment / AudioSetActivity
    // overwrite them from the user's settings.
    public static boolean orderAction = true;
    public static boolean branchAction = true;
    public static boolean transferAction = true;
    // Role of the signed-in user, saved at login.
    public static int identityId = 0;
    // Search words, stored as JSON under SP "searchHistory".
    public static List<String> searchHistoryList = new ArrayList<>();
    // Settings of the SMS sign-in stand-in (placeholders, not real keys).
    public static String smsKey = "shop-sms-app";
    public static String smsPwd = "shop-sms-secret";
    public static String smsId = "shop-sms-template";
}
