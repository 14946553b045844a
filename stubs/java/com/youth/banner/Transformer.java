// Stand-in for Banner (com.youth.banner), written for this project.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page-change effects for Banner.setBannerAnimation.
 */
public abstract class Transformer implements ViewPager.PageTransformer {

    /** Pages fold in and out from their outer edge, like a squeezed accordion. */
    public static final Transformer Accordion = new Transformer() {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                page.setScaleX(1f);
                return;
            }
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setScaleX(position < 0 ? 1f + position : 1f - position);
        }
    };
}
