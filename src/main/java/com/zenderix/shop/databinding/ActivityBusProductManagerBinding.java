/*
 * Binds the views of the activity_bus_product_manager layout, a list, a refresh container and
 * three RelativeLayout title-bar parts, to typed final fields. inflate builds the layout and
 * delegates to bind, which looks up the five children in order and constructs the binding only if
 * every one is found. A missing view ends binding with an exception naming the first id that
 * failed.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBusProductManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held under the name recRoduct, matching the rec_roduct id that bind looks up, so a rename must
   * change both the layout id and this field.
   */
  @NonNull
  public final RecyclerView recRoduct;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final SmartRefreshLayout srShow;

  private ActivityBusProductManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recRoduct, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlUpload, @NonNull SmartRefreshLayout srShow) {
    this.rootView = rootView;
    this.recRoduct = recRoduct;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rlUpload = rlUpload;
    this.srShow = srShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusProductManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusProductManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment is done by hand below so binding
    // behaves the same either way.
    View root = inflater.inflate(R.layout.activity_bus_product_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusProductManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the constructor to the throw, with id holding the failing lookup. If
    // rl_title and rl_upload were both absent, id is still R.id.rl_title at the break, so only
    // rl_title is reported.
    missingId: {
      id = R.id.rec_roduct;
      RecyclerView recRoduct = ViewBindings.findChildViewById(rootView, id);
      if (recRoduct == null) {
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

      id = R.id.rl_upload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityBusProductManagerBinding((RelativeLayout) rootView, recRoduct, rlBack,
          rlTitle, rlUpload, srShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
