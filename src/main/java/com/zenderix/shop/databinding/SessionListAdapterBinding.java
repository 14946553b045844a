/*
 * Inflates session_list_adapter, or wraps an existing view from it, and holds its RelativeLayout
 * root with seven children: a CircleImageView, two RelativeLayouts and four TextViews. Callers
 * obtain an instance only through inflate or bind, and bind fails fast on the first child it
 * cannot find.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SessionListAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so bind's lookup expects the view with id iv_icon to be that class.
   * A view of another class under this id fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final RelativeLayout rlMsgNum;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private SessionListAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull RelativeLayout rlMsgNum,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvMsg, @NonNull TextView tvMsgNum,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlMsgNum = rlMsgNum;
    this.rlUser = rlUser;
    this.tvMsg = tvMsg;
    this.tvMsgNum = tvMsgNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the view is neither attached nor given parent-derived
    // layout params. The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionListAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in id-name order, and reaching the constructor means every one
    // returned non-null. For example, a layout lacking rl_user and tv_time stops at rl_user, the
    // third lookup, and reports only that id, so fixing one missing id can reveal the next.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_msg_num;
      RelativeLayout rlMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgNum == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new SessionListAdapterBinding((RelativeLayout) rootView, ivIcon, rlMsgNum, rlUser,
          tvMsg, tvMsgNum, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
