/*
 * Lists the signed-in user's delivery addresses and lets one be picked, edited or added.
 * adapterInit binds an initially empty UserAddressAdapter with two callbacks: tapping a row hands
 * its fields back through the result intent and closes the screen, while the update button opens
 * UserAddressCreateActivity in edit mode with the row's fields as extras. onResume reloads the
 * list through queryUserAddress, so a change saved on the create screen shows up on return. The
 * add button opens the same screen in create mode.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.UserAddressAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserAddressBean;
import com.zenderix.shop.databinding.ActivityUserAddressManagerBinding;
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

public class UserAddressManagerActivity extends BaseActivity<ActivityUserAddressManagerBinding> {

    /**
     * Created empty in adapterInit; getUserAddress later swaps in the server's list through
     * toUpdate.
     */
    private UserAddressAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ffffff")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // userId is the key that queryUserAddress uses to look up the addresses.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "身份异常");
            finish();
        }

        adapterInit();
    }

    private void adapterInit() {
        binding.recAddress.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UserAddressAdapter(context, new ArrayList<>());
        binding.recAddress.setAdapter(adapter);
        adapter.setClickListener(new UserAddressAdapter.OnClickListener() {
            @Override
            public void onClick(UserAddressBean bean) {
                //地址选择结束
                Intent intent = getIntent();
                // These keys differ from the ones sent to the edit screen ("userAddress" rather
                // than "address"), and whatever activity receives this result must read these
                // exact names.
                intent.putExtra("userAddress", bean.getAddress());
                intent.putExtra("userAddressDetails", bean.getAddressDetails());
                intent.putExtra("userNameAddress", bean.getUserName());
                intent.putExtra("userPhoneAddress", bean.getUserPhone());
                // Result code 0 is returned together with the intent that carries the chosen
                // address fields.
                setResult(0, intent);
                finish();
            }
        });

        adapter.setUpdateClickListener(new UserAddressAdapter.OnUpdateClickListener() {
            @Override
            public void onUpdateClick(UserAddressBean bean) {
                Intent intent = new Intent(context, UserAddressCreateActivity.class);
                // Type 2 selects edit mode, and the keys below are the ones
                // UserAddressCreateActivity checks before filling its form.
                intent.putExtra("type", 2);
                intent.putExtra("id", bean.getId());
                intent.putExtra("userName", bean.getUserName());
                intent.putExtra("userPhone", bean.getUserPhone());
                intent.putExtra("address", bean.getAddress());
                intent.putExtra("addressDetails", bean.getAddressDetails());
                // Started without asking for a result; the edited row reaches the list only
                // through the reload in onResume.
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after the first creation, so this single call covers the initial load
        // as well as each return.
        getUserAddress();
    }

    /**
     * Called from onResume, so the list is reloaded on return from creating or editing an address.
     */
    private void getUserAddress() {
        RetrofitManager.getInstance()
                .apiService()
                .queryUserAddress(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<UserAddressBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<UserAddressBean>> resultBean) {
                        // A non-zero code closes the screen. Code 0 with null data keeps the empty
                        // list. A network error keeps the list and shows a message.
                        if (resultBean.getCode() == Api.successCode) {
                            if (resultBean.getData() != null) {
                                adapter.toUpdate(resultBean.getData());
                            }
                        } else {
                            ToastUtil.show(context, "获取收货地址失败");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(context, "获取收货地址失败");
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
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UserAddressCreateActivity.class);
                // Type 1 selects create mode, which needs no other extras.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }
}
