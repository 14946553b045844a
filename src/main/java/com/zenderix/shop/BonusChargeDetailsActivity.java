/*
 * Shows a recharge record built from extras sent by BonusDetailsActivity for type 1 records: id,
 * balance and creation time as Strings and bonusNum as an int. It shows an error toast and
 * finishes when any of them is missing.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityBonusChargeDetailsBinding;
import com.zenderix.shop.utils.ToastUtil;

public class BonusChargeDetailsActivity extends BaseActivity<ActivityBonusChargeDetailsBinding> {
    @Override
    protected void viewInit() {
        super.viewInit();
        Intent intent=getIntent();
        String id=intent.getStringExtra("id");
        String balance=intent.getStringExtra("balance");
        // The default of -1 marks a missing extra, so the check below rejects only negative counts
        // and accepts 0.
        int bonusNum=intent.getIntExtra("bonusNum",-1);
        String createTime=intent.getStringExtra("createTime");
        if (TextUtils.isEmpty(id)||TextUtils.isEmpty(balance)||bonusNum<0||TextUtils.isEmpty(createTime)){
            ToastUtil.show(context,"数据异常");
            finish();
        }
        binding.tvId.setText(id);
        binding.tvMoney.setText(balance);
        // Appending "" turns the int into text; passing the int itself to setText would treat it
        // as a string resource id.
        binding.tvBonusNum.setText(bonusNum+"");
        binding.tvTime.setText(createTime);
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
