/*
 * Binds the net_dialog_layout layout, a RelativeLayout root holding one AVLoadingIndicatorView.
 * inflate creates the tree and optionally attaches it; bind finds the indicator by id and wraps
 * both views in an instance. If the indicator is absent, bind throws a NullPointerException naming
 * net_dialog_load.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class NetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's single child reference, the loading animation from the AVLoadingIndicatorView
   * library.
   */
  @NonNull
  public final AVLoadingIndicatorView netDialogLoad;

  private NetDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView netDialogLoad) {
    this.rootView = rootView;
    this.netDialogLoad = netDialogLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.net_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing it is reported by its id.
    int id;
    // With just one lookup, the break can only fire for net_dialog_load, which leaves id at that
    // value for the message.
    missingId: {
      id = R.id.net_dialog_load;
      AVLoadingIndicatorView netDialogLoad = ViewBindings.findChildViewById(rootView, id);
      if (netDialogLoad == null) {
        break missingId;
      }

      // Reached once the indicator is found; the root must be a RelativeLayout for the cast to
      // succeed.
      return new NetDialogLayoutBinding((RelativeLayout) rootView, netDialogLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
