/*
 * Presents a paged list of dealer-bound entries for the current user, with pull-to-refresh,
 * load-more and tap-to-open details. viewInit checks the inherited userId, prepares the adapter
 * and fetches the first page. The refresh and load-more listeners in clickInit adjust the
 * inherited page counter before calling getShopBindDealer. The reply is handled on the main
 * thread: indicators stop, non-empty successful lists go to the adapter, and a failure steps page
 * back. Unlike the admin and agent lists, no loading dialog is shown around the request.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ShopBindDealerAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.ShopBindDealerBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityShopBindDealerListBinding;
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

public class ShopBindDealerActivity extends BaseActivity<ActivityShopBindDealerListBinding> {

    private ShopBindDealerAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        // Closes the screen with a toast when there is no user id. The return skips the adapter
        // setup and the request that would send the empty id.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }

        adapterInit();

        getShopBindDealer();
    }

    private void adapterInit() {
        binding.recShop.setLayoutManager(new LinearLayoutManager(context));
        // Rebuilding the adapter on an empty list is what clears the shown rows on each refresh.
        adapter = new ShopBindDealerAdapter(context, new ArrayList<>());
        binding.recShop.setAdapter(adapter);
        adapter.setClickListener(new ShopBindDealerAdapter.OnClickListener() {
            @Override
            public void onClick(ShopBindDealerBean bean) {
                UserBean user = bean.getUser();
                // Tapping a row with no user is ignored, because the details screen needs its id.
                if (user != null) {
                    Intent intent = new Intent(context, ShopBindDetailsActivity.class);
                    // Extra keys shared with ShopBindDetailsActivity, which reads "id", "name",
                    // "phone", "sex" and "createTime" back under the same names.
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

    private void getShopBindDealer() {
        // The request relies on the caller having set page first: 1 after a refresh, or one more
        // than before after a load-more.
        RetrofitManager.getInstance().apiService().getShopBindDealer(page, size, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ShopBindDealerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ShopBindDealerBean>> bean) {
                        // Stops whichever indicator is active, since refresh and load-more both
                        // end up here.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Only non-empty, successful pages are handed to the adapter. A failure
                        // code or an empty list leaves the list as it is.
                        if (bean.getCode() == Api.successCode && bean.getData() != null && bean.getData().getList().size() > 0) {
                            adapter.toUpdate(bean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Reverses the load-more increment on failure, keeping page at least 1.
                        // For example, a failed load of page 5 sets it back to 4.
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
                // Returns to page 1 and swaps in a fresh adapter, so the list is rebuilt from
                // scratch.
                page = 1;
                adapterInit();
                getShopBindDealer();
            }
        });

        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments first, and onError restores the previous value if loading fails.
                page++;
                getShopBindDealer();
            }
        });
    }
}
