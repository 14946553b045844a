/*
 * Checkout screen: it takes a product list and an optional shipping address from the launching
 * Intent, shows the items with their combined cash and balance totals, and places the order.
 * viewInit starts two asynchronous requests: one for the account pay flag and, when any address
 * field is blank, one for the first saved address. The address can later be replaced by picking
 * one in UserAddressManagerActivity. Tapping buy opens the pay dialog, whose confirmation goes to
 * addProductOrder either directly or after a payment-password dialog and verifyPayPwd, depending
 * on payFlag. A created order either opens its details screen or, when the server returns an order
 * id, is updated with that id before PayUtil starts payment.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.BuyAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.OrderMap;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ProductOrderBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserAddressBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityBuyBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.socket.SocketConstant;
import com.zenderix.shop.utils.BonusDialogUtil;
import com.zenderix.shop.utils.ChatUtil;
import com.zenderix.shop.utils.GetProductPrice;
import com.zenderix.shop.utils.MoneyUtil;
import com.zenderix.shop.utils.PayDialogUtil;
import com.zenderix.shop.utils.PayUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyActivity extends BaseActivity<ActivityBuyBinding> {

    /**
     * Products passed in the "orderList" extra, each carrying its own order count; read by the
     * adapter, the totals loop and addProductOrder.
     */
    private List<ProductBean> orderList;

    /**
     * Totals across all items, starting at 0.00 and filled once in viewInit; handed to the pay
     * dialog as strings.
     */
    private BigDecimal allPrice, allBalance;

    private PayDialogUtil payDialogUtil;
    private BonusDialogUtil bonusDialogUtil;

    /**
     * Shipping address values, taken from whichever came last: the Intent, the first saved
     * address, or the picker result; copied into every order line.
     */
    private String userAddress, userAddressDetails, userNameAddress, userPhoneAddress;
    private String markInfo;

    /**
     * -1 means the flag has not loaded or its request failed; the confirm handler refuses to go on
     * while it stays negative.
     */
    private int payFlag = -1;//余额支付标识  0:需要支付密码校验，1不需要支付密码校验
    /**
     * Set when any item has busType 1; only then does the buy button insist on a complete address.
     */
    private boolean isAddress = false;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(BuyActivity.this).statusBarColor("#ffffff").fitsSystemWindows(true).statusBarDarkFont(true).init();

        allPrice = new BigDecimal("0.00");
        allBalance = new BigDecimal("0.00");
        bonusDialogUtil = new BonusDialogUtil(context);

        // Started before the rest of setup and completes asynchronously; if it fails, payFlag
        // stays -1 and the confirm step stops with a message.
        getPayFlag();

        Intent intent = getIntent();

        userAddress = intent.getStringExtra("userAddress");
        userAddressDetails = intent.getStringExtra("userAddressDetails");
        userNameAddress = intent.getStringExtra("userNameAddress");
        userPhoneAddress = intent.getStringExtra("userPhoneAddress");

        binding.tvAddress.setText(userAddress);
        binding.tvAddressDetails.setText(userAddressDetails);
        binding.tvName.setText(userNameAddress);
        binding.tvPhone.setText(userPhoneAddress);

        markInfo = intent.getStringExtra("markInfo");

        // If any one of the four fields is missing, all four are overwritten by the first saved
        // address once that request returns.
        if (TextUtils.isEmpty(userNameAddress) || TextUtils.isEmpty(userPhoneAddress) || TextUtils.isEmpty(userAddress) || TextUtils.isEmpty(userAddressDetails)) {
            getUserAddress();
        }

        // Checked only after the pay-flag and address requests have already started; a missing or
        // empty list shows an error and closes the screen before the adapter, totals and pay
        // dialog are set up.
        orderList = (List<ProductBean>) intent.getSerializableExtra("orderList");
        if (orderList == null || orderList.size() <= 0) {
            ToastUtil.show(context, "产品异常");
            finish();
            return;
        }

        binding.recOrder.setLayoutManager(new LinearLayoutManager(context));
        BuyAdapter adapter = new BuyAdapter(context, orderList);
        binding.recOrder.setAdapter(adapter);

        for (ProductBean bean : orderList) {
            if (bean.getBusType() == 1) {
                isAddress = true;
            }
            // The order count becomes a BigDecimal through its string form, e.g. 3 becomes "3" and
            // then BigDecimal 3 with scale 0.
            BigDecimal num = new BigDecimal(bean.getOrderNum() + "");
            // Each line's price and balance are combined with that count by MoneyUtil.moneyRide,
            // then added into the running totals with moneyAdd.
            BigDecimal price = MoneyUtil.moneyRide(bean.getPrice(), num);
            BigDecimal balance = MoneyUtil.moneyRide(bean.getBalance(), num);
            allPrice = MoneyUtil.moneyAdd(allPrice, price);
            allBalance = MoneyUtil.moneyAdd(allBalance, balance);
        }

        // Both totals feed a single formatted label at the bottom of the screen.
        String price = GetProductPrice.getProductPrice(allPrice, allBalance);
        binding.tvBottomPrice.setText(price);

        // Created last, after the early return, so it exists only when the order list was valid.
        payDialogUtil = new PayDialogUtil(context, userId, BuyActivity.this);
    }

    /**
     * 获取账户支付标识
     */
    private void getPayFlag() {
        // Queries the pay flag on an IO thread and handles the reply on the main thread. A
        // non-success code closes the screen; success with null data, or a network error, leaves
        // payFlag at -1.
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getPayFlag(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultBean<UserBean> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                payFlag = bean.getData().getPayFlag();
                            }
                        } else {
                            ToastUtil.show(context, "数据异常");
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

    /**
     * Uses only the first saved address, overwriting all four fields and their labels; an empty
     * list, a failure code or a network error leaves the current values as they are and shows no
     * message.
     */
    private void getUserAddress() {
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .queryUserAddress(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<UserAddressBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultBean<List<UserAddressBean>> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode && bean.getData() != null && bean.getData().size() > 0) {
                            UserAddressBean bean1 = bean.getData().get(0);
                            if (bean1 != null) {
                                userNameAddress = bean1.getUserName();
                                userPhoneAddress = bean1.getUserPhone();
                                userAddress = bean1.getAddress();
                                userAddressDetails = bean1.getAddressDetails();
                                binding.tvAddress.setText(userAddress);
                                binding.tvAddressDetails.setText(userAddressDetails);
                                binding.tvName.setText(userNameAddress);
                                binding.tvPhone.setText(userPhoneAddress);
                            }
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
            public void onClick(View v) {
                finish();
            }
        });

        // The picker's reply arrives in onActivityResult.
        binding.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserAddressManagerActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        binding.rlBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A complete address is required only when isAddress is set; otherwise the order
                // can go out with blank address fields.
                if (isAddress && (TextUtils.isEmpty(userNameAddress) || TextUtils.isEmpty(userPhoneAddress) || TextUtils.isEmpty(userAddress) || TextUtils.isEmpty(userAddressDetails))) {
                    ToastUtil.show(context, "请先完善收货地址信息");
                    return;
                }

                payDialogUtil.show();
                // The dialog reports back the amounts actually chosen through onYesClick, and
                // those are what the order uses.
                payDialogUtil.setTitle("", allBalance.toString(), allPrice.toString());
                payDialogUtil.setCancelListener(new PayDialogUtil.cancelListener() {
                    @Override
                    public void onNoClick() {
                        payDialogUtil.dismiss();
                    }
                });
                payDialogUtil.setCmdListener(new PayDialogUtil.cmdListener() {
                    @Override
                    public void onYesClick(boolean isAccountBonus, int payType, BigDecimal payBalance, BigDecimal payPrice) {
                        // payFlag is still -1 here if getPayFlag has not returned or failed;
                        // returning early leaves the pay dialog open so the user can try again.
                        if (payFlag < 0) {
                            ToastUtil.show(context, "支付标识获取失败");
                            return;
                        }
                        // The password dialog appears only when paying with account balance and
                        // payFlag is 0; every other combination places the order directly.
                        if (isAccountBonus) {
                            if (payFlag == 0) {
                                bonusDialogUtil.show();
                                bonusDialogUtil.setCmdListener(new BonusDialogUtil.cmdListener() {
                                    @Override
                                    public void onYesClick(String password) {
                                        // The password dialog closes straight away while
                                        // verification continues asynchronously.
                                        verifyPayPwd(password, payType, payBalance, payPrice);
                                        bonusDialogUtil.dismiss();
                                    }
                                });
                                bonusDialogUtil.setCancelListener(new BonusDialogUtil.cancelListener() {
                                    @Override
                                    public void onNoClick() {
                                        bonusDialogUtil.dismiss();
                                    }
                                });
                            } else {
                                addProductOrder(payType, payBalance, payPrice);
                            }
                        } else {
                            addProductOrder(payType, payBalance, payPrice);
                        }
                        // Reached on every path except the payFlag guard, so the pay dialog closes
                        // even while the password dialog stays up.
                        payDialogUtil.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Sends the entered password to the server. Only a success code continues to addProductOrder
     * with the amounts chosen in the pay dialog; otherwise the server's message is shown and no
     * order is created.
     */
    private void verifyPayPwd(String pwd, int payType, BigDecimal payBalance, BigDecimal payPrice) {
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .verifyPayPwd(userId, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            addProductOrder(payType, payBalance, payPrice);
                        } else {
                            ToastUtil.show(context, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        ToastUtil.show(context, "网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds one order line per product and submits them all in a single request.
     */
    private void addProductOrder(int payType, BigDecimal payBalance, BigDecimal payPrice) {
        netLoad.show();
        List<ProductOrderBean> list = new ArrayList<>();
        for (ProductBean bean : orderList) {
            ProductOrderBean bean1 = new ProductOrderBean();
            bean1.setProductId(bean.getId());
            bean1.setProductName(bean.getTitle());
            bean1.setUserId(userId);
            bean1.setUserName(userNameAddress);
            bean1.setUserPhone(userPhoneAddress);
            bean1.setUserAddress(userAddress);
            bean1.setUserDetailsAddress(userAddressDetails);
            bean1.setPayType(payType);
            // Each line receives the same whole-order payBalance and payPrice, not a per-item
            // share.
            bean1.setPayBalance(payBalance);
            bean1.setPayPrice(payPrice);
            bean1.setNum(bean.getOrderNum());
            // Each line's note comes from its product bean.
            bean1.setMarkInfo(bean.getMarkInfo());
            list.add(bean1);
        }
        RetrofitManager.getInstance().apiService()
                .addProductOrder(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OrderMap>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultBean<OrderMap> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            // When the socket is open, this sends one order notice to the main
                            // order's business phone and one to each child order's phone. A null
                            // or closed socket skips the notices without affecting the order.
                            if (SocketConstant.client != null && SocketConstant.client.isOpen()) {
                                SocketConstant.client.send(new Gson().toJson(ChatUtil.toOrder(bean.getData().getOrderBean().getBusPhone(), "")));
                                if (bean.getData().getChildOrderList() != null && bean.getData().getChildOrderList().size() > 0) {
                                    for (ProductOrderBean bean1 : bean.getData().getChildOrderList()) {
                                        SocketConstant.client.send(new Gson().toJson(ChatUtil.toOrder(bean1.getBusPhone(), "")));
                                    }
                                }
                            }

                            // With no order id, the details screen for the main order opens and
                            // checkout closes; with one, updateOrderInfo attaches it as the pay id
                            // before payment starts.
                            String PayId = bean.getData().getOrderId();
                            if (PayId == null || TextUtils.isEmpty(PayId)) {
                                Intent intent = new Intent(context, OrderDetailsActivity.class);
                                intent.putExtra("type2", 2);
                                intent.putExtra("type3", bean.getData().getOrderBean().getType());
                                intent.putExtra("orderType", 1);
                                intent.putExtra("orderId", bean.getData().getOrderBean().getId());
                                startActivity(intent);
                                BuyActivity.this.finish();
                            } else {
                                updateOrderInfo(bean.getData().getOrderBean().getType(), bean.getData().getOrderBean().getId(), PayId);
                            }
                        } else {
                            ToastUtil.show(context, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        ToastUtil.show(context, "网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends an order bean holding only the order id and pay id. The server's message is shown
     * whatever the result, and only a success code hands off to PayUtil.toPay with the same ids
     * and the order type.
     */
    private void updateOrderInfo(int type, String orderId, String PayId) {

        netLoad.show();
        ProductOrderBean bean = new ProductOrderBean();
        bean.setId(orderId);
        bean.setPayId(PayId);
        RetrofitManager.getInstance().apiService()
                .updateOrderInfo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            PayUtil.toPay(2, context, BuyActivity.this, PayId, orderId, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        ToastUtil.show(context, "网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. A returned Intent with result code 0 replaces all four
        // address fields and labels, with null for any extra that is absent.
        if (data != null) {
            if (resultCode == 0) {
                userAddress = data.getStringExtra("userAddress");
                userAddressDetails = data.getStringExtra("userAddressDetails");
                userNameAddress = data.getStringExtra("userNameAddress");
                userPhoneAddress = data.getStringExtra("userPhoneAddress");

                binding.tvAddress.setText(userAddress);
                binding.tvAddressDetails.setText(userAddressDetails);
                binding.tvName.setText(userNameAddress);
                binding.tvPhone.setText(userPhoneAddress);
            }
        }
    }
}
