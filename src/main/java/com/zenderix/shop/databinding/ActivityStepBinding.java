/*
 * Wraps the inflated activity_step layout and holds its root RelativeLayout plus fourteen required
 * descendants: two ImageViews, a RecyclerView, five RelativeLayouts, a SmartRefreshLayout and five
 * TextViews. inflate creates the view tree and passes it to bind, and bind is the only route to
 * the private constructor. bind checks each ID in alphabetical order and stops at the first absent
 * view with a NullPointerException carrying that view's resource name. A binding therefore exists
 * only when every field was found, and callers reach the views through the public fields and the
 * root through getRoot.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStepBinding implements ViewBinding {
  /**
   * Root handed to bind, held as RelativeLayout because bind casts it so; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is assigned once in the constructor from bind's successful lookups, so
   * none is null on a built binding.
   */
  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivStepCj;

  @NonNull
  public final RecyclerView recRanking;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final RelativeLayout rlStepCj;

  @NonNull
  public final RelativeLayout rlStepTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvAllStep;

  @NonNull
  public final TextView tvAllStepDes;

  @NonNull
  public final TextView tvCurrentStep;

  @NonNull
  public final TextView tvCurrentStepDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind. The parameters follow the same alphabetical ID
   * order as the lookups.
   */
  private ActivityStepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStep,
      @NonNull ImageView ivStepCj, @NonNull RecyclerView recRanking,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlStep,
      @NonNull RelativeLayout rlStepCj, @NonNull RelativeLayout rlStepTitle,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout srShow,
      @NonNull TextView tvAllStep, @NonNull TextView tvAllStepDes, @NonNull TextView tvCurrentStep,
      @NonNull TextView tvCurrentStepDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.ivStepCj = ivStepCj;
    this.recRanking = recRanking;
    this.rlBack = rlBack;
    this.rlStep = rlStep;
    this.rlStepCj = rlStepCj;
    this.rlStepTitle = rlStepTitle;
    this.rlTitle = rlTitle;
    this.srShow = srShow;
    this.tvAllStep = tvAllStep;
    this.tvAllStepDes = tvAllStepDes;
    this.tvCurrentStep = tvCurrentStep;
    this.tvCurrentStepDes = tvCurrentStepDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root view rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_step, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation; this line requires parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception. id still holds the ID of the lookup that returned null.
    missingId: {
      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      // Checked after iv_step because of the alphabetical order, so if both image views were
      // absent the message would name iv_step.
      id = R.id.iv_step_cj;
      ImageView ivStepCj = ViewBindings.findChildViewById(rootView, id);
      if (ivStepCj == null) {
        break missingId;
      }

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

      id = R.id.rl_step;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.rl_step_cj;
      RelativeLayout rlStepCj = ViewBindings.findChildViewById(rootView, id);
      if (rlStepCj == null) {
        break missingId;
      }

      id = R.id.rl_step_title;
      RelativeLayout rlStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlStepTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      id = R.id.tv_all_step;
      TextView tvAllStep = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStep == null) {
        break missingId;
      }

      id = R.id.tv_all_step_des;
      TextView tvAllStepDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStepDes == null) {
        break missingId;
      }

      id = R.id.tv_current_step;
      TextView tvCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStep == null) {
        break missingId;
      }

      id = R.id.tv_current_step_des;
      TextView tvCurrentStepDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStepDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast assumes the layout root is
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityStepBinding((RelativeLayout) rootView, ivStep, ivStepCj, recRanking,
          rlBack, rlStep, rlStepCj, rlStepTitle, rlTitle, srShow, tvAllStep, tvAllStepDes,
          tvCurrentStep, tvCurrentStepDes, tvTitle);
    }
    // Builds the message from the resource name of the failing ID, e.g. a package:id/tv_title form
    // when tv_title was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
