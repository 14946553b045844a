/*
 * Wraps the activity_user_address_manager layout, holding its add button, address list and back
 * row. inflate creates the view tree and passes it to bind. bind looks up all three IDs and either
 * returns an instance with every field non-null or throws, naming the first missing ID.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_user_address_manager, the layout of UserAddressManagerActivity, each
 * looked up once by ID.
 */
public final class ActivityUserAddressManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView recAddress;

  @NonNull
  public final RelativeLayout rlBack;

  private ActivityUserAddressManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAdd, @NonNull RecyclerView recAddress, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.recAddress = recAddress;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_address_manager, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddressManagerBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      // Lookups run in constructor order; if both rec_address and rl_back are missing, the
      // exception names rec_address.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rec_address;
      RecyclerView recAddress = ViewBindings.findChildViewById(rootView, id);
      if (recAddress == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed, so a different
      // root type fails here with ClassCastException.
      return new ActivityUserAddressManagerBinding((RelativeLayout) rootView, btnAdd, recAddress,
          rlBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
