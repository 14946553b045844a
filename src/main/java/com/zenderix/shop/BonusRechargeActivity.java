/*
 * Runs a bonus recharge screen where the user picks a preset amount from a server-supplied grid or
 * types an amount on a custom keypad. Both paths end in toReCharge, which requests a bonus
 * recharge order and hands the returned order info to PayUtil.toPay to continue the payment.
 * viewInit wires the keypad and starts loading the presets, and clickInit wires the back button.
 * Each network call shows the inherited netLoad indicator first and dismisses it in both onNext
 * and onError, so it never stays on screen after a response or failure.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderix.shop.adapter.RechargeAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.OrderBean;
import com.zenderix.shop.bean.RechargeDataBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityRechargeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.DialogUtil;
import com.zenderix.shop.utils.KeyUtil;
import com.zenderix.shop.utils.PayUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BonusRechargeActivity extends BaseActivity<ActivityRechargeBinding> {
    private DialogUtil dialogUtil;

    @Override
    protected void viewInit() {
        super.viewInit();
        // White status bar with dark icons keeps the icons readable, and fitsSystemWindows keeps
        // the layout below the bar.
        ImmersionBar.with(this).statusBarColor("#ffffff").fitsSystemWindows(true).statusBarDarkFont(true).init();
        dialogUtil = new DialogUtil(context);
        // KeyUtil links the keypad view to the amount field and reports the entered text through
        // onEnsure when the user confirms.
        new KeyUtil(binding.kvShow, binding.etMoney)
                .onListener(new KeyUtil.OnEnsureListener() {
                    @Override
                    public void onEnsure(String money) {
                        // Empty input only shows a prompt toast; otherwise the text is parsed as a
                        // whole amount, so "50" becomes 50 and is sent to toReCharge.
                        if (TextUtils.isEmpty(money)) {
                            ToastUtil.show(context, "请输入充值金额");
                        } else {
                            toReCharge(Integer.parseInt(money));
                        }
                    }
                });
        // Presets are requested once each time viewInit runs.
        getRechargeData();
    }

    /**
     * The request runs on the io scheduler and callbacks arrive on the main thread, so the
     * RecyclerView can be set up directly in onNext.
     */
    private void getRechargeData() {
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getRechargeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<RechargeDataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<RechargeDataBean>> bean) {
                        netLoad.dismiss();
                        // Only a success code builds the grid; any other code leaves it empty with
                        // no message, unlike toReCharge, which shows the server message.
                        if (bean.getCode() == Api.successCode) {
                            RechargeAdapter adapter = new RechargeAdapter(context, bean.getData());
                            // Three columns, so for example six presets fill two rows.
                            binding.recRecharge.setLayoutManager(new GridLayoutManager(context, 3));
                            binding.recRecharge.setAdapter(adapter);
                            adapter.setClickListener(new RechargeAdapter.OnClickListener() {
                                @Override
                                public void onClick(RechargeDataBean bean) {
                                    // Tapping a preset sends its balance value down the same
                                    // recharge path as a keypad entry.
                                    toReCharge(bean.getBalance());
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load only hides the indicator, with no retry or message.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends the inherited userId and the chosen amount; on success the order info is passed to
     * PayUtil.toPay, with this activity as the host for the payment.
     */
    private void toReCharge(int bonusNum) {
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .bonusRecharge(userId, bonusNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<OrderBean> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            // A success response without data dismisses the indicator and does
                            // nothing else.
                            if (bean.getData() != null) {
                                PayUtil.toPay(1, context, BonusRechargeActivity.this, bean.getData().getOrderInfo(), "", 0);
                            }
                        } else {
                            ToastUtil.show(context, bean.getMsg());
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

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
