/*
 * Shows one merchant category, given by the "typeId" intent extra, as two parts: a banner
 * ViewPager of promoted products and a paged merchant list. The banner shows products in grids of
 * four and moves to the next page every 3 seconds. viewInit checks the id, builds an empty list
 * adapter, starts location and requests the banner data. The first list request runs only from the
 * location callback. Every list request reads the shared fields type, page, size, lat and lng.
 * Tabs, popup rows, pull-to-refresh and a city pick reset page to 1 and clear the adapter before
 * reloading, while load-more advances page.
 */
package com.zenderix.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.AllBusAdapter;
import com.zenderix.shop.adapter.BusGridViewAdapter;
import com.zenderix.shop.adapter.ViewPagerAdapter;
import com.zenderix.shop.bean.BusListBean;
import com.zenderix.shop.bean.BusListTypeMap;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityBusSecondBinding;
import com.zenderix.shop.local.LocalBack;
import com.zenderix.shop.local.LocalLatLngBack;
import com.zenderix.shop.local.LocalUtil;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.NetLoad;
import com.zenderix.shop.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家分类二级
 */
public class BusSecondActivity extends AppCompatActivity {
    private ActivityBusSecondBinding binding;
    private Context context;
    private AllBusAdapter allBusAdapter;
    private NetLoad netLoad;
    /**
     * type is the list mode sent to getBusList: 1 for the all tab, 2 for any popup row, 3 for the
     * sort tab and 4 for the push tab. page is 1-based and size is the page length, set to 10 in
     * viewInit.
     */
    private int type = 1, page, size;
    /**
     * lat and lng start empty and hold decimal strings once a location fix or a city lookup
     * arrives. They go with every list request and are passed on to BusActivity.
     */
    private String lng = "", lat = "", typeId, mAddress;
    /**
     * Banner products are only ever appended here. The runnable reads the size to find the last
     * banner page.
     */
    private List<ProductBean> productPushList;
    /**
     * These handles let getBusList cancel an in-flight list request before starting another, and
     * let onDestroy cancel both requests.
     */
    private Disposable busListDisposable, busListTypeDisposable;

    private int currentIndex;//获取当前位置
    /**
     * 用handler来执行部分代码逻辑已实现在一段时间后执行相应的代码
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With no banner products yet the page is left alone, but the runnable still
            // reschedules itself below, so it keeps polling.
            if (productPushList != null && productPushList.size() > 0) {
                int item = binding.vp2Show.getCurrentItem() + 1;
                // The page count is ceil(size / 4), so 9 products give 3 pages (0 to 2). On page
                // 2, item becomes 3, which equals the page count, so the pager wraps to 0.
                if (item == (int) Math.ceil(productPushList.size() * 1.0 / 4)) {
                    binding.vp2Show.setCurrentItem(0, true);

                } else {
                    binding.vp2Show.setCurrentItem(item, true);

                }
                currentIndex = item;

            }
            // Reposting from inside run() is what makes this a loop. onPause removes it, and
            // onResume starts it again.
            handler.postDelayed(this, 3000);// 每隔3S执行一次Runnable.

        }
    };
    /**
     * 定义Handler对象
     */
    Handler handler = new Handler() {
        //此方法在ui线程运行
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //Activity全屏显示，但状态栏不会被隐藏覆盖，状态栏依然可见，Activity顶端布局部分会被状态遮住
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The binding must exist before viewInit and clickInit, because every helper reaches its
        // views through it.
        binding = ActivityBusSecondBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        viewInit();
        clickInit();
    }

    /**
     * A missing or empty typeId shows a toast and finishes before any adapter, loader or request
     * is set up.
     */
    protected void viewInit() {
        typeId = getIntent().getStringExtra("typeId");
        if (TextUtils.isEmpty(typeId)) {
            ToastUtil.show(context, "商家分类异常");
            finish();
            return;
        }
        netLoad = new NetLoad(context, R.style.MyDialog);
        page = 1;
        size = 10;
        productPushList = new ArrayList<>();
        adapterInit();
        // localInit runs before the banner request, but the merchant list itself is only fetched
        // once the location callback fires.
        localInit();
        getBusListType();
    }

    /**
     * Each call installs a new layout manager and a new empty adapter, which is how every fresh
     * query clears the old rows. A tapped merchant opens BusActivity with its busId, the current
     * lat/lng and the location label text.
     */
    private void adapterInit() {
        binding.recMore.setLayoutManager(new LinearLayoutManager(context));
        allBusAdapter = new AllBusAdapter(context, new ArrayList<>());
        binding.recMore.setAdapter(allBusAdapter);
        allBusAdapter.setClickListener(new AllBusAdapter.OnClickListener() {
            @Override
            public void onClick(BusListBean bean) {
                Intent intent = new Intent(context, BusActivity.class);
                intent.putExtra("busId", bean.getBusId());
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("address", binding.tvLocal.getText().toString());
                startActivity(intent);
            }
        });

    }

    /**
     * 定位
     */
    private void localInit() {
        // The coordinates become strings by concatenation. The label and mAddress change only when
        // a non-empty address arrives, so the previous text survives an empty one. Each callback
        // fires getBusList, so every location fix issues a list request.
        LocalUtil localUtil = new LocalUtil(new LocalBack() {
            @Override
            public void localMsg(String mAddr, double mLng, double mLat) {
                lng = mLng + "";
                lat = mLat + "";
                if (!TextUtils.isEmpty(mAddr)) {
                    mAddress = mAddr;
                    binding.tvLocal.setText(mAddr);
                }
                getBusList();
            }
        });
        localUtil.localInit(context, this);
    }

    /**
     * 获取头部Banner分类
     */
    private void getBusListType() {
        // The loading dialog is dismissed in both onNext and onError, so it closes whether the
        // request succeeds or fails.
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getBusListType(typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BusListTypeMap>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        busListTypeDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<BusListTypeMap> result) {
                        netLoad.dismiss();
                        // Any other result code is ignored and the banner stays empty.
                        if (result.getCode() == Api.successCode) {
                            showPushProduct(result.getData().getPushProduct());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 展示商家分类顶部Banner图
     *
     * @param listType 广告Banner集合
     */
    private void showPushProduct(List<ProductBean> listType) {
        productPushList.addAll(listType);
        int mSize = productPushList.size();
        int i = 4;
        int pageCount = (int) Math.ceil(mSize * 1.0 / i);
        List<View> viewPageList = new ArrayList<>(); // 存放viewpager的list

        for (int j = 0; j < pageCount; j++) {
            GridView gridView = (GridView) getLayoutInflater().inflate(R.layout.bus_grid_view,
                    binding.vp2Show, false);
            BusGridViewAdapter myGridViewAdapter = new BusGridViewAdapter(context, productPushList, j, i);
            gridView.setAdapter(myGridViewAdapter);
            viewPageList.add(gridView);
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(viewPageList);
        binding.vp2Show.setAdapter(viewPagerAdapter);
    }


    //加载商家列表
    private void getBusList() {
        // Cancelling the previous subscription stops a slower, older response from landing in the
        // adapter after the filter or page has changed.
        if (busListDisposable != null) {
            busListDisposable.dispose();
        }
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getBusList(type, page, size, typeId, lat, lng, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<BusListBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        busListDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<PageBean<BusListBean>> result) {
                        netLoad.dismiss();
                        // Both indicators are finished on every response, because this one method
                        // serves refresh, load-more and filter changes.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if (result.getCode() == Api.successCode) {
                            // A successful but empty page leaves the adapter untouched. How
                            // toUpdate merges rows is decided inside AllBusAdapter.
                            if (result.getData() != null && result.getData().getList().size() > 0) {
                                allBusAdapter.toUpdate(result.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // This undoes the increment made by load-more, so the next attempt asks
                        // for the same page again. page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    protected void clickInit() {
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CityListActivity.class);
                intent.putExtra("address", mAddress);
                // Request code 0 opens the city picker. onActivityResult reads the chosen city.
                startActivityForResult(intent, 0);
            }
        });
        binding.rlOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("index", 0);
                intent.putExtra("type2", 2);
                intent.putExtra("type3", 2);
                startActivity(intent);
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets page, cancels any pending list request, clears the
                // adapter and re-runs location. The actual reload happens in the location
                // callback, not here.
                page = 1;
                if (busListDisposable != null) {
                    busListDisposable.dispose();
                }
                adapterInit();
                localInit();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request. onError in getBusList rolls it back if the
                // request fails.
                page++;
                getBusList();
            }
        });
        binding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected label gets size 15 and black, and the other three get size 13 and
                // textColor. The near, sort and push handlers repeat this pattern for their own
                // label.
                binding.tvAll.setTextSize(15);
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvNear.setTextSize(13);
                binding.tvNear.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvSort.setTextSize(13);
                binding.tvSort.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvPush.setTextSize(13);
                binding.tvPush.setTextColor(getResources().getColor(R.color.textColor));
                page = 1;
                type = 1;
                adapterInit();
                getBusList();
            }
        });
        binding.rlNear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAll.setTextSize(13);
                binding.tvAll.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvNear.setTextSize(15);
                binding.tvNear.setTextColor(getResources().getColor(R.color.black));
                binding.tvSort.setTextSize(13);
                binding.tvSort.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvPush.setTextSize(13);
                binding.tvPush.setTextColor(getResources().getColor(R.color.textColor));
                // The near tab does not reload the list itself. It only opens the popup, and each
                // popup row then reloads with type 2.
                setPopupWindow(binding.rlNear, 0);
            }
        });
        binding.rlSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAll.setTextSize(13);
                binding.tvAll.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvNear.setTextSize(13);
                binding.tvNear.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvSort.setTextSize(15);
                binding.tvSort.setTextColor(getResources().getColor(R.color.black));
                binding.tvPush.setTextSize(13);
                binding.tvPush.setTextColor(getResources().getColor(R.color.textColor));
                page = 1;
                type = 3;
                adapterInit();
                getBusList();
            }
        });
        binding.rlPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAll.setTextSize(13);
                binding.tvAll.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvNear.setTextSize(13);
                binding.tvNear.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvSort.setTextSize(13);
                binding.tvSort.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvPush.setTextSize(15);
                binding.tvPush.setTextColor(getResources().getColor(R.color.black));
                page = 1;
                type = 4;
                adapterInit();
                getBusList();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted here. The picker's answer is used only when it returns data
        // with result code 0 and a non-empty "cityName".
        if (data != null && resultCode == 0) {
            String cityName = data.getStringExtra("cityName");
            if (!TextUtils.isEmpty(cityName)) {
                //当前城市逆地址解析经纬度
                LocalUtil.getLatLon(context, cityName, new LocalLatLngBack() {
                    @Override
                    public void localMsg(double mLat, double mLng) {
                        binding.tvLocal.setText(cityName);
                        lat = mLat + "";
                        lng = mLng + "";
                        page = 1;
                        adapterInit();
                        getBusList();
                    }
                });
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first banner step comes 3 seconds after each resume. onPause removes the callback,
        // so a pause followed by a resume never leaves two loops posted.
        handler.postDelayed(runnable, 3000);//开始倒计时
    }


    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);//停止刷新
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing both subscriptions stops their callbacks from touching the binding after the
        // activity is gone.
        if (busListDisposable != null) {
            busListDisposable.dispose();
        }
        if (busListTypeDisposable != null) {
            busListTypeDisposable.dispose();
        }
    }

    /**
     * 显示PopupWindow
     */
    private void setPopupWindow(View view, int mType) {
        // The popup layout is inflated fresh on every call. All five rows do the same thing: reset
        // page to 1, set type to 2, clear the adapter, reload and dismiss the popup.
        View layout = View.inflate(context, R.layout.bus_list_pw, null);
        RelativeLayout rl_one = layout.findViewById(R.id.rl_one);
        RelativeLayout rl_two = layout.findViewById(R.id.rl_two);
        RelativeLayout rl_three = layout.findViewById(R.id.rl_three);
        RelativeLayout rl_four = layout.findViewById(R.id.rl_four);
        RelativeLayout rl_five = layout.findViewById(R.id.rl_five);


        //宽度全屏，高度自适应，可获得焦点
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // The constructor already makes the popup focusable. With a background drawable set and
        // outside touch on, a tap outside the popup dismisses it.
        popupWindow.setTouchable(true);
//		设置可以触摸弹出框以外的区域
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
//		令弹出框显示在锚点控件下方，横向偏移85
        popupWindow.showAsDropDown(view, 85, 0, 0);
        rl_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                type = 2;
                adapterInit();
                getBusList();
                popupWindow.dismiss();
            }
        });
        rl_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                type = 2;
                adapterInit();
                getBusList();
                popupWindow.dismiss();
            }
        });
        rl_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                type = 2;
                adapterInit();
                getBusList();
                popupWindow.dismiss();
            }
        });
        rl_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                type = 2;
                adapterInit();
                getBusList();
                popupWindow.dismiss();
            }
        });
        rl_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                type = 2;
                adapterInit();
                getBusList();
                popupWindow.dismiss();
            }
        });
    }
}
