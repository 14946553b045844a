/*
 * Product listing screen with two parts: a horizontal strip of random products and a vertical,
 * paged product list inside a pull-to-refresh layout. viewInit builds both adapters and starts
 * both requests. Pull-to-refresh resets page to 1 and calls viewInit again, so fresh, empty
 * adapters replace the old ones before new data is appended. Load-more increments the base-class
 * page counter and appends the next page. Each request's Disposable goes into one
 * CompositeDisposable that onDestroy clears, and tapping an item in either list opens the product
 * detail screen with the same extras.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.NewListAdapter;
import com.zenderix.shop.adapter.ProductRandAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityNewListBinding;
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

public class NewListActivity extends BaseActivity<ActivityNewListBinding> {

    private ProductRandAdapter productRandAdapter;
    private NewListAdapter newListAdapter;
    /**
     * Shared by both requests. clear() disposes them all and leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void viewInit() {
        super.viewInit();
        // Because refresh calls viewInit again, this status bar setup and the adapter creation
        // below also run on every refresh.
        ImmersionBar.with(this).statusBarColor("#ededed").fitsSystemWindows(true).statusBarDarkFont(true).init();
        randAdapterInit();
        getRandPush();
        adapterInit();
        getProductList();
    }

    private void randAdapterInit() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recRand.setLayoutManager(linearLayoutManager);
        // Starts empty. Items arrive through toUpdate when getRandPush succeeds.
        productRandAdapter = new ProductRandAdapter(context, new ArrayList<ProductBean>());
        binding.recRand.setAdapter(productRandAdapter);
        productRandAdapter.setClickListener(new ProductRandAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean product) {
                // The detail screen receives seven extras taken from the tapped product, and the
                // vertical list's handler sends the same ones.
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId", product.getBusId());
                intent.putExtra("busPhone", product.getBusPhone());
                intent.putExtra("busName", product.getBusName());
                intent.putExtra("busLogo", product.getBusLogo());
                intent.putExtra("typeId", product.getTypeId());
                intent.putExtra("typeTwoId", product.getTypeTwoId());
                intent.putExtra("productId", product.getId());
                startActivity(intent);
            }
        });
    }

    private void getRandPush() {
        RetrofitManager.getInstance().apiService().getRandProduct(1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<List<ProductBean>> productBeanList) {
                        // The strip changes only on a success code with a non-empty list. After a
                        // refresh, a failure or an empty result leaves the new adapter empty.
                        if (productBeanList.getCode() == Api.successCode) {
                            if (productBeanList.getData() != null && productBeanList.getData().size() > 0) {
                                productRandAdapter.toUpdate(productBeanList.getData());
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

    private void adapterInit() {
        binding.recMore.setLayoutManager(new LinearLayoutManager(context));
        // Creating a new empty adapter on every viewInit run is what clears the list on refresh,
        // because getProductList only appends.
        newListAdapter = new NewListAdapter(context, new ArrayList<ProductBean>());
        binding.recMore.setAdapter(newListAdapter);
        newListAdapter.setClickListener(new NewListAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean product) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId", product.getBusId());
                intent.putExtra("busPhone", product.getBusPhone());
                intent.putExtra("busName", product.getBusName());
                intent.putExtra("busLogo", product.getBusLogo());
                intent.putExtra("typeId", product.getTypeId());
                intent.putExtra("typeTwoId", product.getTypeTwoId());
                intent.putExtra("productId", product.getId());
                startActivity(intent);
            }
        });
    }

    private void getProductList() {
        netLoad.show();
        // Passes the fixed argument 5 together with the base-class page and size fields.
        RetrofitManager.getInstance().apiService().getProductList2(5, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductBean>> bean) {
                        netLoad.dismiss();
                        // Both finishers are called whichever gesture started the request, so the
                        // active indicator stops in either case.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Rows are appended only on a success code with non-null data and a
                        // non-empty list, and any other response adds nothing.
                        if(bean.getCode()==Api.successCode&&bean.getData()!=null&&bean.getData().getList().size()>0){
                            List<ProductBean> list = bean.getData().getList();
                            newListAdapter.toAppend(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Undoes the load-more increment but never goes below 1. For example, a
                        // failed load of page 2 sets page back to 1, so the next load-more asks
                        // for page 2 again.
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
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before viewInit makes getProductList request page 1, and viewInit
                // also reloads the random strip.
                page = 1;
                viewInit();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. It is rolled back after an error, not
                // after an empty page.
                page++;
                getProductList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests so their callbacks no longer reach the views after
        // destruction.
        disposables.clear();
        super.onDestroy();
    }
}
