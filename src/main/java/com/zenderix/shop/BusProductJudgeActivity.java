/*
 * Lets a reviewer approve or reject a submitted product. viewInit reads the product's id, name,
 * description and price range from the launching Intent, fills the form, presets the two amount
 * fields from the chosen payment option and fetches the product's images. The agree and reject
 * buttons both go through toJudge, which reads the amount fields when clicked and posts the
 * decision. The five string fields are set once in viewInit and shared by the radio listener and
 * both requests.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.adapter.PlateProductImgAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ProductImgBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityBusProductJudgeBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.MoneyUtil;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

public class BusProductJudgeActivity extends BaseActivity<ActivityBusProductJudgeBinding> {
    /**
     * Set once from the launching Intent in viewInit. productId keys both the image request and
     * the judgement, and minPrice and maxPrice must parse as BigDecimal for the radio presets to
     * work.
     */
    private String productId;
    private String productName;
    private String productDes;
    private String minPrice;
    private String maxPrice;

    @Override
    protected void viewInit() {
        super.viewInit();
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        productName = intent.getStringExtra("productName");
        productDes = intent.getStringExtra("productDes");
        minPrice = intent.getStringExtra("minPrice");
        maxPrice = intent.getStringExtra("maxPrice");
        // All five extras are required. If any is null or empty the activity toasts and finishes,
        // and the return stops the listener and the image request from being set up on a closing
        // screen.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(productName) || TextUtils.isEmpty(productDes) ||
                TextUtils.isEmpty(minPrice) || TextUtils.isEmpty(maxPrice)) {
            ToastUtil.show(context, "产品异常");
            finish();
            return;
        }
        // Limiting both amount fields to decimal input narrows what reaches new BigDecimal in
        // toJudge, but an empty field can still fail there.
        binding.etPayPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etPayBalance.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etName.setText(productName);
        binding.etDes.setText(productDes);
        binding.etMinPrice.setText(minPrice);
        binding.etMaxPrice.setText(maxPrice);
        // The button is checked before the listener is attached, so no callback fires. The two
        // setText calls below repeat the money case: maxPrice "99" gives price 99 and balance 0.0.
        binding.rbMoney.setChecked(true);
        binding.etPayPrice.setText(maxPrice);
        binding.etPayBalance.setText("0.0");
        binding.rgShow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each option overwrites both amount fields and discards the user's edits. Money
                // puts maxPrice in price and zero in balance. Bonus puts zero in price and
                // MoneyUtil.moneyRide of maxPrice and 0.2 in balance. The mixed option puts
                // minPrice in price and MoneyUtil.moneyReduce of maxPrice and minPrice in balance.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_money:
                        binding.etPayPrice.setText(maxPrice);
                        binding.etPayBalance.setText("0.0");
                        break;
                    case R.id.rb_bonus:
                        BigDecimal bonus = MoneyUtil.moneyRide(new BigDecimal(maxPrice), new BigDecimal("0.2"));
                        binding.etPayPrice.setText("0.0");
                        binding.etPayBalance.setText(bonus + "");
                        break;
                    case R.id.rb_money_bonus:
                        binding.etPayPrice.setText(minPrice);
                        binding.etPayBalance.setText(MoneyUtil.moneyReduce(new BigDecimal(maxPrice), new BigDecimal(minPrice)) + "");
                        break;
                    default:
                        break;
                }
            }
        });
        getProductImg();
    }

    /**
     * Fetches the images once, with no loading dialog. Errors are ignored, so on failure or a
     * non-success code the image list simply stays empty.
     */
    private void getProductImg() {
        RetrofitManager.getInstance().apiService().getProductImg(productId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<ProductImgBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultBean<List<ProductImgBean>> bean) {
                        if (bean.getCode() == Api.successCode && bean.getData() != null) {
                            // The layout manager and adapter are created only when a successful
                            // response with data arrives, and the returned list is handed directly
                            // to the adapter.
                            binding.recImg.setLayoutManager(new LinearLayoutManager(context));
                            PlateProductImgAdapter adapter = new PlateProductImgAdapter(context, bean.getData());
                            binding.recImg.setAdapter(adapter);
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

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toJudge(1);
            }
        });
        binding.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toJudge(2);
            }
        });
    }

    /**
     * pass is sent as the product state: agree passes 1 and reject passes 2. The amounts are taken
     * from the fields at click time, so they hold either the radio preset or whatever the reviewer
     * typed over it.
     */
    private void toJudge(int pass) {
        netLoad.show();
        ProductBean bean = new ProductBean();
        bean.setId(productId);
        bean.setState(pass);
        // new BigDecimal throws NumberFormatException for an empty field or text such as "1.2.3".
        // The loader is already showing, so the catch must dismiss it before returning without
        // sending a request.
        try {
            bean.setPrice(new BigDecimal(binding.etPayPrice.getText().toString()));
            bean.setBalance(new BigDecimal(binding.etPayBalance.getText().toString()));
        } catch (NumberFormatException e) {
            netLoad.dismiss();
            ToastUtil.show(context, "金额格式错误");
            return;
        }
        RetrofitManager.getInstance().apiService().busProductJudge(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        // The server's message is shown in every case, but only a success code
                        // closes the screen; otherwise the reviewer stays on the form and can
                        // adjust and retry.
                        netLoad.dismiss();
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only dismisses the loader and toasts,
                        // leaving the form open for another attempt.
                        netLoad.dismiss();
                        ToastUtil.show(context, "网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
