/*
 * Gives typed access to the views of the activity_staff_register layout: a register Button, five
 * EditText inputs, a LinearLayout, a RadioGroup and two RadioButton fields, seven RelativeLayout
 * rows and seven TextView labels, all under a RelativeLayout root. inflate builds the tree, and
 * bind looks up the twenty-four children by id in a fixed order. The private constructor runs only
 * if none is missing; otherwise a NullPointerException names the first id that was not found.
 * Field names pair up by suffix, such as etPwd, rlPwd and tvPwd, but each is looked up on its own.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ActivityStaffRegisterBinding implements ViewBinding {
  /**
   * Top view, as cast in bind and returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etCmdPwd;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout llRegister;

  /**
   * rbBtnBoy, rbBtnGirl and rgBtn are bound separately. bind sets no checked state and does not
   * tie the buttons to the group, so any selection behaviour depends on the layout or on callers.
   */
  @NonNull
  public final RadioButton rbBtnBoy;

  @NonNull
  public final RadioButton rbBtnGirl;

  @NonNull
  public final RadioGroup rgBtn;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCmdPwd;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPPhone;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvAgentRegister;

  @NonNull
  public final TextView tvCmdPwd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so the only way to get an instance is through bind once all twenty-four lookups have
   * succeeded; the constructor itself checks nothing.
   */
  private ActivityStaffRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegister, @NonNull EditText etCmdPwd, @NonNull EditText etName,
      @NonNull EditText etPPhone, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull LinearLayout llRegister, @NonNull RadioButton rbBtnBoy,
      @NonNull RadioButton rbBtnGirl, @NonNull RadioGroup rgBtn, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlCmdPwd, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPPhone, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlPwd, @NonNull RelativeLayout rlSex,
      @NonNull TextView tvAgentRegister, @NonNull TextView tvCmdPwd, @NonNull TextView tvName,
      @NonNull TextView tvPPhone, @NonNull TextView tvPhone, @NonNull TextView tvPwd,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etCmdPwd = etCmdPwd;
    this.etName = etName;
    this.etPPhone = etPPhone;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.llRegister = llRegister;
    this.rbBtnBoy = rbBtnBoy;
    this.rbBtnGirl = rbBtnGirl;
    this.rgBtn = rgBtn;
    this.rlBack = rlBack;
    this.rlCmdPwd = rlCmdPwd;
    this.rlName = rlName;
    this.rlPPhone = rlPPhone;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.rlSex = rlSex;
    this.tvAgentRegister = tvAgentRegister;
    this.tvCmdPwd = tvCmdPwd;
    this.tvName = tvName;
    this.tvPPhone = tvPPhone;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated with no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so it returns the new root rather than the parent, which is
   * what bind must receive. parent still shapes the layout parameters. attachToParent true then
   * adds the root here, which needs a non-null parent.
   */
  @NonNull
  public static ActivityStaffRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_staff_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffRegisterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a missing one can be named in the exception.
    int id;
    // The order of lookups follows the constructor's parameter order and decides which id is
    // reported: with et_name and tv_sex both absent, et_name is checked earlier, so the message
    // names et_name only.
    missingId: {
      // findChildViewById searches the children below rootView rather than rootView itself, so an
      // id carried only by the root would not satisfy a lookup.
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_cmd_pwd;
      EditText etCmdPwd = ViewBindings.findChildViewById(rootView, id);
      if (etCmdPwd == null) {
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

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.rb_btn_boy;
      RadioButton rbBtnBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnBoy == null) {
        break missingId;
      }

      id = R.id.rb_btn_girl;
      RadioButton rbBtnGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnGirl == null) {
        break missingId;
      }

      id = R.id.rg_btn;
      RadioGroup rgBtn = ViewBindings.findChildViewById(rootView, id);
      if (rgBtn == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_cmd_pwd;
      RelativeLayout rlCmdPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlCmdPwd == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_p_phone;
      RelativeLayout rlPPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPPhone == null) {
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

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tv_agent_register;
      TextView tvAgentRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentRegister == null) {
        break missingId;
      }

      id = R.id.tv_cmd_pwd;
      TextView tvCmdPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCmdPwd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_p_phone;
      TextView tvPPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view. The cast needs the layout's top
      // element to be a RelativeLayout, or it throws a ClassCastException.
      return new ActivityStaffRegisterBinding((RelativeLayout) rootView, btnRegister, etCmdPwd,
          etName, etPPhone, etPhone, etPwd, llRegister, rbBtnBoy, rbBtnGirl, rgBtn, rlBack,
          rlCmdPwd, rlName, rlPPhone, rlPhone, rlPwd, rlSex, tvAgentRegister, tvCmdPwd, tvName,
          tvPPhone, tvPhone, tvPwd, tvSex);
    }
    // Only a break leads here, and id then holds the failing lookup's id. For instance, a missing
    // rg_btn leaves R.id.rg_btn in id after btn_register through rb_btn_girl were found, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
