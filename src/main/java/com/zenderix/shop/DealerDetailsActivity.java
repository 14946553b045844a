/*
 * Shows one dealer's account details and lets the operator approve or reject that dealer. viewInit
 * reads the required "dealerId" extra and loads the details into the views. The agree and reject
 * buttons both call toDealerJudge with the same id and differ only in the state value. A
 * successful judgement finishes the screen, and a failure keeps it open with a toast.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.DealerDetailsBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityDealerDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.IdentityJudgeParam;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DealerDetailsActivity extends BaseActivity<ActivityDealerDetailsBinding> {

    /**
     * Read once in viewInit; used for the details request and as the user id of the judgement.
     */
    private String dealerId;

    @Override
    protected void viewInit() {
        super.viewInit();
        dealerId = getIntent().getStringExtra("dealerId");
        // Without an id the screen closes, and the return skips the details request.
        if(TextUtils.isEmpty(dealerId)){
            ToastUtil.show(context,"用户异常");
            finish();
            return;
        }
        getDealerDetails(dealerId);
    }

    private void getDealerDetails(String dealerId){
        RetrofitManager.getInstance().apiService()
                .getDealerDetails(dealerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<DealerDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<DealerDetailsBean> bean) {
                        // Views are filled only for a success code with data. Any other reply, and
                        // any error, leaves the layout text as it is and shows no message.
                        if(bean.getCode() == Api.successCode){
                            if(bean.getData()!=null){
                                binding.tvId.setText(bean.getData().getId());
                                binding.tvPhone.setText(bean.getData().getPhone());
                                binding.tvPPhone.setText(bean.getData().getpPhone());
                                binding.tvBalance.setText(bean.getData().getBalance().toString());
                                binding.tvTime.setText(bean.getData().getCreateTime());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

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
        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDealerJudge(dealerId,1);
            }
        });
        binding.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDealerJudge(dealerId,2);
            }
        });
    }

    /**
     * Sends the dealer id with state set to type (1 from agree, 2 from reject) and enable fixed at
     * 0. The loader covers the screen until a reply or an error arrives.
     */
    private void toDealerJudge(String userId, int type){
        netLoad.show();
        IdentityJudgeParam param = new IdentityJudgeParam();
        param.setUserId(userId);
        param.setState(type);
        param.setEnable(0);
        RetrofitManager.getInstance().apiService()
                .toDealerJudge(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        ToastUtil.show(context,bean.getMsg());
                        // The server message is always shown. Only Api.successCode closes the
                        // screen, so a failed judgement can be retried.
                        if(bean.getCode() == Api.successCode){
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // Network or parsing failures keep the screen open so either button can be
                        // pressed again.
                        ToastUtil.show(context,"网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
