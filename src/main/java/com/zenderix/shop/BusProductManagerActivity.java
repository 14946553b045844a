/*
 * Lists the current user's products page by page with pull-to-refresh and load-more, and opens an
 * update screen for a tapped product or an upload screen for a new one. viewInit needs a non-empty
 * userId, then builds the adapter, loads the first page and asks for storage permissions. Refresh
 * and load-more both go through getProductList and share the page counter: refresh resets it to 1,
 * and load-more increments it before the request. Results are appended to whichever adapter is
 * current, so refresh swaps in a fresh adapter to start from an empty list.
 */
package com.zenderix.shop;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.BusProductManagerAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityBusProductManagerBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BusProductManagerActivity extends BaseActivity<ActivityBusProductManagerBinding> {
    private BusProductManagerAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        // Without a userId the list request cannot be made. The screen therefore finishes before
        // any adapter, request or permission prompt is set up.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户异常");
            finish();
            return;
        }
        adapterInit();
        getProductList();
        perCheck();
    }

    /**
     * Each call builds a new adapter over an empty list and discards the old items. Refresh relies
     * on this to clear the list before page 1 is reloaded.
     */
    private void adapterInit() {
        binding.recRoduct.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BusProductManagerAdapter(context, new ArrayList<ProductBean>());
        binding.recRoduct.setAdapter(adapter);
        adapter.setClickListener(new BusProductManagerAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
                // The update screen receives only the product id from this list.
                Intent intent = new Intent(context, BusProductUpdateActivity.class);
                intent.putExtra("productId", bean.getId());
                startActivity(intent);
            }
        });
    }

    private void getProductList() {
        netLoad.show();
        // page is read when the request is built, so callers must set it before calling. The first
        // argument is always 0 here.
        RetrofitManager.getInstance().apiService().getBusProductList(0, page, size, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultBean<PageBean<ProductBean>> bean) {
                // Both the refresh and the load-more indicators are finished on every response,
                // whichever gesture started the request.
                netLoad.dismiss();
                binding.srShow.finishRefresh();
                binding.srShow.finishLoadMore();
                // Only a successful, non-empty page is appended. An empty page appends nothing and
                // leaves page at its incremented value.
                if (bean.getCode() == Api.successCode && bean.getData() != null && bean.getData().getList().size() > 0) {
                    adapter.toAppend(bean.getData().getList());
                }
            }

            @Override
            public void onError(Throwable e) {
                netLoad.dismiss();
                binding.srShow.finishRefresh();
                binding.srShow.finishLoadMore();
                // A failed load-more rolls page back, so the retry asks for the same page: if page
                // 3 fails it returns to 2, and the next load-more asks for 3 again. Page 1 is
                // never lowered.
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
     * Requests storage read and write permissions, explaining why before the system prompt and
     * offering a settings dialog for permissions that can no longer be requested. A refusal only
     * shows a toast; nothing in this screen waits for the result.
     */
    private void perCheck() {
        List<String> p = new ArrayList<>();
        p.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        p.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionX.init(this).permissions(p).explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限",
                                "我已明白", "取消");
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限",
                        "我已明白", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (!allGranted) {
                    Toast.makeText(context, "拒绝权限,可能会导致部分功能无法正常使用", Toast.LENGTH_SHORT).show();
                }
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
        binding.rlUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UploadProductActivity.class);
                // The upload screen is opened with busType 2 as its only extra.
                intent.putExtra("busType", 2);
                startActivity(intent);
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset and the adapter replaced before fetching, so page 1 appears on
                // its own rather than after the old items.
                page = 1;
                adapterInit();
                getProductList();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request; if the request fails, onError steps it
                // back.
                page++;
                getProductList();
            }
        });
    }
}
