/*
 * Wraps the product_exit_layout tree, a RelativeLayout root with four required children, and
 * returns a binding only once all four have been found. inflate creates the tree and passes it to
 * bind; bind checks the ids in a fixed order and throws on the first one it cannot find. Callers
 * then reach the children through the public final fields instead of repeating view lookups.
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
 * 退出Layout
 */
public final class ProductExitLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlCmd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any kind of view carrying view_show satisfies the lookup.
   */
  @NonNull
  public final View viewShow;

  private ProductExitLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlCmd, @NonNull TextView tvTitle,
      @NonNull View viewShow) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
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
  public static ProductExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attachment is done separately through addView, so the binding always wraps the inflated
    // root; attachToRoot true with a null parent fails there.
    View root = inflater.inflate(R.layout.product_exit_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductExitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_show;
      // No cast beyond View, so this lookup fails only when the id is entirely absent below the
      // root.
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to hold.
      return new ProductExitLayoutBinding((RelativeLayout) rootView, rlCancel, rlCmd, tvTitle,
          viewShow);
    }
    // id names the first missing view in the order rl_cancel, rl_cmd, tv_title, view_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
