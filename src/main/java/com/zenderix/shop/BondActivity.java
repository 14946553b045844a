package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.BondAccountBusBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityBondBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ShareUtil;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BondActivity extends BaseActivity<ActivityBondBinding> {
    @Override
    protected void viewInit() {
        super.viewInit();
        // queryBondAccountBus needs userId, so an empty value closes the screen before the
        // request.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "身份异常");
            finish();
            return;
        }
        queryBondAccount();
    }

    /**
     * 查询账户余额
     */
    private void queryBondAccount() {
        netLoad.show();
        RetrofitManager.getInstance().apiService().queryBondAccountBus(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BondAccountBusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<BondAccountBusBean> bean) {
                        netLoad.dismiss();
                        // The balance is written only when the call succeeds and returns data;
                        // otherwise tvMoney keeps its layout text.
                        if (bean.getCode() == Api.successCode && bean.getData() != null) {
                            // The balance is concatenated as returned, with no formatting or
                            // rounding applied here.
                            binding.tvMoney.setText("\uffe5" + bean.getData().getBalance());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the loader, with no message, leaving the
                        // previous text in place.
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
        binding.rlRightDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right-hand header item opens the bond detail records.
                startActivity(new Intent(context, BusBondDetailsActivity.class));
            }
        });
        binding.rlTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, TransferActivity.class));
            }
        });
        binding.rlScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, ScanActivity.class));
            }
        });
        binding.rlBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MainActivity.class));
            }
        });
        binding.rlPayMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.show(context, "开发中...");
            }
        });
        binding.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing is handled entirely by ShareUtil using this activity as context.
                ShareUtil.toShare(context);
            }
        });
    }

}
