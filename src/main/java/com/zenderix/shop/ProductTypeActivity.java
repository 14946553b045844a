/*
 * Lists first-level product categories in one vertical list and forwards the tapped category to
 * the second-level category screen. viewInit creates the adapter over an empty list and attaches
 * the click listener before requesting data. getProductType later swaps in the server's categories
 * through toUpdate. Choosing a category passes its id and name on and finishes this screen.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ProductTypeAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ProductTypeBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityProductTypeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */
public class ProductTypeActivity extends BaseActivity<ActivityProductTypeBinding> {
    /**
     * Created once in viewInit and refilled by getProductType; the click listener is attached to
     * this single instance.
     */
    private ProductTypeAdapter adapter;
    /**
     * Starts empty and is the list the adapter is constructed with, so the view has an adapter
     * before any data arrives.
     */
    private List<ProductTypeBean> list;

    @Override
    protected void viewInit() {
        super.viewInit();

        ImmersionBar.with(this).statusBarColor("#FFFFFF").fitsSystemWindows(true).statusBarDarkFont(true).init();

        list = new ArrayList<>();
        adapter = new ProductTypeAdapter(context,list);
        binding.recProductType.setLayoutManager(new LinearLayoutManager(context));
        binding.recProductType.setAdapter(adapter);
        adapter.setClickListener(new ProductTypeAdapter.OnClickListener() {
            @Override
            public void onClick(ProductTypeBean bean) {
                // The category's id and name are passed under the keys "id" and "name"; finish()
                // means back from the next screen does not return to this list.
                Intent intent = new Intent(context,ProductSecondTypeActivity.class);
                intent.putExtra("id",bean.getId());
                intent.putExtra("name",bean.getName());
                startActivity(intent);
                finish();
            }
        });

        getProductType();
    }

    /**
     * 获取分类
     */
    private void getProductType() {
        netLoad.show();
        RetrofitManager.getInstance().apiService().getPlateProductType()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductTypeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<ProductTypeBean>> bean) {
                        // Dismissed before the code check so the dialog closes even when the
                        // server reports a failure; onError covers network and parsing errors.
                        netLoad.dismiss();

                        // Only a success code refreshes the list; any other code leaves the
                        // current list, empty at first, on screen.
                        if (bean.getCode() == Api.successCode){
                            adapter.toUpdate(bean.getData());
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
