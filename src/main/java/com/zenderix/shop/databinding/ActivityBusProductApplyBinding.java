/*
 * Binds the views of the activity_bus_product_apply layout to typed final fields so callers reach
 * them without repeated lookups. An instance comes either from inflate, which builds the layout
 * and hands its root to bind, or from bind on a view tree the caller already holds. bind resolves
 * all six child views before constructing the object, so a returned instance never holds a null
 * view.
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

public final class ActivityBusProductApplyBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts it to RelativeLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoBk;

  @NonNull
  public final RecyclerView recProduct;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvTitle;

  private ActivityBusProductApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoBk, @NonNull RecyclerView recProduct, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout srShow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoBk = ivNoBk;
    this.recProduct = recProduct;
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
  public static ActivityBusProductApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root stands alone until the caller
    // places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusProductApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are resolved against
    // it; attaching is always done by hand below, so binding runs the same way whether or not the
    // root is attached.
    View root = inflater.inflate(R.layout.activity_bus_product_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusProductApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id still holding the lookup that came back null. If rl_back and sr_show were both
    // absent, the break happens at rl_back and only that name is reported.
    missingId: {
      id = R.id.iv_no_bk;
      ImageView ivNoBk = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBk == null) {
        break missingId;
      }

      id = R.id.rec_product;
      RecyclerView recProduct = ViewBindings.findChildViewById(rootView, id);
      if (recProduct == null) {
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

      return new ActivityBusProductApplyBinding((RelativeLayout) rootView, ivNoBk, recProduct,
          rlBack, rlTitle, srShow, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
