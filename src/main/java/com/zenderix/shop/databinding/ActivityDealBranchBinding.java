/*
 * Binds the activity_deal_branch layout: a RelativeLayout root plus an ImageView, a RecyclerView,
 * two RelativeLayouts and a SmartRefreshLayout. inflate turns the layout into views and passes the
 * root to bind. bind resolves the five IDs in a fixed order and creates the binding only when
 * every one is found. Otherwise it throws a NullPointerException with the resource name of the
 * first absent ID.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderix.shop.R;

/**
 * Holds the views of activity_deal_branch, each looked up once by ID in bind.
 */
public final class ActivityDealBranchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoBk;

  @NonNull
  public final RecyclerView recBranch;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final SmartRefreshLayout srShow;

  private ActivityDealBranchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoBk,
      @NonNull RecyclerView recBranch, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSelect, @NonNull SmartRefreshLayout srShow) {
    this.rootView = rootView;
    this.ivNoBk = ivNoBk;
    this.recBranch = recBranch;
    this.rlBack = rlBack;
    this.rlSelect = rlSelect;
    this.srShow = srShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root passed to bind is the layout's own; a given parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_deal_branch, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealBranchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup jumps past the constructor call to the error path, carrying the failed ID in
    // id.
    missingId: {
      // id is updated before every search so a break always refers to the view just searched for.
      id = R.id.iv_no_bk;
      ImageView ivNoBk = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBk == null) {
        break missingId;
      }

      id = R.id.rec_branch;
      RecyclerView recBranch = ViewBindings.findChildViewById(rootView, id);
      if (recBranch == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      // All five views were found by this point. The cast requires the layout's top element to be
      // a RelativeLayout.
      return new ActivityDealBranchBinding((RelativeLayout) rootView, ivNoBk, recBranch, rlBack,
          rlSelect, srShow);
    }
    // Example: rl_select is missing. iv_no_bk, rec_branch and rl_back were found, sr_show is never
    // searched, and the name here ends in id/rl_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
