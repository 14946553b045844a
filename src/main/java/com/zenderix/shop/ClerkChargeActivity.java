/*
 * Shows a clerk's charge account. After checking the inherited user id and bind id, it loads the
 * balance for the bind id. Only when that call succeeds with data does it load the charge records
 * for the user id into the list. Both calls run on an IO thread with results on the main thread,
 * sharing one loading indicator that each call shows and each result or error dismisses. The
 * buttons open transfer, scan, purchase, share and the paged charge history, while the
 * payment-code button only shows a toast.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.ChargeDetailsAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountChargeBean;
import com.zenderix.shop.bean.AccountChargeDetailsBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityClerkChargeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ShareUtil;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClerkChargeActivity extends BaseActivity<ActivityClerkChargeBinding> {

    @Override
    protected void viewInit() {
        super.viewInit();

        // The balance call needs the bind id and the record call needs the user id, so if either
        // is empty the screen closes before anything is requested.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userBindId)) {
            ToastUtil.show(context, "身份异常");
            finish();
            // finish() only schedules the close, so this return is what keeps the balance query
            // from starting.
            return;
        }
        queryChargeAccount();
    }

    private void queryChargeAccount() {
        netLoad.show();
        // The record request starts only inside this call's success branch, so a failed or
        // non-success balance response also leaves the list empty.
        RetrofitManager.getInstance().apiService().toQueryCharge(userBindId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AccountChargeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<AccountChargeBean> bean) {
                        // Cleared first so the indicator does not stay up on a rejected code;
                        // getChargeDetails shows it again right away.
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                AccountChargeBean data = bean.getData();
                                if (data != null) {
                                    // The balance follows the currency sign in its plain string
                                    // form, with no formatting.
                                    binding.tvMoney.setText("￥" + data.getBalance());//有效账户余额
                                }
                                getChargeDetails();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the indicator is cleared on failure, so the balance text keeps its
                        // layout default and no records are requested.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getChargeDetails() {
        netLoad.show();
        // Fetches one page of charge records keyed by the user id and the paging fields inherited
        // from the base activity. This screen never moves the page, so it shows a single page.
        RetrofitManager.getInstance().apiService().getClerkChargeDetails(page, size, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<AccountChargeDetailsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<AccountChargeDetailsBean>> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            // A null body or an empty page leaves the list as it was, and there is
                            // no empty-state view here.
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                // Every success replaces the layout manager and adapter with new
                                // ones that hold only this page.
                                binding.recCharge.setLayoutManager(new LinearLayoutManager(context));
                                ChargeDetailsAdapter adapter = new ChargeDetailsAdapter(1, context, bean.getData().getList());
                                binding.recCharge.setAdapter(adapter);
                            }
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
        binding.rlBack.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens the charge history screen with the user id passed under the "userId" extra.
        binding.rlRightDes.setOnClickListener(new View.OnClickListener() {//详情
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ClerkChargeDetailsActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
        binding.rlTransfer.setOnClickListener(new View.OnClickListener() {//货币转移
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, TransferActivity.class));
            }
        });
        binding.rlScan.setOnClickListener(new View.OnClickListener() {//扫一扫
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, ScanActivity.class));
            }
        });
        binding.rlBuy.setOnClickListener(new View.OnClickListener() {//购买
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MainActivity.class));
            }
        });
        binding.rlPayMark.setOnClickListener(new View.OnClickListener() {//付款码
            @Override
            public void onClick(View view) {
                ToastUtil.show(context, "开发中...");
            }
        });
        binding.rlShare.setOnClickListener(new View.OnClickListener() {//分享
            @Override
            public void onClick(View view) {
                ShareUtil.toShare(context);
            }
        });

        // Uses the same target and extra as the header details button, so both entry points open
        // the same history screen.
        binding.llChargeDetails.setOnClickListener(new View.OnClickListener() {//交易纪录
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ClerkChargeDetailsActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });

    }
}
