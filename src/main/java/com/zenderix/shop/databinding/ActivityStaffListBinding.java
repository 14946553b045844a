/*
 * Gives typed access to the views of the activity_staff_list layout: an EditText, a RecyclerView,
 * a SmartRefreshLayout from the scwang refresh library, five RelativeLayout rows and a title
 * TextView. inflate builds the tree, and bind looks up the nine children by id in a fixed order.
 * bind builds the binding only when none is missing; otherwise it throws with the first missing
 * id's name. getRoot returns the RelativeLayout top view.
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

public final class ActivityStaffListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView recShow;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCmd;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Comes from a third-party library; bind treats it like the platform views, finding it by id and
   * typing it through the generic lookup.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvTitle;

  private ActivityStaffListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull RecyclerView recShow, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCmd,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSearchTitle,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout srShow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.recShow = recShow;
    this.rlBack = rlBack;
    this.rlCmd = rlCmd;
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
  public static ActivityStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is asked not to attach so it returns the new root, which bind needs. The parent
   * still supplies layout parameters. Attaching is done here, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_staff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a missing one can be named in the exception.
    int id;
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

      id = R.id.rl_cmd;
      RelativeLayout rlCmd = ViewBindings.findChildViewById(rootView, id);
      if (rlCmd == null) {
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
      // The lookup is generic, so the type comes from this declaration. If the view with sr_show
      // is of another class, the assignment fails with a ClassCastException rather than taking the
      // null branch.
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout.
      return new ActivityStaffListBinding((RelativeLayout) rootView, etPhone, recShow, rlBack,
          rlCmd, rlSearch, rlSearchTitle, rlTitle, srShow, tvTitle);
    }
    // Reached only through a break. For example, if rl_cmd is missing, et_phone, rec_show and
    // rl_back were already found, id holds R.id.rl_cmd, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
