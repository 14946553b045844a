/*
 * Numeric EditText that hides its own text and cursor and paints six equal cells, with one dot for
 * each typed digit. init() sets the look and a six-character length filter. Its text watcher
 * redraws on every change and calls the complete listener whenever the text reaches six
 * characters. onDraw reads the current text length to decide how many dots to paint. A listener
 * set after construction still takes effect, because the watcher reads the field at each change.
 */
package com.zenderix.shop.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Pay-password field: draws six boxes and a dot in each box that holds a digit, instead of the
 * text. When the sixth digit is typed it hands the whole password to the complete listener.
 */
public class CustomPasswordInputView extends AppCompatEditText {

    /**
     * Drives the length filter, the number of cells and the completion check together, so changing
     * it changes all three.
     */
    private static final int PASSWORD_LENGTH = 6;

    /**
     * Told once the password has all of its digits.
     */
    public interface OnPasswordCompleteListener {
        void onComplete(String password);
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on each draw so that onDraw allocates nothing.
     */
    private final RectF rect = new RectF();
    private OnPasswordCompleteListener onCompleteListener;

    public CustomPasswordInputView(Context context) {
        super(context);
        init();
    }

    public CustomPasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomPasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Converts dp to pixels: at density 3 the border is 3 px wide and the minimum height is
        // 132 px.
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1 * density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));
        // Without a background, cursor or visible text colour, only the cells painted in onDraw
        // show. Turning off long click keeps the copy and paste menu away.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextColor(Color.TRANSPARENT);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Replaces any filters set in XML, so the text can never be longer than six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setMinHeight((int) (44 * density));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Repaints on every change, deletions included, so the dot count follows the text.
                invalidate();
                // Fires each time the length becomes six, so deleting one digit and typing it
                // again calls the listener a second time.
                if (s.length() == PASSWORD_LENGTH && onCompleteListener != null) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnCompleteListener(OnPasswordCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the EditText's own text is not drawn at all.
        float stroke = borderPaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float cell = width / PASSWORD_LENGTH;
        // The rectangle is inset by half the stroke so that the border line is not clipped at the
        // view's edges.
        rect.set(left + stroke / 2, top + stroke / 2, left + width - stroke / 2, top + height - stroke / 2);
        canvas.drawRoundRect(rect, 4 * stroke, 4 * stroke, borderPaint);
        // Five dividers split the box into six cells: with width 600 and no padding, cell is 100
        // and the lines fall at x = 100, 200, 300, 400 and 500.
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = left + cell * i;
            canvas.drawLine(x, top, x, top + height, borderPaint);
        }
        int count = getText() == null ? 0 : getText().length();
        // With cell 100 and height 132, the radius is 100 / 8 = 12.5.
        float radius = Math.min(cell, height) / 8;
        for (int i = 0; i < count && i < PASSWORD_LENGTH; i++) {
            canvas.drawCircle(left + cell * i + cell / 2, top + height / 2, radius, dotPaint);
        }
    }
}
