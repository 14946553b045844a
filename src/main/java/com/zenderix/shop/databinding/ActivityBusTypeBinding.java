/*
 * Binds the four required child views of the activity_bus_type layout, a RecyclerView, two
 * RelativeLayouts and a TextView, to final fields on an object whose root is a RelativeLayout.
 * Each inflate overload inflates and passes the root to bind, which checks each id in order, then
 * constructs the binding or throws naming the first missing id.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ActivityBusTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recType;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityBusTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recType, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recType = recType;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs;
    // attaching is done by addView just below.
    View root = inflater.inflate(R.layout.activity_bus_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in the order rec_type, rl_back, rl_title, tv_title; if rl_back and tv_title
   * are both missing, the exception names rl_back.
   */
  @NonNull
  public static ActivityBusTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.rec_type;
      RecyclerView recType = ViewBindings.findChildViewById(rootView, id);
      if (recType == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all four children were found, so a wrong
      // root type throws ClassCastException here.
      return new ActivityBusTypeBinding((RelativeLayout) rootView, recType, rlBack, rlTitle,
          tvTitle);
    }
    // Names the id whose lookup failed, for example "com.zenderix.shop:id/rec_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
