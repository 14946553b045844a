/*
 * Collects a new clerk's phone, referrer phone, name, password and sex, validates them when the
 * register button is tapped, and submits them when a network connection is available. The referrer
 * phone is prefilled with the inherited userPhone, and the radio group keeps userSex in step with
 * the chosen button. toRegister builds an AgentRegisterParam from the trimmed inputs and closes
 * the screen only when the server answers with the success code.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityClerkRegisterBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.AgentRegisterParam;
import com.zenderix.shop.utils.NetWorkUtil;
import com.zenderix.shop.utils.RegularUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 创建员工
 */
public class ClerkRegisterActivity extends BaseActivity<ActivityClerkRegisterBinding> {
    /**
     * Stays 0 until a radio button is checked, and the register handler will not submit while it
     * is 0.
     */
    private int userSex = 0; //用户性别（用户可选择性别，不能为空，男（1）、女（2））

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#EDEDED")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // userPhone is inherited and is used as the referrer prefill. If it is empty, a toast is
        // shown and the screen finishes.
        if (TextUtils.isEmpty(userPhone)) {
            ToastUtil.show(context, "创建员工异常");
            this.finish();
        }
        binding.etPPhone.setText(userPhone);
        binding.rgBtn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group rather than using checkedId. Any id other
                // than the two buttons leaves userSex unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_btn_boy://男
                        userSex = 1;
                        break;
                    case R.id.rb_btn_girl://女
                        userSex = 2;
                        break;
                }
            }
        });

    }

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order, and the first failure shows its toast and
                // returns, so each tap gives only one message. For example, an empty name combined
                // with mismatched passwords reports only the name.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不能为空");
                    return;
                }
                if (!RegularUtil.isMobile(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不规范");
                    return;
                }
                if (TextUtils.isEmpty(binding.etPPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "推荐人手机号不能为空");
                    return;
                }
                if (!RegularUtil.isMobile(binding.etPPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "推荐人手机号不规范");
                    return;
                }
                if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                    ToastUtil.show(context, "用户姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
                    ToastUtil.show(context, "密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etCmdPwd.getText().toString().trim())) {
                    ToastUtil.show(context, "请再次输入密码");
                    return;
                }
                // Both passwords are compared after trimming, and toRegister also sends the
                // trimmed value, so leading or trailing spaces never count as part of the
                // password.
                if (!(binding.etPwd.getText().toString().trim()).equals(binding.etCmdPwd.getText().toString().trim())) {
                    ToastUtil.show(context, "两次密码输入不一致");
                    return;
                }
                if (userSex == 0) {
                    ToastUtil.show(context, "请选择性别");
                    return;
                }

                //验证网络
                if (NetWorkUtil.getNetWorkStatus(context)) {
                    toRegister();
                } else {
                    // Without a connection only a network toast appears, no request starts and the
                    // loading dialog is never shown.
                    ToastUtil.showNet(context);
                }
            }
        });

        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });//返回
    }

    private void toRegister() {
        netLoad.show();
        AgentRegisterParam param = new AgentRegisterParam();
        // Every field is read from its view again and trimmed, the same way the click handler
        // validated it.
        param.setUserPhone(binding.etPhone.getText().toString().trim());
        param.setPuserPhone(binding.etPPhone.getText().toString().trim());
        param.setUserName(binding.etName.getText().toString().trim());
        param.setUserPwd(binding.etPwd.getText().toString().trim());
        param.setUserSex(userSex);
        RetrofitManager.getInstance().apiService().toClerkRegister(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        // The server's message is shown for every response. Only the success code
                        // closes the screen; otherwise the form stays filled for another try.
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network error hides the loading dialog and tells the user registration failed.
                        netLoad.dismiss();
                        ToastUtil.show(context, "创建员工失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
