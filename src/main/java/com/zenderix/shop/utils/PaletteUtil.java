/*
 * Samples a bitmap on a coarse grid and averages the colour of its opaque pixels, leaving out
 * those that are near white or light grey. dominantColor does the averaging; setPaletteColor
 * darkens nothing itself but sets that result as a rounded GradientDrawable background on the
 * view. Pixels are read with getPixel, which is why recycled bitmaps are turned away first.
 */
package com.zenderix.shop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Colours a view after a picture (a bank logo on a card row): the average colour of the picture's
 * visible, not near-white pixels, slightly darkened, as a rounded background.
 */
public class PaletteUtil {

    /**
     * Target number of samples per axis: the step is the size divided by this, so a 480-pixel-wide
     * bitmap is read every 10 pixels, 48 columns in all.
     */
    private static final int SAMPLES = 48;

    public static void setPaletteColor(Context context, Bitmap bitmap, View view) {
        if (bitmap == null || view == null || bitmap.isRecycled()) {
            return;
        }
        int color = dominantColor(bitmap);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        float density = context != null ? context.getResources().getDisplayMetrics().density : 1f;
        background.setCornerRadius(8 * density);
        view.setBackground(background);
    }

    static int dominantColor(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        long ar = 0, ag = 0, ab = 0, an = 0;
        // Integer division gives zero for bitmaps smaller than SAMPLES, hence the floor of 1; a
        // 100-wide bitmap gets step 2 and 50 columns.
        int stepX = Math.max(1, width / SAMPLES);
        int stepY = Math.max(1, height / SAMPLES);
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                int pr = Color.red(pixel);
                int pg = Color.green(pixel);
                int pb = Color.blue(pixel);
                ar += pr;
                ag += pg;
                ab += pb;
                an++;
                // Near-white and near-grey pixels are mostly the logo's background.
                int max = Math.max(pr, Math.max(pg, pb));
                int min = Math.min(pr, Math.min(pg, pb));
                if (max > 235 && min > 235) {
                    continue;
                }
                if (max - min < 16 && max > 200) {
                    continue;
                }
                r += pr;
                g += pg;
                b += pb;
                n++;
            }
        }
        // If every opaque pixel was dropped as background, the average of all opaque pixels is
        // used instead; only a bitmap with no opaque sample gets the fixed colour.
        if (n == 0) {
            if (an == 0) {
                return Color.parseColor("#FA4122");
            }
            r = ar;
            g = ag;
            b = ab;
            n = an;
        }
        // Darkened a little so white text stays readable on it.
        float shade = 0.85f;
        // Each average is an integer division before the shade is applied, so a red total of 2000
        // over 10 pixels gives 200, then 170.
        return Color.rgb((int) (r / n * shade), (int) (g / n * shade), (int) (b / n * shade));
    }
}
