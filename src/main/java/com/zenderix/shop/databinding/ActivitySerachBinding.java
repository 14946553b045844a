/*
 * Inflates or wraps the activity_serach layout and exposes seven of its views as final fields next
 * to the RelativeLayout root: one EditText, two RecyclerViews, three RelativeLayouts and one
 * SmartRefreshLayout. Both inflate overloads end in bind. bind resolves the seven IDs in a fixed
 * order and builds the instance only when every view is found; otherwise it throws a
 * NullPointerException naming the first missing ID. No method reassigns a reference after the
 * private constructor sets it.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_serach, the layout of SearchActivity, each looked up once by ID.
 */
public final class ActivitySerachBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged. bind fills it by casting the view it receives, so a layout
   * whose root is not a RelativeLayout fails with ClassCastException once the lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recProduct;

  @NonNull
  public final RecyclerView recSearchHistory;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchClear;

  @NonNull
  public final SmartRefreshLayout srShow;

  private ActivitySerachBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView recProduct, @NonNull RecyclerView recSearchHistory,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSearchClear, @NonNull SmartRefreshLayout srShow) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recProduct = recProduct;
    this.recSearchHistory = recSearchHistory;
    this.rlBack = rlBack;
    this.rlSearch = rlSearch;
    this.rlSearchClear = rlSearchClear;
    this.srShow = srShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than the parent, which
    // is the view bind needs. Attaching is done by hand below, so passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_serach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerachBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      id = R.id.et_search;
      // Order only matters for errors. If both et_search and sr_show are absent, the block exits
      // here and only et_search is reported.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rec_product;
      RecyclerView recProduct = ViewBindings.findChildViewById(rootView, id);
      if (recProduct == null) {
        break missingId;
      }

      id = R.id.rec_search_history;
      RecyclerView recSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (recSearchHistory == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_clear;
      RelativeLayout rlSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchClear == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      return new ActivitySerachBinding((RelativeLayout) rootView, etSearch, recProduct,
          recSearchHistory, rlBack, rlSearch, rlSearchClear, srShow);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing rl_back gives
    // a message ending in id/rl_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
