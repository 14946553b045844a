/*
 * Lists, page by page, the staff bound to the signed-in dealer, and opens
 * DealerBindDetailsActivity for a tapped entry. viewInit requires the inherited userId, builds the
 * adapter and loads the first page. The refresh and load-more listeners in clickInit change the
 * inherited page counter and call getDealerBindStaff again. That counter is the state the
 * listeners share with the response callbacks: load-more raises it before the request, and the
 * callbacks lower it again when that page brings nothing.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.DealerBindStaffAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.DealerBindStaffBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityDealerBindStaffBinding;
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

public class DealerBindStaffActivity extends BaseActivity<ActivityDealerBindStaffBinding> {

    /**
     * Rebuilt by adapterInit on each refresh, which drops the rows of earlier pages.
     */
    private DealerBindStaffAdapter adapter;

    @Override
    protected void viewInit() {
        super.viewInit();
        if(TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"用户身份异常");
            finish();
            return;
        }
        adapterInit();
        getDealerBindStaff();
    }

    private void adapterInit(){
        binding.recDealer.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DealerBindStaffAdapter(context,new ArrayList<DealerBindStaffBean>());
        binding.recDealer.setAdapter(adapter);
        adapter.setClickListener(new DealerBindStaffAdapter.OnClickListener() {
            @Override
            public void onClick(DealerBindStaffBean bean) {
                // Entries without a nested user do nothing on tap. Only id, name, phone, sex and
                // creation time are forwarded, so the details screen shows the address and rate
                // fields blank.
                UserBean user = bean.getUser();
                if(user!=null){
                    Intent intent = new Intent(context, DealerBindDetailsActivity.class);
                    intent.putExtra("id",user.getId());
                    intent.putExtra("userName",user.getUserName());
                    intent.putExtra("userPhone",user.getUserPhone());
                    intent.putExtra("userSex",user.getUserSex());
                    intent.putExtra("createTime",user.getCreateTime());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Requests the current page with the inherited page and size and the dealer's userId; a
     * non-empty list is handed to adapter.toUpdate.
     */
    private void getDealerBindStaff(){
        RetrofitManager.getInstance().apiService()
                .getDealerBindStaff(page,size,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<DealerBindStaffBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<DealerBindStaffBean>> bean) {
                        // Both the refresh and the load-more indicators are stopped, whichever
                        // gesture started the request.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        if(bean.getCode() == Api.successCode){
                            if(bean.getData()!=null&&bean.getData().getList().size()>0){
                                adapter.toUpdate(bean.getData().getList());
                            }else if(page>1){
                                page--;
                            }
                        }else if(page>1){
                            page--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // A failed request rolls the page back in the same way, so the lost page
                        // is requested again next time.
                        if(page>1){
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
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 with a fresh adapter before it reloads.
                page = 1;
                adapterInit();
                getDealerBindStaff();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment happens before the request; the callbacks above roll it back when
                // the page fails or is empty.
                page++;
                getDealerBindStaff();
            }
        });
    }
}
