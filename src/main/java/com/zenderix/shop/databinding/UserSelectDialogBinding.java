/*
 * Builds a typed holder for the user_select_dialog layout. inflate loads the layout, attaches it
 * only on request, and hands the root to bind. bind resolves four child views in a fixed order,
 * including a RecyclerView and two RelativeLayouts, then builds the holder or throws naming the
 * first absent id. getRoot returns the bound root, which must be a RelativeLayout.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class UserSelectDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlCmd;

  private UserSelectDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recTitle, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlCmd) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recTitle = recTitle;
    this.rlCancel = rlCancel;
    this.rlCmd = rlCmd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only as the layout-params source here. Attaching is left to the addView
    // call below, so the root is added at most once.
    View root = inflater.inflate(R.layout.user_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSelectDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Order is ll_bottom, rec_title, rl_cancel, rl_cmd, and id is updated before each lookup. A
    // break therefore leaves id naming the first view that could not be found.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rec_title;
      // The result is assigned as a RecyclerView, so a view of another class under rec_title
      // throws ClassCastException rather than the missing-view error.
      RecyclerView recTitle = ViewBindings.findChildViewById(rootView, id);
      if (recTitle == null) {
        break missingId;
      }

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

      return new UserSelectDialogBinding((RelativeLayout) rootView, llBottom, recTitle, rlCancel,
          rlCmd);
    }
    // For example, if rl_cancel alone is absent, the message ends in
    // com.zenderix.shop:id/rl_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
