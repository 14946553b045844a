/*
 * Lists merchant entry applications page by page and opens ApplyShopDetailsActivity for a tapped
 * entry. getShopApply fetches the inherited page and size and, on a non-empty success, passes the
 * list to the adapter's toUpdate, where the other list screens call toAppend. An image is shown
 * when the first page comes back empty. Pull-to-refresh resets page to 1, recreates the adapter
 * and fetches again; load-more raises page and fetches.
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
import com.zenderix.shop.databinding.ActivityShopApplyBinding;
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

/**
 * 商家入驻申请列表界面
 */

public class ShopApplyActivity extends BaseActivity<ActivityShopApplyBinding> {

    /**
     * Recreated by adapterInit on setup and on every pull-to-refresh.
     */
    private ApplyAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        //初始化数据
        adapterInit();
        //请求数据
        getShopApply();
    }

    private void adapterInit(){
        binding.recShop.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ApplyAdapter(context, new ArrayList<>());
        binding.recShop.setAdapter(adapter);
        adapter.setClickListener(new ApplyAdapter.OnClickListener() {
            @Override
            public void onClick(UserIdentityBean bean) {
                Intent intent = new Intent(context, ApplyShopDetailsActivity.class);
                // The detail screen gets type 1 and the applicant's userId under the key busId.
                intent.putExtra("type",1);
                intent.putExtra("busId", bean.getUserId());
                startActivity(intent);
            }
        });
    }

    private void getShopApply(){
        netLoad.show();
        RetrofitManager.getInstance().apiService().getShopApply(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<UserIdentityBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<UserIdentityBean>> bean) {
                        // The indicators and the loading dialog are dismissed before the reply is
                        // checked, so they close even when the code is not success.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        if(bean.getCode() == Api.successCode){
                            // Non-empty data goes to toUpdate and hides the empty image. An empty
                            // reply shows the image only when page is 1; a later empty page, such
                            // as 3, leaves the list and image untouched and does not lower page.
                            if(bean.getData() != null && bean.getData().getList().size() > 0){
                                adapter.toUpdate(bean.getData().getList());
                                binding.ivNoBk.setVisibility(View.GONE);
                            } else {
                                if(page == 1){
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
                        // On failure the empty image is hidden and page goes back by one if it is
                        // above 1, so load-more retries the same page.
                        binding.ivNoBk.setVisibility(View.GONE);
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

        //下拉刷新监听
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Refresh rebuilds only the adapter and reissues the request; the rest of viewInit
                // does not run again.
                adapterInit();
                getShopApply();
            }
        });
        //上拉加载监听
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request; onError lowers it if the request fails.
                page = page + 1;
                getShopApply();
            }
        });
    }
}
