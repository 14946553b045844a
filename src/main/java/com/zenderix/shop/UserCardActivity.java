/*
 * Shows the signed-in user's cards, fetched by getUserCard, and links to AddCardActivity. viewInit
 * requires both the inherited userId and a "userCard" extra; if either is empty it closes the
 * screen and skips the fetch. The list's layout manager and adapter are attached only once the
 * server answers with Api.successCode and data. The subscription handle is kept so onDestroy can
 * cancel a request that is still running.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.UserCardAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserCardBean;
import com.zenderix.shop.databinding.ActivityUserCardBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserCardActivity extends BaseActivity<ActivityUserCardBinding> {

    /**
     * Comes from the launching intent and is only passed on to AddCardActivity; the card request
     * itself is keyed by userId.
     */
    private String userCard;
    /**
     * Set in onSubscribe so that onDestroy can dispose it and stop onNext from running against a
     * destroyed screen.
     */
    private Disposable disposable;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ededed")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        Intent intent = getIntent();
        userCard = intent.getStringExtra("userCard");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userCard)) {
            ToastUtil.show(context, "身份异常");
            finish();
            // Returning here keeps the card request from being sent when either identity value is
            // missing.
            return;
        }

        getUserCard();
    }

    private void getUserCard() {
        // The loading indicator is dismissed in both onNext and onError.
        netLoad.show();
        RetrofitManager.getInstance()
                .apiService()
                .getUserCard(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<UserCardBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResultBean<List<UserCardBean>> resultBean) {
                        netLoad.dismiss();
                        // Any other code, or null data, leaves the list without an adapter and
                        // shows no message.
                        if (resultBean.getCode() == Api.successCode && resultBean.getData() != null) {
                            UserCardAdapter adapter = new UserCardAdapter(context, resultBean.getData());
                            binding.recCard.setLayoutManager(new LinearLayoutManager(context));
                            binding.recCard.setAdapter(adapter);
                            // Fixed size tells RecyclerView that item changes do not alter its own
                            // size, and turning nested scrolling off stops it from taking part in
                            // nested scroll gestures.
                            binding.recCard.setHasFixedSize(true);
                            binding.recCard.setNestedScrollingEnabled(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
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

        binding.rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AddCardActivity.class);
                // The userCard value from this screen's intent is passed on unchanged.
                intent.putExtra("userCard", userCard);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // disposable stays null when viewInit returned before subscribing, and the isDisposed
        // check skips a handle that was already cancelled.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
