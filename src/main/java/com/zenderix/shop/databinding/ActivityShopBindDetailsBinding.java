/*
 * Wraps the activity_shop_bind_details layout and exposes thirteen of its views: one EditText,
 * five RelativeLayouts and seven TextViews, next to the RelativeLayout root. inflate creates the
 * tree, optionally adds it to a parent, and passes it to bind. bind resolves the thirteen IDs one
 * by one in a fixed order and calls the private constructor only after all are found. The first
 * missing ID stops the sequence and is reported through a NullPointerException. Each field is
 * final and is assigned exactly once.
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
 * Holds the views of activity_shop_bind_details, the layout of ShopBindDetailsActivity, each
 * looked up once by ID.
 */
public final class ActivityShopBindDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this. It comes from a cast of the view given to bind, so the layout root must
   * be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etShopTransfer is the one EditText in this binding; every other field is a RelativeLayout or a
   * TextView.
   */
  @NonNull
  public final EditText etShopTransfer;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBonusDetails;

  @NonNull
  public final RelativeLayout rlBranch;

  @NonNull
  public final RelativeLayout rlChargeDetails;

  @NonNull
  public final RelativeLayout rlCmd;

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

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeSecond;

  /**
   * The arguments are positional and follow the lookup order in bind. Adding or removing a view
   * means changing the field list, this signature and the call at the end of bind together, or two
   * views of the same type could land in each other's fields without any compile error.
   */
  private ActivityShopBindDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etShopTransfer, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBonusDetails, @NonNull RelativeLayout rlBranch,
      @NonNull RelativeLayout rlChargeDetails, @NonNull RelativeLayout rlCmd,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSex, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvTypeSecond) {
    this.rootView = rootView;
    this.etShopTransfer = etShopTransfer;
    this.rlBack = rlBack;
    this.rlBonusDetails = rlBonusDetails;
    this.rlBranch = rlBranch;
    this.rlChargeDetails = rlChargeDetails;
    this.rlCmd = rlCmd;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvTypeSecond = tvTypeSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBindDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root instead of the parent, and bind
    // needs that root. The optional attach below is manual and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_bind_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBindDetailsBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If tv_name and tv_type_second are both
      // absent, the search stops at tv_name, the eighth check, and only that ID is reported.
      id = R.id.et_shop_transfer;
      EditText etShopTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etShopTransfer == null) {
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

      id = R.id.rl_cmd;
      RelativeLayout rlCmd = ViewBindings.findChildViewById(rootView, id);
      if (rlCmd == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // The seven TextView lookups work exactly like the earlier ones: a null result exits the
      // labeled block with id still naming the missing view.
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_second;
      TextView tvTypeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSecond == null) {
        break missingId;
      }

      return new ActivityShopBindDetailsBinding((RelativeLayout) rootView, etShopTransfer, rlBack,
          rlBonusDetails, rlBranch, rlChargeDetails, rlCmd, tvAddress, tvName, tvPhone, tvSex,
          tvTime, tvType, tvTypeSecond);
    }
    // getResourceName turns the numeric ID into its full name, so the message for a missing rl_cmd
    // ends in id/rl_cmd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
