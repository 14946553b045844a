/*
 * Gives typed access to the views of the activity_staff_details layout: nine EditText fields,
 * three RelativeLayout rows and six TextView labels under a LinearLayout root. inflate turns the
 * layout into a view tree and passes it to bind, which finds the eighteen children by id in a
 * fixed order. bind calls the private constructor only when every lookup succeeds, so a built
 * binding holds no null field. The first missing view instead ends the lookups and raises a
 * NullPointerException naming that id. getRoot returns the LinearLayout so the whole tree can be
 * shown.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ActivityStaffDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout as cast in bind; it is the value getRoot gives and is not among the
   * eighteen looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStaffBuy;

  @NonNull
  public final EditText etStaffDealer;

  @NonNull
  public final EditText etStaffOtherBuy;

  @NonNull
  public final EditText etStaffOtherDealer;

  @NonNull
  public final EditText etStaffOtherTransfer;

  @NonNull
  public final EditText etStaffSecondBuy;

  @NonNull
  public final EditText etStaffSecondDealer;

  @NonNull
  public final EditText etStaffSecondTransfer;

  @NonNull
  public final EditText etStaffTransfer;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after its null checks; the constructor itself only
   * stores its arguments.
   */
  private ActivityStaffDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etStaffBuy,
      @NonNull EditText etStaffDealer, @NonNull EditText etStaffOtherBuy,
      @NonNull EditText etStaffOtherDealer, @NonNull EditText etStaffOtherTransfer,
      @NonNull EditText etStaffSecondBuy, @NonNull EditText etStaffSecondDealer,
      @NonNull EditText etStaffSecondTransfer, @NonNull EditText etStaffTransfer,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlUpdate, @NonNull TextView tvAddress, @NonNull TextView tvAddress1,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSex,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etStaffBuy = etStaffBuy;
    this.etStaffDealer = etStaffDealer;
    this.etStaffOtherBuy = etStaffOtherBuy;
    this.etStaffOtherDealer = etStaffOtherDealer;
    this.etStaffOtherTransfer = etStaffOtherTransfer;
    this.etStaffSecondBuy = etStaffSecondBuy;
    this.etStaffSecondDealer = etStaffSecondDealer;
    this.etStaffSecondTransfer = etStaffSecondTransfer;
    this.etStaffTransfer = etStaffTransfer;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rlUpdate = rlUpdate;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters from any container and is
    // not attached to one.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling the inflater not to attach lets the parent's layout parameters
   * apply. It also keeps the return value the new root rather than the parent, which bind relies
   * on. The root is added by hand afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityStaffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_staff_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffDetailsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order the fields are passed to the constructor, and the first failure
    // wins: if both et_staff_dealer and tv_name are missing, the break at et_staff_dealer comes
    // first and only that id is reported.
    missingId: {
      id = R.id.et_staff_buy;
      EditText etStaffBuy = ViewBindings.findChildViewById(rootView, id);
      if (etStaffBuy == null) {
        break missingId;
      }

      id = R.id.et_staff_dealer;
      EditText etStaffDealer = ViewBindings.findChildViewById(rootView, id);
      if (etStaffDealer == null) {
        break missingId;
      }

      id = R.id.et_staff_other_buy;
      EditText etStaffOtherBuy = ViewBindings.findChildViewById(rootView, id);
      if (etStaffOtherBuy == null) {
        break missingId;
      }

      id = R.id.et_staff_other_dealer;
      EditText etStaffOtherDealer = ViewBindings.findChildViewById(rootView, id);
      if (etStaffOtherDealer == null) {
        break missingId;
      }

      id = R.id.et_staff_other_transfer;
      EditText etStaffOtherTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etStaffOtherTransfer == null) {
        break missingId;
      }

      id = R.id.et_staff_second_buy;
      EditText etStaffSecondBuy = ViewBindings.findChildViewById(rootView, id);
      if (etStaffSecondBuy == null) {
        break missingId;
      }

      id = R.id.et_staff_second_dealer;
      EditText etStaffSecondDealer = ViewBindings.findChildViewById(rootView, id);
      if (etStaffSecondDealer == null) {
        break missingId;
      }

      id = R.id.et_staff_second_transfer;
      EditText etStaffSecondTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etStaffSecondTransfer == null) {
        break missingId;
      }

      id = R.id.et_staff_transfer;
      EditText etStaffTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etStaffTransfer == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass; the cast needs the layout's top element to be
      // a LinearLayout.
      return new ActivityStaffDetailsBinding((LinearLayout) rootView, etStaffBuy, etStaffDealer,
          etStaffOtherBuy, etStaffOtherDealer, etStaffOtherTransfer, etStaffSecondBuy,
          etStaffSecondDealer, etStaffSecondTransfer, etStaffTransfer, rlBack, rlTitle, rlUpdate,
          tvAddress, tvAddress1, tvName, tvPhone, tvSex, tvTitle);
    }
    // Turns the numeric id left by the failing step into its resource name, so the message reads
    // as the prefix followed by a name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
