/*
 * Order list screen with nine tabs, one OrderFragment per tab, held in a ViewPager linked to a
 * TabLayout. The launching intent supplies the starting tab plus two values that are passed
 * unchanged to every fragment along with the base-class userId.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityOrderBinding;
import com.zenderix.shop.fragment.OrderFragment;
import com.zenderix.shop.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> {

    /**
     * The pager adapter reads both lists at the same position, so they must keep the same length
     * and order.
     */
    private List<String> titleList;
    private List<Fragment> fragmentList;
    private int index,type2,type3;

    @Override
    protected void viewInit() {
        super.viewInit();
        Intent intent=getIntent();
        index=intent.getIntExtra("index",-1);
        type2=intent.getIntExtra("type2",-1);
        type3=intent.getIntExtra("type3",-1);
        // All three extras are required, and -1 marks a missing one. finish() does not return, so
        // the method returns right after it and the tabs below are not built.
        if(index<0||type2<0||type3<0){
            ToastUtil.show(context,"订单异常");
            finish();
            return;
        }
        titleList=new ArrayList<>();
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("待评价");
        titleList.add("退货/售后");
        titleList.add("完成");
        titleList.add("已退款");
        titleList.add("异常");
        fragmentList=new ArrayList<>();
        // The first tab uses first argument 0 with 7. Tabs 1 to 8 use first argument 1 with fourth
        // argument 0 to 7, so tab i gets i-1. The first and last tabs both pass 7 and differ only
        // in the first argument.
        fragmentList.add(new OrderFragment(0,type2,type3,7,userId));
        fragmentList.add(new OrderFragment(1,type2,type3,0,userId));
        fragmentList.add(new OrderFragment(1,type2,type3,1,userId));
        fragmentList.add(new OrderFragment(1,type2,type3,2,userId));
        fragmentList.add(new OrderFragment(1,type2,type3,3,userId));
        fragmentList.add(new OrderFragment(1,type2,type3,4,userId));
        fragmentList.add(new OrderFragment(1,type2,type3,5,userId));
        fragmentList.add(new OrderFragment(1,type2,type3,6,userId));
        fragmentList.add(new OrderFragment(1,type2,type3,7,userId));
        // getItem hands back the prebuilt instances from fragmentList rather than creating new
        // ones.
        binding.vpShow.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        binding.tabShow.setupWithViewPager(binding.vpShow);
        // index picks the starting tab, from 0 for the first title to 8 for the last.
        binding.vpShow.setCurrentItem(index);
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
