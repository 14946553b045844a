/*
 * Gives typed access to the one_product_adapter layout. Twenty child views, each found once by id,
 * become public final fields on an object whose root is a RelativeLayout. inflate builds the view
 * tree, adds it to a parent only when asked, and passes it to bind. bind checks each id in a fixed
 * order and builds the object only if all twenty are present; otherwise it throws an exception
 * that names the first id it could not find.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class OneProductAdapterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlFlagFour;

  @NonNull
  public final RelativeLayout rlFlagOne;

  @NonNull
  public final RelativeLayout rlFlagThree;

  @NonNull
  public final RelativeLayout rlFlagTwo;

  @NonNull
  public final RelativeLayout rlSelf;

  /**
   * Declared as LinearLayout, while every other rl-prefixed field is a RelativeLayout. The view
   * with id rl_shop must really be a LinearLayout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlShop;

  @NonNull
  public final TextView tvFlagFour;

  @NonNull
  public final TextView tvFlagOne;

  @NonNull
  public final TextView tvFlagThree;

  @NonNull
  public final TextView tvFlagTwo;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvJudgeSize;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvShopDes;

  @NonNull
  public final TextView tvShopLocal;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopSale;

  /**
   * Takes twenty-one views, root first, in the same order bind looks them up. Many parameters
   * share a type, so swapping two in bind's argument list would still compile and would silently
   * bind the wrong views.
   */
  private OneProductAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlFlagFour, @NonNull RelativeLayout rlFlagOne,
      @NonNull RelativeLayout rlFlagThree, @NonNull RelativeLayout rlFlagTwo,
      @NonNull RelativeLayout rlSelf, @NonNull LinearLayout rlShop, @NonNull TextView tvFlagFour,
      @NonNull TextView tvFlagOne, @NonNull TextView tvFlagThree, @NonNull TextView tvFlagTwo,
      @NonNull TextView tvGoodRate, @NonNull TextView tvJudgeSize, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvSelf, @NonNull TextView tvShopDes, @NonNull TextView tvShopLocal,
      @NonNull TextView tvShopName, @NonNull TextView tvShopPrice, @NonNull TextView tvShopSale) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlFlagFour = rlFlagFour;
    this.rlFlagOne = rlFlagOne;
    this.rlFlagThree = rlFlagThree;
    this.rlFlagTwo = rlFlagTwo;
    this.rlSelf = rlSelf;
    this.rlShop = rlShop;
    this.tvFlagFour = tvFlagFour;
    this.tvFlagOne = tvFlagOne;
    this.tvFlagThree = tvFlagThree;
    this.tvFlagTwo = tvFlagTwo;
    this.tvGoodRate = tvGoodRate;
    this.tvJudgeSize = tvJudgeSize;
    this.tvPeopleNum = tvPeopleNum;
    this.tvSelf = tvSelf;
    this.tvShopDes = tvShopDes;
    this.tvShopLocal = tvShopLocal;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
    this.tvShopSale = tvShopSale;
  }

  /**
   * Returns RelativeLayout rather than View, so no cast is needed to use the root as a layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params until
   * some container adds the view.
   */
  @NonNull
  public static OneProductAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneProductAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here. Passing parent only supplies layout params, and the
    // conditional addView below decides attachment.
    View root = inflater.inflate(R.layout.one_product_adapter, parent, false);
    // A true attachToParent needs a non-null parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static OneProductAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by name.
    int id;
    // A break from inside this block bypasses the return and reaches the error path. id still
    // holds the id whose lookup returned null.
    missingId: {
      // id is assigned before every lookup so the error message names the view that actually
      // failed, not the one before it.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_flag_four;
      RelativeLayout rlFlagFour = ViewBindings.findChildViewById(rootView, id);
      if (rlFlagFour == null) {
        break missingId;
      }

      id = R.id.rl_flag_one;
      RelativeLayout rlFlagOne = ViewBindings.findChildViewById(rootView, id);
      if (rlFlagOne == null) {
        break missingId;
      }

      id = R.id.rl_flag_three;
      RelativeLayout rlFlagThree = ViewBindings.findChildViewById(rootView, id);
      if (rlFlagThree == null) {
        break missingId;
      }

      id = R.id.rl_flag_two;
      RelativeLayout rlFlagTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlFlagTwo == null) {
        break missingId;
      }

      id = R.id.rl_self;
      RelativeLayout rlSelf = ViewBindings.findChildViewById(rootView, id);
      if (rlSelf == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, so a view of another type with id rl_shop throws
      // ClassCastException here instead of reaching the null check.
      id = R.id.rl_shop;
      LinearLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      // Example: if both tv_flag_four and tv_self are missing, only tv_flag_four is reported. It
      // is checked first, and the break stops all later lookups.
      id = R.id.tv_flag_four;
      TextView tvFlagFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagFour == null) {
        break missingId;
      }

      id = R.id.tv_flag_one;
      TextView tvFlagOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagOne == null) {
        break missingId;
      }

      id = R.id.tv_flag_three;
      TextView tvFlagThree = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagThree == null) {
        break missingId;
      }

      id = R.id.tv_flag_two;
      TextView tvFlagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagTwo == null) {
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

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_shop_des;
      TextView tvShopDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDes == null) {
        break missingId;
      }

      id = R.id.tv_shop_local;
      TextView tvShopLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLocal == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_price;
      TextView tvShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_sale;
      TextView tvShopSale = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSale == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new OneProductAdapterBinding((RelativeLayout) rootView, ivIcon, rlFlagFour, rlFlagOne,
          rlFlagThree, rlFlagTwo, rlSelf, rlShop, tvFlagFour, tvFlagOne, tvFlagThree, tvFlagTwo,
          tvGoodRate, tvJudgeSize, tvPeopleNum, tvSelf, tvShopDes, tvShopLocal, tvShopName,
          tvShopPrice, tvShopSale);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
