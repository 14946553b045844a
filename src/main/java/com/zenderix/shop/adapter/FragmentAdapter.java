package com.zenderix.shop.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments (the main tabs). Visibility is reported through
 * setUserVisibleHint, which the lazy-loading fragments rely on.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> list;

    @SuppressWarnings("deprecation")
    public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
