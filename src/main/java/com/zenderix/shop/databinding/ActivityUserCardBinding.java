/*
 * Wraps the activity_user_card layout, holding its card list, add row and back row. inflate
 * creates the views and always ends in bind. bind finds all three IDs under the root and builds
 * the instance, or throws on the first ID it cannot find. An instance therefore never has a null
 * field.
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
 * Holds the views of activity_user_card, the layout of UserCardActivity, each looked up once by
 * ID.
 */
public final class ActivityUserCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recCard;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlBack;

  private ActivityUserCardBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recCard,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.recCard = recCard;
    this.rlAdd = rlAdd;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCardBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      // Checked first, so when rec_card is missing the exception names it even if the other two
      // are missing as well.
      id = R.id.rec_card;
      RecyclerView recCard = ViewBindings.findChildViewById(rootView, id);
      if (recCard == null) {
        break missingId;
      }

      id = R.id.rl_add;
      // The found view is assigned to a RelativeLayout variable, so the element with ID rl_add
      // must be a RelativeLayout or a subclass; a different type throws ClassCastException here.
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      return new ActivityUserCardBinding((RelativeLayout) rootView, recCard, rlAdd, rlBack);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
