/*
 * Runs a money transfer from the user's bonus account to a recipient phone number. viewInit starts
 * a chain of calls: queryBonusAccount runs first, and only when it succeeds with data does
 * getPayFlag run and store payFlag. The transfer button checks that payFlag is loaded and that the
 * phone and amount are valid. When payFlag is 0 it collects a password through TransferDialogUtil;
 * when it is 1 it calls toTransfer directly. After the server accepts the transfer, a chat message
 * goes out over the shared socket client and a success dialog is shown.
 */
package com.zenderix.shop;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountBonusBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.TransferBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityTransferBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.TransferParam;
import com.zenderix.shop.socket.SocketConstant;
import com.zenderix.shop.utils.ChatUtil;
import com.zenderix.shop.utils.RegularUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.zenderix.shop.utils.TransferDialogUtil;
import com.zenderix.shop.utils.TransferSuccessDialogUtil;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

/**
 * 转账页面
 */

public class TransferActivity extends BaseActivity<ActivityTransferBinding> {

    /**
     * Optional intent extra that prefills the recipient field; the user can still edit it before
     * submitting.
     */
    private String receivePhone;
    /**
     * Set only by the password dialog's confirm callback. It stays empty on the payFlag 1 path and
     * is sent as is.
     */
    private String payPwd = "";
    /**
     * -1 means not loaded yet, so the button refuses to transfer while it is negative. Of the
     * other values, only 0 and 1 lead to any action.
     */
    private int payFlag = -1;       //支付方式（0：需要支付密码）
    private TransferDialogUtil dialogUtil;      //支付密码弹窗
    private TransferSuccessDialogUtil transferSuccessDialogUtil;    //转账成功弹窗

    @Override
    protected void viewInit() {
        super.viewInit();

        // With no userId the account query never starts, so payFlag stays -1 and every transfer
        // click ends at the "not loaded" toast.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            return;
        }

        receivePhone = getIntent().getStringExtra("receivePhone");
        if (!TextUtils.isEmpty(receivePhone)) {
            binding.etPhone.setText(receivePhone);
        }

        // Limits the keyboard to digits and a decimal point; the click handler still checks the
        // text by parsing it as a BigDecimal.
        binding.etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The results arrive on the main thread through observeOn, so the dialogs created below
        // exist before any click can use them.
        queryBonusAccount();

        dialogUtil = new TransferDialogUtil(context);
        transferSuccessDialogUtil = new TransferSuccessDialogUtil(context);
    }

    /**
     * 查询收益账户
     */
    private void queryBonusAccount() {
        // Every callback path that receives a response or error dismisses this loading indicator
        // again.
        netLoad.show();

        RetrofitManager.getInstance().apiService().toQueryBonus(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AccountBonusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<AccountBonusBean> bean) {
                        netLoad.dismiss();
                        // A success code with null data means no bonus account exists, so the page
                        // closes. Only success with data goes on to load the pay flag.
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() == null) {
                                ToastUtil.show(context, "请先开通账户");
                                finish();
                                return;
                            }
                            getPayFlag();
                        } else {
                            ToastUtil.show(context, "数据异常");
                            finish();
                        }
                    }

                    // A network failure only hides the loading indicator; payFlag stays -1 and the
                    // button will refuse.
                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取支付密码标志
     */
    private void getPayFlag() {
        netLoad.show();

        RetrofitManager.getInstance().apiService().getPayFlag(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<UserBean> bean) {
                        netLoad.dismiss();
                        // Success with null data leaves payFlag at -1, which blocks transfers just
                        // as a failed request does.
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                payFlag = bean.getData().getPayFlag();
                            }
                        } else {
                            ToastUtil.show(context, "数据异常");
                            finish();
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

        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the transfer until getPayFlag has stored a value, which protects the
                // branches below from running on an unknown pay mode.
                if (payFlag < 0) {
                    ToastUtil.show(context, "支付标识获取失败");
                    return;
                }
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入收款人手机号");
                    return;
                }
                if (!RegularUtil.isMobile(binding.etPhone.getText().toString().trim())) {
                    ToastUtil.show(context, "收款人手机号不规范");
                    return;
                }
                if (TextUtils.isEmpty(binding.etPrice.getText().toString().trim())) {
                    ToastUtil.show(context, "请输入转账金额");
                    return;
                }
                // The parsed value is thrown away; this only rejects text BigDecimal cannot read.
                // For example, "12.5" passes but "1.2.3" shows the toast.
                try {
                    new BigDecimal(binding.etPrice.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.show(context, "转账金额不规范");
                    return;
                }
                // Password mode: the dialog shows the trimmed amount, and the transfer starts only
                // from its confirm callback.
                if (payFlag == 0) {
                    dialogUtil.show();
                    dialogUtil.setPrice(binding.etPrice.getText().toString().trim());
                    dialogUtil.setCancelListener(new TransferDialogUtil.cancelListener() {
                        @Override
                        public void onNoClick() {
                            dialogUtil.dismiss();
                        }
                    });
                    dialogUtil.setCmdListener(new TransferDialogUtil.cmdListener() {
                        @Override
                        public void onYesClick(String password) {
                            // The password must be stored before toTransfer runs, because
                            // toTransfer reads it from this field.
                            payPwd = password;
                            toTransfer(dialogUtil);
                        }
                    });
                } else if (payFlag == 1) {      //无需支付密码
                    // No-password mode passes the dialog too, so the success path can dismiss it
                    // even though it was never shown.
                    toTransfer(dialogUtil);
                }
            }
        });
    }

    /**
     * 转账
     */
    private void toTransfer(final TransferDialogUtil dialogUtil) {
        // The request reads the fields as they are at submit time, not as they were when
        // validated.
        netLoad.show();

        TransferParam param = new TransferParam();
        param.setUserId(userId);
        param.setPhone(binding.etPhone.getText().toString().trim());
        // Uses the untrimmed amount text, the same string the click handler already parsed without
        // error.
        param.setMoney(new BigDecimal(binding.etPrice.getText().toString()));
        param.setPayPwd(payPwd);

        RetrofitManager.getInstance().apiService().toBonusTransfer(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<TransferBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<TransferBean> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            // The chat notice is sent only if the socket is open at that moment;
                            // otherwise it is skipped and not retried.
                            if (SocketConstant.client.isOpen()) {
                                SocketConstant.client.send(new Gson().toJson(ChatUtil.toTransfer(binding.etPhone.getText().toString().trim(), binding.etPrice.getText().toString())));
                            }
                            // Closes the password dialog before the success dialog opens, so the
                            // two do not stack.
                            dialogUtil.dismiss();
                            transferSuccess();
                        } else {
                            ToastUtil.show(context, bean.getMsg());
                        }
                    }

                    // The message asks the user to check the result, because a failed response
                    // does not prove the transfer was never applied.
                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        ToastUtil.show(context, "网络异常，请确认转账结果后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 转账成功
     */
    private void transferSuccess() {
        // Shows the recipient and amount read again from the input fields.
        transferSuccessDialogUtil.show();
        transferSuccessDialogUtil.setTitle(binding.etPhone.getText().toString().trim(), binding.etPrice.getText().toString());
        transferSuccessDialogUtil.setCmdListener(new TransferSuccessDialogUtil.cmdListener() {
            @Override
            public void onYesClick() {
                // Confirming closes the whole transfer page as well as the dialog.
                finish();
                transferSuccessDialogUtil.dismiss();
            }
        });
    }
}
