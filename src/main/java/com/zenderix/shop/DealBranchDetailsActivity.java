/*
 * Shows six text values from the launching Intent in six text views, or closes with a toast when
 * any of them is missing. viewInit reads the extras into fields and then copies them into the
 * binding, and the back row finishes the screen.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityDealBranchDetailsBinding;
import com.zenderix.shop.utils.ToastUtil;

/**
 *  经销商支行详情页
 * */
public class DealBranchDetailsActivity extends BaseActivity<ActivityDealBranchDetailsBinding> {

    /**
     * Each of the six fields is filled from a String extra whose key matches the field name, and
     * is shown as it arrives, with no formatting.
     */
    private String id;//支行Id
    private String localPhone;
    private String serverPhone;//客服电话
    private String balance;
    private String chargeBalance;
    private String createTime;//创建时间


    @Override
    protected void viewInit() {
        super.viewInit();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        localPhone = intent.getStringExtra("localPhone");
        serverPhone = intent.getStringExtra("serverPhone");
        balance = intent.getStringExtra("balance");
        chargeBalance = intent.getStringExtra("chargeBalance");
        createTime = intent.getStringExtra("createTime");

        // A null or empty value in any of the six extras counts as bad data. finish() only asks
        // for the screen to close, so the setText calls below still run.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(localPhone) || TextUtils.isEmpty(serverPhone) || TextUtils.isEmpty(balance) || TextUtils.isEmpty(chargeBalance) || TextUtils.isEmpty(createTime)){
            ToastUtil.show(context,"数据详情异常");
            finish();
        }


        binding.tvId.setText(id);
        binding.tvLocalPhone.setText(localPhone);
        binding.tvServerPhone.setText(serverPhone);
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
                // Closing here goes back to whichever screen started this one.
                finish();
            }
        });
    }
}
