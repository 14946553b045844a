/*
 * Wraps the activity_shop_bus layout and exposes rlBack, an XTabLayout tabShow and a ViewPager
 * vpShow, next to the RelativeLayout root. Both inflate overloads pass the inflated tree to bind.
 * bind resolves rl_back, tab_show and vp_show in sequence and returns a binding only if all three
 * are found. The first one missing triggers a NullPointerException with its resource name.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenderix.shop.R;
import com.androidkun.xtablayout.XTabLayout;

/**
 * Holds the views of activity_shop_bus, the layout of ShopBusActivity, each looked up once by ID.
 */
public final class ActivityShopBusBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind; getRoot hands back this instance every time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final XTabLayout tabShow;

  @NonNull
  public final ViewPager vpShow;

  private ActivityShopBusBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBack,
      @NonNull XTabLayout tabShow, @NonNull ViewPager vpShow) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tabShow = tabShow;
    this.vpShow = vpShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the layout is inflated detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the inflated root as the return value. The manual
    // attach below happens only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBusBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tab_show;
      // tabShow and vpShow are looked up independently. This class does not link them; any pairing
      // is left to the caller.
      XTabLayout tabShow = ViewBindings.findChildViewById(rootView, id);
      if (tabShow == null) {
        break missingId;
      }

      id = R.id.vp_show;
      ViewPager vpShow = ViewBindings.findChildViewById(rootView, id);
      if (vpShow == null) {
        break missingId;
      }

      return new ActivityShopBusBinding((RelativeLayout) rootView, rlBack, tabShow, vpShow);
    }
    // id still holds the lookup that failed; a missing vp_show, for example, reports a name ending
    // in id/vp_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
