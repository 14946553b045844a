/*
 * Binds the five required child views of policy_dialog_layout to typed fields. inflate builds the
 * tree, and bind looks up each id below its root. The binding is created only when none is
 * missing; otherwise a NullPointerException names the first absent id.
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

public final class PolicyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlCmd;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class with the id view_show.
   */
  @NonNull
  public final View viewShow;

  private PolicyDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlCmd,
      @NonNull TextView tvConnect, @NonNull TextView tvTitle, @NonNull View viewShow) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlCmd = rlCmd;
    this.tvConnect = tvConnect;
    this.tvTitle = tvTitle;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; parent, when given, only
    // decides the type of layout parameters.
    View root = inflater.inflate(R.layout.policy_dialog_layout, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The search order is fixed and stops at the first null. If rl_cmd and view_show were both
      // absent, the message would name rl_cmd.
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_cmd;
      RelativeLayout rlCmd = ViewBindings.findChildViewById(rootView, id);
      if (rlCmd == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // All five lookups have succeeded here; a root that is not a RelativeLayout still throws
      // ClassCastException at this cast.
      return new PolicyDialogLayoutBinding((RelativeLayout) rootView, rlCancel, rlCmd, tvConnect,
          tvTitle, viewShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
