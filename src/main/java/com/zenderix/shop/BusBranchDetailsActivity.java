/*
 * Displays one order's fields, all taken from Intent extras in viewInit, without any network
 * request. If any string extra is null or empty, or num is 0, it shows an error toast and closes
 * before filling any view. The back button only finishes the activity.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityBusBranchDetailsBinding;
import com.zenderix.shop.utils.ToastUtil;

/**
 * 商家-订单详情
 */
public class BusBranchDetailsActivity extends BaseActivity<ActivityBusBranchDetailsBinding> {

    private String orderId;
    private String userName;
    private String userPhone;
    private String address;
    private String addressDetails;
    private String productName;
    private String payPrice;
    private String payBalance;
    private int num;
    private String code;
    private String createTime;

    @Override
    protected void viewInit() {
        super.viewInit();

        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        userName = intent.getStringExtra("userName");
        userPhone = intent.getStringExtra("userPhone");
        address = intent.getStringExtra("address");
        addressDetails = intent.getStringExtra("addressDetails");
        productName = intent.getStringExtra("productName");
        payPrice = intent.getStringExtra("payPrice");
        payBalance = intent.getStringExtra("payBalance");
        // 0 is both the fallback for a missing extra and a value the check below rejects, so a
        // missing count and an explicit 0 are treated the same way.
        num = intent.getIntExtra("num", 0);
        code = intent.getStringExtra("code");
        createTime = intent.getStringExtra("createTime");

        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPhone)
                || TextUtils.isEmpty(address) || TextUtils.isEmpty(addressDetails) || TextUtils.isEmpty(productName)
                || TextUtils.isEmpty(payPrice) || TextUtils.isEmpty(payBalance) || num == 0 || TextUtils.isEmpty(code)
                || TextUtils.isEmpty(createTime)
        ) {
            ToastUtil.show(context, "数据详情异常");
            finish();
            return;
        }

        binding.tvOrder.setText(orderId);
        binding.tvUserName.setText(userName);
        binding.tvUserPhone.setText(userPhone);
        binding.tvAddress.setText(address);
        binding.tvDetailsAddress.setText(addressDetails);
        binding.tvProductName.setText(productName);
        // The two amounts stay strings and only get a yuan sign in front. For example, payPrice
        // "12.50" displays as "￥12.50"; no numeric formatting takes place.
        binding.tvPayPrice.setText("￥" + payPrice);
        binding.tvPayBalance.setText("￥" + payBalance);
        // Concatenating with "" turns the int into text. TextView.setText(int) would instead treat
        // the number as a string resource id.
        binding.tvNum.setText(num + "");
        binding.tvCode.setText(code);
        binding.tvCreateTime.setText(createTime);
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
