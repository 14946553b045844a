/*
 * Binds the activity_forget_pay_pwd layout to seven views: a reset button, three EditText fields,
 * two RelativeLayout areas and a TextView. The flow is inflate, then bind, then the private
 * constructor. bind resolves each ID under the root in declaration order and throws at the first
 * missing one, so a returned binding always holds all seven views. Its IDs are those of
 * ActivityForgetPwdBinding without iv_pwd_show and rl_pwd_show.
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
 * Holds the views of activity_forget_pay_pwd, each looked up once by ID in bind.
 */
public final class ActivityForgetPayPwdBinding implements ViewBinding {
  /**
   * The layout root, returned as is by getRoot and required by the cast in bind to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResetPwd;

  @NonNull
  public final EditText etForgetCode;

  @NonNull
  public final EditText etForgetPhone;

  @NonNull
  public final EditText etForgetPwd;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvTime;

  private ActivityForgetPayPwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnResetPwd,
      @NonNull EditText etForgetCode, @NonNull EditText etForgetPhone,
      @NonNull EditText etForgetPwd, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnResetPwd = btnResetPwd;
    this.etForgetCode = etForgetCode;
    this.etForgetPhone = etForgetPhone;
    this.etForgetPwd = etForgetPwd;
    this.rlBack = rlBack;
    this.rlTime = rlTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_pay_pwd, parent, false);
    // The caller must pass a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPayPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets one throw statement serve all seven lookups; break leaves id at the
    // ID that failed.
    missingId: {
      id = R.id.btn_reset_pwd;
      Button btnResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPwd == null) {
        break missingId;
      }

      id = R.id.et_forget_code;
      EditText etForgetCode = ViewBindings.findChildViewById(rootView, id);
      if (etForgetCode == null) {
        break missingId;
      }

      id = R.id.et_forget_phone;
      EditText etForgetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPhone == null) {
        break missingId;
      }

      id = R.id.et_forget_pwd;
      EditText etForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPwd == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      // tv_time is searched last, so it is reported only when every other view was found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityForgetPayPwdBinding((RelativeLayout) rootView, btnResetPwd, etForgetCode,
          etForgetPhone, etForgetPwd, rlBack, rlTime, tvTime);
    }
    // Example: a layout without rl_time gives a message ending in package:id/rl_time, and tv_time
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
