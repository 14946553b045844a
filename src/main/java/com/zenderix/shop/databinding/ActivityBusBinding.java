/*
 * Binds the activity_bus layout to typed references. inflate builds the view tree from
 * R.layout.activity_bus, optionally adds it to a parent, and hands the root to bind. bind looks up
 * 37 child views by id in a fixed order and passes them to the private constructor. Construction
 * goes only through bind, so every public field of a returned instance is non-null; if any lookup
 * fails, bind throws instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.zenderix.shop.utils.VerticalViewPager;

/**
 * Built only by its private constructor, with every field assigned once, so a binding stays tied
 * to the single view tree it was created from.
 */
public final class ActivityBusBinding implements ViewBinding {
  /**
   * The root handed to bind, already cast to RelativeLayout there; getRoot is the only way it
   * leaves the class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child whose id is the field name in snake case, as the lookups in
   * bind show; for example, ivBusBk comes from R.id.iv_bus_bk.
   */
  @NonNull
  public final ImageView ivBusBk;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivPhone;

  /**
   * The RecyclerViews are only referenced here: this class sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView recJudge;

  @NonNull
  public final RecyclerView recMore;

  @NonNull
  public final RecyclerView recSort;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlProductJudge;

  @NonNull
  public final RelativeLayout rlProductList;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  /**
   * vFour, vOne, vThree, vTwo and viewOne are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View vFour;

  @NonNull
  public final View vOne;

  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  @NonNull
  public final View viewOne;

  /**
   * Typed as the app's VerticalViewPager, so the view with id vp2_show must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalViewPager vp2Show;

  /**
   * Stores each reference as given, with no checks; bind is the sole caller. Fourteen parameters
   * are RelativeLayouts and ten are TextViews, so two of the same type passed in swapped positions
   * would compile and bind the wrong views. The argument order in bind must match this list.
   */
  private ActivityBusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBusBk,
      @NonNull ImageView ivLogo, @NonNull ImageView ivNav, @NonNull ImageView ivPhone,
      @NonNull RecyclerView recJudge, @NonNull RecyclerView recMore, @NonNull RecyclerView recSort,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlFour, @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlNav,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlProductJudge, @NonNull RelativeLayout rlProductList,
      @NonNull RelativeLayout rlPush, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTwo,
      @NonNull TextView tvAddress, @NonNull TextView tvDes, @NonNull TextView tvFour,
      @NonNull TextView tvHot, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTime,
      @NonNull TextView tvTwo, @NonNull View vFour, @NonNull View vOne, @NonNull View vThree,
      @NonNull View vTwo, @NonNull View viewOne, @NonNull VerticalViewPager vp2Show) {
    this.rootView = rootView;
    this.ivBusBk = ivBusBk;
    this.ivLogo = ivLogo;
    this.ivNav = ivNav;
    this.ivPhone = ivPhone;
    this.recJudge = recJudge;
    this.recMore = recMore;
    this.recSort = recSort;
    this.rlAddress = rlAddress;
    this.rlBack = rlBack;
    this.rlFour = rlFour;
    this.rlMore = rlMore;
    this.rlNav = rlNav;
    this.rlOne = rlOne;
    this.rlPhone = rlPhone;
    this.rlProductJudge = rlProductJudge;
    this.rlProductList = rlProductList;
    this.rlPush = rlPush;
    this.rlThree = rlThree;
    this.rlTime = rlTime;
    this.rlTitle = rlTitle;
    this.rlTwo = rlTwo;
    this.tvAddress = tvAddress;
    this.tvDes = tvDes;
    this.tvFour = tvFour;
    this.tvHot = tvHot;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
    this.vFour = vFour;
    this.vOne = vOne;
    this.vThree = vThree;
    this.vTwo = vTwo;
    this.viewOne = viewOne;
    this.vp2Show = vp2Show;
  }

  /**
   * Narrows ViewBinding.getRoot() to RelativeLayout; this is the view to pass to setContentView or
   * add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams built from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, when present, only supplies LayoutParams for the
    // root, and the returned view is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_bus, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the id checks in bind apply whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits only by the return at its end or by a break. Labels and local variables live
    // in separate Java namespaces, so the String below can reuse this name.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing id
      // is reported even when several are absent.
      id = R.id.iv_bus_bk;
      // The result type comes from the assignment target, so a view that exists under this id but
      // is not an ImageView throws ClassCastException here instead of reaching the missing-id
      // path.
      ImageView ivBusBk = ViewBindings.findChildViewById(rootView, id);
      if (ivBusBk == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.rec_judge;
      RecyclerView recJudge = ViewBindings.findChildViewById(rootView, id);
      if (recJudge == null) {
        break missingId;
      }

      id = R.id.rec_more;
      RecyclerView recMore = ViewBindings.findChildViewById(rootView, id);
      if (recMore == null) {
        break missingId;
      }

      id = R.id.rec_sort;
      RecyclerView recSort = ViewBindings.findChildViewById(rootView, id);
      if (recSort == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_four;
      RelativeLayout rlFour = ViewBindings.findChildViewById(rootView, id);
      if (rlFour == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_nav;
      RelativeLayout rlNav = ViewBindings.findChildViewById(rootView, id);
      if (rlNav == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_product_judge;
      RelativeLayout rlProductJudge = ViewBindings.findChildViewById(rootView, id);
      if (rlProductJudge == null) {
        break missingId;
      }

      id = R.id.rl_product_list;
      RelativeLayout rlProductList = ViewBindings.findChildViewById(rootView, id);
      if (rlProductList == null) {
        break missingId;
      }

      id = R.id.rl_push;
      RelativeLayout rlPush = ViewBindings.findChildViewById(rootView, id);
      if (rlPush == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = ViewBindings.findChildViewById(rootView, id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.v_four;
      View vFour = ViewBindings.findChildViewById(rootView, id);
      if (vFour == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.v_three;
      View vThree = ViewBindings.findChildViewById(rootView, id);
      if (vThree == null) {
        break missingId;
      }

      id = R.id.v_two;
      View vTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTwo == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.vp2_show;
      VerticalViewPager vp2Show = ViewBindings.findChildViewById(rootView, id);
      if (vp2Show == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded; the cast requires the layout's top element
      // itself to be a RelativeLayout.
      return new ActivityBusBinding((RelativeLayout) rootView, ivBusBk, ivLogo, ivNav, ivPhone,
          recJudge, recMore, recSort, rlAddress, rlBack, rlFour, rlMore, rlNav, rlOne, rlPhone,
          rlProductJudge, rlProductList, rlPush, rlThree, rlTime, rlTitle, rlTwo, tvAddress, tvDes,
          tvFour, tvHot, tvMore, tvName, tvOne, tvThree, tvTime, tvTwo, vFour, vOne, vThree, vTwo,
          viewOne, vp2Show);
    }
    // Reached only through a break. Example: if iv_bus_bk and iv_logo are found but iv_nav is not,
    // id still equals R.id.iv_nav, and getResourceName gives a name in package:type/entry form
    // ending in id/iv_nav.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, which identifies which of the 37 ids the tree
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
