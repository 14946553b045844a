/*
 * Shows one product's detail page. On start it reads the shop and product ids from the launching
 * intent, loads the product with getProductDetails and, on success, sends a browsing record with
 * addProductRecord and pages in related products with getProductList. The loaded productDetails,
 * the chosen spec string markInfo and the four chosen address fields are shared state that the
 * cart, buy, save, chat and review handlers in clickInit read. Most of those handlers return early
 * while productDetails is still null. A scroll listener and four top tabs keep the highlighted tab
 * in step with the section on screen. Pull-to-refresh reruns viewInit from page 1, while load-more
 * advances page and appends.
 */
package com.zenderix.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.zenderix.shop.adapter.PlateProductImgAdapter;
import com.zenderix.shop.adapter.ProductJudgeAdapter;
import com.zenderix.shop.adapter.ProductListAdapter;
import com.zenderix.shop.adapter.ViewPagerDetailsAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ProductDetailsBean;
import com.zenderix.shop.bean.ProductImgBean;
import com.zenderix.shop.bean.ProductRecordBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.SelectTitleBean;
import com.zenderix.shop.bean.SelectTitleDetailsBean;
import com.zenderix.shop.bean.UserAddressBean;
import com.zenderix.shop.databinding.ActivityProductDetailsBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.ProductCatParam;
import com.zenderix.shop.param.ProductListParam;
import com.zenderix.shop.param.ProductSaveParam;
import com.zenderix.shop.utils.DialogLocalUtil;
import com.zenderix.shop.utils.GetProductPrice;
import com.zenderix.shop.utils.ProductSelectDialog;
import com.zenderix.shop.utils.ShareUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailsActivity extends BaseActivity<ActivityProductDetailsBinding> {

    //产品详情
    private ProductBean productDetails;

    //规格类型
    private List<SelectTitleBean> selectList;
    //收货地址
    private String userNameAddress;
    /**
     * The three address fields here and userNameAddress above are set from the first address in
     * the detail response or from the address dialog. All four must be non-empty before cart or
     * buy when the shop type is 1.
     */
    private String userPhoneAddress;
    private String userAddress;
    private String userAddressDetails;
    /**
     * Spec summary built from "Title(Detail) " pieces, each ending in a space. Empty means no spec
     * is chosen, which cart and buy reject while the spec row is visible. It is reset to empty on
     * each successful detail load.
     */
    private String markInfo = "";

    //图片适配器
    private PlateProductImgAdapter imgAdapter;
    //评价适配器
    private ProductJudgeAdapter judgeAdapter;
    //产品适配器
    private ProductListAdapter productListAdapter;

    /**
     * Created only in viewInit, after the extras pass their check; onNewIntent keeps the existing
     * instance.
     */
    private ProductSelectDialog productSelectDialog;
    /**
     * Holds at most the one product being bought. The buy handler clears it on each click and
     * passes it to BuyActivity as a Serializable extra.
     */
    private List<ProductBean> orderList;
    /**
     * Pager pages, one ImageView per product image. getProductDetails replaces the list at the
     * start of each load, so a reload does not stack old pages onto new ones.
     */
    private List<ImageView> imgList;
    /**
     * Also created only in viewInit, and it is given userId.
     */
    private DialogLocalUtil dialogLocalUtil;

    /**
     * productId and the four shop values below come from intent extras and must be non-empty, or
     * the screen closes. typeId and typeTwoId are not checked and go as they are into the browsing
     * record.
     */
    private String productId;
    //店铺信息
    private String busId;
    private String busPhone;
    private String busName;
    private String busLogo;
    private String typeId;
    private String typeTwoId;

    /**
     * Runs when an intent reaches an existing instance. The extras are re-read and checked as in
     * viewInit, then the page reloads. The two dialogs are not recreated here and keep the
     * instances built in viewInit. Setting the scroll listener again replaces the earlier one,
     * because a view holds a single OnScrollChangeListener.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent instead of the first one. That
        // includes the viewInit call made by pull-to-refresh, which would otherwise reload the
        // earlier product.
        setIntent(intent);
        orderList = new ArrayList<>();
        busId = intent.getStringExtra("busId");
        busPhone = intent.getStringExtra("busPhone");
        busName = intent.getStringExtra("busName");
        busLogo = intent.getStringExtra("busLogo");
        typeId = intent.getStringExtra("typeId");
        typeTwoId = intent.getStringExtra("typeTwoId");
        productId = intent.getStringExtra("productId");
        // Any empty required extra, or an empty userId, shows a toast and closes the screen before
        // any request is sent. The return keeps the rest of the setup from running on a finishing
        // activity.
        if (TextUtils.isEmpty(busId) || TextUtils.isEmpty(busPhone) || TextUtils.isEmpty(busName) || TextUtils.isEmpty(busLogo) || TextUtils.isEmpty(productId) || TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "产品异常");
            finish();
            return;
        }

        // Puts the scroll view back at the product section, so the new product is not shown at the
        // old scroll position.
        binding.fsShow.scrollTo(0, binding.llProduct.getTop());
        //初始化变量
        page = 1;
        // adapterInit builds new, empty adapters. This is what clears the previous product's
        // reviews, images and related list before getProductDetails fills them again from page 1.
        adapterInit();
        getProductDetails();
        //监听滚动事件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置布局滚动监听
            binding.fsShow.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                // Runs on every scroll and checks the sections in this order: details, reviews,
                // images, related. A tab is highlighted (text size 17, underline visible, the
                // other three at 15 and hidden) only when its section is the only one of the four
                // with any part on screen. When two sections share the screen nothing changes, and
                // the last highlight stays. A section that is off screen always clears its own
                // tab. View.OnScrollChangeListener exists only from API 23, so older devices get
                // no automatic tab tracking.
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    //设置产品详情滚动
                    Rect scrollBounds = new Rect();
                    // getHitRect seeds scrollBounds, but each getLocalVisibleRect call below
                    // overwrites it with the visible part of the view it was called on. The rect
                    // is only scratch space; the boolean results decide the branch.
                    binding.llProduct.getHitRect(scrollBounds);
                    if (binding.llProduct.getLocalVisibleRect(scrollBounds)) {
                        // The empty branch means another section is also on screen, so the tabs
                        // are left as they are. The || stops at the first visible section, so
                        // later views are not measured.
                        if (binding.llJudge.getLocalVisibleRect(scrollBounds) || binding.recPush.getLocalVisibleRect(scrollBounds) || binding.recImg.getLocalVisibleRect(scrollBounds)) {
                        } else {
                            //图文详情
                            binding.tvTopDetails.setTextSize(17);
                            binding.tvTopJudge.setTextSize(15);
                            binding.tvTopImg.setTextSize(15);
                            binding.tvTopPush.setTextSize(15);
                            binding.vTopDetails.setVisibility(View.VISIBLE);
                            binding.vTopJudge.setVisibility(View.GONE);
                            binding.vTopImg.setVisibility(View.GONE);
                            binding.vTopPush.setVisibility(View.GONE);
                        }
                    } else {
                        // The product section is fully off screen. Only its own tab is reset, and
                        // the other tabs are left to their own checks below.
                        binding.tvTopDetails.setTextSize(15);
                        binding.vTopDetails.setVisibility(View.GONE);
                    }

                    //设置评价滚动
                    binding.llJudge.getHitRect(scrollBounds);
                    if (binding.llJudge.getLocalVisibleRect(scrollBounds)) {
                        if (binding.llProduct.getLocalVisibleRect(scrollBounds) || binding.recImg.getLocalVisibleRect(scrollBounds) || binding.recPush.getLocalVisibleRect(scrollBounds)) {
                        } else {
                            //评价
                            binding.tvTopDetails.setTextSize(15);
                            binding.tvTopJudge.setTextSize(17);
                            binding.tvTopImg.setTextSize(15);
                            binding.tvTopPush.setTextSize(15);
                            binding.vTopDetails.setVisibility(View.GONE);
                            binding.vTopJudge.setVisibility(View.VISIBLE);
                            binding.vTopImg.setVisibility(View.GONE);
                            binding.vTopPush.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvTopJudge.setTextSize(15);
                        binding.vTopJudge.setVisibility(View.GONE);
                    }

                    //设置图片详情滚动
                    binding.recImg.getHitRect(scrollBounds);
                    if (binding.recImg.getLocalVisibleRect(scrollBounds)) {
                        if (binding.llProduct.getLocalVisibleRect(scrollBounds) || binding.llJudge.getLocalVisibleRect(scrollBounds) || binding.recPush.getLocalVisibleRect(scrollBounds)) {
                        } else {
                            //详情
                            binding.tvTopDetails.setTextSize(15);
                            binding.tvTopJudge.setTextSize(15);
                            binding.tvTopImg.setTextSize(17);
                            binding.tvTopPush.setTextSize(15);
                            binding.vTopDetails.setVisibility(View.GONE);
                            binding.vTopJudge.setVisibility(View.GONE);
                            binding.vTopImg.setVisibility(View.VISIBLE);
                            binding.vTopPush.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvTopImg.setTextSize(15);
                        binding.vTopImg.setVisibility(View.GONE);
                    }

                    //设置推荐列表滚动
                    binding.recPush.getHitRect(scrollBounds);
                    if (binding.recPush.getLocalVisibleRect(scrollBounds)) {
                        if (binding.llProduct.getLocalVisibleRect(scrollBounds) || binding.llJudge.getLocalVisibleRect(scrollBounds) || binding.recImg.getLocalVisibleRect(scrollBounds)) {
                        } else {
                            //推荐
                            binding.tvTopDetails.setTextSize(15);
                            binding.tvTopJudge.setTextSize(15);
                            binding.tvTopImg.setTextSize(15);
                            binding.tvTopPush.setTextSize(17);
                            binding.vTopDetails.setVisibility(View.GONE);
                            binding.vTopJudge.setVisibility(View.GONE);
                            binding.vTopImg.setVisibility(View.GONE);
                            binding.vTopPush.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.tvTopPush.setTextSize(15);
                        binding.vTopPush.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * First setup, and also the target of pull-to-refresh. It reads the extras through getIntent,
     * checks them, builds both dialogs and the adapters, and starts the detail load. Because
     * refresh calls it again, each refresh rebuilds the dialogs and adapters, and a new scroll
     * listener replaces the old one.
     */
    @Override
    protected void viewInit() {
        super.viewInit();
        orderList = new ArrayList<>();
        busId = getIntent().getStringExtra("busId");
        busPhone = getIntent().getStringExtra("busPhone");
        busName = getIntent().getStringExtra("busName");
        busLogo = getIntent().getStringExtra("busLogo");
        typeId = getIntent().getStringExtra("typeId");
        typeTwoId = getIntent().getStringExtra("typeTwoId");
        productId = getIntent().getStringExtra("productId");
        if (TextUtils.isEmpty(busId) || TextUtils.isEmpty(busPhone) || TextUtils.isEmpty(busName) || TextUtils.isEmpty(busLogo) || TextUtils.isEmpty(productId) || TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "产品异常");
            finish();
            return;
        }

        // Built after the extras check, so a screen that is finishing never creates dialogs.
        dialogLocalUtil = new DialogLocalUtil(context, this, userId);
        productSelectDialog = new ProductSelectDialog(context, this);

        binding.fsShow.scrollTo(0, binding.llProduct.getTop());
        //初始化变量
        page = 1;
        adapterInit();
        // Starts the load chain. The related list is requested only from the success path of this
        // call, because getProductList reads the shop type and categories from productDetails.
        getProductDetails();

        //监听滚动事件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置布局滚动监听
            binding.fsShow.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                // Same single-visible-section tab tracking as the listener set in onNewIntent;
                // this instance replaces any earlier one.
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    //设置产品详情滚动
                    Rect scrollBounds = new Rect();
                    binding.llProduct.getHitRect(scrollBounds);
                    if (binding.llProduct.getLocalVisibleRect(scrollBounds)) {
                        if (binding.llJudge.getLocalVisibleRect(scrollBounds) || binding.recPush.getLocalVisibleRect(scrollBounds) || binding.recImg.getLocalVisibleRect(scrollBounds)) {
                        } else {
                            //图文详情
                            binding.tvTopDetails.setTextSize(17);
                            binding.tvTopJudge.setTextSize(15);
                            binding.tvTopImg.setTextSize(15);
                            binding.tvTopPush.setTextSize(15);
                            binding.vTopDetails.setVisibility(View.VISIBLE);
                            binding.vTopJudge.setVisibility(View.GONE);
                            binding.vTopImg.setVisibility(View.GONE);
                            binding.vTopPush.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvTopDetails.setTextSize(15);
                        binding.vTopDetails.setVisibility(View.GONE);
                    }

                    //设置评价滚动
                    binding.llJudge.getHitRect(scrollBounds);
                    if (binding.llJudge.getLocalVisibleRect(scrollBounds)) {
                        if (binding.llProduct.getLocalVisibleRect(scrollBounds) || binding.recImg.getLocalVisibleRect(scrollBounds) || binding.recPush.getLocalVisibleRect(scrollBounds)) {
                        } else {
                            //评价
                            binding.tvTopDetails.setTextSize(15);
                            binding.tvTopJudge.setTextSize(17);
                            binding.tvTopImg.setTextSize(15);
                            binding.tvTopPush.setTextSize(15);
                            binding.vTopDetails.setVisibility(View.GONE);
                            binding.vTopJudge.setVisibility(View.VISIBLE);
                            binding.vTopImg.setVisibility(View.GONE);
                            binding.vTopPush.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvTopJudge.setTextSize(15);
                        binding.vTopJudge.setVisibility(View.GONE);
                    }

                    //设置图片详情滚动
                    binding.recImg.getHitRect(scrollBounds);
                    if (binding.recImg.getLocalVisibleRect(scrollBounds)) {
                        if (binding.llProduct.getLocalVisibleRect(scrollBounds) || binding.llJudge.getLocalVisibleRect(scrollBounds) || binding.recPush.getLocalVisibleRect(scrollBounds)) {
                        } else {
                            //详情
                            binding.tvTopDetails.setTextSize(15);
                            binding.tvTopJudge.setTextSize(15);
                            binding.tvTopImg.setTextSize(17);
                            binding.tvTopPush.setTextSize(15);
                            binding.vTopDetails.setVisibility(View.GONE);
                            binding.vTopJudge.setVisibility(View.GONE);
                            binding.vTopImg.setVisibility(View.VISIBLE);
                            binding.vTopPush.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvTopImg.setTextSize(15);
                        binding.vTopImg.setVisibility(View.GONE);
                    }

                    //设置推荐列表滚动
                    binding.recPush.getHitRect(scrollBounds);
                    if (binding.recPush.getLocalVisibleRect(scrollBounds)) {
                        if (binding.llProduct.getLocalVisibleRect(scrollBounds) || binding.llJudge.getLocalVisibleRect(scrollBounds) || binding.recImg.getLocalVisibleRect(scrollBounds)) {
                        } else {
                            //推荐
                            binding.tvTopDetails.setTextSize(15);
                            binding.tvTopJudge.setTextSize(15);
                            binding.tvTopImg.setTextSize(15);
                            binding.tvTopPush.setTextSize(17);
                            binding.vTopDetails.setVisibility(View.GONE);
                            binding.vTopJudge.setVisibility(View.GONE);
                            binding.vTopImg.setVisibility(View.GONE);
                            binding.vTopPush.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.tvTopPush.setTextSize(15);
                        binding.vTopPush.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    //适配器初始化
    private void adapterInit() {
        //评价信息
        binding.recJudge.setLayoutManager(new LinearLayoutManager(context));
        // The adapters start empty. The detail response fills reviews and images through toUpdate,
        // and getProductList appends related items page by page.
        judgeAdapter = new ProductJudgeAdapter(context, new ArrayList<>());
        binding.recJudge.setAdapter(judgeAdapter);
        //图片信息
        binding.recImg.setLayoutManager(new LinearLayoutManager(context));
        imgAdapter = new PlateProductImgAdapter(context, new ArrayList<>());
        binding.recImg.setAdapter(imgAdapter);
        //产品列表
        StaggeredGridLayoutManager productLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recPush.setLayoutManager(productLayoutManager);
        productListAdapter = new ProductListAdapter(context, new ArrayList<>());
        binding.recPush.setAdapter(productListAdapter);
        // Tapping a related product starts this activity for that product, passing its shop and
        // category values as the same extras that viewInit and onNewIntent check.
        productListAdapter.setClickListener(new ProductListAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean product) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("busId", product.getBusId());
                intent.putExtra("busPhone", product.getBusPhone());
                intent.putExtra("busName", product.getBusName());
                intent.putExtra("busLogo", product.getBusLogo());
                intent.putExtra("typeId", product.getTypeId());
                intent.putExtra("typeTwoId", product.getTypeTwoId());
                intent.putExtra("productId", product.getId());
                startActivity(intent);
            }
        });
    }

    //获取产品详情
    private void getProductDetails() {
        // The loading view is hidden in onNext or onError. On success, getProductList shows it
        // again for the related-list request.
        netLoad.show();
        imgList = new ArrayList<>();
        // The request runs on the IO scheduler and is delivered on the main thread, so the
        // callbacks can change views directly.
        RetrofitManager.getInstance().apiService().getProductDetails2(userId, productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<ProductDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultBean<ProductDetailsBean> bean) {
                netLoad.dismiss();
                // Any code other than Api.successCode goes to the else branch, which resets only
                // the save icons.
                if (bean.getCode() == Api.successCode) {
                    // A null productSave shows the outlined icon on both the top and bottom save
                    // buttons. Any saved record shows the filled icon on both.
                    if (bean.getData().getProductSave() == null) {
                        Glide.with(context).load(R.mipmap.product_save).into(binding.ivSave);
                        Glide.with(context).load(R.mipmap.product_save).into(binding.ivSaveBottom);
                    } else {
                        Glide.with(context).load(R.mipmap.product_save_fill).into(binding.ivSave);
                        Glide.with(context).load(R.mipmap.product_save_fill).into(binding.ivSaveBottom);
                    }

                    // Builds one FIT_XY ImageView per image path, loaded from the server base plus
                    // that path. The pager then gets a new adapter over the fresh list.
                    for (int i = 0; i < bean.getData().getProductImg().size(); i++) {
                        ImageView v = new ImageView(context);
                        v.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(context).load("http://shop.example:60001/" + bean.getData().getProductImg().get(i).getImg()).into(v);
                        imgList.add(v);
                    }
                    binding.vpShow.setAdapter(new ViewPagerDetailsAdapter(imgList));

                    //产品详情初始化
                    productDetails = bean.getData().getProductDetails();
                    // productDetails was stored just above because addProductRecord,
                    // getProductList and the click handlers all read it. Everything shown here
                    // comes from the same object.
                    binding.tvTitle.setText(bean.getData().getProductDetails().getTitle());
                    binding.tvDes.setText(bean.getData().getProductDetails().getDes());
                    // GetProductPrice derives the display text from price and balance. A null
                    // result leaves whatever price text was already shown.
                    String price = GetProductPrice.getProductPrice(bean.getData().getProductDetails().getPrice(), bean.getData().getProductDetails().getBalance());
                    if (price != null) {
                        binding.tvPrice.setText(price);
                    }
                    // Shop type 1 shows the address row, and an address then becomes mandatory for
                    // cart and buy. isSelf is checked before isSelect, so a product with both
                    // flags gets the self label. Any other type hides the address row and always
                    // shows the badge with the merchant label.
                    if (bean.getData().getProductDetails().getBusType() == 1) {
                        binding.rlLocal.setVisibility(View.VISIBLE);
                        if (bean.getData().getProductDetails().getIsSelf() == 1) {
                            binding.rlSelf.setVisibility(View.VISIBLE);
                            binding.tvSelf.setVisibility(View.VISIBLE);
                            binding.tvTop.setText("星辰自营产品");
                            binding.tvSelf.setText("星辰自营");
                        } else if (bean.getData().getProductDetails().getIsSelect() == 1) {
                            binding.rlSelf.setVisibility(View.VISIBLE);
                            binding.tvSelf.setVisibility(View.VISIBLE);
                            binding.tvTop.setText("星辰优选产品");
                            binding.tvSelf.setText("星辰优选");
                        } else {
                            binding.rlSelf.setVisibility(View.GONE);
                            binding.tvSelf.setVisibility(View.GONE);
                            binding.tvTop.setText("星辰产品");
                        }
                    } else {
                        binding.rlLocal.setVisibility(View.GONE);
                        binding.rlSelf.setVisibility(View.VISIBLE);
                        binding.tvSelf.setVisibility(View.VISIBLE);
                        binding.tvTop.setText("星辰商家产品");
                        binding.tvSelf.setText("精选商家");
                    }

                    //默认评价初始化
                    binding.tvJudgeNum.setText("评价(" + bean.getData().getProductJudgeCount() + ")");
                    // A count above zero shows the more-reviews row. A count of 0 still shows
                    // "(0)" in the title but hides the row.
                    if (bean.getData().getProductJudgeCount() > 0) {
                        binding.rlMoreJudge.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlMoreJudge.setVisibility(View.GONE);
                    }
                    judgeAdapter.toUpdate(bean.getData().getProductJudge());

                    //图片信息初始化
                    imgAdapter.toUpdate(bean.getData().getProductImg());

                    // Cleared before the rebuild below, so a reload does not append to the
                    // previous product's spec text.
                    markInfo = "";
                    //服务规格初始化
                    selectList = bean.getData().getSelectList();
                    if (selectList != null && selectList.size() > 0) {
                        binding.rlSelect.setVisibility(View.VISIBLE);
                        //设置默认选择
                        for (SelectTitleBean title : selectList) {
                            // Marks index 0 of each title as selected. Details that already
                            // arrived selected stay selected, so a title can add more than one
                            // piece. Example: titles Size [S, M] and Color [Red] give markInfo
                            // "Size(S) Color(Red) ". A title with an empty list adds nothing.
                            for (int i = 0; i < title.getTitleDetailsList().size(); i++) {
                                if (i == 0) {
                                    title.getTitleDetailsList().get(i).setSelect(true);
                                }
                            }
                        }

                        for (SelectTitleBean title : selectList) {
                            for (SelectTitleDetailsBean detail : title.getTitleDetailsList()) {
                                if (detail.isSelect()) {
                                    markInfo += title.getTitle() + "(" + detail.getTitle() + ") ";
                                }
                            }
                        }
                        binding.tvSelectShow.setText(markInfo);

                    } else {
                        // With no spec list the row is hidden, so cart and buy skip the spec check
                        // and markInfo stays empty.
                        binding.rlSelect.setVisibility(View.GONE);
                    }

                    //默认取第一个收货地址
                    List<UserAddressBean> userAddressList = bean.getData().getUserAddress();
                    // Only the first address is used. An empty list or a null first entry leaves
                    // the address fields as they were, so on refresh an earlier choice is kept.
                    if (userAddressList != null && userAddressList.size() > 0) {
                        UserAddressBean userAddress = userAddressList.get(0);
                        if (userAddress != null) {
                            userNameAddress = userAddress.getUserName();
                            userPhoneAddress = userAddress.getUserPhone();
                            ProductDetailsActivity.this.userAddress = userAddress.getAddress();
                            userAddressDetails = userAddress.getAddressDetails();
                            binding.tvLocalShow.setText(ProductDetailsActivity.this.userAddress);
                        }
                    }

                    //插入浏览记录
                    addProductRecord();
                    //初始化获取推荐列表
                    getProductList();
                } else {
                    // When the call fails, only the save icons are reset and a pull-to-refresh is
                    // closed. The other views keep what they showed before.
                    binding.srShow.finishRefresh();
                    Glide.with(context).load(R.mipmap.product_save).into(binding.ivSave);
                    Glide.with(context).load(R.mipmap.product_save).into(binding.ivSaveBottom);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error only hides the loading view, closes a pull-to-refresh and shows
                // no message.
                netLoad.dismiss();
                binding.srShow.finishRefresh();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //添加浏览记录
    private void addProductRecord() {
        // Sends a browsing record made of the shop type from productDetails, userId, the two
        // category extras and productId. The response and any error are not read, so nothing on
        // screen depends on this call. It must run after productDetails is set.
        ProductRecordBean recordParam = new ProductRecordBean();
        recordParam.setType(productDetails.getBusType());
        recordParam.setUserId(userId);
        recordParam.setTypeId(typeId);
        recordParam.setTypeTwoId(typeTwoId);
        recordParam.setProductId(productId);

        RetrofitManager.getInstance().apiService().addProductRecord(recordParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<RegisterBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultBean<RegisterBean> bean) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    //获取产品列表
    private void getProductList() {
        // Requests page `page` of `size` related products in the same shop type and categories,
        // with isAll 1, every sort flag 0 and an empty type name. Results are only appended, so
        // page 1 relies on adapterInit having emptied the adapter first.
        netLoad.show();
        ProductListParam param = new ProductListParam();
        param.setPage(page);
        param.setSize(size);
        param.setBusType(productDetails.getBusType());
        param.setTypeId(productDetails.getTypeId());
        param.setTypeTwoId(productDetails.getTypeTwoId());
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
                // One request serves both the first load and load-more, so both refresh indicators
                // are closed here.
                netLoad.dismiss();
                binding.srShow.finishRefresh();
                binding.srShow.finishLoadMore();
                // A non-success code or an empty page appends nothing, and page keeps its advanced
                // value.
                if (bean.getCode() == Api.successCode) {
                    if (bean.getData() != null && bean.getData().getList().size() > 0) {
                        productListAdapter.toAppend(bean.getData().getList());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                netLoad.dismiss();
                binding.srShow.finishRefresh();
                binding.srShow.finishLoadMore();
                // On error, page steps back so the next load-more asks for the same page again;
                // page 1 never goes below 1. Example: load-more moves page from 2 to 3, the
                // request fails, page returns to 2, and the next load-more requests 3 again.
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
     * Wires every button. Most handlers read the shared productDetails, markInfo and address
     * fields set by getProductDetails and the two dialogs.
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
        binding.rlTopShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.toShare(context);
            }
        });
        binding.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.toShare(context);
            }
        });
        //产品规格弹窗
        binding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown first and then given the current selectList. Its listeners
                // are attached again on each open, replacing those from the previous open.
                productSelectDialog.show();
                productSelectDialog.getSelectTitle(selectList);
                productSelectDialog.setCmdListener(new ProductSelectDialog.cmdListener() {
                    @Override
                    public void onYesClick(List<SelectTitleBean> selectList) {
                        // Accepts the dialog's choice only when every title has at least one
                        // selected detail.
                        boolean mark = true;
                        // The field takes the dialog's list even when the check below fails. A
                        // rejected choice therefore still changes which details are selected,
                        // while markInfo keeps the text it had.
                        ProductDetailsActivity.this.selectList = selectList;
                        // Built apart, so an unfinished choice leaves the spec shown before.
                        String info = "";
                        // Walks the titles in order and stops at the first one with no selected
                        // detail. It toasts that title's name and leaves the dialog open.
                        // Otherwise the new text replaces markInfo and the dialog closes.
                        for (SelectTitleBean title : ProductDetailsActivity.this.selectList) {
                            boolean hasDetail = false;
                            for (SelectTitleDetailsBean detail : title.getTitleDetailsList()) {
                                if (detail.isSelect()) {
                                    hasDetail = true;
                                    info += title.getTitle() + "(" + detail.getTitle() + ") ";
                                }
                            }
                            if (!hasDetail) {
                                mark = false;
                                ToastUtil.show(context, "请选择" + title.getTitle());
                                break;
                            }
                        }
                        if (mark) {
                            markInfo = info;
                            binding.tvSelectShow.setText(markInfo);
                            productSelectDialog.dismiss();
                        }
                    }
                });
                productSelectDialog.setCancelListener(new ProductSelectDialog.cancelListener() {
                    @Override
                    public void onNoClick() {
                        productSelectDialog.dismiss();
                    }
                });
            }
        });
        //收货地址选择
        binding.rlLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address dialog and has it fetch the user's addresses. Confirming one
                // overwrites all four address fields and the shown address.
                dialogLocalUtil.show();
                dialogLocalUtil.getLocalAddress();
                dialogLocalUtil.setCmdListener(new DialogLocalUtil.cmdListener() {
                    @Override
                    public void onYesClick(UserAddressBean userAddress) {
                        userNameAddress = userAddress.getUserName();
                        userPhoneAddress = userAddress.getUserPhone();
                        ProductDetailsActivity.this.userAddress = userAddress.getAddress();
                        userAddressDetails = userAddress.getAddressDetails();
                        binding.tvLocalShow.setText(ProductDetailsActivity.this.userAddress);
                        dialogLocalUtil.dismiss();
                    }
                });
                dialogLocalUtil.setCancelListener(new DialogLocalUtil.cancelListener() {
                    @Override
                    public void onNoClick() {
                        dialogLocalUtil.dismiss();
                    }
                });
            }
        });

        //刷新
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1. viewInit re-reads the current intent and
                // rebuilds the adapters and dialogs before reloading.
                page = 1;
                viewInit();
            }
        });
        //加载
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Before the details have loaded, load-more just closes its indicator, since
                // getProductList needs productDetails.
                if (productDetails == null) {
                    binding.srShow.finishLoadMore();
                    return;
                }
                // Advanced before the request; getProductList steps it back on a network error.
                page++;
                getProductList();
            }
        });

        //页面跳转
        binding.rlTopDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tab click toggles only the underlines. scrollTo also fires the scroll
                // listener, which sets text sizes when just one section is visible.
                binding.fsShow.scrollTo(0, binding.llProduct.getTop());
                //图文详情
                binding.vTopDetails.setVisibility(View.VISIBLE);
                binding.vTopJudge.setVisibility(View.GONE);
                binding.vTopImg.setVisibility(View.GONE);
                binding.vTopPush.setVisibility(View.GONE);
            }
        });

        binding.rlTopJudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fsShow.scrollTo(0, binding.llJudge.getTop());
                //评价
                binding.vTopDetails.setVisibility(View.GONE);
                binding.vTopJudge.setVisibility(View.VISIBLE);
                binding.vTopImg.setVisibility(View.GONE);
                binding.vTopPush.setVisibility(View.GONE);
            }
        });

        binding.rlMoreJudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The review list is opened with the shop id under "uId" and the current
                // productId.
                if (productDetails == null) {
                    return;
                }
                Intent intent = new Intent(context, PlateProductJudgeActivity.class);
                intent.putExtra("uId", productDetails.getBusId());
                intent.putExtra("productId", productId);
                startActivity(intent);
            }
        });

        binding.rlTopImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tab scrolls to llImg, while the scroll listener tracks recImg for the same
                // tab.
                binding.fsShow.scrollTo(0, binding.llImg.getTop());
                //图文
                binding.vTopDetails.setVisibility(View.GONE);
                binding.vTopJudge.setVisibility(View.GONE);
                binding.vTopImg.setVisibility(View.VISIBLE);
                binding.vTopPush.setVisibility(View.GONE);
            }
        });

        binding.rlTopPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fsShow.scrollTo(0, binding.recPush.getTop());
                //推荐
                binding.vTopDetails.setVisibility(View.GONE);
                binding.vTopJudge.setVisibility(View.GONE);
                binding.vTopImg.setVisibility(View.GONE);
                binding.vTopPush.setVisibility(View.VISIBLE);
            }
        });

        //客服
        binding.rlKfBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetails == null) {
                    return;
                }
                // Opens chat as type 2 for this product. The shop contact values come from the
                // loaded productDetails, not from the intent extras.
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("productId", productId);
                intent.putExtra("serverPhone", productDetails.getBusPhone());
                intent.putExtra("serverName", productDetails.getBusName());
                intent.putExtra("serverLogo", productDetails.getBusLogo());
                startActivity(intent);
            }
        });

        //收藏
        binding.rlSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSave();
            }
        });
        binding.rlSaveBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSave();
            }
        });

        //加入购物车
        binding.rlAddCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetails == null) {
                    return;
                }
                // Cart and buy apply the same checks. Shop type 1 needs all four address fields,
                // and a visible spec row needs a non-empty markInfo.
                if (productDetails.getBusType() == 1) {
                    if (TextUtils.isEmpty(userNameAddress) || TextUtils.isEmpty(userPhoneAddress) || TextUtils.isEmpty(userAddress) || TextUtils.isEmpty(userAddressDetails)) {
                        ToastUtil.show(context, "请选择收货地址");
                        return;
                    }
                }
                // The row's visibility shows whether the product has specs, since
                // getProductDetails hides it when the spec list is empty.
                if (binding.rlSelect.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(markInfo)) {
                        ToastUtil.show(context, "请选择产品服务");
                        return;
                    }
                }
                addCat();
            }
        });

        //购买
        binding.rlBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before the null check, so the list never carries over a product from an
                // earlier click.
                orderList.clear();
                if (productDetails == null) {
                    return;
                }
                if (productDetails.getBusType() == 1) {
                    if (TextUtils.isEmpty(userNameAddress) || TextUtils.isEmpty(userPhoneAddress) || TextUtils.isEmpty(userAddress) || TextUtils.isEmpty(userAddressDetails)) {
                        ToastUtil.show(context, "请选择收货地址");
                        return;
                    }
                }
                if (binding.rlSelect.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(markInfo)) {
                        ToastUtil.show(context, "请选择产品服务");
                        return;
                    }
                }
                // Quantity is fixed at 1. The spec text is set on the shared productDetails object
                // itself, which is then sent as the one entry in orderList.
                productDetails.setOrderNum(1);
                productDetails.setMarkInfo(markInfo);
                orderList.add(productDetails);
                Intent intent = new Intent(context, BuyActivity.class);
                intent.putExtra("userAddress", userAddress);
                intent.putExtra("userAddressDetails", userAddressDetails);
                intent.putExtra("userNameAddress", userNameAddress);
                intent.putExtra("userPhoneAddress", userPhoneAddress);
                intent.putExtra("orderList", (Serializable) orderList);
                startActivity(intent);
            }
        });
    }

    //收藏
    private void toSave() {
        // Sends a save request for this product and type. The icons are updated only from the
        // response code.
        if (productDetails == null) {
            return;
        }
        netLoad.show();
        ProductSaveParam param = new ProductSaveParam();
        param.setType(productDetails.getBusType());
        param.setUserId(userId);
        param.setProductId(productId);
        RetrofitManager.getInstance().apiService().productSave(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<RegisterBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultBean<RegisterBean> bean) {
                netLoad.dismiss();
                // Code 1 shows the filled icon and Api.successCode shows the outlined one. Code 1
                // is tested first, and any other code leaves both icons unchanged.
                if (bean.getCode() == 1) {
                    Glide.with(context).load(R.mipmap.product_save_fill).into(binding.ivSave);
                    Glide.with(context).load(R.mipmap.product_save_fill).into(binding.ivSaveBottom);
                } else if (bean.getCode() == Api.successCode) {
                    Glide.with(context).load(R.mipmap.product_save).into(binding.ivSave);
                    Glide.with(context).load(R.mipmap.product_save).into(binding.ivSaveBottom);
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

    //加入购物车
    private void addCat() {
        // Called only from the cart handler after its checks, so productDetails is non-null here.
        // It adds the product with the current markInfo, toasts the server message for any
        // response code, and shows nothing on a network error.
        netLoad.show();
        ProductCatParam param = new ProductCatParam();
        param.setType(productDetails.getBusType());
        param.setUserId(userId);
        param.setProductId(productId);
        param.setMarkInfo(markInfo);
        RetrofitManager.getInstance().apiService().productAddCat(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<RegisterBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultBean<RegisterBean> bean) {
                netLoad.dismiss();
                ToastUtil.show(context, bean.getMsg());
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
