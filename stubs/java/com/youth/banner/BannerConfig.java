// Stand-in for Banner (com.youth.banner), written for this project.
package com.youth.banner;

/**
 * Constants for Banner.setBannerStyle and Banner.setIndicatorGravity.
 */
public class BannerConfig {

    /** Banner style: no page indicator. */
    public static final int NOT_INDICATOR = 0;
    /** Banner style: a row of dots, the current page's dot filled. */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator gravity. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
