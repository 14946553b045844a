/*
 * Shows one merchant's detail page: the merchant id and the user's own coordinates arrive as
 * intent extras, and onCreate loads the merchant header, the recommended products and the first
 * page of type-1 products. The recommended products are split into pages of four GridViews inside
 * a view pager, which a Runnable on the Handler advances every 3 seconds between onResume and
 * onPause. Four tab rows switch between product types 1 to 3, each resetting paging and rebuilding
 * the list adapter, and a reviews panel. Each request shows the netLoad dialog first and dismisses
 * it in onNext or onError, and every subscription goes into one CompositeDisposable that onDestroy
 * disposes.
 */
package com.zenderix.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.adapter.BusGridViewAdapter;
import com.zenderix.shop.adapter.BusProductListAdapter;
import com.zenderix.shop.adapter.ProductJudgeAdapter;
import com.zenderix.shop.adapter.ViewPagerAdapter;
import com.zenderix.shop.bean.BusDetailsMap;
import com.zenderix.shop.bean.BusListBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ProductJudgeBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityBusBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.ProductCatParam;
import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.MapNavUtil;
import com.zenderix.shop.utils.NetLoad;
import com.zenderix.shop.utils.SpUtil;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 功能描述：商家详情
 */
public class BusActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate before any other step touches a view, so every later method and
     * callback can rely on it being non-null.
     */
    private ActivityBusBinding binding;
    /**
     * busId comes from the intent and is sent with every merchant request; lat, lng and address
     * are the user's start point for navigation; userId is read from preferences and sent when
     * adding to the cart.
     */
    private String busId,userId,lat,lng,address;
    private Context context;
    private NetLoad netLoad;
    /**
     * Reused by the buy-now click, which clears it first, so it holds exactly one product when
     * passed to BuyActivity.
     */
    private List<ProductBean> orderList;
    /**
     * type picks the product tab (1, 2 or 3) for getBusProductList; page starts at 1 and grows
     * with load more; size is 5 and is also passed to the reviews request.
     */
    private int type=1,page,size;
    private BusProductListAdapter productListAdapter;
    /**
     * Recommended products from the details response; the auto-scroll Runnable derives its page
     * count from this list's size, so it must match what showPushProduct built.
     */
    private List<ProductBean>productPushList;
    /**
     * Stays null until the details response arrives; the navigation and phone clicks return early
     * while it is null.
     */
    private BusListBean busDetails;
    /**
     * Collects the subscriptions of all four requests so onDestroy can cancel any still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bars need Lollipop, so older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = BusActivity.this.getWindow();
            // Lets the layout extend under the status bar, which is then made transparent so the
            // blurred header shows behind it.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);// 设置状态栏颜色
        }
        // When Constant.isStyle is set, a saturation-0 color matrix applied as a hardware layer
        // paint on the decor view renders the whole window in grayscale.
        if (Constant.isStyle) {
            //将灰色模式应用到整个页面
            View decorView = getWindow().getDecorView();
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }

        binding=ActivityBusBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // context and netLoad must exist before viewInit, because its requests call netLoad.show()
        // and pass context to the adapters.
        context=this;
        userId= SpUtil.getInstance(this).getStringData("userId");
        netLoad=new NetLoad(context, R.style.MyDialog);
        productPushList=new ArrayList<>();
        viewInit();
        clickInit();
    }

    /**
     * Reads the extras, sets page 1 and size 5, builds the list adapter and then starts both
     * requests; the adapter must come first because the product-list callback writes into
     * productListAdapter.
     */
    protected void viewInit() {
        orderList=new ArrayList<>();
        Intent intent=getIntent();
        busId=intent.getStringExtra("busId");
        lat=intent.getStringExtra("lat");
        lng=intent.getStringExtra("lng");
        address=intent.getStringExtra("address");
        page=1;
        size=5;
        adapterInit();
        getBusDetails();
        getProductList();
    }

    /**
     * Creates a fresh, empty adapter each time it is called, which is how the tab clicks discard
     * the previous type's rows before reloading page 1.
     */
    private void adapterInit(){
        binding.recMore.setLayoutManager(new LinearLayoutManager(context));
        productListAdapter=new BusProductListAdapter(context,new ArrayList<>());
        binding.recMore.setAdapter(productListAdapter);
        productListAdapter.setProductDetailsClickListener(new BusProductListAdapter.productDetailsClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                // Forwards the merchant and category ids of the tapped product so the detail
                // screen can load it.
                Intent intent=new Intent(context, ProductDetailsActivity.class);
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

        productListAdapter.setProductBuyClickListener(new BusProductListAdapter.productBuyClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                // Clearing first and fixing the quantity at 1 means the buy screen always receives
                // a single-item order for the tapped product.
                orderList.clear();
                bean.setOrderNum(1);
                orderList.add(bean);
                Intent intent=new Intent(context, BuyActivity.class);
                // The list is an ArrayList, which is Serializable, so it can travel as an intent
                // extra.
                intent.putExtra("orderList",(Serializable) orderList);
                startActivity(intent);
            }
        });

        productListAdapter.setProductCatClickListener(new BusProductListAdapter.productCatClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                // Passes the product's own busType, id and markInfo to the add-to-cart request.
                addCat(bean.getBusType(),bean.getId(),bean.getMarkInfo());
            }
        });
    }

    /**
     * Requests the merchant details and recommended products for busId, fills the header views on
     * the main thread and hands the recommended list to showPushProduct.
     */
    private void getBusDetails(){
        netLoad.show();
        RetrofitManager.getInstance().apiService().getBusDetails2(busId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BusDetailsMap>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(ResultBean<BusDetailsMap> bean) {
                        netLoad.dismiss();
                        // Views change only when the code equals Api.successCode and data is
                        // present; otherwise the dialog is dismissed and the page keeps its
                        // placeholders.
                        if (bean.getCode() == Api.successCode && bean.getData() != null) {
                            busDetails=bean.getData().getBusDetails();
                            if (busDetails!=null){

                                // The same image feeds two views: blurred with
                                // BlurTransformation(radius 5, sampling 3) as the header
                                // background here, and center-cropped with 10-pixel rounded
                                // corners as the logo below.
                                Glide.with(context)
                                        .load("http://shop.example:60001/" + busDetails.getMtUrl())
                                        .transform(new BlurTransformation(5, 3))
                                        .into(binding.ivBusBk);
                                Glide.with(context)
                                        .load("http://shop.example:60001/" + busDetails.getMtUrl())
                                        .transform(new CenterCrop(),new RoundedCorners(10))
                                        .into(binding.ivLogo);
                                binding.tvName.setText(busDetails.getBusName());
                                binding.tvDes.setText(busDetails.getBusDes());
                                binding.tvHot.setText(busDetails.getBusHotDes());
                                // Joins the two times as "时间 start - end" in one label.
                                binding.tvTime.setText("时间 "+busDetails.getStartTime()+" - "+busDetails.getEndTime());
                                binding.tvAddress.setText(busDetails.getAddress());
                            }
                            // Runs even when busDetails is null, so the recommended pager can
                            // still fill when only the header data is absent.
                            showPushProduct(bean.getData().getPushProduct());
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
     * Builds one GridView per group of four recommended products: ceil(size / 4) pages, so 9
     * products give 3 pages holding 4, 4 and 1. Each grid adapter gets the whole list plus its
     * page index and page size 4.
     */
    private void showPushProduct(List<ProductBean>pushProduct){
        productPushList.addAll(pushProduct);
        // 每页显示4个推荐商品
        int page = (int) Math.ceil(productPushList.size() * 1.0 / 4);
        List<View> list = new ArrayList<>();
        for (int i = 0; i < page; i++) {
            // Inflating against vp2Show with attachToRoot false gives the grid the pager's layout
            // params while leaving it to the pager adapter to add the view.
            GridView gridView = (GridView) getLayoutInflater().inflate(R.layout.bus_grid_view, binding.vp2Show, false);
            BusGridViewAdapter gridViewAdapter = new BusGridViewAdapter(context, productPushList, i, 4);
            gridView.setAdapter(gridViewAdapter);
            list.add(gridView);
        }
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(list);
        binding.vp2Show.setAdapter(pagerAdapter);
    }

    /**
     * Loads one page of products for the current type, page, size and busId; a non-empty list is
     * handed to the adapter's toUpdate and the more label is set, while empty or missing data
     * switches the label to "暂无更多数据".
     */
    private void getProductList(){
        netLoad.show();
        RetrofitManager.getInstance().apiService().getBusProductList(type,page,size,busId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductBean>> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            // A null data object and an empty list are treated the same, as the
                            // end of the list.
                            if (bean.getData()!=null&&bean.getData().getList().size()>0){
                                productListAdapter.toUpdate(bean.getData().getList());
                                binding.tvMore.setText("更多5个套餐");
                            }else {
                                binding.tvMore.setText("暂无更多数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // Rolls the page back after a failed load-more, so page 3 failing leaves
                        // page at 2 and the next tap asks for 3 again; page 1 is never lowered.
                        if (page>1){
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Moves the recommended pager one page ahead and reposts itself every 3000 ms. With 9 products
     * there are 3 pages, so from item 2 the next value is 3, equal to pages, and it jumps back to
     * item 0.
     */
    private final Runnable runnable = new Runnable() {
        public void run() {
            int currentItem = binding.vp2Show.getCurrentItem();
            currentItem++;
            int pages = (int) Math.ceil(productPushList.size() * 1.0 / 4);
            if (currentItem == pages) {
                binding.vp2Show.setCurrentItem(0, true);
            } else {
                binding.vp2Show.setCurrentItem(currentItem, true);
            }
            handler.postDelayed(this, 3000);
        }
    };
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Starts the auto-scroll cycle whenever the page becomes visible.
        handler.postDelayed(runnable, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the Runnable here stops scrolling in the background and keeps the next onResume
        // from adding a second overlapping cycle.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy cancels pending requests so their callbacks no longer
        // reach this activity's views.
        disposables.dispose();
        super.onDestroy();
    }


    /**
     * Wires back, navigation, phone, the four tabs and load-more; called once from onCreate after
     * viewInit.
     */
    private void clickInit() {
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rlNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs the merchant's coordinates from busDetails, so taps before the
                // details load do nothing.
                if (busDetails == null) {
                    return;
                }
                // Opens navigation only when the package "com.autonavi.minimap" is installed;
                // otherwise a toast asks the user to install the map app.
                if (MapNavUtil.isInstall(context, "com.autonavi.minimap")) {
                    // The start point is the lat, lng and address from the intent; the destination
                    // is the merchant's lat, lon and address from busDetails.
                    MapNavUtil.openGaoDeNavi(context,Double.parseDouble(lat),Double.parseDouble(lng),address,Double.parseDouble(busDetails.getLat()),Double.parseDouble(busDetails.getLon()),busDetails.getAddress());
                } else {
                    ToastUtil.show(context,"请先安装高德地图");
                }
            }
        });
        binding.rlPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (busDetails == null) {
                    return;
                }
                // ACTION_DIAL opens the dialer with the merchant's number filled in and leaves the
                // call to the user.
                Intent intent = new Intent("android.intent.action.DIAL",Uri.parse("tel:" + busDetails.getBusPhone()));
                startActivity(intent);
            }
        });
        // Each of the first three tab handlers shows the product list and more row, hides reviews,
        // gives its own title 17sp in tabTitle and the rest 15sp in textColor, then resets page to
        // 1, sets type and reloads into a new adapter.
        binding.rlOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlProductList.setVisibility(View.VISIBLE);
                binding.rlMore.setVisibility(View.VISIBLE);
                binding.rlProductJudge.setVisibility(View.GONE);
                binding.tvOne.setTextSize(17);
                binding.tvOne.setTextColor(getResources().getColor(R.color.tabTitle));
                binding.tvTwo.setTextSize(15);
                binding.tvTwo.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvThree.setTextSize(15);
                binding.tvThree.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvFour.setTextSize(15);
                binding.tvFour.setTextColor(getResources().getColor(R.color.textColor));
                page=1;
                type=1;
                adapterInit();
                getProductList();
            }
        });
        binding.rlTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlProductList.setVisibility(View.VISIBLE);
                binding.rlMore.setVisibility(View.VISIBLE);
                binding.rlProductJudge.setVisibility(View.GONE);
                binding.tvOne.setTextSize(15);
                binding.tvOne.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvTwo.setTextSize(17);
                binding.tvTwo.setTextColor(getResources().getColor(R.color.tabTitle));
                binding.tvThree.setTextSize(15);
                binding.tvThree.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvFour.setTextSize(15);
                binding.tvFour.setTextColor(getResources().getColor(R.color.textColor));
                page=1;
                type=2;
                adapterInit();
                getProductList();
            }
        });
        binding.rlThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlProductList.setVisibility(View.VISIBLE);
                binding.rlMore.setVisibility(View.VISIBLE);
                binding.rlProductJudge.setVisibility(View.GONE);
                binding.tvOne.setTextSize(15);
                binding.tvOne.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvTwo.setTextSize(15);
                binding.tvTwo.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvThree.setTextSize(17);
                binding.tvThree.setTextColor(getResources().getColor(R.color.tabTitle));
                binding.tvFour.setTextSize(15);
                binding.tvFour.setTextColor(getResources().getColor(R.color.textColor));
                page=1;
                type=3;
                adapterInit();
                getProductList();
            }
        });
        // The reviews tab hides the product list and more row, highlights itself the same way and
        // fetches reviews on every tap; type and page stay as they were for when a product tab is
        // chosen again.
        binding.rlFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlProductList.setVisibility(View.GONE);
                binding.rlMore.setVisibility(View.GONE);
                binding.rlProductJudge.setVisibility(View.VISIBLE);
                binding.tvOne.setTextSize(15);
                binding.tvOne.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvTwo.setTextSize(15);
                binding.tvTwo.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvThree.setTextSize(15);
                binding.tvThree.setTextColor(getResources().getColor(R.color.textColor));
                binding.tvFour.setTextSize(17);
                binding.tvFour.setTextColor(getResources().getColor(R.color.tabTitle));
                getProductJudge();
            }
        });
        binding.rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLoadMore();
            }
        });
    }

    /**
     * Advances page before requesting; getProductList's error path undoes this step when the
     * request fails.
     */
    public void toLoadMore(){
        page++;
        getProductList();
    }

    /**
     * Adds one product to the user's cart with the product's type, id and markInfo; the server's
     * message is shown as a toast whatever the result code.
     */
    private void addCat(int busType,String productId,String markInfo){
        netLoad.show();
        ProductCatParam param = new ProductCatParam();
        param.setType(busType);
        param.setUserId(userId);
        param.setProductId(productId);
        param.setMarkInfo(markInfo);
        RetrofitManager.getInstance().apiService().productAddCat(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        ToastUtil.show(context,bean.getMsg());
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
     * Requests the merchant's reviews using size and busId together with fixed arguments; a
     * non-empty result replaces the reviews list with a new adapter, while an empty one leaves the
     * earlier list in place.
     */
    private void getProductJudge(){
        netLoad.show();
        RetrofitManager.getInstance().apiService().getProductJudge(0,1,1,size,busId,"").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductJudgeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ProductJudgeBean>> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null && bean.getData().getList().size()>0) {
                                binding.recJudge.setLayoutManager(new LinearLayoutManager(context));
                                ProductJudgeAdapter adapter=new ProductJudgeAdapter(context,bean.getData().getList());
                                binding.recJudge.setAdapter(adapter);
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
}
