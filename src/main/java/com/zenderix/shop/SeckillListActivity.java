/*
 * Shows a flash-sale screen with a horizontal strip of recommended products above a three-column
 * grid of products loaded page by page. viewInit styles the status bar, creates both adapters and
 * starts both requests. The strip request is not paged and swaps in its data with toUpdate, while
 * each grid page is added with toAppend. Pull-to-refresh resets the inherited page to 1 and reruns
 * viewInit, recreating both adapters and repeating both requests; load-more advances page and
 * fetches only the grid.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ProductRandAdapter;
import com.zenderix.shop.adapter.SeckillListAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivitySeckillListBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.gyf.barlibrary.ImmersionBar;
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
 * 秒杀列表界面
 */

public class SeckillListActivity extends BaseActivity<ActivitySeckillListBinding> {

    /**
     * Adapter for the horizontal recommendation strip; adapterInit does not touch it, but each run
     * of viewInit replaces it.
     */
    private ProductRandAdapter productRandAdapter;
    private SeckillListAdapter seckillListAdapter;
    @Override
    protected void viewInit() {
        super.viewInit();
        //设置状态栏颜色
        ImmersionBar.with(this)
                .statusBarColor("#ededed")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        //初始化推荐轮播UI
        randAdapterInit();
        //请求推荐轮播接口
        getRandPush();
        //初始化商品列表
        adapterInit();
        //请求商品列表
        getProductList();
    }

    private void randAdapterInit(){
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // HORIZONTAL orientation makes the strip scroll sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recRand.setLayoutManager(manager);
        // Starts empty; getRandPush fills it when its reply arrives.
        productRandAdapter = new ProductRandAdapter(context, new ArrayList<>());
        binding.recRand.setAdapter(productRandAdapter);
        productRandAdapter.setClickListener(new ProductRandAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                // Passes the same merchant, category and product extras to the detail screen as
                // the grid's listener below.
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId", bean.getBusId());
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

    private void getRandPush(){
        // Called with the fixed argument 1; unlike the grid request, it uses no page or size.
        RetrofitManager.getInstance().apiService().getRandProduct(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<ProductBean>> bean) {
                        // The strip is replaced only by a non-empty success reply; otherwise it
                        // keeps its current items, which are none right after a refresh.
                        if(bean.getCode() == Api.successCode){
                            if(bean.getData() != null && bean.getData().size() > 0){
                                productRandAdapter.toUpdate(bean.getData());
                            }
                        }
                    }

                    // A failed strip request shows no message and leaves the strip unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void adapterInit(){
        // The grid shows three products per row.
        binding.recMore.setLayoutManager(new GridLayoutManager(context, 3));
        seckillListAdapter = new SeckillListAdapter(context, new ArrayList<>());
        binding.recMore.setAdapter(seckillListAdapter);
        seckillListAdapter.setClickListener(new SeckillListAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId", bean.getBusId());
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

    private void getProductList(){
        netLoad.show();
        // The first argument is fixed at 4; page and size come from inherited fields shared with
        // the refresh and load-more listeners.
        RetrofitManager.getInstance().apiService().getProductList2( 4, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductBean>> bean) {
                        // Both indicators are finished whichever gesture started the request;
                        // onError does the same.
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Items are appended only for a success code, non-null data and a
                        // non-empty list; an empty page adds nothing and keeps page as it is.
                        if(bean.getCode() == Api.successCode){
                            if(bean.getData() != null){
                                if(bean.getData().getList().size() > 0) seckillListAdapter.toAppend(bean.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Undoes the load-more increment: failing on page 3 sets page back to 2,
                        // so the next load-more asks for 3 again. A failed first page stays at 1.
                        if (page > 1) {
                            page--;
                        }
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
        //下拉刷新监听
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Rerunning viewInit also reapplies the status-bar style and repeats the strip
                // request, whose data is shown only if the new reply is non-empty.
                viewInit();
            }
        });
        //上拉加载监听
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request; the error handler lowers it if the request
                // fails.
                page = page + 1;
                getProductList();
            }
        });
    }
}
