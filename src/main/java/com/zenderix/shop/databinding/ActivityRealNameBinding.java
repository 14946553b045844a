/*
 * Turns the activity_real_name layout into typed references to ten views: the btnAdd button, three
 * EditTexts, two ImageViews, three RelativeLayouts and tvTitle. inflate builds the view tree and
 * hands its root to bind, which looks each ID up beneath the root in a fixed order. bind
 * constructs an instance only when all ten are found, so any field read from a returned binding is
 * non-null. If any one view is absent, bind throws NullPointerException naming it.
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

/**
 * Holds the views of activity_real_name, the layout of RealNameActivity, each looked up once by
 * ID.
 */
public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * The root that bind was given, which must be a RelativeLayout because bind casts it; getRoot
   * returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind, with arguments in the same order as bind's lookups.
   */
  private ActivityRealNameBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etId, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivOne, @NonNull ImageView ivTwo, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etId = etId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.rlBack = rlBack;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens in the
    // next step so that this call returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    // Ten lookups run from btn_add to tv_title. If et_name, rl_one and tv_title were all absent,
    // the break would come at et_name and the other two would go unreported.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_id;
      // An ID that matches a view of another class, such as a plain TextView where an EditText is
      // expected, throws ClassCastException on this assignment rather than breaking out.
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

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRealNameBinding((RelativeLayout) rootView, btnAdd, etId, etName, etPhone,
          ivOne, ivTwo, rlBack, rlOne, rlTwo, tvTitle);
    }
    // The name comes back in the form package:id/et_name, which the message appends after its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
