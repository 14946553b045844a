/*
 * Follows the same page flow as a plain view pager: each ImageView is its own page key, added on
 * instantiate and removed on destroy.
 */
package com.zenderix.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Image pager of the product details screen: one page per ImageView, each already given its
 * picture (Glide) by the screen.
 */
public class ViewPagerDetailsAdapter extends PagerAdapter {

    private final List<ImageView> list;

    public ViewPagerDetailsAdapter(List<ImageView> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = list.get(position);
        // Detaches the view from any earlier parent first, since addView throws for a view that
        // already has one.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Explicit MATCH_PARENT params make each picture fill the whole page, replacing whatever
        // params the ImageView carried before.
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
