/*
 * Edits the six commission rates of one agent picked in the agent list. The agent's id, profile
 * fields and current rates arrive as intent extras. The profile is shown read-only and the rates
 * fill editable decimal fields. Saving checks that every rate field is non-empty, parses each to a
 * Double and posts them with the id. The screen closes when the server answers with the success
 * code, and the list reloads itself when it resumes.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityAgentDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.UserDetailsParam;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AgentDetailsActivity extends BaseActivity<ActivityAgentDetailsBinding> {
    /**
     * These private fields hide the inherited userName and userPhone, so in this class they
     * describe the agent being edited, not the signed-in user. The rates are read under the
     * capitalised keys the agent list writes.
     */
    private String id, userName, userPhone, userAddress, agentOtherBuyRate, agentOtherTransferRate, agentOtherDealerRate, agentBuyRate, agentTransferRate, agentDealerRate;
    private int userSex;

    @Override
    protected void viewInit() {
        super.viewInit();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        userName = intent.getStringExtra("userName");
        userPhone = intent.getStringExtra("userPhone");
        // -1 is the fallback when the extra is missing; only 1 and 2 map to a label below, and any
        // other value leaves tvSex as the layout set it.
        userSex = intent.getIntExtra("userSex", -1);
        userAddress = intent.getStringExtra("userAddress");
        agentOtherBuyRate = intent.getStringExtra("AgentOtherBuyRate");
        agentOtherTransferRate = intent.getStringExtra("AgentOtherTransferRate");
        agentOtherDealerRate = intent.getStringExtra("AgentOtherDealerRate");
        agentBuyRate = intent.getStringExtra("AgentBuyRate");
        agentTransferRate = intent.getStringExtra("AgentTransferRate");
        agentDealerRate = intent.getStringExtra("AgentDealerRate");
        binding.tvName.setText(userName);
        binding.tvPhone.setText(userPhone);
        if (userSex == 1) {
            binding.tvSex.setText("男");
        } else if (userSex == 2) {
            binding.tvSex.setText("女");
        }
        binding.tvAddress.setText(userAddress);
        binding.etAgentOtherBuy.setText(agentOtherBuyRate);
        binding.etAgentOtherTransfer.setText(agentOtherTransferRate);
        binding.etAgentOtherDealer.setText(agentOtherDealerRate);
        binding.etAgentBuy.setText(agentBuyRate);
        binding.etAgentTransfer.setText(agentTransferRate);
        binding.etAgentDealer.setText(agentDealerRate);

        // Limits the keyboard to digits and a decimal point; that alone does not make the text
        // parsable, which toUpdate checks.
        binding.etAgentOtherBuy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etAgentOtherTransfer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etAgentOtherDealer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        binding.etAgentBuy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etAgentTransfer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etAgentDealer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

    }

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.rlUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed so a field holding only spaces counts as empty.
                if (TextUtils.isEmpty(binding.etAgentOtherBuy.getText().toString().trim())
                        || TextUtils.isEmpty(binding.etAgentOtherTransfer.getText().toString().trim())
                        || TextUtils.isEmpty(binding.etAgentOtherDealer.getText().toString().trim())
                        || TextUtils.isEmpty(binding.etAgentBuy.getText().toString().trim())
                        || TextUtils.isEmpty(binding.etAgentTransfer.getText().toString().trim())
                        || TextUtils.isEmpty(binding.etAgentDealer.getText().toString().trim())
                ) {
                    ToastUtil.show(context, "比例不能为空");
                } else {
                    toUpdate();
                }

            }
        });
    }

    private void toUpdate() {
        // Checked before the loading dialog is shown, so this early return has nothing to dismiss.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.show(context, "身份异常");
            return;
        }
        netLoad.show();
        UserDetailsParam param = new UserDetailsParam();
        // Only the id and the six rates are set; the displayed name, phone, sex and address are
        // not part of the update.
        param.setUserId(id);
        // All six values are parsed before anything is sent, so one bad field stops the whole
        // update. For example, "2.5" parses to 2.5, while a lone "." passes the empty check but
        // throws NumberFormatException here. The catch must dismiss the dialog shown above because
        // no request will follow.
        try {
            param.setAgentOtherBuyRate(Double.valueOf(binding.etAgentOtherBuy.getText().toString().trim()));
            param.setAgentOtherTransferRate(Double.valueOf(binding.etAgentOtherTransfer.getText().toString().trim()));
            param.setAgentOtherDealerRate(Double.valueOf(binding.etAgentOtherDealer.getText().toString().trim()));
            param.setAgentBuyRate(Double.valueOf(binding.etAgentBuy.getText().toString().trim()));
            param.setAgentTransferRate(Double.valueOf(binding.etAgentTransfer.getText().toString().trim()));
            param.setAgentDealerRate(Double.valueOf(binding.etAgentDealer.getText().toString().trim()));
        } catch (NumberFormatException e) {
            netLoad.dismiss();
            ToastUtil.show(context, "比例格式错误");
            return;
        }

        RetrofitManager.getInstance().apiService().updateUserDetails(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only dismisses the dialog; the screen stays open with
                        // the edited values so the user can try again.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
