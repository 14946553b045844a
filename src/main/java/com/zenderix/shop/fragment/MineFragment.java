/*
 * Shows the signed-in user's profile, balances, identity panels, order-status badges and a
 * two-column product feed, and sends taps on its rows to many other screens. getUserInfo stores
 * profile values in fields that several click handlers later copy into intent extras.
 * setUserIdentity turns the list of identity ids into a set of visible panels plus the userType,
 * dealerType and shopType codes that the upgrade and manager rows read. lazyLoad does the first
 * load and onResume reloads the profile and badges. getProductList pages through products with the
 * inherited page counter, which the refresh and load-more listeners set up in clickInit change.
 * All three requests add their Disposable to one CompositeDisposable, and onDestroyView clears it.
 */
package com.zenderix.shop.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.zenderix.shop.BondActivity;
import com.zenderix.shop.BonusActivity;
import com.zenderix.shop.BusProductManagerActivity;
import com.zenderix.shop.ChargeActivity;
import com.zenderix.shop.ClerkBonusActivity;
import com.zenderix.shop.ClerkBonusDetailsActivity;
import com.zenderix.shop.ClerkChargeActivity;
import com.zenderix.shop.ClerkListActivity;
import com.zenderix.shop.ClerkRegisterActivity;
import com.zenderix.shop.CollCodeActivity;
import com.zenderix.shop.CollCodeSecondActivity;
import com.zenderix.shop.DealBranchActivity;
import com.zenderix.shop.DealerListActivity;
import com.zenderix.shop.ManagerActivity;
import com.zenderix.shop.MineActivity;
import com.zenderix.shop.OrderActivity;
import com.zenderix.shop.ProductDetailsActivity;
import com.zenderix.shop.ProductRecordActivity;
import com.zenderix.shop.ProductSaveActivity;
import com.zenderix.shop.R;
import com.zenderix.shop.ScanActivity;
import com.zenderix.shop.ShopBusActivity;
import com.zenderix.shop.ShopPActivity;
import com.zenderix.shop.StepActivity;
import com.zenderix.shop.StepBonusActivity;
import com.zenderix.shop.StepRankingActivity;
import com.zenderix.shop.StudyActivity;
import com.zenderix.shop.TransferActivity;
import com.zenderix.shop.UpgradeBusActivity;
import com.zenderix.shop.UpgradeBusPreviewActivity;
import com.zenderix.shop.UpgradeDealerActivity;
import com.zenderix.shop.UpgradeShopActivity;
import com.zenderix.shop.UpgradeShopPreviewActivity;
import com.zenderix.shop.WalletActivity;
import com.zenderix.shop.adapter.ProductListAdapter;
import com.zenderix.shop.base.BaseLazyFragment;
import com.zenderix.shop.bean.OrderStateNumBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.bean.UserIdentityBean;
import com.zenderix.shop.databinding.MineFragmentLayoutBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.param.ProductListParam;
import com.zenderix.shop.utils.ToastUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseLazyFragment<MineFragmentLayoutBinding> {
    //userType用户身份类型
    private Integer userType = -1;
    //奖励金余额
    private String bonusBalance;
    //充值余额
    private String chargeBalance;
    //商家保证金余额
    private String busBondBalance;
    //总资金
    private String allMoney;
    //新建时间
    private String createTime;
    //更新时间
    private String updateTime;
    //是否实名
    private Integer isRealName;
    //用户头像
    private String headImg;
    //证件号
    private String userCard;
    //证件正面
    private String cardOneImg;
    //证件反面
    private String cardTwoImg;
    //经销商级别类型
    private int dealerType = 0;
    //开通店铺类型 1、3升级商户 4升级商家 2不可升级
    private int shopType = 0;
    //是否开通商户0否，1是
    private int isShop = -1;
    //是否开通商家0否，1是
    private int isBus = -1;
    //是否已创建奖励金账户 -1未获取，0否，1是
    private int isBonus = -1;
    //商品列表适配器
    private ProductListAdapter productListAdapter;
    //网络请求订阅
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * No setup happens here. Data loading starts in lazyLoad and every listener is attached in
     * clickInit.
     */
    @Override
    protected void init() {
    }

    /**
     * Builds the view binding that every other method reaches through the inherited binding field.
     */
    @Override
    public MineFragmentLayoutBinding initView(LayoutInflater inflater, ViewGroup container) {
        // Passes false so the inflated root is not added to container at this point; adding the
        // returned view is left to the caller.
        return MineFragmentLayoutBinding.inflate(inflater,container,false);
    }

    /**
     * First full load, also reused by pull-to-refresh. With an empty userId no request is made and
     * only a toast shows, so every field keeps its default (userType -1, isShop/isBus/isBonus -1,
     * shopType and dealerType 0). Otherwise it runs four steps: the profile, a new empty adapter,
     * the page held in page, and the order counts. adapterInit is called before getProductList so
     * productListAdapter exists when that request's onNext appends rows.
     */
    @Override
    public void lazyLoad() {
        // TextUtils.isEmpty is true for both null and "", so either value stops the load.
        if (TextUtils.isEmpty(userId)){
            ToastUtil.show(context,"用户异常");
        }else {
            getUserInfo();
            // Each call builds a new adapter over an empty list. That is how a refresh (page set
            // to 1, then lazyLoad) drops the products already shown before page 1 is appended
            // again.
            adapterInit();
            getProductList();
            getOrderStateNum();
        }
    }

    /**
     * Runs on every resume. It reloads only the profile and the order badges, so balances,
     * identity panels and counts changed elsewhere show when the user returns. The product list is
     * left as it is.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        getOrderStateNum();
    }

    /**
     * Tears down request state before the view goes, so late callbacks cannot write to views that
     * no longer exist.
     */
    @Override
    public void onDestroyView() {
        // clear disposes every pending request, so no onNext or onError runs after this point.
        // Unlike dispose, clear leaves the container usable for requests made if the view is
        // created again.
        disposables.clear();
        // A request cancelled by clear never reaches its own dismiss call, so the loading dialog
        // is dismissed here.
        netLoad.dismiss();
        super.onDestroyView();
    }

    /**
     * 获取个人基本信息
     */
    private void getUserInfo(){
        // Shown here and dismissed in onNext or onError. onComplete does nothing, so a stream that
        // completed without emitting would leave the dialog up.
        netLoad.show();
        // The call runs on the IO scheduler and its result is delivered on the main thread, which
        // is why the callbacks can set views on binding directly.
        RetrofitManager.getInstance().apiService().getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered so onDestroyView can cancel this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<UserBean> bean) {
                        // Dismissed before any branching, so the dialog goes away on every
                        // response, success or not.
                        netLoad.dismiss();
                        // A non-success code or null data ends in the same "用户异常" toast, and every
                        // field keeps the value from the previous load. Before any load that is
                        // null for the strings and -1 for the flags.
                        if (bean.getCode() == Api.successCode){
                            if (bean.getData() != null){
                                UserBean content = bean.getData();
                                binding.tvName.setText(content.getUserName());
                                binding.tvPhone.setText(content.getUserPhone());
                                // Balances are kept as text because this class only shows them and
                                // passes them on as String extras to the wallet and manager
                                // screens.
                                bonusBalance = content.getBonusBalance().toString();
                                chargeBalance = content.getChargeBalance().toString();
                                busBondBalance = content.getBusBondBalance().toString();
                                allMoney = content.getAllMoney().toString();
                                isRealName = content.getIsRealName();
                                createTime = content.getCreateTime();
                                updateTime = content.getUpdateTime();
                                headImg = content.getHeadImg();
                                // The card number and the two card images change only when
                                // identity data is present. Otherwise they keep whatever an
                                // earlier load stored, which is null the first time.
                                if (content.getUserIdBean() != null){
                                    userCard = content.getUserIdBean().getUserCard();
                                    cardOneImg = content.getUserIdBean().getOneImg();
                                    cardTwoImg = content.getUserIdBean().getTwoImg();
                                }
                                // The amount shown at the top of the screen is the bonus balance,
                                // not allMoney.
                                binding.tvMoney.setText(bonusBalance);
                                // Glide loads the avatar from a fixed server prefix plus the
                                // relative path in headImg. If the load fails it shows the app
                                // logo instead.
                                Glide.with(context).load("http://shop.example:60001/" + content.getHeadImg()).error(R.mipmap.gjk_logo).into(binding.cvMineHead);
                                // These three flags replace their -1 "not loaded" value here. The
                                // upgrade, wallet, collection-code, shop-bonus and clerk-bonus
                                // rows read them when tapped.
                                isShop = bean.getData().getIsShop();
                                isBus = bean.getData().getIsBus();
                                isBonus = bean.getData().getIsBonus();
                                // Only a non-empty identity list goes on to setUserIdentity. An
                                // empty or null list shows the toast, and the panels, label and
                                // codes stay as the last call left them, although the balances and
                                // flags above have already been updated.
                                if (content.getUserIdentityList() != null && content.getUserIdentityList().size() > 0){
                                    setUserIdentity(content.getUserIdentityList());
                                }else {
                                    ToastUtil.show(context,"用户异常");
                                }
                            }else {
                                ToastUtil.show(context,"用户异常");
                            }
                        }else {
                            ToastUtil.show(context,"用户异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request shows the toast and then closes the host activity, not
                        // only this fragment.
                        netLoad.dismiss();
                        ToastUtil.show(context,"用户异常");
                        // getActivity returns null once the fragment is detached, so finish is
                        // called only when an activity is still attached.
                        FragmentActivity activity = getActivity();
                        if (activity != null){
                            activity.finish();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置身份展示及部分展示
     * @param userIdentityList  身份集合
     *                          身份类型:1总部，2、3代理商，4员工，5分销商，
     *                          6商户，7店员，8大众会员，9商家
     */
    private void setUserIdentity(List<UserIdentityBean> userIdentityList) {
        // Every matching case below appends its own text to this prefix. If nothing matches, the
        // label reads just the prefix, and userType, dealerType, shopType and the panels keep
        // their previous values.
        String identity = "身份: ";
        // With exactly one identity, every matching case breaks, so only that one item decides the
        // result. Ids 5, 6 and 9 alone, or any id not listed here, match nothing. Example: [8]
        // gives "大众会员", userType 5, dealerType 1, shopType 1 and a visible upgrade row labelled
        // "升级商户".
        if (userIdentityList.size() == 1){
            for (UserIdentityBean item : userIdentityList){
                if (item.getIdentityId() == 1){
                    identity += "总部";
                    userType = 1;
                    // Each case sets all six panel rows, not only the one it shows, so panels left
                    // visible by an earlier load or identity are hidden again.
                    binding.rlManager.setVisibility(View.VISIBLE);
                    binding.rlShop.setVisibility(View.GONE);
                    binding.rlBus.setVisibility(View.GONE);
                    binding.rlClerk.setVisibility(View.GONE);
                    binding.rlDealer.setVisibility(View.GONE);
                    binding.rlStaff.setVisibility(View.GONE);
                    dealerType = 2;
                    //VIP总部,享受更多权益 + 立即查看
                    binding.tvGood.setText("VIP总部,享受更多权益");
                    // The promo row text changes per identity, but tapping rlGood always opens
                    // UpgradeDealerActivity with dealerType, whatever text it shows.
                    binding.tvGoodDes.setText("立即查看");
                    shopType = 2;
                    // INVISIBLE hides the upgrade row but keeps its space in the layout, unlike
                    // GONE. shopType 2 also makes the upgrade click handler do nothing.
                    binding.rlUpgradeShop.setVisibility(View.INVISIBLE);
                    break;
                }else if (item.getIdentityId() == 2 || item.getIdentityId() == 3){
                    identity += "代理商";
                    // Ids 2 and 3 are handled the same way: both give userType 2 and the manager
                    // panel.
                    userType = 2;
                    binding.rlManager.setVisibility(View.VISIBLE);
                    binding.rlShop.setVisibility(View.GONE);
                    binding.rlBus.setVisibility(View.GONE);
                    binding.rlClerk.setVisibility(View.GONE);
                    binding.rlDealer.setVisibility(View.GONE);
                    binding.rlStaff.setVisibility(View.GONE);
                    dealerType = 2;
                    binding.tvGood.setText("VIP代理商,享受更多权益");
                    binding.tvGoodDes.setText("立即查看");
                    shopType = 2;
                    binding.rlUpgradeShop.setVisibility(View.INVISIBLE);
                    break;
                }else if (item.getIdentityId() == 4){
                    identity += "员工";
                    // Staff (id 4) is the only single identity that shows the staff panel, which
                    // holds the deal, push-branch, bind and wallet rows for staff.
                    userType = 3;
                    binding.rlManager.setVisibility(View.GONE);
                    binding.rlShop.setVisibility(View.GONE);
                    binding.rlBus.setVisibility(View.GONE);
                    binding.rlClerk.setVisibility(View.GONE);
                    binding.rlDealer.setVisibility(View.GONE);
                    binding.rlStaff.setVisibility(View.VISIBLE);
                    dealerType = 2;
                    binding.tvGood.setText("VIP员工,享受更多权益");
                    binding.tvGoodDes.setText("立即查看");
                    shopType = 2;
                    binding.rlUpgradeShop.setVisibility(View.INVISIBLE);
                    break;
                }else if (item.getIdentityId() == 7){
                    identity += "店员";
                    // Clerk (id 7) shows the clerk panel with the clerk bonus, charge, deal,
                    // branch and wallet rows.
                    userType = 4;
                    binding.rlManager.setVisibility(View.GONE);
                    binding.rlShop.setVisibility(View.GONE);
                    binding.rlBus.setVisibility(View.GONE);
                    binding.rlClerk.setVisibility(View.VISIBLE);
                    binding.rlDealer.setVisibility(View.GONE);
                    binding.rlStaff.setVisibility(View.GONE);
                    dealerType = 2;
                    binding.tvGood.setText("VIP店员,享受更多权益");
                    binding.tvGoodDes.setText("立即查看");
                    shopType = 2;
                    binding.rlUpgradeShop.setVisibility(View.INVISIBLE);
                    break;
                }else if (item.getIdentityId() == 8){
                    identity += "大众会员";
                    // Member (id 8) is the only single identity that leaves the upgrade row usable
                    // and the only case that sets dealerType 1. With shopType 1, the upgrade click
                    // opens the shop upgrade flow.
                    userType = 5;
                    binding.rlManager.setVisibility(View.GONE);
                    binding.rlShop.setVisibility(View.GONE);
                    binding.rlBus.setVisibility(View.GONE);
                    binding.rlClerk.setVisibility(View.GONE);
                    binding.rlDealer.setVisibility(View.GONE);
                    binding.rlStaff.setVisibility(View.GONE);
                    dealerType = 1;
                    binding.tvGood.setText("VIP分销商,享受更多权益");
                    binding.tvGoodDes.setText("立即升级");
                    shopType = 1;
                    binding.rlUpgradeShop.setVisibility(View.VISIBLE);
                    binding.tvUpgradeDes.setText("升级商户");
                    break;
                }
            }
        }else {
            // With several identities the ids are copied into a list so contains can test them.
            // Every test below also needs id 8, so a list without 8, such as [2, 3], matches
            // nothing. The agent, staff and clerk tests are separate ifs, and the merchant chain
            // after them also runs. A list that matches several tests therefore appends each label
            // in order, and the last match's codes and panels win. Example: [8, 4, 7] gives "身份:
            // 员工店员", userType 4, clerk panel shown and staff panel hidden.
            List<Integer> integerList = new ArrayList<>();
            for (UserIdentityBean item : userIdentityList){
                integerList.add(item.getIdentityId());
            }
            if ((integerList.contains(8) && integerList.contains(2)) || (integerList.contains(8) && integerList.contains(3))){
                // Member plus id 2 or 3 is shown as an agent, with the same settings as a single
                // agent.
                identity += "代理商";
                //代理商
                userType = 2;
                binding.rlManager.setVisibility(View.VISIBLE);
                binding.rlShop.setVisibility(View.GONE);
                binding.rlBus.setVisibility(View.GONE);
                binding.rlClerk.setVisibility(View.GONE);
                binding.rlDealer.setVisibility(View.GONE);
                binding.rlStaff.setVisibility(View.GONE);
                dealerType = 2;
                binding.tvGood.setText("VIP代理商,享受更多权益");
                binding.tvGoodDes.setText("立即查看");
                shopType = 2;
                binding.rlUpgradeShop.setVisibility(View.INVISIBLE);
            }
            if (integerList.contains(8) && integerList.contains(4)){
                // Member plus staff. If the list also holds 2 or 3, this block runs after the
                // agent block and overwrites its userType and panels.
                identity += "员工";
                //员工
                userType = 3;
                binding.rlManager.setVisibility(View.GONE);
                binding.rlShop.setVisibility(View.GONE);
                binding.rlBus.setVisibility(View.GONE);
                binding.rlClerk.setVisibility(View.GONE);
                binding.rlDealer.setVisibility(View.GONE);
                binding.rlStaff.setVisibility(View.VISIBLE);
                dealerType = 2;
                binding.tvGood.setText("VIP员工,享受更多权益");
                binding.tvGoodDes.setText("立即查看");
                shopType = 2;
                binding.rlUpgradeShop.setVisibility(View.INVISIBLE);
            }
            if (integerList.contains(8) && integerList.contains(7)){
                // Member plus clerk. Being later, it overrides both the agent and the staff blocks
                // when their ids are also present.
                identity += "店员";
                //店员
                userType = 4;
                binding.rlManager.setVisibility(View.GONE);
                binding.rlShop.setVisibility(View.GONE);
                binding.rlBus.setVisibility(View.GONE);
                binding.rlClerk.setVisibility(View.VISIBLE);
                binding.rlDealer.setVisibility(View.GONE);
                binding.rlStaff.setVisibility(View.GONE);
                dealerType = 2;
                binding.tvGood.setText("VIP店员,享受更多权益");
                binding.tvGoodDes.setText("立即查看");
                shopType = 2;
                binding.rlUpgradeShop.setVisibility(View.INVISIBLE);
            }
            // The chain is ordered from most to fewest merchant ids, 5+6+9 first, then 6+9, then
            // 6+5. So [8, 5, 6, 9] gives userType 6 and shows the shop, bus and dealer panels, not
            // userType 7 or 8. Only one branch of this chain runs.
            if (integerList.contains(8) && integerList.contains(5) && integerList.contains(6) && integerList.contains(9)){
                //分销商 + 商户 + 商家
                identity += "分销商 + 商户 + 商家";
                userType = 6;
                binding.rlManager.setVisibility(View.GONE);
                binding.rlShop.setVisibility(View.VISIBLE);
                binding.rlBus.setVisibility(View.VISIBLE);
                binding.rlClerk.setVisibility(View.GONE);
                binding.rlDealer.setVisibility(View.VISIBLE);
                binding.rlStaff.setVisibility(View.GONE);
                dealerType = 2;
                binding.tvGood.setText("VIP分销商,享受更多权益");
                binding.tvGoodDes.setText("立即查看");
                shopType = 2;
                binding.rlUpgradeShop.setVisibility(View.INVISIBLE);
            }else if (integerList.contains(8) && integerList.contains(6) && integerList.contains(9)){
                // Ids 6 and 9 without 5 show the shop and bus panels. dealerType is 3 with the
                // "立即升级" text, and shopType 2 hides the upgrade row.
                identity += "商户 + 商家";
                //商户+商家
                userType = 7;
                binding.rlManager.setVisibility(View.GONE);
                binding.rlShop.setVisibility(View.VISIBLE);
                binding.rlBus.setVisibility(View.VISIBLE);
                binding.rlClerk.setVisibility(View.GONE);
                binding.rlDealer.setVisibility(View.GONE);
                binding.rlStaff.setVisibility(View.GONE);
                dealerType = 3;
                binding.tvGood.setText("VIP分销商,享受更多权益");
                binding.tvGoodDes.setText("立即升级");
                shopType = 2;
                binding.rlUpgradeShop.setVisibility(View.INVISIBLE);
            }else if (integerList.contains(8) && integerList.contains(6) && integerList.contains(5)){
                // Ids 6 and 5 without 9 get shopType 4, so the upgrade row opens the bus upgrade
                // or its preview, depending on isBus.
                identity += "商户 + 分销商";
                //商户+分销商
                userType = 8;
                binding.rlManager.setVisibility(View.GONE);
                binding.rlShop.setVisibility(View.VISIBLE);
                binding.rlBus.setVisibility(View.GONE);
                binding.rlClerk.setVisibility(View.GONE);
                binding.rlDealer.setVisibility(View.VISIBLE);
                binding.rlStaff.setVisibility(View.GONE);
                dealerType = 2;
                binding.tvGood.setText("VIP分销商,享受更多权益");
                binding.tvGoodDes.setText("立即查看");
                shopType = 4;
                binding.rlUpgradeShop.setVisibility(View.VISIBLE);
                binding.tvUpgradeDes.setText("升级商家");
            }else {
                // This else is reached only when none of 5+6+9, 6+9 or 6+5 matched. So at most one
                // of the two ifs here can be true. Example: [8, 6] gives userType 9, dealerType 3,
                // shopType 4 and the upgrade row labelled "升级商家".
                if (integerList.contains(8) && integerList.contains(6)){
                    identity += "商户";
                    //商户
                    userType = 9;
                    binding.rlManager.setVisibility(View.GONE);
                    binding.rlShop.setVisibility(View.VISIBLE);
                    binding.rlBus.setVisibility(View.GONE);
                    binding.rlClerk.setVisibility(View.GONE);
                    binding.rlDealer.setVisibility(View.GONE);
                    binding.rlStaff.setVisibility(View.GONE);
                    dealerType = 3;
                    binding.tvGood.setText("VIP分销商,享受更多权益");
                    binding.tvGoodDes.setText("立即升级");
                    shopType = 4;
                    binding.rlUpgradeShop.setVisibility(View.VISIBLE);
                    binding.tvUpgradeDes.setText("升级商家");
                }
                if (integerList.contains(8) && integerList.contains(5)){
                    // Example: [8, 5] gives userType 10 and shows the dealer panel. shopType 3
                    // makes the upgrade click open UpgradeShopActivity with identityType 3 while
                    // isShop is 0.
                    identity += "分销商";
                    //分销商
                    userType = 10;
                    binding.rlManager.setVisibility(View.GONE);
                    binding.rlShop.setVisibility(View.GONE);
                    binding.rlBus.setVisibility(View.GONE);
                    binding.rlClerk.setVisibility(View.GONE);
                    binding.rlDealer.setVisibility(View.VISIBLE);
                    binding.rlStaff.setVisibility(View.GONE);
                    dealerType = 2;
                    binding.tvGood.setText("VIP分销商,享受更多权益");
                    binding.tvGoodDes.setText("立即查看");
                    shopType = 3;
                    binding.rlUpgradeShop.setVisibility(View.VISIBLE);
                    binding.tvUpgradeDes.setText("升级商户");
                }
            }
        }
        // Set after all the branches, so the label holds every part that was appended, including
        // any combined text such as "员工店员".
        binding.tvIdentify.setText(identity);
    }

    /**
     * 商品列表适配器
     */
    private void adapterInit() {
        // Two columns laid out vertically. The staggered manager lets items of different heights
        // sit in each column without lining up rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        binding.recProduct.setLayoutManager(staggeredGridLayoutManager);
        // The list starts empty. Rows arrive only through toAppend in getProductList.
        productListAdapter = new ProductListAdapter(context,new ArrayList<>());
        binding.recProduct.setAdapter(productListAdapter);
        // Tapping a product opens its details screen with the product id and the shop and category
        // ids read from that item.
        productListAdapter.setClickListener(new ProductListAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean item) {
                Intent intent = new Intent(context,ProductDetailsActivity.class);
                intent.putExtra("busId",item.getBusId());
                intent.putExtra("busPhone",item.getBusPhone());
                intent.putExtra("busName",item.getBusName());
                intent.putExtra("busLogo",item.getBusLogo());
                intent.putExtra("typeId",item.getTypeId());
                intent.putExtra("typeTwoId",item.getTypeTwoId());
                intent.putExtra("productId",item.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取商品列表
     */
    private void getProductList() {
        // Loads the page number held in page and appends it to the adapter. Refresh and load-more
        // change page before calling this.
        netLoad.show();
        // page is shared and can change while this request is in flight: load-more raises it and
        // refresh sets it to 1. The snapshot lets the callbacks tell whether page still refers to
        // this request.
        final int requestPage = page;
        ProductListParam productListParam = new ProductListParam();
        productListParam.setPage(page);
        // The page size comes from the inherited size field.
        productListParam.setSize(size);
        // Fixed filters: busType 1, isAll 1, empty type ids and name, and all four isX flags 0.
        // Nothing on this screen changes them.
        productListParam.setBusType(1);
        productListParam.setTypeId("");
        productListParam.setTypeTwoId("");
        productListParam.setTypeName("");
        productListParam.setIsAll(1);
        productListParam.setIsSales(0);
        productListParam.setIsPrice(0);
        productListParam.setIsBalance(0);
        productListParam.setIsGoodRate(0);
        // Same threading as getUserInfo: the call runs on IO and the result is handled on the main
        // thread.
        RetrofitManager.getInstance().apiService().getProductList(productListParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ProductBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered so onDestroyView can cancel a page that is still loading.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<PageBean<ProductBean>> bean) {
                        // The dialog is dismissed and both refresh and load-more are finished on
                        // every response, so the spinner of whichever gesture started the load
                        // stops.
                        netLoad.dismiss();
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                        // A non-zero code or an empty page appends nothing and shows no message.
                        // A non-zero code rolls back the page increase made by load-more.
                        if (bean.getCode() == Api.successCode){
                            // An empty page is not rolled back. Example: if page 4 comes back
                            // empty, page stays 4 and the next load-more asks for page 5.
                            if (bean.getData() != null && bean.getData().getList().size() > 0){
                                productListAdapter.toAppend(bean.getData().getList());
                            }
                        }else if (requestPage > 1 && page == requestPage){
                            page--;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure page is rolled back, so the next load-more asks for the
                        // failed page again.
                        netLoad.dismiss();
                        // Same guard as the error-code path. A failed first page (requestPage 1)
                        // is never rolled back, so page cannot drop to 0.
                        if (requestPage > 1 && page == requestPage){
                            page--;
                        }
                        // Both loaders are finished here too, so a network error does not leave a
                        // spinner running.
                        binding.srShow.finishRefresh();
                        binding.srShow.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 订单数量统计
     */
    private void getOrderStateNum(){
        // Fetches the five order-status counts that drive the badges on the order row.
        netLoad.show();
        // The first argument is fixed at 2, and the user is identified by the inherited userId.
        RetrofitManager.getInstance().apiService().getOrderStateNum(2,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OrderStateNumBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered so onDestroyView can cancel the request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull ResultBean<OrderStateNumBean> bean) {
                        netLoad.dismiss();
                        // A non-success code or null data changes no badge, so the counts from the
                        // previous load stay on screen.
                        if (bean.getCode() == Api.successCode){
                            if (bean.getData() != null){
                                // Each of the five counts follows the same rule: 0 or less hides
                                // the badge, 1 to 98 shows the number, and 99 or more shows "...".
                                // Example: 12 shows "12" and 150 shows "...".
                                int noPayNum = bean.getData().getNoPayNum();
                                if (noPayNum > 0){
                                    binding.rlNoPayNum.setVisibility(View.VISIBLE);
                                    // The test is < 99, so a count of exactly 99 already shows
                                    // "...", not "99".
                                    if (noPayNum < 99){
                                        // Appending "" turns the int into a String. setText(int)
                                        // would treat the number as a string resource id instead.
                                        binding.tvNoPayNum.setText(noPayNum + "");
                                    }else {
                                        binding.tvNoPayNum.setText("...");
                                    }
                                }else {
                                    binding.rlNoPayNum.setVisibility(View.GONE);
                                }
                                // Unsent count: same hide, number or "..." rule as the unpaid
                                // badge.
                                int noSendNum = bean.getData().getNoSendNum();
                                if (noSendNum > 0){
                                    binding.rlNoSendNum.setVisibility(View.VISIBLE);
                                    if (noSendNum < 99){
                                        binding.tvNoSendNum.setText(noSendNum + "");
                                    }else {
                                        binding.tvNoSendNum.setText("...");
                                    }
                                }else {
                                    binding.rlNoSendNum.setVisibility(View.GONE);
                                }
                                // Unreceived count: same rule again.
                                int noReceiveNum = bean.getData().getNoReceiveNum();
                                if (noReceiveNum > 0){
                                    binding.rlNoReceiveNum.setVisibility(View.VISIBLE);
                                    if (noReceiveNum < 99){
                                        binding.tvNoReceiveNum.setText(noReceiveNum + "");
                                    }else {
                                        binding.tvNoReceiveNum.setText("...");
                                    }
                                }else {
                                    binding.rlNoReceiveNum.setVisibility(View.GONE);
                                }
                                // Unreviewed count: same rule again.
                                int noJudgeNum = bean.getData().getNoJudgeNum();
                                if (noJudgeNum > 0){
                                    binding.rlNoJudgeNum.setVisibility(View.VISIBLE);
                                    if (noJudgeNum < 99){
                                        binding.tvNoJudgeNum.setText(noJudgeNum + "");
                                    }else {
                                        binding.tvNoJudgeNum.setText("...");
                                    }
                                }else {
                                    binding.rlNoJudgeNum.setVisibility(View.GONE);
                                }
                                // Return count: same rule again.
                                int noBackNum = bean.getData().getNoBackNum();
                                if (noBackNum > 0){
                                    binding.rlNoBackNum.setVisibility(View.VISIBLE);
                                    if (noBackNum < 99){
                                        binding.tvNoBackNum.setText(noBackNum + "");
                                    }else {
                                        binding.tvNoBackNum.setText("...");
                                    }
                                }else {
                                    binding.rlNoBackNum.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure only dismisses the dialog. It shows no toast and leaves the
                        // badges as they were.
                        netLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Attaches every listener. Most handlers read fields set by getUserInfo and setUserIdentity,
     * so a tap before the profile loads sends null strings and the -1 or 0 defaults.
     */
    @Override
    public void clickInit() {
        //刷新触发回调
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page is reset before lazyLoad, so getProductList asks for the first page while
                // lazyLoad also rebuilds the adapter and reloads the profile and order counts.
                page = 1;
                lazyLoad();
            }
        });
        //加载触发回调
        binding.srShow.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request. getProductList rolls it back if that page
                // fails.
                page++;
                getProductList();
            }
        });
        // The manager screen gets userType and allMoney as the last profile load left them.
        binding.rlManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ManagerActivity.class);
                intent.putExtra("userType",userType);
                intent.putExtra("allMoney",allMoney);
                startActivity(intent);
            }
        });
        // Opens the profile screen. The identity label and name are read from the text views, so
        // they match what the screen shows.
        binding.cvMineHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MineActivity.class);
                intent.putExtra("userIdentity",binding.tvIdentify.getText().toString());
                intent.putExtra("userName",binding.tvName.getText().toString());
                intent.putExtra("headImg",headImg);
                intent.putExtra("realName",isRealName);
                startActivity(intent);
            }
        });
        // isBonus must be exactly 1. The -1 "not loaded" value and 0 both stop here with the
        // toast.
        binding.rlMineSfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBonus != 1){
                    ToastUtil.show(context,"请先选择钱包创建奖励金账户");
                }else {
                    startActivity(new Intent(context,CollCodeActivity.class));
                }
            }
        });
        // isBonus 0 opens the second collection-code screen, and 1 opens the wallet with all
        // profile values. While it is still -1, the tap does nothing.
        binding.rlMineQb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBonus == 0){
                    startActivity(new Intent(context,CollCodeSecondActivity.class));
                }else if (isBonus == 1){
                    Intent intent = new Intent(context,WalletActivity.class);
                    // The same eleven extras are sent by the bus, clerk, dealer and staff wallet
                    // rows, so a new wallet value has to be added to all five intents.
                    intent.putExtra("userType",userType);
                    intent.putExtra("bonusBalance",bonusBalance);
                    intent.putExtra("chargeBalance",chargeBalance);
                    intent.putExtra("busBondBalance",busBondBalance);
                    intent.putExtra("allMoney",allMoney);
                    intent.putExtra("createTime",createTime);
                    intent.putExtra("updateTime",updateTime);
                    intent.putExtra("realName",isRealName);
                    intent.putExtra("userCard",userCard);
                    intent.putExtra("cardOneImg",cardOneImg);
                    intent.putExtra("cardTwoImg",cardTwoImg);
                    startActivity(intent);
                }
            }
        });
        // dealerType is 0 until identities load, 1 for a member only, and 2 or 3 otherwise, as set
        // in setUserIdentity.
        binding.rlGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UpgradeDealerActivity.class);
                intent.putExtra("dealerType",dealerType);
                startActivity(intent);
            }
        });
        // The six personal order rows differ only in index, from 0 to 5. All of them send type2 2
        // and type3 1. The business order row sends these two the other way round.
        binding.rlAllOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("index",0);
                intent.putExtra("type2",2);
                intent.putExtra("type3",1);
                startActivity(intent);
            }
        });
        binding.rlNoFk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the all-orders row but with index 1.
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("index",1);
                intent.putExtra("type2",2);
                intent.putExtra("type3",1);
                startActivity(intent);
            }
        });
        binding.rlNoFh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("index",2);
                intent.putExtra("type2",2);
                intent.putExtra("type3",1);
                startActivity(intent);
            }
        });
        binding.rlNoSh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("index",3);
                intent.putExtra("type2",2);
                intent.putExtra("type3",1);
                startActivity(intent);
            }
        });
        binding.rlNoPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("index",4);
                intent.putExtra("type2",2);
                intent.putExtra("type3",1);
                startActivity(intent);
            }
        });
        binding.rlTh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("index",5);
                intent.putExtra("type2",2);
                intent.putExtra("type3",1);
                startActivity(intent);
            }
        });
        binding.rlUserTransfer.setOnClickListener(new View.OnClickListener() {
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
        binding.rlSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ProductSaveActivity.class));
            }
        });
        binding.rlHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ProductRecordActivity.class));
            }
        });
        // -1 in isShop or isBus means the profile has not loaded, or its response was rejected or
        // failed.
        binding.rlUpgradeShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShop < 0 || isBus < 0){
                    ToastUtil.show(context,"用户基本信息获取失败");
                }else {
                    // shopType 1 or 3 takes the shop path and passes shopType on as identityType.
                    // shopType 4 takes the bus path. shopType 2, or 0 before identities load, does
                    // nothing, as does any isShop or isBus value other than 0 or 1. Example:
                    // member only gives shopType 1 and, with isShop 0, opens UpgradeShopActivity
                    // with identityType 1.
                    if (shopType == 1 || shopType == 3){
                        if (isShop == 0){
                            Intent intent = new Intent(context, UpgradeShopActivity.class);
                            intent.putExtra("identityType",shopType);
                            startActivity(intent);
                        }else if (isShop == 1){
                            startActivity(new Intent(context, UpgradeShopPreviewActivity.class));
                        }
                    }else if (shopType == 4){
                        if (isBus == 0){
                            startActivity(new Intent(context, UpgradeBusActivity.class));
                        }else if (isBus == 1){
                            startActivity(new Intent(context, UpgradeBusPreviewActivity.class));
                        }
                    }
                }
            }
        });
        // Same isBonus gate as the collection-code row.
        binding.rlShopBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBonus != 1){
                    ToastUtil.show(context,"请先选择钱包创建奖励金账户");
                }else {
                    startActivity(new Intent(context, BonusActivity.class));
                }
            }
        });
        binding.rlShopCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ChargeActivity.class));
            }
        });
        binding.rlCreateClerk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ClerkRegisterActivity.class));
            }
        });
        binding.rlClerkList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ClerkListActivity.class));
            }
        });
        binding.rlUpgradeBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ShopPActivity.class));
            }
        });
        binding.rlBusBond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, BondActivity.class));
            }
        });
        binding.rlBusProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, BusProductManagerActivity.class));
            }
        });
        // Business order list: index 0 with type2 1 and type3 2, the opposite of the personal
        // order rows.
        binding.rlBusOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderActivity.class);
                intent.putExtra("index",0);
                intent.putExtra("type2",1);
                intent.putExtra("type3",2);
                startActivity(intent);
            }
        });
        binding.rlBusBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * @param type 0店员交易流水，1经销商经销交易流水，2商家经销交易流水，3经销商推广分流流水，4商家推广分流流水
                 */
                Intent intent = new Intent(context, DealBranchActivity.class);
                // Uses code 4 from the list above, and passes the user id so the list is loaded
                // for this user.
                intent.putExtra("type",4);
                intent.putExtra("userId",userId);
                startActivity(intent);
            }
        });
        // Unlike the personal wallet row, this wallet row has no isBonus check.
        binding.rlBusWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,WalletActivity.class);
                intent.putExtra("userType",userType);
                intent.putExtra("bonusBalance",bonusBalance);
                intent.putExtra("chargeBalance",chargeBalance);
                intent.putExtra("busBondBalance",busBondBalance);
                intent.putExtra("allMoney",allMoney);
                intent.putExtra("createTime",createTime);
                intent.putExtra("updateTime",updateTime);
                intent.putExtra("realName",isRealName);
                intent.putExtra("userCard",userCard);
                intent.putExtra("cardOneImg",cardOneImg);
                intent.putExtra("cardTwoImg",cardTwoImg);
                startActivity(intent);
            }
        });
        // Same isBonus gate as the collection-code and shop-bonus rows.
        binding.rlClerkBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBonus != 1){
                    ToastUtil.show(context,"请先选择钱包创建奖励金账户");
                }else {
                    startActivity(new Intent(context, ClerkBonusActivity.class));
                }
            }
        });
        binding.rlClerkCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ClerkChargeActivity.class));
            }
        });
        binding.rlClerkDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is passed on so the details screen shows this user's records.
                Intent intent = new Intent(context, ClerkBonusDetailsActivity.class);
                intent.putExtra("userId",userId);
                startActivity(intent);
            }
        });
        binding.rlClerkBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * @param type 0店员交易流水，1经销商经销交易流水，2商家经销交易流水，3经销商推广分流流水，4商家推广分流流水
                 */
                Intent intent = new Intent(context, DealBranchActivity.class);
                // Code 0 from the list above.
                intent.putExtra("type",0);
                intent.putExtra("userId",userId);
                startActivity(intent);
            }
        });
        binding.rlClerkWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,WalletActivity.class);
                intent.putExtra("userType",userType);
                intent.putExtra("bonusBalance",bonusBalance);
                intent.putExtra("chargeBalance",chargeBalance);
                intent.putExtra("busBondBalance",busBondBalance);
                intent.putExtra("allMoney",allMoney);
                intent.putExtra("createTime",createTime);
                intent.putExtra("updateTime",updateTime);
                intent.putExtra("realName",isRealName);
                intent.putExtra("userCard",userCard);
                intent.putExtra("cardOneImg",cardOneImg);
                intent.putExtra("cardTwoImg",cardTwoImg);
                startActivity(intent);
            }
        });
        binding.rlDealerDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * @param type 0店员交易流水，1经销商经销交易流水，2商家经销交易流水，3经销商推广分流流水，4商家推广分流流水
                 */
                Intent intent = new Intent(context, DealBranchActivity.class);
                // Code 1 from the list above.
                intent.putExtra("type",1);
                intent.putExtra("userId",userId);
                startActivity(intent);
            }
        });
        binding.rlDealerPushBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * @param type 0店员交易流水，1经销商经销交易流水，2商家经销交易流水，3经销商推广分流流水，4商家推广分流流水
                 */
                Intent intent = new Intent(context, DealBranchActivity.class);
                // Code 3 from the list above.
                intent.putExtra("type",3);
                intent.putExtra("userId",userId);
                startActivity(intent);
            }
        });
        // The dealer rows pass type 4 to the dealer list and shop screens. The matching staff rows
        // pass 3.
        binding.rlDealerBelow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DealerListActivity.class);
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        binding.rlShopBindDealer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopBusActivity.class);
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        binding.rlDealerWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,WalletActivity.class);
                intent.putExtra("userType",userType);
                intent.putExtra("bonusBalance",bonusBalance);
                intent.putExtra("chargeBalance",chargeBalance);
                intent.putExtra("busBondBalance",busBondBalance);
                intent.putExtra("allMoney",allMoney);
                intent.putExtra("createTime",createTime);
                intent.putExtra("updateTime",updateTime);
                intent.putExtra("realName",isRealName);
                intent.putExtra("userCard",userCard);
                intent.putExtra("cardOneImg",cardOneImg);
                intent.putExtra("cardTwoImg",cardTwoImg);
                startActivity(intent);
            }
        });
        binding.rlStaffDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * @param type 0店员交易流水，1经销商经销交易流水，2商家经销交易流水，3经销商推广分流流水，4商家推广分流流水
                 */
                Intent intent = new Intent(context, DealBranchActivity.class);
                // The staff deal row reuses the dealer code 1, and the push-branch row below
                // reuses 3.
                intent.putExtra("type",1);
                intent.putExtra("userId",userId);
                startActivity(intent);
            }
        });
        binding.rlStaffPushBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * @param type 0店员交易流水，1经销商经销交易流水，2商家经销交易流水，3经销商推广分流流水，4商家推广分流流水
                 */
                Intent intent = new Intent(context, DealBranchActivity.class);
                intent.putExtra("type",3);
                intent.putExtra("userId",userId);
                startActivity(intent);
            }
        });
        // Staff version of the dealer-list row, with type 3.
        binding.rlDealerBindStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DealerListActivity.class);
                intent.putExtra("type",3);
                startActivity(intent);
            }
        });
        binding.rlShopBindStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopBusActivity.class);
                intent.putExtra("type",3);
                startActivity(intent);
            }
        });
        binding.rlStaffWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,WalletActivity.class);
                intent.putExtra("userType",userType);
                intent.putExtra("bonusBalance",bonusBalance);
                intent.putExtra("chargeBalance",chargeBalance);
                intent.putExtra("busBondBalance",busBondBalance);
                intent.putExtra("allMoney",allMoney);
                intent.putExtra("createTime",createTime);
                intent.putExtra("updateTime",updateTime);
                intent.putExtra("realName",isRealName);
                intent.putExtra("userCard",userCard);
                intent.putExtra("cardOneImg",cardOneImg);
                intent.putExtra("cardTwoImg",cardTwoImg);
                startActivity(intent);
            }
        });
        //申请活动识别权限，授权后进入计步页面
        binding.rlStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PermissionX flow: explainReasonBeforeRequest shows the reason dialog before the
                // system prompt, and onForwardToSettings offers app settings for a permission the
                // system will no longer prompt for.
                List<String> permissionLists = new ArrayList<>();
                permissionLists.add(Manifest.permission.ACTIVITY_RECOGNITION);
                // The cast assumes the fragment's context is a FragmentActivity. Any other Context
                // type would throw ClassCastException here.
                PermissionX.init((FragmentActivity) context)
                        .permissions(permissionLists)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白", "取消");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "取消");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                // Only a full grant opens the step screen. Any denial shows a
                                // toast and stays on this screen.
                                if (allGranted){
                                    startActivity(new Intent(context, StepActivity.class));
                                }else {
                                    ToastUtil.show(context,"必须同意权限,才能继续使用");
                                }
                            }
                        });
            }
        });
        binding.rlStepRanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, StepRankingActivity.class));
            }
        });
        binding.rlStepBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, StepBonusActivity.class));
            }
        });
        // This row, the answer row and the pay-mark row only show a "开发中..." toast and open
        // nothing.
        binding.rlStepManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context,"开发中...");
            }
        });
        binding.rlStepAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context,"开发中...");
            }
        });
        binding.rlStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, StudyActivity.class));
            }
        });
        binding.rlKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the inherited adminPhone filled in but does
                // not place the call, so no call permission is needed. The opinion row below dials
                // the same number.
                Intent callPhone = new Intent(Intent.ACTION_DIAL);
                Uri uri = Uri.parse("tel:" + adminPhone);
                callPhone.setData(uri);
                startActivity(callPhone);
            }
        });
        binding.rlPayMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context,"开发中...");
            }
        });
        binding.rlOpinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callPhone = new Intent(Intent.ACTION_DIAL);
                Uri uri = Uri.parse("tel:" + adminPhone);
                callPhone.setData(uri);
                startActivity(callPhone);
            }
        });
        // The settings row opens the same profile screen with the same four extras as tapping the
        // avatar.
        binding.rlSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MineActivity.class);
                intent.putExtra("userIdentity",binding.tvIdentify.getText().toString());
                intent.putExtra("userName",binding.tvName.getText().toString());
                intent.putExtra("headImg",headImg);
                intent.putExtra("realName",isRealName);
                startActivity(intent);
            }
        });
    }
}
