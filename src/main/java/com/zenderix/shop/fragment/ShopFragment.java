/*
 * Builds the shop screen's tab pager from the category list returned by getPlateProductType, and
 * wires the search and scan buttons. lazyLoad triggers the fetch, and a successful response with
 * data goes to tabLayoutInit. That method creates a fixed first tab plus one TabFragment per
 * category and links the pager to the tab strip. The request's subscription is kept in a
 * CompositeDisposable that is cleared in onDestroyView.
 */
package com.zenderix.shop.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenderix.shop.ScanActivity;
import com.zenderix.shop.SearchActivity;
import com.zenderix.shop.base.BaseLazyFragment;
import com.zenderix.shop.bean.ProductTypeBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ShopFragmentLayoutBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseLazyFragment<ShopFragmentLayoutBinding> {
    /**
     * These lists run in parallel: position i in titleList is the label for the fragment at
     * position i in fragmentList. Both are replaced together on each non-empty load.
     */
    private List<String> titleList;
    private List<Fragment> fragmentList;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public ShopFragmentLayoutBinding initView(LayoutInflater inflater, ViewGroup container) {
        return ShopFragmentLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void lazyLoad() {
        Log.e("=====", "===shop=====");
        getProductType();
    }

    /**
     * Errors and non-success codes are ignored, so the pager keeps whatever adapter it already
     * had, or none on the first load.
     */
    private void getProductType() {
        RetrofitManager.getInstance().apiService()
                .getPlateProductType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductTypeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<List<ProductTypeBean>> result) {
                        if (result.getCode() == Api.successCode) {
                            if (null != result.getData()) {
                                tabLayoutInit(result.getData());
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

    private void tabLayoutInit(List<ProductTypeBean> typeList) {
        // An empty category list returns before anything is built, so the fixed 商城 tab does not
        // appear in that case either.
        if (null == typeList || typeList.size() <= 0) {
            return;
        }
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // Position 0 is always the TabHomeFragment titled 商城, and categories start at position 1.
        // For example, three categories give four pages, with the third category at position 3.
        titleList.add("商城");
        fragmentList.add(new TabHomeFragment());
        for (int i = 0; i < typeList.size(); i++) {
            titleList.add(typeList.get(i).getName());
            // Each category page gets its id and url through TabFragment.newInstance.
            fragmentList.add(TabFragment.newInstance(typeList.get(i).getId(), typeList.get(i).getUrl()));
        }

        // The anonymous adapter reads the fields themselves, so it serves whatever lists they hold
        // when the pager asks. getChildFragmentManager ties the pages to this fragment's
        // lifecycle.
        binding.vpShow.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        // Creates one tab per pager page, labelled through getPageTitle.
        binding.tabShow.setupWithViewPager(binding.vpShow);
    }

    /**
     * Both buttons open their activity with no extras.
     */
    @Override
    public void clickInit() {
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
            }
        });
        binding.rlScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ScanActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    public void onDestroyView() {
        // Cancels an unfinished category request so tabLayoutInit cannot run against a destroyed
        // view.
        disposables.clear();
        super.onDestroyView();
    }
}
