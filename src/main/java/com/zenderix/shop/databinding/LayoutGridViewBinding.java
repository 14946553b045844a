/*
 * Wraps the layout_grid_view layout, whose root is itself a GridView with no child references.
 * inflate builds and optionally attaches it, and bind only checks and casts that root.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.shop.R;

public final class LayoutGridViewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private LayoutGridViewBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the addView below attaches it
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridViewBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is the root itself, rejected by name when null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a GridView, or this cast throws ClassCastException.
    return new LayoutGridViewBinding((GridView) rootView);
  }
}
