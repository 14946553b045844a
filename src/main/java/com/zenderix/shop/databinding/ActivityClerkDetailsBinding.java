/*
 * Binds the activity_clerk_details layout: a RelativeLayout root holding one EditText, four
 * RelativeLayouts and five TextViews. Views come from inflate, which inflates the layout and then
 * calls bind, or from an existing tree passed straight to bind. bind finds each of the ten IDs in
 * turn. It builds the binding only if none is missing; otherwise it stops at the first gap and
 * throws a NullPointerException with that ID's resource name. getRoot hands back the root that
 * bind was given.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_clerk_details, each looked up once by ID in bind.
 */
public final class ActivityClerkDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null by construction: bind finds this view and every other child view before the
   * constructor is called.
   */
  @NonNull
  public final EditText etTransfer;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBonusDetails;

  @NonNull
  public final RelativeLayout rlBranch;

  @NonNull
  public final RelativeLayout rlChargeDetails;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityClerkDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etTransfer, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBonusDetails, @NonNull RelativeLayout rlBranch,
      @NonNull RelativeLayout rlChargeDetails, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSex,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etTransfer = etTransfer;
    this.rlBack = rlBack;
    this.rlBonusDetails = rlBonusDetails;
    this.rlBranch = rlBranch;
    this.rlChargeDetails = rlChargeDetails;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClerkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root is returned unattached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClerkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root handed to bind is therefore the
    // layout's own root and not the parent, while a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_clerk_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClerkDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup result leaves this block early, with id still set to the ID that failed.
    missingId: {
      // Setting id before each search lets the error path name exactly the view that could not be
      // found.
      id = R.id.et_transfer;
      EditText etTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etTransfer == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bonus_details;
      RelativeLayout rlBonusDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlBonusDetails == null) {
        break missingId;
      }

      id = R.id.rl_branch;
      RelativeLayout rlBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlBranch == null) {
        break missingId;
      }

      id = R.id.rl_charge_details;
      RelativeLayout rlChargeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlChargeDetails == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten views exist. Casting rootView requires the layout's top element
      // to be a RelativeLayout, or a ClassCastException follows.
      return new ActivityClerkDetailsBinding((RelativeLayout) rootView, etTransfer, rlBack,
          rlBonusDetails, rlBranch, rlChargeDetails, tvAddress, tvName, tvPhone, tvSex, tvTime);
    }
    // Example: tv_phone is missing. et_transfer through tv_name were already found, tv_sex and
    // tv_time are never searched, and the resource name here ends in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports one ID only, the first gap in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
