/*
 * Shows a paged list of orders fetched through queryPlateOrder, filtered by four int values and a
 * user id fixed when the fragment is built. Each time the fragment resumes or the user pulls to
 * refresh, the adapter is replaced with an empty one and page 1 is requested. Loading more raises
 * the page and appends the next batch to the same adapter. Replies are handled on the main thread,
 * where a successful non-empty page is appended and a failed request steps the page back. Tapping
 * an order opens the details screen with its id and state.
 */
package com.zenderix.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.OrderDetailsActivity;
import com.zenderix.shop.adapter.BusOrderAdapter;
import com.zenderix.shop.base.BaseLazyFragment;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductOrderBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.OrderFragmentBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Loading is driven by onResume and the refresh layout, not by the lazy-load hooks, which are
 * empty here, so the list is fetched again every time the fragment comes back to the foreground.
 */
public class OrderFragment extends BaseLazyFragment<OrderFragmentBinding> {

    /**
     * Filter values sent unchanged with every query; set by the five-argument constructor and
     * restored from the arguments in onCreate.
     */
    private int type, type2, type3, orderState;
    private BusOrderAdapter busOrderAdapter;
    private String userId;

    /**
     * Used by the system to recreate the fragment; onCreate reads the values back from the arguments.
     */
    public OrderFragment() {
    }

    /**
     * These values are stored and also kept in the arguments, so a recreated fragment gets them back.
     * All five go unchanged into each query, and type2 and type3 are also passed on to the details
     * screen.
     */
    public OrderFragment(int type, int type2, int type3, int orderState, String userId) {
        this.type = type;
        this.type2 = type2;
        this.type3 = type3;
        this.orderState = orderState;
        this.userId = userId;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("type2", type2);
        bundle.putInt("type3", type3);
        bundle.putInt("orderState", orderState);
        bundle.putString("userId", userId);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
        type2 = getArguments().getInt("type2");
        type3 = getArguments().getInt("type3");
        orderState = getArguments().getInt("orderState");
        userId = getArguments().getString("userId");
    }

    @Override
    public OrderFragmentBinding initView(LayoutInflater inflater, ViewGroup container) {
        return OrderFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void clickInit() {
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over with page 1 and a fresh empty adapter, so the first
                // page replaces what was shown instead of being appended below it.
                page = 1;
                // The adapter must be replaced before the request starts, because onNext appends
                // to whatever busOrderAdapter holds when the reply arrives.
                busOrderAdapter();
                getPlateOrder();
                binding.srShow.finishRefresh();
                binding.srShow.finishLoadMore();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance first so the request asks for the next page. For example, after pages 1
                // and 2 are shown, page becomes 3 and its results are appended below them.
                page ++;
                getPlateOrder();
                binding.srShow.finishRefresh();
                binding.srShow.finishLoadMore();
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // the list is rebuilt from scratch, so start again from the first page
        page = 1;
        busOrderAdapter();
        getPlateOrder();
    }

    /**
     * Replaces the layout manager and adapter on every call, so earlier items and scroll position
     * are dropped; the click listener is attached to each new adapter.
     */
    private void busOrderAdapter() {
        binding.recOrder.setLayoutManager(new LinearLayoutManager(context));
        busOrderAdapter = new BusOrderAdapter(context,new ArrayList<>());
        binding.recOrder.setAdapter(busOrderAdapter);
        busOrderAdapter.setClickListener(new BusOrderAdapter.OnClickListener() {
            @Override
            public void onClick(ProductOrderBean bean) {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                intent.putExtra("type2",type2);
                intent.putExtra("type3",type3);
                intent.putExtra("orderId",bean.getId());
                // The order's state travels as orderType, while type2 and type3 come from this
                // fragment's filters.
                intent.putExtra("orderType",bean.getState());
                startActivity(intent);
            }
        });
    }

    /**
     * Requests page number page with size items on an IO thread and handles the reply on the main
     * thread; netLoad is shown here and dismissed in onNext or onError.
     */
    private void getPlateOrder() {
        netLoad.show();
        RetrofitManager.getInstance().apiService().queryPlateOrder(type,type2,type3,page,size,orderState,userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<PageBean<ProductOrderBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultBean<PageBean<ProductOrderBean>> bean) {
                netLoad.dismiss();
                if (bean.getCode() == Api.successCode) {
                    // Only a success code with a non-empty list changes the adapter; an empty page
                    // appends nothing and leaves the list as it was.
                    if (bean.getData() != null && bean.getData().getList().size() > 0) {
                        busOrderAdapter.toAppend(bean.getData().getList());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                netLoad.dismiss();
                // Undo the load-more increment so the same page is asked for again next time; page
                // 1 is never lowered. Example: a failed request for page 3 leaves page at 2, and
                // the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
