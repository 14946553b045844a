package com.zenderix.shop.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (added in BaseActivity.onCreate, removed in onDestroy) so that logging
 * out can close them all at once.
 */
public class ActivityControl {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Copy first: finishing may call removeActivity while we walk the list.
        List<Activity> copy = new ArrayList<>(activities);
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
