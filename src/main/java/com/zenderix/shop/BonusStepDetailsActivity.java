/*
 * Shows one bonus step record whose id, step count, balance and creation time arrive as intent
 * extras. viewInit reads and checks them, then fills four text views, and clickInit makes the back
 * button close the screen.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityBonusStepDetailsBinding;
import com.zenderix.shop.utils.ToastUtil;

public class BonusStepDetailsActivity extends BaseActivity<ActivityBonusStepDetailsBinding> {

    @Override
    protected void viewInit() {
        super.viewInit();
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // The default of -1 marks a missing extra, so the userStep < 0 check catches both absence
        // and any negative value.
        int userStep = intent.getIntExtra("userStep", -1);
        String balance = intent.getStringExtra("balance");
        String createTime = intent.getStringExtra("createTime");
        // Any empty string or negative step shows an error toast and calls finish.
        if (TextUtils.isEmpty(id) || userStep < 0 || TextUtils.isEmpty(balance) || TextUtils.isEmpty(createTime)) {
            ToastUtil.show(context, "数据异常");
            finish();
        }
        binding.tvId.setText(id);
        // Appending "" turns the int into text, because setText with an int would look it up as a
        // resource id.
        binding.tvStep.setText(userStep + "");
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
