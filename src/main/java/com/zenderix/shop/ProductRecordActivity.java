/*
 * Lists the current user's product records page by page, using the userId inherited from
 * BaseActivity; with no userId it only shows a toast and loads nothing. Each response is handed to
 * the adapter's toUpdate. Pull-to-refresh builds a new empty adapter and reloads page 1, and
 * load-more moves to the next page. Tapping a record opens ProductDetailsActivity. Only the most
 * recent request's subscription is kept for onDestroy to cancel.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ProductRecordAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductRecordBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityProductHistoryBinding;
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

public class ProductRecordActivity extends BaseActivity<ActivityProductHistoryBinding> {

    private ProductRecordAdapter recordAdapter;
    /**
     * Overwritten by each new request, so it holds only the latest subscription; it stays null if
     * no request was ever made.
     */
    private Disposable recordDisposable;

    @Override
    protected void viewInit() {
        super.viewInit();
        // The screen stays open when userId is empty, but no adapter is set and nothing is
        // requested.
        if(TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"用户异常");
            return;
        }
        adapterInit();
        productRecordList();
    }

    /**
     * Creates a new empty adapter on each call; refresh calls this before reloading so earlier
     * rows are dropped.
     */
    private void adapterInit() {
        ArrayList<ProductRecordBean> list = new ArrayList<>();
        binding.recRecord.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter = new ProductRecordAdapter(context,list);
        binding.recRecord.setAdapter(recordAdapter);
        recordAdapter.setClickListener(new ProductRecordAdapter.OnClickListener() {
            @Override
            public void onClick(ProductRecordBean bean) {
                Intent intent = new Intent(context,ProductDetailsActivity.class);
                // Shop fields come from the record's nested product, while the type ids and the
                // product id are read from the record itself.
                intent.putExtra("busId",bean.getProduct().getBusId());
                intent.putExtra("busPhone",bean.getProduct().getBusPhone());
                intent.putExtra("busName",bean.getProduct().getBusName());
                intent.putExtra("busLogo",bean.getProduct().getBusLogo());
                intent.putExtra("typeId",bean.getTypeId());
                intent.putExtra("typeTwoId",bean.getTypeTwoId());
                intent.putExtra("productId",bean.getProductId());
                startActivity(intent);
            }
        });
    }

    private void productRecordList() {
        netLoad.show();
        // Requests the current page of records for this user; page and size come from
        // BaseActivity.
        RetrofitManager.getInstance().apiService().productRecordList(page,size,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        recordDisposable = d;
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductRecordBean>> bean) {

                        // The animations and the loading dialog end whatever the result code; a
                        // non-empty list is passed to toUpdate, and an empty one changes nothing.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        if(bean.getCode()==Api.successCode){
                            if(bean.getData()!=null){
                                if(bean.getData().getList().size()>0){
                                    recordAdapter.toUpdate(bean.getData().getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more goes back one page so the next attempt retries it.
                        // For example, page 4 failing returns to 3; page 1 stays 1.
                        if(page>1){
                            page-=1;
                        }
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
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
                // Back to page 1 with a fresh adapter before the request.
                page = 1;
                adapterInit();
                productRecordList();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance before requesting; onError undoes this if the request fails.
                page+=1;
                productRecordList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null when viewInit returned early on an empty userId.
        if(recordDisposable!=null){
            recordDisposable.dispose();
        }
        super.onDestroy();
    }
}
