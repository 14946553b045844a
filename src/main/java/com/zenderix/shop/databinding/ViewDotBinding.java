/*
 * Builds a typed holder for the view_dot layout, which has a single required child, v_dot. inflate
 * loads the layout, optionally attaches it, and passes the root to bind. bind either builds the
 * holder or throws with the missing id's resource name.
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

public final class ViewDotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vDot;

  private ViewDotBinding(@NonNull RelativeLayout rootView, @NonNull View vDot) {
    this.rootView = rootView;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. The root is added to it by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDotBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed, and the id is checked directly.
    // vDot is typed as a plain View, so any view class under v_dot is accepted.
    View vDot = ViewBindings.findChildViewById(rootView, R.id.v_dot);
    if (vDot == null) {
      String missingId = rootView.getResources().getResourceName(R.id.v_dot);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a RelativeLayout, the type getRoot returns.
    return new ViewDotBinding((RelativeLayout) rootView, vDot);
  }
}
