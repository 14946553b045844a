/*
 * Shows a paged list of products that can be applied for, with pull-to-refresh, load-more and an
 * empty-state image. Refresh resets page to 1 and rebuilds the adapter, and load-more advances
 * page. Both then call getBusProductApply with the page and size fields from the base class.
 * Tapping a row opens BusProductJudgeActivity with that product's id, title, description and price
 * range as extras. Each request's subscription is added to disposables, which onDestroy clears.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.BusProductApplyAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityBusProductApplyBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 商家-产品申请列表
 */
public class BusProductApplyActivity extends BaseActivity<ActivityBusProductApplyBinding> {

    private BusProductApplyAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // clear() disposes every pending request but, unlike dispose(), leaves the container able
        // to accept new ones.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void viewInit() {
        super.viewInit();

        adapterInit();
        getBusProductApply();
    }

    /**
     * Runs again on every refresh, so the click listener has to be attached here each time, and
     * the new adapter starts with an empty list.
     */
    private void adapterInit() {
        binding.recProduct.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BusProductApplyAdapter(context, new ArrayList<>());
        binding.recProduct.setAdapter(adapter);

        adapter.setClickListener(new BusProductApplyAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                Intent intent = new Intent(context, BusProductJudgeActivity.class);
                intent.putExtra("productId", bean.getId());
                intent.putExtra("productName", bean.getTitle());
                intent.putExtra("productDes", bean.getDes());
                // Both prices are passed as strings through toString, so the receiving screen has
                // to read them with getStringExtra.
                intent.putExtra("minPrice", bean.getMinPrice().toString());
                intent.putExtra("maxPrice", bean.getMaxPrice().toString());
                startActivity(intent);
            }
        });
    }

    private void getBusProductApply() {
        // The loading indicator is shown for every request, including refresh and load-more, and
        // both onNext and onError dismiss it.
        netLoad.show();

        RetrofitManager.getInstance().apiService()
                .getBusApplyProduct(page, size)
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
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();

                        // A non-success code changes nothing on screen beyond stopping the
                        // spinners and the loading indicator.
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                binding.ivNoBk.setVisibility(View.GONE);
                                adapter.toUpdate(bean.getData().getList());
                            } else {
                                // The empty image appears only when the first page comes back
                                // empty. An empty later page just means there are no more rows, so
                                // the rows already shown stay and the image stays hidden.
                                if (page == 1) {
                                    binding.ivNoBk.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // The empty image is hidden on failure, so a network error never shows up
                        // as an empty list.
                        binding.ivNoBk.setVisibility(View.GONE);
                        // Undoes the increment from onLoadMore. For example, a failed request for
                        // page 4 leaves page at 3, so the next load-more asks for 4 again.
                        if (page > 1) {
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
            public void onClick(View v) {
                finish();
            }
        });

        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                adapterInit();
                getBusProductApply();
            }
        });

        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getBusProductApply();
            }
        });
    }
}
