/*
 * Builds a typed holder for the vp_adapter layout, whose single required child is the ImageView
 * iv_icon. inflate loads the layout, attaches it only on request, and passes the root to bind.
 * bind finds the image view or throws naming its id. getRoot returns the RelativeLayout root.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class VpAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private VpAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it size the root through layout params without
    // adding it. The addView below performs the attach.
    View root = inflater.inflate(R.layout.vp_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpAdapterBinding bind(@NonNull View rootView) {
    // The generic lookup is assigned as an ImageView, so a view of another class under iv_icon
    // fails with ClassCastException.
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    if (ivIcon == null) {
      // The message gives the full resource name, for example com.zenderix.shop:id/iv_icon.
      String missingId = rootView.getResources().getResourceName(R.id.iv_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VpAdapterBinding((RelativeLayout) rootView, ivIcon);
  }
}
