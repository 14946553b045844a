/*
 * Wraps the inflated activity_step_ranking layout: its root RelativeLayout plus six required
 * descendants, namely a RecyclerView, two RelativeLayouts, a SmartRefreshLayout and two TextViews.
 * inflate creates the tree and hands it to bind. bind resolves each ID in alphabetical order and
 * builds the binding through the private constructor, or throws naming the first absent ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStepRankingBinding implements ViewBinding {
  /**
   * Root passed into bind and cast to RelativeLayout; getRoot returns this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These public fields are set only by the constructor from bind's non-null lookups and are
   * final, so callers may use them without null checks.
   */
  @NonNull
  public final RecyclerView recRanking;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBk;

  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityStepRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recRanking, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBk, @NonNull SmartRefreshLayout srShow, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recRanking = recRanking;
    this.rlBack = rlBack;
    this.rlBk = rlBk;
    this.srShow = srShow;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root keeps no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent, if given, only supplies layout parameters and bind gets
    // the layout's root.
    View root = inflater.inflate(R.layout.activity_step_ranking, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepRankingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is updated before every lookup so that the exception below reports the ID whose lookup
    // failed.
    missingId: {
      id = R.id.rec_ranking;
      RecyclerView recRanking = ViewBindings.findChildViewById(rootView, id);
      if (recRanking == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // rl_bk sorts between rl_back and sr_show, which fixes its place in the check order and so
      // which ID is reported when several are absent.
      id = R.id.rl_bk;
      RelativeLayout rlBk = ViewBindings.findChildViewById(rootView, id);
      if (rlBk == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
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

      // Runs only if all six views were found; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new ActivityStepRankingBinding((RelativeLayout) rootView, recRanking, rlBack, rlBk,
          srShow, tvTime, tvTitle);
    }
    // Converts the failing numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
