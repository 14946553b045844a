/*
 * Paged list of the user's account money records, with pull-to-refresh and load-more. The page and
 * size values, which are not declared in this class, drive each getCashDetails request. Refresh
 * resets to page 1 with a new empty adapter, while load-more advances the page; each non-empty
 * page is passed to the adapter's toUpdate.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.CashDetailsAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountMoneyDetailsBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityCashDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CashDetailsActivity extends BaseActivity<ActivityCashDetailsBinding> {

    private CashDetailsAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        // Without a user id nothing can be queried, so the screen closes before any adapter
        // exists.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }
        adapterInit();
        getCashDetails();
    }

    /**
     * Replaces the adapter with one over a new empty list; refresh relies on this to drop the old
     * rows.
     */
    private void adapterInit() {
        binding.recCash.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CashDetailsAdapter(context, new ArrayList<>());
        binding.recCash.setAdapter(adapter);
    }

    private void getCashDetails() {
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getCashDetails(page, size, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<AccountMoneyDetailsBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<AccountMoneyDetailsBean>> bean) {
                        netLoad.dismiss();

                        // Both indicators are finished whichever gesture started the request.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();

                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                // An empty page leaves the list unchanged, and the page number
                                // stays advanced.
                                if (bean.getData().getList().size() > 0) {
                                    adapter.toUpdate(bean.getData().getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Rolls back a failed load-more so the next attempt asks for the same
                        // page, e.g. a failed load of page 3 sets page back to 2; page 1 is never
                        // decremented.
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
                page = 1;
                adapterInit();
                getCashDetails();
            }
        });

        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page, e.g. from 1 to 2; getCashDetails undoes this on error.
                page += 1;
                getCashDetails();
            }
        });
    }
}
