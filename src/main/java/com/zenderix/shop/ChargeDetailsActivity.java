/*
 * Shows a paged list of charge and spending records for the user id passed in the intent. viewInit
 * checks the id, builds the filter dialog and an empty adapter, then asks for the first page
 * through getChargeDetails. Pull-to-refresh, load-more and the type filter each change the shared
 * page and type fields and then call that same loader. Refresh and filter reset page to 1 and
 * replace the adapter, so the old rows are dropped. Load-more keeps the adapter and hands it the
 * next page.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ChargeDetailsAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountChargeDetailsBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityChargeDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.FlowSelectDialog;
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
 * 充值消费详情
 */
public class ChargeDetailsActivity extends BaseActivity<ActivityChargeDetailsBinding> {

    /**
     * Filter value sent with each request. It starts at 0 and is replaced by the value the filter
     * dialog returns.
     */
    private int type = 0;
    private String userId;
    private FlowSelectDialog titleDialog;
    private ChargeDetailsAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        userId = getIntent().getStringExtra("userId");
        // finish() only asks the activity to close and does not end this method, so return right
        // after it to skip the dialog, the adapter and the first request below.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }
        titleDialog = new FlowSelectDialog(context, this);
        adapterInit();
        getChargeDetails();
    }

    /**
     * Builds a new adapter over an empty list on each call, which is how refresh and filter
     * discard the rows already shown.
     */
    private void adapterInit() {
        binding.recCharge.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChargeDetailsAdapter(2, context, new ArrayList<>());
        binding.recCharge.setAdapter(adapter);
    }

    /**
     * Requests the current page with the shared type, page, size and userId values. Callers move
     * the page counter before this runs, and it is lowered here again when a later page fails.
     */
    private void getChargeDetails() {
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getChargeDetails(type, page, size, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<AccountChargeDetailsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<AccountChargeDetailsBean>> bean) {
                        // Both spinners are ended on every response, because this one loader
                        // serves refresh and load-more alike.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            // Only a non-empty page reaches the adapter. An empty page 1 shows the
                            // empty-state image, and an empty later page leaves the shown rows as
                            // they are. A non-success code changes nothing beyond the spinners and
                            // the loader.
                            if (bean.getData() != null &&
                                    bean.getData().getList().size() > 0) {
                                adapter.toUpdate(bean.getData().getList());
                                binding.ivNoBk.setVisibility(View.GONE);
                            } else if (page == 1){
                                binding.ivNoBk.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        binding.ivNoBk.setVisibility(View.GONE);
                        // Rolls back the page that failed so the next load-more asks for it again:
                        // if page 3 fails, page goes back to 2 and the next swipe requests 3
                        // again. Page 1 is never lowered.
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
            public void onClick(View view) {
                finish();
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                adapterInit();
                getChargeDetails();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                getChargeDetails();
            }
        });
        // 类型筛选
        binding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleDialog.show();
                // The dialog's titles are reloaded and a new listener is set on every tap,
                // replacing the listener from the previous tap.
                titleDialog.getSelectTitle(2,"服务费筛选", netLoad);
                titleDialog.setCmdListener(new FlowSelectDialog.cmdListener() {
                    @Override
                    public void onYesClick(int mType) {
                        // A new filter starts again from page 1 on a fresh adapter, so rows of the
                        // old type are not mixed with rows of the new one.
                        page = 1;
                        type = mType;
                        adapterInit();
                        getChargeDetails();
                        titleDialog.dismiss();
                    }
                });
            }
        });
    }
}
