/*
 * Lists merchant applications in pages, with pull-to-refresh reloading page 1 and load-more
 * requesting the next page. binding, context, netLoad, page and size are inherited from
 * BaseActivity; clickInit overrides its hook to wire the back button and the refresh layout. Each
 * onResume resets to page 1 with a fresh adapter, so returning from an application's detail screen
 * shows the current data.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ApplyAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserIdentityBean;
import com.zenderix.shop.databinding.ActivityBusApplyBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.IdentityJudgeParam;
import com.zenderix.shop.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 功能描述：商家申请
 */

public class BusApplyActivity extends BaseActivity<ActivityBusApplyBinding> {
    /**
     * Replaced by adapterInit on every resume and refresh, dropping rows from earlier pages.
     */
    private ApplyAdapter adapter;

    /**
     * Reloads from the first page each time the screen becomes visible, including the first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page=1;
        adapterInit();
        getBusApply();
    }

    private void adapterInit(){
        binding.recBus.setLayoutManager(new LinearLayoutManager(context));
        adapter=new ApplyAdapter(context,new ArrayList<>());
        binding.recBus.setAdapter(adapter);
        // A tapped application opens ApplyShopDetailsActivity with type 2, passing the applicant's
        // userId under the key busId.
        adapter.setClickListener(new ApplyAdapter.OnClickListener() {
            @Override
            public void onClick(UserIdentityBean bean) {
                Intent intent=new Intent(context, ApplyShopDetailsActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("busId",bean.getUserId());
                startActivity(intent);
            }
        });
    }

    /**
     * Serves both refresh and load-more, so both success and failure finish both indicators of the
     * refresh layout whichever one started the call.
     */
    private void getBusApply(){
        netLoad.show();
        RetrofitManager.getInstance().apiService().getBusApply(page,size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<UserIdentityBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<UserIdentityBean>> bean) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null && bean.getData().getList().size()>0) {
                                adapter.toUpdate(bean.getData().getList());
                                binding.ivNoBk.setVisibility(View.GONE);
                            }else {
                                // The empty-state image appears only when page 1 is empty; an
                                // empty later page just means nothing more to add and leaves the
                                // rows shown.
                                if (page==1) {
                                    binding.ivNoBk.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        binding.ivNoBk.setVisibility(View.GONE);
                        // Undoes the increment from a failed load-more so the next pull asks for
                        // the same page again; page 1 stays at 1.
                        if (page>1) {
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    private void toBusJudge(String userId,int state){
        netLoad.show();
        IdentityJudgeParam param=new IdentityJudgeParam();
        param.setUserId(userId);
        param.setState(state);
        param.setEnable(0);
        RetrofitManager.getInstance().apiService().toBusJudge(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        ToastUtil.show(context,bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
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
                // A refresh starts over at page 1 with a new adapter so old rows are not kept.
                page=1;
                adapterInit();
                getBusApply();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page; the new rows go to the existing adapter's
                // toUpdate.
                page++;
                getBusApply();
            }
        });
    }
}
