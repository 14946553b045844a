/*
 * Binds the seven children of layout activity_bonus_charge_details, whose root is a LinearLayout,
 * to final fields. The inflate overloads inflate the layout and hand the root to bind. bind finds
 * every child by id before calling the private constructor, and throws with the first missing id's
 * name if any lookup comes back null.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Only bind can create an instance, so a returned holder always has all seven child references
 * set.
 */
public final class ActivityBonusChargeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given; the null checks happen in bind before this call.
   */
  private ActivityBonusChargeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBonusNum, @NonNull TextView tvId, @NonNull TextView tvMoney,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvBonusNum = tvBonusNum;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusChargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is false and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's own top view even when parent
    // is given.
    View root = inflater.inflate(R.layout.activity_bonus_charge_details, parent, false);
    // When this is true the caller must pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after attaching, so a failing bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBonusChargeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id; a break carries that value to the throw below. For
    // example, if tv_money is absent, the message names tv_money and tv_time is never looked up.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_bonus_num;
      // A view with id tv_bonus_num of another class fails with ClassCastException here instead of
      // being treated as missing.
      TextView tvBonusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNum == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root must be a LinearLayout, or the cast
      // throws.
      return new ActivityBonusChargeDetailsBinding((LinearLayout) rootView, rlBack, rlTitle,
          tvBonusNum, tvId, tvMoney, tvTime, tvTitle);
    }
    // Runs only after a break, with id holding the first absent view's id, and converts it to a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
