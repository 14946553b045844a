/*
 * Shows the current merchant's shop details on a read-only screen, fetched once when the screen is
 * built. viewInit checks that the inherited userId is present, then getShopDetails requests the
 * details off the main thread. The response fills the bound text fields and five circular images
 * on the main thread. The subscription is kept in a field so onDestroy can cancel a request still
 * in flight. The back row and the confirm button both just close the screen.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.BusListBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityUpgradeShopPreviewBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.GlideUtil;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UpgradeShopPreviewActivity extends BaseActivity<ActivityUpgradeShopPreviewBinding> {

    /**
     * Set in onSubscribe and null until the request has been subscribed, which is why onDestroy
     * checks it before disposing.
     */
    private Disposable shopDetailsDisposable;

    @Override
    protected void viewInit() {
        super.viewInit();

        // Without a user id there is nothing to request, so the screen closes before
        // getShopDetails is ever called.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "身份异常");
            finish();
            return;
        }

        getShopDetails();
    }

    private void getShopDetails() {
        // The indicator is dismissed in both onNext and onError, so it never stays up once the
        // request ends.
        netLoad.show();

        RetrofitManager.getInstance().apiService()
                .getBusDetails(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BusListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        shopDetailsDisposable = d;
                    }

                    @Override
                    public void onNext(ResultBean<BusListBean> bean) {
                        netLoad.dismiss();

                        // Needs both the success code and non-null data; otherwise the indicator
                        // is dismissed but the fields stay as laid out and no message is shown.
                        if (bean.getCode() == Api.successCode && bean.getData() != null) {
                            binding.etName.setText(bean.getData().getBusName());
                            binding.etPhone.setText(bean.getData().getBusPhone());
                            binding.etSosPhone.setText(bean.getData().getBusSosPhone());
                            // Joins the two category levels with a slash, so a first level "Food"
                            // and a second level "Noodles" show as "Food/Noodles".
                            binding.etType.setText(bean.getData().getShopType() + "/" + bean.getData().getShopTypeSecond());
                            binding.etAddress.setText(bean.getData().getAddress());
                            binding.etStartTime.setText(bean.getData().getStartTime());
                            binding.etEndTime.setText(bean.getData().getEndTime());
                            // Each image field holds a relative path that is appended to the fixed
                            // server base before it is loaded as a circle.
                            GlideUtil.GlideCircleShow(context, "http://shop.example:60001/" + bean.getData().getMtUrl(), binding.ivMt);
                            GlideUtil.GlideCircleShow(context, "http://shop.example:60001/" + bean.getData().getSnUrl(), binding.ivSn);
                            GlideUtil.GlideCircleShow(context, "http://shop.example:60001/" + bean.getData().getJobUrl(), binding.ivJob);
                            GlideUtil.GlideCircleShow(context, "http://shop.example:60001/" + bean.getData().getSfzProveUrl(), binding.ivSfzProve);
                            GlideUtil.GlideCircleShow(context, "http://shop.example:60001/" + bean.getData().getSfzBackUrl(), binding.ivSfzBack);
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
    protected void onDestroy() {
        // Disposing stops a late response from reaching onNext and touching binding views after
        // the activity is torn down.
        if (shopDetailsDisposable != null) {
            shopDetailsDisposable.dispose();
        }
        super.onDestroy();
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

        binding.btnCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does the same as back: nothing is submitted from this screen.
                finish();
            }
        });
    }
}
