/*
 * Binds the recharge_adapter layout, exposing its container and three text views as final fields.
 * inflate creates the tree and passes its root to bind, which finds each child by id and builds
 * the binding only when all four exist. Otherwise it throws with the name of the first missing
 * one. Each instance is tied to one inflated tree and holds no other state.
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

public final class RechargeAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  private RechargeAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRecharge, @NonNull TextView tvBalance, @NonNull TextView tvDes,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.rlRecharge = rlRecharge;
    this.tvBalance = tvBalance;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params built from its layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below; the parent is given here only for layout params and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeAdapterBinding bind(@NonNull View rootView) {
    int id;
    // rl_recharge, tv_balance, tv_des and tv_price are checked in that order; the first null ends
    // the search and is the one reported.
    missingId: {
      id = R.id.rl_recharge;
      RelativeLayout rlRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlRecharge == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, and a root of another type throws
      // ClassCastException.
      return new RechargeAdapterBinding((RelativeLayout) rootView, rlRecharge, tvBalance, tvDes,
          tvPrice);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
