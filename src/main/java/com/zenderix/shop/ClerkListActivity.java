/*
 * Lists clerks for the inherited userId, with phone search, pull-to-refresh and load-more, and
 * opens a clerk's details on tap. onResume resets to page 1 and reloads whenever the screen comes
 * to the front, so the list is fetched again after the user returns from the details screen.
 * Search, refresh and load-more all lead to getClerkList. It stores the last phone in searchPhone
 * so that load-more continues the same query, using the inherited page and size counters.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ClerkListAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ClerkBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityClerkListBinding;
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
 * 员工列表
 */
public class ClerkListActivity extends BaseActivity<ActivityClerkListBinding> {
    private ClerkListAdapter adapter;
    /**
     * Empty means no phone filter. It is set on every getClerkList call and read back by
     * load-more.
     */
    private String searchPhone = "";

    @Override
    protected void viewInit() {
        super.viewInit();
        // userId is inherited and becomes the owner filter of every list request. If it is empty,
        // a toast is shown and the activity finishes.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // A fresh empty adapter replaces the old one, so the reloaded page 1 does not follow rows
        // from before the screen was left.
        adapterInit();
        getClerkList("");
    }

    private void adapterInit() {
        binding.recClerk.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ClerkListAdapter(context, new ArrayList<ClerkBean>());
        binding.recClerk.setAdapter(adapter);
        adapter.setClickListener(new ClerkListAdapter.OnClickListener() {
            @Override
            public void onClick(ClerkBean clerk) {
                // Every field the details screen shows is passed as an extra. The rate and the
                // time become Strings through + "" because the details screen reads them with
                // getStringExtra.
                Intent intent = new Intent(context, ClerkDetailsActivity.class);
                intent.putExtra("id", clerk.getId());
                intent.putExtra("userName", clerk.getUserName());
                intent.putExtra("userPhone", clerk.getUserPhone());
                intent.putExtra("userSex", clerk.getUserSex());
                intent.putExtra("userAddress", clerk.getUserAddress());
                intent.putExtra("clerkTransferRate", clerk.getClerkTransferRate() + "");
                intent.putExtra("createTime", clerk.getCreateTime() + "");
                startActivity(intent);
            }
        });
    }
    /**
     * phone is sent as the last query argument, and the fourth argument is always an empty string
     * here. Refresh always passes an empty phone; load-more repeats the last phone.
     */
    private void getClerkList(String phone) {
        searchPhone = phone;
        netLoad.show();
        RetrofitManager.getInstance().apiService().getClerkList(page, size, userId, "", phone)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ClerkBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<PageBean<ClerkBean>> bean) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            // No empty-state view exists here, so an empty result leaves the list
                            // as it is. A non-success code is ignored apart from stopping the
                            // indicators.
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                adapter.toUpdate(bean.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        // Rolls back the increment made by load-more, so a failed page 2 is
                        // requested again on the next load-more; page 1 stays at 1.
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
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank phone is rejected, so a search always carries a filter. Clearing the
                // filter is left to pull-to-refresh.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入手机号");
                    return;
                }
                page = 1;
                adapterInit();
                getClerkList(binding.etPhone.getText().toString().trim());
            }
        });

        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                adapterInit();
                getClerkList("");
            }
        });

        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reusing searchPhone keeps the next page within the same search, or within the
                // unfiltered list, as the rows already shown.
                page = page + 1;
                getClerkList(searchPhone);
            }
        });
    }

}
