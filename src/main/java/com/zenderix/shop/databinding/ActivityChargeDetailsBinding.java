/*
 * Gives typed access to the views of the activity_charge_details layout, among them a
 * SmartRefreshLayout from an external library and a RecyclerView. inflate produces the layout's
 * root and passes it to bind. bind looks up seven ids under that root in a fixed order and builds
 * the binding only if all are present; otherwise it throws with the name of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChargeDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoBk;

  @NonNull
  public final RecyclerView recCharge;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Stored as found; no refresh listener or setting is applied to this SmartRefreshLayout here.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming every view exists, so no field is null.
   */
  private ActivityChargeDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoBk,
      @NonNull RecyclerView recCharge, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSelect, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout srShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoBk = ivNoBk;
    this.recCharge = recCharge;
    this.rlBack = rlBack;
    this.rlSelect = rlSelect;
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
  public static ActivityChargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, while a non-null parent still shapes
    // its layout params. attachToParent set to true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_charge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Exits at the first null lookup with id still set to that lookup. For example, if rl_select
    // is missing, every earlier id was found, the exception names rl_select, and rl_title onward
    // are never searched.
    missingId: {
      id = R.id.iv_no_bk;
      ImageView ivNoBk = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBk == null) {
        break missingId;
      }

      id = R.id.rec_charge;
      RecyclerView recCharge = ViewBindings.findChildViewById(rootView, id);
      if (recCharge == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sr_show;
      // A view with the sr_show id that is not a SmartRefreshLayout fails here with
      // ClassCastException instead of reaching the null check.
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityChargeDetailsBinding((RelativeLayout) rootView, ivNoBk, recCharge, rlBack,
          rlSelect, rlTitle, srShow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
