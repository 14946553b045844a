/*
 * Shows the user's bonus account and lets them create one if it does not exist yet. viewInit
 * checks the inherited userId and calls queryBonusAccount, which sets isCreate and switches the
 * screen between a "create" state and an "account" state; only the account state loads the first
 * page of records through getBonusDetails. The isCreate flag decides what the right-hand header
 * action does: open the password dialog, or open BonusDetailsActivity. Creation chains two
 * requests, createBonusPwd then createBonusAccount, and then runs queryBonusAccount again to
 * redraw. Each request runs on the io scheduler and is handled on the main thread, with netLoad
 * shown before it and dismissed in onNext or onError.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.BonusDetailsAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountBonusBean;
import com.zenderix.shop.bean.AccountBonusDetailsBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityBonus2Binding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.BonusDialogUtil;
import com.zenderix.shop.utils.ShareUtil;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BonusActivity extends BaseActivity<ActivityBonus2Binding> {

    /**
     * Built in viewInit and reused by every tap on the right-hand action, which replaces its
     * listeners each time.
     */
    private BonusDialogUtil bonusDialogUtil;

    /**
     * Stays false until queryBonusAccount receives account data or createBonusAccount succeeds;
     * rlRightDes reads it to choose between the creation dialog and the bill screen.
     */
    private boolean isCreate=false;

    @Override
    protected void viewInit() {
        super.viewInit();
        // Returning here skips creating the dialog and keeps queryBonusAccount from sending a
        // request with an empty user id.
        if (TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"身份异常");
            finish();
            return;
        }
        this.bonusDialogUtil=new BonusDialogUtil(context);

        queryBonusAccount();
    }

    /**
     * Fetches the account for userId and lays out the screen from the result; it is called both on
     * start and after an account is created.
     */
    private void queryBonusAccount(){
        netLoad.show();
        // subscribeOn applies to the request wherever it sits in the chain, so the call runs on
        // io, while observeOn moves the callbacks below onto the main thread where the binding
        // views may be touched.
        RetrofitManager.getInstance().apiService().toQueryBonus(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultBean<AccountBonusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final ResultBean<AccountBonusBean> bean) {
                        netLoad.dismiss();

                        // A non-success code is ignored with no message, so the screen keeps
                        // whatever state it had before.
                        if (bean.getCode()==Api.successCode){
                           // A success with no data means the user has no bonus account yet: the
                           // header action turns into "创建", the details block is hidden and the
                           // recharge button is hidden.
                           if (bean.getData()==null){
                               isCreate=false;
                               binding.tvRightDes.setText("创建");
                               binding.llBonusDetails.setVisibility(View.GONE);
                               // INVISIBLE rather than GONE keeps the button's space in the
                               // layout, so the surrounding views do not shift between the two
                               // states.
                               binding.btnCz.setVisibility(View.INVISIBLE);
                           }else {
                               isCreate=true;
                               binding.tvRightDes.setText("账单");
                               binding.llBonusDetails.setVisibility(View.VISIBLE);
                               AccountBonusBean data = bean.getData();
                               if (data!=null){
                                   binding.tvMoney.setText("￥"+data.getBalance());
                                   // The recharge button is offered only when isShop is exactly 1;
                                   // any other value hides it.
                                   if (data.getIsShop()==1){
                                       binding.btnCz.setVisibility(View.VISIBLE);
                                   }else {
                                       binding.btnCz.setVisibility(View.INVISIBLE);
                                   }
                               }
                               // Records are requested only once an account is confirmed, so a
                               // user without an account never triggers the details call.
                               getBonusDetails();
                           }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query only hides the loader and shows no message; the views
                        // keep their layout defaults.
                        netLoad.dismiss();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one page of bonus records with type 0 and the inherited page and size, as a preview on
     * this screen.
     */
    private void getBonusDetails(){
        netLoad.show();
        RetrofitManager.getInstance().apiService().getBonusDetails(0,page,size,userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultBean<PageBean<AccountBonusDetailsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final ResultBean<PageBean<AccountBonusDetailsBean>> bean) {
                        netLoad.dismiss();

                        if (bean.getCode()==Api.successCode){

                            if (bean.getData()!=null){
                                // An empty page leaves the RecyclerView without an adapter, so
                                // nothing is drawn; the adapter is built only when rows exist.
                                if (bean.getData().getList().size()>0){
                                    binding.recBonus.setLayoutManager(new LinearLayoutManager(context));
                                    // Mode 1 is passed here, while the full list in
                                    // BonusDetailsActivity passes 2; no click listener is set, so
                                    // these rows do not open a detail screen.
                                    BonusDetailsAdapter adapter=new BonusDetailsAdapter(1,context,bean.getData().getList());
                                    binding.recBonus.setAdapter(adapter);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();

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
        binding.rlRightDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no account, a tap opens the password dialog; confirming it starts the
                // two-step creation in createBonusPwd.
                if (!isCreate){
                    bonusDialogUtil.show();
                    // The listeners are set again on every tap, so each tap replaces the previous
                    // callbacks rather than stacking them.
                    bonusDialogUtil.setCmdListener(new BonusDialogUtil.cmdListener() {
                        @Override
                        public void onYesClick(String text) {
                            // The dialog closes right after the request starts, and the outcome is
                            // reported later by toast or by the redraw.
                            createBonusPwd(text);
                            bonusDialogUtil.dismiss();
                        }
                    });
                    bonusDialogUtil.setCancelListener(new BonusDialogUtil.cancelListener() {
                        @Override
                        public void onNoClick() {
                            bonusDialogUtil.dismiss();
                        }
                    });
                }else {
                    // BonusDetailsActivity finishes itself without this userId extra, so it has to
                    // be passed on.
                    Intent intent=new Intent(context,BonusDetailsActivity.class);
                    intent.putExtra("userId",userId);
                    startActivity(intent);
                }

            }
        });
        binding.btnCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recharge screen gets no extras.
                Intent intent=new Intent(context,BonusRechargeActivity.class);
                startActivity(intent);
            }
        });
        binding.rlTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(context, TransferActivity.class));
            }
        });
        binding.rlScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ScanActivity.class));
            }
        });
        binding.rlBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MainActivity.class));
            }
        });
        binding.rlPayMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context,"开发中...");
            }
        });
        binding.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.toShare(context);
            }
        });
        // Same destination as the header action in its account state; this block is visible only
        // once an account exists.
        binding.llBonusDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,BonusDetailsActivity.class);
                intent.putExtra("userId",userId);
                startActivity(intent);
            }
        });
    }
    /**
     * First step of account creation: sets the payment password, and only on success moves on to
     * createBonusAccount, so a rejected password never creates an account.
     */
    private void createBonusPwd(String password){
        netLoad.show();
        RetrofitManager.getInstance().apiService().updatePayPwd(userId,password).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        netLoad.dismiss();
                        if (bean.getCode()==Api.successCode){
                            createBonusAccount();
                        }else {
                            // The server message is shown as sent, and the dialog has already
                            // closed, so the user must tap the header action again to retry.
                            ToastUtil.show(context,bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                            netLoad.dismiss();
                            ToastUtil.show(context,"网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Second step of creation; on success it sets isCreate and queries again, so balance, buttons
     * and records are redrawn from the server instead of from local state.
     */
    private void createBonusAccount(){
        netLoad.show();
        // The request body carries only the userId; any other fields stay at the bean's defaults.
        final AccountBonusBean bean=new AccountBonusBean();
        bean.setUserId(userId);


        RetrofitManager.getInstance().apiService().toCreateBonus(bean).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResultBean<AccountBonusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<AccountBonusBean> bean2) {
                        netLoad.dismiss();
                        if (bean2.getCode()==Api.successCode){
                            isCreate=true;
                            // queryBonusAccount sets isCreate again from its own response, so the
                            // true set above only covers the time until that reply arrives.
                            queryBonusAccount();
                        }else {
                            ToastUtil.show(context,bean2.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        ToastUtil.show(context,"网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
