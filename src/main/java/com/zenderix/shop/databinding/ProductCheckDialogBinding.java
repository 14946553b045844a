/*
 * Wraps the inflated product_check_dialog layout, whose root is a LinearLayout, and gives callers
 * typed, non-null references to six of its child views. Callers either call inflate, which builds
 * the view tree from R.layout.product_check_dialog and passes it to bind, or call bind on a tree
 * they already hold. bind resolves every child id before creating the object, so any instance that
 * exists holds a complete set of views; if one is missing it throws instead.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ProductCheckDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCmd;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each view is non-null.
   */
  private ProductCheckDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etInfo,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCmd,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlCmd = rlCmd;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root's own layout_ attributes give it no
    // layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned binding
    // wraps the inflated root rather than the parent; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.product_check_dialog, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCheckDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_cmd;
      RelativeLayout rlCmd = ViewBindings.findChildViewById(rootView, id);
      if (rlCmd == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ProductCheckDialogBinding((LinearLayout) rootView, etInfo, ivBack, rlBack, rlCmd,
          rlTitle, tvTitle);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null; if
    // both et_info and tv_title were absent, et_info is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
