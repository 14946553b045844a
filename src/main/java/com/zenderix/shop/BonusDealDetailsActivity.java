/*
 * Shows a transfer record that BonusDetailsActivity sends for types 3 and 4 as six String extras.
 * The two phone numbers go to the sender and receiver fields, and the balance and charge balance
 * go to their own views. Any empty extra triggers an error toast and finish.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityBonusDealDetailsBinding;
import com.zenderix.shop.utils.ToastUtil;

public class BonusDealDetailsActivity extends BaseActivity<ActivityBonusDealDetailsBinding> {
    @Override
    protected void viewInit() {
        super.viewInit();
        Intent intent=getIntent();
        String id=intent.getStringExtra("id");
        String localPhone=intent.getStringExtra("localPhone");
        String serverPhone=intent.getStringExtra("serverPhone");
        String balance=intent.getStringExtra("balance");
        String chargeBalance=intent.getStringExtra("chargeBalance");
        String createTime=intent.getStringExtra("createTime");
        // All six extras are required; a record with any null or empty value, even one not
        // essential to the display, is treated as bad data.
        if (TextUtils.isEmpty(id)||TextUtils.isEmpty(localPhone)||TextUtils.isEmpty(serverPhone)||TextUtils.isEmpty(balance)||
                TextUtils.isEmpty(chargeBalance)||TextUtils.isEmpty(createTime)){
            ToastUtil.show(context,"数据异常");
            finish();
        }

        binding.tvId.setText(id);
        // localPhone fills the sending-side field and serverPhone fills the receiving-side field.
        binding.tvSendPhone.setText(localPhone);
        binding.tvReceivePhone.setText(serverPhone);
        binding.tvBalance.setText(balance);
        binding.tvChargeBalance.setText(chargeBalance);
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
