/*
 * Shows a paged, pull-to-refresh list of admin-bound entries for the current user and opens a
 * details screen when a row with a user is tapped. viewInit rejects an empty inherited userId,
 * builds the adapter and requests the first page, while clickInit wires the back, refresh and
 * load-more gestures. Refresh and load-more change the inherited page counter before calling
 * getShopBindAdmin. That method fetches on an IO thread and handles the reply on the main thread,
 * where it stops both indicators and hands non-empty lists to the adapter. A failed request steps
 * page back so the next load-more asks for the same page again.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ShopBindAdminAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.ShopBindAdminBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityShopBindAdminBinding;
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

public class ShopBindAdminActivity extends BaseActivity<ActivityShopBindAdminBinding> {

    private ShopBindAdminAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        // Without a user id the request cannot be scoped, so the screen shows a toast and closes.
        // The return keeps adapterInit and the network call from running on a finishing activity.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }

        adapterInit();

        getShopBindAdmin();
    }

    private void adapterInit() {
        binding.recShop.setLayoutManager(new LinearLayoutManager(context));
        // Each call builds a fresh adapter over an empty list and attaches it. This is how a
        // pull-to-refresh drops the rows of earlier pages.
        adapter = new ShopBindAdminAdapter(context, new ArrayList<>());
        binding.recShop.setAdapter(adapter);
        adapter.setClickListener(new ShopBindAdminAdapter.OnClickListener() {
            @Override
            public void onClick(ShopBindAdminBean bean) {
                UserBean user = bean.getUser();
                // A tap on a row whose bean holds no user does nothing, since the details screen
                // needs at least the id.
                if (user != null) {
                    Intent intent = new Intent(context, ShopBindDetailsActivity.class);
                    // These extra keys must match the ones ShopBindDetailsActivity reads, and that
                    // screen closes itself when "id" is empty.
                    intent.putExtra("id", user.getId());
                    intent.putExtra("name", user.getUserName());
                    intent.putExtra("phone", user.getUserPhone());
                    intent.putExtra("sex", user.getUserSex());
                    intent.putExtra("createTime", user.getCreateTime());
                    startActivity(intent);
                }
            }
        });
    }

    private void getShopBindAdmin() {
        netLoad.show();
        // page and size are inherited, and the request uses whatever page value the caller has
        // already set.
        RetrofitManager.getInstance().apiService().getShopBindAdmin(page, size, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ShopBindAdminBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ShopBindAdminBean>> bean) {
                        netLoad.dismiss();
                        // Both finish calls run on every reply, so whichever gesture started the
                        // load stops its indicator.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Only a success code with a non-null page holding at least one item
                        // reaches the adapter. An empty or failed page leaves the list unchanged,
                        // and page is not rolled back here.
                        if (bean.getCode() == Api.successCode && bean.getData() != null && bean.getData().getList().size() > 0) {
                            adapter.toUpdate(bean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Undoes the increment made by load-more so the same page is asked for
                        // again. page never drops below 1: a failed load of page 4 leaves page at
                        // 3, and a failed first load leaves it at 1.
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
                // Refresh restarts from the first page and swaps in an empty adapter before
                // fetching, so new results are not mixed with old rows.
                page = 1;
                adapterInit();
                getShopBindAdmin();
            }
        });

        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before fetching, and onError walks this back if the request fails.
                page++;
                getShopBindAdmin();
            }
        });
    }
}
