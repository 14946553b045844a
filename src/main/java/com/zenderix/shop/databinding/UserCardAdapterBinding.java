/*
 * Builds a typed holder for the user_card_adapter layout. inflate loads the layout, attaches it to
 * the parent only when asked, and hands the root to bind. bind resolves five child views in a
 * fixed order and throws with the resource name of the first one it cannot find. getRoot returns
 * the bound root, which must be a RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class UserCardAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final CardView rlCard;

  @NonNull
  public final RelativeLayout rlCardIcon;

  @NonNull
  public final TextView tvCardCode;

  @NonNull
  public final TextView tvCardName;

  private UserCardAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCardIcon,
      @NonNull CardView rlCard, @NonNull RelativeLayout rlCardIcon, @NonNull TextView tvCardCode,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.ivCardIcon = ivCardIcon;
    this.rlCard = rlCard;
    this.rlCardIcon = rlCardIcon;
    this.tvCardCode = tvCardCode;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false only shapes the root's layout params. The actual
    // attaching is left to the addView call, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_card_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardAdapterBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The search order is iv_card_icon, rl_card, rl_card_icon, tv_card_code, tv_card_name, with id
    // updated before each lookup. If rl_card and tv_card_name are both absent, the error names
    // rl_card.
    missingId: {
      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.rl_card;
      // The generic lookup result is assigned as a CardView, so a view of another class under this
      // id throws ClassCastException here instead of reaching the error below.
      CardView rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_card_icon;
      RelativeLayout rlCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlCardIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_code;
      TextView tvCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCode == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout, matching the type that
      // getRoot declares.
      return new UserCardAdapterBinding((RelativeLayout) rootView, ivCardIcon, rlCard, rlCardIcon,
          tvCardCode, tvCardName);
    }
    // id still holds whichever lookup triggered the break, so the message names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
