/*
 * Shows the first-level shop categories and hands the chosen one to ShopTypeSecondActivity.
 * viewInit styles the status bar, builds an empty adapter and fetches the list. A tap passes the
 * category's id and name on and closes this screen.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ShopTypeAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.ShopTypeBean;
import com.zenderix.shop.databinding.ActivityShopTypeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShopTypeActivity extends BaseActivity<ActivityShopTypeBinding> {

    private ShopTypeAdapter typeAdapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        // White status bar with dark icons; fitsSystemWindows makes the content be laid out below
        // the bar instead of under it.
        ImmersionBar.with(this).statusBarColor("#FFFFFF")
                .fitsSystemWindows(true).statusBarDarkFont(true).init();

        adapterInit();
        getShopType();
    }

    private void adapterInit() {
        binding.recType.setLayoutManager(new LinearLayoutManager(context));
        typeAdapter = new ShopTypeAdapter(context, new ArrayList<>());
        binding.recType.setAdapter(typeAdapter);
        typeAdapter.setClickListener(new ShopTypeAdapter.OnClickListener() {
            @Override
            public void onClick(ShopTypeBean data) {
                // typeId and typeName are exactly the two extras ShopTypeSecondActivity requires;
                // if either is empty there, that screen closes at once.
                Intent intent = new Intent(context, ShopTypeSecondActivity.class);
                intent.putExtra("typeId", data.getId());
                intent.putExtra("typeName", data.getName());
                startActivity(intent);
                // Finishing here takes this list off the back stack, so leaving the second-level
                // screen does not come back to the first level.
                finish();
            }
        });
    }

    private void getShopType() {
        // The loading dialog is dismissed in onNext and in onError alike, so it closes whether a
        // response arrives or the request fails.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getShopType()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ShopTypeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<ShopTypeBean>> value) {
                        netLoad.dismiss();

                        // A non-success code or null data leaves the list empty with no message;
                        // only onError shows a toast.
                        if (value.getCode() == Api.successCode) {
                            if (value.getData() != null) {
                                typeAdapter.toUpdate(value.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        ToastUtil.show(context, "网络异常");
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
