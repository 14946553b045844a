/*
 * Shows two swipeable tabs whose fragments both receive the "type" extra, once that extra and the
 * inherited userId have been checked. viewInit validates them, then tabLayoutInit fills parallel
 * title and fragment lists, hands them to a FragmentStatePagerAdapter and binds the tab strip to
 * the pager.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityShopBusBinding;
import com.zenderix.shop.fragment.FragmentBus;
import com.zenderix.shop.fragment.FragmentShop;
import com.zenderix.shop.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopBusActivity extends BaseActivity<ActivityShopBusBinding> {

    private int type;

    @Override
    protected void viewInit() {
        super.viewInit();
        // -1 marks a missing "type" extra. Any negative value closes the screen before
        // tabLayoutInit runs.
        type = getIntent().getIntExtra("type", -1);
        if (type < 0 || TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }

        tabLayoutInit();
    }

    /**
     * Kept index-aligned with titleList: position 0 holds the first tab's fragment and title,
     * position 1 the second's, so both lists must be changed together.
     */
    private List<Fragment> fragmentList;
    private List<String> titleList;

    private void tabLayoutInit() {
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        titleList.add("商户");
        titleList.add("商家");

        fragmentList.add(new FragmentShop(type));
        fragmentList.add(new FragmentBus(type));

        // The adapter reads both lists by position and takes its count from fragmentList, so
        // getPageTitle relies on titleList holding at least as many entries.
        binding.vpShow.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        // setupWithViewPager creates one tab per pager page and takes each tab's text from
        // getPageTitle, so it has to run after the adapter is set.
        binding.tabShow.setupWithViewPager(binding.vpShow);
    }

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
