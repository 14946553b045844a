/*
 * Lets the signed-in user view and toggle a pay flag, and opens the password screens. viewInit
 * styles the status bar, then requires userId before calling getPayFlag. getPayFlag loads the flag
 * from the server and shows one of two images. Tapping that image sends the opposite value through
 * updatePayFlag and, on success, calls getPayFlag again so the image matches the server. Each
 * request's Disposable goes into disposables, which onDestroy clears.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityPaySetBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PaySetActivity extends BaseActivity<ActivityPaySetBinding> {
    /**
     * Last pay flag read from the server; only 0 and 1 are acted on. It keeps its default 0 until
     * the first load succeeds, so a tap before then requests 1.
     */
    private int payFlag;

    /**
     * Holds the subscriptions of both requests so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // Without a user id no request can be addressed, so the screen closes before any load
        // starts; the return keeps getPayFlag from running.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "身份异常");
            finish();
            return;
        }
        getPayFlag();
    }

    private void getPayFlag() {
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getPayFlag(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //订阅后,观察者可以取消订阅
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<UserBean> bean) {
                        // The loading indicator is dismissed first, so it closes whichever branch
                        // follows.
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                payFlag = bean.getData().getPayFlag();
                                // Only 0 and 1 pick an image; any other value is stored in payFlag
                                // but leaves the image unchanged. A successful response with null
                                // data changes nothing.
                                if (payFlag == 0) {
                                    Glide.with(context)
                                            .load(R.mipmap.pay_flag_no)
                                            .into(binding.ivPayFlag);
                                } else if (payFlag == 1) {
                                    Glide.with(context)
                                            .load(R.mipmap.pay_flag_yes)
                                            .into(binding.ivPayFlag);
                                }
                            }
                        } else {
                            ToastUtil.show(context, "数据异常");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors only hide the indicator; the screen stays open with
                        // whatever image it already had.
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
        binding.ivPayFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects a negative flag here; the toggle below also rejects anything other than
                // 0 or 1 by leaving flag at -1.
                if (payFlag < 0) {
                    ToastUtil.show(context, "身份标识异常");
                    return;
                }
                // Flips the flag: for example, payFlag 1 gives flag 0, and after a successful
                // update the reload shows the pay_flag_no image.
                int flag = -1;
                if (payFlag == 0) {
                    flag = 1;
                } else if (payFlag == 1) {
                    flag = 0;
                }
                if (flag < 0) {
                    ToastUtil.show(context, "身份标识异常");
                    return;
                }
                netLoad.show();
                RetrofitManager.getInstance().apiService()
                        .updatePayFlag(userId, flag)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean<RegisterBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                //订阅后,观察者可以取消订阅
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(ResultBean<RegisterBean> bean) {
                                netLoad.dismiss();
                                // A failed code leaves payFlag and the image as they were, because
                                // no reload happens.
                                if (bean.getCode() == Api.successCode) {
                                    getPayFlag();//重新执行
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
        });
        // The forget-password and update-password rows both open the same ForgetPayPwdActivity.
        binding.rlForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //忘记原密码,密码重置界面
                startActivity(new Intent(context, ForgetPayPwdActivity.class));
            }
        });
        binding.rlUpdatePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置密码
                startActivity(new Intent(context, ForgetPayPwdActivity.class));
            }
        });
        // The upgrade row does nothing but show a toast.
        binding.rlUpgradePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy disposes pending requests, so their callbacks cannot
        // touch the binding or netLoad after the activity is torn down.
        disposables.clear();
        super.onDestroy();
    }
}
