/*
 * Wraps the product_list_pw layout, a LinearLayout root holding two required RelativeLayout
 * children, rl_asc and rl_desc. inflate builds the tree and passes it to bind, which returns a
 * binding only when both children are found and otherwise throws naming the missing id.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ProductListPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.rl_asc and typed as RelativeLayout, so a view of another class under that id
   * fails the lookup's assignment.
   */
  @NonNull
  public final RelativeLayout rlAsc;

  @NonNull
  public final RelativeLayout rlDesc;

  private ProductListPwBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAsc,
      @NonNull RelativeLayout rlDesc) {
    this.rootView = rootView;
    this.rlAsc = rlAsc;
    this.rlDesc = rlDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching and calls addView only when attachToRoot is true, so the binding
    // always wraps the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.product_list_pw, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListPwBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_asc;
      RelativeLayout rlAsc = ViewBindings.findChildViewById(rootView, id);
      if (rlAsc == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold.
      return new ProductListPwBinding((LinearLayout) rootView, rlAsc, rlDesc);
    }
    // id is R.id.rl_asc when that view is absent, and R.id.rl_desc only when rl_asc was found but
    // rl_desc was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
