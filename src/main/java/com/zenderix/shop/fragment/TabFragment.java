/*
 * Shows one product-category tab: a banner image, a grid of second-level type titles, four
 * optional recommendation rows and a paged two-column product list, all keyed by the type id given
 * to newInstance. newInstance stores the type id and image path as fragment arguments, onCreate
 * reads them back into fields, and lazyLoad rebuilds the adapters before starting three
 * independent Retrofit requests whose results are handled on the main thread. All requests
 * register in the shared disposables set, which onDestroyView clears, and each shows the netLoad
 * dialog and dismisses it on response or error. Pull-to-refresh resets page to 1 and reruns
 * lazyLoad, while load-more advances page and fetches only the product list, stepping page back if
 * that fetch fails. Every product tap, in the list or in a recommendation row, opens
 * ProductDetailsActivity with the same seven extras.
 */
package com.zenderix.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.ProductDetailsActivity;
import com.zenderix.shop.ProductListActivity;
import com.zenderix.shop.adapter.ProductListAdapter;
import com.zenderix.shop.adapter.ProductTitleAdapter;
import com.zenderix.shop.adapter.RandOneAdapter;
import com.zenderix.shop.adapter.RandTwoAdapter;
import com.zenderix.shop.base.BaseLazyFragment;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ProductMap;
import com.zenderix.shop.bean.ProductTypeSecondBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.TabFragmentBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.ProductListParam;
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
 * context, binding, netLoad, page and size are used throughout but not declared here; they come
 * from BaseLazyFragment, and initView supplies the binding instance it works on.
 */
public class TabFragment extends BaseLazyFragment<TabFragmentBinding> {

    /**
     * Replaced with a fresh empty adapter each time adapterInit runs, so any request that writes
     * into it must start after adapterInit, as lazyLoad orders it.
     */
    private ProductTitleAdapter titleAdapter;
    private ProductListAdapter productListAdapter;

    /**
     * Stays null when the fragment was created without arguments; it is both the request key for
     * all three calls and the typeId extra on list-screen intents.
     */
    private String typeId;
    /**
     * A relative path that lazyLoad appends to the fixed server base address to build the banner
     * URL.
     */
    private String imgUrl;
    /**
     * Holds every request subscription; clearing it disposes pending requests so their callbacks
     * do not run against a view that has been destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    // 类型id，获取类型下的二级目录
    private static final String POS_PARAM = "param";
    // 推荐图片
    private static final String IMG_PARAM = "img_url";

    /**
     * Arguments are kept in the Bundle rather than in constructor fields because Android restores
     * a fragment's arguments when it recreates the fragment, and it does so through the
     * no-argument constructor. currentPos is stored under POS_PARAM and later read back as the
     * type id.
     */
    public static TabFragment newInstance(String currentPos, String imgUrl) {
        TabFragment tabFragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString(POS_PARAM, currentPos);
        args.putString(IMG_PARAM, imgUrl);
        tabFragment.setArguments(args);
        return tabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against creation without newInstance; in that case typeId and imgUrl remain null.
        if (getArguments() != null) {
            typeId = getArguments().getString(POS_PARAM);
            imgUrl = getArguments().getString(IMG_PARAM);
        }
    }

    @Override
    public TabFragmentBinding initView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        return TabFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Also reached from pull-to-refresh, so everything here must be safe to repeat: the banner
     * reloads, the adapters are recreated, and all three requests are sent again.
     */
    @Override
    public void lazyLoad() {
        // 获取图片
        Glide.with(context)
                .load("http://shop.example:60001/" + imgUrl)
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(15)
                )
                .into(binding.ivBanner);

        // adapterInit runs first because the onNext callbacks write into titleAdapter and
        // productListAdapter. On refresh, this is also what discards the old product list: the new
        // adapter starts empty, and the page-1 response is then appended to it.
        adapterInit();
        getProductType();
        getRandProduct();
        getProductList();
    }

    @Override
    protected void init() {

    }

    /**
     *      * 初始化数据
     *     
     */
    private void adapterInit() {
        // 类型标题Adapter
        binding.recTitle.setLayoutManager(new GridLayoutManager(context, 5));
        // Starts with an empty list; getProductType fills it through toUpdate once the
        // second-level types arrive.
        titleAdapter = new ProductTitleAdapter(context, new ArrayList<>());
        binding.recTitle.setAdapter(titleAdapter);

        // 点击类型标题
        titleAdapter.setClickListener(new ProductTitleAdapter.OnClickListener() {
            @Override
            public void onClick(ProductTypeSecondBean bean) {
                // Every title opens the product list with type 2, this tab's type id and the tapped
                // title's id.
                Intent intent = new Intent(context , ProductListActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("typeId", typeId);
                intent.putExtra("typeTowId", bean.getId());
                startActivity(intent);
            }
        });

        // 产品更多Adapter
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two columns, vertical, so product cards of different heights pack without gaps between
        // rows.
        binding.recMore.setLayoutManager(staggeredGridLayoutManager);

        // 更多产品Adapter
        productListAdapter = new ProductListAdapter(context, new ArrayList<>());
        binding.recMore.setAdapter(productListAdapter);

        // 点击更多产品进入详情
        productListAdapter.setClickListener(new ProductListAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                // The seven extras are copied from the tapped bean, not from this tab's fields, so
                // typeId here is the product's own type; the recommendation rows below send the
                // same keys.
                Intent intent = new Intent(context, ProductDetailsActivity.class);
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

    /**
     *      * 获取类型二级目录
     *     
     */
    private void getProductType() {
        // The dialog is dismissed in both onNext and onError, so a failed call does not leave it
        // on screen.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getPlateProductSecondType(typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductTypeSecondBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroyView can dispose this request if it is still
                        // running.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<List<ProductTypeSecondBean>> bean) {
                        netLoad.dismiss();
                        // Only a success code with non-null data updates the titles; otherwise the
                        // grid keeps whatever it already had, which after adapterInit is an empty
                        // list.
                        if(bean.getCode() == Api.successCode && null != bean.getData()){
                            titleAdapter.toUpdate(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only hides the loading dialog; the title grid stays empty and
                        // nothing is retried.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     *      * 获取随机产品
     *     
     */
    private void getRandProduct(){
        // One response feeds four sections. Each non-empty list shows its section and gets a new
        // layout manager and adapter, while a null or empty list hides it.
        netLoad.show();
        RetrofitManager.getInstance().apiService().getRandTypeProduct(typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ProductMap>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<ProductMap> bean) {
                        netLoad.dismiss();
                        // If the code is not a success or data is null, none of the four sections
                        // changes, so each keeps its previous visibility and contents.
                        if(bean.getCode() == Api.successCode && null != bean.getData()){

                            // 新品发布
                            List<ProductBean> xpfbList = bean.getData().getXpfbList();
                            if(null != xpfbList && xpfbList.size() > 0){
                                binding.rlXpfb.setVisibility(View.VISIBLE);

                                // Five columns with vertical scrolling turned off, so the grid
                                // does not scroll on its own and its rows move with the enclosing
                                // layout.
                                binding.recXpfb.setLayoutManager(new GridLayoutManager(context, 5){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                                // A new adapter is built from each response, so a refresh replaces
                                // the previous row instead of adding to it.
                                RandOneAdapter randOneAdapter = new RandOneAdapter(context, xpfbList);
                                binding.recXpfb.setAdapter(randOneAdapter);

                                randOneAdapter.setClickListener(new RandOneAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(ProductBean bean) {
                                        Intent intent = new Intent(context, ProductDetailsActivity.class);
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

                                // Nested scrolling off hands scroll gestures to the parent, fixed
                                // size lets RecyclerView skip re-measuring itself when items
                                // change, and turning focus off keeps the list from taking focus
                                // when it is laid out.
                                binding.recXpfb.setNestedScrollingEnabled(false);
                                binding.recXpfb.setHasFixedSize(true);
                                binding.recXpfb.setFocusable(false);
                            }else{
                                // GONE, not INVISIBLE, so an empty section takes no space in the
                                // layout.
                                binding.rlXpfb.setVisibility(View.GONE);
                            }

                            List<ProductBean> ppbzList = bean.getData().getPpbzList();
                            if(null != ppbzList && ppbzList.size() > 0){
                                binding.rlPpbz.setVisibility(View.VISIBLE);

                                // Vertical scrolling is disabled, but once the orientation below
                                // is set to horizontal the row still scrolls sideways.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                // Must be set before the manager is attached to recPpbz, so the
                                // first layout pass is already horizontal.
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                                binding.recPpbz.setLayoutManager(linearLayoutManager);
                                RandTwoAdapter randTwoAdapter = new RandTwoAdapter(context, ppbzList);
                                binding.recPpbz.setAdapter(randTwoAdapter);

                                randTwoAdapter.setClickListener(new RandTwoAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(ProductBean bean) {
                                        Intent intent = new Intent(context, ProductDetailsActivity.class);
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
                                binding.recPpbz.setNestedScrollingEnabled(false);
                                binding.recPpbz.setHasFixedSize(true);
                                binding.recPpbz.setFocusable(false);
                            }else{
                                binding.rlPpbz.setVisibility(View.GONE);
                            }

                            // Handled exactly like the first section: a five-column grid with
                            // RandOneAdapter that does not scroll vertically.
                            List<ProductBean> fxgList = bean.getData().getFxgList();
                            if(null != fxgList && fxgList.size() > 0){
                                binding.rlFxg.setVisibility(View.VISIBLE);

                                binding.recFxg.setLayoutManager(new GridLayoutManager(context, 5){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                                RandOneAdapter randOneAdapter = new RandOneAdapter(context, fxgList);
                                binding.recFxg.setAdapter(randOneAdapter);

                                randOneAdapter.setClickListener(new RandOneAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(ProductBean bean) {
                                        Intent intent = new Intent(context, ProductDetailsActivity.class);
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

                                binding.recFxg.setNestedScrollingEnabled(false);
                                binding.recFxg.setHasFixedSize(true);
                                binding.recFxg.setFocusable(false);
                            }else{
                                binding.rlFxg.setVisibility(View.GONE);
                            }

                            // 限时促销
                            List<ProductBean> xscxList = bean.getData().getXscxList();
                            // Handled exactly like the second section: a horizontal row with
                            // RandTwoAdapter.
                            if(null != xscxList && xscxList.size() > 0){
                                binding.rlXscx.setVisibility(View.VISIBLE);

                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                                binding.recXscx.setLayoutManager(linearLayoutManager);
                                RandTwoAdapter randTwoAdapter = new RandTwoAdapter(context, xscxList);
                                binding.recXscx.setAdapter(randTwoAdapter);

                                randTwoAdapter.setClickListener(new RandTwoAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(ProductBean bean) {
                                        Intent intent = new Intent(context, ProductDetailsActivity.class);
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
                                binding.recXscx.setNestedScrollingEnabled(false);
                                binding.recXscx.setHasFixedSize(true);
                                binding.recXscx.setFocusable(false);
                            }else{
                                binding.rlXscx.setVisibility(View.GONE);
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

    /**
     * 加载产品列表，供上下刷新
     */
    private void getProductList(){
        // page and size are read at call time, so load-more must change page before calling this
        // method, as onLoadMore does.
        netLoad.show();
        // Page and size are sent with every call. Apart from this tab's type id, only isAll is set
        // to 1; the other flag fields are sent as 0.
        ProductListParam params = new ProductListParam();
        params.setPage(page);
        params.setSize(size);
        // busType is always 1, and typeTwoId and typeName are sent as empty strings.
        params.setBusType(1);
        params.setTypeId(typeId);
        params.setTypeTwoId("");
        params.setTypeName("");

        params.setIsAll(1);
        params.setIsSales(0);
        params.setIsPrice(0);
        params.setIsBalance(0);
        params.setIsGoodRate(0);

        RetrofitManager.getInstance().apiService().getProductList(params)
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
                        // Both indicators are finished whichever gesture started the request, so
                        // one handler covers refresh, load-more and the first load.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();

                        // Results are always appended, never replaced. Example: page 1 returns 10
                        // items and page 2 returns 10 more, so the list holds 20. An empty page
                        // appends nothing and leaves page advanced, so after an empty page 3 the
                        // next load-more asks for page 4.
                        if(bean.getCode() == Api.successCode && null != bean.getData() && bean.getData().getList().size() > 0){
                            productListAdapter.toAppend(bean.getData().getList());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Undoes the increment made in onLoadMore so the next load-more asks for
                        // the same page again. Example: page 3 fails, page becomes 2, and the next
                        // load-more requests 3. Page 1 is never lowered below 1.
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
    public void clickInit() {
        // 下拉刷新
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before lazyLoad means the list request that lazyLoad starts asks
                // for the first page, which is appended to the fresh empty adapter.
                page = 1;
                lazyLoad();
            }
        });
        // 上拉加载
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment happens before the request is sent, and the onError handler in
                // getProductList reverts it if the request fails.
                page = page + 1;
                getProductList();
            }
        });

        // 更多新品发布
        binding.rlXpfbMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four "more" buttons send only typeId, with no type or typeTowId extras,
                // whereas tapping a title sends type 2 and the title's id as well.
                Intent intent = new Intent(context, ProductListActivity.class);
                intent.putExtra("typeId", typeId);
                startActivity(intent);
            }
        });
        binding.rlPpbzMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductListActivity.class);
                intent.putExtra("typeId", typeId);
                startActivity(intent);
            }
        });
        binding.rlFxgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductListActivity.class);
                intent.putExtra("typeId", typeId);
                startActivity(intent);
            }
        });
        // 更多限时促销
        binding.rlXscxMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductListActivity.class);
                intent.putExtra("typeId", typeId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops pending callbacks; dismissing afterwards hides the dialog of any
        // request whose onNext or onError will now never run.
        disposables.clear();
        netLoad.dismiss();
        super.onDestroyView();
    }

}
