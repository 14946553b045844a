/*
 * Binds shop_cat_fragment_layout to six public fields: the btn_cat_pay Button, a RecyclerView, a
 * SmartRefreshLayout, a RelativeLayout and two TextViews. inflate creates the tree, then bind
 * looks up each ID in turn. It either builds the binding or throws a NullPointerException naming
 * the first ID it could not find, and the object does not change once built.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the views of shop_cat_fragment_layout, the layout of ShopCatFragment, each looked up once
 * by ID.
 */
public final class ShopCatFragmentLayoutBinding implements ViewBinding {
  /**
   * bind casts the layout root to this type, so the layout must have a RelativeLayout at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCatPay;

  @NonNull
  public final RecyclerView recShopCat;

  @NonNull
  public final RelativeLayout rlManager;

  /**
   * A SmartRefreshLayout from the scwang refresh library, found by ID like the plain widgets.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  /**
   * tv_all_balance and tv_all_money are separate TextViews; this class sets neither of them.
   */
  @NonNull
  public final TextView tvAllBalance;

  @NonNull
  public final TextView tvAllMoney;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private ShopCatFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCatPay,
      @NonNull RecyclerView recShopCat, @NonNull RelativeLayout rlManager,
      @NonNull SmartRefreshLayout srShow, @NonNull TextView tvAllBalance,
      @NonNull TextView tvAllMoney) {
    this.rootView = rootView;
    this.btnCatPay = btnCatPay;
    this.recShopCat = recShopCat;
    this.rlManager = rlManager;
    this.srShow = srShow;
    this.tvAllBalance = tvAllBalance;
    this.tvAllMoney = tvAllMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCatFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout's own root and not parent; any adding to
    // parent happens just below.
    View root = inflater.inflate(R.layout.shop_cat_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCatFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    // The lookups run in the order btn_cat_pay, rec_shop_cat, rl_manager, sr_show, tv_all_balance,
    // tv_all_money, and the first one that fails decides the ID reported.
    missingId: {
      id = R.id.btn_cat_pay;
      Button btnCatPay = ViewBindings.findChildViewById(rootView, id);
      if (btnCatPay == null) {
        break missingId;
      }

      id = R.id.rec_shop_cat;
      RecyclerView recShopCat = ViewBindings.findChildViewById(rootView, id);
      if (recShopCat == null) {
        break missingId;
      }

      id = R.id.rl_manager;
      RelativeLayout rlManager = ViewBindings.findChildViewById(rootView, id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      id = R.id.tv_all_balance;
      TextView tvAllBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBalance == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ShopCatFragmentLayoutBinding((RelativeLayout) rootView, btnCatPay, recShopCat,
          rlManager, srShow, tvAllBalance, tvAllMoney);
    }
    // Gives the full resource name of the missing ID, e.g. "com.zenderix.shop:id/sr_show", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
