/*
 * Binds the step_brance_adapter layout, giving its RelativeLayout root and three TextViews
 * (tv_balance, tv_des, tv_time) as non-null fields. Inflating always funnels into bind, so an
 * instance exists only once every child view has been found.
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

public final class StepBranceAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  private StepBranceAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBalance,
      @NonNull TextView tvDes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout params and left detached; the
   * caller adds it wherever it belongs.
   */
  @NonNull
  public static StepBranceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepBranceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than the parent. Attaching,
    // if asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.step_brance_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepBranceAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every search so that, after a break, it still holds the ID of the first
      // TextView not found.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new StepBranceAdapterBinding((RelativeLayout) rootView, tvBalance, tvDes, tvTime);
    }
    // getResourceName expands the int ID into its full package:type/entry name, so the exception
    // message shows a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
