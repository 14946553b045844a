/*
 * Wraps the my_product_fragment layout, whose RelativeLayout root has no child references. inflate
 * builds and optionally attaches the tree, and bind only checks and casts the root before storing
 * it.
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

public final class MyProductFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MyProductFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only supplies layout params here; the addView below attaches it and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.my_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProductFragmentBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only failure checked is a null root, reported by parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a RelativeLayout; any other root type throws
    // ClassCastException.
    return new MyProductFragmentBinding((RelativeLayout) rootView);
  }
}
