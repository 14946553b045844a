/*
 * Shows a two-level product category browser alongside a grid of recommended products.
 * getProductOneType fetches the first-level categories when the screen starts. When that list is
 * non-empty, it selects the first entry by calling getRandPush and getProductTwoType. Tapping any
 * first-level entry repeats that same pair for the tapped id. Each response builds a fresh layout
 * manager and adapter, so a new result replaces the previous grid instead of adding to it. Picking
 * a second-level category opens the product list and closes this screen, while tapping a
 * recommended product opens its details and keeps this screen on the back stack.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ProductOneSortAdapter;
import com.zenderix.shop.adapter.ProductRandLiveAdapter;
import com.zenderix.shop.adapter.ProductTwoSortAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ProductTypeBean;
import com.zenderix.shop.bean.ProductTypeSecondBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityProductSortBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 商品分类
 */
public class ProductSortActivity extends BaseActivity<ActivityProductSortBinding> {
    @Override
    protected void viewInit() {
        super.viewInit();

        // fitsSystemWindows(true) keeps the content below the status bar instead of under it, and
        // dark status-bar icons are requested to go with the given bar colour.
        ImmersionBar.with(this).statusBarColor("#ededed").fitsSystemWindows(true).statusBarDarkFont(true).init();

        // Only the first-level request starts here; the second-level and recommendation lists are
        // loaded from its result, so nothing else is fetched until it answers.
        getProductOneType();
    }

    /**
     * 一级分类列表
     */
    private void getProductOneType() {
        // This request shows no loading dialog and its onError is empty, so a failure leaves all
        // three lists blank with no message.
        RetrofitManager.getInstance().apiService().getPlateProductType()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductTypeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<ProductTypeBean>> bean) {
                        // A non-success code or null data leaves the screen untouched. An empty
                        // but non-null list still installs an adapter, which shows no rows and
                        // starts no follow-up loads.
                        if (bean.getCode()==Api.successCode && bean.getData()!=null){
                            binding.recOneSort.setLayoutManager(new LinearLayoutManager(context));
                            ProductOneSortAdapter adapter = new ProductOneSortAdapter(context,bean.getData());
                            binding.recOneSort.setAdapter(adapter);

                            // With at least one category, the first one's second-level list and
                            // the recommendations are loaded so the other lists are not blank on
                            // entry.
                            if (!bean.getData().isEmpty()){
                                ProductTypeBean bean1 = bean.getData().get(0);
                                getRandPush();
                                getProductTwoType(bean1.getId());
                            }
                            // Each category switch fires two requests, and each request rebuilds
                            // its own list from scratch when it answers.
                            adapter.setClickListener(new ProductOneSortAdapter.OnClickListener() {
                                @Override
                                public void onClick(ProductTypeBean bean) {
                                    getRandPush();
                                    getProductTwoType(bean.getId());
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    
    
    /**
     * 猜你喜欢
     */
    private void getRandPush() {
        // The dialog is dismissed in both onNext and onError, so it closes on success, on a
        // failure code and on a thrown error alike.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getRandProduct(1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<ProductBean>> bean) {
                        netLoad.dismiss();
                        // Only a non-empty successful result replaces the grid; an empty or failed
                        // result keeps whatever adapter was installed before.
                        if (bean.getCode()==Api.successCode && bean.getData()!=null && bean.getData().size()>0){
                            // Three products per row.
                            binding.recLive.setLayoutManager(new GridLayoutManager(context,3));
                            ProductRandLiveAdapter adapterLive = new ProductRandLiveAdapter(context,bean.getData());
                            binding.recLive.setAdapter(adapterLive);
                            adapterLive.setClickListener(new ProductRandLiveAdapter.OnClickListener() {
                                @Override
                                public void onClick(ProductBean bean) {
                                    // The tapped product's merchant fields, both category ids and
                                    // its own id go under these exact keys; this screen is not
                                    // finished, so back returns here.
                                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                                    intent.putExtra("busId",bean.getBusId());
                                    intent.putExtra("busPhone",bean.getBusPhone());
                                    intent.putExtra("busName",bean.getBusName());
                                    intent.putExtra("busLogo",bean.getBusLogo());
                                    intent.putExtra("typeId",bean.getTypeId());
                                    intent.putExtra("typeTwoId",bean.getTypeTwoId());
                                    intent.putExtra("productId",bean.getId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 二级分类列表
     */
    private void getProductTwoType(String type) {
        // The type parameter is the first-level id; the click listener below captures it and
        // forwards it as typeId alongside the second-level id.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getPlateProductSecondType(type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductTypeSecondBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<ProductTypeSecondBean>> bean) {
                        netLoad.dismiss();
                        if (bean.getCode()==Api.successCode && bean.getData()!=null){
                            // A new adapter is set on every call, so switching first-level
                            // categories fully replaces the second-level grid.
                            binding.recTwoSort.setLayoutManager(new GridLayoutManager(context,3));
                            ProductTwoSortAdapter adapter = new ProductTwoSortAdapter(context,bean.getData());
                            binding.recTwoSort.setAdapter(adapter);
                            adapter.setClickListener(new ProductTwoSortAdapter.OnClickListener() {
                                @Override
                                public void onClick(ProductTypeSecondBean bean) {
                                    // The literal 2 goes under "type", and the second-level id
                                    // goes under the key typeTowId, spelled exactly as written
                                    // here.
                                    Intent intent = new Intent(context, ProductListActivity.class);
                                    intent.putExtra("type",2);
                                    intent.putExtra("typeId",type);
                                    intent.putExtra("typeTowId",bean.getId());
                                    startActivity(intent);
                                    // Finishing after the start means back from the product list
                                    // skips this category browser.
                                    finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
    }
}
