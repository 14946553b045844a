/*
 * Holds direct references to the views of the activity_charge layout, so callers can reach them
 * without repeated id lookups. An instance comes only from bind, either called on an already
 * inflated view or reached through one of the inflate overloads, which inflate the layout and pass
 * its root on. bind looks up each required id under the root in a fixed order and hands the views
 * to the private constructor, which stores them in final fields. If any id is absent, bind throws
 * instead of returning a partial binding. getRoot then returns the same RelativeLayout the binding
 * was built from.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChargeBinding implements ViewBinding {
  /**
   * Root view of the inflated layout; bind casts whatever view it receives to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to the very view found in the layout, not a copy, so text, listeners
   * or visibility set through it change what is shown; bind fills every field, so none is null.
   */
  @NonNull
  public final Button btnCz;

  @NonNull
  public final Button btnTx;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivQgw;

  @NonNull
  public final ImageView ivShow3;

  @NonNull
  public final ImageView ivSj;

  @NonNull
  public final ImageView ivSys;

  @NonNull
  public final ImageView ivSyx;

  @NonNull
  public final ImageView ivZz;

  @NonNull
  public final LinearLayout llChargeDetails;

  /**
   * Only the view reference is stored here; no adapter or layout manager is set, so the list shows
   * nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView recCharge;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBonusDetails;

  @NonNull
  public final RelativeLayout rlBottomTitle;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlPayMark;

  @NonNull
  public final RelativeLayout rlQb;

  @NonNull
  public final RelativeLayout rlRightDes;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final LinearLayout rlShow2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTransfer;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyDes;

  @NonNull
  public final TextView tvRightDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any kind of view carrying the view_show id satisfies the lookup.
   */
  @NonNull
  public final View viewShow;

  /**
   * Private so that bind is the only way to build an instance. The argument order must match the
   * call at the end of bind; several neighbouring parameters share a type, so a swapped pair would
   * still compile but point fields at the wrong views.
   */
  private ActivityChargeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCz,
      @NonNull Button btnTx, @NonNull CircleImageView ivIcon, @NonNull ImageView ivQgw,
      @NonNull ImageView ivShow3, @NonNull ImageView ivSj, @NonNull ImageView ivSys,
      @NonNull ImageView ivSyx, @NonNull ImageView ivZz, @NonNull LinearLayout llChargeDetails,
      @NonNull RecyclerView recCharge, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBonusDetails, @NonNull RelativeLayout rlBottomTitle,
      @NonNull RelativeLayout rlBuy, @NonNull RelativeLayout rlPayMark,
      @NonNull RelativeLayout rlQb, @NonNull RelativeLayout rlRightDes,
      @NonNull RelativeLayout rlScan, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlShow, @NonNull LinearLayout rlShow2, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTransfer, @NonNull TextView tvMoney, @NonNull TextView tvMoneyDes,
      @NonNull TextView tvRightDes, @NonNull TextView tvTitle, @NonNull View viewShow) {
    this.rootView = rootView;
    this.btnCz = btnCz;
    this.btnTx = btnTx;
    this.ivIcon = ivIcon;
    this.ivQgw = ivQgw;
    this.ivShow3 = ivShow3;
    this.ivSj = ivSj;
    this.ivSys = ivSys;
    this.ivSyx = ivSyx;
    this.ivZz = ivZz;
    this.llChargeDetails = llChargeDetails;
    this.recCharge = recCharge;
    this.rlBack = rlBack;
    this.rlBonusDetails = rlBonusDetails;
    this.rlBottomTitle = rlBottomTitle;
    this.rlBuy = rlBuy;
    this.rlPayMark = rlPayMark;
    this.rlQb = rlQb;
    this.rlRightDes = rlRightDes;
    this.rlScan = rlScan;
    this.rlShare = rlShare;
    this.rlShow = rlShow;
    this.rlShow2 = rlShow2;
    this.rlTitle = rlTitle;
    this.rlTransfer = rlTransfer;
    this.tvMoney = tvMoney;
    this.tvMoneyDes = tvMoneyDes;
    this.tvRightDes = tvRightDes;
    this.tvTitle = tvTitle;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params for that root. Passing
    // attachToParent as true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookups as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block exits early on the first missing view, and reaching its end means every
    // lookup succeeded. Lookups run in field order, so if both btn_cz and btn_tx are absent, only
    // btn_cz is reported.
    missingId: {
      id = R.id.btn_cz;
      // findChildViewById searches beneath the root and returns null when nothing carries the id.
      // Its result is cast to the declared type, so a view with this id that is not a Button fails
      // with ClassCastException rather than returning null.
      Button btnCz = ViewBindings.findChildViewById(rootView, id);
      if (btnCz == null) {
        break missingId;
      }

      id = R.id.btn_tx;
      Button btnTx = ViewBindings.findChildViewById(rootView, id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_qgw;
      ImageView ivQgw = ViewBindings.findChildViewById(rootView, id);
      if (ivQgw == null) {
        break missingId;
      }

      id = R.id.iv_show3;
      ImageView ivShow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShow3 == null) {
        break missingId;
      }

      id = R.id.iv_sj;
      ImageView ivSj = ViewBindings.findChildViewById(rootView, id);
      if (ivSj == null) {
        break missingId;
      }

      id = R.id.iv_sys;
      ImageView ivSys = ViewBindings.findChildViewById(rootView, id);
      if (ivSys == null) {
        break missingId;
      }

      id = R.id.iv_syx;
      ImageView ivSyx = ViewBindings.findChildViewById(rootView, id);
      if (ivSyx == null) {
        break missingId;
      }

      id = R.id.iv_zz;
      ImageView ivZz = ViewBindings.findChildViewById(rootView, id);
      if (ivZz == null) {
        break missingId;
      }

      id = R.id.ll_charge_details;
      LinearLayout llChargeDetails = ViewBindings.findChildViewById(rootView, id);
      if (llChargeDetails == null) {
        break missingId;
      }

      id = R.id.rec_charge;
      RecyclerView recCharge = ViewBindings.findChildViewById(rootView, id);
      if (recCharge == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bonus_details;
      RelativeLayout rlBonusDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBonusDetails == null) {
        break missingId;
      }

      id = R.id.rl_bottom_title;
      RelativeLayout rlBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTitle == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rl_pay_mark;
      RelativeLayout rlPayMark = ViewBindings.findChildViewById(rootView, id);
      if (rlPayMark == null) {
        break missingId;
      }

      id = R.id.rl_qb;
      RelativeLayout rlQb = ViewBindings.findChildViewById(rootView, id);
      if (rlQb == null) {
        break missingId;
      }

      id = R.id.rl_right_des;
      RelativeLayout rlRightDes = ViewBindings.findChildViewById(rootView, id);
      if (rlRightDes == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.rl_show2;
      LinearLayout rlShow2 = ViewBindings.findChildViewById(rootView, id);
      if (rlShow2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_transfer;
      RelativeLayout rlTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlTransfer == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_des;
      TextView tvMoneyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDes == null) {
        break missingId;
      }

      id = R.id.tv_right_des;
      TextView tvRightDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // Reached only with every local non-null; the cast assumes the root is a RelativeLayout, as
      // the rootView field's type demands.
      return new ActivityChargeBinding((RelativeLayout) rootView, btnCz, btnTx, ivIcon, ivQgw,
          ivShow3, ivSj, ivSys, ivSyx, ivZz, llChargeDetails, recCharge, rlBack, rlBonusDetails,
          rlBottomTitle, rlBuy, rlPayMark, rlQb, rlRightDes, rlScan, rlShare, rlShow, rlShow2,
          rlTitle, rlTransfer, tvMoney, tvMoneyDes, tvRightDes, tvTitle, viewShow);
    }
    // id still holds the lookup that failed. For example, if everything through iv_icon was found
    // but iv_qgw was not, id is R.id.iv_qgw and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so a layout missing a required view fails
    // at bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
