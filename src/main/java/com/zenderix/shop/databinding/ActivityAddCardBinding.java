/*
 * Binds the views of the activity_add_card layout to typed fields, so callers can reach them
 * without their own findViewById calls. Callers get an instance from one of the two inflate
 * methods, which build the layout and hand its root to bind, or by calling bind directly on a view
 * already inflated from that layout. bind looks up all twenty child views in a fixed order and
 * constructs the object only once every lookup has succeeded; one missing view throws
 * NullPointerException instead. After that every field is final and non-null, and getRoot returns
 * the top-level RelativeLayout.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * rootView is private and exposed only through getRoot; it is the same object that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CircleImageView cvShow;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCardLocal;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardLocal;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances are created only through bind, which has already checked that none of
   * these arguments is null.
   */
  private ActivityAddCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull CircleImageView cvShow, @NonNull EditText etCard, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivCardIcon,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlCardLocal, @NonNull RelativeLayout rlId,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCard, @NonNull TextView tvCardLocal,
      @NonNull TextView tvId, @NonNull TextView tvLocal, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cvShow = cvShow;
    this.etCard = etCard;
    this.etId = etId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivCardIcon = ivCardIcon;
    this.rlBack = rlBack;
    this.rlCard = rlCard;
    this.rlCardLocal = rlCardLocal;
    this.rlId = rlId;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlTitle = rlTitle;
    this.tvCard = tvCard;
    this.tvCardLocal = tvCardLocal;
    this.tvId = tvId;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies matching layout parameters and
    // attaching happens separately below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null, the break leaves id
      // holding that view's ID. The error below therefore reports the first missing view in this
      // order, and the later views are never searched.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cv_show;
      CircleImageView cvShow = ViewBindings.findChildViewById(rootView, id);
      if (cvShow == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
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

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_card_local;
      RelativeLayout rlCardLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlCardLocal == null) {
        break missingId;
      }

      id = R.id.rl_id;
      RelativeLayout rlId = ViewBindings.findChildViewById(rootView, id);
      if (rlId == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card_local;
      TextView tvCardLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLocal == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; binding a view of any other
      // type throws ClassCastException.
      return new ActivityAddCardBinding((RelativeLayout) rootView, btnAdd, cvShow, etCard, etId,
          etName, etPhone, ivCardIcon, rlBack, rlCard, rlCardLocal, rlId, rlName, rlPhone, rlTitle,
          tvCard, tvCardLocal, tvId, tvLocal, tvName, tvPhone);
    }
    // Reached only after a failed lookup. getResourceName turns the numeric ID into
    // package:type/entry form, for example com.zenderix.shop:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller of bind either gets a fully
    // populated binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
