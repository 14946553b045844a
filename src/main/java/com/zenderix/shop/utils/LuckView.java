/*
 * Draws a wheel of six 60-degree sectors in two alternating colours and spins it with a rotation
 * animation. onMeasure makes the view square and sizes the wheel from the smaller side. onDraw
 * paints the sectors from those sizes. toRate rotates the whole view so the wheel comes to rest at
 * the requested angle.
 */
package com.zenderix.shop.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class LuckView extends View {
    private int mWidth,mHeight;
    private int mPadding,mRadius;
    private Paint arcPaint;
    private int[] sectorColor = {Color.parseColor("#EE82EE"),Color.parseColor("#FFDEAD")};
    private int startAngel=0,sweepAngle=60;

    private ObjectAnimator animator;
    public LuckView(Context context) {
        super(context);
    }

    public LuckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int min = Math.min(measuredWidth, measuredHeight);
        mPadding = getPaddingLeft();
        // Only the left padding is read, and it is applied on every side; mRadius is the wheel's
        // diameter. A 300×400 measure with padding 20 gives a 300×300 view and a wheel from 20 to
        // 280, 260 across.
        mRadius = min-mPadding*2;
        setMeasuredDimension(min,min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        RectF arcRect = new RectF(mPadding, mPadding, mPadding + mRadius, mPadding + mRadius);
        // i % 2 picks the colour, so neighbouring sectors always differ.
        for (int i = 0; i < 6; i++) {
            arcPaint.setColor(sectorColor[i % sectorColor.length]);
            canvas.drawArc(arcRect, startAngel, sweepAngle, true, arcPaint);
            // startAngel is a field, so it keeps growing across draws, but each draw adds exactly
            // 360, so the sectors land in the same place every frame.
            startAngel += sweepAngle;
        }
    }
    public void toRate(int rate){
        // Each call restarts from 0 and spins two turns plus rate degrees over 3 s, slowing to a
        // stop.
        animator = ObjectAnimator.ofFloat(this, "rotation", 0,720 + rate);
        animator.setDuration(3000);
        animator.setRepeatCount(0);
        animator.setInterpolator(new DecelerateInterpolator());
        // Auto-cancel stops any still-running rotation animator on this view when a new spin
        // starts, so repeated calls don't overlap.
        animator.setAutoCancel(true);
        animator.start();
        // Every callback is empty, so this listener has no effect.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


}
