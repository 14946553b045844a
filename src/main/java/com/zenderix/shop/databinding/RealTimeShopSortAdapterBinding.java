/*
 * Binds the real_time_shop_sort_adapter layout: inflate creates the view tree, and bind resolves
 * its progress bar and two text views into final fields, failing fast if any of them is absent.
 * The binding keeps nothing beyond these references and the root.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class RealTimeShopSortAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbShow;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private RealTimeShopSortAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbShow, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pbShow = pbShow;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeShopSortAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeShopSortAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.real_time_shop_sort_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimeShopSortAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the error path with id still
    // set to the view that was not found, for example R.id.tv_num when pb_show exists but tv_num
    // does not.
    missingId: {
      id = R.id.pb_show;
      ProgressBar pbShow = ViewBindings.findChildViewById(rootView, id);
      if (pbShow == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed, otherwise
      // ClassCastException is thrown.
      return new RealTimeShopSortAdapterBinding((RelativeLayout) rootView, pbShow, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
