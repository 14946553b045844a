/*
 * Wraps the activity_upgrade_bus layout and exposes twenty-two of its views next to the
 * RelativeLayout root: one Button, one CheckBox, eight EditTexts, seven ImageViews, four
 * RelativeLayouts and one TextView. The inflate overloads create the tree, optionally add it to a
 * parent, and delegate to bind. bind resolves all twenty-two IDs in a fixed order and calls the
 * private constructor only when every lookup succeeds. The first missing ID ends the sequence with
 * a NullPointerException, and no partial binding is ever returned. Each field is final and set
 * exactly once.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Holds the views of activity_upgrade_bus, the layout of UpgradeBusActivity, each looked up once
 * by ID.
 */
public final class ActivityUpgradeBusBinding implements ViewBinding {
  /**
   * getRoot returns this. It is a cast of the view passed to bind, so a root of another type
   * throws ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final CheckBox cbShow;

  /**
   * Eight EditText fields follow. Because they share a type, the compiler cannot catch two of them
   * being swapped between bind and the constructor.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBusType;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSosPhone;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final EditText etType;

  /**
   * Seven ImageView fields follow, carrying the same positional risk as the EditTexts.
   */
  @NonNull
  public final ImageView ivJob;

  @NonNull
  public final ImageView ivMt;

  @NonNull
  public final ImageView ivOneBack;

  @NonNull
  public final ImageView ivSfzBack;

  @NonNull
  public final ImageView ivSfzProve;

  @NonNull
  public final ImageView ivSn;

  @NonNull
  public final ImageView ivTwoBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBusType;

  @NonNull
  public final RelativeLayout rlOneImg;

  @NonNull
  public final RelativeLayout rlTwoImg;

  @NonNull
  public final TextView tvPolicy;

  /**
   * The twenty-two arguments are positional and mirror the lookup order in bind. Adding, removing
   * or reordering a view means updating the fields, this signature and the constructor call in
   * bind together, or same-typed views could swap silently.
   */
  private ActivityUpgradeBusBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpgrade,
      @NonNull CheckBox cbShow, @NonNull EditText etAddress, @NonNull EditText etBusType,
      @NonNull EditText etEndTime, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etSosPhone, @NonNull EditText etStartTime, @NonNull EditText etType,
      @NonNull ImageView ivJob, @NonNull ImageView ivMt, @NonNull ImageView ivOneBack,
      @NonNull ImageView ivSfzBack, @NonNull ImageView ivSfzProve, @NonNull ImageView ivSn,
      @NonNull ImageView ivTwoBack, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBusType, @NonNull RelativeLayout rlOneImg,
      @NonNull RelativeLayout rlTwoImg, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.cbShow = cbShow;
    this.etAddress = etAddress;
    this.etBusType = etBusType;
    this.etEndTime = etEndTime;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSosPhone = etSosPhone;
    this.etStartTime = etStartTime;
    this.etType = etType;
    this.ivJob = ivJob;
    this.ivMt = ivMt;
    this.ivOneBack = ivOneBack;
    this.ivSfzBack = ivSfzBack;
    this.ivSfzProve = ivSfzProve;
    this.ivSn = ivSn;
    this.ivTwoBack = ivTwoBack;
    this.rlBack = rlBack;
    this.rlBusType = rlBusType;
    this.rlOneImg = rlOneImg;
    this.rlTwoImg = rlTwoImg;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root that bind needs. The
    // addView below runs only for a true attachToParent and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBusBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      // Lookups run in field order. If iv_mt and rl_two_img are both absent, the sequence stops at
      // iv_mt, the twelfth check, and only that ID is reported.
      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cb_show;
      CheckBox cbShow = ViewBindings.findChildViewById(rootView, id);
      if (cbShow == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      // The EditText, ImageView and RelativeLayout lookups below repeat the same step: a null
      // result exits the labeled block with id left on the missing view.
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bus_type;
      EditText etBusType = ViewBindings.findChildViewById(rootView, id);
      if (etBusType == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      EditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sos_phone;
      EditText etSosPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSosPhone == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.et_type;
      EditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.iv_job;
      ImageView ivJob = ViewBindings.findChildViewById(rootView, id);
      if (ivJob == null) {
        break missingId;
      }

      id = R.id.iv_mt;
      ImageView ivMt = ViewBindings.findChildViewById(rootView, id);
      if (ivMt == null) {
        break missingId;
      }

      id = R.id.iv_one_back;
      ImageView ivOneBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBack == null) {
        break missingId;
      }

      id = R.id.iv_sfz_back;
      ImageView ivSfzBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSfzBack == null) {
        break missingId;
      }

      id = R.id.iv_sfz_prove;
      ImageView ivSfzProve = ViewBindings.findChildViewById(rootView, id);
      if (ivSfzProve == null) {
        break missingId;
      }

      id = R.id.iv_sn;
      ImageView ivSn = ViewBindings.findChildViewById(rootView, id);
      if (ivSn == null) {
        break missingId;
      }

      id = R.id.iv_two_back;
      ImageView ivTwoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoBack == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bus_type;
      RelativeLayout rlBusType = ViewBindings.findChildViewById(rootView, id);
      if (rlBusType == null) {
        break missingId;
      }

      id = R.id.rl_one_img;
      RelativeLayout rlOneImg = ViewBindings.findChildViewById(rootView, id);
      if (rlOneImg == null) {
        break missingId;
      }

      id = R.id.rl_two_img;
      RelativeLayout rlTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rlTwoImg == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      return new ActivityUpgradeBusBinding((RelativeLayout) rootView, btnUpgrade, cbShow, etAddress,
          etBusType, etEndTime, etName, etPhone, etSosPhone, etStartTime, etType, ivJob, ivMt,
          ivOneBack, ivSfzBack, ivSfzProve, ivSn, ivTwoBack, rlBack, rlBusType, rlOneImg, rlTwoImg,
          tvPolicy);
    }
    // getResourceName turns the failing numeric ID into its full resource name, so a missing
    // tv_policy yields a message ending in id/tv_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
