/*
 * Shows one bound user's profile passed in through intent extras and lets the operator edit that
 * user's shop transfer rate. viewInit copies the extras into the views and keeps the id in a
 * field. That id is reused as "userId" by the bonus, charge and branch buttons and as the subject
 * of the update. The confirm button checks that the rate field is not blank, and then toUpdate
 * parses it as a Double and sends the update. The server message is toasted in either case, and
 * the screen closes only on the success code.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityShopBindDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.UserDetailsParam;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShopBindDetailsActivity extends BaseActivity<ActivityShopBindDetailsBinding> {

    /**
     * User id from the launching intent, used both as the navigation extra and in the update
     * parameters.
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
        }
        String name = intent.getStringExtra("name");
        String phone = intent.getStringExtra("phone");
        // -1 is the fallback when no sex extra is present. Only 1 and 2 map to a label, and any
        // other value leaves the view's text unchanged.
        int sex = intent.getIntExtra("sex", -1);
        String add = intent.getStringExtra("userAddress");
        String type = intent.getStringExtra("shopType");
        String typeSecond = intent.getStringExtra("shopTypeSecond");
        String rate = intent.getStringExtra("shopTransferRate");
        String time = intent.getStringExtra("createTime");

        binding.tvName.setText(name);
        binding.tvPhone.setText(phone);
        if (sex == 1) {
            binding.tvSex.setText("男");
        } else if (sex == 2) {
            binding.tvSex.setText("女");
        }
        binding.tvAddress.setText(add);
        binding.tvType.setText(type);
        binding.tvTypeSecond.setText(typeSecond);
        binding.tvTime.setText(time);
        binding.etShopTransfer.setText(rate);
        // Asks for a numeric keyboard with a decimal point, such as for 0.35, to match the Double
        // parse in toUpdate.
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
                // Blank or whitespace-only input is rejected here, so toUpdate only sees text that
                // is non-empty after trimming.
                if (TextUtils.isEmpty(binding.etShopTransfer.getText().toString().trim())) {
                    ToastUtil.show(context, "比例不能为空");
                    return;
                }
                toUpdate();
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

    private void toUpdate() {
        // The loader is shown before parsing, so the parse-failure path has to dismiss it itself
        // before returning.
        netLoad.show();
        UserDetailsParam param = new UserDetailsParam();
        param.setUserId(id);
        param.setType(5);
        Double rate;
        try {
            // Double.valueOf accepts text such as "0.5". Input like a lone "." throws, and the
            // user gets a toast instead of a request being sent.
            rate = Double.valueOf(binding.etShopTransfer.getText().toString().trim());
        } catch (NumberFormatException e) {
            netLoad.dismiss();
            ToastUtil.show(context, "比例格式不正确");
            return;
        }
        param.setShopTransferRate(rate);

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
                        // The server message is shown for both outcomes. Only the success code
                        // closes the screen, so a rejected rate stays in the field for correction.
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request failure only hides the loader. No message is shown and the
                        // screen stays open with the entered rate.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
