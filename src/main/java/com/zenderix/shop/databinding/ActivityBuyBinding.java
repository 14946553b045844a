/*
 * Binds the activity_buy layout: inflate builds the view tree and passes the root to bind. bind
 * looks up nine required views, namely a RecyclerView, three RelativeLayouts and five TextViews.
 * It gives them and the root to a private constructor that keeps them in final fields. A missing
 * ID stops bind at the first gap and throws with that ID's resource name. The views are only
 * exposed; nothing here fills the RecyclerView or sets any text.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_buy, each looked up once by ID in bind.
 */
public final class ActivityBuyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view bind was given, which the cast in bind
   * requires to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain RecyclerView; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recOrder;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Called only from bind, after each of the nine views has been checked against null.
   */
  private ActivityBuyBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recOrder,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBuy, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvBottomPrice, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.recOrder = recOrder;
    this.rlAddress = rlAddress;
    this.rlBack = rlBack;
    this.rlBuy = rlBuy;
    this.tvAddress = tvAddress;
    this.tvAddressDetails = tvAddressDetails;
    this.tvBottomPrice = tvBottomPrice;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate with no parent; the result has to be added to a window or
   * container elsewhere.
   */
  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means inflate returns the layout's own root, which is what bind needs; the
    // optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The IDs are searched in the order written, and id is updated before each search. If rl_buy
    // and tv_phone were both absent, the message would name rl_buy because the break comes first.
    missingId: {
      id = R.id.rec_order;
      RecyclerView recOrder = ViewBindings.findChildViewById(rootView, id);
      if (recOrder == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price;
      TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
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

      // All nine lookups have succeeded here; the root cast fails with ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ActivityBuyBinding((RelativeLayout) rootView, recOrder, rlAddress, rlBack, rlBuy,
          tvAddress, tvAddressDetails, tvBottomPrice, tvName, tvPhone);
    }
    // Resolves the stored id to its package:id/name resource name, so the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
