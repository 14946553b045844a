/*
 * Shows the poster layout with nothing added to the base class's view setup. clickInit wires the
 * back row to finish the activity and return to the previous screen.
 */
package com.zenderix.shop;

import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityPosterBinding;

public class PosterActivity extends BaseActivity<ActivityPosterBinding> {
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
