/*
 * Gives typed, direct access to the activity_recharge layout: its RelativeLayout root and sixteen
 * descendants, among them an EditText, a KeyboardView, a RecyclerView and several TextViews.
 * Either inflate overload builds the view tree and passes it to bind. bind resolves each
 * descendant by ID in declaration order and then calls the private constructor. If any ID has no
 * matching view, no binding is built and bind throws a NullPointerException naming that ID, so a
 * returned binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Instances come only from bind, and every field is final, so one binding stays tied to the single
 * view tree it was built from.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final KeyboardView kvShow;

  @NonNull
  public final RecyclerView recRecharge;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneDes;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvShow2;

  @NonNull
  public final TextView tvSkf;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewShow;

  @NonNull
  public final View viewShow2;

  /**
   * Only stores references, with no lookups or checks. bind passes the views by position, so
   * adding a child means adding a field, a parameter in the matching slot and a lookup in bind.
   */
  private ActivityRechargeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMoney,
      @NonNull KeyboardView kvShow, @NonNull RecyclerView recRecharge,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlMoney,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvMoney, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneDes, @NonNull TextView tvServer, @NonNull TextView tvShow,
      @NonNull TextView tvShow2, @NonNull TextView tvSkf, @NonNull TextView tvTitle,
      @NonNull View viewShow, @NonNull View viewShow2) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.kvShow = kvShow;
    this.recRecharge = recRecharge;
    this.rlBack = rlBack;
    this.rlMoney = rlMoney;
    this.rlTitle = rlTitle;
    this.tvMoney = tvMoney;
    this.tvPhone = tvPhone;
    this.tvPhoneDes = tvPhoneDes;
    this.tvServer = tvServer;
    this.tvShow = tvShow;
    this.tvShow2 = tvShow2;
    this.tvSkf = tvSkf;
    this.tvTitle = tvTitle;
    this.viewShow = viewShow;
    this.viewShow2 = viewShow2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can create layout params for the root. Attaching
    // is always left false here and done by addView below, which keeps the result the layout's own
    // root instead of the parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the ID that failed; the
    // block cannot end normally because its last statement returns.
    missingId: {
      id = R.id.et_money;
      // The lookup's generic result is cast on assignment, so a view of another class under
      // et_money throws ClassCastException rather than breaking out.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.kv_show;
      KeyboardView kvShow = ViewBindings.findChildViewById(rootView, id);
      if (kvShow == null) {
        break missingId;
      }

      id = R.id.rec_recharge;
      RecyclerView recRecharge = ViewBindings.findChildViewById(rootView, id);
      if (recRecharge == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_des;
      TextView tvPhoneDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDes == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_show2;
      TextView tvShow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShow2 == null) {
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

      id = R.id.view_show;
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      id = R.id.view_show2;
      View viewShow2 = ViewBindings.findChildViewById(rootView, id);
      if (viewShow2 == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws ClassCastException, even
      // though all sixteen lookups passed.
      return new ActivityRechargeBinding((RelativeLayout) rootView, etMoney, kvShow, recRecharge,
          rlBack, rlMoney, rlTitle, tvMoney, tvPhone, tvPhoneDes, tvServer, tvShow, tvShow2,
          tvSkf, tvTitle, viewShow, viewShow2);
    }
    // If et_money exists but kv_show does not, the second check breaks with id equal to
    // R.id.kv_show. getResourceName then turns that number into a name of the form
    // package:id/kv_show for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
