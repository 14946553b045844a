/*
 * Wraps the product_img_adapter layout, whose RelativeLayout root must contain one MyImageView,
 * and builds the binding only after that view is found.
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
import com.zenderix.shop.utils.MyImageView;

public final class ProductImgAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's MyImageView, so the layout's iv_icon element must be that class rather
   * than a plain ImageView.
   */
  @NonNull
  public final MyImageView ivIcon;

  private ProductImgAdapterBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching; the parent only shapes layout params unless attachToRoot asks
    // for addView below.
    View root = inflater.inflate(R.layout.product_img_adapter, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImgAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The generic lookup result is cast to MyImageView on assignment, so a plain ImageView with
      // this id throws ClassCastException instead of the missing-view error.
      MyImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to hold.
      return new ProductImgAdapterBinding((RelativeLayout) rootView, ivIcon);
    }
    // id can only be R.id.iv_icon here, since it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
