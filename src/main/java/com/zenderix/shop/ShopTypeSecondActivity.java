/*
 * Lists the second-level categories under the first-level category passed in the intent, and
 * reports the chosen pair through EventBus. viewInit checks both extras, creates the Gson
 * instance, builds the adapter and requests the list for typeId. A tap packs both levels into a
 * ProductTypeJson, serializes it to a JSON string, posts it as a sticky event and closes the
 * screen.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ShopTypeSecondAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ProductTypeJson;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.ShopTypeSecondBean;
import com.zenderix.shop.databinding.ActivityShopTypeSecondBinding;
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

public class ShopTypeSecondActivity extends BaseActivity<ActivityShopTypeSecondBinding> {

    private ShopTypeSecondAdapter typeAdapter;
    private String typeId;
    private String typeName;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this).statusBarColor("#FFFFFF")
                .fitsSystemWindows(true).statusBarDarkFont(true).init();

        Intent intent = getIntent();
        typeId = intent.getStringExtra("typeId");
        typeName = intent.getStringExtra("typeName");
        // Both extras are read once here and reused in the request and in every click, so an empty
        // one closes the screen before gson, the adapter or the request are set up.
        if (TextUtils.isEmpty(typeId) || TextUtils.isEmpty(typeName)) {
            ToastUtil.show(context, "分类异常");
            finish();
            return;
        }

        gson = new Gson();
        adapterInit();
        getShopType();
    }

    /**
     * Assigned only after the extras pass the check and before adapterInit; the click handler
     * needs it, and clicks can only come once the adapter exists.
     */
    private Gson gson;

    private void adapterInit() {
        binding.recType.setLayoutManager(new LinearLayoutManager(context));
        typeAdapter = new ShopTypeSecondAdapter(context, new ArrayList<>());
        binding.recType.setAdapter(typeAdapter);
        typeAdapter.setClickListener(new ShopTypeSecondAdapter.OnClickListener() {
            @Override
            public void onClick(ShopTypeSecondBean data) {
                ProductTypeJson bean = new ProductTypeJson();
                // chatType is fixed at -1 for every selection made here; the first-level id and
                // name come from the intent, the second-level ones from the tapped row.
                bean.setChatType(-1);
                bean.setOneId(typeId);
                bean.setOneName(typeName);
                bean.setTwoId(data.getId());
                bean.setTwoName(data.getName());

                String beanJson = gson.toJson(bean);
                // A sticky post keeps this String as the latest sticky event of its type on the
                // default bus, so a subscriber that registers after this screen finishes still
                // receives it; a later sticky String replaces it.
                EventBus.getDefault().postSticky(beanJson);
                finish();
            }
        });
    }

    private void getShopType() {
        netLoad.show();
        // typeId chooses which first-level category's children the request returns.
        RetrofitManager.getInstance().apiService().getShopTypeSecond(typeId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ShopTypeSecondBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<ShopTypeSecondBean>> value) {
                        netLoad.dismiss();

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
