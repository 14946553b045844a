/*
 * Loading dialog that inflates net_load_layout in onCreate and spins iv_net_load while it is
 * shown. show() does nothing when the owner activity is finishing or destroyed, or when the dialog
 * is already up; otherwise it starts an endless one-second rotation. dismiss() stops the animation
 * first, then does nothing when the dialog is not showing or the owner is destroyed.
 */
package com.zenderix.shop.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.zenderix.shop.R;

/**
 * Loading dialog shown while a network request runs: a turning load image and a short text.
 * show() and dismiss() are safe to call at any time, also when the owning activity is gone.
 */
public class NetLoad extends Dialog {

    private ImageView ivLoad;

    public NetLoad(Context context) {
        this(context, R.style.MyDialog);
    }

    public NetLoad(Context context, int themeResId) {
        super(context, themeResId);
        // The owner is only set for an Activity context. With any other context, getOwnerActivity
        // returns null and the activity checks are skipped.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.net_load_layout);
        // Touches outside do not close it, but the back key still can, because setCancelable is
        // never called.
        setCanceledOnTouchOutside(false);
        ivLoad = findViewById(R.id.iv_net_load);
    }

    @Override
    public void show() {
        Activity activity = getOwnerActivity();
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        if (isShowing()) {
            return;
        }
        // The first super.show() runs onCreate, so ivLoad is set before startTurn needs it.
        super.show();
        startTurn();
    }

    @Override
    public void dismiss() {
        // The animation is cleared before the showing check, so it stops even when dismiss returns
        // early.
        if (ivLoad != null) {
            ivLoad.clearAnimation();
        }
        if (!isShowing()) {
            return;
        }
        Activity activity = getOwnerActivity();
        // Skips dismissing when the owner activity is destroyed, because its window is already
        // gone.
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        super.dismiss();
    }

    private void startTurn() {
        if (ivLoad == null) {
            return;
        }
        // Pivots at 0.5 of the image's own width and height, so it turns about its centre.
        RotateAnimation turn = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(1000);
        turn.setRepeatCount(Animation.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
        ivLoad.startAnimation(turn);
    }
}
