/*
 * Wraps the activity_luck2 layout: a RelativeLayout root, an ImageView, a RotateView and a
 * RelativeLayout child. Each inflate overload inflates the layout and passes its root to bind.
 * Bind finds the three views by ID and either builds the binding or throws naming the first one
 * not found.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.zenderix.shop.luck.RotateView;

/**
 * Holds the views of activity_luck2, each looked up once by ID in bind.
 */
public final class ActivityLuck2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStart;

  /**
   * Found under ID luck_view and typed as RotateView; a view with that ID of another class fails
   * in bind with ClassCastException.
   */
  @NonNull
  public final RotateView luckView;

  @NonNull
  public final RelativeLayout rlBack;

  private ActivityLuck2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStart,
      @NonNull RotateView luckView, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.luckView = luckView;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuck2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; layout_ attributes on the root that need a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding the root happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_luck2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuck2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three lookups in this order; the first null stops the block with id holding that ID. For
    // example, if luck_view is missing, ivStart is dropped and the message names luck_view.
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.luck_view;
      RotateView luckView = ViewBindings.findChildViewById(rootView, id);
      if (luckView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Needs the root passed to bind to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityLuck2Binding((RelativeLayout) rootView, ivStart, luckView, rlBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
