/*
 * Shows the user's account balance, reloading it from the server each time the screen resumes, and
 * links to a transaction-detail screen and a withdrawal screen. The single Disposable field ties
 * each request to the activity: a new load disposes the previous one, and onDestroy disposes the
 * last.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountMoneyBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityMoneyBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MoneyActivity extends BaseActivity<ActivityMoneyBinding> {

    /**
     * Set in onSubscribe. Holds the latest balance request so that it can be cancelled.
     */
    private Disposable cashMoneyDisposable;

    @Override
    protected void viewInit() {
        super.viewInit();
        if(TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"身份异常");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the withdrawal screen shows a fresh balance.
        getCashMoney();
    }

    private void getCashMoney() {
        // Disposing the earlier request first means a late result from it cannot overwrite the
        // newer balance.
        if(cashMoneyDisposable!=null){
            cashMoneyDisposable.dispose();
        }
        netLoad.show();
        RetrofitManager.getInstance().apiService().getCashMoney(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AccountMoneyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        cashMoneyDisposable=d;
                    }

                    @Override
                    public void onNext(ResultBean<AccountMoneyBean> bean) {
                        netLoad.dismiss();
                        if(bean.getCode()==Api.successCode){
                            // A successful response with no data is shown as a zero balance.
                            // Otherwise getAllMoney() is appended after the currency sign as
                            // returned, with no reformatting.
                            if(bean.getData()!=null){
                                binding.tvMoney.setText("￥"+bean.getData().getAllMoney());
                            }else{
                                binding.tvMoney.setText("￥0.00");
                            }
                        }else{
                            // Any non-success code ends this screen with a toast.
                            ToastUtil.show(context,"余额数据异常");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors only hide the loader and keep whatever balance was last
                        // shown.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        if(cashMoneyDisposable!=null){
            cashMoneyDisposable.dispose();
        }
        super.onDestroy();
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
        binding.rlRightDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,DealBranchActivity.class);
                // Opens the detail screen with type 0 and passes the user id explicitly as an
                // extra.
                intent.putExtra("type",0);
                intent.putExtra("userId",userId);
                startActivity(intent);
            }
        });
        binding.btnTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,CashMoneyActivity.class));
            }
        });
    }
}
