/*
 * Inflates shop_adapter, or wraps an existing view from it, and keeps its RelativeLayout root with
 * twenty children in public final fields: one ImageView, six RelativeLayouts and thirteen
 * TextViews. inflate creates the view and then delegates to bind. bind checks all twenty ids in
 * turn before calling the private constructor, which only copies references.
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

public final class ShopAdapterBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. getRoot returns it with that narrower type, so
   * callers can use RelativeLayout methods without a cast.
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

  @NonNull
  public final RelativeLayout rlShop;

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
  public final TextView tvProductJudge;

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
  public final TextView tvShopRq;

  @NonNull
  public final TextView tvShopSale;

  /**
   * Argument order matches the field order and bind's lookup order. With twenty-one parameters,
   * many of the same type, swapping two arguments in the call below would still compile and would
   * wire the wrong views.
   */
  private ShopAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlFlagFour, @NonNull RelativeLayout rlFlagOne,
      @NonNull RelativeLayout rlFlagThree, @NonNull RelativeLayout rlFlagTwo,
      @NonNull RelativeLayout rlSelf, @NonNull RelativeLayout rlShop,
      @NonNull TextView tvFlagFour, @NonNull TextView tvFlagOne, @NonNull TextView tvFlagThree,
      @NonNull TextView tvFlagTwo, @NonNull TextView tvGoodRate,
      @NonNull TextView tvProductJudge, @NonNull TextView tvSelf, @NonNull TextView tvShopDes,
      @NonNull TextView tvShopLocal, @NonNull TextView tvShopName,
      @NonNull TextView tvShopPrice, @NonNull TextView tvShopRq, @NonNull TextView tvShopSale) {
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
    this.tvProductJudge = tvProductJudge;
    this.tvSelf = tvSelf;
    this.tvShopDes = tvShopDes;
    this.tvShopLocal = tvShopLocal;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
    this.tvShopRq = tvShopRq;
    this.tvShopSale = tvShopSale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment, when requested, is a separate addView, so bind
    // below always receives the layout root instead of the parent.
    View root = inflater.inflate(R.layout.shop_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow id-name order, not the numbers in the names, so the flags are checked four,
    // one, three, two. If rl_flag_one and rl_flag_two are both missing, the error names
    // rl_flag_one. If only tv_shop_sale is missing, all nineteen earlier searches succeed before
    // the throw.
    missingId: {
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

      id = R.id.rl_shop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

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

      id = R.id.tv_product_judge;
      TextView tvProductJudge = ViewBindings.findChildViewById(rootView, id);
      if (tvProductJudge == null) {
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

      id = R.id.tv_shop_rq;
      TextView tvShopRq = ViewBindings.findChildViewById(rootView, id);
      if (tvShopRq == null) {
        break missingId;
      }

      id = R.id.tv_shop_sale;
      TextView tvShopSale = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSale == null) {
        break missingId;
      }

      // All twenty locals are non-null here. The root cast is the only remaining failure: a
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ShopAdapterBinding((RelativeLayout) rootView, ivIcon, rlFlagFour, rlFlagOne,
          rlFlagThree, rlFlagTwo, rlSelf, rlShop, tvFlagFour, tvFlagOne, tvFlagThree, tvFlagTwo,
          tvGoodRate, tvProductJudge, tvSelf, tvShopDes, tvShopLocal, tvShopName, tvShopPrice,
          tvShopRq, tvShopSale);
    }
    // After break leaves the labeled block, id still holds the resource id of the search that
    // returned null. getResourceName maps it to its package:id/entry name, and that name is the
    // only detail the NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
