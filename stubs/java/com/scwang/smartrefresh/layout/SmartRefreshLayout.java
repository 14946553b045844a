// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh container around one content child (the view declared inside it in XML).
 * Pulling down while the content is at its top and letting go past the header height calls the
 * refresh listener; pulling up while the content is at its end and letting go past the footer
 * height calls the load-more listener. The header or footer stays open until finishRefresh() or
 * finishLoadMore() closes it. Without a listener the matching pull does nothing.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;
    /** Content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;

    private final TextView header;
    private final TextView footer;
    private final int barHeight;
    private final int touchSlop;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private int state = IDLE;
    private float downY;
    private float dragStartY;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = (int) (56 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header and footer here are fixed TextViews with set texts, while the library takes
        // pluggable header and footer views through setRefreshHeader and setRefreshFooter; this
        // stub has no such setters and always shows these plain text bars.
        header = makeBar(context, "下拉刷新");
        footer = makeBar(context, "上拉加载更多");
        addView(header);
        addView(footer);
    }

    private static TextView makeBar(Context context, String text) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.GRAY);
        bar.setTextSize(14);
        bar.setText(text);
        return bar;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    /** Closes the header after a refresh; does nothing when no refresh is running. */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            header.setText("刷新完成");
            animateTo(0);
        }
        return this;
    }

    /** Closes the footer after a load; does nothing when no load is running. */
    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            footer.setText("加载完成");
            animateTo(0);
        }
        return this;
    }

    /** The first child that is not the header or footer: the view declared in XML. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown(View content) {
        return refreshListener != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp(View content) {
        return loadMoreEnabled && loadMoreListener != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || !isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                if (state == IDLE) {
                    float dy = y - downY;
                    if (dy > touchSlop && canPullDown(content)) {
                        startDrag(PULL_DOWN, y, ev);
                    } else if (dy < -touchSlop && canPullUp(content)) {
                        startDrag(PULL_UP, y, ev);
                    }
                }
                if (state == PULL_DOWN) {
                    int offset = (int) Math.max(0, (y - dragStartY) * DRAG_RATE);
                    moveTo(offset);
                    header.setText(offset >= barHeight ? "释放立即刷新" : "下拉刷新");
                    return true;
                }
                if (state == PULL_UP) {
                    int offset = (int) Math.min(0, (y - dragStartY) * DRAG_RATE);
                    moveTo(offset);
                    footer.setText(-offset >= barHeight ? "释放立即加载" : "上拉加载更多");
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULL_DOWN || state == PULL_UP) {
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Takes the gesture over from the content: the content gets a cancel. */
    private void startDrag(int kind, float y, MotionEvent ev) {
        state = kind;
        dragStartY = y;
        if (animator != null) {
            animator.cancel();
        }
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void release(boolean lifted) {
        int offset = -getScrollY();
        if (state == PULL_DOWN && lifted && offset >= barHeight) {
            state = REFRESHING;
            header.setText("正在刷新...");
            animateTo(barHeight);
            refreshListener.onRefresh(this);
        } else if (state == PULL_UP && lifted && -offset >= barHeight) {
            state = LOADING;
            footer.setText("正在加载...");
            animateTo(-barHeight);
            loadMoreListener.onLoadMore(this);
        } else {
            state = IDLE;
            animateTo(0);
        }
    }

    /** offset > 0 shows the header above the content, offset < 0 the footer below it. */
    private void moveTo(int offset) {
        scrollTo(0, -offset);
    }

    private void animateTo(int offset) {
        if (animator != null) {
            animator.cancel();
        }
        int from = -getScrollY();
        if (from == offset) {
            return;
        }
        animator = ValueAnimator.ofInt(from, offset);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContent();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width += content.getMeasuredWidth();
            height += content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        int barWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int barHeightSpec = MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY);
        header.measure(barWidthSpec, barHeightSpec);
        footer.measure(barWidthSpec, barHeightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        header.layout(0, -barHeight, width, 0);
        footer.layout(0, height, width, height + barHeight);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
