/*
 * Gives typed access to the views of the activity_coll_code layout: image views, a list, several
 * rows and text labels, plus one view kept as a plain View. Both inflate overloads build the tree
 * and pass its root to bind, which finds the 14 children by id one after another and hands them to
 * the private constructor. Binding stops at the first id it cannot find, throwing a
 * NullPointerException that names that id, and the root must be a RelativeLayout for the final
 * cast to succeed.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ActivityCollCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivShow3;

  @NonNull
  public final LinearLayout llBonusDetails;

  /**
   * The list view; the binding only holds it, so its layout manager and adapter still need to be
   * set before it shows any rows.
   */
  @NonNull
  public final RecyclerView recBonus;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottomTitle;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlQb;

  @NonNull
  public final RelativeLayout rlRightDes;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any kind of view carrying view_show satisfies bind; only View methods
   * are available without a cast.
   */
  @NonNull
  public final View viewShow;

  /**
   * The ImageView, RelativeLayout and TextView parameters come in runs of the same type, so the
   * positional call in bind is the only thing tying each field to its id.
   */
  private ActivityCollCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivShow3, @NonNull LinearLayout llBonusDetails,
      @NonNull RecyclerView recBonus, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottomTitle, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlQb, @NonNull RelativeLayout rlRightDes,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvName, @NonNull TextView tvRightDes,
      @NonNull TextView tvTitle, @NonNull View viewShow) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivShow3 = ivShow3;
    this.llBonusDetails = llBonusDetails;
    this.recBonus = recBonus;
    this.rlBack = rlBack;
    this.rlBottomTitle = rlBottomTitle;
    this.rlCode = rlCode;
    this.rlQb = rlQb;
    this.rlRightDes = rlRightDes;
    this.rlTitle = rlTitle;
    this.tvName = tvName;
    this.tvRightDes = tvRightDes;
    this.tvTitle = tvTitle;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is responsible for placing
    // getRoot() in the window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root so bind can search it;
    // attaching happens just below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coll_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this block, skipping the return, so falling through
    // means id names the missing view; for instance, if iv_code and iv_show3 exist but
    // ll_bonus_details does not, id is R.id.ll_bonus_details and the later 11 lookups are skipped.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_show3;
      ImageView ivShow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShow3 == null) {
        break missingId;
      }

      id = R.id.ll_bonus_details;
      LinearLayout llBonusDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBonusDetails == null) {
        break missingId;
      }

      id = R.id.rec_bonus;
      RecyclerView recBonus = ViewBindings.findChildViewById(rootView, id);
      if (recBonus == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom_title;
      RelativeLayout rlBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTitle == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_qb;
      RelativeLayout rlQb = ViewBindings.findChildViewById(rootView, id);
      if (rlQb == null) {
        break missingId;
      }

      id = R.id.rl_right_des;
      RelativeLayout rlRightDes = ViewBindings.findChildViewById(rootView, id);
      if (rlRightDes == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_des;
      TextView tvRightDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_show;
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // Order here matches the constructor's parameters; changing one list without the other can
      // still compile when adjacent types agree.
      return new ActivityCollCodeBinding((RelativeLayout) rootView, ivCode, ivShow3, llBonusDetails,
          recBonus, rlBack, rlBottomTitle, rlCode, rlQb, rlRightDes, rlTitle, tvName, tvRightDes,
          tvTitle, viewShow);
    }
    // Resolves the recorded id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
