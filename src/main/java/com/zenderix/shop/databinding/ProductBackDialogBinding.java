/*
 * Binds the six required child views of product_back_dialog to typed fields, with a LinearLayout
 * as the root instead of the RelativeLayout the other bindings here use. inflate builds the tree
 * and passes its root to bind. bind constructs the binding only when every id is found, and
 * otherwise throws a NullPointerException naming the first missing one.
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

public final class ProductBackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the et_info view to an EditText variable, so a view of another class under that
   * id throws ClassCastException.
   */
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

  private ProductBackDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etInfo,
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

  /**
   * Returns the root as LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.product_back_dialog, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBackDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this fixed order and stop at the first null. A layout missing both iv_back
      // and tv_title reports only iv_back.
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

      // Runs only after all six children are found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ProductBackDialogBinding((LinearLayout) rootView, etInfo, ivBack, rlBack, rlCmd,
          rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
