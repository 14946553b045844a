/*
 * Shows one staff member's profile and nine editable commission rates, all read from the Intent
 * extras that StaffListActivity puts in, and sends edited rates back to the server. viewInit
 * copies the extras into fields and fills the views, and clickInit wires the back and update
 * buttons. The update button checks that all nine rate boxes are non-empty before toUpdate parses
 * them to Double and posts a UserDetailsParam through RetrofitManager. The server's message is
 * toasted for every reply, but the screen closes only when the reply carries Api.successCode.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityStaffDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.UserDetailsParam;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//员工详情
public class StaffDetailsActivity extends BaseActivity<ActivityStaffDetailsBinding> {

    /**
     * These fields hold the raw extras. The rate fields are strings because StaffListActivity
     * converts each rate with "" + value before putting it in the Intent.
     */
    private String id;//员工id
    private String userName;//姓名
    private String userPhone;//手机号
    private int userSex;//性别  1男 2女
    private String userAddress;//详细地址

    /**
     * The three rate groups (Other, plain, Second) each hold Buy, Transfer and Dealer values. They
     * only seed the edit boxes: toUpdate reads the boxes, not these fields.
     */
    private String StaffOtherBuyRate;
    private String StaffOtherTransferRate;
    private String StaffOtherDealerRate;

    private String StaffBuyRate;
    private String StaffTransferRate;
    private String StaffDealerRate;

    private String StaffSecondBuyRate;
    private String StaffSecondTransferRate;
    private String StaffSecondDealerRate;

    @Override
    protected void viewInit() {
        super.viewInit();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        userName = intent.getStringExtra("userName");
        userPhone = intent.getStringExtra("userPhone");
        // A missing sex extra yields -1, which matches neither branch below, so tvSex keeps
        // whatever text the layout gives it.
        userSex = intent.getIntExtra("userSex", -1);
        userAddress = intent.getStringExtra("userAddress");
        StaffOtherBuyRate = intent.getStringExtra("StaffOtherBuyRate");
        StaffOtherTransferRate = intent.getStringExtra("StaffOtherTransferRate");
        StaffOtherDealerRate = intent.getStringExtra("StaffOtherDealerRate");
        StaffBuyRate = intent.getStringExtra("StaffBuyRate");
        StaffTransferRate = intent.getStringExtra("StaffTransferRate");
        StaffDealerRate = intent.getStringExtra("StaffDealerRate");
        StaffSecondBuyRate = intent.getStringExtra("StaffSecondBuyRate");
        StaffSecondTransferRate = intent.getStringExtra("StaffSecondTransferRate");
        StaffSecondDealerRate = intent.getStringExtra("StaffSecondDealerRate");
        binding.tvName.setText(userName);
        binding.tvPhone.setText(userPhone);
        if (userSex == 1) {
            binding.tvSex.setText("男");
        } else if (userSex == 2) {
            binding.tvSex.setText("女");
        }
        binding.tvAddress.setText(userAddress);
        // A null rate extra leaves its box empty, and the update check then rejects the form until
        // the user types a value.
        binding.etStaffOtherBuy.setText(StaffOtherBuyRate);
        binding.etStaffOtherTransfer.setText(StaffOtherTransferRate);
        binding.etStaffOtherDealer.setText(StaffOtherDealerRate);
        binding.etStaffBuy.setText(StaffBuyRate);
        binding.etStaffTransfer.setText(StaffTransferRate);
        binding.etStaffDealer.setText(StaffDealerRate);
        binding.etStaffSecondBuy.setText(StaffSecondBuyRate);
        binding.etStaffSecondTransfer.setText(StaffSecondTransferRate);
        binding.etStaffSecondDealer.setText(StaffSecondDealerRate);
        // Decimal number input allows digits and one point but no sign. A lone "." can still be
        // typed, and toUpdate's NumberFormatException handler catches it.
        binding.etStaffOtherBuy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etStaffOtherTransfer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etStaffOtherDealer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etStaffBuy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etStaffTransfer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etStaffDealer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etStaffSecondBuy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etStaffSecondTransfer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etStaffSecondDealer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    protected void clickInit() {
        super.clickInit();
        // Back closes the screen without sending anything, so unsaved edits are discarded.
        binding.rlBack.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.rlUpdate.setOnClickListener(new View.OnClickListener() {//修改
            @Override
            public void onClick(View view) {
                // All nine trimmed boxes must be non-empty. Otherwise one generic toast is shown
                // and nothing is sent.
                if (!TextUtils.isEmpty(binding.etStaffOtherBuy.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.etStaffOtherTransfer.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.etStaffOtherDealer.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.etStaffBuy.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.etStaffTransfer.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.etStaffDealer.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.etStaffSecondBuy.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.etStaffSecondTransfer.getText().toString().trim()) &&
                        !TextUtils.isEmpty(binding.etStaffSecondDealer.getText().toString().trim())) {
                    toUpdate();
                } else {
                    ToastUtil.show(context, "比例不能为空");
                }
            }
        });
    }

    private void toUpdate() {//修改请求
        // Without the staff id the request has no target, so it is refused before the loader is
        // shown.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.show(context, "身份异常");
            return;
        }
        netLoad.show();
        UserDetailsParam param = new UserDetailsParam();
        param.setUserId(id);
        // Only the user id, type 2 and the nine rates are set on the param here.
        param.setType(2);
        // Parsing runs before the request, so one bad box aborts the whole update. For example,
        // "0.5" parses to 0.5, while "." throws and jumps to the catch.
        try {
            param.setStaffOtherBuyRate(Double.valueOf(binding.etStaffOtherBuy.getText().toString().trim()));
            param.setStaffOtherTransferRate(Double.valueOf(binding.etStaffOtherTransfer.getText().toString().trim()));
            param.setStaffOtherDealerRate(Double.valueOf(binding.etStaffOtherDealer.getText().toString().trim()));
            param.setStaffBuyRate(Double.valueOf(binding.etStaffBuy.getText().toString().trim()));
            param.setStaffTransferRate(Double.valueOf(binding.etStaffTransfer.getText().toString().trim()));
            param.setStaffDealerRate(Double.valueOf(binding.etStaffDealer.getText().toString().trim()));
            param.setStaffSecondBuyRate(Double.valueOf(binding.etStaffSecondBuy.getText().toString().trim()));
            param.setStaffSecondTransferRate(Double.valueOf(binding.etStaffSecondTransfer.getText().toString().trim()));
            param.setStaffSecondDealerRate(Double.valueOf(binding.etStaffSecondDealer.getText().toString().trim()));
        } catch (NumberFormatException e) {
            // The loader is already showing, so it must be dismissed here or it would stay on
            // screen.
            netLoad.dismiss();
            ToastUtil.show(context, "比例格式错误");
            return;
        }
        // The call runs on the IO scheduler and its result arrives on the main thread, so the
        // callbacks below can touch views and netLoad directly.
        RetrofitManager.getInstance().apiService()
                .updateUserDetails(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        // The server message is toasted for success and failure alike. Only
                        // Api.successCode closes the screen, which returns to StaffListActivity,
                        // whose onResume reloads the list.
                        netLoad.dismiss();
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure only hides the loader. No message is shown, and the
                        // screen stays open with the edited values for another try.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
