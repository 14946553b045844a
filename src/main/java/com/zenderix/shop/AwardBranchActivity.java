/*
 * Shows a paged list of records from getAwardBranch for the current user, with pull-to-refresh and
 * load-more. viewInit reads userType from the intent, checks identity, builds the adapter and
 * requests the first page using the inherited page and size. Refresh resets page to 1 and swaps in
 * a new empty adapter before reloading. Load-more increments page before the request and rolls it
 * back if the request fails. The empty-state image appears only when page 1 returns no rows.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.AccountBranchAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.BranchBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityAwardBranchBinding;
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

public class AwardBranchActivity extends BaseActivity<ActivityAwardBranchBinding> {
    private int userType;
    private AccountBranchAdapter branchAdapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        // A missing extra defaults to 0, which passes the userType < 0 check below.
        userType = getIntent().getIntExtra("userType", 0);
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userPhone) || userType < 0) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }
        // The adapter must exist before the first response reaches toUpdate.
        adapterInit();
        getBranchList();
    }

    private void adapterInit() {
        binding.recBranch.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter over an empty list drops every old row, which is what refresh relies on
        // before reloading page 1.
        branchAdapter = new AccountBranchAdapter(context, new ArrayList<BranchBean>());
        binding.recBranch.setAdapter(branchAdapter);
    }

    /**
     * 获取分红记录
     */
    private void getBranchList() {
        netLoad.show();
        RetrofitManager.getInstance().apiService().getAwardBranch(userType, page, size, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<BranchBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<BranchBean>> bean) {
                        // Both finish calls run on every response, so whichever gesture started
                        // the request stops its indicator.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                branchAdapter.toUpdate(bean.getData().getList());
                                binding.ivNoBk.setVisibility(View.GONE);
                            } else {
                                // An empty later page keeps the existing rows; only an empty first
                                // page shows the placeholder image.
                                if (page == 1) {
                                    binding.ivNoBk.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (page > 1) {
                            // Undoes the load-more increment so the next attempt asks for the same
                            // page. For example, if page 3 fails, page returns to 2 and the next
                            // load-more requests 3 again. Page 1 is never decremented.
                            page -= 1;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        // On failure the placeholder is hidden even for page 1, so a failed first
                        // load shows neither rows nor the image.
                        binding.ivNoBk.setVisibility(View.GONE);
                        if (page > 1) {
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
            public void onClick(View view) {
                finish();
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                adapterInit();
                getBranchList();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is advanced before the request; the response handlers roll it back on
                // failure.
                page += 1;
                getBranchList();
            }
        });
    }
}
