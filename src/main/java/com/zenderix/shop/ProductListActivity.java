/*
 * Shows a product listing screen: a horizontal strip of random recommended products above a
 * two-column staggered grid of paged products, filtered by the category extras the screen was
 * opened with. The sort fields (isAll, isSales, isPrice, isBalance, isGoodRate) and the inherited
 * page counter are copied into a ProductListParam on every getProductList call. Each sort tab
 * follows the same order: reset the flags with toClear, set page to 1, restyle the tabs, replace
 * the grid adapter with an empty one, then request page 1. Price and balance defer the last two
 * steps until a direction is picked in a popup. Requests run on the io scheduler and their results
 * are handled on the main thread.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenderix.shop.adapter.ProductListAdapter;
import com.zenderix.shop.adapter.ProductRandAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityProductListBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.ProductListParam;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding, context, netLoad, page and size it uses are inherited from BaseActivity; page and
 * size feed each list request.
 */
public class ProductListActivity extends BaseActivity<ActivityProductListBinding> {
    private ProductListAdapter productListAdapter;
    private ProductRandAdapter productRandAdapter;
    private PopupWindow popupWindow;
    /**
     * Holds the subscriptions from getProductList so onDestroy can dispose them together; the
     * random-product request does not add its own.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Sort flags sent with every list request; 0 means off. isAll starts at 1 to match the All
     * tab, which starts highlighted. isPrice and isBalance also take 2, set by the ascending popup
     * button, while the descending button sets 1.
     */
    private int isAll = 1;
    private int isSales = 0;
    private int isPrice = 0;
    private int isBalance = 0;
    private int isGoodRate = 0;
    /**
     * Category filters taken from the launching Intent in viewInit and sent unchanged with every
     * list request.
     */
    private String typeId = "";
    private String typeTwoId = "";
    private String typeName = "";

    /**
     * Builds the screen and loads both lists. Pull-to-refresh calls it again, so each refresh
     * replaces both adapters with new empty ones and re-reads the Intent extras before requesting
     * data.
     */
    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ededed")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        Intent intent = getIntent();
        typeId = intent.getStringExtra("typeId");
        // The second-level category id is read from the extra key "typeTowId" as written here.
        typeTwoId = intent.getStringExtra("typeTowId");
        typeName = intent.getStringExtra("typeName");
        // Both adapters must exist before either request is made, because the response handlers
        // write into them.
        randAdapterInit();
        adapterInit();
        getRandPush();
        getProductList();
        // Ends any refresh animation at once; the list response also ends it when it arrives.
        binding.srShow.finishRefresh();
    }

    /**
     * Sets up the horizontal recommendation strip. A tapped item opens ProductDetailsActivity with
     * the same seven extras that the grid sends.
     */
    private void randAdapterInit() {
        LinearLayoutManager linearManager = new LinearLayoutManager(context);
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recRand.setLayoutManager(linearManager);
        productRandAdapter = new ProductRandAdapter(context, new ArrayList<>());
        binding.recRand.setAdapter(productRandAdapter);
        productRandAdapter.setClickListener(new ProductRandAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean productBean) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId", productBean.getBusId());
                intent.putExtra("busPhone", productBean.getBusPhone());
                intent.putExtra("busName", productBean.getBusName());
                intent.putExtra("busLogo", productBean.getBusLogo());
                intent.putExtra("typeId", productBean.getTypeId());
                intent.putExtra("typeTwoId", productBean.getTypeTwoId());
                intent.putExtra("productId", productBean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the recommended products. Data is shown only when the code equals Api.successCode
     * and the list is non-empty, in which case toUpdate receives it. On error, or on an empty or
     * unsuccessful result, the strip keeps whatever it last showed.
     */
    private void getRandPush() {
        RetrofitManager.getInstance().apiService()
                .getRandProduct(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<ProductBean>> result) {
                        if (result.getCode() == Api.successCode) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                productRandAdapter.toUpdate(result.getData());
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

    /**
     * Creates a fresh grid adapter over an empty list. onNext only appends, so the sort handlers
     * call this before requesting page 1 to clear the results of the previous sort.
     */
    private void adapterInit() {
        // Two columns stacked vertically; cells of different heights pack without aligned rows.
        StaggeredGridLayoutManager staggeredManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recMore.setLayoutManager(staggeredManager);
        productListAdapter = new ProductListAdapter(context, new ArrayList<>());
        binding.recMore.setAdapter(productListAdapter);
        productListAdapter.setClickListener(new ProductListAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean productBean) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId", productBean.getBusId());
                intent.putExtra("busPhone", productBean.getBusPhone());
                intent.putExtra("busName", productBean.getBusName());
                intent.putExtra("busLogo", productBean.getBusLogo());
                intent.putExtra("typeId", productBean.getTypeId());
                intent.putExtra("typeTwoId", productBean.getTypeTwoId());
                intent.putExtra("productId", productBean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Requests one page with the current filters and sort flags and appends the returned items to
     * the grid. It shows the loading indicator first; onNext and onError are the only places that
     * dismiss it.
     */
    private void getProductList() {
        netLoad.show();
        ProductListParam productListParam = new ProductListParam();
        productListParam.setPage(page);
        productListParam.setSize(size);
        // busType is always sent as 1.
        productListParam.setBusType(1);
        productListParam.setTypeId(typeId);
        productListParam.setTypeTwoId(typeTwoId);
        productListParam.setTypeName(typeName);
        productListParam.setIsAll(isAll);
        productListParam.setIsSales(isSales);
        productListParam.setIsPrice(isPrice);
        productListParam.setIsBalance(isBalance);
        productListParam.setIsGoodRate(isGoodRate);

        RetrofitManager.getInstance().apiService()
                .getProductList(productListParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can cancel a request that is still running.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductBean>> result) {
                        netLoad.dismiss();
                        // Both refresh and load-more animations are stopped, because this method
                        // serves pull-to-refresh and load-more alike.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if (result.getCode() == Api.successCode) {
                            if (result.getData() != null && result.getData().getList().size() > 0) {
                                // Items are appended, not replaced. For page 1 to show only new
                                // results, the caller must replace the adapter first.
                                productListAdapter.toAppend(result.getData().getList());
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
                        // Same rollback as for an unsuccessful code. The page > 1 guard keeps page
                        // from falling below 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets all five flags to 0, including isAll, so each caller then turns on the flag it needs.
     */
    private void toClear() {
        isAll = 0;
        isSales = 0;
        isPrice = 0;
        isBalance = 0;
        isGoodRate = 0;
    }

    /**
     * Wires navigation, pull-to-refresh and load-more, and the five sort tabs. The active tab is
     * shown in black at 15sp, and the others in textColor at 13sp.
     */
    @Override
    protected void clickInit() {
        super.clickInit();
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search and closes this screen, so Back from search does not return here.
                startActivity(new Intent(context, SearchActivity.class));
                finish();
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to the All sort on page 1 and then calls viewInit, which rebuilds
                // both adapters and reloads both lists.
                page = 1;
                toClear();
                isAll = 1;
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvAll.setTextSize(15f);
                binding.tvSales.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvSales.setTextSize(13f);
                binding.tvPrice.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvPrice.setTextSize(13f);
                binding.tvBalance.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvBalance.setTextSize(13f);
                binding.tvGoodRate.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvGoodRate.setTextSize(13f);
                viewInit();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; getProductList rolls it back if the
                // request fails.
                page++;
                getProductList();
            }
        });
        binding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClear();
                page = 1;
                isAll = 1;
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvAll.setTextSize(15f);
                binding.tvSales.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvSales.setTextSize(13f);
                binding.tvPrice.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvPrice.setTextSize(13f);
                binding.tvBalance.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvBalance.setTextSize(13f);
                binding.tvGoodRate.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvGoodRate.setTextSize(13f);
                // Clears the grid before asking for page 1 with only isAll set.
                adapterInit();
                getProductList();
            }
        });
        binding.rlSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClear();
                page = 1;
                isSales = 1;
                binding.tvAll.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvAll.setTextSize(13f);
                binding.tvSales.setTextColor(getResources().getColor(R.color.black));
                binding.tvSales.setTextSize(15f);
                binding.tvPrice.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvPrice.setTextSize(13f);
                binding.tvBalance.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvBalance.setTextSize(13f);
                binding.tvGoodRate.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvGoodRate.setTextSize(13f);
                adapterInit();
                getProductList();
            }
        });
        binding.rlPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price sorting needs a direction, so this only resets the state and highlights
                // the tab; the request is sent from the popup. If the popup closes without a
                // choice, every flag stays 0 and the grid keeps its old items.
                toClear();
                page = 1;
                binding.tvAll.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvAll.setTextSize(13f);
                binding.tvSales.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvSales.setTextSize(13f);
                binding.tvPrice.setTextColor(getResources().getColor(R.color.black));
                binding.tvPrice.setTextSize(15f);
                binding.tvBalance.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvBalance.setTextSize(13f);
                binding.tvGoodRate.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvGoodRate.setTextSize(13f);
                // Type 1 tells the popup handlers to set isPrice.
                setPopupWindow(binding.rlPrice, 1);
            }
        });
        binding.rlBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClear();
                page = 1;
                binding.tvAll.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvAll.setTextSize(13f);
                binding.tvSales.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvSales.setTextSize(13f);
                binding.tvPrice.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvPrice.setTextSize(13f);
                binding.tvBalance.setTextColor(getResources().getColor(R.color.black));
                binding.tvBalance.setTextSize(15f);
                binding.tvGoodRate.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvGoodRate.setTextSize(13f);
                // Type 2 tells the popup handlers to set isBalance.
                setPopupWindow(binding.rlBalance, 2);
            }
        });
        binding.rlGoodRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClear();
                page = 1;
                // Good-rate has no direction, so it reloads immediately like All and Sales.
                isGoodRate = 1;
                binding.tvAll.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvAll.setTextSize(13f);
                binding.tvSales.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvSales.setTextSize(13f);
                binding.tvPrice.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvPrice.setTextSize(13f);
                binding.tvBalance.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvBalance.setTextSize(13f);
                binding.tvGoodRate.setTextColor(getResources().getColor(R.color.black));
                binding.tvGoodRate.setTextSize(15f);
                adapterInit();
                getProductList();
            }
        });
    }

    /**
     * Shows a descending or ascending choice under the tapped tab. type selects the flag: 1 for
     * isPrice, 2 for isBalance. Either button sets the flag, clears the grid, requests the current
     * page (set to 1 by the tab handler) and closes the popup. A new PopupWindow replaces the
     * field on each call.
     */
    private void setPopupWindow(View view, final int type) {
        View popWin = View.inflate(context, R.layout.product_list_pw, null);
        RelativeLayout rlDesc = popWin.findViewById(R.id.rl_desc);
        RelativeLayout rlAsc = popWin.findViewById(R.id.rl_asc);
        // Full width, content height, and focusable, so it takes touch and key input while it is
        // open.
        popupWindow = new PopupWindow(popWin, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A transparent background lets the window detect outside touches and close itself,
        // together with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(view, 0, 0, Gravity.BOTTOM | Gravity.RIGHT);
        //降序按钮点击事件
        rlDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    // Descending sets 1; the ascending handler sets 2 for the same type.
                    isPrice = 1;
                    adapterInit();
                    getProductList();
                } else if (type == 2) {
                    isBalance = 1;
                    adapterInit();
                    getProductList();
                }

                popupWindow.dismiss();
            }
        });
        //升序按钮点击事件
        rlAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    isPrice = 2;
                    adapterInit();
                    getProductList();
                } else if (type == 2) {
                    isBalance = 2;
                    adapterInit();
                    getProductList();
                }
                // Dismissed after any button tap, including when type is neither 1 nor 2.
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending list requests before the views are torn down, so their callbacks do
        // not touch a destroyed binding.
        disposables.clear();
        super.onDestroy();
    }
}
