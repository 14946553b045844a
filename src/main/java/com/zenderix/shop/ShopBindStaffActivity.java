/*
 * Lists the staff bound to the current user as a paged list with pull-to-refresh and load-more,
 * and opens a details screen for a tapped row. viewInit checks userId, builds the adapter and
 * requests the first page. clickInit wires refresh to reset page to 1 and rebuild the adapter, and
 * wires load-more to advance page; both end in getShopBindStaff. The page counter inherited from
 * BaseActivity, sent with size and userId, decides which page each request fetches and is rolled
 * back when a later page fails.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ShopBindStaffAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.ShopBindStaffBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityShopBindStaffBinding;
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

public class ShopBindStaffActivity extends BaseActivity<ActivityShopBindStaffBinding> {

    private ShopBindStaffAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        // With an empty userId the screen shows a toast and closes before any adapter or request
        // is set up.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }

        adapterInit();
        getShopBindStaff();
    }

    private void adapterInit() {
        binding.recShop.setLayoutManager(new LinearLayoutManager(context));
        // Each call replaces the adapter with a new one over an empty list, which is how a refresh
        // clears rows from earlier pages before page 1 is loaded again.
        adapter = new ShopBindStaffAdapter(context, new ArrayList<>());
        binding.recShop.setAdapter(adapter);
        adapter.setClickListener(new ShopBindStaffAdapter.OnClickListener() {
            @Override
            public void onClick(ShopBindStaffBean data) {
                UserBean bean = data.getUser();
                // Rows without a user object are ignored; otherwise the user's id, name, phone,
                // sex and creation time travel as extras to the details screen.
                if (bean != null) {
                    Intent intent = new Intent(context, ShopBindDetailsActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("name", bean.getUserName());
                    intent.putExtra("phone", bean.getUserPhone());
                    intent.putExtra("sex", bean.getUserSex());
                    intent.putExtra("createTime", bean.getCreateTime());
                    startActivity(intent);
                }
            }
        });
    }

    private void getShopBindStaff() {
        RetrofitManager.getInstance().apiService().getShopBindStaff(page, size, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ShopBindStaffBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ShopBindStaffBean>> value) {
                        // Both the refresh and the load-more indicators are stopped on every
                        // response, whichever gesture started the request, so neither spinner
                        // stays visible.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();

                        // A non-success code, null data or an empty list leaves the adapter
                        // untouched and page as it is; only rows from a success response reach
                        // toUpdate.
                        if (value.getCode() == Api.successCode) {
                            if (value.getData() != null) {
                                if (value.getData().getList().size() > 0) {
                                    adapter.toUpdate(value.getData().getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Undoes the page++ from load-more so the next attempt asks for the same
                        // page again; for example, a failed request for page 3 sets page back to
                        // 2, while page 1 is never lowered.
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
                // The order matters: page is reset and the adapter rebuilt before the request, so
                // the rows of page 1 land in a fresh adapter.
                page = 1;
                adapterInit();
                getShopBindStaff();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; it is lowered again when the load fails but
                // not when it returns no rows.
                page++;
                getShopBindStaff();
            }
        });
    }
}
