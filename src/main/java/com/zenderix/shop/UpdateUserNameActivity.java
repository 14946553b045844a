/*
 * Edits the member's display name. The current name comes from an intent extra. On confirm, the
 * trimmed name and userId are sent to the server's user-update call. On a success code the new
 * name is written to SpUtil under "userName" and the page closes; otherwise the page stays open
 * for another try.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityUpdateUserNameBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.SpUtil;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改会员名称界面
 */

public class UpdateUserNameActivity extends BaseActivity<ActivityUpdateUserNameBinding> {

    @Override
    protected void viewInit() {
        super.viewInit();

        String userName = getIntent().getStringExtra("userName");

        // Both the passed name and the logged-in userId are required; if either is empty the page
        // is told to close.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
        }

        binding.etName.setText(userName);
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

        binding.rlCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a name of only spaces count as empty.
                if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入名称");
                    return;
                }
                toCmd();
            }
        });
    }

    /**
     * Sends a UserBean holding only the id and the new name.
     */
    private void toCmd() {
        netLoad.show();

        UserBean user = new UserBean();
        user.setId(userId);
        user.setUserName(binding.etName.getText().toString().trim());

        RetrofitManager.getInstance().apiService().updateUserInfo(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        // The server's message is shown whatever the result code, so the user sees
                        // the reason when the update fails.
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            // The local cache changes only after the server succeeds, and it
                            // stores the same trimmed name that was sent.
                            SpUtil.getInstance(context).setStringData("userName", user.getUserName());
                            finish();
                        }
                    }

                    // Errors only hide the loading indicator; the page and the typed name stay, so
                    // the user can submit again.
                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
