/*
 * Exposes recShop, rlBack and srShow from the activity_shop_bind_agent layout through final
 * fields, plus the RelativeLayout root. The inflate overloads create the tree, optionally attach
 * it to a parent, and pass it to bind. bind resolves rec_shop, rl_back and sr_show in that order
 * and returns a new binding when all three exist. If any is missing, it throws a
 * NullPointerException carrying that view's resource name.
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

/**
 * Holds the views of activity_shop_bind_agent, the layout of ShopBindAgentActivity, each looked up
 * once by ID.
 */
public final class ActivityShopBindAgentBinding implements ViewBinding {
  /**
   * Holds the cast result of the view given to bind, so a root of another type throws
   * ClassCastException instead of building a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recShop;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SmartRefreshLayout srShow;

  private ActivityShopBindAgentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recShop, @NonNull RelativeLayout rlBack,
      @NonNull SmartRefreshLayout srShow) {
    this.rootView = rootView;
    this.recShop = recShop;
    this.rlBack = rlBack;
    this.srShow = srShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBindAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is inflated without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBindAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot keeps the inflated view as the returned root. The manual
    // addView below then runs only when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_shop_bind_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBindAgentBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      id = R.id.rec_shop;
      RecyclerView recShop = ViewBindings.findChildViewById(rootView, id);
      if (recShop == null) {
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

      return new ActivityShopBindAgentBinding((RelativeLayout) rootView, recShop, rlBack, srShow);
    }
    // The failing ID is converted to its resource name; a missing rec_shop, for instance, reports
    // a name ending in id/rec_shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
