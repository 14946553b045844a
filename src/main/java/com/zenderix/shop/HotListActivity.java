/*
 * Shows a screen with two product lists: a horizontal strip filled by one request and a vertical
 * list that grows page by page. The inherited page counter drives paging: a pull to refresh sets
 * it to 1 and runs viewInit again, a pull to load more adds one, and a failed load takes it back
 * one step. Both lists open the same detail screen with the same seven extras when a product is
 * tapped.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.HotListAdapter;
import com.zenderix.shop.adapter.ProductRandAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityHotListBinding;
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
 * The page, size, netLoad, binding and context members used below are not declared here, so they
 * come from the base class.
 */
public class HotListActivity extends BaseActivity<ActivityHotListBinding> {
    private HotListAdapter hotListAdapter;
    private ProductRandAdapter productRandAdapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ededed")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        //轮询推荐
        randAdapterInit();
        // Each adapter is built before its request is sent, so a response never arrives while the
        // adapter field is still null.
        getRandPush();

        //发现推荐
        adapterInit();
        getProductList();
    }

    private void randAdapterInit(){
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // A horizontal manager makes recRand a single scrolling row, apart from the vertical
        // recMore list.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recRand.setLayoutManager(manager);
        productRandAdapter = new ProductRandAdapter(context, new ArrayList<>());
        binding.recRand.setAdapter(productRandAdapter);
        productRandAdapter.setClickListener(new ProductRandAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                // This listener and the one in adapterInit send the same seven extras, so
                // ProductDetailsActivity gets the same data from either list.
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId", bean.getBusId());
                intent.putExtra("busPhone", bean.getBusPhone());
                intent.putExtra("busName", bean.getBusName());
                intent.putExtra("busLogo", bean.getBusLogo());
                intent.putExtra("typeId", bean.getTypeId());
                intent.putExtra("typeTwoId", bean.getTypeTwoId());
                intent.putExtra("productId", bean.getId());
                startActivity(intent);
            }
        });
    }

    private void getRandPush(){
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the adapter is only touched on the UI thread.
        RetrofitManager.getInstance().apiService().getRandProduct(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<ProductBean>> bean) {
                        if(bean.getCode() == Api.successCode){
                            // An empty or missing list leaves the strip as it was instead of
                            // clearing it, and a failed call is ignored with no message.
                            if(bean.getData() != null && bean.getData().size()>0){
                                productRandAdapter.toUpdate(bean.getData());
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

    private void adapterInit(){
        binding.recMore.setLayoutManager(new LinearLayoutManager(context));
        // Each call makes a new adapter with an empty list, so when a refresh runs viewInit again
        // the old rows are dropped and the first page is not appended twice.
        hotListAdapter = new HotListAdapter(context, new ArrayList<>());
        binding.recMore.setAdapter(hotListAdapter);
        hotListAdapter.setClickListener(new HotListAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId", bean.getBusId());
                intent.putExtra("busPhone", bean.getBusPhone());
                intent.putExtra("busName", bean.getBusName());
                intent.putExtra("busLogo", bean.getBusLogo());
                intent.putExtra("typeId", bean.getTypeId());
                intent.putExtra("typeTwoId", bean.getTypeTwoId());
                intent.putExtra("productId", bean.getId());
                startActivity(intent);
            }
        });
    }

    private void getProductList(){
        // The loader shown here is closed in both onNext and onError, so it never stays on screen
        // once a response or failure arrives.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getProductList2(1, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductBean>> bean) {
                        netLoad.dismiss();
                        // Both refresh and load-more are finished whichever gesture started the
                        // request, and before the result code is checked, so a failure code still
                        // stops the spinner.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if(bean.getCode() == Api.successCode){
                            // Rows are appended, never replaced, so page 2 adds to page 1; an
                            // empty page leaves the list unchanged, and the counter still points
                            // past the end.
                            if(bean.getData() != null && bean.getData().getList().size()>0){
                                hotListAdapter.toAppend(bean.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Rolling the counter back after a failure means the next pull requests
                        // the same page again: if loading page 3 fails, page goes back to 2 and
                        // the next load-more asks for 3. Page 1 is never taken below 1.
                        if(page > 1){
                            page = page - 1;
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
            public void onClick(View view) {
                finish();
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page before viewInit makes getProductList ask for the first page;
                // viewInit also rebuilds both adapters and reloads the strip.
                page = 1;
                viewInit();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request, because getProductList reads page when
                // it builds the call.
                page = page + 1;
                getProductList();
            }
        });
    }
}
