/*
 * Gives typed access to the views of the activity_pay_set layout, so an activity can reach them
 * without doing its own id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called directly on a tree that is already inflated. It looks up eight
 * child views by id and passes them to the private constructor. getRoot returns the outer
 * RelativeLayout for use as the content view.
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

public final class ActivityPaySetBinding implements ViewBinding {
  /**
   * This is the outer view of the layout, kept private and handed out only through getRoot as
   * ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayFlag;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlForgetPwd;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUpdatePwd;

  @NonNull
  public final RelativeLayout rlUpgradePay;

  @NonNull
  public final TextView tvTitle;

  private ActivityPaySetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPayFlag,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlForgetPwd,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlUpdatePwd, @NonNull RelativeLayout rlUpgradePay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPayFlag = ivPayFlag;
    this.rlBack = rlBack;
    this.rlForgetPwd = rlForgetPwd;
    this.rlHead = rlHead;
    this.rlTitle = rlTitle;
    this.rlUpdatePwd = rlUpdatePwd;
    this.rlUpgradePay = rlUpgradePay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySetBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching here, so the caller must place getRoot into a hierarchy
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the parent only supplies layout params for the root; whether
    // the root is added to the parent is decided by the check below.
    View root = inflater.inflate(R.layout.activity_pay_set, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and the first null breaks out of the block, so only the
    // earliest missing view is named even when several are absent.
    missingId: {
      id = R.id.iv_pay_flag;
      ImageView ivPayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPayFlag == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_forget_pwd;
      RelativeLayout rlForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlForgetPwd == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_update_pwd;
      RelativeLayout rlUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatePwd == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_pay;
      RelativeLayout rlUpgradePay = ViewBindings.findChildViewById(rootView, id);
      if (rlUpgradePay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type makes bind
      // throw ClassCastException at this point.
      return new ActivityPaySetBinding((RelativeLayout) rootView, ivPayFlag, rlBack, rlForgetPwd,
          rlHead, rlTitle, rlUpdatePwd, rlUpgradePay, tvTitle);
    }
    // The report reads e.g. "Missing required view with ID: com.zenderix.shop:id/rl_head".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a holder with an unset view
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
