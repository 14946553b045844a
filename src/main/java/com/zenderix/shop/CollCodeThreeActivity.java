/*
 * Collects a six-digit bonus password and then opens the user's bonus account. The digits come in
 * through KeyUtil, and onEnsure passes the entered string here. createBonusPwd saves the password
 * through updatePayPwd, and only on a success code does it call createBonusAccount, which sends
 * toCreateBonus. When the account is created the screen finishes. That returns to
 * CollCodeActivity, whose onResume queries the account again.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountBonusBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityCollCodeThreeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.KeyUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 填写平台奖管理密码
 */
public class CollCodeThreeActivity extends BaseActivity<ActivityCollCodeThreeBinding> {

    @Override
    protected void viewInit() {
        super.viewInit();

        // Uses the same light grey status bar with dark icons as the verification screen.
        ImmersionBar.with(this)
                .statusBarColor("#EDEDED")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        // The user id is required by both the password request and the account request.
        if (TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"身份异常");
            finish();
        }

        // KeyUtil links the key view to the text field and reports the entered string through
        // onEnsure when the user confirms.
        KeyUtil keyUtil = new KeyUtil(binding.kvShow, binding.etShow);
        keyUtil.onListener(new KeyUtil.OnEnsureListener() {
            @Override
            public void onEnsure(String showStr) {

                // The length must be exactly 6. For example, "12345" only shows the hint and sends
                // nothing.
                if (showStr.length() == 6){

                    //保存密码 提交到后台
                    createBonusPwd(showStr);

                }else {
                    ToastUtil.show(context,"请输入六位数密码");
                }

            }
        });

    }

    /**
     * Sends the user id and the six-digit password. On a non-success code the server's message is
     * shown, and on a network error a message says the password was not saved.
     */
    private void createBonusPwd(String pwd){

        netLoad.show();
        RetrofitManager.getInstance()
                .apiService()
                .updatePayPwd(userId,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {

                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode){
                            // Account creation is chained here, so it runs only after the server
                            // accepts the password.
                            createBonusAccount();

                        }else {

                            ToastUtil.show(context,bean.getMsg());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        ToastUtil.show(context,"网络异常，密码未保存");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 成功回到创建收款码界面
     */
    private void createBonusAccount(){

        netLoad.show();
        AccountBonusBean bean = new AccountBonusBean();
        // The request body carries only the user id.
        bean.setUserId(userId);

        RetrofitManager.getInstance()
                .apiService()
                .toCreateBonus(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AccountBonusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<AccountBonusBean> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode){

                            // Finishing returns to CollCodeActivity, whose resume query then finds
                            // the new account and draws its QR code.
                            finish();

                        }else {

                            ToastUtil.show(context,bean.getMsg());

                        }
                    }

                    // Network errors close the loader and tell the user. The password may already be
                    // saved even though no account was created.
                    @Override
                    public void onError(Throwable e) {

                        netLoad.dismiss();
                        ToastUtil.show(context,"网络异常，请稍后重试");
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
