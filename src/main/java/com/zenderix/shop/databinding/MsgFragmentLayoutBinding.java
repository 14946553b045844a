/*
 * Binds the msg_fragment_layout layout: a RelativeLayout root with three ImageViews, a
 * RecyclerView, six RelativeLayout groups and three TextViews. The inflate overloads create the
 * tree and pass the root to bind. bind resolves the thirteen children in a fixed order and builds
 * the instance through the private constructor, so each public field refers to one view for the
 * life of the binding. If any child is absent, bind throws a NullPointerException naming the first
 * id it failed to find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class MsgFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the fragment's tree, returned by getRoot so the whole layout can be handed to whatever
   * displays it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFriendsIcon;

  @NonNull
  public final ImageView ivGsMsg;

  @NonNull
  public final ImageView ivPyMsg;

  /**
   * The one list view in the layout; this binding only locates it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recMsg;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlFriendsApply;

  @NonNull
  public final RelativeLayout rlFriendsList;

  @NonNull
  public final RelativeLayout rlGs;

  @NonNull
  public final RelativeLayout rlMsgNum;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvPyMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor with thirteen child parameters, seven of them sharing the types
   * RelativeLayout or TextView. The order must match the call in bind, because swapped arguments
   * of the same type still compile.
   */
  private MsgFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFriendsIcon, @NonNull ImageView ivGsMsg, @NonNull ImageView ivPyMsg,
      @NonNull RecyclerView recMsg, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlFriendsApply, @NonNull RelativeLayout rlFriendsList,
      @NonNull RelativeLayout rlGs, @NonNull RelativeLayout rlMsgNum,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvMsgNum, @NonNull TextView tvPyMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFriendsIcon = ivFriendsIcon;
    this.ivGsMsg = ivGsMsg;
    this.ivPyMsg = ivPyMsg;
    this.recMsg = recMsg;
    this.rlAdd = rlAdd;
    this.rlFriendsApply = rlFriendsApply;
    this.rlFriendsList = rlFriendsList;
    this.rlGs = rlGs;
    this.rlMsgNum = rlMsgNum;
    this.rlTitle = rlTitle;
    this.tvMsgNum = tvMsgNum;
    this.tvPyMsg = tvPyMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attachment is done by addView below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.msg_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFragmentLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The thirteen lookups run in field order and stop at the first null. If rec_msg and tv_title
    // were both absent, id would be R.id.rec_msg at the break, and tv_title would not be checked.
    missingId: {
      id = R.id.iv_friends_icon;
      ImageView ivFriendsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendsIcon == null) {
        break missingId;
      }

      id = R.id.iv_gs_msg;
      ImageView ivGsMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivGsMsg == null) {
        break missingId;
      }

      id = R.id.iv_py_msg;
      ImageView ivPyMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivPyMsg == null) {
        break missingId;
      }

      // Typed as the androidx RecyclerView, so the layout must declare that class under rec_msg
      // for the returned view to match.
      id = R.id.rec_msg;
      RecyclerView recMsg = ViewBindings.findChildViewById(rootView, id);
      if (recMsg == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_friends_apply;
      RelativeLayout rlFriendsApply = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendsApply == null) {
        break missingId;
      }

      id = R.id.rl_friends_list;
      RelativeLayout rlFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendsList == null) {
        break missingId;
      }

      id = R.id.rl_gs;
      RelativeLayout rlGs = ViewBindings.findChildViewById(rootView, id);
      if (rlGs == null) {
        break missingId;
      }

      id = R.id.rl_msg_num;
      RelativeLayout rlMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgNum == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_py_msg;
      TextView tvPyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPyMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen children were found; the root must be a RelativeLayout for
      // this cast.
      return new MsgFragmentLayoutBinding((RelativeLayout) rootView, ivFriendsIcon, ivGsMsg,
          ivPyMsg, recMsg, rlAdd, rlFriendsApply, rlFriendsList, rlGs, rlMsgNum, rlTitle, tvMsgNum,
          tvPyMsg, tvTitle);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
