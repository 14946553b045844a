/*
 * Lists the user's bonus detail records page by page, with pull-to-refresh and load-more. viewInit
 * checks userId, builds the adapter and loads the first page. The refresh listener resets page to
 * 1 and rebuilds the adapter, load-more advances page, and getStepBonus rolls page back when a
 * later page fails. Each request's subscription is collected so onDestroy can dispose pending
 * work.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.StepBonusAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountBonusDetailsBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityStepAccountBinding;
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

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class StepBonusActivity extends BaseActivity<ActivityStepAccountBinding> {

    private StepBonusAdapter adapter;
    /**
     * Holds the subscription of every bonus request; cleared in onDestroy so responses arriving
     * after the activity ends are not delivered to its views.
     */
    private final CompositeDisposable disposables=new CompositeDisposable();

    @Override
    protected void viewInit() {
        super.viewInit();
        if (TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"用户身份异常");
            finish();
            // Returning here keeps the first page from being requested without a user.
            return;
        }
        adapterInit();
        getStepBonus();
    }

    private void adapterInit(){
        binding.recStep.setLayoutManager(new LinearLayoutManager(context));
        adapter=new StepBonusAdapter(context,new ArrayList<>());
        binding.recStep.setAdapter(adapter);
        // Row clicks are received but ignored.
        adapter.setClickListener(new StepBonusAdapter.OnClickListener() {
            @Override
            public void onClick(AccountBonusDetailsBean bean) {

            }
        });
    }

    /**
     * Requests one page of bonus details for userId with the shared page and size, passing a fixed
     * leading argument of 2. A null data object or an empty page leaves the rows unchanged.
     */
    private void getStepBonus(){
        netLoad.show();
        RetrofitManager.getInstance().apiService().getBonusDetails(2,page,size,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<AccountBonusDetailsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<AccountBonusDetailsBean>> bean) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if (bean.getCode()==Api.successCode){
                            if (bean.getData()==null){
                                return;
                            }
                            if (bean.getData().getList().size()>0){
                                // toUpdate appends each non-empty page to the rows already shown.
                                adapter.toUpdate(bean.getData().getList());
                            }
                        } else if (page>1){
                            // A non-success code on a later page undoes the load-more increment so
                            // the same page is requested next time; page 1 is left alone.
                            page-=1;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // The same rollback for request failures, e.g. a failed page 2 puts page
                        // back to 1.
                        if (page>1){
                            page-=1;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every pending request while leaving the container itself reusable.
        disposables.clear();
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
                // A fresh adapter is needed because toUpdate appends; without it the reloaded
                // first page would appear after the old rows.
                page=1;
                adapterInit();
                getStepBonus();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page+=1;
                getStepBonus();
            }
        });
    }
}
