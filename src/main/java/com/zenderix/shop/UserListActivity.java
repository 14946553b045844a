/*
 * Shows a paged list of users fetched from the server, with pull-to-refresh, load-more and a
 * filter panel. Every load goes through getUserList, which requests the current page and size with
 * the joined filter string and, back on the main thread, hands a non-empty result to the adapter
 * or shows an empty placeholder. Refresh and applying a filter reset the page to 1 and rebuild the
 * adapter before loading. Load-more only advances the page, so the existing adapter receives the
 * next batch. Tapping a user opens UserDetailsActivity with that user's fields as extras.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.UserListAdapter2;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.SelectTitleBean;
import com.zenderix.shop.bean.SelectTitleDetailsBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.databinding.ActivityUserListBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.SelectTitleDialog;
import com.zenderix.shop.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserListActivity extends BaseActivity<ActivityUserListBinding> {

    private UserListAdapter2 adapter;

    private SelectTitleDialog titleDialog;

    /** The filter's joined choice (e.g. "会员,女,"), kept for load-more; empty lists everyone. */
    private String selectTitle = "";

    @Override
    protected void viewInit() {
        super.viewInit();

        // Without a user id the screen closes at once; the return keeps the dialog and the first
        // request from being set up on a finishing activity.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(context, "用户身份异常");
            finish();
            return;
        }

        titleDialog = new SelectTitleDialog(context, this);

        adapterInit();
        getUserList();
    }

    /**
     * Creates a new adapter over an empty list each time it runs, so calling it before a load
     * discards the rows already shown; it also re-attaches the layout manager and the click
     * listener.
     */
    private void adapterInit() {
        binding.recUser.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UserListAdapter2(context, new ArrayList<>());
        binding.recUser.setAdapter(adapter);

        adapter.setClickListener(new UserListAdapter2.OnClickListener() {
            @Override
            public void onClick(UserBean userBean) {
                // Each row tap forwards the user's id, name, phone, sex and creation time, plus a
                // fixed type of 1.
                Intent intent = new Intent(context, UserDetailsActivity.class);

                intent.putExtra("type", 1);

                //用户 id
                intent.putExtra("id", userBean.getId());

                //用户名
                intent.putExtra("name", userBean.getUserName());

                //账号
                intent.putExtra("phone", userBean.getUserPhone());

                //性别
                intent.putExtra("sex", userBean.getUserSex());

                //创建时间
                intent.putExtra("createTime", userBean.getCreateTime());

                startActivity(intent);
            }
        });
    }

    private void getUserList() {
        // The loading indicator is shown for every request and is dismissed in both onNext and
        // onError.
        netLoad.show();
        RetrofitManager.getInstance().apiService()
                .getUserList(page, size, selectTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<UserBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<UserBean>> bean) {
                        // Both finish calls run because either a pull-to-refresh or a load-more
                        // may have started this request.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();

                        if (bean.getCode() == Api.successCode) {
                            // Only a non-empty page is passed to the adapter; an empty result
                            // shows the placeholder image only on page 1, so running out of rows
                            // during load-more leaves the list as it is.
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                adapter.toUpdate(bean.getData().getList());

                                binding.ivNoBk.setVisibility(View.GONE);
                            } else {
                                if (page == 1) {
                                    binding.ivNoBk.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (page > 1) {
                            page = page - 1;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        // Same rollback on a network or parsing error: if page 3 fails, page
                        // returns to 2 and the next pull-up requests 3 again.
                        if (page > 1) {
                            page = page - 1;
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
                // Refresh starts over from page 1 with an empty adapter but keeps the current
                // filter string.
                page = 1;
                adapterInit();
                getUserList();
            }
        });

        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; getUserList rolls it back if the
                // request fails.
                page = page + 1;
                getUserList();
            }
        });

        binding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel asks the dialog to load its title groups using the shared
                // loading indicator, and a new confirm listener is set on every open.
                titleDialog.show();
                titleDialog.getSelectTitle(netLoad);
                titleDialog.setCmdListener(new SelectTitleDialog.cmdListener() {
                    @Override
                    public void onYesClick(List<SelectTitleBean> selectTitleList) {
                        int idCode = 0;
                        String str = "";
                        // Every title group needs at least one selected detail; the first group
                        // with none shows a toast naming it, sets idCode to -1 and stops the scan,
                        // so nothing is applied. Otherwise the selected titles are joined in group
                        // order, each followed by a comma: selecting A in the first group and B
                        // and C in the second gives "A,B,C,".
                        for (SelectTitleBean bean : selectTitleList) {

                            boolean anySelected = false;

                            for (SelectTitleDetailsBean detailsBean : bean.getTitleDetailsList()) {

                                if (detailsBean.isSelect()) {
                                    anySelected = true;
                                    str = str + detailsBean.getTitle() + ",";
                                }
                            }

                            if (!anySelected) {
                                idCode = -1;
                                ToastUtil.show(context, "请选择" + bean.getTitle());
                                break;
                            }
                        }

                        // The joined selection closes the panel and reloads the list from page 1
                        // with it.
                        if (idCode >= 0) {
                            titleDialog.dismiss();
                            selectTitle = str;
                            page = 1;
                            adapterInit();
                            getUserList();
                        }
                    }
                });
            }
        });
    }
}
