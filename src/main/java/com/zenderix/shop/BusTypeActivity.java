/*
 * Lets the user pick a merchant category from a list and hands that choice back to the calling
 * activity. viewInit sets a white status bar with dark icons, installs an empty adapter and
 * requests the category list. Tapping a row returns result code 555 with the category's name and
 * id, then finishes. A non-success code, null data or a network error all show the same toast and
 * close the screen. The request's subscription is disposed in onDestroy.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.BusTypeAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.BusListTypeBean;
import com.zenderix.shop.bean.BusListTypeMap;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityBusTypeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class BusTypeActivity extends BaseActivity<ActivityBusTypeBinding> {
    private BusTypeAdapter typeAdapter;
    /**
     * This is kept so onDestroy can cancel the request if the screen closes before a response
     * arrives.
     */
    private Disposable busTypeDisposable;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        adapterInit();
        getBusType();
    }

    private void adapterInit() {
        binding.recType.setLayoutManager(new LinearLayoutManager(context));
        typeAdapter = new BusTypeAdapter(context, new ArrayList<>());
        binding.recType.setAdapter(typeAdapter);
        typeAdapter.setClickListener(new BusTypeAdapter.OnClickListener() {
            @Override
            public void onClick(BusListTypeBean bean) {
                Intent intent = new Intent();
                intent.putExtra("busType", bean.getName());
                intent.putExtra("busTypeId", bean.getId());
                // Callers must check for result code 555 to read the "busType" and "busTypeId"
                // extras. A back press returns without either extra.
                setResult(555, intent);
                finish();

            }
        });
    }

    //加载商家分类
    private void getBusType() {
        // This call passes an empty type id and reads only the busType list from the response,
        // unlike the banner call in BusSecondActivity.
        RetrofitManager.getInstance().apiService()
                .getBusListType("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BusListTypeMap>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        busTypeDisposable = d;

                    }

                    @Override
                    public void onNext(@NonNull ResultBean<BusListTypeMap> result) {
                        if (result.getCode() == Api.successCode) {
                            // A success code with no data counts as a failure, so the screen
                            // closes instead of showing an empty list.
                            if(result.getData()==null) {
                                ToastUtil.show(context, "商家类型获取失败");
                                finish();
                            }else{
                                typeAdapter.toUpdate(result.getData().getBusType());
                            }
                        } else {
                            ToastUtil.show(context, "商家类型获取失败");
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.show(context, "商家类型获取失败");
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The subscription is disposed before super.onDestroy, so no pending onNext can update the
        // adapter during teardown.
        if (busTypeDisposable != null) {
            busTypeDisposable.dispose();
        }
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
    }
}
