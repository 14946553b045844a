/*
 * Shows a paged list of profit-sharing records for a user, filtered by a numeric record type. The
 * user id and the starting type come from the launching intent, and the filter dialog can replace
 * the type later. getBranchList loads one page into the adapter. Pull-to-refresh, load-more and
 * the filter each set or advance the page counter first, and refresh and filter also rebuild an
 * empty adapter. Tapping a row opens one of three detail screens chosen by the row's type, with
 * the row's fields passed as intent extras.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.AccountBranchAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.BranchBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityDealBranchBinding;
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

public class DealBranchActivity extends BaseActivity<ActivityDealBranchBinding> {

    /**
     * 显示标题弹窗
     */
    private FlowSelectDialog titleDialog;

    /**
     * The record-type filter sent to getBranch. It starts from the intent extra and is replaced by
     * the value chosen in the filter dialog.
     */
    private int type; //类型
    /**
     * Read from the intent in viewInit, not from the logged-in user.
     */
    private String userId; //用户主键
    private AccountBranchAdapter branchAdapter;

    @Override
    protected void viewInit() {
        super.viewInit();

        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        // The default of -1 makes a missing type extra fail the check below.
        type = intent.getIntExtra("type",-1);

        if (TextUtils.isEmpty(userId) || type < 0){
            ToastUtil.show(context,"用户身份异常");
            finish();
            // The return keeps the dialog, the adapter and the first request from being set up on
            // a screen that is closing.
            return;
        }

        // The dialog is created once here and reused each time the filter button is tapped.
        titleDialog = new FlowSelectDialog(context,DealBranchActivity.this);

        //初始化适配器
        adapterInit();

        //获取分润集合
        getBranchList();

    }

    /**
     *  初始化适配器
     */
    private void adapterInit(){

        binding.recBranch.setLayoutManager(new LinearLayoutManager(context));
        // Each call starts with an empty adapter, so refresh and filter drop the rows already
        // loaded.
        branchAdapter = new AccountBranchAdapter(context,new ArrayList<>());
        binding.recBranch.setAdapter(branchAdapter);
        branchAdapter.setClickListener(new AccountBranchAdapter.OnClickListener() {
            @Override
            public void onClick(BranchBean bean) {

                //平台奖
                if (bean.getType() == 1){

                    Intent intent = new Intent(context,DealBranchDetailsActivity.class);
                    intent.putExtra("id",bean.getBonusDetails().getId());
                    intent.putExtra("localPhone",bean.getBonusDetails().getLocalPhone());
                    intent.putExtra("serverPhone",bean.getBonusDetails().getServerPhone());
                    intent.putExtra("balance",bean.getBonusDetails().getBalance().toString());
                    intent.putExtra("chargeBalance",bean.getBonusDetails().getChargeBalance().toString());
                    intent.putExtra("createTime",bean.getBonusDetails().getCreateTime());
                    startActivity(intent);

                }else {

                    // Types 2 and 4 share the order detail screen and pass the same order fields.
                    if (bean.getType() == 2 || bean.getType() == 4){

                        Intent intent = new Intent(context,BusBranchDetailsActivity.class);
                        intent.putExtra("orderId",bean.getProductOrder().getId());
                        intent.putExtra("userName",bean.getProductOrder().getUserName());
                        intent.putExtra("userPhone",bean.getProductOrder().getUserPhone());
                        intent.putExtra("address",bean.getProductOrder().getUserAddress());
                        intent.putExtra("addressDetails",bean.getProductOrder().getUserDetailsAddress());
                        intent.putExtra("productName",bean.getProductOrder().getProductName());
                        intent.putExtra("payPrice",bean.getProductOrder().getPayPrice().toString());
                        intent.putExtra("payBalance",bean.getProductOrder().getPayBalance().toString());
                        intent.putExtra("num",bean.getProductOrder().getNum());
                        intent.putExtra("code",bean.getProductOrder().getCode());
                        intent.putExtra("createTime",bean.getProductOrder().getCreateTime());
                        startActivity(intent);

                    }else if (bean.getType() == 3){ //平台分销

                        Intent intent = new Intent(context,PushBranchDetailsActivity.class);
                        intent.putExtra("id",bean.getDealerDetails().getId());
                        intent.putExtra("userPhone",bean.getDealerDetails().getPhone());
                        intent.putExtra("balance",bean.getDealerDetails().getBalance().toString());
                        intent.putExtra("createTime",bean.getDealerDetails().getCreateTime());
                        startActivity(intent);

                    }else {

                        // Any other type shows an error message and opens nothing.
                        ToastUtil.show(context,"分润详情异常");

                    }

                }

            }
        });

    }

    /**
     * 获取分润集合
     */
    private void getBranchList(){

        // Sends the current type, page, size and user id. One callback serves the first load,
        // refresh, load-more and filter.
        netLoad.show();
        RetrofitManager.getInstance()
                .apiService()
                .getBranch(type,page,size,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<BranchBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<BranchBean>> bean) {

                        // Both indicators are finished because the same callback ends either a
                        // refresh or a load-more.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();

                        if (bean.getCode() == Api.successCode){

                            if (bean.getData() != null && bean.getData().getList().size() > 0){

                                // A non-empty page is passed to the adapter's toUpdate, and the
                                // empty-state image is hidden.
                                branchAdapter.toUpdate(bean.getData().getList());
                                binding.ivNoBk.setVisibility(View.GONE);

                            }else {

                                // An empty result shows the empty image only on the first page. An
                                // empty later page keeps the rows already shown.
                                if (page == 1){
                                    binding.ivNoBk.setVisibility(View.VISIBLE);
                                }

                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();

                        // On failure of a later page the page number is stepped back; on the first
                        // page the empty image is shown.
                        if (page > 1){
                            // For example, load-more raises the page from 1 to 2. If that request
                            // fails, the page drops back to 1, so the next load-more asks for page
                            // 2 again.
                            page = page - 1;
                            binding.ivNoBk.setVisibility(View.GONE);
                        }else {
                            binding.ivNoBk.setVisibility(View.VISIBLE);
                        }
                        ToastUtil.show(context,"加载失败");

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

        //刷新
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and rebuilds an empty adapter, so the reloaded rows
                // replace the old list.
                page = 1;
                adapterInit();
                getBranchList();
            }
        });

        //加载
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and onError lowers it again if the
                // request fails.
                page = page + 1;
                getBranchList();
            }
        });

        //筛选
        binding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleDialog.show();
                // Loads the dialog's options with the argument 3 and the dialog title, and passes
                // the shared loader so the dialog can show it.
                titleDialog.getSelectTitle(3,"分润筛选",netLoad);
                titleDialog.setCmdListener(new FlowSelectDialog.cmdListener() {
                    @Override
                    public void onYesClick(int mType) {

                        // The chosen type replaces the current filter, and the list reloads from
                        // page 1 into an empty adapter.
                        page = 1;
                        type = mType;
                        adapterInit();
                        getBranchList();

                        // The dialog closes once the reload has been started.
                        titleDialog.dismiss();

                    }
                });
            }
        });

    }

}
