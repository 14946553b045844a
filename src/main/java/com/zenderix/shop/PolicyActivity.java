package com.zenderix.shop;

import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityPolicyBinding;

/**
 * Static terms page opened from the management hub; the back row closes it.
 */
public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {
    @Override
    protected void viewInit() {
        super.viewInit();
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
