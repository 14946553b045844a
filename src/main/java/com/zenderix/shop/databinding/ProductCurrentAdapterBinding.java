/*
 * Wraps the product_current_adapter layout, whose root is a RelativeLayout, and exposes five of
 * its children, one of them a RecyclerView. inflate creates the tree from
 * R.layout.product_current_adapter and hands it to bind, and bind either returns a binding with
 * every view present or throws naming the first absent id. The fields are final and filled once,
 * so a binding stays tied to the single view tree it was built from.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ProductCurrentAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Handed over as found; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recItem;

  @NonNull
  public final LinearLayout rlShop;

  @NonNull
  public final RelativeLayout rlTitleDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDes;

  private ProductCurrentAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recItem, @NonNull LinearLayout rlShop,
      @NonNull RelativeLayout rlTitleDes, @NonNull TextView tvTitle, @NonNull TextView tvTitleDes) {
    this.rootView = rootView;
    this.recItem = recItem;
    this.rlShop = rlShop;
    this.rlTitleDes = rlTitleDes;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCurrentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCurrentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation never attaches directly; the parent only supplies layout params, and addView below
    // runs only when attachToRoot is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.product_current_adapter, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCurrentAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rec_item;
      // The lookup searches beneath rootView, and its generic return is cast to RecyclerView on
      // assignment, so a view of another type under this id throws ClassCastException.
      RecyclerView recItem = ViewBindings.findChildViewById(rootView, id);
      if (recItem == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      LinearLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_title_des;
      RelativeLayout rlTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleDes == null) {
        break missingId;
      }

      // tv_title is an app-wide id that other layouts also use; since the search starts at this
      // root, only this layout's view is picked up.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_des;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a RelativeLayout.
      return new ProductCurrentAdapterBinding((RelativeLayout) rootView, recItem, rlShop,
          rlTitleDes, tvTitle, tvTitleDes);
    }
    // id holds the first unresolved lookup, for example rec_item when that is absent, because
    // checks run in the order written and stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
