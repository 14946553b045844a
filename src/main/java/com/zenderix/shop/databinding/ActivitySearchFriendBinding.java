/*
 * Turns the activity_search_friend layout into typed references to six views: btnSearch, the
 * etSearchPhone input, ivFriendsIcon, two RelativeLayouts and tvFriendsName. inflate builds the
 * tree and hands its root to bind. bind finds each ID beneath that root and returns a binding only
 * when all six exist, throwing NullPointerException for the first one absent.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_search_friend, the layout of SearchFriendActivity, each looked up
 * once by ID.
 */
public final class ActivitySearchFriendBinding implements ViewBinding {
  /**
   * Root held as RelativeLayout because bind casts its argument to that type; getRoot returns this
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearchPhone;

  @NonNull
  public final ImageView ivFriendsIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFriends;

  @NonNull
  public final TextView tvFriendsName;

  /**
   * Private; bind invokes it only after every lookup has succeeded, passing the views in lookup
   * order.
   */
  private ActivitySearchFriendBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etSearchPhone, @NonNull ImageView ivFriendsIcon,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlFriends,
      @NonNull TextView tvFriendsName) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearchPhone = etSearchPhone;
    this.ivFriendsIcon = ivFriendsIcon;
    this.rlBack = rlBack;
    this.rlFriends = rlFriends;
    this.tvFriendsName = tvFriendsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching. The caller owns placing getRoot(), and the
    // root's layout_ attributes have no container to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_friend, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    // Checked as btn_search, et_search_phone, iv_friends_icon, rl_back, rl_friends,
    // tv_friends_name; a layout lacking both iv_friends_icon and rl_friends is reported as missing
    // iv_friends_icon.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search_phone;
      EditText etSearchPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPhone == null) {
        break missingId;
      }

      id = R.id.iv_friends_icon;
      ImageView ivFriendsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendsIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_friends;
      RelativeLayout rlFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlFriends == null) {
        break missingId;
      }

      id = R.id.tv_friends_name;
      TextView tvFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivitySearchFriendBinding((RelativeLayout) rootView, btnSearch, etSearchPhone,
          ivFriendsIcon, rlBack, rlFriends, tvFriendsName);
    }
    // getResourceName returns the full form package:id/rl_friends for the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
