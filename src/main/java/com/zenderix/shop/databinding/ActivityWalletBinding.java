/*
 * Binds activity_wallet, exposing its RelativeLayout rows and TextViews as public final fields
 * typed to match the layout. Both inflate overloads lead into bind. bind walks the IDs
 * alphabetically, stops at the first one it cannot find and throws with that ID's resource name.
 * Otherwise it passes every found view to the private constructor in the same order. The instance
 * keeps a strong reference to each view, so holding the binding keeps the whole tree reachable.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_wallet, the layout of WalletActivity, each looked up once by ID.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAudioSet;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final RelativeLayout rlBonus;

  @NonNull
  public final RelativeLayout rlBusBond;

  @NonNull
  public final RelativeLayout rlCharge;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlPayMark;

  @NonNull
  public final RelativeLayout rlPaySet;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final RelativeLayout rlYhk;

  /**
   * The TextView fields begin here. This class only holds references and never writes their text,
   * so they show whatever the layout or callers set.
   */
  @NonNull
  public final TextView tvBonusBalance;

  @NonNull
  public final TextView tvBusBondBalance;

  @NonNull
  public final TextView tvChargeBalance;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMoneyBalance;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvZh;

  /**
   * The parameter order matches the order of bind's constructor call, so adding a view means
   * adding its field, a parameter, an assignment and a lookup together. Swapping two neighbouring
   * arguments of the same type would still compile and bind the wrong views.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAudioSet, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBill, @NonNull RelativeLayout rlBonus,
      @NonNull RelativeLayout rlBusBond, @NonNull RelativeLayout rlCharge,
      @NonNull RelativeLayout rlMoney, @NonNull RelativeLayout rlPayMark,
      @NonNull RelativeLayout rlPaySet, @NonNull RelativeLayout rlRealName,
      @NonNull RelativeLayout rlYhk, @NonNull TextView tvBonusBalance,
      @NonNull TextView tvBusBondBalance, @NonNull TextView tvChargeBalance,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMoneyBalance,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.rlAudioSet = rlAudioSet;
    this.rlBack = rlBack;
    this.rlBill = rlBill;
    this.rlBonus = rlBonus;
    this.rlBusBond = rlBusBond;
    this.rlCharge = rlCharge;
    this.rlMoney = rlMoney;
    this.rlPayMark = rlPayMark;
    this.rlPaySet = rlPaySet;
    this.rlRealName = rlRealName;
    this.rlYhk = rlYhk;
    this.tvBonusBalance = tvBonusBalance;
    this.tvBusBondBalance = tvBusBondBalance;
    this.tvChargeBalance = tvChargeBalance;
    this.tvCreateTime = tvCreateTime;
    this.tvMoneyBalance = tvMoneyBalance;
    this.tvUpdateTime = tvUpdateTime;
    this.tvZh = tvZh;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root as a
   * layout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent but attaching by hand means the root receives layout params generated
   * by parent. The addView below runs only when attachToParent is true, and a null parent with
   * true throws a NullPointerException there.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      id = R.id.rl_audio_set;
      RelativeLayout rlAudioSet = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioSet == null) {
        break missingId;
      }

      // rl_back also appears in the user details, friends and list layouts, and R.id.rl_back is
      // one constant. findChildViewById searches only beneath this root, though, so the other
      // layouts never interfere.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bill;
      RelativeLayout rlBill = ViewBindings.findChildViewById(rootView, id);
      if (rlBill == null) {
        break missingId;
      }

      id = R.id.rl_bonus;
      RelativeLayout rlBonus = ViewBindings.findChildViewById(rootView, id);
      if (rlBonus == null) {
        break missingId;
      }

      id = R.id.rl_bus_bond;
      RelativeLayout rlBusBond = ViewBindings.findChildViewById(rootView, id);
      if (rlBusBond == null) {
        break missingId;
      }

      id = R.id.rl_charge;
      RelativeLayout rlCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlCharge == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_pay_mark;
      RelativeLayout rlPayMark = ViewBindings.findChildViewById(rootView, id);
      if (rlPayMark == null) {
        break missingId;
      }

      id = R.id.rl_pay_set;
      RelativeLayout rlPaySet = ViewBindings.findChildViewById(rootView, id);
      if (rlPaySet == null) {
        break missingId;
      }

      id = R.id.rl_real_name;
      RelativeLayout rlRealName = ViewBindings.findChildViewById(rootView, id);
      if (rlRealName == null) {
        break missingId;
      }

      // The RelativeLayout row lookups end here and the TextView lookups follow. Any missing row
      // therefore stops bind before a single TextView is checked.
      id = R.id.rl_yhk;
      RelativeLayout rlYhk = ViewBindings.findChildViewById(rootView, id);
      if (rlYhk == null) {
        break missingId;
      }

      id = R.id.tv_bonus_balance;
      TextView tvBonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBalance == null) {
        break missingId;
      }

      id = R.id.tv_bus_bond_balance;
      TextView tvBusBondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBusBondBalance == null) {
        break missingId;
      }

      id = R.id.tv_charge_balance;
      TextView tvChargeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeBalance == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_money_balance;
      TextView tvMoneyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBalance == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // tv_zh is the final lookup, so reaching the return below proves all IDs were found.
      id = R.id.tv_zh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last check: a root of another type raises
      // ClassCastException even though every child was found.
      return new ActivityWalletBinding((RelativeLayout) rootView, rlAudioSet, rlBack, rlBill,
          rlBonus, rlBusBond, rlCharge, rlMoney, rlPayMark, rlPaySet, rlRealName, rlYhk,
          tvBonusBalance, tvBusBondBalance, tvChargeBalance, tvCreateTime, tvMoneyBalance,
          tvUpdateTime, tvZh);
    }
    // Example: if tv_create_time is missing, id holds R.id.tv_create_time when the block is left,
    // and the message ends in id/tv_create_time. The later lookups for tv_money_balance,
    // tv_update_time and tv_zh are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
