/*
 * Binds the views of the activity_upload_product layout into one object, so callers reach each
 * view through a typed field instead of repeated lookups. A caller either calls inflate, which
 * builds the layout from the resource and passes its root to bind, or calls bind on a view tree
 * that is already inflated. bind looks up every required id in a fixed order and, only if all are
 * found, hands them to the private constructor, which stores them in final fields. The first
 * missing id ends the search with a NullPointerException naming that resource, and getRoot
 * afterwards returns the root RelativeLayout that was handed to bind.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * The constructor is private, so instances come only from bind, and every view reference is final
 * and fixed once bind succeeds.
 */
public final class ActivityUploadProductBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to RelativeLayout, so the layout's root must be a
   * RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the id with the matching snake_case name, for
   * example btnUpload from R.id.btn_upload; none is null after a successful bind, because bind
   * refuses to build the object otherwise.
   */
  @NonNull
  public final Button btnUpload;

  /**
   * The EditText fields hand out the input views themselves; this class never reads or changes
   * their text.
   */
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etShopDes;

  @NonNull
  public final EditText etShopTitle;

  /**
   * The ImageView fields are assigned in bind from a generic lookup, so a view with this id that
   * is not an ImageView fails at that assignment with ClassCastException rather than here.
   */
  @NonNull
  public final ImageView ivProductFive;

  @NonNull
  public final ImageView ivProductFour;

  @NonNull
  public final ImageView ivProductLogo;

  @NonNull
  public final ImageView ivProductOne;

  @NonNull
  public final ImageView ivProductSex;

  @NonNull
  public final ImageView ivProductThree;

  @NonNull
  public final ImageView ivProductTwo;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlMaxPrice;

  @NonNull
  public final RelativeLayout rlMinPrice;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlProductFive;

  @NonNull
  public final RelativeLayout rlProductFour;

  @NonNull
  public final RelativeLayout rlProductLogo;

  @NonNull
  public final RelativeLayout rlProductOne;

  @NonNull
  public final RelativeLayout rlProductSex;

  @NonNull
  public final RelativeLayout rlProductThree;

  @NonNull
  public final RelativeLayout rlProductTwo;

  @NonNull
  public final RelativeLayout rlShopDes;

  @NonNull
  public final RelativeLayout rlShopImg;

  @NonNull
  public final RelativeLayout rlShopTitle;

  @NonNull
  public final RelativeLayout rlShopType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShopDes;

  @NonNull
  public final TextView tvShopImg;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvShopTypeShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references and checks nothing, because bind has already rejected every missing
   * view; the argument order must match the call in bind, since swapping two arguments of the same
   * type, such as etMinPrice and etMaxPrice, still compiles but wires the wrong views.
   */
  private ActivityUploadProductBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpload,
      @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice, @NonNull EditText etNum,
      @NonNull EditText etShopDes, @NonNull EditText etShopTitle, @NonNull ImageView ivProductFive,
      @NonNull ImageView ivProductFour, @NonNull ImageView ivProductLogo,
      @NonNull ImageView ivProductOne, @NonNull ImageView ivProductSex,
      @NonNull ImageView ivProductThree, @NonNull ImageView ivProductTwo,
      @NonNull LinearLayout llLogo, @NonNull LinearLayout llShow, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlLogo, @NonNull RelativeLayout rlMaxPrice,
      @NonNull RelativeLayout rlMinPrice, @NonNull RelativeLayout rlNum,
      @NonNull RelativeLayout rlProductFive, @NonNull RelativeLayout rlProductFour,
      @NonNull RelativeLayout rlProductLogo, @NonNull RelativeLayout rlProductOne,
      @NonNull RelativeLayout rlProductSex, @NonNull RelativeLayout rlProductThree,
      @NonNull RelativeLayout rlProductTwo, @NonNull RelativeLayout rlShopDes,
      @NonNull RelativeLayout rlShopImg, @NonNull RelativeLayout rlShopTitle,
      @NonNull RelativeLayout rlShopType, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvLogo, @NonNull TextView tvMaxPrice, @NonNull TextView tvMinPrice,
      @NonNull TextView tvNum, @NonNull TextView tvShopDes, @NonNull TextView tvShopImg,
      @NonNull TextView tvShopTitle, @NonNull TextView tvShopType,
      @NonNull TextView tvShopTypeShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.etNum = etNum;
    this.etShopDes = etShopDes;
    this.etShopTitle = etShopTitle;
    this.ivProductFive = ivProductFive;
    this.ivProductFour = ivProductFour;
    this.ivProductLogo = ivProductLogo;
    this.ivProductOne = ivProductOne;
    this.ivProductSex = ivProductSex;
    this.ivProductThree = ivProductThree;
    this.ivProductTwo = ivProductTwo;
    this.llLogo = llLogo;
    this.llShow = llShow;
    this.rlBack = rlBack;
    this.rlLogo = rlLogo;
    this.rlMaxPrice = rlMaxPrice;
    this.rlMinPrice = rlMinPrice;
    this.rlNum = rlNum;
    this.rlProductFive = rlProductFive;
    this.rlProductFour = rlProductFour;
    this.rlProductLogo = rlProductLogo;
    this.rlProductOne = rlProductOne;
    this.rlProductSex = rlProductSex;
    this.rlProductThree = rlProductThree;
    this.rlProductTwo = rlProductTwo;
    this.rlShopDes = rlShopDes;
    this.rlShopImg = rlShopImg;
    this.rlShopTitle = rlShopTitle;
    this.rlShopType = rlShopType;
    this.rlTitle = rlTitle;
    this.tvLogo = tvLogo;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvNum = tvNum;
    this.tvShopDes = tvShopDes;
    this.tvShopImg = tvShopImg;
    this.tvShopTitle = tvShopTitle;
    this.tvShopType = tvShopType;
    this.tvShopTypeShow = tvShopTypeShow;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as its concrete RelativeLayout type, which narrows the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityUploadProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the parent is used directly when
   * the view is added.
   */
  @NonNull
  public static ActivityUploadProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root; with true
    // and a parent it would return the parent, and bind would search from and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_upload_product, parent, false);
    if (attachToParent) {
      // Adding happens only after inflation; a true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // The lookups run on the new tree whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view tree whose root holds all these ids, such as one inflated elsewhere, and
   * each call builds a new binding object.
   */
  @NonNull
  public static ActivityUploadProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it still holds the id that failed; for
      // example, if et_num is absent, the three lookups before it succeed and id is R.id.et_num
      // when the block is left.
      id = R.id.btn_upload;
      // findChildViewById is generic, so the cast to Button happens at this assignment, and a view
      // of another type under this id throws ClassCastException instead of reaching the
      // missing-view branch.
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_shop_des;
      EditText etShopDes = ViewBindings.findChildViewById(rootView, id);
      if (etShopDes == null) {
        break missingId;
      }

      id = R.id.et_shop_title;
      EditText etShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (etShopTitle == null) {
        break missingId;
      }

      id = R.id.iv_product_five;
      ImageView ivProductFive = ViewBindings.findChildViewById(rootView, id);
      if (ivProductFive == null) {
        break missingId;
      }

      id = R.id.iv_product_four;
      ImageView ivProductFour = ViewBindings.findChildViewById(rootView, id);
      if (ivProductFour == null) {
        break missingId;
      }

      id = R.id.iv_product_logo;
      ImageView ivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLogo == null) {
        break missingId;
      }

      id = R.id.iv_product_one;
      ImageView ivProductOne = ViewBindings.findChildViewById(rootView, id);
      if (ivProductOne == null) {
        break missingId;
      }

      id = R.id.iv_product_sex;
      ImageView ivProductSex = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSex == null) {
        break missingId;
      }

      id = R.id.iv_product_three;
      ImageView ivProductThree = ViewBindings.findChildViewById(rootView, id);
      if (ivProductThree == null) {
        break missingId;
      }

      id = R.id.iv_product_two;
      ImageView ivProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductTwo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.rl_max_price;
      RelativeLayout rlMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlMaxPrice == null) {
        break missingId;
      }

      id = R.id.rl_min_price;
      RelativeLayout rlMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlMinPrice == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rl_product_five;
      RelativeLayout rlProductFive = ViewBindings.findChildViewById(rootView, id);
      if (rlProductFive == null) {
        break missingId;
      }

      id = R.id.rl_product_four;
      RelativeLayout rlProductFour = ViewBindings.findChildViewById(rootView, id);
      if (rlProductFour == null) {
        break missingId;
      }

      id = R.id.rl_product_logo;
      RelativeLayout rlProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlProductLogo == null) {
        break missingId;
      }

      id = R.id.rl_product_one;
      RelativeLayout rlProductOne = ViewBindings.findChildViewById(rootView, id);
      if (rlProductOne == null) {
        break missingId;
      }

      id = R.id.rl_product_sex;
      RelativeLayout rlProductSex = ViewBindings.findChildViewById(rootView, id);
      if (rlProductSex == null) {
        break missingId;
      }

      id = R.id.rl_product_three;
      RelativeLayout rlProductThree = ViewBindings.findChildViewById(rootView, id);
      if (rlProductThree == null) {
        break missingId;
      }

      id = R.id.rl_product_two;
      RelativeLayout rlProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlProductTwo == null) {
        break missingId;
      }

      id = R.id.rl_shop_des;
      RelativeLayout rlShopDes = ViewBindings.findChildViewById(rootView, id);
      if (rlShopDes == null) {
        break missingId;
      }

      id = R.id.rl_shop_img;
      RelativeLayout rlShopImg = ViewBindings.findChildViewById(rootView, id);
      if (rlShopImg == null) {
        break missingId;
      }

      id = R.id.rl_shop_title;
      RelativeLayout rlShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlShopTitle == null) {
        break missingId;
      }

      id = R.id.rl_shop_type;
      RelativeLayout rlShopType = ViewBindings.findChildViewById(rootView, id);
      if (rlShopType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_max_price;
      TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_des;
      TextView tvShopDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDes == null) {
        break missingId;
      }

      id = R.id.tv_shop_img;
      TextView tvShopImg = ViewBindings.findChildViewById(rootView, id);
      if (tvShopImg == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_type;
      TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tv_shop_type_show;
      TextView tvShopTypeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTypeShow == null) {
        break missingId;
      }

      // Every view is required, so the order of these checks only decides which missing id is
      // reported when several are absent.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; any break skips this return and falls through
      // to the error below.
      return new ActivityUploadProductBinding((RelativeLayout) rootView, btnUpload, etMaxPrice,
          etMinPrice, etNum, etShopDes, etShopTitle, ivProductFive, ivProductFour, ivProductLogo,
          ivProductOne, ivProductSex, ivProductThree, ivProductTwo, llLogo, llShow, rlBack, rlLogo,
          rlMaxPrice, rlMinPrice, rlNum, rlProductFive, rlProductFour, rlProductLogo, rlProductOne,
          rlProductSex, rlProductThree, rlProductTwo, rlShopDes, rlShopImg, rlShopTitle, rlShopType,
          rlTitle, tvLogo, tvMaxPrice, tvMinPrice, tvNum, tvShopDes, tvShopImg, tvShopTitle,
          tvShopType, tvShopTypeShow, tvTitle);
    }
    // Converts the numeric id into its package:type/name form for the message; getResourceName
    // throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding, and only
    // the first missing id in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
