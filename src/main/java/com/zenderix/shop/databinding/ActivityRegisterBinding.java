/*
 * Wraps the activity_register layout: its RelativeLayout root and thirty-seven named descendants.
 * These include five EditTexts, a CheckBox, a Button, two RadioButtons with a RadioGroup, and a
 * CircleImageView from the circleimageview library. inflate creates the tree and forwards it to
 * bind. bind resolves each descendant by ID in declaration order and either builds the holder
 * through the private constructor or throws a NullPointerException naming the first ID it could
 * not find. The object holds references only, so reading etPhone or cbRegister later reflects
 * whatever the live widget currently holds.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and non-null once bind returns, so callers read children directly
 * without null checks. Re-inflating the layout needs a new binding, as these references stay with
 * the old tree.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every child here, a plain reference; the binding attaches no listeners, so callers
   * register their own click handling.
   */
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbRegister;

  @NonNull
  public final EditText etCmdPwd;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Text is not copied into the binding; getText() on this field reads the widget's current
   * content.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivCmdPwdShow;

  /**
   * Declared with the circleimageview library's own class, so the view under iv_login_icon must be
   * a CircleImageView or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivLoginIcon;

  @NonNull
  public final ImageView ivPwdShow;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llRegister;

  /**
   * This RadioButton, rbBtnGirl and rgBtn are fetched as three separate lookups. bind only
   * requires each ID to exist somewhere under the root, not that the buttons sit inside rgBtn.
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
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCmdPwd;

  @NonNull
  public final RelativeLayout rlCmdPwdShow;

  @NonNull
  public final RelativeLayout rlCodeTime;

  @NonNull
  public final RelativeLayout rlManFlag;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlPwdShow;

  @NonNull
  public final RelativeLayout rlRefreshName;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlWomanFlag;

  @NonNull
  public final TextView tvCmdPwd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvRegisterPolicy;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the thirty-seven children and the root without checking them; bind has already rejected
   * nulls. Arguments are positional, so a new view needs its field, a parameter at the same spot
   * here and the same spot in the call in bind.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull CheckBox cbRegister, @NonNull EditText etCmdPwd, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageView ivCmdPwdShow, @NonNull CircleImageView ivLoginIcon,
      @NonNull ImageView ivPwdShow, @NonNull LinearLayout llFlag, @NonNull LinearLayout llRegister,
      @NonNull RadioButton rbBtnBoy, @NonNull RadioButton rbBtnGirl, @NonNull RadioGroup rgBtn,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlCmdPwd, @NonNull RelativeLayout rlCmdPwdShow,
      @NonNull RelativeLayout rlCodeTime, @NonNull RelativeLayout rlManFlag,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlPwd,
      @NonNull RelativeLayout rlPwdShow, @NonNull RelativeLayout rlRefreshName,
      @NonNull RelativeLayout rlSex, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlWomanFlag, @NonNull TextView tvCmdPwd, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPolicy, @NonNull TextView tvPwd,
      @NonNull TextView tvRegisterPolicy, @NonNull TextView tvSex, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbRegister = cbRegister;
    this.etCmdPwd = etCmdPwd;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivCmdPwdShow = ivCmdPwdShow;
    this.ivLoginIcon = ivLoginIcon;
    this.ivPwdShow = ivPwdShow;
    this.llFlag = llFlag;
    this.llRegister = llRegister;
    this.rbBtnBoy = rbBtnBoy;
    this.rbBtnGirl = rbBtnGirl;
    this.rgBtn = rgBtn;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlCmdPwd = rlCmdPwd;
    this.rlCmdPwdShow = rlCmdPwdShow;
    this.rlCodeTime = rlCodeTime;
    this.rlManFlag = rlManFlag;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.rlPwdShow = rlPwdShow;
    this.rlRefreshName = rlRefreshName;
    this.rlSex = rlSex;
    this.rlTime = rlTime;
    this.rlWomanFlag = rlWomanFlag;
    this.tvCmdPwd = tvCmdPwd;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPolicy = tvPolicy;
    this.tvPwd = tvPwd;
    this.tvRegisterPolicy = tvRegisterPolicy;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater generate layout params for the root, while false keeps
    // inflate returning the layout root itself. Attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Calling with attachToParent true and a null parent fails here, at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // id is written before every lookup, so whichever check breaks leaves id at the failing ID for
    // the code after the block. Success returns from inside, so control reaches the throw only
    // through a break.
    missingId: {
      id = R.id.btn_register;
      // The generic lookup is cast by the assignment, so a view of some other class registered
      // under btn_register throws ClassCastException instead of taking the break.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_register;
      CheckBox cbRegister = ViewBindings.findChildViewById(rootView, id);
      if (cbRegister == null) {
        break missingId;
      }

      id = R.id.et_cmd_pwd;
      EditText etCmdPwd = ViewBindings.findChildViewById(rootView, id);
      if (etCmdPwd == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_cmd_pwd_show;
      ImageView ivCmdPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (ivCmdPwdShow == null) {
        break missingId;
      }

      id = R.id.iv_login_icon;
      // Here the assignment casts to CircleImageView, so a plain ImageView carrying iv_login_icon
      // is found but then rejected with ClassCastException.
      CircleImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show;
      ImageView ivPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShow == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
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

      // rl_back is checked only after all fifteen earlier IDs were found; the order of these
      // blocks decides which ID an error reports when several are absent.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_cmd_pwd;
      RelativeLayout rlCmdPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlCmdPwd == null) {
        break missingId;
      }

      id = R.id.rl_cmd_pwd_show;
      RelativeLayout rlCmdPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (rlCmdPwdShow == null) {
        break missingId;
      }

      id = R.id.rl_code_time;
      RelativeLayout rlCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (rlCodeTime == null) {
        break missingId;
      }

      id = R.id.rl_man_flag;
      RelativeLayout rlManFlag = ViewBindings.findChildViewById(rootView, id);
      if (rlManFlag == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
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

      id = R.id.rl_pwd_show;
      RelativeLayout rlPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (rlPwdShow == null) {
        break missingId;
      }

      id = R.id.rl_refresh_name;
      RelativeLayout rlRefreshName = ViewBindings.findChildViewById(rootView, id);
      if (rlRefreshName == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_woman_flag;
      RelativeLayout rlWomanFlag = ViewBindings.findChildViewById(rootView, id);
      if (rlWomanFlag == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_register_policy;
      TextView tvRegisterPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Last lookup; passing it means every required child exists.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups found a view; the root must also be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister, cbRegister,
          etCmdPwd, etCode, etName, etPhone, etPwd, ivCmdPwdShow, ivLoginIcon, ivPwdShow, llFlag,
          llRegister, rbBtnBoy, rbBtnGirl, rgBtn, rlBack, rlBottom, rlCmdPwd, rlCmdPwdShow,
          rlCodeTime, rlManFlag, rlName, rlPhone, rlPwd, rlPwdShow, rlRefreshName, rlSex, rlTime,
          rlWomanFlag, tvCmdPwd, tvName, tvPhone, tvPolicy, tvPwd, tvRegisterPolicy, tvSex, tvTime);
    }
    // With tv_sex and tv_time both absent, the checks stop at tv_sex, so the message ends in
    // id/tv_sex and tv_time is never examined. getResourceName yields the full package:id/entry
    // name for that number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
