/*
 * Takes a top-up amount from an on-screen number pad, sends it to the server as a charge order and
 * passes the returned order info to the payment helper. viewInit sets up the status bar and binds
 * the pad to the amount field. Pressing the pad's confirm key calls toCharge, which parses the
 * text, posts the order and, on success, starts payment.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountChargeBean;
import com.zenderix.shop.bean.OrderBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityChargeRechargeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.KeyUtil;
import com.zenderix.shop.utils.PayUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

/**
 * 充值 - 下单
 */
public class ChargeRechargeActivity extends BaseActivity<ActivityChargeRechargeBinding> {
    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ffffff")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
        }
        // KeyUtil ties the key view to the money field and reports the field's text when confirm
        // is pressed. Empty text is stopped here with a prompt and never reaches toCharge.
        new KeyUtil(binding.kvShow, binding.etMoney).onListener(new KeyUtil.OnEnsureListener() {
            @Override
            public void onEnsure(String s) {
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.show(context, "请输入充值金额");
                } else {
                    toCharge(s);
                }
            }
        });
    }

    /**
     * The loader is shown first, so every path after it has to dismiss it. The parse failure, the
     * server reply and the network error each do.
     */
    private void toCharge(String money) {
        netLoad.show();
        AccountChargeBean chargeBean = new AccountChargeBean();
        chargeBean.setUserId(userId);
        try {
            // The text is parsed as a BigDecimal so the amount stays exact, and "12.50" becomes
            // 12.50. Text that is not a number, such as ".", throws NumberFormatException and
            // returns early, before any request is made.
            chargeBean.setChargeMoney(new BigDecimal(""+money));
        } catch (NumberFormatException e) {
            netLoad.dismiss();
            ToastUtil.show(context, "请输入充值金额");
            return;
        }
        RetrofitManager.getInstance().apiService()
                .toChargeRecharge(chargeBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<OrderBean> bean) {
                        netLoad.dismiss();
                        // A success code with no data only hides the loader. Any other code shows
                        // the server's own message.
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                // The server's order info goes straight to PayUtil together with
                                // this activity, which serves as both context and host.
                                PayUtil.toPay(3, context, ChargeRechargeActivity.this
                                        ,bean.getData().getOrderInfo(), "", 0);
                            }
                        } else {
                            ToastUtil.show(context, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure hides the loader and tells the user.
                        netLoad.dismiss();
                        ToastUtil.show(context, "网络异常，请稍后重试");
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
    }
}
