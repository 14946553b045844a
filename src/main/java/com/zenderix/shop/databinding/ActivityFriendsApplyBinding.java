/*
 * Binds the activity_friends_apply layout to a RecyclerView and a back area. inflate creates the
 * view tree and hands it to bind, which looks up rec_apply and then rl_back under the root. bind
 * either builds the binding or throws a NullPointerException naming whichever view was missing
 * first.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_friends_apply, each looked up once by ID in bind.
 */
public final class ActivityFriendsApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recApply;

  @NonNull
  public final RelativeLayout rlBack;

  private ActivityFriendsApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recApply, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.recApply = recApply;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater only takes layout params from parent; the following addView
    // handles attachment.
    View root = inflater.inflate(R.layout.activity_friends_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If both views are absent, only rec_apply is reported, since its lookup runs first and breaks
    // out.
    missingId: {
      id = R.id.rec_apply;
      RecyclerView recApply = ViewBindings.findChildViewById(rootView, id);
      if (recApply == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type fails here rather than at the ID
      // checks.
      return new ActivityFriendsApplyBinding((RelativeLayout) rootView, recApply, rlBack);
    }
    // getResourceName maps the ID back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
