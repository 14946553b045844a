/*
 * Binds the activity_bus_bond_details layout. inflate builds it from its layout resource and hands
 * the root to bind, which requires five child views: a RecyclerView, two RelativeLayouts, a
 * SmartRefreshLayout and a TextView. bind stops with an exception at the first one absent.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBusBondDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recBond;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the smartrefresh library's SmartRefreshLayout, so the sr_show view must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvTitle;

  private ActivityBusBondDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recBond, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout srShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recBond = recBond;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.srShow = srShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusBondDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusBondDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. Attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bus_bond_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusBondDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so a tree missing several of these ids reports rec_bond before the others.
      id = R.id.rec_bond;
      RecyclerView recBond = ViewBindings.findChildViewById(rootView, id);
      if (recBond == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element itself must be a
      // RelativeLayout.
      return new ActivityBusBondDetailsBinding((RelativeLayout) rootView, recBond, rlBack, rlTitle,
          srShow, tvTitle);
    }
    // id holds whichever lookup broke out, and its resource name goes into the exception message.
    // For example, it is R.id.sr_show when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
