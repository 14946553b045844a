/*
 * Gives typed access to the views of the activity_coll_code_second layout: a title row, a back
 * row, a phone row with two labels, a password row with an input and label, and one button. Both
 * inflate overloads end in bind, which looks up the ten required children by id in a fixed order
 * and passes them to the private constructor. A missing id ends binding with a
 * NullPointerException naming it, and the root must be a RelativeLayout for the cast before
 * construction.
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

public final class ActivityCollCodeSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCmd;

  /**
   * Text entry field; the binding only holds a reference to it, so reading or checking its text is
   * left to the caller.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneShow;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTitle;

  private ActivityCollCodeSecondBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCmd,
      @NonNull EditText etPwd, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlPwd, @NonNull RelativeLayout rlTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneShow, @NonNull TextView tvPwd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCmd = btnCmd;
    this.etPwd = etPwd;
    this.rlBack = rlBack;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.rlTitle = rlTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneShow = tvPhoneShow;
    this.tvPwd = tvPwd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollCodeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not taken from any container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollCodeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout's own root, which bind needs; the manual
    // addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coll_code_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollCodeSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out here and skips the return, so the code after the block runs
    // only with id set to the view that was missing; e.g. a layout lacking tv_phone_show but
    // holding the seven ids before it stops with id equal to R.id.tv_phone_show, leaving tv_pwd
    // and tv_title unchecked.
    missingId: {
      id = R.id.btn_cmd;
      Button btnCmd = ViewBindings.findChildViewById(rootView, id);
      if (btnCmd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.rl_pwd;
      RelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd == null) {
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

      id = R.id.tv_phone_show;
      TextView tvPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneShow == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCollCodeSecondBinding((RelativeLayout) rootView, btnCmd, etPwd, rlBack,
          rlPhone, rlPwd, rlTitle, tvPhone, tvPhoneShow, tvPwd, tvTitle);
    }
    // Converts the recorded id into its full package:type/entry name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
