/*
 * Runs a withdrawal screen. viewInit leaves early when userId is empty; otherwise it limits the
 * amount field to decimal input and fetches the balance, which is kept in moneyBean and shown. The
 * submit button runs its checks in a fixed order against moneyBean and the typed fields, and only
 * after all of them pass calls toCashMoney. toCashMoney posts a CashMoneyParam with a fresh random
 * order id and closes the screen when the server reports success. Both requests run on an IO
 * thread and deliver results on the main thread, where netLoad is dismissed first.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountMoneyBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityCashMoneyBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.CashMoneyParam;
import com.zenderix.shop.utils.MoneyUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.UUID;

// 提现
public class CashMoneyActivity extends BaseActivity<ActivityCashMoneyBinding> {

    /**
     * Balance from the last successful fetch; it stays null until getCashMoney succeeds, and both
     * the fill-all and submit handlers refuse to act while it is null.
     */
    private AccountMoneyBean moneyBean;

    private int cashType = 1;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ffffff")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        // userId is inherited; with no user there is nothing to query, and the return keeps
        // getCashMoney from firing after finish.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }

        // The decimal flag allows a point so amounts such as 12.50 can be typed; no signed flag is
        // set, so the keyboard offers no minus.
        binding.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        getCashMoney();
    }

    private void getCashMoney() {
        // The loading dialog shown here is dismissed in onNext and in onError, so it comes down
        // whichever way the request ends.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getCashMoney(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AccountMoneyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<AccountMoneyBean> bean) {
                        netLoad.dismiss();
                        // A non-success code and a missing payload both close the screen, since
                        // every submit is blocked without a known balance.
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                moneyBean = bean.getData();
                                binding.tvMoney.setText("￥" + moneyBean.getAllMoney());
                            } else {
                                ToastUtil.show(context, "余额数据异常");
                                finish();
                            }
                        } else {
                            ToastUtil.show(context, "余额数据异常");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only dismisses the dialog; moneyBean stays null, so
                        // later submits show the balance-error toast.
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
            public void onClick(View view) {
                finish();
            }
        });

        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, CashDetailsActivity.class));
            }
        });

        binding.rlMoneySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moneyBean == null) {
                    ToastUtil.show(context, "余额数据异常");
                    return;
                }
                // Copies the whole balance into the amount field so the user can withdraw
                // everything in one tap.
                binding.etMoney.setText("" + moneyBean.getAllMoney());
            }
        });

        binding.btnCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.etMoney.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入提现金额");
                    return;
                }
                if (moneyBean == null) {
                    ToastUtil.show(context, "余额数据异常");
                    return;
                }
                // Parsing once here turns input such as a lone "." into a toast instead of an
                // exception in the comparisons below; the text is reparsed at each later use.
                try {
                    new BigDecimal(binding.etMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.show(context, "请输入提现金额");
                    return;
                }
                // BigDecimal.compareTo ignores scale, so 10 and 10.00 count as equal: with a
                // balance of 10.00, entering 10 passes while 10.01 shows the insufficient-balance
                // toast.
                if (moneyBean.getAllMoney().compareTo(new BigDecimal(binding.etMoney.getText().toString().trim())) < 0) {
                    ToastUtil.show(context, "余额不足");
                    return;
                }

                // The amount and 1 go to MoneyUtil.moneyReduce, and a negative result rejects the
                // request with the minimum-amount toast.
                if (MoneyUtil.moneyReduce(new BigDecimal(binding.etMoney.getText().toString().trim()),
                        new BigDecimal("1")).compareTo(BigDecimal.ZERO) < 0) {
                    ToastUtil.show(context, "提现金额不得低于1元");
                    return;
                }

                // Account and name are checked last, after the amount rules, so an amount problem
                // is always reported first.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入账号");
                    return;
                }

                if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入姓名");
                    return;
                }

                // Passes the trimmed text, so the amount sent is the same string that passed the
                // checks above.
                toCashMoney(binding.etMoney.getText().toString().trim());
            }
        });
    }

    private void toCashMoney(String money) {
        netLoad.show();
        CashMoneyParam param = new CashMoneyParam();
        param.setType(1);
        // A new random UUID on every call gives each submission its own order id, so two taps on
        // submit send two different ids.
        param.setOrderId(UUID.randomUUID().toString());
        param.setUserId(userId);
        param.setMoney(money);
        // Account and name are sent untrimmed, unlike the amount; the checks above only ensured
        // their trimmed text is non-empty.
        param.setAccount(binding.etPhone.getText().toString());
        param.setAccountName(binding.etName.getText().toString());

        RetrofitManager.getInstance().apiService().toCashMoney(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        // The server message is shown whether or not the request succeeded; only
                        // success closes the screen, so after a failure the inputs stay for
                        // correction.
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // After a network failure the result is unknown, so the message sends the
                        // user to the withdrawal records rather than suggesting a resubmit.
                        ToastUtil.show(context, "网络异常，请稍后查看提现记录");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
