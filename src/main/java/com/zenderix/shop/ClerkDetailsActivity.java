/*
 * Displays one clerk's profile from intent extras and links to that clerk's bonus, charge and
 * transaction screens. viewInit fills the fields once, and each click handler forwards the "id"
 * extra as "userId" to the screen it opens.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.databinding.ActivityClerkDetailsBinding;
import com.zenderix.shop.utils.ToastUtil;

/**
 * 业务员详情页
 */
public class ClerkDetailsActivity extends BaseActivity<ActivityClerkDetailsBinding> {
    private String id;

    @Override
    protected void viewInit() {
        super.viewInit();
        Intent data = getIntent();
        id = data.getStringExtra("id");
        // An empty id shows a toast and finishes, since each linked screen receives it as its
        // userId.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.show(context, "用户异常");
            this.finish();
        }
        String userName = data.getStringExtra("userName");
        String userPhone = data.getStringExtra("userPhone");
        // Defaults to -1 when the extra is absent. Only 1 and 2 set a label, and any other value
        // leaves tvSex as the layout set it.
        int userSex = data.getIntExtra("userSex", -1);
        String userAddress = data.getStringExtra("userAddress");
        // The list screen turns the rate and the creation time into Strings by appending an empty
        // string, which is why they are read with getStringExtra.
        String clerkTransferRate = data.getStringExtra("clerkTransferRate");
        String time = data.getStringExtra("createTime");
        binding.tvName.setText(userName);
        binding.tvPhone.setText(userPhone);
        if (userSex == 1) {
            binding.tvSex.setText("男");
        } else if (userSex == 2) {
            binding.tvSex.setText("女");
        }
        binding.tvAddress.setText(userAddress);
        binding.tvTime.setText(time);
        binding.etTransfer.setText(clerkTransferRate);
        // Limits the keyboard to digits with a decimal point and no sign, as a rate value needs.
        binding.etTransfer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });//返回按钮
        binding.rlBonusDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three detail screens receives the clerk's id under the key "userId".
                // ClerkChargeDetailsActivity closes itself when that value is empty.
                Intent intent = new Intent(context, ClerkBonusDetailsActivity.class);
                intent.putExtra("userId", id);
                startActivity(intent);
            }
        });
        binding.rlChargeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClerkChargeDetailsActivity.class);
                intent.putExtra("userId", id);
                startActivity(intent);
            }
        });//代充/消费明细
        binding.rlBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DealBranchActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("userId", id);
                startActivity(intent);
            }
        });//交易明细
    }
}
