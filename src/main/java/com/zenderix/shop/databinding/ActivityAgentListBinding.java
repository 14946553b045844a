/*
 * Wraps an inflated agent-list layout, whose root is a RelativeLayout, in an object holding eight
 * typed child views, among them a RecyclerView and a SmartRefreshLayout. Both inflate overloads
 * funnel into bind, which resolves each child ID under the root and then returns a fully populated
 * object or throws.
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

public final class ActivityAgentListBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed RelativeLayout type; set only from the cast in bind.
   */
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
  public final RelativeLayout rlSearchTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * findChildViewById is generic, so the cast to SmartRefreshLayout happens at the assignment in
   * bind; a view of another type under sr_show throws ClassCastException there rather than
   * yielding null.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. Argument order must match the field order, and five parameters are
   * RelativeLayouts, so a swapped pair would still compile.
   */
  private ActivityAgentListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull RecyclerView recShow, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSearchTitle,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout srShow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.recShow = recShow;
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
  public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the inflater never attaches, leaving that
    // to addView.
    View root = inflater.inflate(R.layout.activity_agent_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed check leaves id at the ID just tried. For example, if rec_show is absent, the
    // et_phone lookup succeeds, the second check breaks out, and the message names rec_show.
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

      return new ActivityAgentListBinding((RelativeLayout) rootView, etPhone, recShow, rlBack,
          rlSearch, rlSearchTitle, rlTitle, srShow, tvTitle);
    }
    // Runs only after a break; the exception carries the resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
