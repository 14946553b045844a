/*
 * Standalone screen showing the step ranking with pull-to-refresh and load-more. It extends
 * AppCompatActivity directly, so onCreate sets up its own window styling, binding, context and
 * loading dialog before calling viewInit and clickInit. viewInit stamps the update time, creates
 * the adapter and loads page 1. Every response is appended, so refresh empties the list by
 * rebuilding the adapter with page reset to 1. Failed requests roll the page back, and onDestroy
 * disposes pending requests.
 */
package com.zenderix.shop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.StepRankingAdapter;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserStepBean;
import com.zenderix.shop.databinding.ActivityStepRankingBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.NetLoad;
import com.zenderix.shop.utils.TimeUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class StepRankingActivity extends AppCompatActivity {

    /**
     * page is 1-based and is sent with size on every ranking request; onLoadMore increments it,
     * refresh resets it, and a failed request rolls it back.
     */
    private int page=1,size=10;

    private ActivityStepRankingBinding binding;
    private Context context;

    private NetLoad netLoad;

    /**
     * Collects each ranking request's subscription so onDestroy can dispose any still pending.
     */
    private final CompositeDisposable disposables=new CompositeDisposable();

    /**
     * 计步数据
     */
    private StepRankingAdapter rankingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the layout extends under the status bar, which is made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // When Constant.isStyle is set, the whole window is drawn through a hardware layer whose
        // paint uses a saturation-0 color matrix, so every view renders in grayscale.
        if (Constant.isStyle) {
            View decorView = getWindow().getDecorView();
            Paint curPaint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            curPaint.setColorFilter(new ColorMatrixColorFilter(cm));
            decorView.setLayerType(View.LAYER_TYPE_HARDWARE, curPaint);
        }
        binding=ActivityStepRankingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // context and netLoad must exist before viewInit, which shows the dialog for the first
        // request.
        context=this;
        netLoad=new NetLoad(context, R.style.MyDialog);

        viewInit();
        clickInit();
    }

    private void viewInit(){
        // The timestamp is taken once when the screen opens; refreshing does not update it.
        binding.tvTime.setText("数据更新于:"+ TimeUtil.getCurrentTime());

        adapterInit();
        getStepRank();
    }

    private void adapterInit(){
        binding.recRanking.setLayoutManager(new LinearLayoutManager(context));
        rankingAdapter=new StepRankingAdapter(context,new ArrayList<>());
        binding.recRanking.setAdapter(rankingAdapter);
    }

    /**
     * Every non-empty page is appended, including page 1. Page 1 lands in an empty list only
     * because refresh installs a new adapter before requesting it.
     */
    private void getStepRank(){
        netLoad.show();
        RetrofitManager.getInstance().apiService().getStepRanking(page,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<UserStepBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<UserStepBean>> bean) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if (bean.getCode()==Api.successCode) {
                            if (bean.getData() == null) {
                                return;
                            }
                            if (bean.getData().getList().size() > 0) {
                                rankingAdapter.toAppend(bean.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the load-more increment so the failed page is requested again
                        // next time, e.g. a failed page 4 leaves page at 3; page 1 stays.
                        if (page>1) {
                            page-=1;
                        }
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed and the dialog dismissed before super.onDestroy, so no
        // late callback touches the views and the dialog is not left attached to the finishing
        // window.
        disposables.clear();
        if (netLoad != null) {
            netLoad.dismiss();
        }
        super.onDestroy();
    }

    private void clickInit(){
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                // Replacing the adapter clears the old rows, since getStepRank only appends.
                adapterInit();
                getStepRank();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page+=1;
                getStepRank();
            }
        });
    }
}
