/*
 * Wraps the activity_main layout, exposing its RelativeLayout root and sixteen child views: five
 * ImageViews, five RelativeLayouts, five TextViews and one NoScrollViewPager. The ImageView,
 * RelativeLayout and TextView groups use matching ID suffixes, namely find, mine, msg, shop and
 * shop_cat. The inflate overloads inflate the layout, optionally attach it, and always finish in
 * bind. Bind resolves every view by ID, builds the binding through the private constructor, and on
 * the first missing ID throws an exception that names it. Fields are final, so one binding always
 * refers to the same views.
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
import com.zenderix.shop.utils.NoScrollViewPager;

/**
 * Holds the views of activity_main, each looked up once by ID in bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five ImageView fields below are found under IDs beginning with iv_ and are never null once
   * bind returns.
   */
  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopCat;

  /**
   * RelativeLayout fields found under the rl_ IDs; they share suffixes with the iv_ and tv_ fields
   * around them.
   */
  @NonNull
  public final RelativeLayout rlFind;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlShopCat;

  /**
   * TextView fields found under the tv_ IDs.
   */
  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopCat;

  /**
   * Found under ID vp_show and typed as NoScrollViewPager; a view with that ID of another class
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpShow;

  /**
   * Only bind calls this, and only after all sixteen lookups succeeded.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFind,
      @NonNull ImageView ivMine, @NonNull ImageView ivMsg, @NonNull ImageView ivShop,
      @NonNull ImageView ivShopCat, @NonNull RelativeLayout rlFind, @NonNull RelativeLayout rlMine,
      @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlShop,
      @NonNull RelativeLayout rlShopCat, @NonNull TextView tvFind, @NonNull TextView tvMine,
      @NonNull TextView tvMsg, @NonNull TextView tvShop, @NonNull TextView tvShopCat,
      @NonNull NoScrollViewPager vpShow) {
    this.rootView = rootView;
    this.ivFind = ivFind;
    this.ivMine = ivMine;
    this.ivMsg = ivMsg;
    this.ivShop = ivShop;
    this.ivShopCat = ivShopCat;
    this.rlFind = rlFind;
    this.rlMine = rlMine;
    this.rlMsg = rlMsg;
    this.rlShop = rlShop;
    this.rlShopCat = rlShopCat;
    this.tvFind = tvFind;
    this.tvMine = tvMine;
    this.tvMsg = tvMsg;
    this.tvShop = tvShop;
    this.tvShopCat = tvShopCat;
    this.vpShow = vpShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root layout_ attributes that need a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root to the parent is kept out of the inflate call so that bind receives the
    // layout's own root. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Sixteen lookups in fixed order: the iv_ IDs, then rl_, then tv_, then vp_show. The first
    // that returns null breaks out with id holding that ID.
    missingId: {
      id = R.id.iv_find;
      ImageView ivFind = ViewBindings.findChildViewById(rootView, id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_shop_cat;
      ImageView ivShopCat = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCat == null) {
        break missingId;
      }

      // The RelativeLayout lookups start only after all five ImageViews were found; any earlier
      // miss has already left the block.
      id = R.id.rl_find;
      RelativeLayout rlFind = ViewBindings.findChildViewById(rootView, id);
      if (rlFind == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = ViewBindings.findChildViewById(rootView, id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_shop_cat;
      RelativeLayout rlShopCat = ViewBindings.findChildViewById(rootView, id);
      if (rlShopCat == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_cat;
      TextView tvShopCat = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCat == null) {
        break missingId;
      }

      // vp_show is checked last. If it alone is missing, the fifteen views found before it are
      // discarded and the exception names vp_show.
      id = R.id.vp_show;
      NoScrollViewPager vpShow = ViewBindings.findChildViewById(rootView, id);
      if (vpShow == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, ivFind, ivMine, ivMsg, ivShop,
          ivShopCat, rlFind, rlMine, rlMsg, rlShop, rlShopCat, tvFind, tvMine, tvMsg, tvShop,
          tvShopCat, vpShow);
    }
    // Converts the ID left by the failed lookup into a package:id/entry name, so the message shows
    // the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
