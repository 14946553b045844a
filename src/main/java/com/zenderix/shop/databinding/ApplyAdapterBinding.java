/*
 * Binds typed fields to the views of the apply_adapter layout: two buttons, an icon image, the
 * rlApply container, and name and phone text views. inflate turns the layout into views and passes
 * its root to bind. bind looks up the six children by id, in the order of the constructor's
 * parameters, and returns a binding holding all of them. If one is missing, it throws for the
 * first. The field references never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ApplyAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both buttons are exposed directly; any click listener has to be set on these fields by the
   * caller, since nothing here wires behaviour.
   */
  @NonNull
  public final Button btnApplyReject;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ApplyAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApplyReject, @NonNull Button btnSelect, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlApply, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnApplyReject = btnApplyReject;
    this.btnSelect = btnSelect;
    this.ivIcon = ivIcon;
    this.rlApply = rlApply;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent and unattached, so the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static ApplyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_adapter, parent, false);
    // A non-null parent is required when attachToParent is true. The root is added after inflating
    // so that bind receives the row's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If btn_apply_reject is absent, the block ends at once with id set to it, and none of the
      // later views are searched.
      id = R.id.btn_apply_reject;
      Button btnApplyReject = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyReject == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_apply;
      RelativeLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ApplyAdapterBinding((RelativeLayout) rootView, btnApplyReject, btnSelect, ivIcon,
          rlApply, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
