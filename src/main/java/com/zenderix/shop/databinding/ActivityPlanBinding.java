/*
 * Binds the activity_plan layout. inflate builds the tree, and bind finds rl_back and then
 * rl_title by id. bind wraps them, together with the outer RelativeLayout that getRoot returns, in
 * an immutable holder, or throws for the first one it cannot find.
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

import com.zenderix.shop.R;

public final class ActivityPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityPlanBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params to the root, while the
    // addView below decides whether the root is attached.
    View root = inflater.inflate(R.layout.activity_plan, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // This needs a RelativeLayout root; with any other root type the cast throws
      // ClassCastException.
      return new ActivityPlanBinding((RelativeLayout) rootView, rlBack, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
