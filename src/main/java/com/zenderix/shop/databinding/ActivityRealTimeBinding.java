/*
 * Turns the activity_real_time layout into typed references to nine views: two RecyclerViews, two
 * RelativeLayouts, a TickerView and three TextViews. inflate builds the tree and passes its root
 * to bind. bind looks the nine IDs up beneath that root in a fixed order and builds an instance
 * only when every one is found; otherwise it throws NullPointerException for the first one absent.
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
import com.robinhood.ticker.TickerView;

/**
 * Holds the views of activity_real_time, the layout of RealTimeActivity, each looked up once by
 * ID.
 */
public final class ActivityRealTimeBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recLocalSort;

  @NonNull
  public final RecyclerView recShopSort;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final TickerView tickerShow;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after all nine lookups have returned non-null views.
   */
  private ActivityRealTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recLocalSort, @NonNull RecyclerView recShopSort,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlLocal,
      @NonNull TickerView tickerShow, @NonNull TextView tvLocal, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recLocalSort = recLocalSort;
    this.recShopSort = recShopSort;
    this.rlBack = rlBack;
    this.rlLocal = rlLocal;
    this.tickerShow = tickerShow;
    this.tvLocal = tvLocal;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without layout params derived from
    // a container, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the layout's own root even when a
    // parent is given. With true it would be the parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_real_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    // Order runs rec_local_sort, rec_shop_sort, rl_back, rl_local, ticker_show, tv_local, tv_time,
    // tv_title; with rl_local and tv_time both absent, only rl_local is named.
    missingId: {
      id = R.id.rec_local_sort;
      RecyclerView recLocalSort = ViewBindings.findChildViewById(rootView, id);
      if (recLocalSort == null) {
        break missingId;
      }

      id = R.id.rec_shop_sort;
      RecyclerView recShopSort = ViewBindings.findChildViewById(rootView, id);
      if (recShopSort == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_local;
      RelativeLayout rlLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlLocal == null) {
        break missingId;
      }

      id = R.id.ticker_show;
      // A view with ID ticker_show that is not a TickerView throws ClassCastException on this
      // assignment instead of reaching the null check.
      TickerView tickerShow = ViewBindings.findChildViewById(rootView, id);
      if (tickerShow == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRealTimeBinding((RelativeLayout) rootView, recLocalSort, recShopSort,
          rlBack, rlLocal, tickerShow, tvLocal, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
