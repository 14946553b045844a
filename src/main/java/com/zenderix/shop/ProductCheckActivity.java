/*
 * Shows one order so its business can verify it. viewInit styles the status bar and requires
 * orderCode and orderId from the intent, plus the userId held by the base class. getOrderInfo then
 * loads the order by orderId, turns away users whose id differs from the order's business id, and
 * fills in the buyer, payment and product fields. The command button calls updateOrderState with
 * 3, which sends only the order id and state and closes the screen when the server reports
 * success.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ProductOrderBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityProductCheckBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.GetProductPrice;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductCheckActivity extends BaseActivity<ActivityProductCheckBinding> {
    private String orderCode;
    private String orderId;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ededed")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        Intent intent = getIntent();
        orderCode = intent.getStringExtra("orderCode");
        orderId = intent.getStringExtra("orderId");
        // All three values must be present; otherwise the screen closes before the order is
        // requested.
        if (TextUtils.isEmpty(orderCode) || TextUtils.isEmpty(orderId) || TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "订单异常");
            finish();
            return;
        }
        getOrderInfo();
    }

    private void getOrderInfo() {
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getOrderInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ProductOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //订阅后,观察者可以取消订阅
                    }

                    @Override
                    public void onNext(ResultBean<ProductOrderBean> bean) {
                        netLoad.dismiss();
                        // A non-success code and null data both end in the same toast and close
                        // the screen.
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                ProductOrderBean orderBean = bean.getData();
                                if (orderBean != null) {
                                    // Only the business that owns the order may verify it; the
                                    // check compares the order's business id with the user id from
                                    // the base class.
                                    if (!orderBean.getBusId().equals(userId)) {
                                        ToastUtil.show(context, "非本产品商家,没有权限核验");
                                        finish();
                                    }
                                    binding.tvName.setText(orderBean.getUserName());
                                    binding.tvPhone.setText(orderBean.getUserPhone());
                                    binding.tvAddress.setText(orderBean.getUserAddress());
                                    binding.tvAddressDetails.setText(orderBean.getUserDetailsAddress());
                                    // The order number shown is the id field from the response.
                                    binding.tvOrderShow.setText(orderBean.getId());
                                    // GetProductPrice formats each amount from a price and a
                                    // balance, both for what was paid here and for the product's
                                    // list price below.
                                    binding.tvPayPriceShow.setText(GetProductPrice.getProductPrice(orderBean.getPayPrice(), orderBean.getPayBalance()));
                                    binding.tvTimeShow.setText(orderBean.getCreateTime());
                                    // The order's update time is what this screen presents as the
                                    // payment time.
                                    binding.tvPayTimeShow.setText(orderBean.getUpdateTime());
                                    binding.tvBuyNameShow.setText(orderBean.getUserName());
                                    binding.tvBuyPhoneShow.setText(orderBean.getUserPhone());
                                    // Product details are filled in only when the order carries a
                                    // product; without one, the logo, description and price stay
                                    // as laid out.
                                    if (orderBean.getProduct() != null) {
                                        // The logo path from the response is appended to a fixed
                                        // server base before Glide loads it.
                                        Glide.with(context)
                                                .load("http://shop.example:60001/" + orderBean.getProduct().getLogo())
                                                .into(binding.ivLogo);
                                        binding.tvDes.setText(orderBean.getProduct().getDes());
                                        binding.tvPrice.setText("商品价格: " + GetProductPrice.getProductPrice(orderBean.getProduct().getPrice(), orderBean.getProduct().getBalance()));
                                    }
                                }
                            } else {
                                ToastUtil.show(context, "订单数据异常");
                                finish();
                            }
                        } else {
                            ToastUtil.show(context, "订单数据异常");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only hides the indicator, leaving the fields unfilled
                        // and the screen open.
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
            public void onClick(View v) {
                finish();
            }
        });
        // The confirm button triggers verification; 3 is the state value this screen sends for it.
        binding.btnCmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateOrderState(3);//核验
            }
        });
    }

    private void updateOrderState(int state){
        netLoad.show();
        // A new bean carries only the id and the target state, so the update request includes no
        // other order fields.
        ProductOrderBean orderBean = new ProductOrderBean();
        orderBean.setId(orderId);
        orderBean.setState(state);
        RetrofitManager.getInstance().apiService()
                .updateOrderInfo(orderBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //订阅后,观察者可以取消订阅
                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        // The server's message is shown whatever the code, and only success closes
                        // the screen; a failure leaves it open for another try.
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only dismiss the indicator, so the button can be pressed again.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
