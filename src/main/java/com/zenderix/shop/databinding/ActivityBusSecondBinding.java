/*
 * Binds the views of the activity_bus_second layout to typed fields. Among them are a
 * SmartRefreshLayout from an external library and the app's VerticalViewPager, so both classes
 * must be present for this code to compile. Control runs from either inflate overload through
 * bind, which checks each required id in a fixed order and only then calls the private
 * constructor. A missing id ends in a NullPointerException naming it; a view of the wrong class or
 * a root that is not a RelativeLayout ends in a ClassCastException.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.zenderix.shop.utils.VerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are filled once in bind and afterwards refer only to those view objects; getRoot exposes
 * the RelativeLayout root.
 */
public final class ActivityBusSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNear;

  @NonNull
  public final RecyclerView recMore;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final RelativeLayout rlNear;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlPushProduct;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as SmartRefreshLayout from com.scwang.smartrefresh.layout; the view under sr_show
   * must be that class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvNearTitle;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSort;

  /**
   * VerticalViewPager is the app's own class from com.zenderix.shop.utils. Moving or renaming it
   * requires the layout XML and this import to change together.
   */
  @NonNull
  public final VerticalViewPager vp2Show;

  /**
   * Private; the 19 view arguments arrive in the order bind passes them, and several share a type,
   * so a reordered call would compile yet wire the wrong views.
   */
  private ActivityBusSecondBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNear,
      @NonNull RecyclerView recMore, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlLocal, @NonNull RelativeLayout rlNear,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlPush,
      @NonNull RelativeLayout rlPushProduct, @NonNull RelativeLayout rlSort,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout srShow, @NonNull TextView tvAll,
      @NonNull TextView tvLocal, @NonNull TextView tvNear, @NonNull TextView tvNearTitle,
      @NonNull TextView tvPush, @NonNull TextView tvSort, @NonNull VerticalViewPager vp2Show) {
    this.rootView = rootView;
    this.llNear = llNear;
    this.recMore = recMore;
    this.rlAll = rlAll;
    this.rlBack = rlBack;
    this.rlLocal = rlLocal;
    this.rlNear = rlNear;
    this.rlOrder = rlOrder;
    this.rlPush = rlPush;
    this.rlPushProduct = rlPushProduct;
    this.rlSort = rlSort;
    this.rlTitle = rlTitle;
    this.srShow = srShow;
    this.tvAll = tvAll;
    this.tvLocal = tvLocal;
    this.tvNear = tvNear;
    this.tvNearTitle = tvNearTitle;
    this.tvPush = tvPush;
    this.tvSort = tvSort;
    this.vp2Show = vp2Show;
  }

  /**
   * Returns the RelativeLayout that bind received, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes have no parent
    // to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than parent;
    // attaching, when asked, is done by addView just below.
    View root = inflater.inflate(R.layout.activity_bus_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root; its children are searched, not rootView's own id.
   */
  @NonNull
  public static ActivityBusSecondBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Nineteen lookups run in a fixed order and the first null one breaks out, so with rl_sort and
    // vp2_show both absent, id ends as rl_sort and that is the name reported.
    missingId: {
      id = R.id.ll_near;
      LinearLayout llNear = ViewBindings.findChildViewById(rootView, id);
      if (llNear == null) {
        break missingId;
      }

      id = R.id.rec_more;
      RecyclerView recMore = ViewBindings.findChildViewById(rootView, id);
      if (recMore == null) {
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

      id = R.id.rl_local;
      RelativeLayout rlLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlLocal == null) {
        break missingId;
      }

      id = R.id.rl_near;
      RelativeLayout rlNear = ViewBindings.findChildViewById(rootView, id);
      if (rlNear == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_push;
      RelativeLayout rlPush = ViewBindings.findChildViewById(rootView, id);
      if (rlPush == null) {
        break missingId;
      }

      id = R.id.rl_push_product;
      RelativeLayout rlPushProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlPushProduct == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.tv_near_title;
      TextView tvNearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNearTitle == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Last lookup; the generic result is cast to VerticalViewPager, so a view of any other class
      // under vp2_show throws ClassCastException here rather than breaking out.
      id = R.id.vp2_show;
      VerticalViewPager vp2Show = ViewBindings.findChildViewById(rootView, id);
      if (vp2Show == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after every child was found, so
      // a wrong root type shows up as ClassCastException rather than as a missing-view error.
      return new ActivityBusSecondBinding((RelativeLayout) rootView, llNear, recMore, rlAll, rlBack,
          rlLocal, rlNear, rlOrder, rlPush, rlPushProduct, rlSort, rlTitle, srShow, tvAll, tvLocal,
          tvNear, tvNearTitle, tvPush, tvSort, vp2Show);
    }
    // id holds the id whose lookup failed, for example "com.zenderix.shop:id/vp2_show".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; once it is present, a later missing one will be
    // reported on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
