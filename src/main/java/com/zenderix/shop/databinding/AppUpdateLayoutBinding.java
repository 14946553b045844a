/*
 * Gives typed access to the three views of the app_update_layout layout: the rlCmd container, the
 * tvTitle text and viewShow. Both inflate overloads lead into bind, which finds each view under
 * the root by id. It then either builds the binding or throws, naming the first missing id.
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

public final class AppUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCmd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for view_show.
   */
  @NonNull
  public final View viewShow;

  private AppUpdateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlCmd,
      @NonNull TextView tvTitle, @NonNull View viewShow) {
    this.rootView = rootView;
    this.rlCmd = rlCmd;
    this.tvTitle = tvTitle;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done by hand below so that the
    // returned root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.app_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_cmd;
      RelativeLayout rlCmd = ViewBindings.findChildViewById(rootView, id);
      if (rlCmd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last required view. All three must be present, and a missing one ends the search at
      // that id.
      id = R.id.view_show;
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AppUpdateLayoutBinding((RelativeLayout) rootView, rlCmd, tvTitle, viewShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
