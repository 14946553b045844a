/*
 * Shows the user's submitted merchant application as a read-only screen. On start it loads the
 * shop record for the inherited userId and fills in the text fields and document images, including
 * the two qualification images and the chosen merchant type. Both the back control and the command
 * button only close the screen.
 */
package com.zenderix.shop;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.BusListBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityUpgradeBusPreviewBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UpgradeBusPreviewActivity extends BaseActivity<ActivityUpgradeBusPreviewBinding> {

    @Override
    protected void viewInit() {
        super.viewInit();
        // Without a user id the record cannot be requested, so the screen closes before any
        // network call.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "身份异常");
            finish();
            return;
        }
        getBusDetails();
    }

    private void getBusDetails() {
        // The loading dialog shown here is dismissed in both onNext and onError, so every outcome
        // closes it.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getBusDetails(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BusListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<BusListBean> bean) {
                        netLoad.dismiss();
                        // A failure code or an empty body leaves the view blank with no message.
                        // Only a transport error shows the load-failed toast.
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                // Image paths from the server are relative, so each is prefixed
                                // with the server base address. Each image is then center-cropped
                                // and given rounded corners with a 15-pixel radius.
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getBusOneUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivOneBack);
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getBusTwoUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivTwoBack);
                                // The merchant type goes into the same etBusType field that the
                                // upgrade form fills from its type picker.
                                binding.etBusType.setText(bean.getData().getType());
                                binding.etName.setText(bean.getData().getBusName());
                                binding.etPhone.setText(bean.getData().getBusPhone());
                                binding.etSosPhone.setText(bean.getData().getBusSosPhone());
                                // Category levels are joined with a slash, so first level A and
                                // second level B show as A/B. A null level prints as the text
                                // null.
                                binding.etType.setText(bean.getData().getShopType() + "/" + bean.getData().getShopTypeSecond());
                                binding.etAddress.setText(bean.getData().getAddress());
                                binding.etStartTime.setText(bean.getData().getStartTime());
                                binding.etEndTime.setText(bean.getData().getEndTime());

                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getMtUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivMt);
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getSnUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivSn);
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getSfzProveUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivSfzBack);
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getJobUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivJob);
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getSfzProveUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivSfzProve);
                                Glide.with(context).load("http://shop-api.example:60001/" + bean.getData().getSfzBackUrl()).transform(new CenterCrop(), new RoundedCorners(15)).into(binding.ivSfzBack);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        ToastUtil.show(context, "加载失败");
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
        // The command button sends nothing to the server; it closes the screen just like back.
        binding.btnCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
