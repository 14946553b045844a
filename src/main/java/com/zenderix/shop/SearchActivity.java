/*
 * Shows a search screen with a saved search-history strip above a two-column grid of products
 * loaded page by page. viewInit reads the history JSON into the static Constant.searchHistoryList,
 * builds both adapters and requests the current page. A search appends the trimmed query to that
 * list, writes the whole list back as JSON and opens ProductListActivity with type 3 and the query
 * as typeName. The page, size, netLoad, binding and context members are inherited and not declared
 * here. Load-more raises page before fetching and a failed fetch lowers it again, while
 * pull-to-refresh resets page to 1 and reruns viewInit, which recreates both adapters.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenderix.shop.adapter.ProductListAdapter;
import com.zenderix.shop.adapter.SearchHistoryAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivitySerachBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.ProductListParam;
import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.SpUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */

public class SearchActivity extends BaseActivity<ActivitySerachBinding> {

    /**
     * Grid adapter that receives each fetched page through toAppend; adapterInit replaces it with
     * a new, empty instance on every run.
     */
    private ProductListAdapter productListAdapter;
    private SearchHistoryAdapter historyAdapter;
    @Override
    protected void viewInit() {
        super.viewInit();
        // History is stored as a JSON array of strings under the key "searchHistory"; when nothing
        // is stored, the shared list becomes a fresh empty ArrayList instead of being parsed.
        final String searchHistory = SpUtil.getInstance(context).getStringData("searchHistory");
        if(!TextUtils.isEmpty(searchHistory)){
            // The parsed list replaces the static Constant.searchHistoryList, which the history
            // adapter and the search and clear handlers below all read and change.
            Constant.searchHistoryList = new Gson().fromJson(searchHistory, new TypeToken<List<String>>() {
            }.getType());
        } else {
            Constant.searchHistoryList = new ArrayList<>();
        }
        //初始化搜索历史
        searchHistoryAdapterInit();
        //初始化商品列表
        adapterInit();
        //请求商品列表
        getProductList();
    }

    private void searchHistoryAdapterInit(){
        //搜索历史
        FlexboxLayoutManager manager1 = new FlexboxLayoutManager(context);
        // ROW direction places the history entries one after another horizontally.
        manager1.setFlexDirection(FlexDirection.ROW);
        binding.recSearchHistory.setLayoutManager(manager1);
        // The adapter is given the shared list; the search and clear handlers change that list and
        // then pass it to toUpdate so the strip matches it.
        historyAdapter = new SearchHistoryAdapter(context, Constant.searchHistoryList);
        binding.recSearchHistory.setAdapter(historyAdapter);
        historyAdapter.setClickListener(new SearchHistoryAdapter.OnClickListener() {
            @Override
            public void onClick(String name) {
                Intent intent = new Intent(context, ProductListActivity.class);
                // A tapped history entry opens the same results screen as a typed search (type 3,
                // entry text as typeName) but is not added to the history again.
                intent.putExtra("type",3);
                intent.putExtra("typeName",name);
                startActivity(intent);
            }
        });
    }

    private void adapterInit(){
        //猜你喜欢
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recProduct.setLayoutManager(manager);
        // Starts empty; getProductList fills it by appending each page that arrives.
        productListAdapter = new ProductListAdapter(context, new ArrayList<>());
        binding.recProduct.setAdapter(productListAdapter);
        productListAdapter.setClickListener(new ProductListAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                // The detail screen gets the merchant's id, phone, name and logo, both category
                // ids and the product id, all read from the tapped bean.
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId", bean.getBusId());
                intent.putExtra("busPhone",bean.getBusPhone());
                intent.putExtra("busName",bean.getBusName());
                intent.putExtra("busLogo",bean.getBusLogo());
                intent.putExtra("typeId",bean.getTypeId());
                intent.putExtra("typeTwoId",bean.getTypeTwoId());
                intent.putExtra("productId",bean.getId());
                startActivity(intent);
            }
        });
    }

    private void getProductList(){
        netLoad.show();
        // Filters are fixed for this screen (busType 1, empty type ids and name, isAll 1, every
        // sort flag 0); only page and size change from call to call.
        ProductListParam param = new ProductListParam();
        param.setPage(page);
        param.setSize(size);
        param.setBusType(1);
        param.setTypeId("");
        param.setTypeTwoId("");
        param.setTypeName("");
        param.setIsAll(1);
        param.setIsSales(0);
        param.setIsPrice(0);
        param.setIsBalance(0);
        param.setIsGoodRate(0);
        RetrofitManager.getInstance().apiService().getProductList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductBean>> bean) {
                        // Both the refresh and load-more indicators are finished whichever gesture
                        // started the request, and the same happens in onError.
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Items are appended only for a success code with non-null data and a
                        // non-empty list. After a pull-to-refresh the adapter is new, so page 1 is
                        // appended to an empty grid: pages 1 and 2 shown, refresh, and only page 1
                        // remains.
                        if(bean.getCode() == Api.successCode && bean.getData() != null){
                            if(bean.getData().getList().size() > 0) productListAdapter.toAppend(bean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Undoes the increment from load-more: moving from page 2 sets page to 3,
                        // and if that fails page goes back to 2, so the next load-more asks for 3
                        // again; page never drops below 1 here.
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
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //下拉刷新监听
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Rerunning viewInit rereads the history from storage and rebuilds both adapters
                // before asking for page 1.
                viewInit();
            }
        });
        //上拉加载监听
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                getProductList();
            }
        });
        //搜索
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or whitespace-only input only shows a toast; nothing is stored and no
                // screen opens.
                if(TextUtils.isEmpty(binding.etSearch.getText().toString().trim())){
                    ToastUtil.show(context,"搜索内容不能为空");
                    return;
                }
                //存储搜索历史
                Constant.searchHistoryList.add(binding.etSearch.getText().toString().trim());
                historyAdapter.toUpdate(Constant.searchHistoryList);
                // The whole list is serialized and saved on every search, overwriting the previous
                // value.
                SpUtil.getInstance(context).setStringData("searchHistory", new Gson().toJson(Constant.searchHistoryList));

                //商品搜索结果界面
                Intent intent = new Intent(context, ProductListActivity.class);
                intent.putExtra("type",3);
                intent.putExtra("typeName",binding.etSearch.getText().toString().trim());
                startActivity(intent);
                // The input is cleared only after the results screen has been started with the
                // trimmed text.
                binding.etSearch.setText("");
            }
        });
        //清除搜索历史
        binding.rlSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties the shared list in place, refreshes the strip and saves an
                // empty JSON array.
                Constant.searchHistoryList.clear();
                historyAdapter.toUpdate(Constant.searchHistoryList);
                SpUtil.getInstance(context).setStringData("searchHistory", new Gson().toJson(Constant.searchHistoryList));
            }
        });
    }

}
