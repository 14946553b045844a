/*
 * Drives a shop home tab: once the view is ready it loads the user's permission flags, the home
 * sections (banner, daily picks, brand marks), a paged product grid, and an app-update check, each
 * as an RxJava call whose Disposable is kept in one CompositeDisposable. All four results arrive
 * on the main thread and write straight into the view binding, so clearing that composite in
 * onDestroyView keeps late responses from touching a dead view. A background Timer retries the
 * socket connection every five seconds until onDestroy cancels it. Pull-to-refresh reloads
 * everything from page 1, and load-more fetches the next page and appends it. A sticky EventBus
 * String, received only between onResume and onPause, updates the animated money ticker.
 */
package com.zenderix.shop.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenderix.shop.ChangeListActivity;
import com.zenderix.shop.HotListActivity;
import com.zenderix.shop.LuckActivity;
import com.zenderix.shop.NewListActivity;
import com.zenderix.shop.ProductDetailsActivity;
import com.zenderix.shop.ProductListActivity;
import com.zenderix.shop.R;
import com.zenderix.shop.RankingListActivity;
import com.zenderix.shop.RealTimeActivity;
import com.zenderix.shop.SeckillListActivity;
import com.zenderix.shop.adapter.PlateMarkAdapter;
import com.zenderix.shop.adapter.ProductCurrentAdapter;
import com.zenderix.shop.adapter.ProductListAdapter;
import com.zenderix.shop.base.BaseLazyFragment;
import com.zenderix.shop.bean.AppVBean;
import com.zenderix.shop.bean.BannerBean;
import com.zenderix.shop.bean.HomeCurrentDataBean;
import com.zenderix.shop.bean.HomeDataBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.PlateMarkBean;
import com.zenderix.shop.bean.PlateProductBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.TabOneFragmentBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.ProductListParam;
import com.zenderix.shop.room.download.DownloadListener;
import com.zenderix.shop.room.download.NetRequest;
import com.zenderix.shop.socket.SocketConstant;
import com.zenderix.shop.socket.SocketUtil;
import com.zenderix.shop.utils.AppUpdateDialog;
import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.GetPackageInfo;
import com.zenderix.shop.utils.ToastUtil;
import com.robinhood.ticker.TickerUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabHomeFragment extends BaseLazyFragment<TabOneFragmentBinding> {
    /**
     * Cleared on refresh but never filled or read here; the product grid's rows live inside
     * productListAdapter.
     */
    private List<PlateProductBean> productList = new ArrayList<>();
    /**
     * Replaced with a new, empty adapter on every adapterInit call, so each refresh throws away
     * all pages appended so far.
     */
    private ProductListAdapter productListAdapter;
    /**
     * Raised by the first download progress callback and lowered on success or failure. While it
     * is raised, a tap on the update dialog shows a toast instead of starting another download.
     */
    private boolean isLoadApk = false;
    /**
     * Created lazily in webSocketConnect and cancelled and nulled in onDestroy. A cancelled Timer
     * cannot take new tasks, so the null reset lets a later call build a fresh one.
     */
    private Timer timer;
    /**
     * Holds every network subscription from this fragment. onDestroyView calls clear rather than
     * dispose, so the same composite can still accept subscriptions after a new view is created.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public TabOneFragmentBinding initView(LayoutInflater inflater, ViewGroup container) {
        return TabOneFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Starts the socket reconnect loop on a separate thread. The Timer runs its task on its own
     * thread anyway, so the new thread only performs the scheduling call.
     */
    @Override
    protected void init() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                webSocketConnect();
            }
        }).start();
    }

    /**
     * Each call adds another repeating task to the same Timer: the first run is immediate and
     * later runs come every 5 * 1000 ms, which is 5 seconds. Reconnection happens only when a
     * client object already exists and reports itself closed; a null client is left alone.
     */
    public void webSocketConnect() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (SocketConstant.client != null && !SocketConstant.client.isOpen()) {
                    SocketUtil.ConnectSocket(context);
                }
            }
        }, 0, 5 * 1000);
    }

    /**
     * The order matters here. adapterInit must install productListAdapter before getProductList's
     * response arrives, because onNext appends to whatever adapter the field holds at that moment.
     */
    @Override
    public void lazyLoad() {
        // Limits the ticker to numeric characters with a 1500 ms roll, ready for the values that
        // getHomeMsg sets.
        binding.tickerShow.setCharacterLists(TickerUtils.provideNumberList());
        binding.tickerShow.setAnimationDuration(1500);
        getAppV();
        getUserInfo();
        getHomeData();
        adapterInit();
        getProductList();
        // Loads the drawable through Glide into a CustomTarget, because the destination is a
        // layout background and not an ImageView. onLoadCleared does nothing, so the last
        // background stays in place.
        Glide.with(this).load(R.mipmap.money).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                binding.rlMoney.setBackground(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
        // Reads the custom font from assets, which a missing asset would make fail here.
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "font/plate_mark.ttf");
        binding.tvPpTitle.setTypeface(typeFace);
        binding.tvPpTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_19));
        binding.tvMoneyTitle.setTypeface(typeFace);
        binding.tvMoneyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_19));
    }

    private void adapterInit() {
        // Two-column vertical staggered grid, so product cards of different heights pack without
        // gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recMore.setLayoutManager(layoutManager);
        productListAdapter = new ProductListAdapter(context, new ArrayList<>());
        binding.recMore.setAdapter(productListAdapter);
        // Passes the clicked product's shop and category fields to the details screen under fixed
        // extra keys, which that screen has to read under the same names.
        productListAdapter.setClickListener(new ProductListAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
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

    /**
     * Copies three flags from the user record into global Constant switches: 0 turns an action on
     * and 1 turns it off. Any other value, a failed response code, or a network error leaves the
     * previous global value as it was.
     */
    private void getUserInfo() {
        RetrofitManager.getInstance().apiService()
                .getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<UserBean> bean) {
                        if (bean.getCode() == Api.successCode && bean.getData() != null) {
                            UserBean userBean = bean.getData();
                            if (userBean.getIsOrder() == 0) {
                                Constant.orderAction = true;
                            } else if (userBean.getIsOrder() == 1) {
                                Constant.orderAction = false;
                            }
                            if (userBean.getIsBranch() == 0) {
                                Constant.branchAction = true;
                            } else if (userBean.getIsBranch() == 1) {
                                Constant.branchAction = false;
                            }
                            if (userBean.getIsTransfer() == 0) {
                                Constant.transferAction = true;
                            } else if (userBean.getIsTransfer() == 1) {
                                Constant.transferAction = false;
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
     * Shows the loading dialog, which onNext or onError dismisses. Each of the three sections is
     * built only when its list is non-empty; otherwise a section-specific error toast is shown,
     * and the other sections are still processed.
     */
    private void getHomeData() {
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<HomeDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<HomeDataBean> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null) {
                                List<BannerBean> bannerList = bean.getData().getBannerList();
                                if (bannerList != null && bannerList.size() > 0) {
                                    bannerDataInit(bannerList);
                                } else {
                                    ToastUtil.show(context, "轮播图数据异常");
                                }
                                List<HomeCurrentDataBean> currentList = bean.getData().getCurrentList();
                                if (currentList != null && currentList.size() > 0) {
                                    // The adapter is created fresh from the response list each
                                    // time, so a refresh replaces the daily-pick grid instead of
                                    // appending to it.
                                    binding.recCurrent.setLayoutManager(new GridLayoutManager(context, 2));
                                    ProductCurrentAdapter productCurrentAdapter = new ProductCurrentAdapter(context, currentList);
                                    binding.recCurrent.setAdapter(productCurrentAdapter);
                                    productCurrentAdapter.setClickListener(new ProductCurrentAdapter.OnClickListener() {
                                        @Override
                                        public void onClick(ProductBean bean) {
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
                                } else {
                                    ToastUtil.show(context, "每日推荐数据异常");
                                }
                                List<PlateMarkBean> markList = bean.getData().getMarkList();
                                if (markList != null && markList.size() > 0) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    binding.recMark.setLayoutManager(layoutManager);
                                    PlateMarkAdapter adapter = new PlateMarkAdapter(context, markList);
                                    binding.recMark.setAdapter(adapter);
                                    // Every brand mark opens the same product list with fixed
                                    // category ids, no matter which mark was tapped. Note the
                                    // extra key spelled typeTowId, which differs from the
                                    // typeTwoId key used for product details.
                                    adapter.setClickListener(new PlateMarkAdapter.OnClickListener() {
                                        @Override
                                        public void onClick(PlateMarkBean bean) {
                                            Intent intent = new Intent(context, ProductListActivity.class);
                                            intent.putExtra("typeId", "061703f67375acb976dc67cb3122f85e");
                                            intent.putExtra("typeTowId", "16fbbed4de72ae78c787ae31340afe29");
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    ToastUtil.show(context, "品牌方数据异常");
                                }
                            } else {
                                ToastUtil.show(context, "数据异常");
                            }
                        } else {
                            ToastUtil.show(context, "数据异常");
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
     * Builds a first-category query for the current page and size with an empty category filter,
     * isAll set to 1, and every sort flag set to 0. The results are appended to the current
     * adapter.
     */
    private void getProductList() {
        netLoad.show();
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

        RetrofitManager.getInstance().apiService()
                .getProductList(param)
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
                        // Both indicators are finished because the same request serves
                        // pull-to-refresh and load-more, and the callback cannot tell which
                        // gesture started it.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // An empty page appends nothing, but the page counter stays advanced.
                        if (bean.getCode() == Api.successCode && bean.getData() != null && bean.getData().getList().size()>0) {
                            productListAdapter.toAppend(bean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Rolls back the increment made by load-more, so the next attempt asks for
                        // the same page again. For example, if page 3 fails the counter returns to
                        // 2, and the next load-more raises it to 3 again. Page 1 is never lowered.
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
     * 检测更新
     */
    private void getAppV() {
        RetrofitManager.getInstance()
                .apiService()
                .getAppV()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AppVBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<AppVBean> bean) {
                        // Offers the update only when the value from GetPackageInfo.packageName
                        // differs from the server's appV and the server's apk name resolves inside
                        // the download folder. Errors are ignored, so a failed check shows
                        // nothing.
                        if (bean.getCode() == Api.successCode && bean.getData() != null) {
                            String apkV = bean.getData().getAppV();
                            String apkUrl = bean.getData().getAppUrl();
                            String apkName = bean.getData().getApkName();
                            if (!GetPackageInfo.packageName(context).equals(apkV) && isInApkDir(apkName)) {
                                startUpdate(apkUrl, apkName);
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
     * Shows the update dialog at once and waits for the yes tap. The download URL is the server
     * URL joined directly with the file name, so the server URL must already end with its own
     * separator.
     */
    private void startUpdate(final String url, final String name) {
        AppUpdateDialog updateDialog = new AppUpdateDialog(context);
        updateDialog.show();
        updateDialog.setCmdListener(new AppUpdateDialog.cmdListener() {
            @Override
            public void onYesClick() {
                if (!isLoadApk) {
                    // The file is written into the folder returned by createFile, and
                    // onDownloadSuccess rebuilds the same folder-plus-name path to install it.
                    NetRequest.downloadRequest(url + name, createFile(), new DownloadListener() {
                        @Override
                        public void onDownloadSuccess(String msg) {
                            isLoadApk = false;
                            updateDialog.dismiss();
                            File file = new File(createFile() + "/" + name);
                            installApk(file);
                        }

                        @Override
                        public void onDownloading(int progress) {
                            // Progress callbacks may come off the main thread, so the dialog
                            // update is posted through the Activity. If the fragment is detached,
                            // that progress tick is dropped.
                            isLoadApk = true;
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateDialog.showProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onDownloadFailed() {
                            // Only the guard is reset on failure; the dialog stays open, so the
                            // user can tap yes again.
                            isLoadApk = false;
                        }
                    });

                } else {
                    ToastUtil.show(context, "正在下载切勿重复下载");
                }
            }
        });
    }

    //安装应用
    private void installApk(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;//传递安装包的uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context, "com.zenderix.shop.fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Also grants read and write on the URI to every package that can handle the install
            // intent, so whichever installer the system picks can open the content URI.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a name only if its canonical path stays under the download folder. For example, with
     * folder /x/MF, "app.apk" resolves to /x/MF/app.apk and passes, while "../app.apk" resolves to
     * /x/app.apk and fails. Empty names and IOException both return false.
     */
    private boolean isInApkDir(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        try {
            File dir = new File(createFile());
            // The trailing separator is needed: without it, a sibling such as /x/MF2/app.apk would
            // still start with /x/MF and pass.
            String base = dir.getCanonicalPath() + File.separator;
            return new File(dir, name).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private String createFile() {
        // The app's own external files directory plus MF. The directory is created on demand, and
        // the result of mkdirs is not checked, so the returned path may still not exist.
        String path = context.getExternalFilesDir(null) + "/MF";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    @Override
    public void clickInit() {
        // Each home tile either opens its list screen or, for features not built yet, shows an
        // in-development toast.
        binding.rlJrbk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, HotListActivity.class));
            }
        });
        binding.rlLyhg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ChangeListActivity.class));
            }
        });
        binding.rlSpph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RankingListActivity.class));
            }
        });
        binding.rlXsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SeckillListActivity.class));
            }
        });
        binding.rlHhkyk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });
        binding.rlMfxp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, NewListActivity.class));
            }
        });
        binding.rlMfgy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });
        binding.rlTtdb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, LuckActivity.class));
            }
        });
        binding.rlMfjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });
        binding.rlTtlxj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context, "开发中...");
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and reruns the whole load. adapterInit is called before
                // getProductList so that page 1 goes into a fresh, empty adapter and is not
                // appended after the old pages.
                page = 1;
                productList.clear();
                getUserInfo();
                getHomeData();
                adapterInit();
                getProductList();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request; getProductList's onError undoes the increment if
                // the request fails.
                page++;
                getProductList();
            }
        });
        binding.rlMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RealTimeActivity.class));
            }
        });
    }

    /**
     * Turns each banner's image path into a full URL by prefixing a fixed server base. The Glide
     * loader, indicator, 3000 ms auto-play delay and click target are set before start, since
     * start is what makes the banner show.
     */
    private void bannerDataInit(List<BannerBean> bannerList) {
        List<String> urls = new ArrayList<>();
        if (bannerList.size() > 0) {
            for (BannerBean bean : bannerList) {
                urls.add("http://shop.example:60001/" + bean.getBannerImgPath());
            }
        }
        //设置banner样式(显示圆形指示器)
        binding.bannerShow.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器(Glide)
        binding.bannerShow.setImageLoader(new MyLoader());
        binding.bannerShow.setImages(urls);
        binding.bannerShow.setBannerTitles(null);
        binding.bannerShow.setBannerAnimation(Transformer.Accordion);
        binding.bannerShow.setDelayTime(3000);
        binding.bannerShow.isAutoPlay(true);
        binding.bannerShow.setIndicatorGravity(BannerConfig.CENTER);
        // Every banner opens the product list with typeId and typeTowId set to "1", whatever
        // position was tapped.
        binding.bannerShow.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(context, ProductListActivity.class);
                intent.putExtra("typeId", "1");
                intent.putExtra("typeTowId", "1");
                startActivity(intent);
            }
        });

        // Gives the banner rounded corners with a 30 px radius. The outline alone only shapes
        // shadows, so setClipToOutline is what actually clips the images to it.
        binding.bannerShow.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        binding.bannerShow.setClipToOutline(true);
        //如果你不调用这个方法,则不会显示
        binding.bannerShow.start();
    }

    /**
     * Banner image loader backed by Glide. It casts each image entry to String, so setImages must
     * only ever receive URL strings, as bannerDataInit supplies.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * Registration is limited to the resumed state, so ticker updates happen only while the tab is
     * visible. Because the subscriber is sticky, the last String posted while paused is delivered
     * again when the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Accepts any String event on the main thread. It expects JSON with an allMoney number and
     * shows that value's float form on the ticker, so 1234.5 is displayed as "1234.5". Text that
     * cannot be parsed, or a missing field, is caught and printed, and the ticker keeps its value.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHomeMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            try {
                JSONObject jsonObject = JSONObject.parseObject(msg);
                BigDecimal allMoney = jsonObject.getBigDecimal("allMoney");
                if (!TextUtils.isEmpty(allMoney.toString())) {
                    binding.tickerShow.setText(String.valueOf(allMoney.floatValue()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pending requests are cut off before the view goes away, so none of their callbacks can reach
     * the binding. The loading dialog is dismissed in case a request was still showing it.
     */
    @Override
    public void onDestroyView() {
        disposables.clear();
        netLoad.dismiss();
        super.onDestroyView();
    }

    /**
     * The timer lives until the fragment is destroyed, not just its view, so socket retries
     * continue while the fragment's view is torn down and rebuilt.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
