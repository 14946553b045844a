/*
 * Fetches friend-apply entries for the signed-in phone and lets the user act on one. viewInit
 * styles the status bar and calls getFriendsApply, which queries entries for userPhone and fills
 * recApply. A click in FriendsApplyAdapter reports a state and the clicked entry to toUpdate,
 * which sends the change and closes the screen when the server accepts it.
 */
package com.zenderix.shop;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.FriendsApplyAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserFriendsBean;
import com.zenderix.shop.databinding.ActivityFriendsApplyBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.UserFriendsParam;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FriendsApplyActivity extends BaseActivity<ActivityFriendsApplyBinding> {
    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(FriendsApplyActivity.this).statusBarColor("#EDEDED").fitsSystemWindows(true).statusBarDarkFont(true).init();
        getFriendsApply();
    }

    private void getFriendsApply() {
        RetrofitManager.getInstance().apiService().queryApplyFriend(userPhone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<List<UserFriendsBean>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResultBean<List<UserFriendsBean>> bean) {
                // The list is built only for a success code with a non-null, non-empty data list;
                // in every other case recApply stays empty and no toast appears.
                if (bean.getCode() == Api.successCode) {
                    if (bean.getData() != null) {
                        if (bean.getData().size() > 0) {
                            binding.recApply.setLayoutManager(new LinearLayoutManager(context));
                            FriendsApplyAdapter adapter = new FriendsApplyAdapter(context, bean.getData());
                            binding.recApply.setAdapter(adapter);
                            // The adapter reports the chosen state with its entry, and the state
                            // is forwarded unchanged to toUpdate.
                            adapter.setClickListener(new FriendsApplyAdapter.OnClickListener() {
                                @Override
                                public void onClick(int state, UserFriendsBean bean) {
                                    toUpdate(state, bean);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtil.show(context, "好友申请获取失败,请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Copies id, both phone numbers and type from the clicked entry and takes state from the
     * click, so the server gets the record as loaded plus the new state.
     */
    private void toUpdate(int state, UserFriendsBean bean) {
        UserFriendsParam param = new UserFriendsParam();
        param.setId(bean.getId());
        param.setUserPhone(bean.getUserPhone());
        param.setFriendsPhone(bean.getFriendsPhone());
        param.setState(state);
        param.setType(bean.getType());
        RetrofitManager.getInstance().apiService().updateUserFriend(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<RegisterBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResultBean<RegisterBean> registerBeanResultBean) {
                ToastUtil.show(context, registerBeanResultBean.getMsg());
                // The server message is always shown; on success the whole screen closes rather
                // than refreshing the list in place.
                if (registerBeanResultBean.getCode() == Api.successCode) {
                    finish();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Transport failures keep the screen open so the user can try again from the same
                // list.
                ToastUtil.show(context, "操作失败,请稍后重试");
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
            public void onClick(View v) {
                finish();
            }
        });
    }
}
