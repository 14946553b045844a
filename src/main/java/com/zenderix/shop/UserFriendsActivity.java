/*
 * Shows the signed-in user's friends list, fetched once from queryUserFriend when the view is set
 * up. The reply handler attaches a layout manager and a UserFriendsAdapter over the returned list,
 * and the back button closes the screen.
 */
package com.zenderix.shop;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.UserFriendsAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityUserFriendsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserFriendsActivity extends BaseActivity<ActivityUserFriendsBinding> {

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ededed")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        // The list is requested only here, so it is loaded once each time the activity is created
        // and is not reloaded on return.
        getUserFriends();
    }

    private void getUserFriends() {
        // The friends query is keyed by the inherited userPhone, not by userId as on the other
        // screens.
        RetrofitManager.getInstance()
                .apiService()
                .queryUserFriend(userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<UserBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<UserBean>> resultBean) {
                        // The layout manager and adapter are attached only for code 0 with data.
                        // Any other answer leaves the list empty with no message; a network
                        // error shows a short notice.
                        if (resultBean.getCode() == Api.successCode && resultBean.getData() != null) {
                            // The layout manager is attached inside the reply, together with the
                            // adapter, so an empty or failed reply leaves the RecyclerView with
                            // neither.
                            binding.recFriends.setLayoutManager(new LinearLayoutManager(context));
                            UserFriendsAdapter adapter = new UserFriendsAdapter(context, resultBean.getData());
                            binding.recFriends.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a short notice is shown; the screen stays open and nothing retries
                        // the request.
                        ToastUtil.show(context, "获取好友列表失败");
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
