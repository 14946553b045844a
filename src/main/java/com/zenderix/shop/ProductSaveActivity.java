/*
 * Lists the user's saved products page by page for the inherited userId; an empty userId gets a
 * toast and no list. viewInit builds the adapter and requests the first page, pull-to-refresh
 * rebuilds the adapter and reloads page 1, and load-more advances the page. Each response goes to
 * the adapter's toUpdate. Tapping an item opens ProductDetailsActivity with fields from the item's
 * nested product. Subscriptions are gathered in a CompositeDisposable that onDestroy clears.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ProductSaveAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductSaveBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityProductSaveBinding;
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

public class ProductSaveActivity extends BaseActivity<ActivityProductSaveBinding> {

    private ProductSaveAdapter saveAdapter;
    /**
     * Gathers every request's subscription; clear() in onDestroy cancels them all while leaving
     * the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // With no userId the screen stays open, but no adapter is set and no request is made.
        if(TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"用户异常");
            return;
        }
        adapterInit();
        productSaveList();
    }

    /**
     * Makes a new empty adapter on every call, so a refresh starts from no rows.
     */
    private void adapterInit() {
        ArrayList<ProductSaveBean> list = new ArrayList<>();
        binding.recSave.setLayoutManager(new LinearLayoutManager(context));
        saveAdapter = new ProductSaveAdapter(context,list);
        binding.recSave.setAdapter(saveAdapter);
        saveAdapter.setClickListener(new ProductSaveAdapter.OnClickListener() {
            @Override
            public void onClick(ProductSaveBean bean) {
                Intent intent = new Intent(context,ProductDetailsActivity.class);
                // All shop and type fields come from the nested product; only productId is read
                // from the saved item itself.
                intent.putExtra("busId",bean.getProduct().getBusId());
                intent.putExtra("busPhone",bean.getProduct().getBusPhone());
                intent.putExtra("busName",bean.getProduct().getBusName());
                intent.putExtra("busLogo",bean.getProduct().getBusLogo());
                intent.putExtra("typeId",bean.getProduct().getTypeId());
                intent.putExtra("typeTwoId",bean.getProduct().getTypeTwoId());
                intent.putExtra("productId",bean.getProductId());
                startActivity(intent);
            }
        });
    }

    private void productSaveList() {
        netLoad.show();
        // Fetches the current page of saved products; page and size are inherited from
        // BaseActivity.
        RetrofitManager.getInstance().apiService().productSaveList(page,size,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductSaveBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductSaveBean>> bean) {

                        // Ends both gesture animations and the loading dialog before checking the
                        // code, so a failed result code never leaves them running.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        if(bean.getCode()==Api.successCode){
                            if(bean.getData()!=null){
                                if(bean.getData().getList().size()>0){
                                    // Only a success code with a non-null, non-empty list reaches
                                    // the adapter; otherwise the rows shown stay as they were.
                                    saveAdapter.toUpdate(bean.getData().getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Roll back a failed load-more so the same page is retried. For example,
                        // page 2 failing drops to 1; page 1 is never lowered to 0.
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
                // Page 1 and a fresh adapter, so the reloaded first page is not mixed with older
                // rows.
                page = 1;
                adapterInit();
                productSaveList();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page+=1;
                productSaveList();
            }
        });
    }
}
