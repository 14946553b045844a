/*
 * Uses the same lazy-load scheme as the layout-id variant, but here the subclass supplies a
 * ViewBinding from initView. onCreateView also sets up the database helper, a NetLoad built with
 * the MyDialog style and the user fields from SpUtil before the first check. init runs on every
 * onCreateView, while lazyLoad and then clickInit run once per view, only after isPrepare and
 * isVisible are both true.
 */
package com.zenderix.shop.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zenderix.shop.R;
import com.zenderix.shop.room.db.DataBaseUtil;
import com.zenderix.shop.utils.NetLoad;
import com.zenderix.shop.utils.SpUtil;

public abstract class BaseLazyFragment<T extends ViewBinding> extends Fragment {
    protected T binding;
    protected Context context;
    boolean isPrepare = false;
    boolean isVisible = false;
    boolean isFirstLoad = true;
    protected DataBaseUtil db;
    protected int page = 1;
    protected int size = 10;
    protected NetLoad netLoad;
    //用户信息
    protected String userId;
    protected String userPId;
    protected String userBindId;
    protected String userPhone;
    protected String userName;
    protected String adminPhone;

    // 初始化布局
    public abstract T initView(LayoutInflater inflater, ViewGroup container);

    // 初始化
    protected abstract void init();

    // 懒加载
    protected abstract void lazyLoad();

    // 点击事件
    public abstract void clickInit();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = initView(inflater, container);
        // context is assigned inside the argument, so it is set before netLoad and SpUtil below
        // use it.
        db = DataBaseUtil.getInstance(context = getActivity());
        isPrepare = true;
        netLoad = new NetLoad(context, R.style.MyDialog);
        userId = SpUtil.getInstance(context).getStringData("userId");
        userPId = SpUtil.getInstance(context).getStringData("userPId");
        userBindId = SpUtil.getInstance(context).getStringData("userBindId");
        userPhone = SpUtil.getInstance(context).getStringData("userPhone");
        userName = SpUtil.getInstance(context).getStringData("userName");
        adminPhone = SpUtil.getInstance(context).getStringData("adminPhone");
        // init runs before the lazy check, so it can prepare anything lazyLoad or clickInit need.
        // Unlike those two, it repeats for every new view.
        init();
        viewInit();
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            viewInit();
        } else {
            isVisible = false;
        }
    }

    private void viewInit() {
        if (isPrepare && isVisible) {
            // isFirstLoad is cleared after the calls, so later visibility changes on the same view
            // do nothing.
            if (isFirstLoad) {
                lazyLoad();
                clickInit();
                isFirstLoad = false;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
        isPrepare = false;
        isVisible = false;
        // Dropping the binding with the view releases references to destroyed views, and the next
        // onCreateView builds a new one.
        binding = null;
    }
}
