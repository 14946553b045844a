/*
 * Binds the transfer_success_layout to its RelativeLayout root, a Button and two TextViews. bind
 * resolves btn_cmd, tv_money and tv_title in that order and returns a binding only when all three
 * exist; otherwise the first missing id is named in a NullPointerException.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class TransferSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from btn_cmd; bind casts the found view to Button, so a view of another class under that
   * id throws ClassCastException.
   */
  @NonNull
  public final Button btnCmd;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private TransferSuccessLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCmd,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCmd = btnCmd;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.transfer_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferSuccessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.btn_cmd;
      Button btnCmd = ViewBindings.findChildViewById(rootView, id);
      if (btnCmd == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a RelativeLayout or this cast throws.
      return new TransferSuccessLayoutBinding((RelativeLayout) rootView, btnCmd, tvMoney, tvTitle);
    }
    // The message ends with the full resource name, e.g. com.zenderix.shop:id/tv_money when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
