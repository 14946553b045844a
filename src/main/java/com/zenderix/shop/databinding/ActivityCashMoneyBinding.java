/*
 * Binds the activity_cash_money layout, which holds a Button, three EditTexts, three
 * RelativeLayouts and a TextView. inflate builds the view tree and passes the root to bind. bind
 * finds all eight views by ID before it constructs the binding, so a caller never receives an
 * instance with a null field. If the layout drops an ID, bind throws with that ID's name. No
 * listeners are set and no values are read in this class.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_cash_money, each looked up once by ID in bind.
 */
public final class ActivityCashMoneyBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; it is the view passed to bind after the cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed for callers to attach click handling; the binding itself adds none.
   */
  @NonNull
  public final Button btnCmd;

  /**
   * These three EditTexts are only referenced here; their input is not read or validated in this
   * class.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMoneySelect;

  @NonNull
  public final TextView tvMoney;

  /**
   * The argument order must match the call in bind. Three EditTexts sit next to each other, so
   * misordering them would compile and silently swap fields.
   */
  private ActivityCashMoneyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCmd,
      @NonNull EditText etMoney, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlMoneySelect, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnCmd = btnCmd;
    this.etMoney = etMoney;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rlBack = rlBack;
    this.rlInfo = rlInfo;
    this.rlMoneySelect = rlMoneySelect;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, which leaves the root detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // relies on.
    View root = inflater.inflate(R.layout.activity_cash_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run in the order written. For example, if et_phone (the fourth) is missing,
    // btn_cmd, et_money and et_name succeed, id is left as R.id.et_phone, and the last four are
    // skipped.
    missingId: {
      id = R.id.btn_cmd;
      Button btnCmd = ViewBindings.findChildViewById(rootView, id);
      if (btnCmd == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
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

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_money_select;
      RelativeLayout rlMoneySelect = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneySelect == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ActivityCashMoneyBinding((RelativeLayout) rootView, btnCmd, etMoney, etName,
          etPhone, rlBack, rlInfo, rlMoneySelect, tvMoney);
    }
    // getResourceName turns the stored int into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
