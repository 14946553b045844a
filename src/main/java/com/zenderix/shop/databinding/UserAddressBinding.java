/*
 * Builds a typed holder for the user_address layout. The inflate methods load the layout and pass
 * its root to bind. bind looks up six child views by id, then either builds the holder or throws
 * an error naming the first id it could not find. The one-argument inflate delegates with no
 * parent and no attach. Callers read the public view fields directly, and getRoot returns the same
 * root that bind received, so that root must be a RelativeLayout or the cast in bind fails.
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

public final class UserAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private UserAddressBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlUpdate, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.rlAddress = rlAddress;
    this.rlUpdate = rlUpdate;
    this.tvAddress = tvAddress;
    this.tvAddressDetails = tvAddressDetails;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. This lets the parent supply layout params
    // for the root, while the explicit addView below does the attaching. The View returned is
    // therefore always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id holding
    // the view that was absent. Checks run in field order, from rl_address to tv_phone, and only
    // the first missing view is reported.
    missingId: {
      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new UserAddressBinding((RelativeLayout) rootView, rlAddress, rlUpdate, tvAddress,
          tvAddressDetails, tvName, tvPhone);
    }
    // getResourceName returns the package:type/entry form. For example, if only tv_phone is
    // absent, the message ends in com.zenderix.shop:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
