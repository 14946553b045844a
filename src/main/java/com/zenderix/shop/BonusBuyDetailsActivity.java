/*
 * Shows a purchase record whose id, product name, paid amount and creation time arrive as String
 * extras from BonusDetailsActivity for record types 5 and 8. If any extra is empty, it shows an
 * error toast and finishes.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityBonusUserBuyDetailsBinding;
import com.zenderix.shop.utils.ToastUtil;

public class BonusBuyDetailsActivity extends BaseActivity<ActivityBonusUserBuyDetailsBinding> {
    @Override
    protected void viewInit() {
        super.viewInit();
        Intent intent=getIntent();
        String id=intent.getStringExtra("id");
        String productName=intent.getStringExtra("productName");
        String payBalance=intent.getStringExtra("payBalance");
        String createTime=intent.getStringExtra("createTime");
        // finish() does not end this method, so the text views below are still filled with
        // whatever values arrived.
        if (TextUtils.isEmpty(id)||TextUtils.isEmpty(productName)||TextUtils.isEmpty(payBalance)||TextUtils.isEmpty(createTime)){
            ToastUtil.show(context,"数据异常");
            finish();
        }
        binding.tvId.setText(id);
        binding.tvProductName.setText(productName);
        binding.tvBalance.setText(payBalance);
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
