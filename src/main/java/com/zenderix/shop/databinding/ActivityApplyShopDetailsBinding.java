/*
 * Wraps the views of the activity_apply_shop_details layout in typed final fields, so callers can
 * reach each one without their own lookups. Both inflate methods end in bind, and callers can also
 * pass an already inflated root to bind directly. bind looks up every child by resource ID in a
 * fixed order and builds the object only when all of them are found. The first one it cannot find
 * stops the work with a NullPointerException naming that ID. The root view must be a
 * RelativeLayout, since bind casts it to one.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Instances come only from bind through the private constructor, and bind checks each lookup for
 * null first, so every field of a built object refers to a real view from the same inflated tree,
 * and none can be reassigned.
 */
public final class ActivityApplyShopDetailsBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to RelativeLayout. It stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

  /**
   * The et fields below are declared as TextView, whatever their layout element is. Code that
   * needs a subclass method on them must cast, and the cast fails at run time if the inflated view
   * is not that subclass.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etBusType;

  @NonNull
  public final TextView etDes;

  @NonNull
  public final TextView etEndTime;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etSosPhone;

  @NonNull
  public final TextView etStartTime;

  @NonNull
  public final TextView etType;

  /**
   * Each ImageView field here is found by an iv_ ID in bind. A lookup only fails with a
   * ClassCastException if the view under that ID has another type.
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

  /**
   * These LinearLayout fields are reached the same way as the other fields. Changing one of them
   * to another view type in the layout requires the declared type here to match.
   */
  @NonNull
  public final LinearLayout llBusPicker;

  @NonNull
  public final LinearLayout llJobPicker;

  @NonNull
  public final LinearLayout llMtPicker;

  @NonNull
  public final LinearLayout llSfzPicker;

  @NonNull
  public final LinearLayout llUpgrade;

  /**
   * The RelativeLayout fields are child containers within the tree. None of them is the root,
   * which is kept separately in rootView.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBusType;

  @NonNull
  public final RelativeLayout rlDes;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final RelativeLayout rlMt;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlOneImg;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSfzBack;

  @NonNull
  public final RelativeLayout rlSfzProve;

  @NonNull
  public final RelativeLayout rlSn;

  @NonNull
  public final RelativeLayout rlSosPhone;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTwoImg;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * The tv fields are TextViews, looked up last in bind. If the layout lacks several IDs, only the
   * first missing one in lookup order gets reported.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusTitle;

  @NonNull
  public final TextView tvBusType;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvSosPhone;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, passing views in the same order as the parameter list. Many neighbouring
   * parameters share a type, so swapping two of them would still compile but would assign the
   * wrong view to a field.
   */
  private ActivityApplyShopDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnReject, @NonNull TextView etAddress, @NonNull TextView etBusType,
      @NonNull TextView etDes, @NonNull TextView etEndTime, @NonNull TextView etName,
      @NonNull TextView etPhone, @NonNull TextView etSosPhone, @NonNull TextView etStartTime,
      @NonNull TextView etType, @NonNull ImageView ivJob, @NonNull ImageView ivMt,
      @NonNull ImageView ivOneBack, @NonNull ImageView ivSfzBack, @NonNull ImageView ivSfzProve,
      @NonNull ImageView ivSn, @NonNull ImageView ivTwoBack, @NonNull LinearLayout llBusPicker,
      @NonNull LinearLayout llJobPicker, @NonNull LinearLayout llMtPicker,
      @NonNull LinearLayout llSfzPicker, @NonNull LinearLayout llUpgrade,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBusType, @NonNull RelativeLayout rlDes,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlJob,
      @NonNull RelativeLayout rlMt, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlOneImg, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlSfzBack, @NonNull RelativeLayout rlSfzProve,
      @NonNull RelativeLayout rlSn, @NonNull RelativeLayout rlSosPhone,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTwoImg, @NonNull RelativeLayout rlType,
      @NonNull TextView tvAddress, @NonNull TextView tvBusTitle, @NonNull TextView tvBusType,
      @NonNull TextView tvDes, @NonNull TextView tvEndTime, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvShopTitle, @NonNull TextView tvSosPhone,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    // Each assignment copies the reference only. The binding and the view tree share the same view
    // objects, so changes through a field show on screen.
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.etAddress = etAddress;
    this.etBusType = etBusType;
    this.etDes = etDes;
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
    this.llBusPicker = llBusPicker;
    this.llJobPicker = llJobPicker;
    this.llMtPicker = llMtPicker;
    this.llSfzPicker = llSfzPicker;
    this.llUpgrade = llUpgrade;
    this.rlAddress = rlAddress;
    this.rlBack = rlBack;
    this.rlBusType = rlBusType;
    this.rlDes = rlDes;
    this.rlEndTime = rlEndTime;
    this.rlJob = rlJob;
    this.rlMt = rlMt;
    this.rlName = rlName;
    this.rlOneImg = rlOneImg;
    this.rlPhone = rlPhone;
    this.rlSfzBack = rlSfzBack;
    this.rlSfzProve = rlSfzProve;
    this.rlSn = rlSn;
    this.rlSosPhone = rlSosPhone;
    this.rlStartTime = rlStartTime;
    this.rlTitle = rlTitle;
    this.rlTwoImg = rlTwoImg;
    this.rlType = rlType;
    this.tvAddress = tvAddress;
    this.tvBusTitle = tvBusTitle;
    this.tvBusType = tvBusType;
    this.tvDes = tvDes;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShopTitle = tvShopTitle;
    this.tvSosPhone = tvSosPhone;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout through a covariant override, so
   * callers get the root's real type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, not a copy or a new view.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so layout_ attributes on the root element of the XML are not
   * applied.
   */
  @NonNull
  public static ActivityApplyShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both paths share the same inflate-then-bind steps.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. When parent is non-null, the inflater still
    // uses it to make LayoutParams for the root. The root is then returned directly rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_apply_shop_details, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it. A null
    // parent here raises a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view failure leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyShopDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed, and the code
    // after the block can name it.
    int id;
    // Any break inside this labeled block skips the return and falls through to the throw below.
    // Normal completion therefore only happens when every lookup succeeded.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById searches below rootView and does not match rootView itself. Its generic
      // return type lets the result be assigned straight to Button, so a view of another type
      // under this ID throws a ClassCastException instead of returning null.
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      // A null here means the inflated tree has no view with this ID, for example from a layout
      // variant that lacks it. The rest of the lookups are skipped.
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bus_type;
      TextView etBusType = ViewBindings.findChildViewById(rootView, id);
      if (etBusType == null) {
        break missingId;
      }

      id = R.id.et_des;
      TextView etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      TextView etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sos_phone;
      TextView etSosPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSosPhone == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      TextView etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.et_type;
      TextView etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      // The lookup order follows the field order and has no effect on the result when all views
      // exist. It only decides which ID the exception reports when several are missing.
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

      id = R.id.ll_bus_picker;
      LinearLayout llBusPicker = ViewBindings.findChildViewById(rootView, id);
      if (llBusPicker == null) {
        break missingId;
      }

      id = R.id.ll_job_picker;
      LinearLayout llJobPicker = ViewBindings.findChildViewById(rootView, id);
      if (llJobPicker == null) {
        break missingId;
      }

      id = R.id.ll_mt_picker;
      LinearLayout llMtPicker = ViewBindings.findChildViewById(rootView, id);
      if (llMtPicker == null) {
        break missingId;
      }

      id = R.id.ll_sfz_picker;
      LinearLayout llSfzPicker = ViewBindings.findChildViewById(rootView, id);
      if (llSfzPicker == null) {
        break missingId;
      }

      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      // The same check repeats for every RelativeLayout child. Adding a view to the layout needs a
      // matching field, a constructor parameter, a lookup like this and an argument in the final
      // call.
      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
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

      id = R.id.rl_des;
      RelativeLayout rlDes = ViewBindings.findChildViewById(rootView, id);
      if (rlDes == null) {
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

      id = R.id.rl_mt;
      RelativeLayout rlMt = ViewBindings.findChildViewById(rootView, id);
      if (rlMt == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_one_img;
      RelativeLayout rlOneImg = ViewBindings.findChildViewById(rootView, id);
      if (rlOneImg == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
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

      id = R.id.rl_sos_phone;
      RelativeLayout rlSosPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlSosPhone == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_two_img;
      RelativeLayout rlTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rlTwoImg == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      // Example: if tv_type were missing and all other IDs present, each earlier check passes, id
      // becomes R.id.tv_type, this block's final break fires, and the exception names tv_type.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bus_title;
      TextView tvBusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTitle == null) {
        break missingId;
      }

      id = R.id.tv_bus_type;
      TextView tvBusType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusType == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_sos_phone;
      TextView tvSosPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSosPhone == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A non-RelativeLayout root therefore
      // passes every lookup and then fails here with a ClassCastException rather than the
      // missing-ID error.
      return new ActivityApplyShopDetailsBinding((RelativeLayout) rootView, btnAgree, btnReject,
          etAddress, etBusType, etDes, etEndTime, etName, etPhone, etSosPhone, etStartTime, etType,
          ivJob, ivMt, ivOneBack, ivSfzBack, ivSfzProve, ivSn, ivTwoBack, llBusPicker, llJobPicker,
          llMtPicker, llSfzPicker, llUpgrade, rlAddress, rlBack, rlBusType, rlDes, rlEndTime, rlJob,
          rlMt, rlName, rlOneImg, rlPhone, rlSfzBack, rlSfzProve, rlSn, rlSosPhone, rlStartTime,
          rlTitle, rlTwoImg, rlType, tvAddress, tvBusTitle, tvBusType, tvDes, tvEndTime, tvName,
          tvPhone, tvShopTitle, tvSosPhone, tvStartTime, tvTitle, tvType);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so the message shows
    // a readable name such as one ending in id/tv_type instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object. This keeps the promise of the NonNull return annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
