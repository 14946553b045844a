/*
 * Binds shop_fragment_layout to four public fields: two RelativeLayouts (rl_scan, rl_search), an
 * XTabLayout and a ViewPager. inflate builds the tree and passes its root to bind. bind finds each
 * ID in turn and throws, naming the ID, at the first one absent.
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
 * Holds the views of shop_fragment_layout, the layout of ShopFragment, each looked up once by ID.
 */
public final class ShopFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * An XTabLayout from the androidkun library. Nothing here connects it to vpShow; any pairing is
   * done by the code using the binding.
   */
  @NonNull
  public final XTabLayout tabShow;

  @NonNull
  public final ViewPager vpShow;

  /**
   * Only bind calls this, once every view has been found.
   */
  private ShopFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlScan, @NonNull RelativeLayout rlSearch, @NonNull XTabLayout tabShow,
      @NonNull ViewPager vpShow) {
    this.rootView = rootView;
    this.rlScan = rlScan;
    this.rlSearch = rlSearch;
    this.tabShow = tabShow;
    this.vpShow = vpShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root itself; the attach, when asked for,
    // is done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    // The order is rl_scan, rl_search, tab_show, vp_show, and break leaves the block at the first
    // failed lookup with id still set.
    missingId: {
      id = R.id.rl_scan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tab_show;
      XTabLayout tabShow = ViewBindings.findChildViewById(rootView, id);
      if (tabShow == null) {
        break missingId;
      }

      id = R.id.vp_show;
      ViewPager vpShow = ViewBindings.findChildViewById(rootView, id);
      if (vpShow == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws.
      return new ShopFragmentLayoutBinding((RelativeLayout) rootView, rlScan, rlSearch, tabShow,
          vpShow);
    }
    // Turns the numeric ID into its full resource name, e.g. "com.zenderix.shop:id/vp_show", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
