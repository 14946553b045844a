/*
 * Lists reviews for one product in pages, filtered by a tab. viewInit reads uId and productId from
 * the intent, builds an empty adapter and calls getProductJudge, which requests the current page
 * with the current filter and appends the results. Tab clicks change flag, reset page to 1 and
 * rebuild the adapter before fetching. Pull-to-refresh resets both and reruns viewInit, and
 * load-more advances page. Request subscriptions go into disposables, which onDestroy clears.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ProductJudgeAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductJudgeBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityPlateProductJudgeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PlateProductJudgeActivity extends BaseActivity<ActivityPlateProductJudgeBinding> {
    private String uId;
    private String productId;
    /**
     * Review filter sent with each request: 0 for the all tab, and 1, 2 and 3 for the good, middle
     * and bad tabs.
     */
    private int flag = 0;
    private ProductJudgeAdapter judgeAdapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void viewInit() {
        super.viewInit();
        Intent intent = getIntent();
        uId = intent.getStringExtra("uId");
        productId = intent.getStringExtra("productId");
        // The request needs both ids, so a missing one closes the screen before any adapter or
        // load is set up.
        if (TextUtils.isEmpty(uId) || TextUtils.isEmpty(productId)) {
            ToastUtil.show(context, "产品异常");
            finish();
            return;
        }
        judgeAdapterInit();
        getProductJudge();
    }

    /**
     * Each call installs a new adapter over a fresh empty list; this is how tab switches and
     * refresh drop the reviews already shown.
     */
    private void judgeAdapterInit() {
        ArrayList<ProductJudgeBean> list = new ArrayList<>();
        binding.recJudge.setLayoutManager(new LinearLayoutManager(context));
        judgeAdapter = new ProductJudgeAdapter(context, list);
        binding.recJudge.setAdapter(judgeAdapter);
    }

    private void getProductJudge() {
        netLoad.show();
        // page and size come from the base class; the second argument is always 0 here.
        RetrofitManager.getInstance().apiService().getProductJudge(flag, 0, page, size, uId, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductJudgeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //订阅后,观察者可以取消订阅
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductJudgeBean>> bean) {
                        netLoad.dismiss();
                        // Both the refresh and load-more spinners stop on every response, because
                        // this one method serves both gestures.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                // Results are appended, never replaced; an empty page or a failed
                                // code adds nothing but still ends the spinners above.
                                if (bean.getData().getList().size() > 0) {
                                    judgeAdapter.toAppend(bean.getData().getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back the page that load-more advanced, so the next attempt asks
                        // for it again. If page 3 fails, page returns to 2 and the next load-more
                        // requests 3. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests before teardown stops their callbacks from touching the
        // binding.
        disposables.clear();
        super.onDestroy();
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
                // Refresh returns to the all tab: size 15 marks the selected label and 13 the
                // others, the same sizes the tab clicks use.
                page = 1;
                flag = 0;
                binding.tvAll.setTextSize(15);
                binding.tvGood.setTextSize(13);
                binding.tvMiddle.setTextSize(13);
                binding.tvBad.setTextSize(13);
                // Rerunning viewInit re-reads the intent extras, rebuilds the adapter and fetches
                // page 1.
                viewInit();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page and appends its reviews to those already shown.
                page++;
                getProductJudge();
            }
        });
        binding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 0;
                binding.tvAll.setTextSize(15);
                binding.tvGood.setTextSize(13);
                binding.tvMiddle.setTextSize(13);
                binding.tvBad.setTextSize(13);
                // Resetting page and rebuilding the adapter before loading keeps reviews from the
                // previous filter out of the new list.
                page = 1;
                judgeAdapterInit();
                getProductJudge();
            }
        });
        binding.rlGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 1;
                binding.tvAll.setTextSize(13);
                binding.tvGood.setTextSize(15);
                binding.tvMiddle.setTextSize(13);
                binding.tvBad.setTextSize(13);
                page = 1;
                judgeAdapterInit();
                getProductJudge();
            }
        });
        binding.rlMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 2;
                binding.tvAll.setTextSize(13);
                binding.tvGood.setTextSize(13);
                binding.tvMiddle.setTextSize(15);
                binding.tvBad.setTextSize(13);
                page = 1;
                judgeAdapterInit();
                getProductJudge();
            }
        });
        binding.rlBad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 3;
                binding.tvAll.setTextSize(13);
                binding.tvGood.setTextSize(13);
                binding.tvMiddle.setTextSize(13);
                binding.tvBad.setTextSize(15);
                page = 1;
                judgeAdapterInit();
                getProductJudge();
            }
        });
    }
}
