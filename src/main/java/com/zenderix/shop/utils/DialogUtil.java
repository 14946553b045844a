package com.zenderix.shop.utils;

import android.app.Dialog;
import android.content.Context;

import com.zenderix.shop.R;

/**
 * Plain dialog in the app's dialog style (no title, no frame, dimmed behind).
 */
public class DialogUtil extends Dialog {

    public DialogUtil(Context context) {
        super(context, R.style.MyDialog);
        setCanceledOnTouchOutside(true);
    }
}
