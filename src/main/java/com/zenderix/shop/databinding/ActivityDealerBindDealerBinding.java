/*
 * Binds the activity_dealer_bind_dealer layout to three typed fields: a RecyclerView, a
 * RelativeLayout back area and a SmartRefreshLayout. Both inflate overloads lead to bind. bind
 * looks up each required ID under the root in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first ID it did not find.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderix.shop.R;

/**
 * Holds the views of activity_dealer_bind_dealer, each looked up once by ID in bind.
 */
public final class ActivityDealerBindDealerBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root view to RelativeLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recDealer;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SmartRefreshLayout srShow;

  private ActivityDealerBindDealerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recDealer, @NonNull RelativeLayout rlBack,
      @NonNull SmartRefreshLayout srShow) {
    this.rootView = rootView;
    this.recDealer = recDealer;
    this.rlBack = rlBack;
    this.srShow = srShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerBindDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerBindDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it
    // without adding the view. Whether to attach is decided just below.
    View root = inflater.inflate(R.layout.activity_dealer_bind_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerBindDealerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it holding the first missing ID in the
    // listed order.
    missingId: {
      id = R.id.rec_dealer;
      RecyclerView recDealer = ViewBindings.findChildViewById(rootView, id);
      if (recDealer == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      return new ActivityDealerBindDealerBinding((RelativeLayout) rootView, recDealer, rlBack,
          srShow);
    }
    // getResourceName turns the number into a name such as package:id/sr_show, which the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
