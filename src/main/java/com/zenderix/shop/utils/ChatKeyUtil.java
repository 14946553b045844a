package com.zenderix.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches the chat screen's bottom area between the soft keyboard (typing into the text field)
 * and the extra panel (send picture and the like). The window resizes for the keyboard, so the
 * message list stays above it.
 */
public class ChatKeyUtil {

    private final Activity activity;
    private final EditText editText;
    private final View rootView;
    private final View panelView;
    private final InputMethodManager inputManager;

    public ChatKeyUtil(Activity activity, EditText editText, View rootView, View panelView) {
        this.activity = activity;
        this.editText = editText;
        this.rootView = rootView;
        this.panelView = panelView;
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        panelView.setVisibility(View.GONE);
    }

    /**
     * Focuses the text field and opens the soft keyboard for it.
     */
    public void showKey() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.post(new Runnable() {
            @Override
            public void run() {
                if (inputManager != null) {
                    inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    public void hideKey() {
        if (inputManager != null) {
            View focus = activity.getCurrentFocus();
            inputManager.hideSoftInputFromWindow(
                    (focus != null ? focus : rootView).getWindowToken(), 0);
        }
        editText.clearFocus();
    }

    /**
     * Shows the panel with the given height in pixels (about the keyboard's height).
     */
    public void showPanel(int height) {
        ViewGroup.LayoutParams params = panelView.getLayoutParams();
        if (params != null && height > 0) {
            params.height = height;
            panelView.setLayoutParams(params);
        }
        panelView.setVisibility(View.VISIBLE);
        rootView.requestLayout();
    }

    public void hidePanel() {
        panelView.setVisibility(View.GONE);
        rootView.requestLayout();
    }
}
