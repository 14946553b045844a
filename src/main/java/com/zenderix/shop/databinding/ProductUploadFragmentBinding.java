/*
 * Turns the product_upload_fragment view tree into one object whose 28 public final fields each
 * hold one of its views. inflate builds the tree and hands its root to bind. bind looks up every
 * view by ID in a fixed order and builds the binding only when all of them are found; otherwise it
 * throws, naming the first ID it could not find. getRoot returns the RelativeLayout the layout was
 * inflated to, and no field changes after construction, so a binding stays tied to one tree.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of product_upload_fragment, the layout of ProductUploadFragment, each looked up
 * once by ID. rb_mfyx and rb_mfzy sit in rg_mf; the fragment compares the checked id with them.
 */
public final class ProductUploadFragmentBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever it is given to RelativeLayout, so a root of another
   * type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under btn_upload. It is the first lookup in bind, so a tree lacking it reports
   * btn_upload as missing even when other views are missing too.
   */
  @NonNull
  public final Button btnUpload;

  /**
   * The four CheckBoxes cb_fxg, cb_ppbz, cb_xpfb and cb_xscx are separate fields; nothing in this
   * class groups them or links their checked states.
   */
  @NonNull
  public final CheckBox cbFxg;

  @NonNull
  public final CheckBox cbPpbz;

  @NonNull
  public final CheckBox cbXpfb;

  @NonNull
  public final CheckBox cbXscx;

  /**
   * Bound as a plain EditText, like the other three; this class holds the widget only and reads
   * none of its text.
   */
  @NonNull
  public final EditText etShopBalance;

  @NonNull
  public final EditText etShopDes;

  @NonNull
  public final EditText etShopPrice;

  @NonNull
  public final EditText etShopTitle;

  /**
   * First of seven ImageViews. Fields follow the alphabetical order of their IDs (five, four,
   * logo, one, sex, three, two), not the number in the name.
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

  /**
   * Found by searching the whole tree below the root, so sitting inside rg_mf does not change how
   * it is looked up.
   */
  @NonNull
  public final RadioButton rbMfyx;

  @NonNull
  public final RadioButton rbMfzy;

  /**
   * By RadioGroup's own rule, its checked id is rbMfyx's or rbMfzy's ID, or -1 when neither is
   * checked.
   */
  @NonNull
  public final RadioGroup rgMf;

  /**
   * First of eight RelativeLayouts: seven rl_product_* and rl_shop_type. Each is a separate field
   * from the ImageView with the same suffix, and the binding records no nesting between them.
   */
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
  public final RelativeLayout rlShopType;

  /**
   * The last lookup in bind; reaching it means all 27 earlier views were found.
   */
  @NonNull
  public final TextView tvShopTypeShow;

  private ProductUploadFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpload,
      @NonNull CheckBox cbFxg, @NonNull CheckBox cbPpbz, @NonNull CheckBox cbXpfb,
      @NonNull CheckBox cbXscx, @NonNull EditText etShopBalance, @NonNull EditText etShopDes,
      @NonNull EditText etShopPrice, @NonNull EditText etShopTitle,
      @NonNull ImageView ivProductFive, @NonNull ImageView ivProductFour,
      @NonNull ImageView ivProductLogo, @NonNull ImageView ivProductOne,
      @NonNull ImageView ivProductSex, @NonNull ImageView ivProductThree,
      @NonNull ImageView ivProductTwo, @NonNull RadioButton rbMfyx, @NonNull RadioButton rbMfzy,
      @NonNull RadioGroup rgMf, @NonNull RelativeLayout rlProductFive,
      @NonNull RelativeLayout rlProductFour, @NonNull RelativeLayout rlProductLogo,
      @NonNull RelativeLayout rlProductOne, @NonNull RelativeLayout rlProductSex,
      @NonNull RelativeLayout rlProductThree, @NonNull RelativeLayout rlProductTwo,
      @NonNull RelativeLayout rlShopType, @NonNull TextView tvShopTypeShow) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.cbFxg = cbFxg;
    this.cbPpbz = cbPpbz;
    this.cbXpfb = cbXpfb;
    this.cbXscx = cbXscx;
    this.etShopBalance = etShopBalance;
    this.etShopDes = etShopDes;
    this.etShopPrice = etShopPrice;
    this.etShopTitle = etShopTitle;
    this.ivProductFive = ivProductFive;
    this.ivProductFour = ivProductFour;
    this.ivProductLogo = ivProductLogo;
    this.ivProductOne = ivProductOne;
    this.ivProductSex = ivProductSex;
    this.ivProductThree = ivProductThree;
    this.ivProductTwo = ivProductTwo;
    this.rbMfyx = rbMfyx;
    this.rbMfzy = rbMfzy;
    this.rgMf = rgMf;
    this.rlProductFive = rlProductFive;
    this.rlProductFour = rlProductFour;
    this.rlProductLogo = rlProductLogo;
    this.rlProductOne = rlProductOne;
    this.rlProductSex = rlProductSex;
    this.rlProductThree = rlProductThree;
    this.rlProductTwo = rlProductTwo;
    this.rlShopType = rlShopType;
    this.tvShopTypeShow = tvShopTypeShow;
  }

  /**
   * Returns the same RelativeLayout on every call; nothing is rebuilt.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and the caller must add it
   * to a hierarchy itself.
   */
  @NonNull
  public static ProductUploadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_* attributes are resolved against it, but with attach
    // false, so that inflate returns the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.product_upload_fragment, parent, false);
    if (attachToParent) {
      // Adding happens only when asked, and then parent must be non-null.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing it throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, such as a fragment's view. It searches
   * rootView's descendants for each ID, and the first ID it cannot find aborts the whole binding.
   */
  @NonNull
  public static ProductUploadFragmentBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    // Each successful lookup falls through to the next one. A break jumps straight to the throw
    // below with id still set, which replaces 28 nested ifs.
    missingId: {
      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cb_fxg;
      CheckBox cbFxg = ViewBindings.findChildViewById(rootView, id);
      if (cbFxg == null) {
        break missingId;
      }

      id = R.id.cb_ppbz;
      CheckBox cbPpbz = ViewBindings.findChildViewById(rootView, id);
      if (cbPpbz == null) {
        break missingId;
      }

      id = R.id.cb_xpfb;
      CheckBox cbXpfb = ViewBindings.findChildViewById(rootView, id);
      if (cbXpfb == null) {
        break missingId;
      }

      id = R.id.cb_xscx;
      CheckBox cbXscx = ViewBindings.findChildViewById(rootView, id);
      if (cbXscx == null) {
        break missingId;
      }

      id = R.id.et_shop_balance;
      EditText etShopBalance = ViewBindings.findChildViewById(rootView, id);
      if (etShopBalance == null) {
        break missingId;
      }

      id = R.id.et_shop_des;
      EditText etShopDes = ViewBindings.findChildViewById(rootView, id);
      if (etShopDes == null) {
        break missingId;
      }

      id = R.id.et_shop_price;
      EditText etShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (etShopPrice == null) {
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

      id = R.id.rb_mfyx;
      RadioButton rbMfyx = ViewBindings.findChildViewById(rootView, id);
      if (rbMfyx == null) {
        break missingId;
      }

      id = R.id.rb_mfzy;
      RadioButton rbMfzy = ViewBindings.findChildViewById(rootView, id);
      if (rbMfzy == null) {
        break missingId;
      }

      // rg_mf is looked up after its two buttons. The order here only decides which ID is reported
      // when several are missing.
      id = R.id.rg_mf;
      RadioGroup rgMf = ViewBindings.findChildViewById(rootView, id);
      if (rgMf == null) {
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

      id = R.id.rl_shop_type;
      RelativeLayout rlShopType = ViewBindings.findChildViewById(rootView, id);
      if (rlShopType == null) {
        break missingId;
      }

      id = R.id.tv_shop_type_show;
      TextView tvShopTypeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTypeShow == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast needs the layout root to be a
      // RelativeLayout.
      return new ProductUploadFragmentBinding((RelativeLayout) rootView, btnUpload, cbFxg, cbPpbz,
          cbXpfb, cbXscx, etShopBalance, etShopDes, etShopPrice, etShopTitle, ivProductFive,
          ivProductFour, ivProductLogo, ivProductOne, ivProductSex, ivProductThree, ivProductTwo,
          rbMfyx, rbMfzy, rgMf, rlProductFive, rlProductFour, rlProductLogo, rlProductOne,
          rlProductSex, rlProductThree, rlProductTwo, rlShopType, tvShopTypeShow);
    }
    // getResourceName gives the full name of the first missing ID, package, type and entry, e.g.
    // "com.zenderix.shop:id/cb_fxg" when only that CheckBox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // It throws rather than returning null, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
