/*
 * Shows one user's profile in one of two ways, chosen by the "type" extra. Type 1 takes id, name,
 * phone, sex code and creation time straight from the intent. Type 2 takes only an id and loads
 * the same fields from the server with getUserInfo. A missing extra, read as 0, closes the screen
 * with a toast. Both paths map sex codes 1 and 2 to the two gender labels and fill the same five
 * text views.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityUserDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserDetailsActivity extends BaseActivity<ActivityUserDetailsBinding> {

    @Override
    protected void viewInit() {
        super.viewInit();
        Intent intent = getIntent();
        // Default 0 marks a missing extra; values other than 0, 1 and 2 match no branch and leave
        // every view blank with no message.
        int type = intent.getIntExtra("type", 0);
        if (type == 0) {
            ToastUtil.show(context, "用户异常");
            finish();
        } else if (type == 1) {
            String id = intent.getStringExtra("id");
            String name = intent.getStringExtra("name");
            String phone = intent.getStringExtra("phone");
            // Default 0 marks a missing sex code, which the check below treats as invalid, just
            // like an empty string.
            int sex = intent.getIntExtra("sex", 0);
            String createTime = intent.getStringExtra("createTime");

            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)
                    || TextUtils.isEmpty(phone) || TextUtils.isEmpty(createTime) || sex == 0) {
                ToastUtil.show(context, "用户异常");
                finish();
            }
            binding.tvId.setText(id);
            binding.tvName.setText(name);
            binding.tvPhone.setText(phone);
            // Only codes 1 and 2 have labels; any other non-zero code leaves the sex view
            // untouched.
            if (sex == 1) {
                binding.tvSex.setText("男");
            } else if (sex == 2) {
                binding.tvSex.setText("女");
            }
            binding.tvTime.setText(createTime);
        } else if(type == 2) {
            String id = intent.getStringExtra("id");
            if (TextUtils.isEmpty(id)) {
                ToastUtil.show(context, "用户异常");
                finish();
                // Returning here keeps getUserInfo from being called with an empty id.
                return;
            }
            getUserInfo(id);
        }

    }

    /**
     * The parameter is the id taken from the intent, not the signed-in user's userId used by the
     * other screens.
     */
    private void getUserInfo(String userId) {
        RetrofitManager.getInstance()
                .apiService()
                .getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<UserBean> resultBean) {
                        // A non-success code, null data and a network error all end the same way,
                        // with a toast and a closed screen, and none of them fills any view.
                        if (resultBean.getCode() == Api.successCode) {
                            if (resultBean.getData() != null) {
                                UserBean data = resultBean.getData();
                                binding.tvId.setText(data.getId());
                                binding.tvName.setText(data.getUserName());
                                binding.tvPhone.setText(data.getUserPhone());
                                // Same code-to-label mapping as the type 1 path, so both paths
                                // show the same text for a given code.
                                if (data.getUserSex() == 1) {
                                    binding.tvSex.setText("男");
                                } else if (data.getUserSex() == 2) {
                                    binding.tvSex.setText("女");
                                }
                                binding.tvTime.setText(data.getCreateTime());
                            } else {
                                ToastUtil.show(context, "用户异常");
                                finish();
                            }
                        } else {
                            ToastUtil.show(context, "用户异常");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(context, "用户异常");
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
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
    }
}
