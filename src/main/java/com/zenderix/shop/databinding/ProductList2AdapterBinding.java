/*
 * Wraps the product_list2_adapter layout, a RelativeLayout root with twenty-one required child
 * views, including a countdown widget from the cn.iwgang countdownview library. inflate builds the
 * tree from R.layout.product_list2_adapter and passes it to bind; bind looks up every id in turn
 * and constructs the binding only once all twenty-one are present. Because every field is final
 * and set in the private constructor, a caller holding a binding can read any of these views
 * without null checks, and each binding stays tied to the single tree it was built from.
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

import cn.iwgang.countdownview.CountdownView;

import com.zenderix.shop.R;

/**
 * 商品列表适配器
 */
public final class ProductList2AdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's CountdownView, so the layout element under cv_show must be that class
   * or a subclass.
   */
  @NonNull
  public final CountdownView cvShow;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The four rlFlag containers and the four tvFlag text views form matching sets named one to
   * four; all eight are required even though a layout may choose to hide some of them.
   */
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
   * Declared as LinearLayout despite its prefix, so the layout element under rl_shop must be a
   * LinearLayout.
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
   * Private, so instances come only from bind, which passes the views in the same order the fields
   * are declared.
   */
  private ProductList2AdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView cvShow, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlFlagFour, @NonNull RelativeLayout rlFlagOne,
      @NonNull RelativeLayout rlFlagThree, @NonNull RelativeLayout rlFlagTwo,
      @NonNull RelativeLayout rlSelf, @NonNull LinearLayout rlShop, @NonNull TextView tvFlagFour,
      @NonNull TextView tvFlagOne, @NonNull TextView tvFlagThree, @NonNull TextView tvFlagTwo,
      @NonNull TextView tvGoodRate, @NonNull TextView tvJudgeSize, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvSelf, @NonNull TextView tvShopDes, @NonNull TextView tvShopLocal,
      @NonNull TextView tvShopName, @NonNull TextView tvShopPrice, @NonNull TextView tvShopSale) {
    this.rootView = rootView;
    this.cvShow = cvShow;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductList2AdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductList2AdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation never attaches here; the parent only supplies layout params, and addView below
    // runs only for attachToRoot true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.product_list2_adapter, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductList2AdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, from cv_show to tv_shop_sale, and the first
    // null stops the chain, so later views are never searched once one is missing.
    missingId: {
      id = R.id.cv_show;
      // The generic result is cast to CountdownView on assignment; a view of another class under
      // this id throws ClassCastException here instead of the missing-view error.
      CountdownView cvShow = ViewBindings.findChildViewById(rootView, id);
      if (cvShow == null) {
        break missingId;
      }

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
      // The cast to LinearLayout on assignment means a RelativeLayout under rl_shop would throw
      // ClassCastException at this line.
      LinearLayout rlShop = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twenty-one lookups succeeded; the root itself must be a
      // RelativeLayout for the cast to hold.
      return new ProductList2AdapterBinding((RelativeLayout) rootView, cvShow, ivIcon, rlFlagFour,
          rlFlagOne, rlFlagThree, rlFlagTwo, rlSelf, rlShop, tvFlagFour, tvFlagOne, tvFlagThree,
          tvFlagTwo, tvGoodRate, tvJudgeSize, tvPeopleNum, tvSelf, tvShopDes, tvShopLocal,
          tvShopName, tvShopPrice, tvShopSale);
    }
    // id names the first missing view in lookup order; if iv_icon and tv_shop_sale were both
    // absent, iv_icon is reported because it is checked second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
