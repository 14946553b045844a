/*
 * Shows one product category picked by the integer "type" extra: a horizontal strip of random
 * products above a two-column, paged product grid. viewInit checks the type, sets the title,
 * builds both adapters and starts both requests. Pull-to-refresh resets the page to 1 and reruns
 * viewInit, while load-more bumps the page and appends the next page. Tapping an item in either
 * list opens ProductDetailsActivity with the same seven extras. Every request's subscription goes
 * into one CompositeDisposable that onDestroy disposes. page, size, netLoad, binding and context
 * are inherited from BaseActivity.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenderix.shop.adapter.ProductListAdapter2;
import com.zenderix.shop.adapter.ProductRandAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityProductList2Binding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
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

public class ProductListActivity2 extends BaseActivity<ActivityProductList2Binding> {

    /**
     * Both adapters are replaced with fresh, empty ones each time viewInit runs, and that is how a
     * refresh clears the old rows.
     */
    private ProductRandAdapter productRandAdapter;
    private ProductListAdapter2 productListAdapter;
    /**
     * Collects the subscription of every request, including those from repeated refreshes, so
     * onDestroy can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Category code read from the intent; it is also sent with the product list request and given
     * to the grid adapter.
     */
    private int type;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#ededed")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // -1 is the fallback for a missing extra, so an absent type and a negative type both end
        // here with a toast and finish; the return keeps the adapters and requests from being set
        // up.
        type = getIntent().getIntExtra("type",-1);
        if(type<0){
            ToastUtil.show(context,"数据异常");
            finish();
            return;
        }

        // Only 1 to 5 set a title; any other non-negative type keeps the layout's own title text
        // and still loads its list.
        if(type==1){
            binding.tvTitle.setText("今日爆款");
        }else if(type==2){
            binding.tvTitle.setText("零元换购");
        }else if(type==3){
            binding.tvTitle.setText("商品排行");
        }else if(type==4){
            binding.tvTitle.setText("限时秒杀");
        }else if(type==5){
            binding.tvTitle.setText("魔方新品");
        }

        randAdapterInit();
        getRandPush();
        adapterInit();
        getProductList();
    }

    /**
     * Builds a horizontal single-row list that starts empty and is filled by getRandPush.
     */
    private void randAdapterInit() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recRand.setLayoutManager(linearLayoutManager);
        productRandAdapter = new ProductRandAdapter(context,new ArrayList<>());
        binding.recRand.setAdapter(productRandAdapter);
        productRandAdapter.setClickListener(new ProductRandAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                Intent intent = new Intent(context,ProductDetailsActivity.class);
                intent.putExtra("busId",bean.getBusId());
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

    private void getRandPush() {
        // Asks for random products with the argument 1 on an io thread and handles the result on
        // the main thread. Only a success code with a non-null, non-empty list replaces the
        // strip's contents; errors are ignored and no loading dialog is shown.
        RetrofitManager.getInstance().apiService().getRandProduct(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<List<ProductBean>> bean) {
                        if(bean.getCode()==Api.successCode){
                            if(bean.getData()!=null){
                                if(bean.getData().size()>0){
                                    productRandAdapter.toUpdate(bean.getData());
                                }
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

    private void adapterInit() {
        // 每行2列，纵向布局
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recMore.setLayoutManager(staggeredGridLayoutManager);
        // Starts empty; getProductList appends each page into it.
        productListAdapter = new ProductListAdapter2(type,context, new ArrayList<>());
        binding.recMore.setAdapter(productListAdapter);
        productListAdapter.setClickListener(new ProductListAdapter2.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                Intent intent = new Intent(context,ProductDetailsActivity.class);
                intent.putExtra("busId",bean.getBusId());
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

    private void getProductList() {
        // The loading dialog is shown for every page request and dismissed in both onNext and
        // onError.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getProductList2(type,page,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductBean>> bean) {
                        netLoad.dismiss();
                        // Both the refresh and the load-more animations are ended whatever the
                        // result code, since this callback serves both gestures.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if(bean.getCode()==Api.successCode){
                            if(bean.getData()!=null){
                                if(bean.getData().getList().size()>0){
                                    // Appends rather than replaces, so pages accumulate; a refresh
                                    // gets a clean list only because viewInit made a new adapter.
                                    // An empty page appends nothing and keeps the page number.
                                    productListAdapter.toAppend(bean.getData().getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // Undo the load-more increment so the same page is asked for again next
                        // time. For example, a failed page 3 sets page back to 2, and the next
                        // load-more requests 3 again; page 1 is never lowered.
                        if(page>1){
                            page-=1;
                        }
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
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
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before viewInit, which rebuilds both adapters, fetches the strip and page
                // 1 again, and reapplies the status bar.
                page = 1;
                viewInit();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increment first so the request uses the new page number; onError rolls it back
                // on failure.
                page+=1;
                getProductList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels every outstanding request so no callback reaches the views of a destroyed
        // screen.
        disposables.dispose();
        super.onDestroy();
    }
}
