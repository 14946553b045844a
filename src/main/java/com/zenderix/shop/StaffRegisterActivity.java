/*
 * Registers a new staff member under a referrer phone, which is prefilled with the inherited
 * userPhone. viewInit sets up the status bar, fills the referrer field and tracks the chosen sex
 * in userSex through the radio group. The submit button runs a chain of checks and calls
 * toRegister only when every check passes and NetWorkUtil reports a connection. toRegister posts
 * an AgentRegisterParam and closes the screen on Api.successCode.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityStaffRegisterBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.AgentRegisterParam;
import com.zenderix.shop.utils.NetWorkUtil;
import com.zenderix.shop.utils.RegularUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//员工登记
public class StaffRegisterActivity extends BaseActivity<ActivityStaffRegisterBinding> {

    /**
     * 0 means no choice yet. The radio listener sets 1 or 2, and submit refuses to send while the
     * value is still 0.
     */
    private int userSex = 0;//性别  1男 2女

    @Override
    protected void viewInit() {
        super.viewInit();
        // Gives a light status bar with dark icons. fitsSystemWindows keeps the layout below the
        // bar.
        ImmersionBar.with(this)
                .statusBarColor("#EDEDED")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // The referrer field depends on the inherited userPhone, so without it the screen toasts
        // and closes.
        if (TextUtils.isEmpty(userPhone)) {
            ToastUtil.show(context, "创建员工异常");
            finish();
        }
        binding.etPPhone.setText(userPhone);
        binding.rgBtn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id is read from the group rather than the i argument. Any id other
                // than the two buttons leaves userSex as it was.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_btn_boy://选择男
                        userSex = 1;
                        break;
                    case R.id.rb_btn_girl://选择女
                        userSex = 2;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {//提交
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order: new phone present and valid per
                // RegularUtil.isMobile, referrer phone present and valid, name, password,
                // confirmation, matching passwords, sex, then network. Only the first failure is
                // toasted, so each tap reports one problem.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "手机号不能为空");
                } else {
                    if (!RegularUtil.isMobile(binding.etPhone.getText().toString().trim())) {
                        ToastUtil.show(context, "手机号不规范");
                    } else {
                        if (TextUtils.isEmpty(binding.etPPhone.getText().toString().trim())) {
                            ToastUtil.show(context, "推荐人手机号不能为空");
                        } else {
                            if (!RegularUtil.isMobile(binding.etPPhone.getText().toString().trim())) {
                                ToastUtil.show(context, "推荐人手机号不规范");
                            } else {
                                if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                                    ToastUtil.show(context, "用户姓名不能为空");
                                } else {
                                    if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
                                        ToastUtil.show(context, "密码不能为空");
                                    } else {
                                        if (TextUtils.isEmpty(binding.etCmdPwd.getText().toString().trim())) {
                                            ToastUtil.show(context, "请再次输入密码");
                                        } else {
                                            // Both passwords are compared after trimming, the same
                                            // form toRegister sends, so "abc " and "abc" count as
                                            // equal.
                                            if (!binding.etPwd.getText().toString().trim().equals(binding.etCmdPwd.getText().toString().trim())) {
                                                ToastUtil.show(context, "两次密码输入不一致");
                                            } else {
                                                if (userSex == 0) {
                                                    ToastUtil.show(context, "请选择性别");
                                                } else {
                                                    // With no connection, ToastUtil.showNet is shown and
                                                    // no request is made.
                                                    if (NetWorkUtil.getNetWorkStatus(context)) {
                                                        toRegister();
                                                    } else {
                                                        ToastUtil.showNet(context);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        binding.rlBack.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void toRegister() {//员工登记请求
        netLoad.show();
        // Every value is read again from the views and trimmed, matching what the checks above
        // tested.
        AgentRegisterParam param = new AgentRegisterParam();
        param.setUserPhone(binding.etPhone.getText().toString().trim());
        param.setPuserPhone(binding.etPPhone.getText().toString().trim());
        param.setUserName(binding.etName.getText().toString().trim());
        param.setUserPwd(binding.etPwd.getText().toString().trim());
        param.setUserSex(userSex);
        RetrofitManager.getInstance().apiService()
                .toStaffRegister(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        // The server message is toasted whatever the code. On success the screen
                        // closes and StaffListActivity reloads in onResume.
                        netLoad.dismiss();
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the server-message path, a transport error shows a fixed failure
                        // toast and keeps the form filled for another try.
                        netLoad.dismiss();
                        ToastUtil.show(context, "员工登记失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
