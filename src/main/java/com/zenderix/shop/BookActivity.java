/*
 * Shows a static screen whose only behaviour is a back button that finishes the activity; viewInit
 * adds nothing to the base setup.
 */
package com.zenderix.shop;

import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityBookBinding;

public class BookActivity extends BaseActivity<ActivityBookBinding> {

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
