/*
 * Shows the plan layout with nothing added to the base class's view setup. clickInit wires the
 * back row to finish the activity and return to the previous screen.
 */
package com.zenderix.shop;

import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityPlanBinding;

public class PlanActivity extends BaseActivity<ActivityPlanBinding> {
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
