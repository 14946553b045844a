/*
 * Lists, one page at a time, the dealers bound to the current dealer, keyed by the inherited
 * `userId`. viewInit bails out when `userId` is empty. Otherwise it sets up an empty
 * DealerBindDealerAdapter and fetches page `page` of `size`, handing non-empty pages to toUpdate.
 * Pull-to-refresh resets `page` to 1 with a new adapter, and load-more increments it. onError
 * steps it back, but a non-success response code does not. Tapping a row opens UserDetailsActivity
 * for the row's user.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.DealerBindDealerAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.DealerBindDealerBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityDealerBindDealerBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/*
 *经销商绑定经销商
 * */
public class DealerBindDealerActivity extends BaseActivity<ActivityDealerBindDealerBinding> {
    private DealerBindDealerAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();

        // The request needs the dealer id. The return stops adapterInit and the fetch from running
        // once finish() is called.
        if (TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"用户身份异常");
            finish();
            return;
        }

        adapterInit();

        getDealerBindDealer();
    }

    private void adapterInit() {
        binding.recDealer.setLayoutManager(new LinearLayoutManager(context));
        // The list starts empty each time, which is what clears old rows on refresh.
        adapter = new DealerBindDealerAdapter(context, new ArrayList<>());
        binding.recDealer.setAdapter(adapter);

        adapter.setClickListener(new DealerBindDealerAdapter.OnClickListener() {
            @Override
            public void onClick(DealerBindDealerBean bean) {
                // Every extra comes from the row's nested user. When that user is null, the tap
                // does nothing.
                UserBean user = bean.getUser();
                if (user != null){
                    Intent intent = new Intent(context,UserDetailsActivity.class);
                    intent.putExtra("type",1);
                    intent.putExtra("id",user.getId());
                    intent.putExtra("name",user.getUserName());
                    intent.putExtra("phone",user.getUserPhone());
                    intent.putExtra("sex",user.getUserSex());
                    intent.putExtra("createTime",user.getCreateTime());
                    startActivity(intent);
                }
            }
        });
    }

    private void getDealerBindDealer() {
        // The request runs on the IO scheduler and its results return on the main thread. There is
        // no loading dialog, only the refresh layout's indicators.
        RetrofitManager.getInstance().apiService().getDealerBindDealer(page,size,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<DealerBindDealerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<DealerBindDealerBean>> bean) {
                        // This callback cannot tell refresh from load-more, so it stops both
                        // indicators.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // A refused response keeps the incremented page. For example, if page 3 is
                        // refused, page stays 3 and the next load-more asks for 4.
                        if (bean.getCode() == Api.successCode){
                            // A successful but empty page changes nothing on screen. getList() is
                            // assumed to be non-null.
                            if (bean.getData() != null && bean.getData().getList().size() > 0){
                                adapter.toUpdate(bean.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors stop the indicators and step a failed load-more page back. Rows
                        // already shown stay.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if (page > 1){
                            page -= 1;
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

        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Replacing the adapter first means page 1 is shown on its own, without the
                // earlier rows.
                adapterInit();//刷新列表 将不要的数据清除掉
                getDealerBindDealer();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This increment is rolled back only when onError runs.
                page += 1;
                getDealerBindDealer();
            }
        });
    }
}
