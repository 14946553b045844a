/*
 * A ScrollView that claims a drag only when the finger moves more vertically than horizontally,
 * which leaves horizontal drags to its children. As the content scrolls through the first
 * half-screen of height, it also reports a fade value to an optional AlphaListener. Touch
 * interception and scroll reporting work independently of each other.
 */
package com.zenderix.shop.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class FScrollView extends ScrollView {

    /**
     * The last touch position seen by onInterceptTouchEvent. Every event updates it, so each MOVE
     * delta is measured from the previous event, starting at the DOWN point.
     */
    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;
    private AlphaListener alphaListener;

    public FScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlphaListener(AlphaListener mAlphaListener) {
        alphaListener = mAlphaListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        float x = ev.getX();
        float y = ev.getY();

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {//按下时不拦截
                intercepted = false;
                // The superclass still sees DOWN, so ScrollView records where the gesture starts
                // for the scrolling it does later.
                super.onInterceptTouchEvent(ev);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;
                // Example: a move from (100,200) to (105,230) gives |5| < |30|, so this view takes
                // the drag; an exact diagonal such as 20 and 20 counts as horizontal.
                if (Math.abs(deltaX) < Math.abs(deltaY)) {//垂直方向 自身拦截处理
                    intercepted = true;
                } else {//水平方向 不拦截
                    intercepted = false;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {//抬起时不拦截
                intercepted = false;
                break;
            }
        }

        mLastXIntercept = x;
        mLastYIntercept = y;
        return intercepted;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (alphaListener != null) {
            // 垂直滑动的距离
            int verticalDistance = getScrollY();
            //手机屏幕的高度
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            int height = dm.heightPixels;
            if (verticalDistance <= height / 2f) {
                Log.e(">>>>>>>>>", "ScrollView划出高度：" + verticalDistance);
                Log.e(">>>>>>>>>", "屏幕高度：" + height);
                //透明的比率：滑动距离相对于四分之一屏幕高度
                float rate = verticalDistance / (height / 4f);
                float rateValue = 0 + rate;
                Log.e(">>>>>>>>>", "渐变值：" + rateValue);
                alphaListener.onAlpha(rateValue);
            }
        }
    }
}
