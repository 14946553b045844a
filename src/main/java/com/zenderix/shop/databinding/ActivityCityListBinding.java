/*
 * Wraps the city list screen layout, whose root must be a RelativeLayout, and exposes no child
 * views, only the root through getRoot. inflate builds the tree and passes it to bind, which
 * checks for null and casts.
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

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityCityListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the layout's own root is returned. parent is used only for
    // layout parameters and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is what rejects a null root, naming
    // it in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout causes ClassCastException here.
    return new ActivityCityListBinding((RelativeLayout) rootView);
  }
}
