/*
 * Shows one shop or business-circle application and lets the user approve or reject it. viewInit
 * reads type and busId from the launching Intent and closes the screen if either is invalid. It
 * then shows or hides the business-circle views for type 1 or 2 and fetches the details with
 * getApplyDetails. The approve and reject buttons route by the same type to toShopJudge or
 * toBusJudge. Each of these posts busId with state 1 or 2 and closes the screen on
 * Api.successCode. type and busId are set once in viewInit and read by every later method.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.BusListBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityApplyShopDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.IdentityJudgeParam;
import com.zenderix.shop.utils.GlideUtil;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 申请详情页面
 */
public class ApplyShopDetailsActivity extends BaseActivity<ActivityApplyShopDetailsBinding> {

    //身份信息传递
    private int type;
    /**
     * Id of the application, taken from the "busId" extra. It is used both to fetch the details
     * and as the user id in the review request.
     */
    private String busId;

    @Override
    protected void viewInit() {
        super.viewInit();

        Intent intent = getIntent();
        // A missing "type" extra yields -1, so the check below rejects it just like a missing or
        // empty busId.
        type = intent.getIntExtra("type", -1);
        busId = intent.getStringExtra("busId");

        // The return after finish() stops an invalid launch from toggling views or sending the
        // detail request.
        if (type < 0 || TextUtils.isEmpty(busId)) {
            ToastUtil.show(context, "身份异常");
            finish();
            return;
        }

        // Type 1 hides the business-circle title, image pickers, type row and shop title, and type
        // 2 shows them. Any other non-negative type leaves their layout visibility unchanged.
        if (type == 1) {//商家
            binding.tvBusTitle.setVisibility(View.GONE);
            binding.llBusPicker.setVisibility(View.GONE);
            binding.rlBusType.setVisibility(View.GONE);

            binding.tvShopTitle.setVisibility(View.GONE);
        } else if (type == 2) {//商圈
            binding.tvBusTitle.setVisibility(View.VISIBLE);
            binding.llBusPicker.setVisibility(View.VISIBLE);
            binding.rlBusType.setVisibility(View.VISIBLE);

            binding.tvShopTitle.setVisibility(View.VISIBLE);
        }

        getApplyDetails();
    }

    /**
     * 获取申请详情
     */
    private void getApplyDetails() {
        netLoad.show();

        // Results are delivered on the main thread, so onNext sets views directly.
        RetrofitManager.getInstance().apiService().getBusDetails(busId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BusListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<BusListBean> busListBeanResultBean) {
                        netLoad.dismiss();
                        // Nothing is filled when the code is not Api.successCode or data is null.
                        // The fields stay empty and no message is shown.
                        if (busListBeanResultBean.getCode() == Api.successCode) {
                            if (busListBeanResultBean.getData() != null) {
                                // The two business-circle images and the type are loaded only for
                                // type 2, matching the views that viewInit shows for it.
                                if (type == 2) {
                                    // Each stored image path is appended to a fixed image host.
                                    // The image is center-cropped and given rounded corners with a
                                    // 15-pixel radius.
                                    Glide.with(context).load("http://shop-images.example:60001/" + busListBeanResultBean.getData().getBusOneUrl())
                                            .transform(new CenterCrop(), new RoundedCorners(15))
                                            .into(binding.ivOneBack);

                                    Glide.with(context).load("http://shop-images.example:60001/" + busListBeanResultBean.getData().getBusTwoUrl())
                                            .transform(new CenterCrop(), new RoundedCorners(15))
                                            .into(binding.ivTwoBack);

                                    binding.etBusType.setText(busListBeanResultBean.getData().getType());
                                }

                                binding.etName.setText(busListBeanResultBean.getData().getBusName());
                                binding.etDes.setText(busListBeanResultBean.getData().getBusDes());
                                binding.etPhone.setText(busListBeanResultBean.getData().getBusPhone());
                                binding.etSosPhone.setText(busListBeanResultBean.getData().getBusSosPhone());
                                // Shop type is shown as its first and second levels joined by a
                                // slash, for example "Food/Noodles".
                                binding.etType.setText(busListBeanResultBean.getData().getShopType() + "/" + busListBeanResultBean.getData().getShopTypeSecond());
                                binding.etAddress.setText(busListBeanResultBean.getData().getAddress());
                                binding.etStartTime.setText(busListBeanResultBean.getData().getStartTime());
                                binding.etEndTime.setText(busListBeanResultBean.getData().getEndTime());

                                // The remaining five images use the same host prefix but are drawn
                                // through GlideUtil.GlideCircleShow.
                                GlideUtil.GlideCircleShow(context, "http://shop-images.example:60001/" + busListBeanResultBean.getData().getMtUrl(),
                                        binding.ivMt);

                                GlideUtil.GlideCircleShow(context, "http://shop-images.example:60001/" + busListBeanResultBean.getData().getSnUrl(),
                                        binding.ivSn);

                                GlideUtil.GlideCircleShow(context, "http://shop-images.example:60001/" + busListBeanResultBean.getData().getJobUrl(),
                                        binding.ivJob);

                                GlideUtil.GlideCircleShow(context, "http://shop-images.example:60001/" + busListBeanResultBean.getData().getSfzProveUrl(),
                                        binding.ivSfzProve);

                                GlideUtil.GlideCircleShow(context, "http://shop-images.example:60001/" + busListBeanResultBean.getData().getSfzBackUrl(),
                                        binding.ivSfzBack);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch only dismisses the loading dialog, with no toast, so the
                        // screen stays empty.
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

        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btnAgree sends state 1 and btnReject sends state 2. For a type other than 1 or
                // 2, neither button sends anything.
                if (type == 1) {//商家
                    toShopJudge(busId, 1);
                } else if (type == 2) {
                    toBusJudge(busId, 1);
                }
            }
        });

        binding.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {//商家
                    toShopJudge(busId, 2);
                } else if (type == 2) {
                    toBusJudge(busId, 2);
                }
            }
        });
    }

    /**
     * 商家审核
     */
    private void toShopJudge(String busId, int state) {
        netLoad.show();
        // The application id is sent as the user id, together with the chosen state and an enable
        // value of 0.
        IdentityJudgeParam identityJudgeParam = new IdentityJudgeParam();
        identityJudgeParam.setUserId(busId);
        identityJudgeParam.setState(state);
        identityJudgeParam.setEnable(0);

        // Apart from the endpoint, this request matches the one in toBusJudge.
        RetrofitManager.getInstance().apiService().toShopJudge(identityJudgeParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> registerBeanResultBean) {
                        netLoad.dismiss();
                        // The server message is always shown. Success closes the screen; otherwise
                        // it stays open for another try.
                        ToastUtil.show(context, registerBeanResultBean.getMsg());
                        if (registerBeanResultBean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only dismiss the loading dialog, with no message to the user.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 商圈申请审核
     */
    private void toBusJudge(String busId, int state) {
        netLoad.show();
        IdentityJudgeParam identityJudgeParam = new IdentityJudgeParam();
        identityJudgeParam.setUserId(busId);
        identityJudgeParam.setState(state);
        identityJudgeParam.setEnable(0);

        // The same parameters as toShopJudge go to the business-circle review endpoint.
        RetrofitManager.getInstance().apiService().toBusJudge(identityJudgeParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> registerBeanResultBean) {
                        netLoad.dismiss();
                        ToastUtil.show(context, registerBeanResultBean.getMsg());
                        // As in toShopJudge, only Api.successCode closes the screen after the
                        // server message is shown.
                        if (registerBeanResultBean.getCode() == Api.successCode) {
                            finish();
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
}
