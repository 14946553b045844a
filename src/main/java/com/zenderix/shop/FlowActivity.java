/*
 * Shows a shipment's tracking result. The caller passes carrier, tracking number, origin and
 * destination as intent extras. viewInit checks them and calls getFlowInfo, which signs and sends
 * the query. On an "ok" reply it fills the arrival-time label, the step list and a WebView with
 * the trail page. The four extras are kept in fields so getFlowInfo can read them after viewInit,
 * and the back button just closes the screen.
 */
package com.zenderix.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.FlowAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.FlowBean;
import com.zenderix.shop.databinding.ActivityFlowBinding;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.FlowUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FlowActivity extends BaseActivity<ActivityFlowBinding> {
    /**
     * Filled in viewInit from the extras com, num, from and to; all four must be non-empty before
     * any query is sent.
     */
    private String company;
    private String num;
    private String from;
    private String to;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(FlowActivity.this).statusBarColor("#ffffff").fitsSystemWindows(true).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        company = intent.getStringExtra("com");
        num = intent.getStringExtra("num");
        from = intent.getStringExtra("from");
        to = intent.getStringExtra("to");
        if (TextUtils.isEmpty(company) || TextUtils.isEmpty(num) || TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
            ToastUtil.show(context, "物流异常");
            // finish() only schedules the close, so the return below is what keeps getFlowInfo
            // from running with a missing value.
            finish();
            return;
        }
        getFlowInfo();
    }

    private void getFlowInfo() {
        // The parameter string is built first because the signature is computed over it together
        // with flowKey and flowCustomer, and the same string and sign must then go out together in
        // flowQuery.
        String flowParam = FlowUtil.getFlowParam(company, num, from, to);
        String flowSign = FlowUtil.getFlowSign(flowParam, flowKey, flowCustomer);
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // onNext and onError may touch the views directly.
        RetrofitManager.getInstance().apiService().flowQuery(flowCustomer, flowSign, flowParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FlowBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull FlowBean flowBean) {
                // Any message other than "ok" leaves the screen empty without a toast; only a
                // transport failure reaches onError and its toast.
                if (flowBean.getMessage().equals("ok")) {
                    binding.tvTime.setText("预计到达时间: " + flowBean.getArrivalTime());
                    binding.recFlow.setLayoutManager(new LinearLayoutManager(context));
                    FlowAdapter adapter = new FlowAdapter(context, flowBean.getData());
                    binding.recFlow.setAdapter(adapter);

                    webViewInit(flowBean.getTrailUrl());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtil.show(context, "物流查询失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the reply's trail URL into wvShow and applies its settings; called once per successful
     * query.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void webViewInit(String trailUrl) {
        binding.wvShow.loadUrl(trailUrl);
        WebSettings webSettings = binding.wvShow.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置WebView缓存的使用
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 缓存
        webSettings.setDomStorageEnabled(true);
        // 设置开启数据库访问
        webSettings.setDatabaseEnabled(true);
        //开启Application缓存
        webSettings.setAppCacheEnabled(true);
        // 设置允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        // 支持缩放，默认为true。
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件。
        // 若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        // 设置可以被显示的屏幕控制
        webSettings.setUseWideViewPort(true);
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
    }
}
