/*
 * Binds the tab_fragment layout, which has a RelativeLayout root and 25 child views: a banner
 * ImageView, a LinearLayout, six RecyclerViews, twelve RelativeLayouts, a SmartRefreshLayout and
 * four TextViews. The fxg, ppbz, xpfb and xscx names each recur across five fields: an rl view,
 * its title and more rl views, a rec view and a more TextView. The inflate overloads build the
 * tree, and bind looks up all 25 views in declaration order. It returns a fully populated instance
 * or throws on the first view that is absent.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TabFragmentBinding implements ViewBinding {
  /**
   * The layout root, private so it is reachable only through getRoot; it is the same view bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recFxg;

  /**
   * recMore and recTitle stand outside the four named groups; like every RecyclerView here they
   * are required, so bind throws if either is absent.
   */
  @NonNull
  public final RecyclerView recMore;

  @NonNull
  public final RecyclerView recPpbz;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final RecyclerView recXpfb;

  @NonNull
  public final RecyclerView recXscx;

  @NonNull
  public final RelativeLayout rlFxg;

  @NonNull
  public final RelativeLayout rlFxgMore;

  @NonNull
  public final RelativeLayout rlFxgTitle;

  @NonNull
  public final RelativeLayout rlPpbz;

  @NonNull
  public final RelativeLayout rlPpbzMore;

  @NonNull
  public final RelativeLayout rlPpbzTitle;

  @NonNull
  public final RelativeLayout rlXpfb;

  @NonNull
  public final RelativeLayout rlXpfbMore;

  @NonNull
  public final RelativeLayout rlXpfbTitle;

  @NonNull
  public final RelativeLayout rlXscx;

  @NonNull
  public final RelativeLayout rlXscxMore;

  @NonNull
  public final RelativeLayout rlXscxTitle;

  /**
   * Typed as the SmartRefreshLayout library class, so the sr_show view must be an instance of it
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvFxgMore;

  @NonNull
  public final TextView tvPpbzMore;

  @NonNull
  public final TextView tvXpfbMore;

  @NonNull
  public final TextView tvXscxMore;

  /**
   * Private, so instances come only from bind, which ensures every argument is a found, non-null
   * view. The argument order must match the field list, because many parameters share a type and a
   * swap would still compile.
   */
  private TabFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llTab, @NonNull RecyclerView recFxg, @NonNull RecyclerView recMore,
      @NonNull RecyclerView recPpbz, @NonNull RecyclerView recTitle, @NonNull RecyclerView recXpfb,
      @NonNull RecyclerView recXscx, @NonNull RelativeLayout rlFxg,
      @NonNull RelativeLayout rlFxgMore, @NonNull RelativeLayout rlFxgTitle,
      @NonNull RelativeLayout rlPpbz, @NonNull RelativeLayout rlPpbzMore,
      @NonNull RelativeLayout rlPpbzTitle, @NonNull RelativeLayout rlXpfb,
      @NonNull RelativeLayout rlXpfbMore, @NonNull RelativeLayout rlXpfbTitle,
      @NonNull RelativeLayout rlXscx, @NonNull RelativeLayout rlXscxMore,
      @NonNull RelativeLayout rlXscxTitle, @NonNull SmartRefreshLayout srShow,
      @NonNull TextView tvFxgMore, @NonNull TextView tvPpbzMore, @NonNull TextView tvXpfbMore,
      @NonNull TextView tvXscxMore) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llTab = llTab;
    this.recFxg = recFxg;
    this.recMore = recMore;
    this.recPpbz = recPpbz;
    this.recTitle = recTitle;
    this.recXpfb = recXpfb;
    this.recXscx = recXscx;
    this.rlFxg = rlFxg;
    this.rlFxgMore = rlFxgMore;
    this.rlFxgTitle = rlFxgTitle;
    this.rlPpbz = rlPpbz;
    this.rlPpbzMore = rlPpbzMore;
    this.rlPpbzTitle = rlPpbzTitle;
    this.rlXpfb = rlXpfb;
    this.rlXpfbMore = rlXpfbMore;
    this.rlXpfbTitle = rlXpfbTitle;
    this.rlXscx = rlXscx;
    this.rlXscxMore = rlXscxMore;
    this.rlXscxTitle = rlXscxTitle;
    this.srShow = srShow;
    this.tvFxgMore = tvFxgMore;
    this.tvPpbzMore = tvPpbzMore;
    this.tvXpfbMore = tvXpfbMore;
    this.tvXscxMore = tvXscxMore;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower RelativeLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching; the root then lacks layout params from any
   * container.
   */
  @NonNull
  public static TabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; the
    // parent is used only to create layout params. The explicit addView then attaches when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records the ID first, then searches the views under rootView. A null result
      // breaks out with id still set, so the exception names exactly the view that stopped the
      // search.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // The six RecyclerView lookups come before the layouts. Reordering these blocks changes
      // which ID is reported when several views are missing, but not the result when all are
      // present.
      id = R.id.rec_fxg;
      RecyclerView recFxg = ViewBindings.findChildViewById(rootView, id);
      if (recFxg == null) {
        break missingId;
      }

      id = R.id.rec_more;
      RecyclerView recMore = ViewBindings.findChildViewById(rootView, id);
      if (recMore == null) {
        break missingId;
      }

      id = R.id.rec_ppbz;
      RecyclerView recPpbz = ViewBindings.findChildViewById(rootView, id);
      if (recPpbz == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = ViewBindings.findChildViewById(rootView, id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.rec_xpfb;
      RecyclerView recXpfb = ViewBindings.findChildViewById(rootView, id);
      if (recXpfb == null) {
        break missingId;
      }

      id = R.id.rec_xscx;
      RecyclerView recXscx = ViewBindings.findChildViewById(rootView, id);
      if (recXscx == null) {
        break missingId;
      }

      id = R.id.rl_fxg;
      RelativeLayout rlFxg = ViewBindings.findChildViewById(rootView, id);
      if (rlFxg == null) {
        break missingId;
      }

      id = R.id.rl_fxg_more;
      RelativeLayout rlFxgMore = ViewBindings.findChildViewById(rootView, id);
      if (rlFxgMore == null) {
        break missingId;
      }

      id = R.id.rl_fxg_title;
      RelativeLayout rlFxgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlFxgTitle == null) {
        break missingId;
      }

      id = R.id.rl_ppbz;
      RelativeLayout rlPpbz = ViewBindings.findChildViewById(rootView, id);
      if (rlPpbz == null) {
        break missingId;
      }

      id = R.id.rl_ppbz_more;
      RelativeLayout rlPpbzMore = ViewBindings.findChildViewById(rootView, id);
      if (rlPpbzMore == null) {
        break missingId;
      }

      id = R.id.rl_ppbz_title;
      RelativeLayout rlPpbzTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPpbzTitle == null) {
        break missingId;
      }

      id = R.id.rl_xpfb;
      RelativeLayout rlXpfb = ViewBindings.findChildViewById(rootView, id);
      if (rlXpfb == null) {
        break missingId;
      }

      id = R.id.rl_xpfb_more;
      RelativeLayout rlXpfbMore = ViewBindings.findChildViewById(rootView, id);
      if (rlXpfbMore == null) {
        break missingId;
      }

      id = R.id.rl_xpfb_title;
      RelativeLayout rlXpfbTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlXpfbTitle == null) {
        break missingId;
      }

      id = R.id.rl_xscx;
      RelativeLayout rlXscx = ViewBindings.findChildViewById(rootView, id);
      if (rlXscx == null) {
        break missingId;
      }

      id = R.id.rl_xscx_more;
      RelativeLayout rlXscxMore = ViewBindings.findChildViewById(rootView, id);
      if (rlXscxMore == null) {
        break missingId;
      }

      id = R.id.rl_xscx_title;
      RelativeLayout rlXscxTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlXscxTitle == null) {
        break missingId;
      }

      // The result is assigned to a SmartRefreshLayout, so a view of another class under sr_show
      // fails with ClassCastException rather than the missing-view exception.
      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      id = R.id.tv_fxg_more;
      TextView tvFxgMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFxgMore == null) {
        break missingId;
      }

      id = R.id.tv_ppbz_more;
      TextView tvPpbzMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPpbzMore == null) {
        break missingId;
      }

      id = R.id.tv_xpfb_more;
      TextView tvXpfbMore = ViewBindings.findChildViewById(rootView, id);
      if (tvXpfbMore == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 25 lookups found a view.
      id = R.id.tv_xscx_more;
      TextView tvXscxMore = ViewBindings.findChildViewById(rootView, id);
      if (tvXscxMore == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; the arguments follow the
      // constructor's parameter order exactly.
      return new TabFragmentBinding((RelativeLayout) rootView, ivBanner, llTab, recFxg, recMore,
          recPpbz, recTitle, recXpfb, recXscx, rlFxg, rlFxgMore, rlFxgTitle, rlPpbz, rlPpbzMore,
          rlPpbzTitle, rlXpfb, rlXpfbMore, rlXpfbTitle, rlXscx, rlXscxMore, rlXscxTitle, srShow,
          tvFxgMore, tvPpbzMore, tvXpfbMore, tvXscxMore);
    }
    // Reached only via break. getResourceName converts the numeric ID into its package:type/entry
    // name, so, for example, a missing rl_xpfb_more is reported by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name via concat, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
