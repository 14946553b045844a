/*
 * Lists the users below the current user in pages, with pull-to-refresh and load-more, and opens
 * ShopBindDetailsActivity when a row is tapped. viewInit checks userId, builds the adapter and
 * loads the first page with the inherited page and size. Refresh resets page to 1 and rebuilds the
 * adapter, while load-more increments page and rolls it back when a request fails. No loading
 * dialog is used; only the refresh layout shows progress.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.UserListAdapter2;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityBelowListBinding;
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

public class BelowListActivity extends BaseActivity<ActivityBelowListBinding> {
    private UserListAdapter2 adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        // getUserBelow sends userId, so an empty value closes the screen before any request.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }
        adapterInit();
        getUserBelow();
    }

    private void adapterInit() {
        binding.recBelow.setLayoutManager(new LinearLayoutManager(context));
        // Each call makes a new adapter over an empty list and attaches the click listener again,
        // so rows still open details after a refresh rebuild.
        adapter = new UserListAdapter2(context, new ArrayList<UserBean>());
        binding.recBelow.setAdapter(adapter);
        adapter.setClickListener(new UserListAdapter2.OnClickListener() {
            @Override
            public void onClick(UserBean bean) {
                // The extras keys id, name, phone, sex and createTime are the contract with the
                // details screen and must match what it reads.
                Intent intent = new Intent(context, ShopBindDetailsActivity.class);
                intent.putExtra("id",bean.getId());
                intent.putExtra("name",bean.getUserName());
                intent.putExtra("phone",bean.getUserPhone());
                intent.putExtra("sex",bean.getUserSex());
                intent.putExtra("createTime",bean.getCreateTime());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取用户下面的用户列表
     */
    private void getUserBelow() {
        RetrofitManager.getInstance().apiService().getUserBelow(page, size, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<UserBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<UserBean>> bean) {
                        // Both indicators are finished on every response, whichever gesture
                        // started the load.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if (bean.getCode() == Api.successCode) {
                            // An empty result on any page changes nothing, and no empty-state view
                            // is shown.
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                adapter.toUpdate(bean.getData().getList());
                            }
                        } else if (page > 1) {
                            // A failed load-more undoes its increment, so the same page is
                            // requested next time. For example, page 2 fails and the next
                            // load-more asks for 2 again.
                            page -= 1;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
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
                // Rebuilding the adapter clears the old rows before page 1 is requested.
                adapterInit();
                getUserBelow();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                getUserBelow();
            }
        });
    }
}
