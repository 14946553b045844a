/*
 * Binds the views of the pay_dialog_layout resource to typed fields. Either inflate call builds
 * the view tree and hands its root to bind. bind looks up each required child by id, and only when
 * every lookup succeeds does it pass them all to the private constructor. A binding therefore
 * exists only with every field filled; otherwise bind throws before any object is made. The
 * instance holds nothing but these view references, so it can be kept for as long as the views are
 * in use.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Exposes 25 child views as public final fields, plus the root through getRoot; none of them is
 * reassigned after construction.
 */
public final class PayDialogLayoutBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, because bind casts the root to that class before it calls
   * the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPayBonusIcon;

  @NonNull
  public final ImageView ivPayWxIcon;

  @NonNull
  public final ImageView ivPayZfbIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView recPay;

  @NonNull
  public final RelativeLayout rlBalancePay;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlPayBack;

  @NonNull
  public final RelativeLayout rlPayBonus;

  @NonNull
  public final RelativeLayout rlPayDetails;

  @NonNull
  public final RelativeLayout rlPayFlag;

  @NonNull
  public final RelativeLayout rlPayWx;

  @NonNull
  public final RelativeLayout rlPayZfb;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayBack;

  @NonNull
  public final TextView tvPayBonusPrice;

  @NonNull
  public final TextView tvPayFlag;

  @NonNull
  public final TextView tvPayWxPrice;

  @NonNull
  public final TextView tvPayZfbPrice;

  /**
   * Declared as plain View, so any view class with the id view_bk satisfies bind, while the other
   * fields also fix the class of what is found.
   */
  @NonNull
  public final View viewBk;

  /**
   * Stores the references as given, with no checks of its own. The non-null promise on each field
   * holds because bind is the only caller and tests every view before calling.
   */
  private PayDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPayBonusIcon, @NonNull ImageView ivPayWxIcon,
      @NonNull ImageView ivPayZfbIcon, @NonNull ImageView ivSelect,
      @NonNull RecyclerView recPay, @NonNull RelativeLayout rlBalancePay,
      @NonNull RelativeLayout rlExit, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlPayBack, @NonNull RelativeLayout rlPayBonus,
      @NonNull RelativeLayout rlPayDetails, @NonNull RelativeLayout rlPayFlag,
      @NonNull RelativeLayout rlPayWx, @NonNull RelativeLayout rlPayZfb,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceDes, @NonNull TextView tvMoney,
      @NonNull TextView tvPayBack, @NonNull TextView tvPayBonusPrice, @NonNull TextView tvPayFlag,
      @NonNull TextView tvPayWxPrice, @NonNull TextView tvPayZfbPrice, @NonNull View viewBk) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivIcon = ivIcon;
    this.ivPayBonusIcon = ivPayBonusIcon;
    this.ivPayWxIcon = ivPayWxIcon;
    this.ivPayZfbIcon = ivPayZfbIcon;
    this.ivSelect = ivSelect;
    this.recPay = recPay;
    this.rlBalancePay = rlBalancePay;
    this.rlExit = rlExit;
    this.rlPay = rlPay;
    this.rlPayBack = rlPayBack;
    this.rlPayBonus = rlPayBonus;
    this.rlPayDetails = rlPayDetails;
    this.rlPayFlag = rlPayFlag;
    this.rlPayWx = rlPayWx;
    this.rlPayZfb = rlPayZfb;
    this.tvBalance = tvBalance;
    this.tvBalanceDes = tvBalanceDes;
    this.tvMoney = tvMoney;
    this.tvPayBack = tvPayBack;
    this.tvPayBonusPrice = tvPayBonusPrice;
    this.tvPayFlag = tvPayFlag;
    this.tvPayWxPrice = tvPayWxPrice;
    this.tvPayZfbPrice = tvPayZfbPrice;
    this.viewBk = viewBk;
  }

  /**
   * Narrows the View that ViewBinding declares to RelativeLayout, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout attributes are not resolved
    // against any container. The caller must attach it, for example as a dialog or activity
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent and bind would then search the wrong tree. Passing parent still lets the root's
    // layout attributes become parameters suited to that parent.
    View root = inflater.inflate(R.layout.pay_dialog_layout, parent, false);
    // Setting attachToParent to true needs a non-null parent; with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break out of this labelled block leaves id holding the lookup that failed and falls
    // through to the throw below; only a full run reaches the return.
    missingId: {
      id = R.id.btn_buy;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException
      // instead of the missing-view error.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null. If both iv_icon and tv_money were
      // absent, the message would name iv_icon, and tv_money would never be looked up.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_bonus_icon;
      ImageView ivPayBonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBonusIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_wx_icon;
      ImageView ivPayWxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWxIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_zfb_icon;
      ImageView ivPayZfbIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayZfbIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rec_pay;
      RecyclerView recPay = ViewBindings.findChildViewById(rootView, id);
      if (recPay == null) {
        break missingId;
      }

      id = R.id.rl_balance_pay;
      RelativeLayout rlBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (rlBalancePay == null) {
        break missingId;
      }

      id = R.id.rl_exit;
      RelativeLayout rlExit = ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_pay_back;
      RelativeLayout rlPayBack = ViewBindings.findChildViewById(rootView, id);
      if (rlPayBack == null) {
        break missingId;
      }

      id = R.id.rl_pay_bonus;
      RelativeLayout rlPayBonus = ViewBindings.findChildViewById(rootView, id);
      if (rlPayBonus == null) {
        break missingId;
      }

      id = R.id.rl_pay_details;
      RelativeLayout rlPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPayDetails == null) {
        break missingId;
      }

      id = R.id.rl_pay_flag;
      RelativeLayout rlPayFlag = ViewBindings.findChildViewById(rootView, id);
      if (rlPayFlag == null) {
        break missingId;
      }

      id = R.id.rl_pay_wx;
      RelativeLayout rlPayWx = ViewBindings.findChildViewById(rootView, id);
      if (rlPayWx == null) {
        break missingId;
      }

      id = R.id.rl_pay_zfb;
      RelativeLayout rlPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (rlPayZfb == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_des;
      TextView tvBalanceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDes == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_back;
      TextView tvPayBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBack == null) {
        break missingId;
      }

      id = R.id.tv_pay_bonus_price;
      TextView tvPayBonusPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBonusPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_flag;
      TextView tvPayFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFlag == null) {
        break missingId;
      }

      id = R.id.tv_pay_wx_price;
      TextView tvPayWxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWxPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_zfb_price;
      TextView tvPayZfbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayZfbPrice == null) {
        break missingId;
      }

      id = R.id.view_bk;
      View viewBk = ViewBindings.findChildViewById(rootView, id);
      if (viewBk == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all 25 lookups succeed; a layout
      // whose root is another class throws ClassCastException here.
      return new PayDialogLayoutBinding((RelativeLayout) rootView, btnBuy, ivIcon, ivPayBonusIcon,
          ivPayWxIcon, ivPayZfbIcon, ivSelect, recPay, rlBalancePay, rlExit, rlPay, rlPayBack,
          rlPayBonus, rlPayDetails, rlPayFlag, rlPayWx, rlPayZfb, tvBalance, tvBalanceDes, tvMoney,
          tvPayBack, tvPayBonusPrice, tvPayFlag, tvPayWxPrice, tvPayZfbPrice, viewBk);
    }
    // getResourceName gives the full name, for example "com.zenderix.shop:id/btn_buy" when btn_buy is
    // absent, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
