/*
 * Shows the user's collection QR code and bonus bill list, or an entry into the flow that creates
 * the bonus account. Each time the screen resumes, queryBonusAccount asks the server for the
 * account. If no account exists, it sets isCreate to false and the right-hand action reads
 * "create". If an account exists, it draws a QR code from the user's phone and loads the first
 * page of bills through getBonusDetails. The click handler reads isCreate to choose the next
 * screen. Both requests add their subscriptions to disposables, which is cleared in onDestroy.
 */
package com.zenderix.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenderix.shop.adapter.BonusDetailsAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.AccountBonusBean;
import com.zenderix.shop.bean.AccountBonusDetailsBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityCollCodeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.BonusDialogUtil;
import com.zenderix.shop.utils.ToastUtil;
import com.king.zxing.util.CodeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CollCodeActivity extends BaseActivity<ActivityCollCodeBinding >{

    private BonusDialogUtil bonusDialogUtil;

    /**
     * Holds the subscriptions of the account query and the bill query. Clearing them in onDestroy
     * stops late responses from touching the views of a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 是否开通收款码
     */
    private boolean isCreate = false;
    /**
     * Prefix placed before the phone number to form the QR content, so phone "123" gives the
     * content "0G123".
     */
    private final String CODE = "0G";

    @Override
    protected void viewInit() {
        super.viewInit();

        // All three identity values are needed here: the id for both requests, the name for the
        // label and the phone for the QR content.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPhone)){
            ToastUtil.show(context,"身份异常");
            finish();
        }

        bonusDialogUtil = new BonusDialogUtil(context);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query runs on every resume, not only once in viewInit. When the create flow finishes
        // and returns here, the screen then shows the new account without a manual reload.
        queryBonusAccount();
    }

    /**
     * 获取奖金账户
     */
    private void queryBonusAccount(){

        // The loader is dismissed in both onNext and onError, so it never stays up after the
        // request ends.
        netLoad.show();
        RetrofitManager.getInstance()
                .apiService()
                .toQueryBonus(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AccountBonusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<AccountBonusBean> bean) {

                        netLoad.dismiss();
                        // On a non-success code only the loader is dismissed, and the views and
                        // isCreate keep their previous state.
                        if (bean.getCode() == Api.successCode){
                            // The right-hand action is shown only after a successful answer, so a
                            // click can't act on an account state that is still unknown.
                            binding.rlRightDes.setVisibility(View.VISIBLE);

                            //没开通
                            if (bean.getData() ==  null){
                                // Null data means the user has no account yet. The action then
                                // leads into the create flow, and the bill summary is hidden.
                                isCreate = false;
                                binding.tvRightDes.setText("创建");
                                binding.llBonusDetails.setVisibility(View.GONE);

                            }else { //已开通

                                isCreate = true;
                                binding.tvRightDes.setText("账单");
                                binding.llBonusDetails.setVisibility(View.VISIBLE);
                                if (bean.getData() != null){
                                    // The name label and QR code are filled only in the branch
                                    // where the account exists.
                                    binding.tvName.setText(userName);

                                    //生成二维码
                                    Bitmap bitmap = CodeUtils.createQRCode(CODE+userPhone, 600, BitmapFactory.decodeResource(getResources(), R.mipmap.gjk_logo), 0.3f);
                                    // The QR bitmap built above is 600 pixels with the app logo
                                    // overlaid at a 0.3 ratio, and it is held in memory and handed
                                    // straight to Glide for display.
                                    Glide.with(context)
                                            .load(bitmap)
                                            .into(binding.ivCode);

                                }

                                //获取账单列表
                                getBonusDetails();

                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        // A network failure hides the right-hand action, so the user gets neither
                        // "create" nor "bill" until a later resume succeeds.
                        binding.rlRightDes.setVisibility(View.GONE);
                        ToastUtil.show(context,"网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 账单列表
     */
    private void getBonusDetails(){

        // Requests bills with a fixed first argument of 0 and the page and size values, which are
        // not declared in this class, for the current user.
        netLoad.show();
        RetrofitManager.getInstance()
                .apiService()
                .getBonusDetails(0,page,size,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<AccountBonusDetailsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultBean<PageBean<AccountBonusDetailsBean>> bean) {

                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode){

                            // An empty or missing page leaves whatever list is already shown
                            // untouched.
                            if (bean.getData() != null && bean.getData().getList().size() > 0){

                                // A new layout manager and adapter are set on each non-empty
                                // result, replacing the previous rows rather than adding to them.
                                binding.recBonus.setLayoutManager(new LinearLayoutManager(context));
                                BonusDetailsAdapter adapter = new BonusDetailsAdapter(1,context,bean.getData().getList());
                                binding.recBonus.setAdapter(adapter);

                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A bill-list failure only dismisses the loader and shows no message.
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

                // isCreate was set by the last account query, so this chooses between the create
                // flow and the full bill screen.
                if (!isCreate){ //创建

                    // No extras are passed, because the next screen reads the user's identity
                    // itself.
                    startActivity(new Intent(context,CollCodeSecondActivity.class));

                }else { //账单
                    Intent intent = new Intent(context,BonusDetailsActivity.class);
                    intent.putExtra("userId",userId);
                    startActivity(intent);
                }

            }
        });

        // The bill summary area opens the same full bill screen as the right-hand action does once
        // the account exists.
        binding.llBonusDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context,BonusDetailsActivity.class);
                intent.putExtra("userId",userId);
                startActivity(intent);

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed before the base class tears the activity down.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * 创建密码
     * @param pwd 密码
     */
    private void createBonusPwd(String pwd){

        netLoad.show();
        RetrofitManager.getInstance()
                .apiService()
                .updatePayPwd(userId,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {

                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode){
                            createBonusAccount();

                        }else {

                            ToastUtil.show(context,bean.getMsg());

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

    /**
     * 创建收款码
     */
    private void createBonusAccount(){

        netLoad.show();
        AccountBonusBean bean = new AccountBonusBean();
        bean.setUserId(userId);

        RetrofitManager.getInstance()
                .apiService()
                .toCreateBonus(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AccountBonusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<AccountBonusBean> bean) {
                        netLoad.dismiss();
                        if (bean.getCode() == Api.successCode){

                            isCreate = true;
                            queryBonusAccount();

                        }else {

                            ToastUtil.show(context,bean.getMsg());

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

}
