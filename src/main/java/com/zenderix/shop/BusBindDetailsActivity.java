/*
 * Shows one user's details, which arrive as Intent extras, lets the user edit the two rate fields,
 * and posts the new rates to the server. viewInit copies the extras into the views and keeps the
 * user id in the id field. clickInit wires the buttons, and the confirm button runs toUpdate only
 * when both rate fields are non-blank. The same id is passed as "userId" to the bonus, charge and
 * branch screens, and the screen closes itself after a successful update.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityBusBindDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.UserDetailsParam;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 商家绑定-用户详情
 */
public class BusBindDetailsActivity extends BaseActivity<ActivityBusBindDetailsBinding> {

    /**
     * Id of the user on screen, set from the "id" extra in viewInit. Every later request and
     * navigation uses it, and viewInit closes the screen if it is null or empty.
     */
    private String id;

    @Override
    protected void viewInit() {
        super.viewInit();

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            ToastUtil.show(context, "用户异常");
            finish();
            return;
        }

        String name = intent.getStringExtra("name");
        String phone = intent.getStringExtra("phone");
        // -1 is the fallback when the extra is absent. Only 1 and 2 set a label below, so -1 or
        // any other value leaves tvSex as the layout set it.
        int sex = intent.getIntExtra("sex", -1);
        String address = intent.getStringExtra("userAddress");
        String shopType = intent.getStringExtra("shopType");
        String shopTypeSecond = intent.getStringExtra("shopTypeSecond");
        String busType = intent.getStringExtra("busType");
        String shopTransfer = intent.getStringExtra("shopTransferRate");
        String shopBuy = intent.getStringExtra("shopBuyRate");
        String createTime = intent.getStringExtra("createTime");

        binding.tvName.setText(name);
        binding.tvPhone.setText(phone);
        if (sex == 1) {
            binding.tvSex.setText("男");
        } else if (sex == 2) {
            binding.tvSex.setText("女");
        }

        binding.tvAddress.setText(address);
        binding.tvShopType.setText(shopType);
        binding.tvShopTypeSecond.setText(shopTypeSecond);
        binding.tvBusType.setText(busType);
        binding.tvTime.setText(createTime);
        binding.etShopTransfer.setText(shopTransfer);
        binding.etShopBuy.setText(shopBuy);

        // Limits the keyboard to digits and a decimal point, so typed rates usually parse in
        // toUpdate. It does not stop entries such as "." that still fail parsing.
        binding.etShopBuy.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etShopTransfer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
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

        binding.rlCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks trim the text first, so a field holding only spaces counts as empty
                // and no request is sent.
                if (TextUtils.isEmpty(binding.etShopTransfer.getText().toString().trim())
                        || TextUtils.isEmpty(binding.etShopBuy.getText().toString().trim())) {
                    ToastUtil.show(context, "比例不能为空");
                } else {
                    toUpdate();
                }
            }
        });

        binding.rlBonusDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BonusDetailsActivity.class);
                intent.putExtra("userId", id);
                startActivity(intent);
            }
        });

        binding.rlChargeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChargeDetailsActivity.class);
                intent.putExtra("userId", id);
                startActivity(intent);
            }
        });

        binding.rlBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DealBranchActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("userId", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the update parameters from the id field and both rate fields, sends them on an io
     * thread and handles the reply on the main thread. The loading indicator shown first is
     * dismissed on each exit path: parse failure, reply or error.
     */
    private void toUpdate() {
        netLoad.show();

        UserDetailsParam param = new UserDetailsParam();
        param.setUserId(id);
        param.setType(6);
        try {
            // Both fields are parsed inside one try, so if the buy rate fails after the transfer
            // rate parsed, nothing is sent. For example, "0.5" becomes 0.5, while "." throws
            // NumberFormatException and lands in the format message below.
            param.setShopTransferRate(Double.valueOf(binding.etShopTransfer.getText().toString().trim()));
            param.setShopBuyRate(Double.valueOf(binding.etShopBuy.getText().toString().trim()));
        } catch (NumberFormatException e) {
            netLoad.dismiss();
            ToastUtil.show(context, "比例格式不正确");
            return;
        }

        RetrofitManager.getInstance().apiService()
                .updateUserDetails(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();

                        // The server message is shown whatever the code. Only Api.successCode
                        // closes the screen; any other code keeps the screen open with the typed
                        // values still in the fields for a retry.
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only hides the loading indicator; no message is shown
                        // and the screen stays open.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
