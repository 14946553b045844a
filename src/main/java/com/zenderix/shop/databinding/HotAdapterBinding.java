/*
 * Wraps the hot_adapter layout: inflate builds the tree and bind resolves four children (one
 * ImageView, three TextViews) under a RelativeLayout root. Each instance holds fixed references
 * for the caller to fill, and bind fails fast with a NullPointerException naming the first missing
 * id.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class HotAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHotIcon;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotPos;

  @NonNull
  public final TextView tvHotTitle;

  private HotAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHotIcon,
      @NonNull TextView tvHot, @NonNull TextView tvHotPos, @NonNull TextView tvHotTitle) {
    this.rootView = rootView;
    this.ivHotIcon = ivHotIcon;
    this.tvHot = tvHot;
    this.tvHotPos = tvHotPos;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the returned root is detached and has no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView rather than by the inflater; parent must
    // then be non-null or addView fails.
    View root = inflater.inflate(R.layout.hot_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The lookups run in a fixed order, iv_hot_icon then tv_hot, tv_hot_pos and tv_hot_title. If
    // tv_hot_pos and tv_hot_title were both absent, only tv_hot_pos would be reported.
    missingId: {
      id = R.id.iv_hot_icon;
      ImageView ivHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHotIcon == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_pos;
      TextView tvHotPos = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPos == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      // Only reachable after all four children were found; rootView must be a RelativeLayout for
      // the cast to succeed.
      return new HotAdapterBinding((RelativeLayout) rootView, ivHotIcon, tvHot, tvHotPos,
          tvHotTitle);
    }
    // id is the last value assigned before the break, so getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
