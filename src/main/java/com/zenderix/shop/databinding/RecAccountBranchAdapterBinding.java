/*
 * Wraps the rec_account_branch_adapter layout so callers reach its container and six text views as
 * final fields. inflate builds the tree and hands the root to bind, which checks each required
 * child by id before the private constructor stores them. A missing child stops construction with
 * an exception naming it. Instances hold only view references and belong to the tree they were
 * built from.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class RecAccountBranchAdapterBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way callers reach the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBranch;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType2;

  private RecAccountBranchAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBranch, @NonNull TextView tvPrice, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.rlBranch = rlBranch;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecAccountBranchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecAccountBranchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.rec_account_branch_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecAccountBranchAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; when tv_state and tv_type2 are both absent, the exception names
    // tv_state, the first one checked.
    missingId: {
      id = R.id.rl_branch;
      RelativeLayout rlBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlBranch == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // seven children were found.
      return new RecAccountBranchAdapterBinding((RelativeLayout) rootView, rlBranch, tvPrice,
          tvState, tvTime, tvTitle, tvType, tvType2);
    }
    // getResourceName returns "package:type/entry", for example "com.zenderix.shop:id/tv_type2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
