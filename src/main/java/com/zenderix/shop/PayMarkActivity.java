/*
 * Shows the pay-mark layout with a back row. viewInit paints a white status bar with dark icons
 * and fits the content to the system windows. clickInit makes the back row close the activity and
 * return to the previous screen.
 */
package com.zenderix.shop;

import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityPayMarkBinding;
import com.gyf.barlibrary.ImmersionBar;

public class PayMarkActivity extends BaseActivity<ActivityPayMarkBinding> {
    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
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
