/*
 * Binds the views of the activity_charge_recharge layout, which pairs an EditText with the
 * framework KeyboardView, to the final fields of one object. The inflate overloads inflate that
 * layout and delegate to bind. bind searches under the root for twelve ids in declaration order.
 * If every one is found, it returns a binding built through the private constructor; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.zenderix.shop.databinding;

import android.inputmethodservice.KeyboardView;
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

public final class ActivityChargeRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is kept; the binding attaches no text watcher, input type or keyboard to
   * this field.
   */
  @NonNull
  public final EditText etMoney;

  /**
   * The binding assigns no Keyboard and no listener to this KeyboardView; it only stores the view.
   */
  @NonNull
  public final KeyboardView kvShow;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvSkf;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so whatever view type carries view_show2 is accepted.
   */
  @NonNull
  public final View viewShow2;

  /**
   * Private so instances exist only through bind. The argument order must match the call in bind,
   * where several TextView and RelativeLayout parameters could be swapped without a compile error.
   */
  private ActivityChargeRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMoney, @NonNull KeyboardView kvShow, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlMoney,
      @NonNull RelativeLayout rlPayType, @NonNull RelativeLayout rlTitle, @NonNull TextView tvMoney,
      @NonNull TextView tvServer, @NonNull TextView tvSkf, @NonNull TextView tvTitle,
      @NonNull View viewShow2) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.kvShow = kvShow;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlMoney = rlMoney;
    this.rlPayType = rlPayType;
    this.rlTitle = rlTitle;
    this.tvMoney = tvMoney;
    this.tvServer = tvServer;
    this.tvSkf = tvSkf;
    this.tvTitle = tvTitle;
    this.viewShow2 = viewShow2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a container and
   * is left unattached.
   */
  @NonNull
  public static ActivityChargeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root instead of the
    // parent, which bind needs. attachToParent set to true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_charge_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id pointing at it. For example, if et_money and kv_show
    // exist but rl_back does not, id equals R.id.rl_back and later ids are never searched.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.kv_show;
      // If the view carrying kv_show is not a KeyboardView, the assignment throws
      // ClassCastException rather than yielding null.
      KeyboardView kvShow = ViewBindings.findChildViewById(rootView, id);
      if (kvShow == null) {
        break missingId;
      }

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

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_pay_type;
      RelativeLayout rlPayType = ViewBindings.findChildViewById(rootView, id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_skf;
      TextView tvSkf = ViewBindings.findChildViewById(rootView, id);
      if (tvSkf == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_show2;
      View viewShow2 = ViewBindings.findChildViewById(rootView, id);
      if (viewShow2 == null) {
        break missingId;
      }

      return new ActivityChargeRechargeBinding((RelativeLayout) rootView, etMoney, kvShow, rlBack,
          rlBottom, rlMoney, rlPayType, rlTitle, tvMoney, tvServer, tvSkf, tvTitle, viewShow2);
    }
    // getResourceName turns the integer id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
