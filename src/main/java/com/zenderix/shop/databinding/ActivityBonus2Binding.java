/*
 * Binds the views of layout activity_bonus2 to typed final fields, so callers can reach each child
 * without their own findViewById calls. Both inflate overloads inflate that layout and pass the
 * new root to bind. bind looks up every required child by id and then builds the holder through
 * the private constructor, or throws an exception naming the first id it could not find. The
 * holder keeps no other state: its references point at the same views for its whole life, and
 * getRoot returns the RelativeLayout at the top of the layout.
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

/**
 * Instances come only from bind, since the constructor is private, so every field below is
 * non-null once an object is returned.
 */
public final class ActivityBonus2Binding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and reached through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCz;

  /**
   * The field is a CircleImageView, so the layout's iv_icon view must be that class and not a
   * plain ImageView.
   */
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
  public final LinearLayout llBonusDetails;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * it, so the screen that owns it must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView recBonus;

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

  /**
   * Unlike the RelativeLayout fields around it, this one is a LinearLayout, so the view with id
   * rl_show2 must be a LinearLayout or bind fails with ClassCastException.
   */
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
   * Typed as a plain View, so any widget class carrying id view_show is accepted.
   */
  @NonNull
  public final View viewShow;

  /**
   * Only stores the references and does no lookups or checks of its own; it relies on bind to
   * reject missing views before calling it.
   */
  private ActivityBonus2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnCz,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivQgw, @NonNull ImageView ivShow3,
      @NonNull ImageView ivSj, @NonNull ImageView ivSys, @NonNull ImageView ivSyx,
      @NonNull ImageView ivZz, @NonNull LinearLayout llBonusDetails, @NonNull RecyclerView recBonus,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBonusDetails,
      @NonNull RelativeLayout rlBottomTitle, @NonNull RelativeLayout rlBuy,
      @NonNull RelativeLayout rlPayMark, @NonNull RelativeLayout rlQb,
      @NonNull RelativeLayout rlRightDes, @NonNull RelativeLayout rlScan,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlShow,
      @NonNull LinearLayout rlShow2, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTransfer, @NonNull TextView tvMoney, @NonNull TextView tvMoneyDes,
      @NonNull TextView tvRightDes, @NonNull TextView tvTitle, @NonNull View viewShow) {
    this.rootView = rootView;
    this.btnCz = btnCz;
    this.ivIcon = ivIcon;
    this.ivQgw = ivQgw;
    this.ivShow3 = ivShow3;
    this.ivSj = ivSj;
    this.ivSys = ivSys;
    this.ivSyx = ivSyx;
    this.ivZz = ivZz;
    this.llBonusDetails = llBonusDetails;
    this.recBonus = recBonus;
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
    // Returns the same RelativeLayout on every call; this is the view to attach when showing the
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityBonus2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a container
    // and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to build LayoutParams. Any
    // attaching is done by the explicit addView below, which means the root passed to bind is
    // always the layout's own top view and never the parent.
    View root = inflater.inflate(R.layout.activity_bonus2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBonus2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves the labelled block it still holds the
    // id that failed. For example, if btn_cz is found but iv_icon is not, id equals R.id.iv_icon
    // at the throw.
    missingId: {
      id = R.id.btn_cz;
      // The result type is inferred from the variable, so if a view with this id has an
      // incompatible class, ClassCastException is thrown here instead of null being returned.
      Button btnCz = ViewBindings.findChildViewById(rootView, id);
      if (btnCz == null) {
        // break skips every later lookup, so only the first missing id, in this top-to-bottom
        // order, is reported.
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

      id = R.id.ll_bonus_details;
      LinearLayout llBonusDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBonusDetails == null) {
        break missingId;
      }

      id = R.id.rec_bonus;
      RecyclerView recBonus = ViewBindings.findChildViewById(rootView, id);
      if (recBonus == null) {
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

      // The cast is checked only after all children are found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityBonus2Binding((RelativeLayout) rootView, btnCz, ivIcon, ivQgw, ivShow3,
          ivSj, ivSys, ivSyx, ivZz, llBonusDetails, recBonus, rlBack, rlBonusDetails,
          rlBottomTitle, rlBuy, rlPayMark, rlQb, rlRightDes, rlScan, rlShare, rlShow, rlShow2,
          rlTitle, rlTransfer, tvMoney, tvMoneyDes, tvRightDes, tvTitle, viewShow);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, in
    // package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled holder ever escapes: a layout that lacks any required view ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
