/*
 * Gives typed access to the views of the activity_upgrade_bus_preview layout, whose root is a
 * RelativeLayout. Callers either call inflate, which inflates the layout and may add it to a
 * parent, or call bind on a view tree they already have. Both paths end in bind, which looks up
 * every child by its R.id in a fixed order and hands all of them to the private constructor. The
 * resulting object holds only final references, so each lookup happens once and later access is a
 * plain field read. A layout that lacks any required id makes bind throw instead of returning a
 * partly filled binding.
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
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot
 * without knowing this class.
 */
public final class ActivityUpgradeBusPreviewBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. It is the same view that was passed to bind, narrowed
   * to RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id btn_cmd. Like every public field here, it is final, set once in
   * the constructor, and never null once bind has returned.
   */
  @NonNull
  public final Button btnCmd;

  /**
   * Typed as TextView, the type bind requests for et_address, so only TextView methods are
   * reachable through it without a further cast. The same holds for the other et fields.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etBusType;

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
   * First of the ImageView fields. Each is looked up by its matching iv_ id, for example iv_job
   * for ivJob.
   */
  @NonNull
  public final ImageView ivJob;

  @NonNull
  public final ImageView ivMt;

  @NonNull
  public final ImageView ivOneBack;

  @NonNull
  public final ImageView ivOneIcon;

  @NonNull
  public final ImageView ivSfzBack;

  @NonNull
  public final ImageView ivSfzProve;

  @NonNull
  public final ImageView ivSn;

  @NonNull
  public final ImageView ivTwoBack;

  @NonNull
  public final ImageView ivTwoIcon;

  /**
   * The LinearLayout fields come from the ll_ ids. Each is bound as LinearLayout, so a view of a
   * different class under that id fails in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llJobPicker;

  @NonNull
  public final LinearLayout llMtPicker;

  @NonNull
  public final LinearLayout llPicker;

  @NonNull
  public final LinearLayout llSfzPicker;

  @NonNull
  public final LinearLayout llUpgrade;

  /**
   * The RelativeLayout fields come from the rl_ ids and are looked up in the same order in which
   * they are declared here.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBusType;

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
   * The tv fields are TextView references taken from the tv_ ids, and bind checks them last.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusTitle;

  @NonNull
  public final TextView tvBusType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSosPhone;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so swapping two
   * TextView or RelativeLayout arguments in the call from bind would still compile and silently
   * attach fields to the wrong views. The parameter order must match that call exactly.
   */
  private ActivityUpgradeBusPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCmd,
      @NonNull TextView etAddress, @NonNull TextView etBusType, @NonNull TextView etEndTime,
      @NonNull TextView etName, @NonNull TextView etPhone, @NonNull TextView etSosPhone,
      @NonNull TextView etStartTime, @NonNull TextView etType, @NonNull ImageView ivJob,
      @NonNull ImageView ivMt, @NonNull ImageView ivOneBack, @NonNull ImageView ivOneIcon,
      @NonNull ImageView ivSfzBack, @NonNull ImageView ivSfzProve, @NonNull ImageView ivSn,
      @NonNull ImageView ivTwoBack, @NonNull ImageView ivTwoIcon, @NonNull LinearLayout llJobPicker,
      @NonNull LinearLayout llMtPicker, @NonNull LinearLayout llPicker,
      @NonNull LinearLayout llSfzPicker, @NonNull LinearLayout llUpgrade,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBusType, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlJob, @NonNull RelativeLayout rlMt, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlOneImg, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlSfzBack, @NonNull RelativeLayout rlSfzProve,
      @NonNull RelativeLayout rlSn, @NonNull RelativeLayout rlSosPhone,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTwoImg, @NonNull RelativeLayout rlType,
      @NonNull TextView tvAddress, @NonNull TextView tvBusTitle, @NonNull TextView tvBusType,
      @NonNull TextView tvEndTime, @NonNull TextView tvName, @NonNull TextView tvOne,
      @NonNull TextView tvPhone, @NonNull TextView tvShopTitle, @NonNull TextView tvShow,
      @NonNull TextView tvSosPhone, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo, @NonNull TextView tvType) {
    // Plain stores with no null checks. The non-null guarantee rests on bind having rejected every
    // missing view before it calls here.
    this.rootView = rootView;
    this.btnCmd = btnCmd;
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
    this.ivOneIcon = ivOneIcon;
    this.ivSfzBack = ivSfzBack;
    this.ivSfzProve = ivSfzProve;
    this.ivSn = ivSn;
    this.ivTwoBack = ivTwoBack;
    this.ivTwoIcon = ivTwoIcon;
    this.llJobPicker = llJobPicker;
    this.llMtPicker = llMtPicker;
    this.llPicker = llPicker;
    this.llSfzPicker = llSfzPicker;
    this.llUpgrade = llUpgrade;
    this.rlAddress = rlAddress;
    this.rlBack = rlBack;
    this.rlBusType = rlBusType;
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
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvPhone = tvPhone;
    this.tvShopTitle = tvShopTitle;
    this.tvShow = tvShow;
    this.tvSosPhone = tvSosPhone;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvType = tvType;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout and returns the same stored
   * instance on each call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBusPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater does not turn the root's layout_ attributes from the XML
    // into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Shared path for both inflate overloads. It inflates first and then delegates to bind, so the
   * same missing-view checks apply whichever entry point is used.
   */
  @NonNull
  public static ActivityUpgradeBusPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent is still passed so the inflater
    // builds LayoutParams from the root's layout_ attributes; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_upgrade_bus_preview, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBusPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labeled block. Each failed lookup breaks to the code after it, while the return at the end
    // leaves the method, so the lines after the block run only when some view was not found. id is
    // declared outside the block so that its last value survives the break.
    missingId: {
      // Lookups follow declaration order. If both et_name and tv_name were absent, only et_name
      // would be reported, because it is checked first and the chain stops there.
      id = R.id.btn_cmd;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its generic result is cast to the declared type, so a view of
      // another class under this id throws ClassCastException here rather than breaking out of the
      // block.
      Button btnCmd = ViewBindings.findChildViewById(rootView, id);
      if (btnCmd == null) {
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

      // The ImageView lookups start here. As with the others, a missing id stops the chain at that
      // point, and none of the later ids are looked up.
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

      id = R.id.iv_one_icon;
      ImageView ivOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOneIcon == null) {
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

      id = R.id.iv_two_icon;
      ImageView ivTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoIcon == null) {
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

      id = R.id.ll_picker;
      LinearLayout llPicker = ViewBindings.findChildViewById(rootView, id);
      if (llPicker == null) {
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

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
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

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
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

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every argument needed by the constructor is a non-null view
      // of the requested type.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a RelativeLayout. Binding a tree whose root has
      // another type throws ClassCastException here, even after all the lookups have succeeded.
      return new ActivityUpgradeBusPreviewBinding((RelativeLayout) rootView, btnCmd, etAddress,
          etBusType, etEndTime, etName, etPhone, etSosPhone, etStartTime, etType, ivJob, ivMt,
          ivOneBack, ivOneIcon, ivSfzBack, ivSfzProve, ivSn, ivTwoBack, ivTwoIcon, llJobPicker,
          llMtPicker, llPicker, llSfzPicker, llUpgrade, rlAddress, rlBack, rlBusType, rlEndTime,
          rlJob, rlMt, rlName, rlOneImg, rlPhone, rlSfzBack, rlSfzProve, rlSn, rlSosPhone,
          rlStartTime, rlTitle, rlTwoImg, rlType, tvAddress, tvBusTitle, tvBusType, tvEndTime,
          tvName, tvOne, tvPhone, tvShopTitle, tvShow, tvSosPhone, tvStartTime, tvTitle, tvTwo,
          tvType);
    }
    // Turns the numeric id left by the break into its resource name, in the form package:id/entry,
    // for the message. For example, a missing tv_show gives a name ending in :id/tv_show.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException instead of returning null, so callers of bind
    // and inflate never receive a binding whose fields point at absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
