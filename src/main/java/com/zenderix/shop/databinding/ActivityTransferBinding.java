/*
 * Wraps the inflated activity_transfer layout: its root RelativeLayout and eleven required
 * descendants, namely a Button, two EditTexts, a LinearLayout, four RelativeLayouts and three
 * TextViews. inflate builds the view tree and hands it to bind. bind checks each ID in
 * alphabetical order and constructs the binding only when every view was found. Otherwise it
 * throws a NullPointerException naming the first absent ID, so a binding never holds a null field.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ActivityTransferBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields assigned once by the constructor from bind's lookups, so callers read the
   * views directly without null checks.
   */
  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind, which has verified every argument, is the only way to create an
   * instance. The parameter order matches the alphabetical lookup order.
   */
  private ActivityTransferBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTransfer,
      @NonNull EditText etPhone, @NonNull EditText etPrice, @NonNull LinearLayout llUpgrade,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.llUpgrade = llUpgrade;
    this.rlBack = rlBack;
    this.rlPhone = rlPhone;
    this.rlPrice = rlPrice;
    this.rlTitle = rlTitle;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root has no container layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is assigned just before each lookup, so when a break leaves this block it names the
    // lookup that failed. Example: with et_price and tv_phone both absent, the break happens at
    // et_price and only that ID reaches the message.
    missingId: {
      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      // The only LinearLayout in this binding. findChildViewById is generic, so a view of another
      // type under this ID fails with ClassCastException here rather than with the missing-view
      // exception.
      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; if the root is not a RelativeLayout, the cast
      // throws ClassCastException.
      return new ActivityTransferBinding((RelativeLayout) rootView, btnTransfer, etPhone, etPrice,
          llUpgrade, rlBack, rlPhone, rlPrice, rlTitle, tvPhone, tvPrice, tvTitle);
    }
    // getResourceName gives the package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
