/*
 * Hosts five tabbed pages in a ViewPager above a bottom bar. It calls the server in two places.
 * During setup it fetches global settings, which can turn the whole window grayscale. On every
 * resume it checks order activity and plays a sound when there is some. viewInit calls loadInit,
 * which starts getAppSet and builds the pages. clickInit gives each tab a handler that moves the
 * pager and restyles all five icons and labels. Order subscriptions are collected so onDestroy can
 * dispose them, but the settings request is not tracked. userPhone, context and binding come from
 * BaseActivity.
 */
package com.zenderix.shop;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenderix.shop.adapter.FragmentAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AppSetBean;
import com.zenderix.shop.bean.OrderActionBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityMainBinding;
import com.zenderix.shop.fragment.FindFragment;
import com.zenderix.shop.fragment.MineFragment;
import com.zenderix.shop.fragment.MsgFragment;
import com.zenderix.shop.fragment.ShopCatFragment;
import com.zenderix.shop.fragment.ShopFragment;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.MediaPlayerUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * List position is the tab index: 0 shop, 1 find, 2 messages, 3 cart, 4 mine. The click
     * handlers rely on this order.
     */
    private List<Fragment> fragmentList;
    /**
     * Collects the subscription of each order check so that onDestroy can cancel any still in
     * flight.
     */
    private final CompositeDisposable orderDisposables = new CompositeDisposable();

    @Override
    protected void viewInit() {
        super.viewInit();
        loadInit();
    }

    /**
     * 页面初始化
     */
    private void loadInit() {
        // The settings request is started before the pages are built. Its result arrives later on
        // the main thread, so the grayscale filter may appear after the pages are already showing.
        getAppSet();
        fragmentList = new ArrayList<>();
        fragmentList.add(new ShopFragment());
        fragmentList.add(new FindFragment());
        fragmentList.add(new MsgFragment());
        fragmentList.add(new ShopCatFragment());
        fragmentList.add(new MineFragment());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(),fragmentList);
        // A limit of 6 is larger than the five pages, so once a page is created the pager keeps it
        // alive and it keeps its state when tabs are switched.
        binding.vpShow.setOffscreenPageLimit(6);
        binding.vpShow.setAdapter(adapter);
        // The starting highlight is set by hand to match the shop tab's styling in clickInit. If
        // the default page changes, both places must change together.
        binding.vpShow.setCurrentItem(0);
        binding.ivShop.setImageResource(R.mipmap.shop_yes_icon);
        binding.tvShop.setTextColor(getResources().getColor(R.color.tabYesTitle));

    }

    /**
     * 查询订单动态，有订单时播放提示音
     */
    @Override
    protected void onResume() {
        // onResume also runs right after the first creation, so the order check runs when the
        // screen opens and again each time the user returns to it.
        super.onResume();
        getOrderAction();
    }

    private void getOrderAction() {
        // Queries by the phone number held in userPhone. The observer runs on the main thread, so
        // it can start playback directly.
        RetrofitManager.getInstance().apiService().orderAction(userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OrderActionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        orderDisposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<OrderActionBean> bean) {
                        // The sound plays only when three conditions hold: the code is
                        // successCode, data is present and num is above zero. A response with num
                        // 0 or with null data stays silent.
                        if (bean.getCode() == Api.successCode){
                            if (bean.getData() != null){
                                if (bean.getData().getNum() > 0){
                                    //播放语音
                                    MediaPlayerUtil.toPlay(context);
                                }
                            }
                        }
                    }

                    // Failures are ignored. No sound plays and no retry is made; the next resume
                    // simply tries again.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposes pending order checks before the base teardown, so a late response cannot play a
        // sound after the activity is gone.
        orderDisposables.dispose();
        super.onDestroy();
    }

    /**
     * 获取全局设置
     */
    private void getAppSet() {
        RetrofitManager.getInstance().apiService().getAppSet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AppSetBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<AppSetBean> appSetBeanResultBean) {
                        // isStyle 0 sets the flag false and leaves the window in colour. Any other
                        // value, for example 1, sets the flag true and applies the grayscale
                        // filter. A failed request or null data changes neither.
                        if (appSetBeanResultBean.getCode() == Api.successCode){
                            AppSetBean bean = appSetBeanResultBean.getData();
                            if (bean != null){
                                if (bean.getIsStyle() == 0){
                                    Constant.isStyle = false;
                                }else{
                                    Constant.isStyle = true;
                                    View decorView = getWindow().getDecorView();
                                    Paint paint=new Paint();
                                    ColorMatrix cm=new ColorMatrix();
                                    // A saturation of 0 maps every colour to its gray level.
                                    // Drawing the decor view through a hardware layer with this
                                    // paint applies the filter to the whole window, including
                                    // every fragment.
                                    cm.setSaturation(0);
                                    paint.setColorFilter(new ColorMatrixColorFilter(cm));
                                    decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void clickInit() {
        super.clickInit();

        // Each of the five tab handlers follows one pattern: it moves the pager to its index and
        // resets all five icons and labels, leaving only its own tab in the "yes" state. Adding a
        // tab means editing every handler as well as loadInit.
        binding.rlShop.setOnClickListener(new View.OnClickListener() {
            //门店
            @Override
            public void onClick(View v) {
                // Index 0 is ShopFragment, the first entry in fragmentList.
                binding.vpShow.setCurrentItem(0);
                binding.ivShop.setImageResource(R.mipmap.shop_yes_icon);
                binding.ivFind.setImageResource(R.mipmap.find_no_icon);
                binding.ivMsg.setImageResource(R.mipmap.msg_no_icon);
                binding.ivShopCat.setImageResource(R.mipmap.shop_cat_no_icon);
                binding.ivMine.setImageResource(R.mipmap.mine_no_icon);
                binding.tvShop.setTextColor(getResources().getColor(R.color.tabYesTitle));
                binding.tvFind.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvMsg.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvShopCat.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvMine.setTextColor(getResources().getColor(R.color.tabNoTitle));
            }
        });

        //发现
        binding.rlFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 is FindFragment.
                binding.vpShow.setCurrentItem(1);
                binding.ivShop.setImageResource(R.mipmap.shop_no_icon);
                binding.ivFind.setImageResource(R.mipmap.find_yes_icon);
                binding.ivMsg.setImageResource(R.mipmap.msg_no_icon);
                binding.ivShopCat.setImageResource(R.mipmap.shop_cat_no_icon);
                binding.ivMine.setImageResource(R.mipmap.mine_no_icon);
                binding.tvShop.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvFind.setTextColor(getResources().getColor(R.color.tabYesTitle));
                binding.tvMsg.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvShopCat.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvMine.setTextColor(getResources().getColor(R.color.tabNoTitle));
            }
        });

        //消息
        binding.rlMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 2 is MsgFragment.
                binding.vpShow.setCurrentItem(2);
                binding.ivShop.setImageResource(R.mipmap.shop_no_icon);
                binding.ivFind.setImageResource(R.mipmap.find_no_icon);
                binding.ivMsg.setImageResource(R.mipmap.msg_yes_icon);
                binding.ivShopCat.setImageResource(R.mipmap.shop_cat_no_icon);
                binding.ivMine.setImageResource(R.mipmap.mine_no_icon);
                binding.tvShop.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvFind.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvMsg.setTextColor(getResources().getColor(R.color.tabYesTitle));
                binding.tvShopCat.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvMine.setTextColor(getResources().getColor(R.color.tabNoTitle));
            }
        });

        //购物车
        binding.rlShopCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 3 is ShopCatFragment.
                binding.vpShow.setCurrentItem(3);
                binding.ivShop.setImageResource(R.mipmap.shop_no_icon);
                binding.ivFind.setImageResource(R.mipmap.find_no_icon);
                binding.ivMsg.setImageResource(R.mipmap.msg_no_icon);
                binding.ivShopCat.setImageResource(R.mipmap.shop_cat_yes_icon);
                binding.ivMine.setImageResource(R.mipmap.mine_no_icon);
                binding.tvShop.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvFind.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvMsg.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvShopCat.setTextColor(getResources().getColor(R.color.tabYesTitle));
                binding.tvMine.setTextColor(getResources().getColor(R.color.tabNoTitle));
            }
        });

        //我的
        binding.rlMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 4 is MineFragment, the last page.
                binding.vpShow.setCurrentItem(4);
                binding.ivShop.setImageResource(R.mipmap.shop_no_icon);
                binding.ivFind.setImageResource(R.mipmap.find_no_icon);
                binding.ivMsg.setImageResource(R.mipmap.msg_no_icon);
                binding.ivShopCat.setImageResource(R.mipmap.shop_cat_no_icon);
                binding.ivMine.setImageResource(R.mipmap.mine_yes_icon);
                binding.tvShop.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvFind.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvMsg.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvShopCat.setTextColor(getResources().getColor(R.color.tabNoTitle));
                binding.tvMine.setTextColor(getResources().getColor(R.color.tabYesTitle));
            }
        });
    }


}
