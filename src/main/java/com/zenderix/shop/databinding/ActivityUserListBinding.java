/*
 * Binds activity_user_list, whose typed fields cover an ImageView, the RecyclerView, two
 * RelativeLayout controls and a SmartRefreshLayout. The inflate overloads create the tree and pass
 * its root to bind. bind finds each view by ID in alphabetical order of ID name and builds the
 * binding only when all five are present. Otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_user_list, the layout of UserListActivity, each looked up once by
 * ID.
 */
public final class ActivityUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoBk;

  @NonNull
  public final RecyclerView recUser;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSelect;

  /**
   * Declared as the library class SmartRefreshLayout, so the view with id sr_show must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  private ActivityUserListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoBk,
      @NonNull RecyclerView recUser, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSelect, @NonNull SmartRefreshLayout srShow) {
    this.rootView = rootView;
    this.ivNoBk = ivNoBk;
    this.recUser = recUser;
    this.rlBack = rlBack;
    this.rlSelect = rlSelect;
    this.srShow = srShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes from the XML are dropped. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      id = R.id.iv_no_bk;
      ImageView ivNoBk = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBk == null) {
        break missingId;
      }

      id = R.id.rec_user;
      RecyclerView recUser = ViewBindings.findChildViewById(rootView, id);
      if (recUser == null) {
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

      // sr_show is looked up last, so a missing refresh layout is reported only after the four
      // earlier IDs were found.
      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      return new ActivityUserListBinding((RelativeLayout) rootView, ivNoBk, recUser, rlBack,
          rlSelect, srShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
