/*
 * Shows two product lists: a horizontal strip filled from getRandProduct, and a two-column grid
 * filled page by page from getProductList2 into changeListAdapter. Tapping an item in either list
 * opens ProductDetailsActivity with the same set of extras taken from the ProductBean. page and
 * size are inherited fields shared by every fetch. Pull-to-refresh resets page to 1 and reruns
 * viewInit, load-more increments page before fetching, and a failed fetch steps page back so the
 * next load-more asks for the same page again.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ChangeListAdapter;
import com.zenderix.shop.adapter.ProductRandAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityChangeListBinding;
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
 * Product browsing screen built on the inherited binding, context, netLoad and paging fields.
 */
public class ChangeListActivity extends BaseActivity<ActivityChangeListBinding> {

    /**
     * Grid adapter; each non-empty page is passed to toAppend, so results build up across
     * load-more calls.
     */
    private ChangeListAdapter changeListAdapter;

    /**
     * Recommendation strip adapter; each non-empty result is handed to toUpdate.
     */
    private ProductRandAdapter productRandAdapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ededed")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        // 随机推荐
        randAdapterInit();
        // The two requests are independent and may finish in either order; only the product list
        // shows netLoad, so the strip loads without a dialog.
        getRandPush();

        adapterInit();
        getProductList();
    }

    private void randAdapterInit() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Horizontal orientation turns recRand into a single scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recRand.setLayoutManager(manager);

        // Starts with an empty list so the adapter is attached before data arrives; getRandPush
        // fills it later.
        productRandAdapter = new ProductRandAdapter(context, new ArrayList<>());
        binding.recRand.setAdapter(productRandAdapter);
        productRandAdapter.setClickListener(new ProductRandAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                // 商品详情
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // These keys are what ProductDetailsActivity is launched with; the grid listener
                // below sends the identical set, so renaming a key here means renaming it there
                // too.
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

    private void getRandPush() {
        RetrofitManager.getInstance().apiService().getRandProduct(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<ProductBean>> bean) {
                        if (bean.getCode() == Api.successCode) {
                            // A null or empty result leaves the strip's current items in place
                            // rather than clearing them.
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                productRandAdapter.toUpdate(bean.getData());
                            }
                        }
                    }

                    // Errors are ignored; the strip keeps whatever items it had.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void adapterInit() {
        // Two columns per row for the product grid.
        binding.recMore.setLayoutManager(new GridLayoutManager(context, 2));
        changeListAdapter = new ChangeListAdapter(context, new ArrayList<>());
        binding.recMore.setAdapter(changeListAdapter);
        changeListAdapter.setClickListener(new ChangeListAdapter.OnClickListener() {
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

    // 商品列表
    private void getProductList() {
        netLoad.show();
        // 2 goes to getProductList2 as its first argument, followed by the inherited page and
        // size.
        RetrofitManager.getInstance().apiService().getProductList2(2, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductBean>> bean) {
                        netLoad.dismiss();
                        // Both finish calls run on every response, since this one method serves
                        // the first load, refresh and load-more, and the layout must stop
                        // whichever indicator is running.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if (bean.getCode() == Api.successCode) {
                            // Only non-empty pages are appended; an empty page adds nothing and
                            // page is not stepped back, so the next load-more asks for the page
                            // after it.
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                changeListAdapter.toAppend(bean.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Undoes the increment from onLoadMore so the failed page is asked for
                        // again, and page never drops below 1. For example, load-more moves page
                        // from 2 to 3, the request fails, page returns to 2, and the next
                        // load-more asks for page 3 again.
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
            public void onClick(View view) {
                finish();
            }
        });

        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging before viewInit reruns both requests, so getProductList asks for
                // the first page.
                page = 1;
                viewInit();
            }
        });

        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment happens before the request, and onError reverses it if the request
                // fails.
                page = page + 1;
                getProductList();
            }
        });
    }
}
