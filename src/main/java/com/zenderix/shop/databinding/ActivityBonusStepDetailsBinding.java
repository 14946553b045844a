/*
 * Wraps the activity_bonus_step_details layout: a RelativeLayout root, one RelativeLayout and four
 * TextViews. inflate builds the view tree and hands it to bind, and bind finds each child by its
 * ID in declaration order, building the binding only once all five are present. A missing view
 * stops the search at once and raises NullPointerException carrying that view's resource name, so
 * a partly filled binding is never returned.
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
 * Holds the views of activity_bonus_step_details, each looked up once by ID in bind.
 */
public final class ActivityBonusStepDetailsBinding implements ViewBinding {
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
  public final TextView tvStep;

  private ActivityBonusStepDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvBalance, @NonNull TextView tvCreateTime,
      @NonNull TextView tvId, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvBalance = tvBalance;
    this.tvCreateTime = tvCreateTime;
    this.tvId = tvId;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusStepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusStepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the caller's flag is carried out by the addView below,
    // after the root has been given LayoutParams derived from the parent.
    View root = inflater.inflate(R.layout.activity_bonus_step_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusStepDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every lookup share one failure exit: break skips straight to the
    // throw, with id set to the view that is missing.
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

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new ActivityBonusStepDetailsBinding((RelativeLayout) rootView, rlBack, tvBalance,
          tvCreateTime, tvId, tvStep);
    }
    // For example, with tv_balance absent, rl_back is found, id becomes R.id.tv_balance, and
    // getResourceName turns it into a name of the form package:id/tv_balance for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
