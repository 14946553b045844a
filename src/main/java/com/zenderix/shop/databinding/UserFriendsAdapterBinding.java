/*
 * Builds a typed holder for the user_friends_adapter layout, exposing seven child views as public
 * final fields. inflate turns the layout resource into a view tree, adds it to the parent only
 * when attachToParent is true, and passes the root to bind. bind finds every required view by id
 * before calling the private constructor, so a holder never exists with a null field. If any view
 * is absent, bind throws NullPointerException naming the first missing id. getRoot returns the
 * RelativeLayout root that bind was given.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class UserFriendsAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFriendsIcon;

  @NonNull
  public final RelativeLayout rlFriends;

  @NonNull
  public final RelativeLayout rlFriendsLocal;

  @NonNull
  public final RelativeLayout rlMsgNum;

  @NonNull
  public final TextView tvFriendsLocal;

  @NonNull
  public final TextView tvFriendsName;

  @NonNull
  public final TextView tvMsgNum;

  private UserFriendsAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFriendsIcon, @NonNull RelativeLayout rlFriends,
      @NonNull RelativeLayout rlFriendsLocal, @NonNull RelativeLayout rlMsgNum,
      @NonNull TextView tvFriendsLocal, @NonNull TextView tvFriendsName,
      @NonNull TextView tvMsgNum) {
    this.rootView = rootView;
    this.ivFriendsIcon = ivFriendsIcon;
    this.rlFriends = rlFriends;
    this.rlFriendsLocal = rlFriendsLocal;
    this.rlMsgNum = rlMsgNum;
    this.tvFriendsLocal = tvFriendsLocal;
    this.tvFriendsName = tvFriendsName;
    this.tvMsgNum = tvMsgNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFriendsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFriendsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used here to build layout params. Attaching happens
    // separately below, so the returned root is always the layout's own view.
    View root = inflater.inflate(R.layout.user_friends_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFriendsAdapterBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in field order: iv_friends_icon, rl_friends, rl_friends_local, rl_msg_num,
    // tv_friends_local, tv_friends_name, tv_msg_num. id is overwritten before each lookup, so a
    // break carries the id that just failed.
    missingId: {
      id = R.id.iv_friends_icon;
      ImageView ivFriendsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendsIcon == null) {
        break missingId;
      }

      id = R.id.rl_friends;
      RelativeLayout rlFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlFriends == null) {
        break missingId;
      }

      id = R.id.rl_friends_local;
      RelativeLayout rlFriendsLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendsLocal == null) {
        break missingId;
      }

      id = R.id.rl_msg_num;
      RelativeLayout rlMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_friends_local;
      TextView tvFriendsLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsLocal == null) {
        break missingId;
      }

      id = R.id.tv_friends_name;
      TextView tvFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsName == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new UserFriendsAdapterBinding((RelativeLayout) rootView, ivFriendsIcon, rlFriends,
          rlFriendsLocal, rlMsgNum, tvFriendsLocal, tvFriendsName, tvMsgNum);
    }
    // For example, if rl_msg_num and tv_msg_num are both absent, the message names rl_msg_num
    // because it is checked first, giving com.zenderix.shop:id/rl_msg_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
