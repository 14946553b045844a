/*
 * Turns the activity_product_type layout into typed references to recProductType and rlBack. Both
 * inflate overloads end in bind, and bind either returns a binding with both views set or throws
 * before any instance exists.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_product_type, the layout of ProductTypeActivity, each looked up once
 * by ID.
 */
public final class ActivityProductTypeBinding implements ViewBinding {
  /**
   * Root view of the layout; getRoot returns it, and it is the view that the two lookups search
   * beneath.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recProductType;

  @NonNull
  public final RelativeLayout rlBack;

  private ActivityProductTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recProductType, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.recProductType = recProductType;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false lets the root get layout params suited
    // to that parent. The call still returns the layout's own root, which bind needs to search and
    // cast.
    View root = inflater.inflate(R.layout.activity_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductTypeBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    // rec_product_type is checked before rl_back, so with both absent the message names
    // rec_product_type.
    missingId: {
      id = R.id.rec_product_type;
      RecyclerView recProductType = ViewBindings.findChildViewById(rootView, id);
      if (recProductType == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      return new ActivityProductTypeBinding((RelativeLayout) rootView, recProductType, rlBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
