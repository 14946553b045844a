/*
 * Shows a paged list of ShopBusBean rows from getBusList2, filtered by the phone text typed in
 * etPhone, and opens BusBindDetailsActivity for a tapped row. A fresh load comes from resume,
 * pull-to-refresh, the search button or emptying the text field. Each fresh load sets page to 1,
 * builds a new adapter and then requests. Load more only raises page and requests again into the
 * same adapter. The page counter and the current adapter are the state these paths share, and
 * onError lowers page again after a failed later page.
 */
package com.zenderix.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.BusBindDetailsActivity;
import com.zenderix.shop.adapter.ShopBusListAdapter;
import com.zenderix.shop.base.BaseLazyFragment;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.ShopBusBean;
import com.zenderix.shop.databinding.FragmentBusBinding;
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

public class FragmentBus extends BaseLazyFragment<FragmentBusBinding> {
    /**
     * Replaced by adapterInit on every fresh load; onNext passes rows to whichever adapter is
     * current when the response arrives.
     */
    private ShopBusListAdapter adapter;

    private int type;
    /** Used by the system to recreate the fragment; onCreate reads type back from the arguments. */
    public FragmentBus(){
    }
    /**
     * type is sent as the third argument of every getBusList2 request. It is also kept in the
     * arguments, so a recreated fragment gets it back.
     */
    public FragmentBus(int type){
        this.type=type;
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        setArguments(bundle);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes type from the arguments, which also covers a fragment rebuilt through the
        // no-argument constructor; onCreate runs before onResume, so every request sees this
        // value.
        type=getArguments().getInt("type");
    }
    @Override
    public FragmentBusBinding initView(LayoutInflater inflater, ViewGroup container) {

        return FragmentBusBinding.inflate(inflater, container, false);
    }



    @Override
    public void lazyLoad() {

    }


    @Override
    protected void init() {
        // word keeps the CharSequence given to beforeTextChanged. When its length is 0 in
        // afterTextChanged, the list reloads from page 1 with an empty filter, like the search
        // button but without its empty-text check.
        this.binding.etPhone.addTextChangedListener(new TextWatcher() {
            private CharSequence word;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                this.word = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // beforeTextChanged always runs before afterTextChanged for the same edit, so word
                // is set by now.
                if(word.length()==0){
                    page=1;
                    adapterInit();
                    getBusList("");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts at page 1 with a new adapter, so coming back from the details
        // screen shows the first page for the current search text.
        page=1;
        adapterInit();
        getBusList(binding.etPhone.getText().toString().trim());
    }

    /**
     *  list初始化
     */
    private void adapterInit(){
        // A new layout manager and an adapter over an empty list drop every row loaded so far;
        // callers set page to 1 first, so the next response fills the list from the top.
        binding.recShow.setLayoutManager(new LinearLayoutManager(context));
        adapter=new ShopBusListAdapter(context,new ArrayList<>());
        binding.recShow.setAdapter(adapter);
        adapter.setClickListener(new ShopBusListAdapter.OnClickListener() {
            @Override
            public void onClick(ShopBusBean bean) {
                Intent intent=new Intent(context, BusBindDetailsActivity.class);
                intent.putExtra("id",bean.getId());
                intent.putExtra("name",bean.getUserName());
                intent.putExtra("phone",bean.getUserPhone());
                intent.putExtra("sex",bean.getUserSex());
                intent.putExtra("userAddress",bean.getUserAddress());
                intent.putExtra("shopType",bean.getShopType());
                intent.putExtra("shopTypeSecond",bean.getShopTypeSecond());
                intent.putExtra("busType",bean.getType());
                // The rates become Strings by concatenating with "", so the details screen gets
                // them as String extras.
                intent.putExtra("shopTransferRate",bean.getShopTransferRate()+"");
                intent.putExtra("shopBuyRate",bean.getShopBuyRate()+"");
                intent.putExtra("createTime",bean.getCreateTime());
                startActivity(intent);
            }
        });
    }

    /**
     *  获取列表
     */
    private void getBusList(String phone){
        // The loading dialog is dismissed in onNext or onError; onComplete does nothing.
        netLoad.show();
        // Arguments go in this order: page, size, type, the constant 1, userId, an empty string,
        // then the phone filter. The request runs on the io scheduler, and results come back on
        // the main thread so the callbacks can touch views.
        RetrofitManager.getInstance().apiService().getBusList2(page,size,type,1,userId,"",phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ShopBusBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ShopBusBean>> bean) {
                        netLoad.dismiss();
                        // Both indicators are finished, so whichever of refresh or load more
                        // started this request stops spinning.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Rows reach the adapter only for a success code with a non-empty list. A
                        // failure code or an empty page leaves the adapter unchanged, and page is
                        // not changed here.
                        if(bean.getCode()==Api.successCode&&bean.getData()!=null&&bean.getData().getList().size()>0){
                            adapter.toUpdate(bean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // Undoes the step made by load more. Load more moves page from 2 to 3, the
                        // request fails, page goes back to 2, and the next load more asks for 3
                        // again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void clickInit() {
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button needs non-empty trimmed text; clearing the filter goes through the
                // text watcher instead.
                if(TextUtils.isEmpty(binding.etPhone.getText().toString().trim())){
                    ToastUtil.show(context,"请输入手机号");
                    return;
                }
                page=1;
                adapterInit();
                getBusList(binding.etPhone.getText().toString().trim());
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the current search text and starts again from page 1.
                page=1;
                adapterInit();
                getBusList(binding.etPhone.getText().toString().trim());
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more keeps the current adapter and sends the search text, so the next page
                // keeps the search.
                page=page+1;
                getBusList(binding.etPhone.getText().toString().trim());
            }
        });
    }
}
