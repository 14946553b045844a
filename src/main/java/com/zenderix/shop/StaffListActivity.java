/*
 * Lists the current user's staff page by page, optionally filtered by phone number, and opens
 * StaffDetailsActivity or StaffRegisterActivity. Every full reload sets page to 1, rebuilds the
 * adapter through adapterInit and then calls getStaffList. Load more only bumps page and calls
 * getStaffList, keeping the adapter. page, size, userId, context and binding are inherited. page
 * is the state shared by all load paths, so the order reset page, rebuild adapter, request
 * matters. Full reloads happen in onResume, on search, on pull to refresh and when the text
 * watcher sees an empty word.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.StaffListAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.StaffBean;
import com.zenderix.shop.databinding.ActivityStaffListBinding;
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

//员工列表
public class StaffListActivity extends BaseActivity<ActivityStaffListBinding> {

    private StaffListAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        // With no user id the staff query has no owner, so the screen toasts and closes.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "身份异常");
            finish();
        }
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            // Holds the sequence passed to beforeTextChanged so that afterTextChanged can test its
            // length.
            private CharSequence word;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                word = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A zero length reloads page 1 with an empty phone filter instead of the typed
                // one.
                if (word.length() == 0) {
                    page = 1;
                    adapterInit();
                    getStaffList("");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in StaffDetailsActivity or
        // StaffRegisterActivity once they finish. The current phone filter is kept.
        page = 1;
        adapterInit();
        getStaffList(binding.etPhone.getText().toString().trim());
    }

    private void adapterInit() {//员工列表适配器初始化
        // A fresh adapter with an empty list replaces the old one and drops rows from earlier
        // pages. Load more never calls this, so its rows go to the existing adapter.
        binding.recShow.setLayoutManager(new LinearLayoutManager(context));
        adapter = new StaffListAdapter(context, new ArrayList<>());
        binding.recShow.setAdapter(adapter);
        adapter.setClickListener(new StaffListAdapter.OnClickListener() {//点击
            @Override
            public void onClick(StaffBean bean) {
                // Each rate is turned into a String with "" + value (0.5 becomes "0.5") because
                // StaffDetailsActivity reads the rates with getStringExtra.
                Intent intent = new Intent(context, StaffDetailsActivity.class);//去往员工详情
                intent.putExtra("id", bean.getId());
                intent.putExtra("userName", bean.getUserName());
                intent.putExtra("userPhone", bean.getUserPhone());
                intent.putExtra("userSex", bean.getUserSex());
                intent.putExtra("userAddress", bean.getUserAddress());
                intent.putExtra("StaffOtherBuyRate", "" + bean.getStaffOtherBuyRate());
                intent.putExtra("StaffOtherTransferRate", "" + bean.getStaffOtherTransferRate());
                intent.putExtra("StaffOtherDealerRate", "" + bean.getStaffOtherDealerRate());
                intent.putExtra("StaffBuyRate", "" + bean.getStaffBuyRate());
                intent.putExtra("StaffTransferRate", "" + bean.getStaffTransferRate());
                intent.putExtra("StaffDealerRate", "" + bean.getStaffDealerRate());
                intent.putExtra("StaffSecondBuyRate", "" + bean.getStaffSecondBuyRate());
                intent.putExtra("StaffSecondTransferRate", "" + bean.getStaffSecondTransferRate());
                intent.putExtra("StaffSecondDealerRate", "" + bean.getStaffSecondDealerRate());
                startActivity(intent);
            }
        });
    }

    /**
     * phone is sent as the filter. Full reloads with no search text pass an empty string for it.
     */
    private void getStaffList(String phone) {//员工列表请求
        RetrofitManager.getInstance().apiService()
                .getStaffList(page, size, userId, "", phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<StaffBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<StaffBean>> bean) {
                        // Both indicators are stopped, whichever gesture started the request.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // A failed code, null data or an empty page leaves the adapter untouched,
                        // so reaching the last page just stops the load-more spinner.
                        if (bean.getCode() == Api.successCode && bean.getData() != null &&
                                bean.getData().getList().size() > 0) {
                            adapter.toUpdate(bean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the load-more increment so the same page is requested next time.
                        // A failure on page 3 sets page to 2, and the next load more asks for 3
                        // again. Page 1 is never lowered.
                        if (page > 1) {
                            page = page - 1;
                        }
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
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
        // Opens registration. The list reloads in onResume once that screen closes.
        binding.rlCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, StaffRegisterActivity.class));//去登记员工
            }
        });
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {//搜索
            @Override
            public void onClick(View view) {
                // An empty box is rejected here. Clearing the filter is handled by the text
                // watcher instead.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入手机号");
                } else {
                    page = 1;
                    adapterInit();
                    getStaffList(binding.etPhone.getText().toString().trim());
                }
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh starts over at page 1 with a new adapter and keeps the phone filter.
                page = 1;
                adapterInit();
                getStaffList(binding.etPhone.getText().toString().trim());
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances page without rebuilding the adapter. onError rolls this back if the
                // request fails.
                page = page + 1;
                getStaffList(binding.etPhone.getText().toString().trim());
            }
        });
    }
}
