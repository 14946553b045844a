/*
 * Shows a clerk's bonus account. On start it checks the inherited user id and bind id, loads the
 * balance for the bind id, and only after that succeeds loads the bonus records for the user id
 * into a list. Both requests run on an IO thread and deliver results on the main thread. A shared
 * loading indicator is shown before each call and dismissed on any result or error. The remaining
 * code wires the header and action buttons to other screens, and the record area also opens the
 * full paged history.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.BonusDetailsAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountBonusBean;
import com.zenderix.shop.bean.AccountBonusDetailsBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityClerkBonusBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ShareUtil;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClerkBonusActivity extends BaseActivity<ActivityClerkBonusBinding> {

    @Override
    protected void viewInit() {
        super.viewInit();
        // Both ids are needed because the balance query uses the bind id and the record query uses
        // the user id, so a missing one closes the screen before any request is sent.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userBindId)) {
            ToastUtil.show(context, "身份异常");
            finish();
            // finish() only schedules the close, so this return is what stops the balance query
            // below from starting.
            return;
        }
        queryBonusAccount();
    }

    private void queryBonusAccount() {
        netLoad.show();
        // Requests the balance for the bind id. The record query starts only from inside this
        // call's success path, so the two calls run one after the other, and the list stays empty
        // if this one fails or returns a non-success code.
        RetrofitManager.getInstance().apiService().toQueryBonus(userBindId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AccountBonusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<AccountBonusBean> bean) {
                        // Dismissed before the code is checked so the indicator does not stay up
                        // on a rejected response; getBonusDetails shows it again right away.
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                AccountBonusBean data = bean.getData();
                                if (data != null) {
                                    // The balance is appended after the currency sign in its plain
                                    // string form, with no formatting applied.
                                    binding.tvMoney.setText("￥" + data.getBalance());//有效账户余额
                                }
                                getBonusDetails();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the indicator is cleared, so the balance text keeps its
                        // layout default and no records are loaded.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getBonusDetails() {
        netLoad.show();
        // Fetches one page of bonus records keyed by the user id rather than the bind id, using
        // the paging fields inherited from the base activity; this screen never moves the page.
        RetrofitManager.getInstance().apiService().getClerkBonusDetails(page, size, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<AccountBonusDetailsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<AccountBonusDetailsBean>> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            // A null body or an empty page leaves the list untouched, and this
                            // screen has no empty-state view.
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                // Each successful response installs a fresh layout manager and an
                                // adapter holding only this page, replacing whatever the list
                                // showed before.
                                binding.recBonus.setLayoutManager(new LinearLayoutManager(context));
                                BonusDetailsAdapter adapter = new BonusDetailsAdapter(1, context, bean.getData().getList());
                                binding.recBonus.setAdapter(adapter);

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
        // Opens the paged history screen and passes the user id under the extra key that screen
        // reads.
        binding.rlRightDes.setOnClickListener(new View.OnClickListener() {//详情
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ClerkBonusDetailsActivity.class);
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
        binding.llBonusDetails.setOnClickListener(new View.OnClickListener() {//明细
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ClerkBonusDetailsActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });

    }
}
