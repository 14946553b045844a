/*
 * Binds the bonus_dialog_layout layout, which pairs a CustomPasswordInputView (etShow) with a
 * platform KeyboardView (kvShow) and two RelativeLayout areas, rlCancel and rlTitle. The inflate
 * overloads create the views and call bind. bind finds the four children by id and returns a
 * binding only when all of them exist, throwing otherwise.
 */
package com.zenderix.shop.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.zenderix.shop.utils.CustomPasswordInputView;

public final class BonusDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomPasswordInputView etShow;

  @NonNull
  public final KeyboardView kvShow;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlTitle;

  private BonusDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomPasswordInputView etShow, @NonNull KeyboardView kvShow,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.etShow = etShow;
    this.kvShow = kvShow;
    this.rlCancel = rlCancel;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is made without attaching so that bind receives it; parent, when given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.bonus_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_show;
      // The generic lookup result is cast to CustomPasswordInputView on assignment, so the view
      // with id et_show must be that class or a subclass, or a ClassCastException is thrown here.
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

      // All four views have been found by this point; the cast requires the layout's top element
      // to be a RelativeLayout.
      return new BonusDialogLayoutBinding((RelativeLayout) rootView, etShow, kvShow, rlCancel,
          rlTitle);
    }
    // Reached only through a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
