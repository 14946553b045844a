/*
 * Wraps the activity_login_code layout, exposing its RelativeLayout root and seven child views: a
 * Button, a CheckBox, two EditTexts, two RelativeLayouts and a TextView. Both inflate overloads
 * inflate the layout, attach it only on request, and then call bind. Bind resolves each view by
 * ID, builds the binding through the private constructor, and throws on the first missing view.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_login_code, each looked up once by ID in bind.
 */
public final class ActivityLoginCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree as given to bind; getRoot returns this object, not a copy or a fresh
   * lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlToLogin;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private ActivityLoginCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbLogin, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlToLogin, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbLogin = cbLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.rlTime = rlTime;
    this.rlToLogin = rlToLogin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds getRoot to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups in fixed order; the first null breaks out with id still set to the ID being
    // searched. For example, if rl_time is missing, btn_login through et_phone are found and
    // discarded, and the exception names rl_time.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_login;
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_to_login;
      RelativeLayout rlToLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlToLogin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // tv_time is the last lookup, so reaching the return below means all seven views were found.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root passed to bind that is not a RelativeLayout fails here with ClassCastException.
      return new ActivityLoginCodeBinding((RelativeLayout) rootView, btnLogin, cbLogin, etCode,
          etPhone, rlTime, rlToLogin, tvTime);
    }
    // Converts the stored ID into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
