/*
 * Resets the login password for a typed phone number after an SMS check. rlTime requests a code
 * for that phone. btnResetPwd validates phone, password and code, verifies the code through
 * SMSUtil and then calls toResetPwd, which posts a ResetPwdParam to the API's toResetPwd.
 * rlPwdShow toggles whether the password field shows its text, tracked by isPwd, and a success
 * code from the server closes the screen.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ResetPwdBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.callback.SmsBack;
import com.zenderix.shop.databinding.ActivityForgetPwdBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.ResetPwdParam;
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

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding> {
    /**
     * True while rlPwdShow has switched the field to the visible input type and pwd_show icon;
     * starts false so the first tap reveals.
     */
    private boolean isPwd = false;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(ForgetPwdActivity.this).statusBarColor("#EDEDED").fitsSystemWindows(true).statusBarDarkFont(true).init();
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
                if (TextUtils.isEmpty(binding.etForgetPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不能为空");
                } else if (!RegularUtil.isMobile(binding.etForgetPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号格式不规范");
                } else {
                    // A new code is requested only while tvTime reads one of these two labels;
                    // taps at any other label text do nothing and show no toast.
                    if (binding.tvTime.getText().toString().trim().equals("获取验证码") || binding.tvTime.getText().toString().trim().equals("重新获取")) {
                        SMSUtil.smsTime(binding.tvTime);
                        SMSUtil.getSmsCode(context, binding.etForgetPhone.getText().toString().trim(), new SmsBack() {
                            @Override
                            public void Success() {
                                // Callbacks post their toasts through runOnUiThread so they reach
                                // the main thread whatever thread SmsBack uses.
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
                // Each check stops at the first failure with its own toast. The password must pass
                // RegularUtil.isPwd before the length test, so a short value that also fails isPwd
                // gets the mix message rather than the length one, and the minimum is 8 trimmed
                // characters.
                if (TextUtils.isEmpty(binding.etForgetPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不能为空");
                } else if (!RegularUtil.isMobile(binding.etForgetPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不规范");
                } else if (TextUtils.isEmpty(binding.etForgetPwd.getText().toString().trim())) {
                    ToastUtil.show(context, "密码不能为空");
                } else if (!RegularUtil.isPwd(binding.etForgetPwd.getText().toString().trim())) {
                    ToastUtil.show(context, "密码不规范,必须是数字字母组合");
                } else if (binding.etForgetPwd.getText().toString().trim().length() < 8) {
                    ToastUtil.show(context, "密码最低八位");
                } else if (TextUtils.isEmpty(binding.etForgetCode.getText().toString().trim())) {
                    ToastUtil.show(context, "验证码不能为空");
                } else {
                    if (NetWorkUtil.getNetWorkStatus(context)) {
                        // The code is verified against the typed phone, not the stored userPhone.
                        SMSUtil.verifySmsCode(binding.etForgetPhone.getText().toString().trim(), binding.etForgetCode.getText().toString().trim(), new SmsBack() {
                            @Override
                            public void Success() {
                                // Success calls toResetPwd without runOnUiThread; toResetPwd posts
                                // only its loading dialog to the main thread, and the request
                                // result comes back on the main thread through observeOn.
                                toResetPwd(binding.etForgetPhone.getText().toString().trim(),
                                        binding.etForgetPwd.getText().toString().trim());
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
        binding.rlPwdShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips isPwd and swaps both the field's input type and the eye icon, so
                // the two always change together.
                if (!isPwd) {
                    isPwd = true;
                    binding.etForgetPwd.setInputType(0x91);
                    Glide.with(context).load(R.mipmap.pwd_show).into(binding.ivPwdShow);
                } else {
                    isPwd = false;
                    binding.etForgetPwd.setInputType(0x81);
                    Glide.with(context).load(R.mipmap.pwd_hide).into(binding.ivPwdShow);
                }
                // The cursor is put back at the end of the text after the input type changes.
                binding.etForgetPwd.setSelection(binding.etForgetPwd.getText().length());
            }
        });
    }

    /**
     * Takes the phone and password as read in the verification callback and sends them as a
     * ResetPwdParam; netLoad.show goes through runOnUiThread because callers may be on another
     * thread.
     */
    private void toResetPwd(String userPhone,
                            String pwd) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                netLoad.show();
            }
        });
        ResetPwdParam param = new ResetPwdParam();
        param.setUserPhone(userPhone);
        param.setUserPwd(pwd);
        RetrofitManager.getInstance().apiService().toResetPwd(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<ResetPwdBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResultBean<ResetPwdBean> resetPwdBeanResultBean) {
                // Both branches show the server message; only Api.successCode closes the screen,
                // and the dialog is dismissed after either.
                if (resetPwdBeanResultBean.getCode() == Api.successCode) {
                    ToastUtil.show(context, resetPwdBeanResultBean.getMsg());
                    finish();
                } else {
                    ToastUtil.show(context, resetPwdBeanResultBean.getMsg());
                }
                netLoad.dismiss();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                netLoad.dismiss();
                // A transport failure gets a fixed retry message instead of the server text, which
                // is not available here.
                ToastUtil.show(context, "重置密码失败,请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
