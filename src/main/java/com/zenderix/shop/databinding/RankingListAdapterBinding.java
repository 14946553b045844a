/*
 * Holds typed references to the views of the ranking_list_adapter layout, so callers reach twelve
 * child views through final fields instead of repeated lookups. Either inflate overload creates
 * the layout and passes its root to bind, which looks up every required child by id and hands them
 * all to the private constructor. bind can also be called directly on a root that was inflated
 * elsewhere. Instances share no state, and each one is tied to the single view tree it was built
 * from.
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

public final class RankingListAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRanking;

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
   * Private so that instances come only from bind, after every child view has been checked for
   * null.
   */
  private RankingListAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRanking, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlProduct,
      @NonNull RelativeLayout rlTwo, @NonNull TextView tvDes, @NonNull TextView tvGoodRate,
      @NonNull TextView tvJudgeSize, @NonNull TextView tvPeopleNum, @NonNull TextView tvPrice,
      @NonNull TextView tvShopSale, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRanking = ivRanking;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout_* attributes on the root are not
    // turned into layout params; use the three-argument form when the row is going into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and the view is
    // added afterwards only on request; with attachToParent true the parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.ranking_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListAdapterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error path then turns into a name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // Lookups run in a fixed order and stop at the first null; if both iv_icon and tv_title were
      // absent, only iv_icon would be reported.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; a root of another type raises
      // ClassCastException here, even after every child was found.
      return new RankingListAdapterBinding((RelativeLayout) rootView, ivIcon, ivRanking, rlOne,
          rlProduct, rlTwo, tvDes, tvGoodRate, tvJudgeSize, tvPeopleNum, tvPrice, tvShopSale,
          tvTitle);
    }
    // Example message: "Missing required view with ID: com.zenderix.shop:id/iv_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than being stored as null, which keeps every
    // public field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
