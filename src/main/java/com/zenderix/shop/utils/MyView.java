/*
 * Draws a fixed wheel of six 60-degree sectors in two alternating colours inside a square view.
 * Measuring and drawing work as in LuckView, with no animation.
 */
package com.zenderix.shop.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MyView extends View {
    private int mWidth,mHeight;
    private int mPadding,mRadius;
    private Paint arcPaint;
    private int[] sectorColor = {Color.parseColor("#EE82EE"),Color.parseColor("#FFDEAD")};
    private int startAngel=0,sweepAngle=60;
    public MyView(Context context) {
        super(context);
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int min = Math.min(measuredWidth, measuredHeight);
        mPadding = getPaddingLeft();
        // The square side is the smaller measured dimension, and only the left padding is applied
        // on every side. mRadius is the wheel's diameter: side 200 with padding 10 gives a wheel
        // from 10 to 190.
        mRadius = min-mPadding*2;
        setMeasuredDimension(min,min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        RectF arcRect = new RectF(mPadding, mPadding, mPadding + mRadius, mPadding + mRadius);
        for (int i = 0; i < 6; i++) {
            arcPaint.setColor(sectorColor[i % sectorColor.length]);
            canvas.drawArc(arcRect, startAngel, sweepAngle, true, arcPaint);
            // The field keeps growing across draws, but each draw adds exactly 360, so the sectors
            // stay in place.
            startAngel += sweepAngle;
        }
    }
}
