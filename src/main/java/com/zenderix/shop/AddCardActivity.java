/*
 * Lets the signed-in user bind a bank card. Holder name, phone and ID number are prefilled, and
 * the card number is watched as it is typed. The watcher callback is the only place cardInfoBean
 * and the location label are set. The add button refuses to submit until that callback has
 * produced a bean with a bank, so toAddCard can rely on both. The request runs on an IO thread,
 * its reply is handled on the main thread, and the success code closes the screen.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.CardInfoBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.callback.CardBack;
import com.zenderix.shop.databinding.ActivityAddCardBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.AddCardParam;
import com.zenderix.shop.utils.CardUtil;
import com.zenderix.shop.utils.FormatTextWatcher;
import com.zenderix.shop.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddCardActivity extends BaseActivity<ActivityAddCardBinding> {
    /**
     * Set by the card-number watcher when it reports a bank, null otherwise; a non-null value is
     * what lets the add button proceed.
     */
    private CardInfoBean cardInfoBean;
    /**
     * ID number from the userCard extra; it and the inherited userId, userPhone and userName must
     * all be non-empty or the screen closes at once.
     */
    private String userCard;

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        Intent intent = getIntent();
        userCard = intent.getStringExtra("userCard");
        // finish() does not stop this method, so the return keeps the fields from being filled and
        // the watcher from being attached on a closing screen.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userPhone) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(userCard)) {
            ToastUtil.show(context, "身份异常");
            finish();
            return;
        }
        binding.etName.setText(userName);
        binding.etPhone.setText(userPhone);
        binding.etId.setText(userCard);

        // Each report from the watcher overwrites the previous state, so editing the number into
        // one with no bank hides the icon and label again and clears cardInfoBean.
        new FormatTextWatcher(binding.etCard, 23, new CardBack() {
            @Override
            public void cardData(CardInfoBean bean) {
                if (bean.getBank() != null) {
                    cardInfoBean = bean;
                    binding.ivCardIcon.setVisibility(View.VISIBLE);
                    binding.tvCardLocal.setVisibility(View.VISIBLE);
                    binding.tvCardLocal.setText(CardUtil.getInstance().getCardLocal(bean.getBank()));
                    // The icon file name is the bank code plus .png, the same name toAddCard sends
                    // as cardLogo.
                    Glide.with(context).load("http://shop.example:60001/" + bean.getBank() + ".png").into(binding.ivCardIcon);
                } else {
                    cardInfoBean = null;
                    binding.ivCardIcon.setVisibility(View.GONE);
                    binding.tvCardLocal.setVisibility(View.GONE);
                }
            }
        }).setSpaceType(FormatTextWatcher.SpaceType.bankCardNumberType);
    }

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                    ToastUtil.show(context, "持卡人姓名不能为空");
                } else if (TextUtils.isEmpty(binding.etCard.getText().toString())) {
                    ToastUtil.show(context, "卡号不能为空");
                } else if (cardInfoBean == null) {
                    ToastUtil.show(context, "卡号输入有误");
                } else {
                    toAddCard();
                }
            }
        });
    }

    /**
     * Precondition: cardInfoBean is non-null. The card number is sent as the field's text, with
     * whatever formatting the watcher applied, and the location is read back from the label the
     * watcher callback filled.
     */
    private void toAddCard() {
        netLoad.show();
        AddCardParam param = new AddCardParam();
        param.setUserId(userId);
        param.setCardCode(binding.etCard.getText().toString());
        param.setCardLocal(binding.tvCardLocal.getText().toString());
        param.setCardLogo(cardInfoBean.getBank() + ".png");
        RetrofitManager.getInstance().apiService().addCard(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {
                        // Any reply, success or not, dismisses the dialog shown above and shows
                        // the server's message; only the success code closes the screen.
                        netLoad.dismiss();
                        ToastUtil.show(context, bean.getMsg());
                        if (bean.getCode() == Api.successCode) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        netLoad.dismiss();
                        ToastUtil.show(context, "添加失败，请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
