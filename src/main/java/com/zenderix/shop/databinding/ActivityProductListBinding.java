/*
 * Wraps the activity_product_list layout: inflate builds the tree and hands its root to bind,
 * which looks up fifteen child views by ID. If all are present, bind passes them, with the root,
 * to the private constructor. The first absent ID stops bind with a NullPointerException that
 * names it, so a binding either holds every view or is never made. Callers then read the public
 * final fields and get the root through getRoot.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_product_list, the layout of ProductListActivity, each looked up once
 * by ID.
 */
public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recMore;

  @NonNull
  public final RecyclerView recRand;

  /**
   * rlAll, rlBalance, rlGoodRate, rlPrice and rlSales each share their ID suffix with a TextView
   * field below, as rl_all does with tv_all; rlBack and rlSearch have no such partner.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlGoodRate;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSales;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * srShow is a SmartRefreshLayout from the com.scwang.smartrefresh library, so the layout's
   * sr_show element must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Private, so only bind can build one. The seven child RelativeLayout parameters and the five
   * TextView parameters each sit in a run of one type, where a swapped pair compiles but binds the
   * wrong views.
   */
  private ActivityProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recMore, @NonNull RecyclerView recRand, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBalance,
      @NonNull RelativeLayout rlGoodRate, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlSales, @NonNull RelativeLayout rlSearch,
      @NonNull SmartRefreshLayout srShow, @NonNull TextView tvAll, @NonNull TextView tvBalance,
      @NonNull TextView tvGoodRate, @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.recMore = recMore;
    this.recRand = recRand;
    this.rlAll = rlAll;
    this.rlBack = rlBack;
    this.rlBalance = rlBalance;
    this.rlGoodRate = rlGoodRate;
    this.rlPrice = rlPrice;
    this.rlSales = rlSales;
    this.rlSearch = rlSearch;
    this.srShow = srShow;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvGoodRate = tvGoodRate;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams, so the root's layout_ attributes
    // from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, because inflate with true would return the parent instead of the
    // new root; the parent still decides the root's LayoutParams type. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for fifteen IDs in alphabetical order, rec_more first and tv_sales last. For example,
   * if rl_price and tv_sales are both absent, the break comes at rl_price and only it is named;
   * tv_sales is reported on a later run once rl_price exists.
   */
  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      id = R.id.rec_more;
      RecyclerView recMore = ViewBindings.findChildViewById(rootView, id);
      if (recMore == null) {
        break missingId;
      }

      id = R.id.rec_rand;
      RecyclerView recRand = ViewBindings.findChildViewById(rootView, id);
      if (recRand == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_good_rate;
      RelativeLayout rlGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodRate == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_sales;
      RelativeLayout rlSales = ViewBindings.findChildViewById(rootView, id);
      if (rlSales == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_good_rate;
      TextView tvGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityProductListBinding((RelativeLayout) rootView, recMore, recRand, rlAll,
          rlBack, rlBalance, rlGoodRate, rlPrice, rlSales, rlSearch, srShow, tvAll, tvBalance,
          tvGoodRate, tvPrice, tvSales);
    }
    // getResourceName yields a name of the form package:id/entry, so for the example above the
    // name ends in :id/rl_price.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only exception bind throws for an absent view; a view with the right ID but the
    // wrong class fails instead with ClassCastException at its own assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
