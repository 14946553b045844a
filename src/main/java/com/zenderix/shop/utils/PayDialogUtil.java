/*
 * Shows a bottom-anchored payment dialog. The user picks the bonus balance, WeChat or Alipay, or
 * bonus combined with one of the two cash methods. The constructor sizes the window, and onCreate
 * inflates the layout and binds views through initEvent. setTitle, called after show, resets the
 * choices, parses the two amounts and fetches the user's pay types, and the adapter built from
 * them sets selectWx and selectZfb. The first btnBuy press works out payType, payBalance and
 * payPrice and switches to the details pane. A press on that pane hands those values to
 * cmdListener.
 */
package com.zenderix.shop.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.adapter.PayAdapter;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserPayTypeBean;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

public class PayDialogUtil extends Dialog {


    /**
     * Used for toasts and to build the RecyclerView's layout manager and adapter.
     */
    private Context context;
    private RelativeLayout rlExit;
    private RelativeLayout rlBalance;
    private ImageView ivBalanceSelect;
    private TextView tvBalanceDes;
    private TextView tvMoney;
    private RecyclerView recPay;
    private PayAdapter adapter;
    private Button btnBuy;
    private String userId;
    private List<UserPayTypeBean> payList;
    private boolean selectBalance = false;//是否选择奖励金支付
    private boolean selectWx = false;//是否选择微信支付
    private boolean selectZfb = false;//是否选择支付宝支付
    private RelativeLayout rlPay;//支付方式界面
    private RelativeLayout rlPayDetails;//支付详情界面
    private RelativeLayout rlPayFlag;
    private TextView tvPayFlag;
    private RelativeLayout rlPayBack;
    private RelativeLayout rlPayBonus;
    private TextView tvPayBonusPrice;
    private RelativeLayout rlPayWx;
    private TextView tvPayWxPrice;
    private RelativeLayout rlPayZfb;
    private TextView tvPayZfbPrice;

    /**
     * Set from GetProductPrice.getProductPayType in setTitle. 0 aborts setTitle, 1 or 3 shows the
     * balance row, and 1 or 2 refuses bonus-only payment.
     */
    private int productPayType = 0;
    /**
     * Bonus part of the product price, parsed from setTitle's second argument and read by btnBuy.
     */
    private BigDecimal productBalance;
    /**
     * Cash part of the product price, parsed from setTitle's third argument.
     */
    private BigDecimal productPrice;
    /**
     * The user's bonus balance, taken from the enabled type-1 pay type entry. It stays null until
     * such an entry arrives.
     */
    private BigDecimal myBalance;
    /**
     * Shortfall computed by MoneyUtil.moneyReduce from productBalance and myBalance. It is set
     * only when the balance is below productBalance and is then added to the cash side.
     */
    private BigDecimal lackBonusBalance;

    private boolean isAccountBonus = false;//是否拥有账号积分 默认false
    private boolean isAccountBonusPay = false;//本次结算支付中是否有账号积分
    private boolean isAccountBonusBalance = false;//积分是否足够支付

    /**
     * 1 for WeChat alone or combined, 2 for Alipay alone or combined, 3 for bonus only. It is
     * written only by btnBuy.
     */
    private int payType;
    /**
     * Bonus amount shown on the details pane and passed to onYesClick.
     */
    private BigDecimal payBalance;
    private BigDecimal payPrice;

    /**
     * The activity is used only to read the display size in init, and init runs before onCreate
     * inflates anything.
     */
    public PayDialogUtil(Context context, String userId, Activity activity) {
        super(context);
        this.context = context;
        this.userId = userId;
        init(activity);
    }

    protected void init(Activity activity) {
        Window dialogWindow = getWindow();
        // requestFeature must come before any content is set, which is why it runs here and not in
        // onCreate after setContentView.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);  //去掉标题栏
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager windowManager = activity.getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度铺满屏幕
        // Height is 60% of the display height, for example 1920 px gives 1152 px.
        lp.height = (int) (defaultDisplay.getHeight() * 0.6);  //设置高度为屏幕的0.6
        //弹窗动画效果
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        //弹窗位置
        lp.gravity = Gravity.BOTTOM;

        // Applies the width, height, animation and bottom gravity together.
        dialogWindow.setAttributes(lp);
        //弹窗背景
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    //弹出信息
    public void setTitle(String title,String mProductBalance,String mProductPrice) {
        // Must be called after show(), because the views are only looked up in onCreate and an
        // earlier call throws NullPointerException. Both amounts must be numeric strings, since
        // new BigDecimal throws on anything else. Selections are cleared here, but the bonus
        // account flags keep their values until the request below returns.
        selectBalance = false;//是否选择奖励金支付
        selectWx = false;//是否选择微信支付
        selectZfb = false;//是否选择支付宝支付
        // Hides the tick so the view matches the cleared selectBalance.
        ivBalanceSelect.setVisibility(View.GONE);
        // Always reopens on the pay-method pane, even if the dialog last closed on the details
        // pane.
        rlPayDetails.setVisibility(View.GONE);
        rlPay.setVisibility(View.VISIBLE);

        // Kept for btnBuy, which splits the payment from these two values.
        productBalance = new BigDecimal(mProductBalance);
        productPrice = new BigDecimal(mProductPrice);
        productPayType = GetProductPrice.getProductPayType(new BigDecimal(mProductPrice),new BigDecimal(mProductBalance));
        // An early return leaves tvMoney and any earlier pay list as they were.
        if(productPayType ==0){
            ToastUtil.show(context,"pay异常");
            return;
        }

        // The balance row appears only for product types 1 and 3. Types 1 and 2 still refuse
        // bonus-only payment later.
        if(productPayType==1||productPayType==3){
            rlBalance.setVisibility(View.VISIBLE);
        }else {
            rlBalance.setVisibility(View.GONE);
        }

        //获取用户支付方式
        RetrofitManager.getInstance().apiService()
                .getPayType(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<UserPayTypeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<UserPayTypeBean>> bean) {
                        // The request is asynchronous, so the bonus state and pay list are filled
                        // in later. A failed request clears the bonus flags and shows a
                        // message.
                        if (bean.getCode() == Api.successCode) {
                            // A success code with null data is reported the same way as a failed
                            // code.
                            if (bean.getData() != null) {
                                payList = bean.getData();
                                //判断奖励金是否开启
                                for (UserPayTypeBean payTypeBean : payList) {
                                    // Type 1 is the bonus account entry. The break below stops at
                                    // the first one.
                                    if (payTypeBean.getType() == 1) {
                                        if (payTypeBean.getEnable() == 1) {
                                            isAccountBonus = true;
                                            myBalance = payTypeBean.getBalance();
                                            // compareTo compares by value and ignores scale, so
                                            // 5.0 against 5.00 gives 0 and counts as enough.
                                            int compareBalance = myBalance.compareTo(productBalance);
                                            if (compareBalance < 0) {
                                                isAccountBonusBalance = false;
                                                //积分不足
                                                lackBonusBalance = MoneyUtil.moneyReduce(productBalance,myBalance);
                                                tvBalanceDes.setText("账户余额("+myBalance+"),需要组合付款");
                                            }else {
                                                isAccountBonusBalance = true;
                                                tvBalanceDes.setText("账户余额("+myBalance+")");
                                            }
                                        }else {
                                            isAccountBonus = false;
                                            tvBalanceDes.setText("账户暂未开启");
                                        }
                                        break;
                                    }
                                }
                                // The adapter receives the whole list, including the bonus entry.
                                addPayType(payList);
                            } else {
                                ToastUtil.show(context, "获取支付方式异常");
                            }
                        } else {
                            ToastUtil.show(context, "获取支付方式异常");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing both flags makes the balance row refuse selection and blocks
                        // bonus-only payment.
                        isAccountBonus = false;
                        isAccountBonusBalance = false;
                        ToastUtil.show(context, "获取支付方式异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        //商品价格
        tvMoney.setText(GetProductPrice.getProductPrice(new BigDecimal(""+mProductPrice),new BigDecimal(""+mProductBalance)));

    }

    //回调
    private cmdListener cmdListener;

    /**
     * May be left null. btnBuy then does nothing on the details pane.
     */
    public void setCmdListener(cmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    /**
     * Without a listener, tapping the exit area does nothing, because the dialog never dismisses
     * itself there.
     */
    public void setCancelListener(PayDialogUtil.cancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    private cancelListener cancelListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initEvent must follow setContentView, since findViewById finds nothing before the layout
        // is set.
        setContentView(R.layout.pay_dialog_layout);
        // Color 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initEvent();

        // rlExit is bound by initEvent just above, so this must come after it.
        rlExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onNoClick();
                }
            }
        });
    }

    /**
     * Each call builds a fresh adapter and replaces the old one. The click listener turns the
     * bean's isSelect state into the selectWx or selectZfb flag.
     */
    private void addPayType(List<UserPayTypeBean> payList) {
        recPay.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PayAdapter(context, payList);
        recPay.setAdapter(adapter);
        adapter.setClickListener(new PayAdapter.OnClickListener() {
            @Override
            public void onClick(UserPayTypeBean bean) {
                // Choosing one cash method clears the other's flag, so at most one is set. Entry
                // types other than 2 and 3 change nothing.
                if (bean.getType() == 3) {//微信
                    selectZfb = false;//是否选择支付宝支付
                    if (bean.isSelect()) {
                        selectWx = true;
                    } else {
                        selectWx = false;
                    }
                } else if (bean.getType() == 2) {//支付宝
                    selectWx = false;//是否选择微信支付
                    if (bean.isSelect()) {
                        selectZfb = true;
                    } else {
                        selectZfb = false;
                    }
                }

            }
        });
    }

    private void initEvent() {
        rlExit = findViewById(R.id.rl_exit);
        rlBalance = findViewById(R.id.rl_balance_pay);
        ivBalanceSelect = findViewById(R.id.iv_select);
        tvBalanceDes = findViewById(R.id.tv_balance_des);
        tvMoney = findViewById(R.id.tv_money);
        recPay = findViewById(R.id.rec_pay);
        btnBuy = findViewById(R.id.btn_buy);
        rlPay = findViewById(R.id.rl_pay);
        rlPayDetails = findViewById(R.id.rl_pay_details);
        rlPayFlag = findViewById(R.id.rl_pay_flag);
        tvPayFlag = findViewById(R.id.tv_pay_flag);
        rlPayBack = findViewById(R.id.rl_pay_back);
        rlPayBonus = findViewById(R.id.rl_pay_bonus);
        tvPayBonusPrice = findViewById(R.id.tv_pay_bonus_price);
        rlPayWx = findViewById(R.id.rl_pay_wx);
        tvPayWxPrice = findViewById(R.id.tv_pay_wx_price);
        rlPayZfb = findViewById(R.id.rl_pay_zfb);
        tvPayZfbPrice = findViewById(R.id.tv_pay_zfb_price);

        // Returns to the pay-method pane. It calls toUpdate on the adapter built by addPayType,
        // whose pay-type selection drives selectWx and selectZfb.
        rlPayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付方式界面，支付详情界面 隐藏显示
                rlPayDetails.setVisibility(View.GONE);
                rlPay.setVisibility(View.VISIBLE);
                adapter.toUpdate();
            }
        });
        // Selecting the balance is allowed only when the bonus account is enabled and holds a
        // nonzero balance. A second tap deselects it.
        rlBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAccountBonus) {
                    if (selectBalance) {
                        selectBalance = false;
                        ivBalanceSelect.setVisibility(View.GONE);
                    } else {
                        // This compares the value, so a zero balance is refused here whatever
                        // its scale.
                        if (myBalance.signum() == 0) {
                            ToastUtil.show(context, "您的奖励金暂无余额");
                            return;
                        }
                        selectBalance = true;
                        ivBalanceSelect.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.show(context, "您的奖励金账户暂未开启");
                }
            }
        });
        // Two phases: on the pay-method pane this computes the split and shows details, and on the
        // details pane it fires onYesClick.
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rlPayDetails.getVisibility() == View.VISIBLE){//支付详情界面
                    //选择支付方式后，回调
                    if(cmdListener!=null){
                        cmdListener.onYesClick(isAccountBonus,payType,payBalance,payPrice);
                    }
                }else{//支付方式界面
                    /*支付方式：
                            组合支付：账户积分+ Native支付
                            账户积分支付
                            Native 支付*/
                    if (!selectBalance) {
                        // Passing this check needs the balance, a cash method, or both.
                        if (!selectWx&&!selectZfb) {
                            ToastUtil.show(context, "请选择支付方式");
                            return;
                        }
                    }

                    if(selectBalance){
                        // Combined bonus and WeChat payment.
                        if(selectWx){//组合支付微信
                            payType = 1;
                            tvPayFlag.setText("组合支付");
                            rlPay.setVisibility(View.GONE);
                            rlPayDetails.setVisibility(View.VISIBLE);
                            rlPayBonus.setVisibility(View.VISIBLE);
                            rlPayWx.setVisibility(View.VISIBLE);
                            rlPayZfb.setVisibility(View.GONE);

                            // Enough balance: bonus covers productBalance and WeChat covers
                            // productPrice.
                            if(isAccountBonusBalance){//积分余额够支付
                                tvPayBonusPrice.setText("支付￥"+String.valueOf(productBalance));
                                tvPayWxPrice.setText("支付￥"+String.valueOf(productPrice));
                                payBalance = productBalance;
                                payPrice = productPrice;

                            }else {//积分余额不够支付，金额补齐现金支付
                                // Short balance: the whole balance is spent, and the shortfall
                                // moves to the cash side on top of productPrice.
                                tvPayBonusPrice.setText("支付￥"+String.valueOf(myBalance));
                                tvPayWxPrice.setText("支付￥"+MoneyUtil.moneyAdd(productPrice,lackBonusBalance));

                                payBalance = myBalance;
                                payPrice = MoneyUtil.moneyAdd(productPrice,lackBonusBalance);
                            }
                        }else if(selectZfb){
                            payType = 2;
                            tvPayFlag.setText("组合支付");
                            rlPay.setVisibility(View.GONE);
                            rlPayDetails.setVisibility(View.VISIBLE);
                            rlPayBonus.setVisibility(View.VISIBLE);
                            rlPayWx.setVisibility(View.GONE);
                            rlPayZfb.setVisibility(View.VISIBLE);

                            if(isAccountBonusBalance){//积分余额够支付
                                tvPayBonusPrice.setText("支付￥"+String.valueOf(productBalance));
                                tvPayZfbPrice.setText("支付￥"+String.valueOf(productPrice));

                                payBalance = productBalance;
                                payPrice = productPrice;
                            }else {//积分余额不够支付，金额补齐现金支付
                                tvPayBonusPrice.setText("支付￥"+String.valueOf(myBalance));
                                tvPayZfbPrice.setText("支付￥"+MoneyUtil.moneyAdd(productPrice,lackBonusBalance));

                                payBalance = myBalance;
                                payPrice = MoneyUtil.moneyAdd(productPrice,lackBonusBalance);
                            }
                        }else{//奖励金支付
                            // Bonus alone is refused for product types 1 and 2, even when the
                            // balance would cover productBalance.
                            if(productPayType ==1||productPayType == 2){//奖励金 + 现金支付
                                ToastUtil.show(context, "当前商品需要奖励金 + 现金支付");
                                return;
                            }
                            //判断积分
                            if (!isAccountBonusBalance) {
                                ToastUtil.show(context, "奖励金不够,请组合支付");
                                return;
                            }

                            payType = 3;
                            tvPayFlag.setText("奖励金支付");
                            rlPay.setVisibility(View.GONE);
                            rlPayDetails.setVisibility(View.VISIBLE);
                            rlPayBonus.setVisibility(View.VISIBLE);
                            rlPayWx.setVisibility(View.GONE);
                            rlPayZfb.setVisibility(View.GONE);

                            tvPayBonusPrice.setText("支付￥"+String.valueOf(productBalance));

                            payBalance = productBalance;
                            // No cash part when bonus pays alone.
                            payPrice = new BigDecimal("0.00");

                        }

                    }else{
                        // Cash only: the bonus part is folded into cash with moneyAdd, and nothing
                        // is taken from the balance.
                        if(selectWx){//微信支付
                            // payType is 1 here as in the combined WeChat case. The two differ in
                            // payBalance, which is zero here.
                            payType = 1;
                            tvPayFlag.setText("微信支付");
                            rlPay.setVisibility(View.GONE);
                            rlPayDetails.setVisibility(View.VISIBLE);
                            rlPayBonus.setVisibility(View.GONE);
                            rlPayWx.setVisibility(View.VISIBLE);
                            rlPayZfb.setVisibility(View.GONE);
                            tvPayWxPrice.setText("支付￥"+MoneyUtil.moneyAdd(productBalance,productPrice));

                            payBalance = new BigDecimal("0.00");
                            payPrice = MoneyUtil.moneyAdd(productBalance,productPrice);
                        }else if(selectZfb){//支付宝
                            // Alipay alone: same split as WeChat alone, with payType 2.
                            payType = 2;
                            tvPayFlag.setText("支付宝支付");
                            rlPay.setVisibility(View.GONE);
                            rlPayDetails.setVisibility(View.VISIBLE);
                            rlPayBonus.setVisibility(View.GONE);
                            rlPayWx.setVisibility(View.GONE);
                            rlPayZfb.setVisibility(View.VISIBLE);
                            tvPayZfbPrice.setText("支付￥"+MoneyUtil.moneyAdd(productBalance,productPrice));
                            payBalance = new BigDecimal("0.00");
                            payPrice = MoneyUtil.moneyAdd(productBalance,productPrice);
                        }
                    }


                }


            }
        });
    }


    //回调
    public interface cmdListener {
        /**
         * balance is the bonus amount and payPrice is the WeChat or Alipay cash amount, both as
         * shown on the details pane.
         */
        void onYesClick(boolean isAccountBonus,int payType,BigDecimal balance,BigDecimal payPrice);
    }

    /**
     * Fired only from the exit area in onCreate. Closing the dialog is left to the implementer.
     */
    public interface cancelListener {
        void onNoClick();
    }

    //按键不做处理，Back键不关闭弹窗
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Dialog's own key handling for every key, not
        // only Back.
        return false;
    }

}
