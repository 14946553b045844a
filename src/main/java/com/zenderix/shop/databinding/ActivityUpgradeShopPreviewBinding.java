/*
 * Wraps the activity_upgrade_shop_preview layout and holds its fourteen required views: one
 * button, seven text inputs, five image views and the back row. inflate creates the views and
 * always ends in bind. bind searches the root for each ID in turn and either returns a fully
 * filled instance or throws, naming the first ID it could not find.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_upgrade_shop_preview, the layout of UpgradeShopPreviewActivity, each
 * looked up once by ID.
 */
public final class ActivityUpgradeShopPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCmd;

  @NonNull
  public final EditText etAddress;

  /**
   * Start and end time are EditText fields here, while the shop form binds them as TextView
   * tv_start_time and tv_end_time. Code moving values between the two screens must treat them as
   * different IDs and types.
   */
  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etName;

  /**
   * Bound to et_phone, not the et_p_phone ID used by the shop and dealer bindings.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSosPhone;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final EditText etType;

  @NonNull
  public final ImageView ivJob;

  @NonNull
  public final ImageView ivMt;

  @NonNull
  public final ImageView ivSfzBack;

  @NonNull
  public final ImageView ivSfzProve;

  @NonNull
  public final ImageView ivSn;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Only bind calls this, after all fourteen lookups have returned non-null views.
   */
  private ActivityUpgradeShopPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCmd, @NonNull EditText etAddress, @NonNull EditText etEndTime,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etSosPhone,
      @NonNull EditText etStartTime, @NonNull EditText etType, @NonNull ImageView ivJob,
      @NonNull ImageView ivMt, @NonNull ImageView ivSfzBack, @NonNull ImageView ivSfzProve,
      @NonNull ImageView ivSn, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.btnCmd = btnCmd;
    this.etAddress = etAddress;
    this.etEndTime = etEndTime;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSosPhone = etSosPhone;
    this.etStartTime = etStartTime;
    this.etType = etType;
    this.ivJob = ivJob;
    this.ivMt = ivMt;
    this.ivSfzBack = ivSfzBack;
    this.ivSfzProve = ivSfzProve;
    this.ivSn = ivSn;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeShopPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeShopPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the addView call below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upgrade_shop_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeShopPreviewBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      // Checks run in constructor order, and the first failure breaks out with id still set. If
      // btn_cmd and rl_back are both missing, btn_cmd is reported.
      id = R.id.btn_cmd;
      Button btnCmd = ViewBindings.findChildViewById(rootView, id);
      if (btnCmd == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The root is cast only once all lookups pass, so a non-RelativeLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityUpgradeShopPreviewBinding((RelativeLayout) rootView, btnCmd, etAddress,
          etEndTime, etName, etPhone, etSosPhone, etStartTime, etType, ivJob, ivMt, ivSfzBack,
          ivSfzProve, ivSn, rlBack);
    }
    // id holds the ID of the view that was not found; getResourceName gives its full name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
