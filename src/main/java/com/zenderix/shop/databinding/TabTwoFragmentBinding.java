/*
 * Binds the tab_two_fragment layout, which exposes no child views, so the binding holds only its
 * RelativeLayout root and bind just checks for null and casts.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.shop.R;

public final class TabTwoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TabTwoFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.tab_two_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTwoFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard: a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabTwoFragmentBinding((RelativeLayout) rootView);
  }
}
