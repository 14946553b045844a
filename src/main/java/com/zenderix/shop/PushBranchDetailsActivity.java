/*
 * Shows one record's id, user phone, balance and creation time, all read as string extras from the
 * launching intent, with no network request. If any of the four is null or empty, a toast reports
 * the problem and the screen is finished.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityPushBranchDetailsBinding;
import com.zenderix.shop.utils.ToastUtil;

/**
 * 详情
 */
public class PushBranchDetailsActivity extends BaseActivity<ActivityPushBranchDetailsBinding> {
    private String id;
    private String userPhone;
    private String balance;
    private String createTime;

    @Override
    protected void viewInit() {
        super.viewInit();

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        userPhone = intent.getStringExtra("userPhone");
        balance = intent.getStringExtra("balance");
        createTime = intent.getStringExtra("createTime");
        // TextUtils.isEmpty treats null and "" the same, so a missing extra and an empty one take
        // the same path.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(userPhone) || TextUtils.isEmpty(balance) || TextUtils.isEmpty(createTime)){
            ToastUtil.show(context,"数据详情异常");
            finish();
        }


        binding.tvId.setText(id);
        binding.tvUserPhone.setText(userPhone);
        binding.tvBalance.setText(balance);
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
