/*
 * Fragment bound to MyProductFragmentBinding whose viewInit and clickInit overrides only call the
 * BaseFragment versions, adding nothing.
 */
package com.zenderix.shop.fragment;

import com.zenderix.shop.base.BaseFragment;
import com.zenderix.shop.databinding.MyProductFragmentBinding;

public class MyProductFragment extends BaseFragment<MyProductFragmentBinding> {
    @Override
    protected void viewInit() {
        super.viewInit();
    }

    @Override
    protected void clickInit() {
        super.clickInit();
    }
}
