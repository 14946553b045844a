/*
 * Shows a paged, pull-to-refresh list of agents, optionally filtered by a phone number typed into
 * the search field. Resume, search, refresh and the text watcher each set the inherited page
 * counter to 1, build a new empty adapter and request that page. Load-more increments page and
 * requests the next page into the existing adapter. getAgentList rolls page back when a later page
 * fails. Tapping a row opens AgentDetailsActivity with the agent's data as extras.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.AgentListAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AgentBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityAgentListBinding;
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

public class AgentListActivity extends BaseActivity<ActivityAgentListBinding> {
    private AgentListAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            // Holds the sequence passed to beforeTextChanged so afterTextChanged can inspect it.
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
                // When the captured text is empty, the list reloads from page 1 with an empty
                // phone argument.
                if (word.length() == 0) {
                    page = 1;
                    adapterInit();
                    getAgentList("");
                }
            }
        });
    }


    /**
     * Reloading here, not only once at start-up, means that returning from AgentDetailsActivity
     * after a successful update shows the new rates.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        adapterInit();
        getAgentList(binding.etPhone.getText().toString().trim());
    }

    /**
     * A new adapter with an empty list drops rows from earlier pages, so each page-1 load starts
     * clean. The click listener is set again each time because it belongs to the adapter instance.
     */
    private void adapterInit() {
        binding.recShow.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AgentListAdapter(context, new ArrayList<>());
        binding.recShow.setAdapter(adapter);
        adapter.setClickListener(new AgentListAdapter.OnClickListener() {
            @Override
            public void onClick(AgentBean bean) {
                // The extra keys and value types must match what AgentDetailsActivity reads. The
                // rates are turned into strings with "" + so it can read them with getStringExtra
                // and put them straight into its text fields.
                Intent intent = new Intent(context, AgentDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("userName", bean.getUserName());
                intent.putExtra("userPhone", bean.getUserPhone());
                intent.putExtra("userSex", bean.getUserSex());
                intent.putExtra("userAddress", bean.getUserAddress());
                intent.putExtra("AgentOtherBuyRate", "" + bean.getAgentOtherBuyRate());
                intent.putExtra("AgentOtherTransferRate", "" + bean.getAgentOtherTransferRate());
                intent.putExtra("AgentOtherDealerRate", "" + bean.getAgentOtherDealerRate());
                intent.putExtra("AgentBuyRate", "" + bean.getAgentBuyRate());
                intent.putExtra("AgentTransferRate", "" + bean.getAgentTransferRate());
                intent.putExtra("AgentDealerRate", "" + bean.getAgentDealerRate());
                startActivity(intent);
            }
        });
    }

    /**
     * Requests the inherited page and size with the given phone text as the last argument; the
     * emptied-field path passes an empty string.
     */
    private void getAgentList(String userPhone) {
        RetrofitManager.getInstance().apiService().getAgentList(page, size, "", userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<AgentBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<AgentBean>> bean) {
                        // Both indicators are stopped because the same request serves
                        // pull-to-refresh and load-more.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                // An empty page leaves the adapter untouched.
                                if (bean.getData().getList().size() > 0) {
                                    adapter.toUpdate(bean.getData().getList());
                                }
                            }
                        } else if (page > 1) {
                            // Rolling back keeps page on the last page that loaded, so the next
                            // load-more asks for the failed page again. For example, a failed page
                            // 3 sets page back to 2, and the next swipe requests 3. Page 1 is
                            // never lowered.
                            page = page - 1;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Same rollback as for a reply without the success code, since a network
                        // failure loaded nothing either.
                        if (page > 1) {
                            page = page - 1;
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
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty search is rejected here; the unfiltered list comes back through refresh
                // or the text watcher instead.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入手机号");
                } else {
                    page = 1;
                    adapterInit();
                    getAgentList(binding.etPhone.getText().toString().trim());
                }
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                adapterInit();
                getAgentList(binding.etPhone.getText().toString().trim());
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No adapterInit here, so the next page goes to the existing adapter after the
                // rows already shown.
                page = page + 1;
                getAgentList(binding.etPhone.getText().toString().trim());
            }
        });
    }
}
