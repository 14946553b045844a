/*
 * Binds the activity_add_friend layout to eight typed view fields plus its RelativeLayout root.
 * The inflate overloads build the layout and pass its root to bind. bind looks up cv_head, rl_add,
 * rl_back, rl_info, rl_ly, rl_title, tv_ly and tv_name in that order and returns an instance only
 * if all eight are found. The first missing view stops the lookups and is reported in a
 * NullPointerException.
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

public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cvHead;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvName;

  private ActivityAddFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cvHead, @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlLy, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvLy, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvHead = cvHead;
    this.rlAdd = rlAdd;
    this.rlBack = rlBack;
    this.rlInfo = rlInfo;
    this.rlLy = rlLy;
    this.rlTitle = rlTitle;
    this.tvLy = tvLy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the root to parent only when asked; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so after a break id names the missing view.
      // For example, if rl_info is absent, id equals R.id.rl_info and rl_ly onward are never
      // searched.
      id = R.id.cv_head;
      CircleImageView cvHead = ViewBindings.findChildViewById(rootView, id);
      if (cvHead == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_ly;
      RelativeLayout rlLy = ViewBindings.findChildViewById(rootView, id);
      if (rlLy == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ly;
      TextView tvLy = ViewBindings.findChildViewById(rootView, id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a RelativeLayout, or
      // ClassCastException is thrown.
      return new ActivityAddFriendBinding((RelativeLayout) rootView, cvHead, rlAdd, rlBack, rlInfo,
          rlLy, rlTitle, tvLy, tvName);
    }
    // For example, a missing tv_name would be reported as com.zenderix.shop:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
