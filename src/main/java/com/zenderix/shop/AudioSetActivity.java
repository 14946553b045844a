/*
 * Shows and changes three on/off settings (order, branch and transfer) for the current user, with
 * the server as the only source of their state. viewInit checks userId and then calls getUserInfo,
 * which sets each switch icon and copies its value into a static flag on Constant. Tapping a
 * switch calls updateAction with a type code and the opposite state. On success it calls
 * getUserInfo again, so icons, flags and userBean change only after the server confirms. userBean
 * is shared by the loader and the click handlers and stays null until the first successful load.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityAudioSetBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AudioSetActivity extends BaseActivity<ActivityAudioSetBinding> {
    /**
     * Last user record returned by getUserInfo; it is null until a load succeeds, and every switch
     * handler refuses to act while it is null.
     */
    private UserBean userBean;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // Both requests send userId, so the screen closes before any network call when it is
        // empty.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "身份异常");
            finish();
            return;
        }
        getUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The loader is dismissed at the start of both onNext and onError, so it closes whether
        // the request succeeds or fails.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<UserBean> bean) {
                        netLoad.dismiss();
                        // A non-success code, or a success with null data, is treated as an
                        // invalid user and closes the screen.
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                userBean = bean.getData();
                                // A value of 0 means enabled and shows the yes icon with the flag
                                // set to true, while 1 shows the no icon with false. Any other
                                // value leaves both the icon and the flag unchanged. Branch and
                                // transfer below follow the same mapping.
                                if (userBean.getIsOrder() == 0) {
                                    Glide.with(context).load(R.mipmap.pay_flag_yes).into(binding.ivOrderShow);
                                    // Constant is accessed statically, so these flags stay
                                    // readable by other code after this screen closes.
                                    Constant.orderAction = true;
                                } else if (userBean.getIsOrder() == 1) {
                                    Glide.with(context).load(R.mipmap.pay_flag_no).into(binding.ivOrderShow);
                                    Constant.orderAction = false;
                                }
                                if (userBean.getIsBranch() == 0) {
                                    Glide.with(context).load(R.mipmap.pay_flag_yes).into(binding.ivBranchShow);
                                    Constant.branchAction = true;
                                } else if (userBean.getIsBranch() == 1) {
                                    Glide.with(context).load(R.mipmap.pay_flag_no).into(binding.ivBranchShow);
                                    Constant.branchAction = false;
                                }
                                if (userBean.getIsTransfer() == 0) {
                                    Glide.with(context).load(R.mipmap.pay_flag_yes).into(binding.ivTransferShow);
                                    Constant.transferAction = true;
                                } else if (userBean.getIsTransfer() == 1) {
                                    Glide.with(context).load(R.mipmap.pay_flag_no).into(binding.ivTransferShow);
                                    Constant.transferAction = false;
                                }
                            } else {
                                ToastUtil.show(context, "用户异常");
                                finish();
                            }
                        } else {
                            ToastUtil.show(context, "用户异常");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // A network or parse failure closes the screen in the same way as a
                        // rejected user.
                        ToastUtil.show(context, "用户异常");
                        finish();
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
        binding.ivOrderShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects taps made before the first user load has finished.
                if (userBean == null) {
                    ToastUtil.show(context, "用户身份异常");
                    return;
                }
                // Sends the opposite of the current value. For example, isOrder 0 sends
                // updateAction(1, 1), and any other value sends state 0.
                if (userBean.getIsOrder() == 0) { //开启
                    updateAction(1, 1);
                } else { //关闭
                    updateAction(1, 0);
                }
            }
        });
        binding.ivBranchShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userBean == null) {
                    ToastUtil.show(context, "用户身份异常");
                    return;
                }
                if (userBean.getIsBranch() == 0) { //开启
                    updateAction(2, 1);
                } else { //关闭
                    updateAction(2, 0);
                }
            }
        });
        binding.ivTransferShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userBean == null) {
                    ToastUtil.show(context, "用户身份异常");
                    return;
                }
                if (userBean.getIsTransfer() == 0) { //开启
                    updateAction(3, 1);
                } else { //关闭
                    updateAction(3, 0);
                }
            }
        });
    }

    /**
     * 设置语音开关
     */
    private void updateAction(int audioType, int state) {
        // audioType picks the switch (1 order, 2 branch, 3 transfer, as the click handlers pass
        // it) and state is the new value to store.
        netLoad.show();
        RetrofitManager.getInstance().apiService().updateAction(audioType, userId, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        // The server message is shown whatever the code, so rejections are
                        // reported to the user too.
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            // Reloading instead of editing userBean locally keeps the icons, flags
                            // and userBean equal to what the server stored.
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the loader is hidden; no message appears and the
                        // switches keep their previous state.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

}
