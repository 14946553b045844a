/*
 * Wraps the activity_upgrade_shop form layout, holding its twenty-six required views as public
 * fields: text inputs, image views, the row layouts around them, and the upgrade button, checkbox
 * and policy text. inflate creates the view tree and passes it to bind. bind looks up each ID in a
 * fixed sequence and stops at the first that is missing, reporting it by resource name. An
 * instance exists only if every lookup succeeded, so no field is ever null.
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
 * Holds the views of activity_upgrade_shop, the layout of UpgradeShopActivity, each looked up once
 * by ID.
 */
public final class ActivityUpgradeShopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root after binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btn_upgrade, cb_show, et_p_phone, rl_p_phone, rl_back and tv_policy are the same R.id
   * constants the dealer binding uses, so renaming one of those IDs affects both layouts.
   */
  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final CheckBox cbShow;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPPhone;

  @NonNull
  public final EditText etSosPhone;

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

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final RelativeLayout rlMt;

  @NonNull
  public final RelativeLayout rlPPhone;

  @NonNull
  public final RelativeLayout rlSfzBack;

  @NonNull
  public final RelativeLayout rlSfzProve;

  @NonNull
  public final RelativeLayout rlSn;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Called only from bind, after all twenty-six lookups have returned non-null views; the
   * constructor itself does no checks.
   */
  private ActivityUpgradeShopBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpgrade,
      @NonNull CheckBox cbShow, @NonNull EditText etAddress, @NonNull EditText etName,
      @NonNull EditText etPPhone, @NonNull EditText etSosPhone, @NonNull EditText etType,
      @NonNull ImageView ivJob, @NonNull ImageView ivMt, @NonNull ImageView ivSfzBack,
      @NonNull ImageView ivSfzProve, @NonNull ImageView ivSn, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlJob,
      @NonNull RelativeLayout rlLocal, @NonNull RelativeLayout rlMt,
      @NonNull RelativeLayout rlPPhone, @NonNull RelativeLayout rlSfzBack,
      @NonNull RelativeLayout rlSfzProve, @NonNull RelativeLayout rlSn,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlType,
      @NonNull TextView tvEndTime, @NonNull TextView tvPolicy, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.cbShow = cbShow;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPPhone = etPPhone;
    this.etSosPhone = etSosPhone;
    this.etType = etType;
    this.ivJob = ivJob;
    this.ivMt = ivMt;
    this.ivSfzBack = ivSfzBack;
    this.ivSfzProve = ivSfzProve;
    this.ivSn = ivSn;
    this.rlBack = rlBack;
    this.rlEndTime = rlEndTime;
    this.rlJob = rlJob;
    this.rlLocal = rlLocal;
    this.rlMt = rlMt;
    this.rlPPhone = rlPPhone;
    this.rlSfzBack = rlSfzBack;
    this.rlSfzProve = rlSfzProve;
    this.rlSn = rlSn;
    this.rlStartTime = rlStartTime;
    this.rlType = rlType;
    this.tvEndTime = tvEndTime;
    this.tvPolicy = tvPolicy;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The addView
    // call below does the attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_upgrade_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeShopBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    // The block label and the String declared after it share the name missingId without clashing,
    // because Java keeps labels in their own namespace.
    missingId: {
      // The order of these lookups decides which ID the exception names when several views are
      // missing. For example, if et_name and tv_start_time are both absent, the message names
      // et_name, because it is checked earlier.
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
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_p_phone;
      EditText etPPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPPhone == null) {
        break missingId;
      }

      id = R.id.et_sos_phone;
      EditText etSosPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSosPhone == null) {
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

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_job;
      RelativeLayout rlJob = ViewBindings.findChildViewById(rootView, id);
      if (rlJob == null) {
        break missingId;
      }

      id = R.id.rl_local;
      RelativeLayout rlLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlLocal == null) {
        break missingId;
      }

      id = R.id.rl_mt;
      RelativeLayout rlMt = ViewBindings.findChildViewById(rootView, id);
      if (rlMt == null) {
        break missingId;
      }

      id = R.id.rl_p_phone;
      RelativeLayout rlPPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPPhone == null) {
        break missingId;
      }

      id = R.id.rl_sfz_back;
      RelativeLayout rlSfzBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSfzBack == null) {
        break missingId;
      }

      id = R.id.rl_sfz_prove;
      RelativeLayout rlSfzProve = ViewBindings.findChildViewById(rootView, id);
      if (rlSfzProve == null) {
        break missingId;
      }

      id = R.id.rl_sn;
      RelativeLayout rlSn = ViewBindings.findChildViewById(rootView, id);
      if (rlSn == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view message.
      return new ActivityUpgradeShopBinding((RelativeLayout) rootView, btnUpgrade, cbShow,
          etAddress, etName, etPPhone, etSosPhone, etType, ivJob, ivMt, ivSfzBack, ivSfzProve, ivSn,
          rlBack, rlEndTime, rlJob, rlLocal, rlMt, rlPPhone, rlSfzBack, rlSfzProve, rlSn,
          rlStartTime, rlType, tvEndTime, tvPolicy, tvStartTime);
    }
    // Reached only by a break, so id still holds the ID that was not found; getResourceName turns
    // it into the package:type/entry form, which reads better in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, before any caller can touch
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
