/*
 * Shows one order's details, with the actions a merchant or a customer can take on it. What is
 * visible depends on three intent extras: the role (type2), the store kind (type3) and the order
 * state (orderType). viewInit checks the extras and sets titles and visibility, then fetches the
 * order, builds the recommendation grid and loads its first page; clickInit wires each button to a
 * dialog, another screen or one of the request methods. The request methods share orderId,
 * orderBean and the netLoad loader, and most of them close the screen when the server answers with
 * Api.successCode. Only the order fetch records its subscription, and onDestroy clears it.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.zenderix.shop.adapter.ProductListAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ProductOrderBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityOrderDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.ProductListParam;
import com.zenderix.shop.utils.GetProductPrice;
import com.zenderix.shop.utils.PayUtil;
import com.zenderix.shop.utils.ProductBackDialog;
import com.zenderix.shop.utils.ProductCheckDialog;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.king.zxing.util.CodeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Screen for both roles; every branch below selects on the int fields type2, type3 and orderType
 * rather than on separate subclasses or layouts.
 */
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding> {

    /**
     * Prefix put in front of the order code and id to build the QR content at 236, so changing it
     * changes what a scanner reads from the customer's screen.
     */
    private final String CODE = "BB";

    /**
     * Stays null until getOrderInfo receives a success code with data; each click handler that
     * reads it checks for null first and shows a toast instead of proceeding.
     */
    private ProductOrderBean orderBean;

    /**
     * type2 is the role (1 merchant, 2 user per the switch comments), type3 picks the store name
     * and enables the QR code when 2, and orderType is the state 0 to 7. type2 and type3 default
     * to -1 so a missing extra fails the check in viewInit, but orderType defaults to 1, so a
     * missing state is shown as 待发货.
     */
    private int type2, type3, orderType;

    private ProductListAdapter productListAdapter;

    /**
     * Non-empty after the check in viewInit; every request except the product list and refunds
     * sends this id rather than orderBean's.
     */
    private String orderId;

    /**
     * Built once per viewInit run; each button click sets fresh listeners before the user answers,
     * so the handler from the latest click is the one that runs. productBackDialog serves both
     * user return buttons and the merchant refusal.
     */
    private ProductBackDialog productBackDialog;
    private ProductCheckDialog productCheckDialog;

    /**
     * Holds only the order-fetch subscription; cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ededed")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        // Every extra is read before any view is touched, because the checks below and every later
        // branch depend on these four values.
        Intent intent = getIntent();
        type2 = intent.getIntExtra("type2", -1);
        type3 = intent.getIntExtra("type3", -1);
        orderId = intent.getStringExtra("orderId");
        orderType = intent.getIntExtra("orderType", 1);
        // Any negative value or an empty id closes the screen; the return skips dialog creation
        // and all requests. Values that pass but match no case, such as type2 = 3, simply leave
        // the layout's default visibility.
        if (type2 < 0 || type3 < 0 || orderType < 0 || TextUtils.isEmpty(orderId)) {
            ToastUtil.show(context, "订单异常");
            finish();
            return;
        }

        productBackDialog = new ProductBackDialog(context);
        productCheckDialog = new ProductCheckDialog(context);

        /**----------------------- 布局操作 ------------------------*/
        // 用户在待收货状态显示核销二维码
        if (type3 == 2 && type2 == 2) {
            // Only state 2 shows the code. When type3 and type2 are both 2 but orderType is not 2,
            // rlCode is not set here and keeps its layout visibility.
            switch (orderType) {
                case 2:
                    binding.rlCode.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            binding.rlCode.setVisibility(View.GONE);
        }

        // 根据用户身份显示布局
        switch (type2) {
            // Showing one role's bar and hiding the other's comes first; the state switch below
            // may then hide the merchant bar again or reveal one sub-panel inside it.
            case 1: // 商家
                binding.rlBus.setVisibility(View.VISIBLE);
                binding.rlUser.setVisibility(View.GONE);
                break;
            case 2:  // 用户
                binding.rlUser.setVisibility(View.VISIBLE);
                binding.rlBus.setVisibility(View.GONE);
                break;
        }

        // Example: type2 = 1 and orderType = 2 shows rlBus from the role switch and then rlBusDsh.
        // For a merchant in states 0, 3 and 5 the whole merchant bar is hidden. States 6 and 7
        // hide the entire bottom area for either role.
        switch (orderType) {
            case 0:  // 待付款
                binding.tvTitle.setText("待付款");
                switch (type2) {
                    case 1: // 商家
                        binding.rlBus.setVisibility(View.GONE);
                        break;
                    case 2:  // 用户
                        binding.rlUserDfk.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 1:  // 待发货
                binding.tvTitle.setText("待发货");
                switch (type2) {
                    case 1: // 商家
                        binding.rlBusDfh.setVisibility(View.VISIBLE);
                        break;
                    case 2:  // 用户
                        binding.rlUserDfh.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 2:  // 待收货
                binding.tvTitle.setText("待收货");
                switch (type2) {
                    case 1: // 商家
                        binding.rlBusDsh.setVisibility(View.VISIBLE);
                        break;
                    case 2:  // 用户
                        binding.rlUserDsh.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 3:  // 待评价
                binding.tvTitle.setText("待评价");
                switch (type2) {
                    case 1: // 商家
                        binding.rlBus.setVisibility(View.GONE);
                        break;
                    case 2:  // 用户
                        binding.rlUserDpj.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 4:  // 退货
                binding.tvTitle.setText("退货/收货");
                switch (type2) {
                    case 1: // 商家
                        binding.rlBusTh.setVisibility(View.VISIBLE);
                        break;
                    case 2:  // 用户
                        binding.rlUserTh.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 5:  // 完成
                binding.tvTitle.setText("完成");
                switch (type2) {
                    case 1: // 商家
                        binding.rlBus.setVisibility(View.GONE);
                        break;
                    case 2:  // 用户
                        binding.rlUserWc.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 6:  // 已退款
                binding.tvTitle.setText("已退款");
                binding.rlBottom.setVisibility(View.GONE);
                break;
            case 7:  // 异常
                binding.tvTitle.setText("异常");
                binding.rlBottom.setVisibility(View.GONE);
                break;
        }

        // Store name text depends only on type3; any other value leaves the layout text.
        switch (type3) {
            case 1:
                binding.tvBusName.setText("示例总部旗舰店>");
                break;
            case 2:
                binding.tvBusName.setText("示例精选商家>");
                break;
        }

        // adapterInit has to run before getProductList, because that request's onNext appends to
        // productListAdapter. The two requests run at the same time and each one dismisses the
        // shared netLoad on its own.
        getOrderInfo();
        adapterInit();
        getProductList();
    }

    // 订单详情
    private void getOrderInfo() {
        // Every callback path below dismisses the loader: onNext on its first line and onError
        // directly.
        netLoad.show();
        RetrofitManager.getInstance()
                .apiService()
                .getOrderInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ProductOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added here so onDestroy can dispose it and the callbacks do not touch
                        // views after the activity is gone.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<ProductOrderBean> bean) {
                        netLoad.dismiss();
                        // A non-zero code or a null payload closes the screen. A network error
                        // hides the loader, shows a toast and leaves the page with empty fields
                        // and orderBean null.
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                orderBean = bean.getData();

                                if (orderBean != null) {
                                    // 公共信息
                                    binding.tvName.setText(orderBean.getUserName());
                                    binding.tvPhone.setText(orderBean.getUserPhone());
                                    binding.tvAddress.setText(orderBean.getUserAddress());
                                    binding.tvAddressDetails.setText(orderBean.getUserDetailsAddress());
                                    binding.tvOrderShow.setText(orderBean.getId());
                                    binding.tvPayPriceShow.setText(GetProductPrice.getProductPrice(orderBean.getPayPrice(), orderBean.getPayBalance()));
                                    binding.tvTimeShow.setText(orderBean.getCreateTime());
                                    binding.tvPayTimeShow.setText(orderBean.getUpdateTime());
                                    binding.tvBuyNameShow.setText(orderBean.getUserName());
                                    binding.tvBuyPhoneShow.setText(orderBean.getUserPhone());
                                    // 核销二维码
                                    if (type3 == 2) {
                                        // Content is CODE + order code + order id, so a code of
                                        // "123" and an id of "9" give "BB1239", drawn 600 pixels
                                        // square. The text view below shows only the code part.
                                        Bitmap bitmap = CodeUtils.createQRCode(CODE + orderBean.getCode() + orderBean.getId(), 600);
                                        Glide.with(context).load(bitmap).into(binding.ivCode);
                                        binding.tvCodeShow.setText(orderBean.getCode());
                                    }
                                    // 商品信息
                                    if (orderBean.getProduct() != null) {
                                        Glide.with(context).load("http://shop.example:60001/" + orderBean.getProduct().getLogo()).into(binding.ivLogo);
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
                        netLoad.dismiss();
                        ToastUtil.show(context, "订单数据获取失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void adapterInit() {
        // Two-column vertical staggered grid for the product recommendations under the order.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recProduct.setLayoutManager(manager);
        // Starts empty. A pull-to-refresh reruns viewInit, which builds a new empty adapter, so
        // refreshed pages do not pile onto old ones.
        productListAdapter = new ProductListAdapter(context, new ArrayList<>());
        binding.recProduct.setAdapter(productListAdapter);
        productListAdapter.setClickListener(new ProductListAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                // Passes the merchant's and the product's ids so the details screen can load
                // without fetching the product list again.
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId", bean.getBusId());
                intent.putExtra("busPhone", bean.getBusPhone());
                intent.putExtra("busName", bean.getBusName());
                intent.putExtra("busLogo", bean.getBusLogo());
                intent.putExtra("typeId", bean.getTypeId());
                intent.putExtra("typeTwoId", bean.getTypeTwoId());
                intent.putExtra("productId", bean.getId());
                startActivity(intent);
            }
        });
    }

    private void getProductList() {
        // Relies on the page and size fields of the base activity, which the refresh and load-more
        // listeners change before calling this.
        netLoad.show();

        ProductListParam param = new ProductListParam();
        param.setPage(page);
        param.setSize(size);
        // Filters are fixed and do not depend on the order shown: busType 1, empty type filters,
        // isAll 1 and every sort flag 0.
        param.setBusType(1);
        param.setTypeId("");
        param.setTypeTwoId("");
        param.setTypeName("");
        param.setIsAll(1);
        param.setIsSales(0);
        param.setIsPrice(0);
        param.setIsBalance(0);
        param.setIsGoodRate(0);

        RetrofitManager.getInstance()
                .apiService()
                .getProductList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductBean>> bean) {
                        netLoad.dismiss();
                        // Both indicators are stopped, because this method serves both the refresh
                        // gesture and the load-more gesture and does not track which one started
                        // it.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // A failed code, null data or an empty page appends nothing and gives the
                        // user no notice.
                        if (bean.getCode() == Api.successCode && bean.getData() != null && bean.getData().getList().size() > 0) {
                            productListAdapter.toAppend(bean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Load-more raised page before the request, so a failure lowers it again
                        // and the next swipe asks for the same page. For example, page 3 fails,
                        // page becomes 2, and the next load asks for 3 again. Page 1 is never
                        // lowered.
                        if (page > 1) {
                            page = page - 1;
                        }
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
                // Closes the screen without sending any request.
                finish();
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging and then reruns all of viewInit: it reads the extras again, sets
                // visibility, recreates the dialogs and the adapter, and refetches the order and
                // the first page.
                page = 1;
                viewInit();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onError undoes it on failure.
                page = page + 1;
                getProductList();
            }
        });
        // 修改收货地址
        binding.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a user may change the address, and only while the order is in state 0 or 1.
                // The chosen address comes back through onActivityResult.
                if (type2 == 2) {
                    if (orderType == 0 || orderType == 1) {
                        startActivityForResult(new Intent(context, UserAddressManagerActivity.class), 0);
                    } else {
                        ToastUtil.show(context, "当前订单状态不可修改地址");
                    }
                } else {
                    ToastUtil.show(context, "商家不可修改用户地址");
                }
            }
        });
        // 打电话
        binding.rlBuyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialing is only for the merchant; when the role is user the click does nothing.
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                if (type2 == 1) {
                    if (orderBean == null || TextUtils.isEmpty(orderBean.getUserPhone())) {
                        ToastUtil.show(context, "客户电话异常");
                        return;
                    }
                    startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + orderBean.getUserPhone())));
                }
            }
        });
        // 用户支付
        binding.rlUserPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment needs the fetched order with both a pay id and an order id; these are
                // handed to PayUtil together with the order's type.
                if (orderBean == null) {
                    ToastUtil.show(context, "订单异常");
                    return;
                }
                if (TextUtils.isEmpty(orderBean.getPayId()) || TextUtils.isEmpty(orderBean.getId())) {
                    ToastUtil.show(context, "订单异常");
                    return;
                }
                PayUtil.toPay(4, context, OrderDetailsActivity.this, orderBean.getPayId(), orderBean.getId(), orderBean.getType());
            }
        });
        // 用户申请退款
        binding.rlUserBackMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent to toOrderBack, which goes to the same endpoint as the merchant's refund
                // and return-agreement buttons; a success code closes the screen.
                if (orderBean == null || TextUtils.isEmpty(orderBean.getId())) {
                    ToastUtil.show(context, "订单异常");
                    return;
                }
                toOrderBack(orderBean.getId());
            }
        });
        // 用户催促发货
        binding.rlUserRemarkReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a local toast; no request is sent.
                ToastUtil.show(context, "已提醒商家尽快发货");
            }
        });
        // 用户物流
        binding.rlUserFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking extras are fixed strings and are not taken from orderBean.
                Intent intent = new Intent(context, FlowActivity.class);
                intent.putExtra("com", "zhongtong");
                intent.putExtra("num", "12345678901234");
                intent.putExtra("from", "示例市示例区");
                intent.putExtra("to", "示例省示例市示例路1号");
                startActivity(intent);
            }
        });
        // 用户申请退货
        binding.rlUserBackOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown first and its listeners are set afterwards, which works
                // because the user cannot answer before this handler returns. On confirm, the
                // user's text goes out as backInfo with state 4, and the dialog is dismissed
                // without waiting for the reply.
                productBackDialog.show();
                productBackDialog.setCmdListener(new ProductBackDialog.cmdListener() {
                    @Override
                    public void onYesClick(String backInfo) {
                        // 4: 退货
                        updateOrderState(1, 4, backInfo);

                        productBackDialog.dismiss();
                    }
                });
                productBackDialog.setCancelListener(new ProductBackDialog.cancelListener() {
                    @Override
                    public void onNoClick() {
                        productBackDialog.dismiss();
                    }
                });
            }
        });
        // 用户确认收货
        binding.rlUserCmd.setOnClickListener(new View.OnClickListener() {
            // No orderBean check is needed, because updateOrderState sends only orderId, the new
            // state 3 and an empty note, so this works even if the order fetch failed.
            @Override
            public void onClick(View v) {
                // 3: 待评价
                updateOrderState(1, 3, "");
            }
        });
        // 用户评价
        binding.rlUserJudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the review screen with the order, merchant and product ids, and closes
                // this screen at once so returning does not show the old state.
                if (orderBean == null) {
                    ToastUtil.show(context, "订单异常");
                    return;
                }
                Intent intent = new Intent(context, ProductJudgeActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("busId", orderBean.getBusId());
                intent.putExtra("productId", orderBean.getProductId());
                startActivity(intent);
                finish();
            }
        });
        // 用户退货进度
        binding.rlUserBackProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });
        // 用户在完成状态申请退货
        binding.rlUserCompleteTh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as rlUserBackOrder: the text goes to backInfo with state 4.
                productBackDialog.show();
                productBackDialog.setCmdListener(new ProductBackDialog.cmdListener() {
                    @Override
                    public void onYesClick(String backInfo) {
                        // 4: 退货
                        updateOrderState(1, 4, backInfo);

                        productBackDialog.dismiss();
                    }
                });
                productBackDialog.setCancelListener(new ProductBackDialog.cancelListener() {
                    @Override
                    public void onNoClick() {
                        productBackDialog.dismiss();
                    }
                });
            }
        });
        // 商家准备发货
        binding.rlBusReady.setOnClickListener(new View.OnClickListener() {
            // Moves the order to state 2. The empty note is stored as backRefuseInfo because the
            // role argument is 2.
            @Override
            public void onClick(View v) {
                // 2: 待收货
                updateOrderState(2, 2, "");
            }
        });
        // 商家处理退款
        binding.rlBusBackMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as the user's refund button; orderBean's id is used and not
                // orderId.
                if (orderBean == null || TextUtils.isEmpty(orderBean.getId())) {
                    ToastUtil.show(context, "订单异常");
                    return;
                }
                toOrderBack(orderBean.getId());
            }
        });
        // 商家扫码核销
        binding.rlBusCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scanning happens in ScanActivity with this orderId. This screen stays open
                // behind it and is not refreshed when it returns.
                Intent intent = new Intent(context, ScanActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
        // 商家手动核销
        binding.rlBusCheck2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text typed in the dialog is sent as the verification code for orderId; a
                // success code closes this screen.
                productCheckDialog.show();
                productCheckDialog.setCmdListener(new ProductCheckDialog.cmdListener() {
                    @Override
                    public void onYesClick(String info) {
                        toCheck(info);
                        productCheckDialog.dismiss();
                    }
                });
                productCheckDialog.setCancelListener(new ProductCheckDialog.cancelListener() {
                    @Override
                    public void onNoClick() {
                        productCheckDialog.dismiss();
                    }
                });
            }
        });
        // 商家同意退货
        binding.rlBusAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing to a return uses the same refund request as rlBusBackMoney.
                if (orderBean == null || TextUtils.isEmpty(orderBean.getId())) {
                    ToastUtil.show(context, "订单异常");
                    return;
                }
                toOrderBack(orderBean.getId());
            }
        });
        // 商家拒绝退货
        binding.rlBusRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends state 4 again, with the merchant's reason in backRefuseInfo, so the order
                // stays in the return state and carries a refusal note.
                productBackDialog.show();
                productBackDialog.setCmdListener(new ProductBackDialog.cmdListener() {
                    @Override
                    public void onYesClick(String info) {
                        updateOrderState(2, 4, info);
                        productBackDialog.dismiss();
                    }
                });
                productBackDialog.setCancelListener(new ProductBackDialog.cancelListener() {
                    @Override
                    public void onNoClick() {
                        productBackDialog.dismiss();
                    }
                });
            }
        });
    }

    // 核销订单
    private void toCheck(String verificationCode) {
        // The server message is shown whatever the code, and only a success code closes the
        // screen. A network error just hides the loader and shows nothing.
        netLoad.show();
        RetrofitManager.getInstance()
                .apiService()
                .checkOrder(orderId, verificationCode)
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
     * The branch is chosen by resultCode, not requestCode, and it needs a non-null data Intent;
     * without data nothing is updated.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case 0: // 修改用户信息
                    // Extras are read by the keys the address screen is expected to return. A
                    // missing key yields null, which clears that text view.
                    String userNameAddress = data.getStringExtra("userNameAddress");
                    String userPhoneAddress = data.getStringExtra("userPhoneAddress");
                    String userAddress = data.getStringExtra("userAddress");
                    String userAddressDetails = data.getStringExtra("userAddressDetails");

                    // The screen shows the new address before the server replies. updateOrderInfo
                    // only toasts the server message or a failure notice, leaves the activity
                    // open, and changes no view on failure.
                    binding.tvName.setText(userNameAddress);
                    binding.tvPhone.setText(userPhoneAddress);
                    binding.tvAddress.setText(userAddress);
                    binding.tvAddressDetails.setText(userAddressDetails);
                    binding.tvBuyNameShow.setText(userNameAddress);
                    binding.tvBuyPhoneShow.setText(userPhoneAddress);
                    // 更新订单数据
                    updateOrderInfo(userNameAddress, userPhoneAddress, userAddress, userAddressDetails);
                    break;
            }
        }
    }

    /**------------------------------------ 订单数据操作 ---------------------------------------*/
    // 申请退款
    private void toOrderBack(String backOrderId) {
        // The id is passed in by each caller, not read from orderId. A success code closes the
        // screen; any other code only shows the server message.
        netLoad.show();
        RetrofitManager.getInstance()
                .apiService()
                .productOrderBack(backOrderId)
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

    // 更新订单状态
    private void updateOrderState(int type, int state, String backInfo) {
        // The role argument picks which text field carries the note: 1 sets backInfo, 2 sets
        // backRefuseInfo, and any other value sends neither. For example, updateOrderState(2, 4,
        // "缺货") sends the id, state 4 and backRefuseInfo "缺货"; the bean's other fields are left as
        // a new instance has them.
        netLoad.show();

        ProductOrderBean param = new ProductOrderBean();
        param.setId(orderId);
        param.setState(state);
        switch (type) {
            case 1: // 用户
                param.setBackInfo(backInfo);
                break;
            case 2:  // 商家
                param.setBackRefuseInfo(backInfo);
                break;
        }

        RetrofitManager.getInstance()
                .apiService()
                .updateOrderInfo(param)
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
                            // On success the screen closes, so the next visit fetches the new
                            // state; the view is not updated here.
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

    // 更新用户信息
    private void updateOrderInfo(String userName, String userPhone, String userAddress, String userAddressDetails) {
        // Uses the same updateOrderInfo endpoint as updateOrderState, but fills the address fields
        // and sets no state.
        netLoad.show();
        ProductOrderBean param = new ProductOrderBean();
        param.setId(orderId);
        param.setUserName(userName);
        param.setUserPhone(userPhone);
        param.setUserAddress(userAddress);
        param.setUserDetailsAddress(userAddressDetails);

        RetrofitManager.getInstance()
                .apiService()
                .updateOrderInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        // The server message is shown for any code, and the activity stays open in
                        // both outcomes.
                        ToastUtil.show(context, bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        ToastUtil.show(context, "地址修改失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the order fetch cannot deliver into views being torn
        // down. The other requests were not added and can still run their callbacks after this.
        disposables.clear();
        super.onDestroy();
    }
}
