// Stand-in for Banner (com.youth.banner), written for this project.
package com.youth.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a ViewPager with one ImageView per image given to setImages, filled by the
 * ImageLoader, and a row of dots for the current page. start() builds the pages; with auto-play
 * on, it moves to the next page every delay (back to the first after the last), pausing while a
 * finger is down and while the view is detached. A tap on a page calls the OnBannerListener
 * with that page's index.
 */
public class Banner extends FrameLayout {

    private final ViewPager pager;
    private final Dots dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private List<String> titles;
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.CENTER;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private boolean started;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                int next = pager.getCurrentItem() + 1;
                // After the last page, auto-play jumps straight back to the first page without
                // animation. The library's banner loops by padding the pages with extra copies, so
                // its move from the last page to the first scrolls like any other.
                if (next >= count) {
                    pager.setCurrentItem(0, false);
                } else {
                    pager.setCurrentItem(next, true);
                }
            }
            schedule();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        int dotsHeight = (int) (20 * getResources().getDisplayMetrics().density);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, dotsHeight,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dots.invalidate();
            }
        });
    }

    public Banner setBannerStyle(int style) {
        bannerStyle = style;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    /** The images, each handed as is to the ImageLoader (e.g. a URL string). */
    public Banner setImages(List<?> imageList) {
        images.clear();
        if (imageList != null) {
            images.addAll(imageList);
        }
        return this;
    }

    /** Optional titles, one per image; used as the pages' content descriptions. */
    public Banner setBannerTitles(List<String> titleList) {
        titles = titleList;
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        pager.setPageTransformer(true, transformer);
        return this;
    }

    /** Milliseconds each page stays before auto-play moves on. */
    public Banner setDelayTime(int millis) {
        delayTime = millis;
        return this;
    }

    public Banner isAutoPlay(boolean auto) {
        autoPlay = auto;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener bannerListener) {
        listener = bannerListener;
        return this;
    }

    /** Builds the pages from the current settings and starts auto-play; safe to call again. */
    public Banner start() {
        handler.removeCallbacks(nextPage);
        final List<ImageView> pages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (titles != null && i < titles.size()) {
                // Titles only become content descriptions here. In the library, title banner
                // styles show the current page's title as text on the banner.
                imageView.setContentDescription(titles.get(i));
            }
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(i), imageView);
            }
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            pages.add(imageView);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        LayoutParams lp = (LayoutParams) dots.getLayoutParams();
        if (indicatorGravity == BannerConfig.LEFT) {
            lp.gravity = Gravity.BOTTOM | Gravity.START;
        } else if (indicatorGravity == BannerConfig.RIGHT) {
            lp.gravity = Gravity.BOTTOM | Gravity.END;
        } else {
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        dots.setLayoutParams(lp);
        // bannerStyle only decides whether the dots appear here. Every other style draws the same
        // dots, with none of the page numbers or titles that the library's number and title styles
        // show.
        dots.setVisibility(bannerStyle == BannerConfig.NOT_INDICATOR || pages.size() < 2 ? GONE : VISIBLE);
        dots.requestLayout();
        started = true;
        schedule();
        return this;
    }

    private void schedule() {
        handler.removeCallbacks(nextPage);
        if (started && autoPlay && images.size() > 1 && delayTime > 0) {
            handler.postDelayed(nextPage, delayTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(nextPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    /** One dot per page, the current page's dot white and the others grey. */
    private class Dots extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float step;
        private final float radius;

        Dots(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            step = 14 * density;
            radius = 3.5f * density;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = (int) (step * Math.max(images.size(), 1));
            setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = images.size();
            float cy = getHeight() / 2f;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x88888888);
                canvas.drawCircle(step * i + step / 2f, cy, radius, paint);
            }
        }
    }
}
