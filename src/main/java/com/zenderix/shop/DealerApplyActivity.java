/*
 * Lists dealer applications one page at a time. viewInit builds an empty ApplyAdapter and then
 * calls getDealerApply, which fetches page `page` of `size` items and hands each non-empty result
 * to toUpdate. The inherited `page` counter is the state that pull-to-refresh and load-more share:
 * refresh resets it to 1 and rebuilds the adapter, and load-more increments it. A failed load
 * steps it back. Tapping a row opens DealerDetailsActivity for that applicant.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ApplyAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserIdentityBean;
import com.zenderix.shop.databinding.ActivityDealerApplyBinding;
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

public class DealerApplyActivity extends BaseActivity<ActivityDealerApplyBinding> {

    /**
     * This field is replaced on every refresh, so anything that holds the old adapter stops
     * affecting the list.
     */
    private ApplyAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();

        // This must run before the first fetch, because onNext writes into `adapter`.
        adapterInit();

        getDealerApply();

    }

    private void adapterInit() {
        binding.recDealer.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty, so rows appear only after toUpdate receives a page. This is
        // also how refresh drops the old rows.
        adapter = new ApplyAdapter(context,new ArrayList<>());
        binding.recDealer.setAdapter(adapter);

        adapter.setClickListener(new ApplyAdapter.OnClickListener() {
            @Override
            public void onClick(UserIdentityBean bean) {
                Intent intent = new Intent(context,DealerDetailsActivity.class);
                // The applicant's user id travels under the key "dealerId".
                intent.putExtra("dealerId",bean.getUserId());
                startActivity(intent);
            }
        });
    }

    private void getDealerApply() {
        // The loading dialog is dismissed in both onNext and onError. A request that never reports
        // back leaves it showing.
        netLoad.show();
        // The request runs on the IO scheduler, and results come back on the main thread so the
        // callbacks can touch the views.
        RetrofitManager.getInstance().apiService().getDealerApply(page,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<UserIdentityBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<UserIdentityBean>> bean) {
                        // One handler serves both refresh and load-more, so it stops both
                        // indicators whichever one started the call.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode){
                            // A non-empty page goes to the adapter and hides the empty image. An
                            // empty page shows the image only when page is 1. On a later page the
                            // rows already loaded stay, and the image is left alone.
                            // getData().getList() itself is not null-checked.
                            if (bean.getData() != null && bean.getData().getList().size() > 0){
                                adapter.toUpdate(bean.getData().getList());
                                binding.ivNoBk.setVisibility(View.GONE);
                            }else {
                                if (page == 1){
                                    binding.ivNoBk.setVisibility(View.VISIBLE);
                                }
                            }
                        }else if (page > 1){
                            // A rejected load-more undoes its increment so the next pull asks for
                            // the same page again. For example, if page 3 is refused, page becomes
                            // 2, and the next load-more requests 3 again. Page 1 is never lowered.
                            page -= 1;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        // After a network error the empty image is hidden, even on page 1.
                        binding.ivNoBk.setVisibility(View.GONE);
                        if (page > 1){
                            page -= 1;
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Rebuilding the adapter empties the list before page 1 is fetched again.
                adapterInit();//刷新列表 将不要的数据清除掉
                getDealerApply();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is increased before the request is made, and the response handlers
                // lower it again if the load fails.
                page += 1;
                getDealerApply();
            }
        });
    }
}
