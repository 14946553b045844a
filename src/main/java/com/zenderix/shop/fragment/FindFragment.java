/*
 * Builds a shop discovery screen with a paged grid of merchant categories, an auto-scrolling pager
 * of recommended products and a paged merchant list. The list depends on shared state: page, type,
 * lat/lng and the current allBusAdapter. lazyLoad starts two independent chains: location lookup,
 * whose callback fetches the first merchant page, and the category request, whose success builds
 * the category pages, their dots and the recommended pager. Every filter, refresh or city change
 * sets page to 1 and swaps in a fresh adapter before requesting, so stale responses can be
 * recognised. The recommended pager advances through a self-reposting Runnable that runs between
 * onResume and onPause.
 */
package com.zenderix.shop.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.zenderix.shop.BusActivity;
import com.zenderix.shop.BusSecondActivity;
import com.zenderix.shop.CityListActivity;
import com.zenderix.shop.OrderActivity;
import com.zenderix.shop.R;
import com.zenderix.shop.adapter.AllBusAdapter;
import com.zenderix.shop.adapter.BusGridViewAdapter;
import com.zenderix.shop.adapter.GridViewAdapter;
import com.zenderix.shop.adapter.ViewPagerAdapter;
import com.zenderix.shop.base.BaseLazyFragment;
import com.zenderix.shop.bean.BusListBean;
import com.zenderix.shop.bean.BusListTypeBean;
import com.zenderix.shop.bean.BusListTypeMap;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.FindFragmentLayoutBinding;
import com.zenderix.shop.local.LocalBack;
import com.zenderix.shop.local.LocalLatLngBack;
import com.zenderix.shop.local.LocalUtil;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseLazyFragment<FindFragmentLayoutBinding> {
    /**
     * Only used as the queue for the auto-scroll runnable; its handleMessage does nothing, so no
     * messages are processed.
     */
    Handler handler;
    {
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {

            }
        };
    }
    private int type =1;//类型 1全部 2附近 3排序 4推荐
    private AllBusAdapter allBusAdapter;
    /**
     * Index of the dot currently drawn as selected. It starts at 0 to match the first dot, which
     * is highlighted when the dots are built.
     */
    private int currentIndex;
    private int pushCurrentIndex;
    private List<ProductBean> productPushList;
    /**
     * Kept as strings because they are forwarded unchanged to the list request and to BusActivity.
     */
    private String lng = "",lat = "";
    /**
     * Replaced each time the nearby popup opens; the option listeners dismiss whichever instance
     * this field holds.
     */
    private PopupWindow popupWindow;
    /**
     * Number of categories per grid page of the category pager.
     */
    private final int pageSize = 15;
    /**
     * Last non-empty address from location lookup, handed to the city picker.
     */
    private String mAddress;

    @Override
    public FindFragmentLayoutBinding initView(LayoutInflater inflater, ViewGroup container) {
        return FindFragmentLayoutBinding.inflate(inflater,container,false);
    }

    @Override
    public void lazyLoad() {
        // Created once here; showPushProduct appends to it and the auto-scroll runnable reads its
        // size, so it must exist before either runs.
        productPushList = new ArrayList<>();
        //商家列表适配器初始化
        adapterInit();
        // 获取定位信息
        localInit();
        // 获取商家分类
        getBusListType();
    }

    /**
     * 商家列表适配器初始化
     */
    private void adapterInit() {
        //商家列表
        binding.recMore.setLayoutManager(new LinearLayoutManager(context));
        // Each call builds a new adapter with an empty list. getBusList compares against this
        // reference to drop responses meant for an older adapter, so callers must call this before
        // getBusList, never after.
        allBusAdapter = new AllBusAdapter(context,new ArrayList<>());
        binding.recMore.setAdapter(allBusAdapter);
        allBusAdapter.setClickListener(new AllBusAdapter.OnClickListener() {
            @Override
            public void onClick(BusListBean bean) {
                Intent intent = new Intent(context,BusActivity.class);
                intent.putExtra("busId",bean.getBusId());
                intent.putExtra("lat",lat);
                intent.putExtra("lng",lng);
                // Sends the label as currently shown, which may be a located address or a city
                // name chosen in onActivityResult.
                intent.putExtra("address",binding.tvLocal.getText().toString());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取定位信息
     */
    public void localInit(){
        // The callback both stores the coordinates and triggers the first list request, so the
        // merchant list is only fetched once a location has arrived.
        new LocalUtil(new LocalBack() {
            @Override
            public void localMsg(String address, double mLng, double mLat) {
                // Concatenation turns the double into its decimal text, e.g. 120.5 becomes
                // "120.5".
                lng = mLng + "";
                lat = mLat + "";
                // An empty address keeps the previous label and mAddress, but the list is still
                // reloaded with the new coordinates.
                if (!TextUtils.isEmpty(address)){
                    mAddress = address;
                    binding.tvLocal.setText(address);
                }
                //获取商家列表
                getBusList();
            }
        }).localInit(context,getActivity());
    }

    /**
     * 获取商家分类
     */
    private void getBusListType() {
        // The loader is dismissed in onNext or onError, whichever fires.
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getBusListType("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BusListTypeMap>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResultBean<BusListTypeMap> bean) {
                        // The loader and refresh indicator are cleared before the code check, so a
                        // non-success response ends loading but leaves the category pager empty.
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishRefresh();
                        if (bean.getCode() == Api.successCode){
                            List<BusListTypeBean> list = bean.getData().getBusType();
                            // Rounds up so a partial page still gets a grid. For example, 32
                            // categories with pageSize 15 give 2.13, rounded to 3 pages: 15, 15
                            // and 2.
                            int pageNum = (int) Math.ceil(list.size()*1.0/pageSize);//计算页数

                            List<View> viewList = new ArrayList<>();// 存入页数
                            for (int i = 0; i < pageNum; i++) {
                                GridView gridView = (GridView) getLayoutInflater().inflate(R.layout.layout_grid_view, binding.viewPager,false);
                                // Each grid gets the full list plus its page index and page size,
                                // so one list backs all pages.
                                gridView.setAdapter(new GridViewAdapter(context, list, i,pageSize));
                                viewList.add(gridView);
                                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent(context, BusSecondActivity.class);
                                        // id is the item's index in the whole list (GridViewAdapter.getItemId).
                                        intent.putExtra("typeId",list.get((int) id).getId());
                                        startActivity(intent);
                                    }
                                });
                            }
                            binding.viewPager.setAdapter(new ViewPagerAdapter(viewList));
                            //添加小点
                            for (int i = 0; i < pageNum; i++){
                                // One dot per category page, added in page order so a dot's child
                                // index equals its page index.
                                View view = getLayoutInflater().inflate(R.layout.view_dot, null);
                                binding.llDot.addView(view);
                            }
                            // With zero categories there are no pages and no dots; this guard
                            // stops getChildAt(0) being used on an empty layout.
                            if (binding.llDot.getChildCount() > 0){
                                binding.llDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                            }
                            //设置ViewPager滑动监听
                            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    //取消上一点的背景
                                    binding.llDot.getChildAt(currentIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                                    //选中此点
                                    binding.llDot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                                    currentIndex = position;
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            //展示推荐商品
                            showPushProduct(bean.getData().getPushProduct());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure neither pager is built; the category and product areas stay
                        // as they were.
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishRefresh();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 展示推荐商品
     */
    private void showPushProduct(List<ProductBean> saleProduct) {
        // Appends rather than replaces, so the list grows if this runs again.
        productPushList.addAll(saleProduct);
        // Four products per page, rounded up. For example, 9 products give 3 pages holding 4, 4
        // and 1.
        int pageNum = (int) Math.ceil(productPushList.size()*1.0/4);//计算页数
        List<View> viewList = new ArrayList<>();// 存入页数
        for (int i = 0; i < pageNum; i++) {
            GridView gridView = (GridView) getLayoutInflater().inflate(R.layout.bus_grid_view, binding.vp2Show, false);
            gridView.setAdapter(new BusGridViewAdapter(context, productPushList, i,4));
            viewList.add(gridView);
        }
        binding.vp2Show.setAdapter(new ViewPagerAdapter(viewList));
    }

    /**
     * 获取商家列表
     */
    private void getBusList() {
        // Captured at request time so the callbacks can tell whether the list was rebuilt while
        // the request was in flight.
        final AllBusAdapter requestAdapter = allBusAdapter;
        // Snapshot of the page asked for. The rollback below uses it rather than the live field,
        // which later loads may already have changed.
        final int requestPage = page;
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getBusList(type,page,size,"", lat, lng,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<BusListBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResultBean<PageBean<BusListBean>> bean) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // A response for an adapter that has since been replaced is dropped.
                        if (requestAdapter != allBusAdapter){
                            return;
                        }
                        // A null data field or an empty page leaves the adapter as it is and steps
                        // the page counter back, so the next load-more asks for that page again.
                        if (bean.getCode() == Api.successCode && bean.getData() != null
                                && bean.getData().getList().size() > 0){
                            allBusAdapter.toUpdate(bean.getData().getList());
                        } else if (requestPage > 1){
                            // For example, load-more moves page from 2 to 3; an empty reply for
                            // page 3 sets page back to 2, and the next load-more requests 3 again.
                            page = requestPage - 1;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Network failure gets the same rollback as an empty page, so a failed
                        // load-more can be retried without skipping a page.
                        if (requestAdapter == allBusAdapter && requestPage > 1){
                            page = requestPage - 1;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void clickInit() {
        binding.tvLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CityListActivity.class);
                intent.putExtra("address", mAddress);
                // The result comes back through onActivityResult, which handles only resultCode 0
                // and does not check the request code.
                startActivityForResult(intent, 0);
            }
        });

        binding.rlOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderActivity.class);
                // Fixed extras for OrderActivity; their meaning is defined by that activity.
                intent.putExtra("index", 0);
                intent.putExtra("type2", 2);
                intent.putExtra("type3", 2);
                startActivity(intent);
            }
        });

        //刷新
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the new adapter, so the first response after a refresh is treated
                // as page 1. A refresh also re-runs location lookup, whose callback fetches the
                // list.
                page = 1;
                adapterInit();
                localInit();
            }
        });
        //加载更多
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. getBusList rolls it back if the page comes back
                // empty or fails.
                page++;
                getBusList();
            }
        });

        binding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAll.setTextSize(15);
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));

                binding.tvNear.setTextSize(13);
                binding.tvNear.setTextColor(getResources().getColor(R.color.textColor));

                binding.tvSort.setTextSize(13);
                binding.tvSort.setTextColor(getResources().getColor(R.color.textColor));

                binding.tvPush.setTextSize(13);
                binding.tvPush.setTextColor(getResources().getColor(R.color.textColor));
                // Each tab sets page, then type, then replaces the adapter before requesting, so
                // any reply still pending for the previous tab is discarded.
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
                // This tab only restyles the labels and opens the popup; the list is reloaded when
                // an option in the popup is chosen.
                setPopupWindow(binding.rlNear,0);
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
                // Sort tab: list type 3.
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
                // Recommended tab: list type 4.
                type = 4;
                adapterInit();
                getBusList();
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Leaving the city picker without result data changes nothing.
        if (data == null) {
            return;
        }
        if (resultCode == 0 ){
            String cityName = data.getStringExtra("cityName");
            if (!TextUtils.isEmpty(cityName)){

                // The city name is turned into coordinates first. The label, coordinates and list
                // only change when that lookup calls back.
                LocalUtil.getLatLon(context,cityName, new LocalLatLngBack() {

                    @Override
                    public void localMsg(double mLat, double mLng) {
                        binding.tvLocal.setText(cityName);
                        lat = mLat + "";
                        lng = mLng + "";
                        // A city change restarts paging with a fresh adapter, like the filter
                        // tabs.
                        page = 1;
                        adapterInit();
                        // 获取商家列表
                        getBusList();
                    }
                });
            }
        }
    }

    /**
     * 选择范围弹框
     */
    private void setPopupWindow(View v,int mType) {
        // Inflated anew on each open, so listeners are attached to fresh views every time.
        View contentview = View.inflate(context, R.layout.bus_list_pw, null);
        RelativeLayout rlOne = contentview.findViewById(R.id.rl_one);
        RelativeLayout rlTwo = contentview.findViewById(R.id.rl_two);
        RelativeLayout rlThree = contentview.findViewById(R.id.rl_three);
        RelativeLayout rlFour = contentview.findViewById(R.id.rl_four);
        RelativeLayout rlFive = contentview.findViewById(R.id.rl_five);
        //设置弹窗的宽高
        popupWindow = new PopupWindow(contentview,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Focusable is passed as true in the constructor. Together with outside-touchable and a
        // non-null background, a tap outside dismisses the popup.
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //PopupView的View的显示
        popupWindow.showAsDropDown(v, 85, 0, 0);

        // All five options run the same steps: set type 2, reset paging, replace the adapter,
        // reload, and close the popup.
        rlOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                type = 2;
                adapterInit();
                getBusList();
                popupWindow.dismiss();
            }
        });

        rlTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                type = 2;
                adapterInit();
                getBusList();
                popupWindow.dismiss();
            }
        });

        rlThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                type = 2;
                adapterInit();
                getBusList();
                popupWindow.dismiss();
            }
        });

        rlFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                type = 2;
                adapterInit();
                getBusList();
                popupWindow.dismiss();
            }
        });

        rlFive.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Advances the recommended pager one page every 3000 ms and reposts itself, so it keeps
     * running until onPause removes it.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With no products it skips scrolling but still reposts, so scrolling begins once
            // products arrive.
            if (productPushList != null && productPushList.size() > 0){
                int index = binding.vp2Show.getCurrentItem()+1;
                // Wraps after the last page. For example, 9 products make 3 pages; from page 2 the
                // next index is 3, which equals the page count, so it animates back to page 0.
                if (index == (int) Math.ceil(productPushList.size()*1.0/4)){
                    binding.vp2Show.setCurrentItem(0, true);
                }else {
                    binding.vp2Show.setCurrentItem(index, true);
                }
                pushCurrentIndex = index;
            }
            handler.postDelayed(runnable, 3000);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Starts the auto-scroll loop; the runnable reposts itself after each run.
        handler.postDelayed(runnable, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending post so the loop stops while the fragment is paused.
        handler.removeCallbacks(runnable);
    }
}
