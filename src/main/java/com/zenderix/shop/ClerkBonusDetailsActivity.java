/*
 * Lists a user's bonus records page by page with pull-to-refresh and load-more, and opens a detail
 * screen chosen by each record's type. The user id comes from the launching intent, and the screen
 * closes without it. adapterInit builds an empty adapter with its click routing. getBonusDetails
 * fetches the current page and passes it to that adapter. The refresh and load-more listeners move
 * the inherited page counter before calling getBonusDetails again. Each request's Disposable is
 * collected and cleared in onDestroy, which drops any responses still pending when the screen goes
 * away.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.BonusDetailsAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountBonusDetailsBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityClerkBonusDetailsBinding;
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

public class ClerkBonusDetailsActivity extends BaseActivity<ActivityClerkBonusDetailsBinding> {
    /**
     * This screen's own copy of the user id, read from the intent extra "userId" in viewInit
     * before any request uses it.
     */
    private String userId;
    private BonusDetailsAdapter adapter;
    /**
     * Holds every page request started here, so that clearing it on destroy cancels the ones still
     * in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void viewInit() {
        super.viewInit();
        userId = getIntent().getStringExtra("userId");

        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            // Returning skips adapter setup and the first request, which would otherwise run with
            // an empty id while the screen is closing.
            return;
        }

        adapterInit();

        getBonusDetails();
    }

    private void adapterInit() {
        binding.recBonus.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty, and rows arrive through toUpdate once a page loads.
        adapter = new BonusDetailsAdapter(2, context, new ArrayList<AccountBonusDetailsBean>());
        binding.recBonus.setAdapter(adapter);
        adapter.setClickListener(new BonusDetailsAdapter.OnClickListener() {
            @Override
            public void onClick(AccountBonusDetailsBean bean) {
                // Routes by record type: 1 opens the charge-order view, 2 the step view, 3 and 4
                // the deal view, and 5 and 8 the purchase view. Any other type does nothing on
                // tap.
                Integer type = bean.getType();
                if (type == 1) {
                    // Type 1 reads all of its extras from the nested bonus order, so a record
                    // without one shows a toast instead of opening the screen.
                    if (bean.getAccountBonusOrder() == null) {
                        ToastUtil.show(context, "数据异常");
                        return;
                    } else {
                        Intent intent = new Intent(context, BonusChargeDetailsActivity.class);
                        intent.putExtra("id", bean.getAccountBonusOrder().getId());
                        // The balance is sent as a string, so the receiving screen has to read it
                        // as a string extra.
                        intent.putExtra("balance", bean.getAccountBonusOrder().getBalance().toString());
                        intent.putExtra("bonusNum", bean.getAccountBonusOrder().getBonusNum());
                        intent.putExtra("createTime", bean.getAccountBonusOrder().getCreateTime());
                        startActivity(intent);
                    }
                } else if (type == 2) {
                    Intent intent = new Intent(context, BonusStepDetailsActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("userStep", bean.getStepNum());
                    // Unlike the other branches, this balance is put without toString, so the type
                    // of its extra follows the getter's return type.
                    intent.putExtra("balance", bean.getBalance());
                    intent.putExtra("createTime", bean.getCreateTime());
                    startActivity(intent);
                } else if (type == 3 || type == 4) {
                    Intent intent = new Intent(context, BonusDealDetailsActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("localPhone", bean.getLocalPhone());
                    intent.putExtra("serverPhone", bean.getServerPhone());
                    intent.putExtra("balance", bean.getBalance().toString());
                    intent.putExtra("chargeBalance", bean.getChargeBalance().toString());
                    intent.putExtra("createTime", bean.getCreateTime());
                    startActivity(intent);
                } else if (type == 5 || type == 8) {
                    // Types 5 and 8 take their data from the nested product order and, like type
                    // 1, need it to be present.
                    if (bean.getProductOrder() == null) {
                        ToastUtil.show(context, "数据异常");
                        return;
                    } else {
                        Intent intent = new Intent(context, BonusBuyDetailsActivity.class);
                        intent.putExtra("id", bean.getProductOrder().getId());
                        intent.putExtra("productName", bean.getProductOrder().getProductName());
                        intent.putExtra("payBalance", bean.getProductOrder().getPayBalance().toString());
                        intent.putExtra("createTime", bean.getProductOrder().getCreateTime());
                        startActivity(intent);
                    }
                }
            }
        });
    }


    private void getBonusDetails() {
        netLoad.show();

        RetrofitManager.getInstance().apiService().getClerkBonusDetails(page, size, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<AccountBonusDetailsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<AccountBonusDetailsBean>> bean) {
                        // Both finish calls run because the request may have been started by
                        // either a pull-down or a load-more gesture.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            // A non-empty page is handed to the adapter and hides the no-data
                            // image.
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                adapter.toUpdate(bean.getData().getList());
                                binding.ivNoBk.setVisibility(View.GONE);
                            } else {
                                // An empty result shows the no-data image only on page 1, and an
                                // empty later page leaves the rows already shown. For example, if
                                // page 3 comes back empty, pages 1–2 stay visible and the counter
                                // stays at 3, so the next load-more asks for page 4.
                                if (page == 1) {
                                    binding.ivNoBk.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls the counter back so the failed page is requested again. For
                        // example, if page 3 fails, the counter returns to 2 and the next
                        // load-more asks for 3 again. The counter is never taken below 1.
                        if (page > 1) {
                            page--;
                        }
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        // Hides the no-data image on error, so a failed first load shows neither
                        // rows nor that image.
                        binding.ivNoBk.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void clickInit() {
        super.clickInit();

        binding.rlBack.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and rebuilds the adapter empty, which drops the
                // rows already shown before the first page is fetched again.
                page = 1;
                adapterInit();
                getBonusDetails();
            }
        });

        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the shared counter before fetching, and onError undoes this step if
                // that page fails.
                page++;
                getBonusDetails();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Clearing before super disposes any pending requests, so their callbacks no longer reach
        // the binding once the screen is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
