/*
 * Binds the hot_list_adapter layout, a RelativeLayout root holding an image, three RelativeLayout
 * groups and seven TextViews. inflate creates the tree and optionally attaches it; bind then
 * resolves eleven children in a fixed order and builds the instance through the private
 * constructor. The fields are final, so one binding always refers to the same views. A missing
 * child ends bind with a NullPointerException that names the first id not found.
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

public final class HotListAdapterBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public fields below are its descendants, found by id in
   * bind.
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
   * Private so that only bind, after checking every child, can create an instance. The argument
   * order must match the call in bind, since several parameters share the types RelativeLayout and
   * TextView and a swap would still compile.
   */
  private HotListAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is left to addView, so
    // attachToParent true with a null parent would fail there.
    View root = inflater.inflate(R.layout.hot_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotListAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The eleven lookups stop at the first null. For example, if tv_des and tv_title are both
    // missing, the break after tv_des fires with id set to R.id.tv_des, and tv_title is never
    // checked.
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

      // Reached only if all eleven lookups returned a view; the root cast requires the layout's
      // top element to be a RelativeLayout.
      return new HotListAdapterBinding((RelativeLayout) rootView, ivIcon, rlOne, rlProduct, rlTwo,
          tvDes, tvGoodRate, tvJudgeSize, tvPeopleNum, tvPrice, tvShopSale, tvTitle);
    }
    // Converts the numeric id left by the break into its resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
