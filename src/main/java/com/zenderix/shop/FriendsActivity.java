/*
 * Screen on the friend-apply layout that adds nothing to BaseActivity's setup: both hooks only
 * call super.
 */
package com.zenderix.shop;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityFriendsApplyBinding;

public class FriendsActivity extends BaseActivity<ActivityFriendsApplyBinding> {
    @Override
    protected void viewInit() {
        super.viewInit();
    }

    @Override
    protected void clickInit() {
        super.clickInit();
    }
}
