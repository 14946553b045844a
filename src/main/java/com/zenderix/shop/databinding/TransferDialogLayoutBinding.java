/*
 * Binds the transfer_dialog_layout to its RelativeLayout root and six child views, among them a
 * CustomPasswordInputView and a platform KeyboardView. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each id in turn and builds the binding only when every
 * one is found, reporting the first miss by resource name in a NullPointerException.
 */
package com.zenderix.shop.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.zenderix.shop.utils.CustomPasswordInputView;

public final class TransferDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CustomPasswordInputView, so et_show in the layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CustomPasswordInputView etShow;

  /**
   * The platform android.inputmethodservice.KeyboardView; the binding only locates it and assigns
   * no keyboard.
   */
  @NonNull
  public final KeyboardView kvShow;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private TransferDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomPasswordInputView etShow, @NonNull KeyboardView kvShow,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etShow = etShow;
    this.kvShow = kvShow;
    this.rlCancel = rlCancel;
    this.rlTitle = rlTitle;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root is returned; parent, when given, only shapes its
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below names the missing view.
    int id;
    // Lookup order decides which id is reported: with kv_show and tv_title both missing, the
    // message names kv_show.
    missingId: {
      id = R.id.et_show;
      CustomPasswordInputView etShow = ViewBindings.findChildViewById(rootView, id);
      if (etShow == null) {
        break missingId;
      }

      id = R.id.kv_show;
      KeyboardView kvShow = ViewBindings.findChildViewById(rootView, id);
      if (kvShow == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      // All six lookups have passed; the root is cast only now, and it must be a RelativeLayout.
      return new TransferDialogLayoutBinding((RelativeLayout) rootView, etShow, kvShow, rlCancel,
          rlTitle, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
