/*
 * Binds the bus_product_list_adapter layout to typed fields: a RelativeLayout root with an
 * ImageView, four nested RelativeLayouts and four TextViews. Each path to an instance runs through
 * bind, which looks up all nine children by id in a fixed order and fails on the first one absent.
 * Callers can therefore use any field without null checks. getRoot returns the RelativeLayout the
 * lookups were made against.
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

public final class BusProductListAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlAddCat;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlBuyCat;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private and only reached from bind, which supplies nine views it has already checked, plus the
   * root cast to RelativeLayout.
   */
  private BusProductListAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlAddCat, @NonNull RelativeLayout rlBuy,
      @NonNull RelativeLayout rlBuyCat, @NonNull RelativeLayout rlProduct, @NonNull TextView tvDes,
      @NonNull TextView tvGoodRate, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlAddCat = rlAddCat;
    this.rlBuy = rlBuy;
    this.rlBuyCat = rlBuyCat;
    this.rlProduct = rlProduct;
    this.tvDes = tvDes;
    this.tvGoodRate = tvGoodRate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusProductListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusProductListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout root. Attaching follows only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.bus_product_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusProductListAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in field order, and each writes id before searching. A null result breaks
    // out with id still naming that view. For example, with tv_good_rate absent, the first six
    // lookups succeed, the break happens at the seventh, and tv_name and tv_price are not
    // searched.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_add_cat;
      RelativeLayout rlAddCat = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCat == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rl_buy_cat;
      RelativeLayout rlBuyCat = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyCat == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new BusProductListAdapterBinding((RelativeLayout) rootView, ivLogo, rlAddCat, rlBuy,
          rlBuyCat, rlProduct, tvDes, tvGoodRate, tvName, tvPrice);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
