/*
 * Makes the user re-enter their login password before they set a bonus password. The screen shows
 * the stored phone and checks that a password was typed. It then sends a login request with that
 * phone and password. On a success code it opens CollCodeThreeActivity and closes itself, so Back
 * from the next screen skips this one.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityCollCodeSecondBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.LoginParamBean;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取平台奖管理密码
 */
public class CollCodeSecondActivity extends BaseActivity<ActivityCollCodeSecondBinding> {

    @Override
    protected void viewInit() {
        super.viewInit();

        // Sets a light grey status bar with dark icons. fitsSystemWindows keeps the layout below
        // the bar.
        ImmersionBar.with(this)
                .statusBarColor("#EDEDED")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        // The phone is needed because it is the account sent with the login request.
        if (TextUtils.isEmpty(userPhone)){
            ToastUtil.show(context,"用户身份异常");
            finish();
        }

        binding.tvPhoneShow.setText(userPhone);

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

        binding.btnCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check runs on the trimmed text, and toLogin sends that same trimmed value,
                // so a password of only spaces is rejected here.
                if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())){
                    ToastUtil.show(context,"请输入登录密码");
                    return;
                }

                //发起登录请求
                toLogin();

            }
        });

    }

    private void toLogin(){

        netLoad.show();
        LoginParamBean bean = new LoginParamBean();
        // The phone is read back from the label that viewInit filled with userPhone.
        bean.setUserPhone(binding.tvPhoneShow.getText().toString().trim());
        bean.setUserPwd(binding.etPwd.getText().toString().trim());
        RetrofitManager.getInstance()
                .apiService()
                .toLogin(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<UserBean> loginBeanResultBean) {

                        netLoad.dismiss();
                        // Only the result code is checked. The returned user data is not read.
                        if (loginBeanResultBean.getCode() == Api.successCode){

                            startActivity(new Intent(context, CollCodeThreeActivity.class));
                            // Finishing here removes this verification step from the back stack
                            // once it has passed.
                            finish();

                        }else {

                            // Any non-success code shows this fixed wrong-password message instead
                            // of the server's text.
                            ToastUtil.show(context,"身份验证失败,密码错误");

                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        // A network failure only hides the loader and shows no message.
                        netLoad.dismiss();

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

}
