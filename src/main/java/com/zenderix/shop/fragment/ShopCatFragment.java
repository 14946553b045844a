/*
 * Shows the signed-in user's shopping cart as a refreshable list, keeps running cash and
 * reward-money totals for the checked items, and hands the checked items to checkout. lazyLoad
 * reads the stored userId, resets the totals and selection, rebuilds the adapter and fetches the
 * cart. Pull-to-refresh and every successful add or delete call lazyLoad again, while load-more
 * only advances the page and fetches. The adapter's callbacks drive add, delete, opening details
 * and selection changes, and selectList, filled by the selection callback, is what the pay button
 * sends on. Each request's Disposable goes into one CompositeDisposable that is cleared when the
 * view is destroyed.
 */
package com.zenderix.shop.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.BuyActivity;
import com.zenderix.shop.ProductDetailsActivity;
import com.zenderix.shop.R;
import com.zenderix.shop.adapter.ShopCatAdapter;
import com.zenderix.shop.base.BaseLazyFragment;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductCatBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ShopCatFragmentLayoutBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.ProductCatParam;
import com.zenderix.shop.utils.MoneyUtil;
import com.zenderix.shop.utils.SpUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopCatFragment extends BaseLazyFragment<ShopCatFragmentLayoutBinding> {
    /**
     * Read from SpUtil on every lazyLoad and sent with each cart query, add and delete request.
     */
    private String userId;
    /**
     * Latest checked items as reported by the adapter's selection callback. It is reset to an
     * empty list on each lazyLoad, so a reload drops the old selection, and it is read by the pay
     * button.
     */
    List<ProductCatBean> selectList;
    /**
     * Running totals of cash and reward money for the checked items, shown in tvAllMoney and
     * tvAllBalance. They are recomputed from zero on every selection change.
     */
    private BigDecimal allPrice;
    private BigDecimal allBalance;
    /**
     * Whether the adapter is in bulk-delete mode. It is toggled by rlManager and reset to false
     * whenever the adapter is rebuilt or the list is refreshed.
     */
    private boolean isAll = false;
    private ShopCatAdapter shopCatAdapter;
    /**
     * Holds the subscription of each network call so onDestroyView can cancel pending responses
     * before they reach the released binding.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public ShopCatFragmentLayoutBinding initView(LayoutInflater inflater, ViewGroup container) {
        return ShopCatFragmentLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void lazyLoad() {
        Log.e("=====", "===cat=====");
        userId = SpUtil.getInstance(context).getStringData("userId");
        // Without a stored userId nothing is fetched, so the refresh indicator is stopped here
        // rather than left waiting for a response callback that will not come.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "商品异常");
            binding.srShow.finishRefresh();
            return;
        }

        // Totals start at 0.00 with two decimal places, so the labels read 现金: 0.00 and 奖励金: 0.00
        // before anything is selected.
        allPrice = new BigDecimal("0.00");
        allBalance = new BigDecimal("0.00");
        binding.tvAllMoney.setText("现金: " + allPrice);
        binding.tvAllBalance.setText("奖励金: " + allBalance);
        selectList = new ArrayList<>();
        // The pay button shows the net_dialog_style background while nothing is selected and
        // bk_style once the selection callback reports items.
        binding.btnCatPay.setBackgroundResource(R.drawable.net_dialog_style);

        // A new adapter with an empty list is created on every reload, so previously shown rows
        // are discarded before getProductCat fills it.
        adapterInit();
        getProductCat();
    }

    /**
     * Builds the adapter and wires its five callbacks. Opening details starts
     * ProductDetailsActivity with the product's business and type fields plus the cart row's
     * productId; add and delete go to the server; selection recomputes the totals.
     */
    private void adapterInit() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recShopCat.setLayoutManager(linearLayoutManager);
        shopCatAdapter = new ShopCatAdapter(context, new ArrayList<>());
        isAll = false;
        binding.recShopCat.setAdapter(shopCatAdapter);
        shopCatAdapter.setClickListener(new ShopCatAdapter.OnClickListener() {
            @Override
            public void onClick(ProductCatBean productCatBean) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId", productCatBean.getProduct().getBusId());
                intent.putExtra("busPhone", productCatBean.getProduct().getBusPhone());
                intent.putExtra("busName", productCatBean.getProduct().getBusName());
                intent.putExtra("busLogo", productCatBean.getProduct().getBusLogo());
                intent.putExtra("typeId", productCatBean.getProduct().getTypeId());
                intent.putExtra("typeTwoId", productCatBean.getProduct().getTypeTwoId());
                intent.putExtra("productId", productCatBean.getProductId());
                startActivity(intent);
            }
        });
        shopCatAdapter.setAddClickListener(new ShopCatAdapter.OnAddClickListener() {
            @Override
            public void onClick(ProductCatBean productCatBean) {
                // The row's own type is passed through to ProductCatParam unchanged.
                addCat(productCatBean.getType(), productCatBean.getProductId());
            }
        });
        shopCatAdapter.setDelClickListener(new ShopCatAdapter.OnDelClickListener() {
            @Override
            public void onClick(ProductCatBean productCatBean) {
                // A single-row delete sends type 0, while the bulk-delete callback below sends
                // type 1 with the same productId field.
                delCat(0, productCatBean.getProductId());
            }
        });
        shopCatAdapter.setSelectClickListener(new ShopCatAdapter.OnSelectClickListener() {
            @Override
            public void onClick(List<ProductCatBean> cats) {
                // Totals are rebuilt from zero rather than adjusted, so the callback has to
                // receive the full current selection, not just the row that changed.
                allPrice = new BigDecimal("0.00");
                allBalance = new BigDecimal("0.00");
                binding.tvAllMoney.setText("现金: " + String.valueOf(allPrice));
                binding.tvAllBalance.setText("奖励金: " + String.valueOf(allBalance));
                selectList = cats;
                if (null != cats && cats.size() > 0) {
                    for (ProductCatBean cat : cats) {
                        // Each line's count becomes a BigDecimal through its string form. It is
                        // combined with the product's price and balance through
                        // MoneyUtil.moneyRide, and the results are accumulated into the totals
                        // with moneyAdd.
                        Integer num = cat.getNum();
                        BigDecimal buyCount = new BigDecimal("" + num);
                        BigDecimal price = MoneyUtil.moneyRide(cat.getProduct().getPrice(), buyCount);
                        BigDecimal balance = MoneyUtil.moneyRide(cat.getProduct().getBalance(), buyCount);
                        allPrice = MoneyUtil.moneyAdd(allPrice, price);
                        allBalance = MoneyUtil.moneyAdd(allBalance, balance);
                        binding.tvAllMoney.setText("现金: " + String.valueOf(allPrice));
                        binding.tvAllBalance.setText("奖励金: " + String.valueOf(allBalance));
                    }
                    // An empty or null selection resets the button background and leaves both
                    // totals at 0.00.
                    binding.btnCatPay.setBackgroundResource(R.drawable.bk_style);
                } else {
                    binding.btnCatPay.setBackgroundResource(R.drawable.net_dialog_style);
                }
            }
        });
        shopCatAdapter.setAllDelClickListener(new ShopCatAdapter.OnAllDelClickListener() {
            @Override
            public void onClick(ProductCatBean productCatBean) {
                delCat(1, productCatBean.getProductId());
            }
        });
    }

    /**
     * Fetches one page of the cart using the inherited page and size counters, and shows netLoad
     * until a response or an error arrives.
     */
    private void getProductCat() {
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .productQueryCat(page, size, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductCatBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductCatBean>> result) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Only a success code with a non-empty list reaches the adapter. An empty
                        // page or an error code leaves the rows as they are, and the refresh and
                        // load-more spinners are stopped first in every case.
                        if (result.getCode() == Api.successCode) {
                            if (null != result.getData() && result.getData().getList().size() > 0) {
                                shopCatAdapter.tpUpdate(result.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // A failed load-more steps the page back. For example, moving from page 2
                        // to 3 and failing leaves page at 2, so the next attempt asks for page 3
                        // again; page 1 is never lowered.
                        if (page > 1) {
                            page -= 1;
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the row's type, the user and the product to the add endpoint. On success it resets
     * page to 1 and calls lazyLoad, which reloads the cart and clears the selection and totals; an
     * error code or a failed request shows 操作失败.
     */
    private void addCat(int type, String productId) {
        ProductCatParam catParam = new ProductCatParam();
        catParam.setType(type);
        catParam.setUserId(userId);
        catParam.setProductId(productId);
        RetrofitManager.getInstance().apiService()
                .productAddCat(catParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> result) {
                        if (result.getCode() == Api.successCode) {
                            page = 1;
                            lazyLoad();
                        } else {
                            ToastUtil.show(context, "操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(context, "操作失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Follows the same flow as addCat against the delete endpoint, with the type chosen by the
     * caller: 0 from a row's delete button and 1 from bulk-delete mode.
     */
    private void delCat(int type, String productId) {
        RetrofitManager.getInstance().apiService()
                .productDelCat(type, userId, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> result) {
                        if (result.getCode() == Api.successCode) {
                            page = 1;
                            lazyLoad();
                        } else {
                            ToastUtil.show(context, "操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(context, "操作失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void clickInit() {
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh also leaves bulk-delete mode before the full reload.
                page = 1;
                isAll = false;
                lazyLoad();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only advances page and fetches. It skips lazyLoad, so the adapter,
                // selection and totals are kept.
                page += 1;
                getProductCat();
            }
        });

        binding.rlManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips bulk-delete mode and passes the new state to the adapter through toAllDel.
                if (isAll) {
                    isAll = false;
                    shopCatAdapter.toAllDel(isAll);
                } else {
                    isAll = true;
                    shopCatAdapter.toAllDel(isAll);
                }
            }
        });
        binding.btnCatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing checked, the user is shown 请先选择商品 and no screen opens.
                if (null == selectList || selectList.size() <= 0) {
                    ToastUtil.show(context, "请先选择商品");
                    return;
                }
                List productBeans = new ArrayList<>();
                for (ProductCatBean cat : selectList) {
                    // Each cart row's count and markInfo are copied onto its product object, so
                    // BuyActivity receives the products themselves with the order quantity
                    // attached.
                    cat.getProduct().setOrderNum(cat.getNum());
                    cat.getProduct().setMarkInfo(cat.getMarkInfo());
                    productBeans.add(cat.getProduct());
                }
                Intent intent = new Intent(context, BuyActivity.class);
                // The cast relies on ArrayList implementing Serializable, and the products inside
                // must be serializable too for the extra to be written.
                intent.putExtra("orderList", (Serializable) productBeans);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the binding goes away so no callback writes to a
        // destroyed view. The indicator is dismissed in case a cart fetch was still running.
        disposables.clear();
        netLoad.dismiss();
        super.onDestroyView();
    }
}
