/*
 * Shows a paged, searchable list of dealers for the signed-in user, and opens
 * DealerBindDetailsActivity with a tapped dealer's profile and rates. viewInit reads the "type"
 * extra and the inherited userId. Every getDealerList call sends them along with the inherited
 * page and size and the phone text from the search box. onResume, search, refresh and clearing the
 * search box each reset page to 1 and build a new adapter before loading, while load-more only
 * increments page. Each entry point therefore either restarts the list or extends it.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.DealerListAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.DealerBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityDealerListBinding;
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

public class DealerListActivity extends BaseActivity<ActivityDealerListBinding> {

    private DealerListAdapter adapter;
    /**
     * Read from the "type" extra with -1 as the default. A negative value closes the screen in
     * viewInit; otherwise the value is passed unchanged to getDealerList.
     */
    private int type;

    @Override
    protected void viewInit() {
        super.viewInit();
        type = getIntent().getIntExtra("type",-1);
        if(type<0||TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"身份异常");
            finish();
        }
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            // Holds the sequence passed to beforeTextChanged, which afterTextChanged checks.
            private CharSequence word;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                word = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // reload the full list once the search field is cleared
                if(word.length()==0){
                    page = 1;
                    adapterInit();
                    getDealerList("");
                }
            }
        });
    }

    /**
     * Runs on first show and again on return from the details screen, so rates saved there are
     * reloaded. The current search text is kept as the filter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        adapterInit();
        getDealerList(binding.etPhone.getText().toString().trim());
    }

    private void adapterInit(){
        binding.recShow.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DealerListAdapter(context,new ArrayList<DealerBean>());
        binding.recShow.setAdapter(adapter);
        adapter.setClickListener(new DealerListAdapter.OnClickListener() {
            @Override
            public void onClick(DealerBean bean) {
                // Rates are passed as strings by concatenation; for example, a rate of 0.05
                // arrives as "0.05", which the details screen reads back with getStringExtra.
                Intent intent = new Intent(context, DealerBindDetailsActivity.class);
                intent.putExtra("id",bean.getId());
                intent.putExtra("userName",bean.getUserName());
                intent.putExtra("userPhone",bean.getUserPhone());
                intent.putExtra("userSex",bean.getUserSex());
                intent.putExtra("userAddress",bean.getUserAddress());
                intent.putExtra("dealerOneBuyRate",""+bean.getDealerOneBuyRate());
                intent.putExtra("dealerOneTransferRate",""+bean.getDealerOneTransferRate());
                intent.putExtra("dealerOneDealerRate",""+bean.getDealerOneDealerRate());
                intent.putExtra("dealerTwoBuyRate",""+bean.getDealerTwoBuyRate());
                intent.putExtra("dealerTwoTransferRate",""+bean.getDealerTwoTransferRate());
                intent.putExtra("dealerTwoDealerRate",""+bean.getDealerTwoDealerRate());
                intent.putExtra("createTime",bean.getCreateTime());
                startActivity(intent);
            }
        });
    }

    private void getDealerList(String userPhone){
        // The loader is shown on each call and dismissed in both the reply and the error
        // callbacks.
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getDealerList(page,size,type,userId,"",userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<DealerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<DealerBean>> bean) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // An empty page or a non-success code changes nothing here: page keeps its
                        // value and no toast is shown.
                        if(bean.getCode() == Api.successCode){
                            if(bean.getData()!=null&&bean.getData().getList().size()>0){
                                adapter.toUpdate(bean.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // A failed load-more steps the page back, for example from 2 to 1, so the
                        // same page is requested next time. Page 1 is left as it is.
                        if(page>1){
                            page--;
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
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search needs non-blank text; clearing the box is handled by the text watcher
                // instead.
                if(TextUtils.isEmpty(binding.etPhone.getText().toString().trim())){
                    ToastUtil.show(context,"请输入手机号");
                }else{
                    page = 1;
                    adapterInit();
                    getDealerList(binding.etPhone.getText().toString().trim());
                }
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                adapterInit();
                getDealerList(binding.etPhone.getText().toString().trim());
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current search text, so the extra pages follow the same
                // filter.
                page++;
                getDealerList(binding.etPhone.getText().toString().trim());
            }
        });
    }
}
