/*
 * Looks up another user by phone number and leads to AddFriendActivity for that user. The search
 * button passes the trimmed phone to toSearch, which calls queryFriend on the IO scheduler and
 * handles the reply on the main thread. A success code shows the result card, filled in by
 * friendsInfo; any other code, or a network error, hides the card and shows a toast. Tapping the
 * card opens AddFriendActivity with the phone, name and avatar path, then closes this screen.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivitySearchFriendBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 搜索添加好友界面
 */

public class SearchFriendActivity extends BaseActivity<ActivitySearchFriendBinding> {

    @Override
    protected void viewInit() {
        // The light status bar colour with dark icons and fitsSystemWindows is applied once, when
        // the view is set up.
        super.viewInit();
        //设置状态栏颜色
        ImmersionBar.with(this)
                .statusBarColor("#ededed")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void clickInit() {
        // Unlike the other screens' overrides, this clickInit does not call super.clickInit.
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or whitespace-only input shows a toast and sends no request.
                if(TextUtils.isEmpty(binding.etSearchPhone.getText().toString().trim())){
                    ToastUtil.show(context, "请输入对方手机号");
                    return;
                }
                toSearch(binding.etSearchPhone.getText().toString().trim());
            }
        });

        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void toSearch(final String friendsPhone){
        RetrofitManager.getInstance().apiService().queryFriend(friendsPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<UserBean> bean) {
                        // On success the card is made visible first and then filled with the
                        // returned user's phone, name and avatar path.
                        if(bean.getCode() == Api.successCode){
                            binding.rlFriends.setVisibility(View.VISIBLE);
                            friendsInfo(bean.getData().getUserPhone(), bean.getData().getUserName(), bean.getData().getHeadImg());
                        } else {
                            // A non-success code hides any card left from an earlier search and
                            // shows the server's message.
                            binding.rlFriends.setVisibility(View.GONE);
                            ToastUtil.show(context, bean.getMsg());
                        }
                    }

                    // A network error hides the card from any earlier search and shows a message.
                    @Override
                    public void onError(Throwable e) {
                        binding.rlFriends.setVisibility(View.GONE);
                        ToastUtil.show(context, "网络错误，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void friendsInfo(final String friendsPhone, final String friendsName, final String headImg){
        binding.tvFriendsName.setText(friendsName);
        // The avatar is loaded from a fixed server base with the returned headImg path appended to
        // it.
        Glide.with(context).load("http://shop.example:60001/" + headImg).into(binding.ivFriendsIcon);
        // Each successful search sets a new listener, so a tap always uses the values from the
        // latest result.
        binding.rlFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddFriendActivity.class);
                intent.putExtra("friendsPhone", friendsPhone);
                intent.putExtra("friendsName", friendsName);
                intent.putExtra("friendsHeadImg", headImg);
                startActivity(intent);
                // This screen finishes right after AddFriendActivity starts, so going back from
                // there skips it.
                finish();
            }
        });
    }
}
