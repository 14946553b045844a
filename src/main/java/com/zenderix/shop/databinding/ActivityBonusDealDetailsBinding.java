/*
 * Binds the ten children of layout activity_bonus_deal_details, whose root is a LinearLayout, to
 * final fields. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up each child by id in a fixed order; if all are found it builds the holder through the private
 * constructor, and otherwise it throws a NullPointerException naming the first missing id. Nothing
 * is cached or shared between instances, and each holder points only at the views under its own
 * root.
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
 * A returned instance always has every one of its fields set, because the constructor is private
 * and bind reaches it only after all lookups succeed.
 */
public final class ActivityBonusDealDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChargeBalance;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references without checking them; bind has already rejected any null.
   */
  private ActivityBonusDealDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvBalance, @NonNull TextView tvChargeBalance,
      @NonNull TextView tvCreateTime, @NonNull TextView tvId, @NonNull TextView tvReceivePhone,
      @NonNull TextView tvSendPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvChargeBalance = tvChargeBalance;
    this.tvCreateTime = tvCreateTime;
    this.tvId = tvId;
    this.tvReceivePhone = tvReceivePhone;
    this.tvSendPhone = tvSendPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is neither given
    // LayoutParams from a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because attachToRoot is false; attaching is left
    // to the explicit addView.
    View root = inflater.inflate(R.layout.activity_bonus_deal_details, parent, false);
    // Requires a non-null parent; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBonusDealDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup currently running, so a break out of this block leaves
    // it pointing at the view that was not found.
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

      id = R.id.tv_address;
      // The inferred TextView type makes a view of another class with id tv_address fail with
      // ClassCastException rather than count as missing.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        // Breaking here skips the remaining lookups, so if both tv_address and tv_send_phone are
        // absent, only tv_address is reported.
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone;
      TextView tvReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is applied only once all ten children are found; a root of
      // another class throws ClassCastException here.
      return new ActivityBonusDealDetailsBinding((LinearLayout) rootView, rlBack, rlTitle,
          tvAddress, tvBalance, tvChargeBalance, tvCreateTime, tvId, tvReceivePhone, tvSendPhone,
          tvTitle);
    }
    // Reached only through a break. It maps the failing id to its full resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends every failed bind; no holder is returned with missing references.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
