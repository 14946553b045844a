/*
 * Runs the SMS login flow. The send button checks the phone number, hands the countdown label to
 * SMSUtil and requests a code. The login button checks the number, the code and the agreement box,
 * then asks SMSUtil to verify the code. Only a successful verification reaches toLogin, which
 * fetches the user by phone, saves the profile to SpUtil and Constant, connects the socket and
 * opens MainActivity. Toasts from the SMS callbacks, and the loading dialog in toLogin, are posted
 * with runOnUiThread, so they reach the UI thread whichever thread SMSUtil calls back on.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.callback.SmsBack;
import com.zenderix.shop.databinding.ActivityLoginCodeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.socket.SocketUtil;
import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.NetWorkUtil;
import com.zenderix.shop.utils.RegularUtil;
import com.zenderix.shop.utils.SMSUtil;
import com.zenderix.shop.utils.SpUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 验证码登录页
 */
public class LoginCodeActivity extends BaseActivity<ActivityLoginCodeBinding> {

    /**
     * Tints the status bar light grey with dark icons. fitsSystemWindows(true) keeps the layout
     * below the bar rather than under it.
     */
    @Override
    protected void viewInit() {
        super.viewInit();
        //第三方库设置顶部状态栏颜色
        ImmersionBar.with(this)
                .statusBarColor("#EDEDED")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Wires three controls: back, send code and login. binding and context are inherited from
     * BaseActivity and are ready by the time this runs.
     */
    @Override
    protected void clickInit() {
        super.clickInit();

        //返回登录页
        binding.rlToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //发送验证码
        binding.rlTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is checked for emptiness first and then for format, so an empty field
                // gets its own message instead of the format one. The login handler repeats both
                // checks.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())){
                    ToastUtil.show(context,"手机号不能为空");
                    return;
                }
                if (!RegularUtil.isMobile(binding.etPhone.getText().toString().trim())){
                    ToastUtil.show(context,"手机号格式不规范");
                    return;
                }

                // The label text doubles as the send state. A code is requested only when tvTime
                // reads one of the two idle labels, so taps while it shows any other text do
                // nothing.
                if (binding.tvTime.getText().toString().trim().equals("获取验证码") || binding.tvTime.getText().toString().trim().equals("重新获取")){
                    //发送验证码
                    SMSUtil.smsTime(binding.tvTime);
                    // smsTime is called before the request is made, so the label is handed over
                    // whether the send later succeeds or fails.
                    SMSUtil.getSmsCode(context, binding.etPhone.getText().toString().trim(), new SmsBack() {
                        @Override
                        public void Success() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show(context,"验证码发送成功");
                                }
                            });
                        }

                        @Override
                        public void Fail(String str) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The reason from SMSUtil is appended directly after the fixed
                                    // message, with no separator.
                                    ToastUtil.show(context,"验证码发送失败"+str);
                                }
                            });
                        }
                    });
                }
            }
        });

        //登录
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())){
                    ToastUtil.show(context,"手机号不能为空");
                    return;
                }
                if (!RegularUtil.isMobile(binding.etPhone.getText().toString().trim())){
                    ToastUtil.show(context,"手机号格式不规范");
                    return;
                }
                // The code is checked only for emptiness here; its correctness is left to
                // verifySmsCode.
                if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())){
                    ToastUtil.show(context,"验证码不能为空");
                    return;
                }
                // The agreement box is the last local check. A network request is never made while
                // it is unticked.
                if (!binding.cbLogin.isChecked()){
                    ToastUtil.show(context,"请先勾选阅读协议");
                    return;
                }
                // Network state is checked only on this path; sending a code does not check it.
                if (NetWorkUtil.getNetWorkStatus(context)){
                    //验证验证码
                    SMSUtil.verifySmsCode(binding.etPhone.getText().toString().trim(), binding.etCode.getText().toString().trim(), new SmsBack() {
                        // toLogin is called straight from the callback, because toLogin posts its
                        // own UI work to the main thread.
                        @Override
                        public void Success() {
                            //验证码正确，登录
                            toLogin();
                        }

                        @Override
                        public void Fail(String str) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show(context,"验证码校验失败: "+str);
                                }
                            });
                        }
                    });

                }else{
                    ToastUtil.show(context,"请检查当前网络状态");
                }
            }
        });
    }

    /**
     * 登录
     */
    private void toLogin() {
        // The dialog is posted to the UI thread because toLogin is entered from the verify
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                netLoad.show();
            }
        });

        // The phone is read from the field again at this point. The request runs on the io
        // scheduler and its result is delivered on the main thread, so onNext and onError can
        // touch views and start activities directly.
        RetrofitManager.getInstance().apiService().getUserInfoByPhone(binding.etPhone.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<UserBean> loginBeanResultBean) {
                        // The dialog is dismissed first in both onNext and onError, so it never
                        // stays up after a response or a failure.
                        netLoad.dismiss();
                        // Only Api.successCode counts as a login. Any other code shows the
                        // server's message, and the user stays on this screen.
                        if (loginBeanResultBean.getCode() == Api.successCode){
                            UserBean bean = loginBeanResultBean.getData();
                            //存储用户信息
                            SpUtil.getInstance(context).setStringData("userId", bean.getId());
                            SpUtil.getInstance(context).setStringData("userPId", bean.getPid());
                            SpUtil.getInstance(context).setStringData("userBindId", bean.getBindId());
                            SpUtil.getInstance(context).setStringData("userPhone", bean.getUserPhone());
                            SpUtil.getInstance(context).setStringData("userName", bean.getUserName());
                            SpUtil.getInstance(context).setStringData("adminPhone", bean.getAdminPhone());
                            // flowKey and flowCustomer are fixed literals and are not taken from
                            // the response.
                            SpUtil.getInstance(context).setStringData("flowKey", "YOUR_FLOW_KEY");
                            SpUtil.getInstance(context).setStringData("flowCustomer", "YOUR_FLOW_CUSTOMER");
                            // identityId is kept both in Constant for in-process reads and in
                            // SpUtil so that it persists.
                            Constant.identityId = bean.getIdentityId();
                            SpUtil.getInstance(context).setIntData("identityId", Constant.identityId);
                            //连接socket
                            SocketUtil.ConnectSocket(context);
                            startActivity(new Intent(context, MainActivity.class));
                            finish();
                        }else{
                            ToastUtil.show(context,loginBeanResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // Any transport or parsing error gets the same generic retry message.
                        ToastUtil.show(context,"登录失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
