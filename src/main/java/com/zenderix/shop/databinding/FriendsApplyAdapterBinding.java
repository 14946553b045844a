/*
 * Turns the friends_apply_adapter layout into typed view references. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up five children by id, casts the root to
 * RelativeLayout and stores everything in final fields. Callers then read the public fields or
 * getRoot, and nothing is reassigned after construction. When a child is absent, bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class FriendsApplyAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApplyAgree;

  @NonNull
  public final Button btnApplyRefuse;

  @NonNull
  public final ImageView ivFriendsIcon;

  @NonNull
  public final RelativeLayout rlFriends;

  @NonNull
  public final TextView tvApplyName;

  /**
   * Private so instances come only from bind, which passes a value here only after every lookup
   * has succeeded.
   */
  private FriendsApplyAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApplyAgree, @NonNull Button btnApplyRefuse,
      @NonNull ImageView ivFriendsIcon, @NonNull RelativeLayout rlFriends,
      @NonNull TextView tvApplyName) {
    this.rootView = rootView;
    this.btnApplyAgree = btnApplyAgree;
    this.btnApplyRefuse = btnApplyRefuse;
    this.ivFriendsIcon = ivFriendsIcon;
    this.rlFriends = rlFriends;
    this.tvApplyName = tvApplyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsApplyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsApplyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater build the root's layout params
    // for parent without adding it. The addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.friends_apply_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsApplyAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each break skips the return and lands on the error path with id still holding the id just
    // tried. For example, if btn_apply_agree is found and btn_apply_refuse is not, the message
    // names btn_apply_refuse.
    missingId: {
      id = R.id.btn_apply_agree;
      Button btnApplyAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyAgree == null) {
        break missingId;
      }

      id = R.id.btn_apply_refuse;
      Button btnApplyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyRefuse == null) {
        break missingId;
      }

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

      id = R.id.tv_apply_name;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast requires the layout's root to be
      // a RelativeLayout, otherwise a ClassCastException is thrown.
      return new FriendsApplyAdapterBinding((RelativeLayout) rootView, btnApplyAgree,
          btnApplyRefuse, ivFriendsIcon, rlFriends, tvApplyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
