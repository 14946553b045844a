/*
 * Shows the user's balance account. queryChargeAccount asks the server whether an account exists,
 * records the answer in isCreate, and switches the header action, detail panel and two buttons
 * between a create state and a bill state. When the account exists it shows the balance and then
 * loads the entry list through getChargeDetails. The header action either calls
 * createChargeAccount, which reruns queryChargeAccount on success, or opens ChargeDetailsActivity
 * with the userId. The remaining buttons each open another screen, show a toast, or share through
 * ShareUtil.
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
import com.zenderix.shop.databinding.ActivityChargeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ShareUtil;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

// 账变记录
public class ChargeActivity extends BaseActivity<ActivityChargeBinding> {

    /**
     * Mirrors the last account query: false means the header offers creation, true means it opens
     * the bill list. The header click handler branches on this flag, so it must agree with the
     * header text.
     */
    private boolean isCreate = false;

    @Override
    protected void viewInit() {
        super.viewInit();

        // finish() does not return from this method, so return explicitly to skip the query.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "身份异常");
            finish();
            return;
        }

        queryChargeAccount();
    }

    private void queryChargeAccount() {
        netLoad.show();
        // Runs on an IO thread and delivers on the main thread, where the view changes below are
        // allowed.
        RetrofitManager.getInstance().apiService().toQueryCharge(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AccountChargeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<AccountChargeBean> bean) {
                        netLoad.dismiss();
                        // A non-success code changes nothing but the dialog, so the views and
                        // isCreate keep their previous state.
                        if (bean.getCode() == Api.successCode) {
                            // 判断账户
                            if (bean.getData() == null) {
                                // 账户不存在
                                isCreate = false;
                                binding.tvRightDes.setText("创建");
                                binding.llChargeDetails.setVisibility(View.GONE);
                                // In the create state the detail panel is GONE while the two
                                // buttons are INVISIBLE, so the buttons keep their space in the
                                // layout.
                                binding.btnCz.setVisibility(View.INVISIBLE);
                                binding.btnTx.setVisibility(View.INVISIBLE);
                            } else {
                                // 账户已经创建
                                isCreate = true;
                                binding.tvRightDes.setText("账单");
                                binding.llChargeDetails.setVisibility(View.VISIBLE);
                                binding.btnCz.setVisibility(View.VISIBLE);
                                binding.btnTx.setVisibility(View.VISIBLE);

                                // 余额
                                AccountChargeBean data = bean.getData();
                                if (data != null) {
                                    binding.tvMoney.setText("￥" + data.getBalance());
                                }

                                // Entries load only for an existing account; this second request
                                // shows netLoad again after the first one dismissed it.
                                getChargeDetails();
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

    private void getChargeDetails() {
        // 获取账变明细
        netLoad.show();
        // 0 goes to getChargeDetails as given, followed by the inherited page and size. This class
        // never changes page, so each call fetches whatever page that field holds.
        RetrofitManager.getInstance().apiService().getChargeDetails(0, page, size, userId)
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
                            // A null or empty page leaves the list as it was.
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                // show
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
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.rlRightDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 创建 or 账单
                if (!isCreate) {
                    // 点击创建账单
                    createChargeAccount();
                } else {
                    Intent intent = new Intent(context, ChargeDetailsActivity.class);
                    // ChargeDetailsActivity gets userId as an extra here and in the detail panel
                    // handler below; the two launches are identical.
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
            }
        });

        binding.btnCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the bill screen, the recharge screen is started without a userId extra.
                Intent intent = new Intent(context, ChargeRechargeActivity.class);
                startActivity(intent);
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
                // Sharing is delegated to ShareUtil with only the context.
                ShareUtil.toShare(context);
            }
        });

        binding.llChargeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the detail panel opens the same bill screen as the header action, with
                // the same userId extra.
                Intent intent = new Intent(context, ChargeDetailsActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
    }

    private void createChargeAccount() {
        netLoad.show();
        AccountChargeBean bean = new AccountChargeBean();
        // Only userId is set on the request body before it is sent.
        bean.setUserId(userId);
        RetrofitManager.getInstance().apiService().toCreateCharge(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AccountChargeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<AccountChargeBean> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            // refresh
                            isCreate = true;
                            queryChargeAccount();
                        } else {
                            // A rejected creation shows the server's message and leaves the screen
                            // in the create state.
                            ToastUtil.show(context, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // After a network failure isCreate stays false, so the header still offers
                        // creation and the user can tap it again.
                        ToastUtil.show(context, "网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
