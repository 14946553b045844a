/*
 * setImageIcon fills two parallel lists, icons and names, whose length is the sector count. onDraw
 * paints each sector from those lists at the angle held in rotation. startAnimation builds a
 * ValueAnimator whose update listener writes rotation and invalidates on every frame, so the spin
 * and the drawing share only that field. Each spin gets its own end listener with a cancelled
 * flag, and detaching the view cancels any running spin.
 */
package com.zenderix.shop.luck;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Lucky-draw wheel: one sector per prize, each with its icon and name, prize 0 at the top.
 * startAnimation(position) spins the wheel a few turns and stops with that prize under the pointer
 * at the top, then reports the position to the callback.
 */
public class RotateView extends View {

    /**
     * Told which prize the wheel stopped on.
     */
    public interface onCallBackPosition {
        void getStopPosition(int position);
    }

    /**
     * Sectors take these two fills by index parity, so with an odd count the first and last
     * sectors, which touch, share a colour.
     */
    private static final int[] SECTOR_COLORS = {Color.parseColor("#FFD66B"), Color.parseColor("#FFF3D6")};
    private static final int TURNS = 6;
    private static final long SPIN_MS = 4000;

    private final List<Bitmap> icons = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final Rect iconRect = new Rect();
    private float rotation = 0f;
    private ValueAnimator animator;
    private onCallBackPosition callBack;

    public RotateView(Context context) {
        super(context);
        init();
    }

    public RotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RotateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        sectorPaint.setStyle(Paint.Style.FILL);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(4 * density);
        rimPaint.setColor(Color.parseColor("#FA4122"));
        textPaint.setColor(Color.parseColor("#E53B1F"));
        textPaint.setTextSize(13 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the prizes: icon resource and name at the same index. The shorter list decides the count.
     */
    public void setImageIcon(List<Integer> imageIds, List<String> prizeNames) {
        icons.clear();
        names.clear();
        int count = Math.min(imageIds == null ? 0 : imageIds.size(), prizeNames == null ? 0 : prizeNames.size());
        for (int i = 0; i < count; i++) {
            // decodeResource gives null for a resource it cannot decode; that null is kept so the
            // two lists stay aligned, and onDraw skips it.
            icons.add(BitmapFactory.decodeResource(getResources(), imageIds.get(i)));
            names.add(prizeNames.get(i));
        }
        invalidate();
    }

    public void setOnCallBackPosition(onCallBackPosition callBack) {
        this.callBack = callBack;
    }

    /**
     * Spins to the given prize; ignored while a spin is running or when there is no such prize.
     */
    public void startAnimation(final int position) {
        final int count = names.size();
        if (count == 0 || position < 0 || position >= count) {
            return;
        }
        if (animator != null && animator.isRunning()) {
            return;
        }
        float sweep = 360f / count;
        // Brings rotation into [0, 360), e.g. -30 becomes 330, because Java's % keeps the sign of
        // the dividend.
        float current = ((rotation % 360f) + 360f) % 360f;
        // Sector i sits under the top pointer when the wheel is turned by -i * sweep.
        float target = ((360f - position * sweep) % 360f + 360f) % 360f;
        float delta = target - current;
        if (delta < 0) {
            delta += 360f;
        }
        final float start = current;
        // Example with 8 prizes and position 3: sweep is 45 and target 225. From current 300,
        // delta -75 is raised to 285, end is 300 + 2160 + 285 = 2745, and 2745 % 360 = 225 puts
        // sector 3 at the top; every spin so covers at least 2160 and under 2520 degrees.
        final float end = current + TURNS * 360f + delta;
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(SPIN_MS);
        // Factor 2 gives the curve 1 - (1 - t)^4, so the wheel starts fast and slows sharply into
        // its stop.
        animator.setInterpolator(new DecelerateInterpolator(2f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd after onAnimationCancel too, so even a cancelled
                // spin snaps to the target angle, reduced below 360 to keep the float small; the
                // flag only stops the callback.
                rotation = end % 360f;
                invalidate();
                if (!cancelled && callBack != null) {
                    callBack.getStopPosition(position);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Makes the view square on its smaller side; if one side measured 0, e.g. 1080 × 0, the
        // larger side is used, giving 1080 × 1080.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = names.size();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The whole stroke width is taken off so the rim, centred on the circle's edge, stays
        // inside the padded area; a radius of zero or less, as before layout, draws nothing.
        float radius = Math.min(width, height) / 2f - rimPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        if (count > 0) {
            float sweep = 360f / count;
            for (int i = 0; i < count; i++) {
                // Sector i is centred on i * sweep clockwise from the top, plus the wheel's turn.
                float centre = -90f + i * sweep + rotation;
                sectorPaint.setColor(SECTOR_COLORS[i % SECTOR_COLORS.length]);
                // useCenter true draws a filled slice from the centre; e.g. with 8 prizes and
                // rotation 0, sector 1 spans -67.5 to -22.5 degrees.
                canvas.drawArc(arcRect, centre - sweep / 2f, sweep, true, sectorPaint);

                canvas.save();
                // Turning the canvas by the sector's angle lets text and icon be placed straight
                // above the centre and land on the sector's mid-line.
                canvas.rotate(i * sweep + rotation, cx, cy);
                canvas.drawText(names.get(i), cx, cy - radius * 0.72f, textPaint);
                Bitmap icon = icons.get(i);
                if (icon != null) {
                    // For radius 200: the icon is 56 px square centred 90 px above the centre, and
                    // the text baseline is 144 px above it.
                    int half = (int) (radius * 0.14f);
                    int iconY = (int) (cy - radius * 0.45f);
                    iconRect.set((int) cx - half, iconY - half, (int) cx + half, iconY + half);
                    canvas.drawBitmap(icon, null, iconRect, null);
                }
                canvas.restore();
            }
        }
        canvas.drawCircle(cx, cy, radius, rimPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Stops frame updates to a detached view; by the end listener the wheel still snaps to
            // its target, but the callback is not called.
            animator.cancel();
        }
    }
}
