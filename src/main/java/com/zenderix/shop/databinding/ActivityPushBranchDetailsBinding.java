/*
 * Turns the activity_push_branch_details layout into typed references to rlBack and four
 * TextViews: tvBalance, tvCreateTime, tvId and tvUserPhone. inflate builds the tree and hands its
 * root to bind. bind finds the five views beneath that root in a fixed order and either returns a
 * binding with all of them or throws NullPointerException for the first one absent.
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

/**
 * Holds the views of activity_push_branch_details, the layout of PushBranchDetailsActivity, each
 * looked up once by ID.
 */
public final class ActivityPushBranchDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private; bind calls it only after all five lookups have returned non-null, passing the views
   * in the same order as the parameters.
   */
  private ActivityPushBranchDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvBalance, @NonNull TextView tvCreateTime,
      @NonNull TextView tvId, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvBalance = tvBalance;
    this.tvCreateTime = tvCreateTime;
    this.tvId = tvId;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the returned root is detached
    // and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_branch_details, parent, false);
    // An attachToParent of true with a null parent ends in a NullPointerException from addView, so
    // a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBranchDetailsBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    // Lookups run rl_back, tv_balance, tv_create_time, tv_id, tv_user_phone; a layout lacking both
    // tv_id and tv_user_phone is reported as missing tv_id.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      return new ActivityPushBranchDetailsBinding((RelativeLayout) rootView, rlBack, tvBalance,
          tvCreateTime, tvId, tvUserPhone);
    }
    // The resource name has the form package:id/tv_id, naming the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
