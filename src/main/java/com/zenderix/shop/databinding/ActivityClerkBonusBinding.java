/*
 * Gives typed access to the views of the clerk bonus screen: icon and image views, a bonus list,
 * money and title texts, and a set of RelativeLayout entries. inflate builds the layout tree and
 * hands it to bind, and bind can also wrap a tree the caller already has. bind looks up each
 * required child in a fixed order and builds the object only if all are found, so no field of a
 * built binding is null. The first missing ID ends the bind with an exception carrying that ID's
 * resource name.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityClerkBonusBinding implements ViewBinding {
  /**
   * Outer element of the layout. bind casts it to RelativeLayout, so the root must be one. Unlike
   * the chat binding, it is not also stored as a named field.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Declared as LinearLayout despite its prefix. bind assigns the looked-up view to this type, so
   * the element with this ID must be a LinearLayout or subclass, or the assignment throws
   * ClassCastException.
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
   * Typed as plain View, so an element of any kind with this ID is accepted.
   */
  @NonNull
  public final View viewShow;

  /**
   * Private, so the only route to an instance is bind, after every argument has passed its null
   * check. It only copies the references into fields.
   */
  private ActivityClerkBonusBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivQgw, @NonNull ImageView ivShow3,
      @NonNull ImageView ivSj, @NonNull ImageView ivSys, @NonNull ImageView ivSyx,
      @NonNull ImageView ivZz, @NonNull LinearLayout llBonusDetails,
      @NonNull RecyclerView recBonus, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBonusDetails, @NonNull RelativeLayout rlBottomTitle,
      @NonNull RelativeLayout rlBuy, @NonNull RelativeLayout rlPayMark,
      @NonNull RelativeLayout rlQb, @NonNull RelativeLayout rlRightDes,
      @NonNull RelativeLayout rlScan, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlShow, @NonNull LinearLayout rlShow2,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTransfer,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyDes, @NonNull TextView tvRightDes,
      @NonNull TextView tvTitle, @NonNull View viewShow) {
    this.rootView = rootView;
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
    return rootView;
  }

  /**
   * No parent: the root gets no container layout parameters and is left unattached for the caller
   * to place.
   */
  @NonNull
  public static ActivityClerkBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClerkBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root and uses parent only to
    // create layout parameters.
    View root = inflater.inflate(R.layout.activity_clerk_bonus, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the exception comes after root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Runs one lookup per field through ViewBindings.findChildViewById, which yields null when no
   * descendant has the ID. The fixed order determines which ID is reported when several are
   * absent.
   */
  @NonNull
  public static ActivityClerkBonusBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Before each search, id is set to that view's ID, so a break exits with id naming the failed
    // view. Normal exit from the block only happens through the return, so the code after it
    // handles failure alone.
    missingId: {
      id = R.id.iv_icon;
      // Each lookup's result is cast to the declared type. An element of another type with this ID
      // throws ClassCastException rather than being treated as missing.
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

      // Reached only when every lookup succeeded. The root is cast here, so a non-RelativeLayout
      // root fails with ClassCastException only after all children were found.
      return new ActivityClerkBonusBinding((RelativeLayout) rootView, ivIcon, ivQgw, ivShow3, ivSj,
          ivSys, ivSyx, ivZz, llBonusDetails, recBonus, rlBack, rlBonusDetails, rlBottomTitle,
          rlBuy, rlPayMark, rlQb, rlRightDes, rlScan, rlShare, rlShow, rlShow2, rlTitle,
          rlTransfer, tvMoney, tvMoneyDes, tvRightDes, tvTitle, viewShow);
    }
    // Example: with every view up to rl_share present but rl_show absent, the break leaves id
    // equal to R.id.rl_show, and getResourceName returns its full name of the form
    // package:id/rl_show.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException to fit the non-null fields. No binding is returned in this
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
