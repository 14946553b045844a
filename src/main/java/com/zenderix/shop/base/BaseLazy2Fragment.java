/*
 * Fragment base that delays bindView, lazyLoad and clickInit until the view exists and the
 * fragment is marked visible, then runs them once per view lifetime. onCreateView inflates the
 * layout id returned by initView and sets isPrepare. setUserVisibleHint sets isVisible. Both then
 * call viewInit, which checks the two flags and isFirstLoad.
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

public abstract class BaseLazy2Fragment extends Fragment {
    private View view;

    protected Context context;
    boolean isPrepare = false;
    boolean isVisible = false;
    boolean isFirstLoad = true;

    // 初始化布局
    public abstract int initView();

    // 初始化懒加载布局
    protected abstract void bindView(View view);

    // 懒加载
    protected abstract void lazyLoad();

    // 点击事件
    public abstract void clickInit();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(initView(), container, false);
        context = getActivity();
        isPrepare = true;

        viewInit();
        return view;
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

    /**
     * Example: a visible hint that arrives before onCreateView sets isVisible but not isPrepare,
     * so nothing runs until onCreateView calls this method again.
     */
    private void viewInit() {
        if (isPrepare && isVisible) {
            if (isFirstLoad) {
                bindView(view);
                lazyLoad();
                clickInit();
                isFirstLoad = false;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flags lets a recreated view go through the one-time load again.
        isFirstLoad = true;
        isPrepare = false;
        isVisible = false;
    }
}
