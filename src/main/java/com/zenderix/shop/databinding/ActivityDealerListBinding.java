/*
 * Binds the activity_dealer_list layout: a phone EditText, a RecyclerView, back and search areas
 * and a SmartRefreshLayout. inflate creates the tree and bind resolves five IDs against it in
 * order. The first ID not found ends the search and is reported in a NullPointerException;
 * otherwise the private constructor stores the found views in public final fields.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderix.shop.R;

/**
 * Holds the views of activity_dealer_list, each looked up once by ID in bind.
 */
public final class ActivityDealerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView recShow;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SmartRefreshLayout srShow;

  private ActivityDealerListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull RecyclerView recShow, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSearch, @NonNull SmartRefreshLayout srShow) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.recShow = recShow;
    this.rlBack = rlBack;
    this.rlSearch = rlSearch;
    this.srShow = srShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dealer_list, parent, false);
    // A null parent combined with true here fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out with id naming the
    // view, which skips the constructor call.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rec_show;
      RecyclerView recShow = ViewBindings.findChildViewById(rootView, id);
      if (recShow == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field declarations; the root
      // is cast, so it must be a RelativeLayout.
      return new ActivityDealerListBinding((RelativeLayout) rootView, etPhone, recShow, rlBack,
          rlSearch, srShow);
    }
    // For example, a layout lacking rl_search yields the message Missing required view with ID:
    // followed by that ID's full name, package:id/rl_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
