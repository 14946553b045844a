/*
 * Shows a ranking screen inside a pull-to-refresh layout: a horizontal strip of recommended
 * products above a vertical, paged product list. viewInit sets up each list with an empty adapter
 * and then requests its data; the strip is filled through toUpdate and the list through toAppend.
 * Pulling to refresh resets page to 1 and reruns viewInit, which rebuilds both adapters empty.
 * Loading more increments page and appends the next page. Tapping a product in either list opens
 * its details with the same set of extras.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.adapter.ProductRandAdapter;
import com.zenderix.shop.adapter.RankingListAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityRankingListBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class RankingListActivity extends BaseActivity<ActivityRankingListBinding> {
    private ProductRandAdapter productRandAdapter;
    private RankingListAdapter rankingListAdapter;
    /**
     * Holds the subscriptions of getProductList requests so onDestroy can cancel any page load
     * still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void viewInit() {
        super.viewInit();

        ImmersionBar.with(this).statusBarColor("#ededed").fitsSystemWindows(true).statusBarDarkFont(true).init();


        // Each adapter is created before its request starts, so a response never reaches a null
        // adapter field.
        randAdapterInit();
        getRandPush();
        adapterInit();
        getProductList();
    }

    private void randAdapterInit() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Horizontal orientation turns the strip into a side-scrolling row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recRand.setLayoutManager(linearLayoutManager);
        productRandAdapter = new ProductRandAdapter(context,new ArrayList<>());
        binding.recRand.setAdapter(productRandAdapter);
        productRandAdapter.setClickListener(new ProductRandAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId",bean.getBusId());
                intent.putExtra("busPhone",bean.getBusPhone());
                intent.putExtra("busName",bean.getBusName());
                intent.putExtra("busLogo",bean.getBusLogo());
                intent.putExtra("typeId",bean.getTypeId());
                intent.putExtra("typeTwoId",bean.getTypeTwoId());
                intent.putExtra("productId",bean.getId());
                startActivity(intent);
            }
        });
    }


    /**
     * 获取数据
     */
    private void getRandPush() {
        RetrofitManager.getInstance().apiService().getRandProduct(1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<ProductBean>> bean) {
                        // An empty or failed result leaves the strip as it was.
                        if (bean.getCode()==Api.successCode && bean.getData()!=null && bean.getData().size()>0){
                            productRandAdapter.toUpdate(bean.getData());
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

    private void adapterInit() {
        binding.recMore.setLayoutManager(new LinearLayoutManager(context));
        // Refresh runs this again, so the list restarts from an empty adapter and page 1 is not
        // appended after earlier pages.
        rankingListAdapter = new RankingListAdapter(context, new ArrayList<>());
        binding.recMore.setAdapter(rankingListAdapter);
        rankingListAdapter.setClickListener(new RankingListAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId",bean.getBusId());
                intent.putExtra("busPhone",bean.getBusPhone());
                intent.putExtra("busName",bean.getBusName());
                intent.putExtra("busLogo",bean.getBusLogo());
                intent.putExtra("typeId",bean.getTypeId());
                intent.putExtra("typeTwoId",bean.getTypeTwoId());
                intent.putExtra("productId",bean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取商品列表
     */
    private void getProductList() {
        netLoad.show();
        // page is read when the request is built, so callers must reset or increment it before
        // calling, as the refresh and load-more listeners do.
        RetrofitManager.getInstance().apiService().getProductList2(3,page,size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductBean>> bean) {
                        netLoad.dismiss();
                        // Both indicators are finished whichever gesture started the load, so one
                        // callback serves refresh and load-more alike.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();

                        if (bean.getCode()==Api.successCode && bean.getData()!=null){
                            // An empty page appends nothing but keeps the incremented page. For
                            // example, if page 4 comes back empty, page stays 4 and the next pull
                            // requests 5.
                            if (bean.getData().getList().size()>0){
                                rankingListAdapter.toAppend(bean.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // For example, a failed load of page 3 sets page back to 2. Page 1 is
                        // never lowered, so page stays at least 1.
                        if (page > 1) {
                            page--;
                        }
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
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
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting first makes the getProductList call inside viewInit request page 1;
                // viewInit also rebuilds both adapters and refetches the strip.
                page = 1;
                viewInit();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A failed load steps the page back, so the next pull asks for the same page
                // again.
                page++;
                getProductList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a pending list request from delivering onNext or
        // onError after the activity is gone.
        disposables.dispose();
        super.onDestroy();
    }
}
