// Stand-in for ImmersionBar (com.gyf.barlibrary), written for this project.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar helper: collects a colour, the fitsSystemWindows choice and the dark-font choice for
 * one activity, and init() applies them to its window and content root.
 */
public class ImmersionBar {

    private final Activity activity;
    private String statusBarColor;
    private Boolean fitsSystemWindows;
    private boolean darkFont;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** A colour string that Color.parseColor reads, e.g. "#FFFFFF". */
    public ImmersionBar statusBarColor(String color) {
        statusBarColor = color;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /** Dark status-bar icons and text, for light bar colours. */
    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (statusBarColor != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        View decor = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = decor.getSystemUiVisibility();
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
        // The activity's own root view (the first child of the content frame) keeps clear of the
        // status bar when asked to.
        ViewGroup content = decor.findViewById(android.R.id.content);
        if (content != null && fitsSystemWindows != null) {
            View root = content.getChildCount() > 0 ? content.getChildAt(0) : content;
            root.setFitsSystemWindows(fitsSystemWindows);
            root.requestApplyInsets();
        }
    }
}
