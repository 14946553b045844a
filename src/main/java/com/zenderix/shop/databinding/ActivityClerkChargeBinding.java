/*
 * Turns the activity_clerk_charge layout into one object that holds its RelativeLayout root and
 * ten child views. inflate builds the view tree from a LayoutInflater and passes it to bind, or a
 * caller can pass an existing tree to bind directly. bind resolves the ten IDs one after another
 * and calls the private constructor only once all of them were found. Otherwise it throws a
 * NullPointerException that names the first absent ID. Each field is final and set once, so a
 * binding keeps the same view objects for its whole life.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_clerk_charge, each looked up once by ID in bind.
 */
public final class ActivityClerkChargeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and every public view field below are non-null by construction, because bind builds
   * the object only after each lookup has succeeded.
   */
  @NonNull
  public final LinearLayout llChargeDetails;

  @NonNull
  public final RecyclerView recCharge;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlPayMark;

  @NonNull
  public final RelativeLayout rlRightDes;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTransfer;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate.
   */
  private ActivityClerkChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llChargeDetails, @NonNull RecyclerView recCharge,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBuy,
      @NonNull RelativeLayout rlPayMark, @NonNull RelativeLayout rlRightDes,
      @NonNull RelativeLayout rlScan, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlTransfer, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llChargeDetails = llChargeDetails;
    this.recCharge = recCharge;
    this.rlBack = rlBack;
    this.rlBuy = rlBuy;
    this.rlPayMark = rlPayMark;
    this.rlRightDes = rlRightDes;
    this.rlScan = rlScan;
    this.rlShare = rlShare;
    this.rlTransfer = rlTransfer;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClerkChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClerkChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here. A given parent still supplies layout parameters for
    // the root. Attaching is done separately below so that bind receives the layout's own root,
    // not the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_clerk_charge, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null one throws NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClerkChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out with id still holding
    // the ID that failed, and the code after the block turns that ID into the error message.
    missingId: {
      // id is assigned before each lookup, not after, so that a break leaves it naming the view
      // that was just searched for.
      id = R.id.ll_charge_details;
      LinearLayout llChargeDetails = ViewBindings.findChildViewById(rootView, id);
      if (llChargeDetails == null) {
        break missingId;
      }

      id = R.id.rec_charge;
      RecyclerView recCharge = ViewBindings.findChildViewById(rootView, id);
      if (recCharge == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rl_pay_mark;
      RelativeLayout rlPayMark = ViewBindings.findChildViewById(rootView, id);
      if (rlPayMark == null) {
        break missingId;
      }

      id = R.id.rl_right_des;
      RelativeLayout rlRightDes = ViewBindings.findChildViewById(rootView, id);
      if (rlRightDes == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_transfer;
      RelativeLayout rlTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlTransfer == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast needs the layout's top element
      // to be a RelativeLayout; any other root type fails here with ClassCastException.
      return new ActivityClerkChargeBinding((RelativeLayout) rootView, llChargeDetails, recCharge,
          rlBack, rlBuy, rlPayMark, rlRightDes, rlScan, rlShare, rlTransfer, tvMoney);
    }
    // Example: ll_charge_details is found but rec_charge is not. id still equals R.id.rec_charge,
    // and getResourceName returns the full package:type/entry name, which ends in id/rec_charge.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
