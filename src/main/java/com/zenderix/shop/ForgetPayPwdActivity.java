/*
 * Resets the payment password of the signed-in account after an SMS check. The user types a phone
 * number and requests a code through rlTime, then enters a six-character password and the code.
 * btnResetPwd validates the inputs in order, verifies the code with SMSUtil and, on success, calls
 * toResetPwd, which sends userId and the new password to updatePayPwd. userPhone, userId, context
 * and netLoad are inherited and shared by every step, and a successful server reply closes the
 * screen.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.callback.SmsBack;
import com.zenderix.shop.databinding.ActivityForgetPayPwdBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.NetWorkUtil;
import com.zenderix.shop.utils.RegularUtil;
import com.zenderix.shop.utils.SMSUtil;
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
        binding.rlTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone checks run before any send: empty first, then RegularUtil.isMobile, each
                // showing its own toast and stopping there.
                if (TextUtils.isEmpty(binding.etForgetPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不能为空");
                } else if (!RegularUtil.isMobile(binding.etForgetPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号格式不规范");
                } else {
                    // The label text of tvTime is the only guard against repeated sends: a request
                    // goes out only while it reads one of these two strings, and any other text
                    // ignores the tap silently.
                    if (binding.tvTime.getText().toString().trim().equals("获取验证码") || binding.tvTime.getText().toString().trim().equals("重新获取")) {
                        // smsTime receives the label before getSmsCode is called, so it runs even
                        // if the send later fails.
                        SMSUtil.smsTime(binding.tvTime);
                        SMSUtil.getSmsCode(context, binding.etForgetPhone.getText().toString().trim(), new SmsBack() {
                            @Override
                            public void Success() {
                                // Toasts are posted through runOnUiThread so they reach the main
                                // thread whichever thread SmsBack calls back on.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.show(context, "验证码发送成功");
                                    }
                                });
                            }

                            @Override
                            public void Fail(String msg) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.show(context, "验证码发送失败" + msg);
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
        binding.btnResetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run top to bottom and the first failure shows one toast and ends the tap;
                // the typed number must also equal userPhone, so only the current account's own
                // phone can start a reset.
                if (TextUtils.isEmpty(binding.etForgetPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不能为空");
                } else if (!RegularUtil.isMobile(binding.etForgetPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不规范");
                } else if (!binding.etForgetPhone.getText().toString().trim().equals(userPhone)) {
                    ToastUtil.show(context, "手机号与当前账号不符");
                } else if (TextUtils.isEmpty(binding.etForgetPwd.getText().toString().trim())) {
                    ToastUtil.show(context, "密码不能为空");
                } else if (binding.etForgetPwd.getText().toString().trim().length() != 6) {
                    ToastUtil.show(context, "密码必须为6位数字");
                } else if (TextUtils.isEmpty(binding.etForgetCode.getText().toString().trim())) {
                    ToastUtil.show(context, "验证码不能为空");
                } else {
                    if (NetWorkUtil.getNetWorkStatus(context)) {
                        // userPhone is passed rather than the field text; the two are equal at
                        // this point because of the earlier match check.
                        SMSUtil.verifySmsCode(userPhone, binding.etForgetCode.getText().toString().trim(), new SmsBack() {
                            @Override
                            public void Success() {
                                // toResetPwd touches netLoad and the password field, so it is run
                                // on the main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toResetPwd();
                                    }
                                });
                            }

                            @Override
                            public void Fail(String msg) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.show(context, "验证码校验失败: " + msg);
                                    }
                                });
                            }
                        });
                    } else {
                        ToastUtil.netErrorShow(context);
                    }
                }
            }
        });
    }

    /**
     * Shows the loading dialog, then sends userId with the trimmed password field; the field is
     * read again here, so an edit made after the code check is what gets sent.
     */
    private void toResetPwd() {
        netLoad.show();
        RetrofitManager.getInstance().apiService().updatePayPwd(userId, binding.etForgetPwd.getText().toString().trim()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<RegisterBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResultBean<RegisterBean> registerBeanResultBean) {
                netLoad.dismiss();
                // The server message is shown for every reply, but only Api.successCode closes the
                // screen; other codes leave the form open for another try.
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
