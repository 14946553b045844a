/*
 * Turns the activity_product_sort layout into typed references to three RecyclerViews (recLive,
 * recOneSort and recTwoSort) plus rlBack. inflate builds the tree and passes its root to bind.
 * bind looks the four views up under that root and either returns a binding holding all of them or
 * throws NullPointerException naming the first one absent.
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

/**
 * Holds the views of activity_product_sort, the layout of ProductSortActivity, each looked up once
 * by ID.
 */
public final class ActivityProductSortBinding implements ViewBinding {
  /**
   * Kept as the RelativeLayout cast from bind's argument; getRoot returns this same object, not a
   * copy or a wrapper.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recLive;

  @NonNull
  public final RecyclerView recOneSort;

  @NonNull
  public final RecyclerView recTwoSort;

  @NonNull
  public final RelativeLayout rlBack;

  private ActivityProductSortBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recLive, @NonNull RecyclerView recOneSort,
      @NonNull RecyclerView recTwoSort, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.recLive = recLive;
    this.recOneSort = recOneSort;
    this.recTwoSort = recTwoSort;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSortBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    // Order is rec_live, rec_one_sort, rec_two_sort, rl_back; a layout missing both rec_two_sort
    // and rl_back fails on rec_two_sort.
    missingId: {
      id = R.id.rec_live;
      // findChildViewById returns the match already typed, so a view with this ID that is not a
      // RecyclerView throws ClassCastException here instead of giving a null result.
      RecyclerView recLive = ViewBindings.findChildViewById(rootView, id);
      if (recLive == null) {
        break missingId;
      }

      id = R.id.rec_one_sort;
      RecyclerView recOneSort = ViewBindings.findChildViewById(rootView, id);
      if (recOneSort == null) {
        break missingId;
      }

      id = R.id.rec_two_sort;
      RecyclerView recTwoSort = ViewBindings.findChildViewById(rootView, id);
      if (recTwoSort == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root passed to bind is not a
      // RelativeLayout.
      return new ActivityProductSortBinding((RelativeLayout) rootView, recLive, recOneSort,
          recTwoSort, rlBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
