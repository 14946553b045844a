// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project.
package com.github.mikephil.charting.animation;

/**
 * Names of animation curves. The stand-in chart does not animate; the name is only kept.
 */
public class Easing {

    public enum EasingOption {
        Linear,
        EaseInOutQuad
    }
}
