/*
 * Loads a paged list of bond-detail records for userId and shows them in a RecyclerView with
 * pull-to-refresh and load-more. Refresh resets page to 1 and installs a fresh adapter before
 * fetching; load-more increments page and fetches into the same adapter. page, size and userId are
 * not declared in this class and come from the base class. Every request's subscription goes into
 * disposables, which onDestroy disposes.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.BusBondDetailsAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountBusBondDetailsBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityBusBondDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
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
 * 商家-保证金明细
 */
public class BusBondDetailsActivity extends BaseActivity<ActivityBusBondDetailsBinding> {

    private BusBondDetailsAdapter adapter;

    /**
     * Collects each request's Disposable so onDestroy can cancel requests still running, and no
     * callback touches binding after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void viewInit() {
        super.viewInit();

        // An empty userId stops the screen before any adapter is set up or any request is made.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }

        adapterInit();
        getBusBondDetails();
    }

    private void adapterInit() {
        binding.recBond.setLayoutManager(new LinearLayoutManager(context));
        // Each call creates a new adapter with an empty list, so calling it again on refresh drops
        // the rows from earlier pages instead of merging with them.
        adapter = new BusBondDetailsAdapter(context, new ArrayList<>());
        binding.recBond.setAdapter(adapter);
    }

    private void getBusBondDetails() {
        RetrofitManager.getInstance().apiService()
                .getBusBondDetails(page, size, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<AccountBusBondDetailsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<AccountBusBondDetailsBean>> bean) {
                        // Both finish calls run on every reply, so whichever of refresh or
                        // load-more started the request has its spinner stopped.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();

                        if (bean.getCode() == Api.successCode) {
                            // A null or empty page leaves the adapter untouched; this screen has
                            // no empty-state view.
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                adapter.toUpdate(bean.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Rolls back the page number that onLoadMore advanced, so the next
                        // load-more asks for the same page again. For example, a failed request
                        // for page 3 leaves page at 2, while page 1 stays at 1.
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
                getBusBondDetails();
            }
        });

        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getBusBondDetails();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // In RxJava, dispose(), unlike clear(), also disposes at once any Disposable added
        // afterwards, so a late onSubscribe cannot start a live request.
        disposables.dispose();
        super.onDestroy();
    }
}
