/*
 * Gives typed access to the views of the activity_clerk_list layout. Both inflate overloads build
 * the view tree and hand its root to bind, which finds every required child by id and passes them
 * to the private constructor. A missing id stops binding with a NullPointerException that names
 * it, and a root that is not a RelativeLayout fails the cast in bind.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityClerkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView recClerk;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; the view carrying sr_show must
   * be of this type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvTitle;

  private ActivityClerkListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull RecyclerView recClerk, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSearchTitle,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout srShow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.recClerk = recClerk;
    this.rlBack = rlBack;
    this.rlSearch = rlSearch;
    this.rlSearchTitle = rlSearchTitle;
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
  public static ActivityClerkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClerkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs,
    // and attaching is then done by hand; attachToParent true needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_clerk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClerkListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so code after it runs
    // only when id holds an id that was not found; e.g. if et_phone is found but rec_clerk is not,
    // id is R.id.rec_clerk and no later id is checked.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rec_clerk;
      RecyclerView recClerk = ViewBindings.findChildViewById(rootView, id);
      if (recClerk == null) {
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

      id = R.id.rl_search_title;
      RelativeLayout rlSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchTitle == null) {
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

      return new ActivityClerkListBinding((RelativeLayout) rootView, etPhone, recClerk, rlBack,
          rlSearch, rlSearchTitle, rlTitle, srShow, tvTitle);
    }
    // Turns the number into its full package:type/entry resource name so the crash message reads
    // as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
