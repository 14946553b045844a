/*
 * Handles sign-in with phone and password, or skips it when a stored user id already exists. On
 * the skip path it connects the socket, restores the identity id from preferences and opens
 * MainActivity. Without a user id it shows the privacy dialog until it has been accepted once,
 * checks the form in a fixed order, and on a successful login stores the user fields in
 * preferences before it connects the socket and opens the main screen. The phone number saved here
 * is put back into the phone field each time the screen resumes.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.bumptech.glide.Glide;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityLoginBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.LoginParamBean;
import com.zenderix.shop.socket.SocketUtil;
import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.NetWorkUtil;
import com.zenderix.shop.utils.PolicyDialog;
import com.zenderix.shop.utils.RegularUtil;
import com.zenderix.shop.utils.SpUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.sms.UMSMS;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Tracks whether the password field is currently shown as plain text; the eye button flips it.
     */
    private boolean isPwd = false;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#EDEDED")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // The SDK setup runs on every start, even when a saved session skips this screen at once.
        umInit();

        // A non-empty inherited userId means an earlier login stored one, so the form is skipped
        // and this activity is closed so Back does not return to it.
        if(!TextUtils.isEmpty(userId)){
            SocketUtil.ConnectSocket(context);
            // Login stored the identity id in preferences, so an automatic start takes it from
            // there to fill Constant.identityId, as toLogin does.
            Constant.identityId = SpUtil.getInstance(context).getIntData("identityId");
            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
            finish();
        }else {
            //首次进入时展示隐私政策提示
            if(TextUtils.isEmpty(SpUtil.getInstance(context).getStringData("policyFlag"))){
                PolicyDialog policyDialog = new PolicyDialog(context);
                policyDialog.show();
                policyDialog.setFlag();

                policyDialog.setCancelListener(new PolicyDialog.cancelListener() {
                    @Override
                    public void onNoClick() {
                        policyDialog.dismiss();
                        // Declining the policy closes the login screen, so no one can sign in
                        // without accepting it.
                        finish();
                    }
                });

                policyDialog.setCmdListener(new PolicyDialog.cmdListener() {
                    @Override
                    public void onYesClick() {
                        // The flag check above only tests for a non-empty string, so any stored
                        // value stops the dialog from showing again.
                        SpUtil.getInstance(context).setStringData("policyFlag", "111");
                        policyDialog.dismiss();
                    }
                });
            }


        }

    }

    /**
     * 友盟平台初始化
     */
    private void umInit() {
        UMConfigure.init(context, Constant.smsKey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE,null);
        UMSMS.setSMSSDKInfo(context, Constant.smsPwd);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // toLogin stores userPhone after a successful login, so the next time this screen resumes
        // the field holds the last phone number used.
        if(!TextUtils.isEmpty(SpUtil.getInstance(context).getStringData("userPhone"))){
            binding.etPhone.setText(SpUtil.getInstance(context).getStringData("userPhone"));
        }
    }

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //验证规则
                if(TextUtils.isEmpty(binding.etPhone.getText().toString().trim())){
                    ToastUtil.show(context, "手机号不能为空");
                    return;
                }
                // The checks run in order: empty phone, phone format, empty password, agreement
                // box, network. The first one that fails shows its own toast and returns, so only
                // one message appears per tap.
                if(!RegularUtil.isMobile(binding.etPhone.getText().toString().trim())){
                    ToastUtil.show(context, "手机号格式不规范");
                    return;
                }
                if(TextUtils.isEmpty(binding.etPwd.getText().toString().trim())){
                    ToastUtil.show(context, "密码不能为空");
                    return;
                }

                if(!binding.cbLogin.isChecked()){
                    ToastUtil.show(context, "请先勾选阅读协议");
                    return;
                }

                if(NetWorkUtil.getNetWorkStatus(context)){
                    toLogin();
                }else {
                    ToastUtil.show(context, "请检查当前网络状态");
                }

            }
        });

        binding.rlToRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RegisterActivity.class);
                startActivity(intent);
            }
        });

        binding.rlToCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoginCodeActivity.class);
                startActivity(intent);
            }
        });

        binding.rlForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ForgetPwdActivity.class);
                startActivity(intent);
            }
        });

        binding.tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MfPolicyActivity.class);
                // The same policy screen is opened with type 1 here and type 2 for the
                // registration agreement below, so the type extra alone picks which text it shows.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        binding.tvRegisterPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MfPolicyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        binding.rlPwdShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input type is switched between visible-password and password variations, and
                // the eye icon is changed to match.
                if(!isPwd){
                    isPwd = true;
                    binding.etPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Glide.with(context).load(R.mipmap.pwd_show).into(binding.ivPwdShow);
                }else {
                    isPwd = false;
                    binding.etPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                    Glide.with(context).load(R.mipmap.pwd_hide).into(binding.ivPwdShow);
                }
                // Changing the input type moves the cursor, so it is put back at the end of the
                // text.
                binding.etPwd.setSelection(binding.etPwd.getText().length());
            }
        });

    }

    //登录接口
    private void toLogin(){
        // Phone and password are trimmed just as the validation trimmed them, so the values sent
        // are the ones that were checked.
        netLoad.show();
        LoginParamBean bean = new LoginParamBean();
        bean.setUserPhone(binding.etPhone.getText().toString().trim());
        bean.setUserPwd(binding.etPwd.getText().toString().trim());
        RetrofitManager.getInstance().apiService().toLogin(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<UserBean> loginBeanResultBean) {
                        netLoad.dismiss();
                        if(loginBeanResultBean.getCode() == Api.successCode){
                            UserBean data = loginBeanResultBean.getData();
                            // These keys are read on later starts; userId in particular makes
                            // viewInit skip this screen next time, and userPhone fills the phone
                            // field in onResume.
                            SpUtil.getInstance(context).setStringData("userId", data.getId());
                            SpUtil.getInstance(context).setStringData("userPId", data.getPid());
                            SpUtil.getInstance(context).setStringData("userBindId", data.getBindId());
                            SpUtil.getInstance(context).setStringData("userPhone", data.getUserPhone());
                            SpUtil.getInstance(context).setStringData("userName", data.getUserName());
                            SpUtil.getInstance(context).setStringData("adminPhone", data.getAdminPhone());
                            // Two fixed strings are written under flowKey and flowCustomer on
                            // every login, whatever the server returned.
                            SpUtil.getInstance(context).setStringData("flowKey", "YOUR_FLOW_KEY");
                            SpUtil.getInstance(context).setStringData("flowCustomer", "YOUR_FLOW_CUSTOMER");

                            // The identity id is kept both in Constant for this run and in
                            // preferences so the automatic-login path can restore it after a
                            // restart.
                            Constant.identityId = data.getIdentityId();
                            SpUtil.getInstance(context).setIntData("identityId", Constant.identityId);

                            //创建socket
                            SocketUtil.ConnectSocket(context);

                            // The socket is connected only after the user data has been written,
                            // and this activity is then closed so Back from the main screen does
                            // not return to login.
                            Intent intent = new Intent(context, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }else {
                            // A non-success code shows the server's message as it is, and nothing
                            // is stored.
                            ToastUtil.show(context, loginBeanResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure closes the loader and shows a message.
                        netLoad.dismiss();
                        ToastUtil.show(context, "登录失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
