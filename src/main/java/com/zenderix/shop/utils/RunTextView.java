/*
 * A TextView that counts a number up from zero to a target over 1100 ms with ease-in-out timing.
 */
package com.zenderix.shop.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class RunTextView extends AppCompatTextView {

    private float number;
    private int duration = 1100;

    public RunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;
        // The format uses two decimals with digit grouping; for example, 1234.5 shows as 1,234.50
        // in locales that use these separators.
        setText(String.format("%,.2f", number));
    }


    public void runWithAnimation(float number) {
        // The animator sets the "number" property by name through setNumber(float), so renaming
        // that method stops the display from updating.
        ObjectAnimator tranXAnim = ObjectAnimator.ofFloat(this, "number", 0, number);
        tranXAnim.setDuration(duration);
        tranXAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        tranXAnim.start();
    }

}
