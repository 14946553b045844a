/*
 * Lists a user's bonus records page by page with a type filter, for the userId received in the
 * intent. getBonusDetails sends the current type, page and size; refresh and filtering reset page
 * to 1 and rebuild the adapter first, while load-more increments page and reuses the adapter.
 * Tapping a row sends its fields as extras to one of the detail screens, which check those extras
 * and close themselves if any is missing.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.BonusDetailsAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountBonusDetailsBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityBonusFlowBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.FlowSelectDialog;
import com.zenderix.shop.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class BonusDetailsActivity extends BaseActivity<ActivityBonusFlowBinding> {

    /**
     * Filter sent with every page request; it starts at 0 and is replaced by the id chosen in the
     * filter dialog.
     */
    private int type=0;
    /**
     * This field hides the userId inherited from BaseActivity, so this screen uses only the value
     * from the intent extra.
     */
    private String userId;

    private BonusDetailsAdapter adapter;

    private FlowSelectDialog titleDialog;
    @Override
    protected void viewInit() {
        super.viewInit();
        userId=getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"用户身份异常");
            finish();
            return;
        }
        this.titleDialog=new FlowSelectDialog(context,BonusDetailsActivity.this);


        adapterInit();

        getBonusDetails();
    }
    /**
     * Installs a fresh adapter with an empty list; refresh and filtering call it before fetching
     * page 1, which is how rows from the earlier query are cleared.
     */
    private void adapterInit(){
        binding.recBonus.setLayoutManager(new LinearLayoutManager(context));
        adapter=new BonusDetailsAdapter(2,context,new ArrayList<>());
        binding.recBonus.setAdapter(adapter);
        adapter.setClickListener(new BonusDetailsAdapter.OnClickListener() {
            @Override
            public void onClick(AccountBonusDetailsBean bean) {
                // This local type shadows the filter field and is unboxed by each comparison
                // below; types not listed, for example 6 or 7, do nothing on tap.
                Integer type = bean.getType();
                if (type==1){
                    // Type 1 data lives in the nested bonus order, so a missing order is reported
                    // here instead of opening a screen that would reject empty extras.
                    if (bean.getAccountBonusOrder()==null){
                        ToastUtil.show(context,"数据异常");
                        return;
                    }
                    Intent intent=new Intent(context,BonusChargeDetailsActivity.class);
                    intent.putExtra("id",bean.getAccountBonusOrder().getId());
                    intent.putExtra("balance",bean.getAccountBonusOrder().getBalance().toString());
                    // bonusNum goes as an int extra, matching the getIntExtra that
                    // BonusChargeDetailsActivity uses with its -1 default.
                    intent.putExtra("bonusNum",bean.getAccountBonusOrder().getBonusNum());
                    intent.putExtra("createTime",bean.getAccountBonusOrder().getCreateTime());
                    startActivity(intent);
                }else if (type==2){
                    // Type 2 sends the step count as userStep, along with the record's own id,
                    // balance and time.
                    Intent intent=new Intent(context,BonusStepDetailsActivity.class);
                    intent.putExtra("id",bean.getId());
                    intent.putExtra("userStep",bean.getStepNum());
                    intent.putExtra("balance",bean.getBalance().toString());
                    intent.putExtra("createTime",bean.getCreateTime());
                    startActivity(intent);
                }else if (type==3||type==4){
                    Intent intent=new Intent(context,BonusDealDetailsActivity.class);
                    intent.putExtra("id",bean.getId());
                    intent.putExtra("localPhone",bean.getLocalPhone());
                    intent.putExtra("serverPhone",bean.getServerPhone());
                    intent.putExtra("balance",bean.getBalance().toString());
                    intent.putExtra("chargeBalance",bean.getChargeBalance().toString());
                    intent.putExtra("createTime",bean.getCreateTime());
                    startActivity(intent);
                }else if (type==5||type==8){
                    if (bean.getProductOrder()==null){
                        ToastUtil.show(context,"数据异常");
                        return;
                    }
                    Intent intent=new Intent(context,BonusBuyDetailsActivity.class);
                    intent.putExtra("id",bean.getProductOrder().getId());
                    intent.putExtra("productName",bean.getProductOrder().getProductName());
                    intent.putExtra("payBalance",bean.getProductOrder().getPayBalance().toString());
                    intent.putExtra("createTime",bean.getProductOrder().getCreateTime());
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Requests one page using the type, page and size fields and appends the results to the
     * current adapter through toUpdate.
     */
    private void getBonusDetails(){
        netLoad.show();
        RetrofitManager.getInstance().apiService().getBonusDetails(type,page,size,userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultBean<PageBean<AccountBonusDetailsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<AccountBonusDetailsBean>> bean) {
                        // Both spinners are stopped because this response may answer either a
                        // pull-to-refresh or a load-more.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        if (bean.getCode()==Api.successCode){
                            if (bean.getData()!=null&&bean.getData().getList().size()>0){
                                adapter.toUpdate(bean.getData().getList());
                                binding.ivNoBk.setVisibility(View.GONE);
                            }else {
                                // The empty image appears only when the first page is empty; an
                                // empty later page keeps the rows already shown.
                                if (page==1){
                                    binding.ivNoBk.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        netLoad.dismiss();
                        binding.ivNoBk.setVisibility(View.GONE);
                        // Undoes the increment made by load-more so the next attempt asks for the
                        // same page: a failure on page 3 sets page back to 2, and the next
                        // load-more requests 3 again. Page 1 is never lowered.
                        if (page>1){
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
                // page must be reset before the fetch, and the adapter rebuilt before results
                // arrive, or the new first page would be added after the old rows.
                page=1;
                adapterInit();
                getBonusDetails();
            }
        });
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the page number changes; the current adapter keeps its rows and the next
                // page is added to them.
                page++;

                getBonusDetails();
            }
        });
        binding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleDialog.show();
                // The dialog fills its own list of choices, using netLoad as its loading indicator
                // during that fetch.
                titleDialog.getSelectTitle(1,"奖励金筛选",netLoad);
                titleDialog.setCmdListener(new FlowSelectDialog.cmdListener() {
                    @Override
                    public void onYesClick(int id) {

                        // A new filter restarts at page 1 with a fresh adapter, so rows from the
                        // previous type are not mixed with the new results.
                        page=1;
                        type=id;
                        adapterInit();
                        getBonusDetails();
                        titleDialog.dismiss();
                    }
                });
            }
        });
    }
}
