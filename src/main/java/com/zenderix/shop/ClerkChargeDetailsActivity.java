/*
 * Shows a paged list of recharge and consumption records for the user whose id arrives in the
 * "userId" extra, and closes with a toast if that id is empty. viewInit installs the adapter and
 * fetches the first page. Pull-to-refresh resets page to 1 and installs a fresh empty adapter
 * before fetching, while load-more only increments page. Both paths end in getChargeDetails, which
 * reads the inherited page and size counters and rolls page back when a request fails.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ChargeDetailsAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountChargeDetailsBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityClerkChargeDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 代理充值/消费明细
 */
public class ClerkChargeDetailsActivity extends BaseActivity<ActivityClerkChargeDetailsBinding> {
    /**
     * Replaced by adapterInit on every refresh, so onNext always writes into the adapter currently
     * attached to the list.
     */
    private ChargeDetailsAdapter adapter;
    private String userId;

    @Override
    protected void viewInit() {
        super.viewInit();
        userId = getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            this.finish();
            // Returning here keeps adapterInit and the request from running for an activity that
            // is already finishing.
            return;
        }
        adapterInit();
        getChargeDetails();
    }

    private void adapterInit() {
        binding.recCharge.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChargeDetailsAdapter(2, context, new ArrayList<AccountChargeDetailsBean>());
        binding.recCharge.setAdapter(adapter);
    }

    private void getChargeDetails() {
        // This dialog is dismissed in both onNext and onError and nowhere else, because onComplete
        // does nothing.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getClerkChargeDetails(page, size, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<AccountChargeDetailsBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<PageBean<AccountChargeDetailsBean>> bean) {
                        // Both indicators are stopped whichever gesture started the request, since
                        // the same callback serves refresh and load-more.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                adapter.toUpdate(bean.getData().getList());
                                binding.ivNoBk.setVisibility(View.GONE);
                            } else {
                                // The empty-state image is shown only for an empty first page; an
                                // empty later page during load-more leaves the rows already shown
                                // in place.
                                if (page == 1) {
                                    binding.ivNoBk.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        binding.ivNoBk.setVisibility(View.GONE);
                        // Load-more increments page before requesting, so a failure rolls it back:
                        // if page 3 fails, page returns to 2 and the next load-more asks for 3
                        // again. Page 1 is never lowered.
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
                // Resetting page and installing an empty adapter before the fetch makes the
                // refreshed list start from page 1 with none of the old rows.
                page = 1;
                adapterInit();
                getChargeDetails();
            }
        });

        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getChargeDetails();
            }
        });
    }
}
