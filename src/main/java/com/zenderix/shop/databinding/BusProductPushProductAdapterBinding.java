/*
 * Binds the bus_product_push_product_adapter layout to typed fields: a RelativeLayout root holding
 * an ImageView, a RelativeLayout, a LinearLayout and nine TextViews. Both inflate overloads funnel
 * into bind, which looks up all twelve children by id in a fixed order before calling the private
 * constructor. A missing child stops bind with a NullPointerException naming it, so a built
 * instance always has every field set.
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

public final class BusProductPushProductAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlSelf;

  /**
   * Typed as LinearLayout although its id is rl_shop. bind assigns the lookup result to this type,
   * so a view of another class under that id fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlShop;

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
   * Private, so the only caller is bind, which passes twelve views it has checked and the root
   * cast to RelativeLayout.
   */
  private BusProductPushProductAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlSelf, @NonNull LinearLayout rlShop,
      @NonNull TextView tvGoodRate, @NonNull TextView tvJudgeSize, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvSelf, @NonNull TextView tvShopDes, @NonNull TextView tvShopLocal,
      @NonNull TextView tvShopName, @NonNull TextView tvShopPrice, @NonNull TextView tvShopSale) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlSelf = rlSelf;
    this.rlShop = rlShop;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusProductPushProductAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusProductPushProductAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view. attachToParent is
    // honoured by addView afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bus_product_push_product_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusProductPushProductAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, then searches. A null result breaks out of the block with id still
    // naming the view that was not found. With tv_people_num absent, for example, iv_icon through
    // tv_judge_size succeed, the sixth lookup breaks, and the six ids after it are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_self;
      RelativeLayout rlSelf = ViewBindings.findChildViewById(rootView, id);
      if (rlSelf == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      LinearLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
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

      // Reached only after all twelve lookups succeed; a root that is not a RelativeLayout fails
      // this cast.
      return new BusProductPushProductAdapterBinding((RelativeLayout) rootView, ivIcon, rlSelf,
          rlShop, tvGoodRate, tvJudgeSize, tvPeopleNum, tvSelf, tvShopDes, tvShopLocal, tvShopName,
          tvShopPrice, tvShopSale);
    }
    // getResourceName expands the id into its package:type/entry form so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
