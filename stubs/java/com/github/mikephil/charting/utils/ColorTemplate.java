// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * A few ready colour lists for chart slices (colours chosen for this stand-in).
 */
public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(250, 200, 140), Color.rgb(250, 240, 150), Color.rgb(190, 230, 150),
            Color.rgb(150, 210, 240), Color.rgb(250, 160, 160)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 80, 120), Color.rgb(250, 150, 20), Color.rgb(250, 210, 30),
            Color.rgb(100, 190, 90), Color.rgb(40, 150, 200)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 60, 50), Color.rgb(240, 140, 40), Color.rgb(240, 200, 60),
            Color.rgb(60, 160, 90), Color.rgb(50, 110, 180)
    };
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 235, 240), Color.rgb(150, 210, 220), Color.rgb(110, 180, 200),
            Color.rgb(70, 140, 170), Color.rgb(40, 100, 130)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(70, 50, 80), Color.rgb(110, 60, 100), Color.rgb(130, 90, 100),
            Color.rgb(180, 150, 120), Color.rgb(200, 180, 150)
    };

    public static int getHoloBlue() {
        return Color.rgb(50, 180, 230);
    }
}
