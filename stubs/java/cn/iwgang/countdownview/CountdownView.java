// Stand-in for CountdownView (cn.iwgang.countdownview), written for this project.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdown text: start(ms) shows the time left as "HH:MM:SS" ("N天 HH:MM:SS" from one day up)
 * and updates it every second until it reaches zero, then tells the end listener. Starting again
 * replaces the running countdown. Text size and colour come from the usual TextView attributes.
 */
public class CountdownView extends TextView {

    /** Told when a running countdown reaches zero. */
    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountdownEndListener endListener;
    /** SystemClock.elapsedRealtime() at which the countdown ends; 0 when not running. */
    private long endAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getGravity() == (Gravity.TOP | Gravity.START)) {
            setGravity(Gravity.CENTER_VERTICAL);
        }
        show(0);
    }

    /** Counts down from millis; zero or less just shows zero. */
    public void start(long millis) {
        handler.removeCallbacks(tick);
        if (millis <= 0) {
            endAt = 0;
            show(0);
            return;
        }
        endAt = SystemClock.elapsedRealtime() + millis;
        update();
    }

    /** Stops counting and leaves the last time shown. */
    public void stop() {
        handler.removeCallbacks(tick);
        endAt = 0;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        endListener = listener;
    }

    private void update() {
        handler.removeCallbacks(tick);
        if (endAt == 0) {
            return;
        }
        long left = endAt - SystemClock.elapsedRealtime();
        if (left <= 0) {
            endAt = 0;
            show(0);
            if (endListener != null) {
                endListener.onEnd(this);
            }
            return;
        }
        show(left);
        // Next update when the shown second changes.
        long untilNextSecond = left % 1000;
        handler.postDelayed(tick, untilNextSecond == 0 ? 1000 : untilNextSecond);
    }

    /** Whole seconds are rounded up, so 1 ms left still shows 00:00:01. */
    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        setText(days > 0 ? days + "天 " + time : time);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
