/*
 * Wraps the new_list_adapter layout and keeps direct references to eleven of its child views, so
 * callers read fields instead of searching the view tree. Both inflate overloads build the view
 * tree and then call bind. bind finds every child by id before it calls the private constructor,
 * so a returned instance has no null field. A layout missing any of these ids fails inside bind
 * with an exception that names the id, not later when a field is first used.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class NewListAdapterBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to RelativeLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvJudgeSize;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopSale;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private NewListAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlProduct,
      @NonNull RelativeLayout rlTwo, @NonNull TextView tvDes, @NonNull TextView tvGoodRate,
      @NonNull TextView tvJudgeSize, @NonNull TextView tvPeopleNum, @NonNull TextView tvPrice,
      @NonNull TextView tvShopSale, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlOne = rlOne;
    this.rlProduct = rlProduct;
    this.rlTwo = rlTwo;
    this.tvDes = tvDes;
    this.tvGoodRate = tvGoodRate;
    this.tvJudgeSize = tvJudgeSize;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPrice = tvPrice;
    this.tvShopSale = tvShopSale;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent turn the root's layout_
    // attributes into layout params. The view is added only by the explicit addView below. A true
    // attachToParent with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.new_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewListAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    // A break out of this labeled block skips the return and jumps to the error path. At that
    // point id still holds the lookup that failed.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_good_rate;
      TextView tvGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_judge_size;
      TextView tvJudgeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeSize == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // Example: if the layout has no tv_price, the eight lookups above succeed, id becomes
      // R.id.tv_price and this check breaks out. The message is then "Missing required view with
      // ID: " followed by a name of the form package:id/tv_price.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_sale;
      TextView tvShopSale = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // child lookups have succeeded.
      return new NewListAdapterBinding((RelativeLayout) rootView, ivIcon, rlOne, rlProduct, rlTwo,
          tvDes, tvGoodRate, tvJudgeSize, tvPeopleNum, tvPrice, tvShopSale, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
