package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityForgetPayPwdBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.NetWorkUtil;
import com.zenderix.shop.utils.RegularUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ForgetPayPwdActivity extends BaseActivity<ActivityForgetPayPwdBinding> {
    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(ForgetPayPwdActivity.this).statusBarColor("#EDEDED").fitsSystemWindows(true).statusBarDarkFont(true).init();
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
        binding.btnResetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etForgetPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不能为空");
                } else if (!RegularUtil.isMobile(binding.etForgetPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不规范");
                } else if (TextUtils.isEmpty(binding.etForgetPwd.getText().toString().trim())) {
                    ToastUtil.show(context, "密码不能为空");
                } else if (binding.etForgetPwd.getText().toString().trim().length() != 6) {
                    ToastUtil.show(context, "密码必须为6位数字");
                } else {
                    if (NetWorkUtil.getNetWorkStatus(context)) {
                        toResetPwd();
                    } else {
                        ToastUtil.netErrorShow(context);
                    }
                }
            }
        });
    }

    private void toResetPwd() {
        netLoad.show();
        RetrofitManager.getInstance().apiService().updatePayPwd(userId, binding.etForgetPwd.getText().toString().trim()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<RegisterBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResultBean<RegisterBean> registerBeanResultBean) {
                netLoad.dismiss();
                ToastUtil.show(context, registerBeanResultBean.getMsg());
                if (registerBeanResultBean.getCode() == Api.successCode) {
                    finish();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                netLoad.dismiss();
                ToastUtil.netErrorShow(context);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
