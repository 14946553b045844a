/*
 * Registers an agent account from a form. viewInit sets the status bar, pre-fills the referrer
 * phone and tracks the chosen sex in userSex. clickInit wires the register button, which checks
 * the fields in order, stops at the first failing one with a toast, then checks network status
 * before calling toRegister. toRegister sends the trimmed values and userSex through the API
 * service off the main thread, and it closes the screen only when the server returns
 * Api.successCode.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityAgentRegisterBinding;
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

/**
 * 代理注册界面
 */
public class AgentRegisterActivity extends BaseActivity<ActivityAgentRegisterBinding> {
    //用户性别
    private int userSex = 0;

    @Override
    protected void viewInit() {
        super.viewInit();

        ImmersionBar.with(this)
                .statusBarColor("#EDEDED")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        // The referrer field is filled only when the inherited userPhone is non-empty; otherwise
        // the user types it.
        if (!TextUtils.isEmpty(userPhone)) {
            binding.etPPhone.setText(userPhone);
        }

        binding.rgBtn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id is read from the group, not from the callback argument. Boy maps
                // to 1 and girl to 2. Any other id leaves userSex unchanged, so it stays 0 until a
                // button is picked.
                switch (radioGroup.getCheckedRadioButtonId()
                ) {
                    case R.id.rb_btn_boy:
                        userSex = 1;
                        break;
                    case R.id.rb_btn_girl:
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
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each check trims the text first, so a field of only spaces counts as empty. The
                // first failing check shows its toast and returns, so later checks and the request
                // never run.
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

                // The confirm entry must equal the password after both are trimmed, so "abc " and
                // "abc" match.
                if (!binding.etPwd.getText().toString().trim().equals(binding.etCmdPwd.getText().toString().trim())) {
                    ToastUtil.show(context, "两次密码输入不一致");
                    return;
                }

                // 0 means no sex button has been checked yet, since the listener only ever sets 1
                // or 2.
                if (userSex == 0) {
                    ToastUtil.show(context, "请选择性别");
                    return;
                }

                // Without a network connection no request is sent and only the network toast
                // appears.
                if (NetWorkUtil.getNetWorkStatus(context)) {
                    toRegister();
                } else {
                    ToastUtil.showNet(context);
                }
            }
        });

        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 代理注册
     */
    private void toRegister() {
        // The loading dialog shown here is dismissed in both onNext and onError, so it clears on
        // either outcome.
        netLoad.show();
        AgentRegisterParam agentRegisterParam = new AgentRegisterParam();
        // The same trimmed values that passed validation are sent; the confirm password is not
        // part of the request.
        agentRegisterParam.setUserPhone(binding.etPhone.getText().toString().trim());
        agentRegisterParam.setPuserPhone(binding.etPPhone.getText().toString().trim());
        agentRegisterParam.setUserName(binding.etName.getText().toString().trim());
        agentRegisterParam.setUserPwd(binding.etPwd.getText().toString().trim());
        agentRegisterParam.setUserSex(userSex);

        // The call runs on the IO scheduler and its results arrive on the main thread, so the
        // callbacks can touch toasts and finish() directly.
        RetrofitManager.getInstance().apiService().toAgentRegister(agentRegisterParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> registerBeanResultBean) {
                        netLoad.dismiss();
                        // The server message is shown whatever the code. Only Api.successCode
                        // closes the screen; otherwise the filled form stays for another try.
                        ToastUtil.show(context, registerBeanResultBean.getMsg());
                        if (registerBeanResultBean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // Any transport or parse error ends here with a fixed retry message
                        // instead of server text.
                        ToastUtil.show(context, "注册失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
