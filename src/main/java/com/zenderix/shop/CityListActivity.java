/*
 * Opens a city picker over this screen and returns the chosen city name to the caller. The picker
 * shows a fixed list of five hot cities and, as the located city, the address passed in the
 * intent. When the user asks to locate, a delayed task runs the location helper and feeds the
 * address it finds back to the picker. Picking or cancelling finishes the activity.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.os.Handler;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityCityListBinding;
import com.zenderix.shop.local.LocalBack;
import com.zenderix.shop.local.LocalUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 */
public class CityListActivity extends BaseActivity<ActivityCityListBinding> {

    /**
     * Shown as the picker's located city until a new location arrives. It is null when the caller
     * passes no address extra.
     */
    private String address;
    private List<HotCity> hotCities;
    private final Handler locateHandler = new Handler();

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        address = getIntent().getStringExtra("address");
        // Fixed hot-city entries, each made of a name, a province name and a code string passed
        // straight to the picker.
        hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        getCityList();
    }

    private void getCityList() {
        CityPicker.from(this) //activity或者fragment
                .enableAnimation(true)
                .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                .setLocatedCity(new LocatedCity(address, address, "101210101")) //APP自身已定位的城市
                .setHotCities(hotCities)    //指定热门城市
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // The starting intent is reused as the result, so its extras go back with
                        // cityName added. Result code 0 is the value of Activity.RESULT_CANCELED,
                        // so the caller has to look for the cityName extra to tell a pick from a
                        // cancel.
                        Intent intent = getIntent();
                        intent.putExtra("cityName", data.getName());
                        setResult(0, intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onLocate() {
                        //这里调用开始定位
                        // 延迟3秒后开始定位
                        locateHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final String[] mLocalAddress = {""};
                                LocalUtil localUtil = new LocalUtil(new LocalBack() {
                                    @Override
                                    public void localMsg(String address, double lng, double lat) {
                                        CityPicker.from(CityListActivity.this) //activity或者fragment
                                                .locateComplete(new LocatedCity(address,
                                                        address, "101280601"), 132); //定位完成之后更新数据
                                    }
                                });
                                // LocalUtil receives the context and this activity and reports
                                // back through localMsg. The lng and lat it passes are not used
                                // here.
                                localUtil.localInit(context, CityListActivity.this);
                            }
                        }, 3000);
                    }
                })
                .show();
    }

    @Override
    protected void clickInit() {
        super.clickInit();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed locate so it cannot start after the screen is gone. This is
        // done before super.onDestroy.
        locateHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
