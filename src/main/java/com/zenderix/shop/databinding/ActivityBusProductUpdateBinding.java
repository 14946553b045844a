/*
 * Holds typed references to the views of the activity_bus_product_update layout, so callers read
 * them as fields instead of looking each one up. Either inflate overload creates the view tree and
 * passes its root to bind. bind looks up every required child id in turn and, once all are found,
 * hands them with the root to the private constructor. The resulting object keeps the views found
 * at that moment and never looks them up again. If any id has no matching child, bind throws a
 * NullPointerException naming that id, so a half-filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityBusProductUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCmd;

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

  @NonNull
  public final ImageView ivProductLogo;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final RecyclerView recImg;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlMaxPrice;

  @NonNull
  public final RelativeLayout rlMinPrice;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlProductLogo;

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
   * Private so that only bind can build an instance, and only after every lookup succeeded; the
   * argument order must match the call in bind, because many arguments share a type and a swapped
   * pair would still compile while wiring the wrong views.
   */
  private ActivityBusProductUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCmd,
      @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice, @NonNull EditText etNum,
      @NonNull EditText etShopDes, @NonNull EditText etShopTitle, @NonNull ImageView ivProductLogo,
      @NonNull LinearLayout llLogo, @NonNull RecyclerView recImg, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlExit, @NonNull RelativeLayout rlLogo,
      @NonNull RelativeLayout rlMaxPrice, @NonNull RelativeLayout rlMinPrice,
      @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlProductLogo,
      @NonNull RelativeLayout rlShopDes, @NonNull RelativeLayout rlShopImg,
      @NonNull RelativeLayout rlShopTitle, @NonNull RelativeLayout rlShopType,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvLogo, @NonNull TextView tvMaxPrice,
      @NonNull TextView tvMinPrice, @NonNull TextView tvNum, @NonNull TextView tvShopDes,
      @NonNull TextView tvShopImg, @NonNull TextView tvShopTitle, @NonNull TextView tvShopType,
      @NonNull TextView tvShopTypeShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCmd = btnCmd;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.etNum = etNum;
    this.etShopDes = etShopDes;
    this.etShopTitle = etShopTitle;
    this.ivProductLogo = ivProductLogo;
    this.llLogo = llLogo;
    this.recImg = recImg;
    this.rlBack = rlBack;
    this.rlExit = rlExit;
    this.rlLogo = rlLogo;
    this.rlMaxPrice = rlMaxPrice;
    this.rlMinPrice = rlMinPrice;
    this.rlNum = rlNum;
    this.rlProductLogo = rlProductLogo;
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
   * Narrows ViewBinding's View return type to RelativeLayout and returns the same root view that
   * bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityBusProductUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and binds it; when attachToParent is true the root is also
   * added as the last child of parent.
   */
  @NonNull
  public static ActivityBusProductUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because LayoutInflater.inflate returns the
    // parent instead of the inflated root when it attaches, and bind needs the root itself;
    // passing parent still lets the root get LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_bus_product_update, parent, false);
    // Adding the view by hand after inflation gives the effect of attachToParent while root still
    // refers to the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: it must be a RelativeLayout, or the cast before the
   * constructor call throws ClassCastException after all lookups have passed, and each required id
   * must be found below it.
   */
  @NonNull
  public static ActivityBusProductUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break;
    // reaching its return means every id was found. Lookups run in a fixed order, so if et_num and
    // tv_title are both absent, the break happens at et_num and only that id is named in the
    // exception.
    missingId: {
      id = R.id.btn_cmd;
      // findChildViewById searches below rootView and returns null when nothing there carries the
      // id; the result is cast to the declared type, so a view of another class under btn_cmd
      // makes this assignment throw ClassCastException instead of taking the break.
      Button btnCmd = ViewBindings.findChildViewById(rootView, id);
      if (btnCmd == null) {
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

      id = R.id.iv_product_logo;
      ImageView ivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLogo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.rec_img;
      // Typed as the AndroidX RecyclerView, so the view under rec_img must be that class or a
      // subclass for this assignment to succeed.
      RecyclerView recImg = ViewBindings.findChildViewById(rootView, id);
      if (recImg == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_exit;
      RelativeLayout rlExit = ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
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

      id = R.id.rl_product_logo;
      RelativeLayout rlProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlProductLogo == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the argument order here must line up with the
      // constructor's parameters.
      return new ActivityBusProductUpdateBinding((RelativeLayout) rootView, btnCmd, etMaxPrice,
          etMinPrice, etNum, etShopDes, etShopTitle, ivProductLogo, llLogo, recImg, rlBack, rlExit,
          rlLogo, rlMaxPrice, rlMinPrice, rlNum, rlProductLogo, rlShopDes, rlShopImg, rlShopTitle,
          rlShopType, rlTitle, tvLogo, tvMaxPrice, tvMinPrice, tvNum, tvShopDes, tvShopImg,
          tvShopTitle, tvShopType, tvShopTypeShow, tvTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName gives the full name, for example "com.zenderix.shop:id/rec_img".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the caller gets no binding at all, and the message names a single id even
    // if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
