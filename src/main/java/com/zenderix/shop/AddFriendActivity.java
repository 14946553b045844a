/*
 * Shows another user's name and avatar, passed in by the caller, and lets the signed-in user add
 * them as a friend. A click first rejects adding oneself, then posts both phone numbers to the
 * server. On the success code it also sends an add-friend message over the shared socket client
 * when one exists and is open, then closes the screen.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityAddFriendBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.UserFriendsParam;
import com.zenderix.shop.socket.SocketConstant;
import com.zenderix.shop.utils.ChatUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddFriendActivity extends BaseActivity<ActivityAddFriendBinding> {
    /**
     * All three come from the launching intent; friendsPhone is compared with the inherited
     * userPhone and then sent to the server and over the socket.
     */
    private String friendsPhone,friendsName,friendsHeadImg;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ffffff")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        Intent intent = getIntent();
        friendsPhone = intent.getStringExtra("friendsPhone");
        friendsName = intent.getStringExtra("friendsName");
        friendsHeadImg = intent.getStringExtra("friendsHeadImg");
        binding.tvName.setText(friendsName);
        // The avatar path is appended to the server base URL; if loading fails the app logo is
        // shown instead.
        Glide.with(context).load("http://shop.example:60001/" + friendsHeadImg).error(R.mipmap.gjk_logo).into(binding.cvHead);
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
        binding.rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (friendsPhone.equals(userPhone)) {
                    ToastUtil.show(context, "自己不能添加自己");
                } else {
                    toAdd(userPhone, friendsPhone);
                }
            }
        });
    }

    /**
     * The parameters shadow the inherited userPhone field, so this method and its callback use the
     * values passed in.
     */
    private void toAdd(String userPhone, String friendsPhone) {
        UserFriendsParam param = new UserFriendsParam();
        param.setUserPhone(userPhone);
        param.setFriendsPhone(friendsPhone);
        RetrofitManager.getInstance().apiService().addUserFriend(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            // The socket step does not block the result: a null client is skipped
                            // silently, a closed one only produces a toast, and in both cases the
                            // screen still finishes because the server already reported success.
                            if (SocketConstant.client != null) {
                                if (SocketConstant.client.isOpen()) {
                                    SocketConstant.client.send(new Gson().toJson(ChatUtil.toAddFriends(userPhone, friendsPhone)));
                                } else {
                                    ToastUtil.show(context, "服务中断,网络异常");
                                }
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No loading dialog is shown for this request, so the error path only has
                        // to tell the user.
                        ToastUtil.show(context, "网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
