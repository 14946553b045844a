/*
 * Wraps the activity_login layout: a RelativeLayout root and eleven child views, namely a Button,
 * a CheckBox, two EditTexts, an ImageView, four RelativeLayouts and two TextViews. Callers either
 * inflate the layout through one of the two inflate methods or hand an existing view tree to bind.
 * Every path ends in bind, which looks each view up by ID and then either builds the binding or
 * throws. All fields are final and set once in the private constructor, so a binding never changes
 * which views it points to.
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
 * Holds the views of activity_login, each looked up once by ID in bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to RelativeLayout, and getRoot returns
   * it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivPwdShow;

  @NonNull
  public final RelativeLayout rlForgetPwd;

  @NonNull
  public final RelativeLayout rlPwdShow;

  @NonNull
  public final RelativeLayout rlToCode;

  @NonNull
  public final RelativeLayout rlToRegister;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRegisterPolicy;

  /**
   * Called only from bind, after every lookup has returned a view, so none of these arguments is
   * null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbLogin, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageView ivPwdShow, @NonNull RelativeLayout rlForgetPwd,
      @NonNull RelativeLayout rlPwdShow, @NonNull RelativeLayout rlToCode,
      @NonNull RelativeLayout rlToRegister, @NonNull TextView tvPolicy,
      @NonNull TextView tvRegisterPolicy) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbLogin = cbLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivPwdShow = ivPwdShow;
    this.rlForgetPwd = rlForgetPwd;
    this.rlPwdShow = rlPwdShow;
    this.rlToCode = rlToCode;
    this.rlToRegister = rlToRegister;
    this.tvPolicy = tvPolicy;
    this.tvRegisterPolicy = tvRegisterPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; root layout_ attributes
    // that need a parent are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that bind always receives the layout's own
    // root, not the parent. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eleven lookups run in this order and stop at the first that returns null, leaving id holding
    // that view's ID. For example, if only tv_register_policy is missing, the first ten views are
    // found and then dropped, and the exception names tv_register_policy.
    missingId: {
      id = R.id.btn_login;
      // The result's type is taken from the variable it is assigned to, so a view with this ID
      // that is not a Button fails with ClassCastException instead of the missing-view error.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_login;
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show;
      ImageView ivPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShow == null) {
        break missingId;
      }

      id = R.id.rl_forget_pwd;
      RelativeLayout rlForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlForgetPwd == null) {
        break missingId;
      }

      id = R.id.rl_pwd_show;
      RelativeLayout rlPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (rlPwdShow == null) {
        break missingId;
      }

      id = R.id.rl_to_code;
      RelativeLayout rlToCode = ViewBindings.findChildViewById(rootView, id);
      if (rlToCode == null) {
        break missingId;
      }

      id = R.id.rl_to_register;
      RelativeLayout rlToRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlToRegister == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_register_policy;
      TextView tvRegisterPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPolicy == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast needs the root passed to bind to
      // be a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, cbLogin, etPhone, etPwd,
          ivPwdShow, rlForgetPwd, rlPwdShow, rlToCode, rlToRegister, tvPolicy, tvRegisterPolicy);
    }
    // Turns the numeric ID back into its resource name, of the form package:id/entry, so the
    // message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
