/*
 * Lets the user pick a second-level product type under a first-level type whose id and name arrive
 * as intent extras. viewInit checks both extras, builds the list and requests the sub-types for
 * that id. Tapping one packs both levels' ids and names into a ProductTypeJson, posts it as a
 * sticky JSON string on EventBus and closes the screen. The request's subscription is not stored
 * anywhere.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ProductSecondTypeAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ProductTypeJson;
import com.zenderix.shop.bean.ProductTypeSecondBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityProductSecondTypeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductSecondTypeActivity extends BaseActivity<ActivityProductSecondTypeBinding> {

    private List<ProductTypeSecondBean> list;
    private Gson gson;
    private ProductSecondTypeAdapter adapter;

    private String id;
    private String name;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // An empty id ends setup at once, since the request below needs it.
        if(TextUtils.isEmpty(id)){
            ToastUtil.show(context,"产品类型异常");
            finish();
            return;
        }

        name = intent.getStringExtra("name");
        // The name is only echoed back in the posted selection as oneName.
        if(TextUtils.isEmpty(name)){
            ToastUtil.show(context,"产品类型异常");
            finish();
        }
        // Kept for serialising the selection in the click handler.
        gson = new Gson();

        list = new ArrayList<>();
        binding.recProductType.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ProductSecondTypeAdapter(context,list);
        binding.recProductType.setAdapter(adapter);
        adapter.setClickListener(new ProductSecondTypeAdapter.OnClickListener() {
            @Override
            public void onClick(ProductTypeSecondBean bean) {
                ProductTypeJson productTypeJson = new ProductTypeJson();
                // First-level fields come from this screen's intent, and second-level ones from
                // the tapped row.
                productTypeJson.setOneId(id);
                productTypeJson.setTwoId(bean.getId());
                productTypeJson.setOneName(name);
                productTypeJson.setTwoName(bean.getName());
                // The selection is posted as a JSON string, not as a ProductTypeJson, so
                // subscribers must take a String and parse it back with Gson. It is sticky, so the
                // upload screen, stopped meanwhile, gets it on its return. The screen closes right
                // after posting.
                EventBus.getDefault().postSticky(gson.toJson(productTypeJson));
                finish();
            }
        });
        getProductType(id);
    }

    private void getProductType(String id) {
        // Loads the second-level types for the given first-level id, with the loading dialog shown
        // until a result or an error arrives.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getPlateProductSecondType(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductTypeSecondBean>>>() {
                    // The Disposable is not retained, so nothing here cancels this request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<ProductTypeSecondBean>> bean) {

                        netLoad.dismiss();
                        // On a success code any non-null list, empty ones included, replaces the
                        // adapter's contents; other codes leave the list as it was.
                        if(bean.getCode()==Api.successCode){
                            if(bean.getData()!=null){
                                adapter.toUpdate(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors only close the dialog; the list stays empty and no message is
                        // shown.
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
