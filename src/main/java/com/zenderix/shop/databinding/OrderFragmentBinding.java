/*
 * Binds the order_fragment layout, a RelativeLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds the view tree and hands it to bind. bind finds both children
 * by id and builds the object only if both exist; otherwise it throws a NullPointerException
 * naming the first missing one.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class OrderFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recOrder;

  @NonNull
  public final SmartRefreshLayout srShow;

  private OrderFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recOrder,
      @NonNull SmartRefreshLayout srShow) {
    this.rootView = rootView;
    this.recOrder = recOrder;
    this.srShow = srShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root matching layout params. The explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    // rec_order is checked before sr_show, so if both are missing the message names rec_order.
    missingId: {
      id = R.id.rec_order;
      RecyclerView recOrder = ViewBindings.findChildViewById(rootView, id);
      if (recOrder == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new OrderFragmentBinding((RelativeLayout) rootView, recOrder, srShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
