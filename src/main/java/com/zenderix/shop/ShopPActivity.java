/*
 * Loads one user's profile by userPId, shows its id, name, phone, sex and creation time, and lets
 * the phone row open the dialer. viewInit checks userPId and starts getUserInfo. The observer
 * fills the views and keeps the phone in userPhone for the dial click. A failed or non-success
 * response, or one without data, closes the screen, and the request's Disposable is kept so
 * onDestroy can cancel it.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityShopPactivityBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShopPActivity extends BaseActivity<ActivityShopPactivityBinding> {

    private String userPhone;
    /**
     * Set in onSubscribe and disposed in onDestroy; after disposal the observer gets no further
     * callbacks, so a late response does not reach the views of a destroyed activity.
     */
    private Disposable userInfoDisposable;

    @Override
    protected void viewInit() {
        super.viewInit();
        // finish() does not stop the method, so it returns right after when userPId is empty.
        if (TextUtils.isEmpty(userPId)) {
            ToastUtil.show(context, "身份异常");
            finish();
            return;
        }
        getUserInfo();
    }

    private void getUserInfo() {
        // Both the onNext and the onError path dismiss this dialog again, so a response or an
        // error closes it.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getUserInfo(userPId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        userInfoDisposable = d;
                    }

                    @Override
                    public void onNext(ResultBean<UserBean> value) {
                        netLoad.dismiss();

                        if (value.getCode() == Api.successCode) {
                            if (value.getData() != null) {
                                UserBean bean = value.getData();
                                binding.tvId.setText(bean.getId());
                                binding.tvName.setText(bean.getUserName());

                                userPhone = bean.getUserPhone();
                                binding.tvPhone.setText(userPhone);

                                // Only the sex codes 1 and 2 are mapped to labels; any other value
                                // leaves tvSex as the layout set it.
                                if (bean.getUserSex() == 1) {
                                    binding.tvSex.setText("男");
                                } else if (bean.getUserSex() == 2) {
                                    binding.tvSex.setText("女");
                                }
                                binding.tvTime.setText(bean.getCreateTime());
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
            public void onClick(View v) {
                finish();
            }
        });
        binding.rlPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission; the user still has to start the call.
                startActivity(new Intent(Intent.ACTION_DIAL)
                        .setData(Uri.parse("tel:" + userPhone)));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null when the request never subscribed, for example when viewInit returned early on an
        // empty userPId.
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        super.onDestroy();
    }
}
