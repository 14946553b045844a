/*
 * Lets a logged-in user upgrade to distributor, or view the benefits, depending on an integer
 * passed in the intent. Setup checks the inherited userPhone and the dealerType extra, then sets
 * the title, the upgrade button and the referrer row. It then fetches the upgrade price into the
 * button label and loads a two-column product grid, using the inherited page and size fields.
 * Pull-to-refresh resets page to 1 and reruns the whole setup, while load-more advances page and
 * rolls it back when the load fails. The upgrade button checks the inputs, submits the upgrade
 * request and passes the returned order info to PayUtil.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenderix.shop.adapter.ProductListAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.OrderBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserUpGradeBean;
import com.zenderix.shop.databinding.ActivityUpgradeDealerBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.ProductListParam;
import com.zenderix.shop.param.UpgradeDealerParam;
import com.zenderix.shop.utils.PayUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;

public class UpgradeDealerActivity extends BaseActivity<ActivityUpgradeDealerBinding> {

    /**
     * 身份
     */
    private int dealerType = 0;
    private ProductListAdapter productListAdapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        // userPhone is inherited from BaseActivity, and an empty value means there is no user to
        // upgrade, so the screen closes before any request is sent.
        if (TextUtils.isEmpty(userPhone)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }
        dealerType = getIntent().getIntExtra("dealerType", 0);
        if (dealerType == 0) {
            ToastUtil.show(context, "身份异常");
            finish();
            return;
        }
        if (dealerType == 1) {
            binding.tvTitle.setText("升级分销商");
            binding.btnUpgrade.setVisibility(View.VISIBLE);
            binding.rlPPhone.setVisibility(View.VISIBLE);
        } else if (dealerType == 2) {
            binding.tvTitle.setText("查看权益");
            binding.btnUpgrade.setVisibility(View.GONE);
            binding.rlPPhone.setVisibility(View.GONE);
        } else if (dealerType == 3) {
            binding.tvTitle.setText("升级分销商");
            binding.btnUpgrade.setVisibility(View.VISIBLE);
            binding.rlPPhone.setVisibility(View.GONE);
        }
        // adapterInit must run before getProductList, because that request's response appends into
        // productListAdapter.
        getUpgradeMoney();
        adapterInit();
        getProductList();
        // When setup is rerun by pull-to-refresh, this stops the refresh indicator at once, before
        // the new requests return.
        binding.srShow.finishRefresh();
    }

    /**
     * 获取升级金额
     */
    private void getUpgradeMoney() {
        RetrofitManager.getInstance().apiService().upGradeDealerMoney().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<UserUpGradeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultBean<UserUpGradeBean> bean) {
                if (bean.getCode() == Api.successCode) {
                    if (bean.getData() != null) {
                        // The label is "￥" plus the server amount. A non-success code, null data
                        // or a network error all close the screen, so it cannot stay open without
                        // a price.
                        binding.btnUpgrade.setText("￥" + bean.getData().getMoney() + "成为分销商");
                    } else {
                        ToastUtil.show(context, "数据异常");
                        finish();
                    }
                } else {
                    ToastUtil.show(context, "数据异常");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(context, "数据异常");
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void adapterInit() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recProduct.setLayoutManager(manager);
        // Each setup run builds a fresh empty adapter, so a refresh drops the products loaded
        // earlier instead of appending to them.
        productListAdapter = new ProductListAdapter(context, new ArrayList<>());
        binding.recProduct.setAdapter(productListAdapter);
        productListAdapter.setClickListener(new ProductListAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // Carries the product id together with its merchant and category fields into the
                // details screen.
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
        netLoad.show();
        ProductListParam param = new ProductListParam();
        param.setPage(page);
        param.setSize(size);
        // The filters are fixed: busType 1, empty category and name filters, isAll 1 and every
        // sort or filter flag 0. Only page and size change between calls.
        param.setBusType(1);
        param.setTypeId("");
        param.setTypeTwoId("");
        param.setTypeName("");
        param.setIsAll(1);
        param.setIsSales(0);
        param.setIsPrice(0);
        param.setIsBalance(0);
        param.setIsGoodRate(0);
        RetrofitManager.getInstance().apiService().getProductList(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultBean<PageBean<ProductBean>> bean) {
                netLoad.dismiss();
                // Both indicators are finished on every outcome, so neither a refresh nor a
                // load-more spinner is left running.
                binding.srShow.finishRefresh();
                binding.srShow.finishLoadMore();
                if (bean.getCode() == Api.successCode) {
                    // An empty page appends nothing but keeps page advanced, so the next load-more
                    // asks for the page after it.
                    if (bean.getData() != null && bean.getData().getList().size() > 0) {
                        productListAdapter.toAppend(bean.getData().getList());
                    }
                } else if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onError(Throwable e) {
                netLoad.dismiss();
                binding.srShow.finishRefresh();
                binding.srShow.finishLoadMore();
                if (page > 1) {
                    page--;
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
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page first makes the rerun setup request the first page into the new
                // empty adapter.
                page = 1;
                viewInit();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request, and the failure paths in getProductList
                // undo it.
                page++;
                getProductList();
            }
        });
        binding.btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A referrer is required only for type 1. For type 3 the row is hidden, and
                // whatever text the hidden field holds is still sent.
                if (dealerType == 1) {
                    if (TextUtils.isEmpty(binding.etPPhone.getText().toString().trim())) {
                        ToastUtil.show(context, "推荐人不能为空");
                        return;
                    }
                }
                // The agreement checkbox must be ticked for every type before the request goes
                // out.
                if (!binding.cbShow.isChecked()) {
                    ToastUtil.show(context, "请勾选协议");
                    return;
                }
                toUpgradeDealer(binding.etPPhone.getText().toString().trim());
            }
        });
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MfPolicyActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });
    }

    /**
     * 升级分销商
     * @param pUserPhone 推荐人手机号
     */
    private void toUpgradeDealer(String pUserPhone) {
        netLoad.show();
        UpgradeDealerParam param = new UpgradeDealerParam();
        param.setUserPhone(userPhone);
        param.setPphone(pUserPhone);
        // The balance sent is the constant 200, separate from the amount that getUpgradeMoney
        // shows on the button.
        param.setBalance(new BigDecimal("200"));
        RetrofitManager.getInstance().apiService().toUpgradeDealer(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<OrderBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultBean<OrderBean> bean) {
                netLoad.dismiss();
                // The server message is shown whether the code is a success or a failure.
                ToastUtil.show(context, bean.getMsg());
                if (bean.getCode() == Api.successCode) {
                    // On success, the order info string is handed to PayUtil.toPay along with the
                    // constants 6, "" and 0, with this activity as the host.
                    PayUtil.toPay(6, context, UpgradeDealerActivity.this, bean.getData().getOrderInfo(), "", 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                netLoad.dismiss();
                // A network failure only dismisses the loader and shows a message. The screen
                // stays open so the user can tap again.
                ToastUtil.show(context, "数据异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
