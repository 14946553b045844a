/*
 * Binds the activity_user_friends tree to two typed fields, the RecyclerView and the back control,
 * both found beneath the root RelativeLayout. Each inflate call ends in bind, which looks up both
 * IDs in turn and either builds the binding or throws, naming the first ID that is absent.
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
 * Holds the views of activity_user_friends, the layout of UserFriendsActivity, each looked up once
 * by ID.
 */
public final class ActivityUserFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recFriends;

  @NonNull
  public final RelativeLayout rlBack;

  private ActivityUserFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recFriends, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.recFriends = recFriends;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling the inflater not to attach gives the root parent-derived layout
   * params. The manual addView then attaches it only on request, and that step needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityUserFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFriendsBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      // rec_friends is checked before rl_back, so if both are missing only rec_friends is
      // reported.
      id = R.id.rec_friends;
      RecyclerView recFriends = ViewBindings.findChildViewById(rootView, id);
      if (recFriends == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      return new ActivityUserFriendsBinding((RelativeLayout) rootView, recFriends, rlBack);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message, for example one ending in id/rl_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
