/*
 * Binds the tab_one_fragment layout to typed references for its RelativeLayout root and for each
 * child view the class exposes. Both inflate overloads lead to bind. bind looks up every id under
 * the root in a fixed sequence and calls the private constructor only when all of them are found.
 * The first id that cannot be found ends the sequence and is reported by resource name in a
 * NullPointerException, so a returned binding never holds a null field. Callers keep the object
 * and read its public final fields, and nothing is reassigned after construction.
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
import com.robinhood.ticker.TickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class TabOneFragmentBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are named after their layout ids in camel case, so banner_show becomes
   * bannerShow and rl_push_title becomes rlPushTitle, as the lookups in bind show.
   */
  @NonNull
  public final Banner bannerShow;

  @NonNull
  public final ImageView ivHg;

  @NonNull
  public final ImageView ivKj;

  @NonNull
  public final ImageView ivMs;

  @NonNull
  public final ImageView ivPh;

  @NonNull
  public final ImageView ivPushIcon;

  @NonNull
  public final ImageView ivQtFive;

  @NonNull
  public final ImageView ivQtFour;

  @NonNull
  public final ImageView ivQtOne;

  @NonNull
  public final ImageView ivQtSex;

  @NonNull
  public final ImageView ivQtThree;

  @NonNull
  public final ImageView ivQtTwo;

  @NonNull
  public final LinearLayout llMoreShop;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llShow2;

  /**
   * The declared type of each field is also the type bind casts to, so recCurrent being a
   * RecyclerView means the view under rec_current must be one.
   */
  @NonNull
  public final RecyclerView recCurrent;

  @NonNull
  public final RecyclerView recMark;

  @NonNull
  public final RecyclerView recMore;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final RelativeLayout rlHhkyk;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlJrbk;

  @NonNull
  public final RelativeLayout rlLyhg;

  @NonNull
  public final RelativeLayout rlMfgy;

  @NonNull
  public final RelativeLayout rlMfjy;

  @NonNull
  public final RelativeLayout rlMfxp;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlPushTitle;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final RelativeLayout rlSpph;

  @NonNull
  public final RelativeLayout rlTtdb;

  @NonNull
  public final RelativeLayout rlTtlxj;

  @NonNull
  public final RelativeLayout rlXsms;

  /**
   * srShow and tickerShow come from the imported SmartRefreshLayout and TickerView libraries; the
   * binding only holds them like any other view and does no library setup.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TickerView tickerShow;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvKb;

  @NonNull
  public final TextView tvMg;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMoneyTitle2;

  @NonNull
  public final TextView tvMoneyTitle3;

  @NonNull
  public final TextView tvPpTitle;

  @NonNull
  public final TextView tvPy;

  /**
   * Takes the root and every child in the same order as the field declarations; bind is its only
   * caller and passes only non-null references.
   */
  private TabOneFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerShow,
      @NonNull ImageView ivHg, @NonNull ImageView ivKj, @NonNull ImageView ivMs,
      @NonNull ImageView ivPh, @NonNull ImageView ivPushIcon, @NonNull ImageView ivQtFive,
      @NonNull ImageView ivQtFour, @NonNull ImageView ivQtOne, @NonNull ImageView ivQtSex,
      @NonNull ImageView ivQtThree, @NonNull ImageView ivQtTwo, @NonNull LinearLayout llMoreShop,
      @NonNull LinearLayout llShow, @NonNull LinearLayout llShow2,
      @NonNull RecyclerView recCurrent, @NonNull RecyclerView recMark, @NonNull RecyclerView recMore,
      @NonNull RelativeLayout rlCurrent, @NonNull RelativeLayout rlHhkyk,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlJrbk, @NonNull RelativeLayout rlLyhg,
      @NonNull RelativeLayout rlMfgy, @NonNull RelativeLayout rlMfjy, @NonNull RelativeLayout rlMfxp,
      @NonNull RelativeLayout rlMoney, @NonNull RelativeLayout rlPush,
      @NonNull RelativeLayout rlPushTitle, @NonNull RelativeLayout rlShow,
      @NonNull RelativeLayout rlSpph, @NonNull RelativeLayout rlTtdb, @NonNull RelativeLayout rlTtlxj,
      @NonNull RelativeLayout rlXsms, @NonNull SmartRefreshLayout srShow,
      @NonNull TickerView tickerShow, @NonNull TextView tvAll, @NonNull TextView tvKb,
      @NonNull TextView tvMg, @NonNull TextView tvMoneyTitle, @NonNull TextView tvMoneyTitle2,
      @NonNull TextView tvMoneyTitle3, @NonNull TextView tvPpTitle, @NonNull TextView tvPy) {
    // Plain stores with no checks, since bind has already rejected every null before calling.
    this.rootView = rootView;
    this.bannerShow = bannerShow;
    this.ivHg = ivHg;
    this.ivKj = ivKj;
    this.ivMs = ivMs;
    this.ivPh = ivPh;
    this.ivPushIcon = ivPushIcon;
    this.ivQtFive = ivQtFive;
    this.ivQtFour = ivQtFour;
    this.ivQtOne = ivQtOne;
    this.ivQtSex = ivQtSex;
    this.ivQtThree = ivQtThree;
    this.ivQtTwo = ivQtTwo;
    this.llMoreShop = llMoreShop;
    this.llShow = llShow;
    this.llShow2 = llShow2;
    this.recCurrent = recCurrent;
    this.recMark = recMark;
    this.recMore = recMore;
    this.rlCurrent = rlCurrent;
    this.rlHhkyk = rlHhkyk;
    this.rlHome = rlHome;
    this.rlJrbk = rlJrbk;
    this.rlLyhg = rlLyhg;
    this.rlMfgy = rlMfgy;
    this.rlMfjy = rlMfjy;
    this.rlMfxp = rlMfxp;
    this.rlMoney = rlMoney;
    this.rlPush = rlPush;
    this.rlPushTitle = rlPushTitle;
    this.rlShow = rlShow;
    this.rlSpph = rlSpph;
    this.rlTtdb = rlTtdb;
    this.rlTtlxj = rlTtlxj;
    this.rlXsms = rlXsms;
    this.srShow = srShow;
    this.tickerShow = tickerShow;
    this.tvAll = tvAll;
    this.tvKb = tvKb;
    this.tvMg = tvMg;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyTitle2 = tvMoneyTitle2;
    this.tvMoneyTitle3 = tvMoneyTitle3;
    this.tvPpTitle = tvPpTitle;
    this.tvPy = tvPy;
  }

  /**
   * Returns the root narrowed to RelativeLayout instead of View, which the ViewBinding interface
   * permits through a covariant return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's own layout_ attributes get
   * no parent-derived LayoutParams and the view is not attached anywhere.
   */
  @NonNull
  public static TabOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when it is true, parent.addView is
   * called on it.
   */
  @NonNull
  public static TabOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so that LayoutInflater returns the
    // inflated root itself rather than parent; here parent only supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.tab_one_fragment, parent, false);
    // bind runs after addView, so a missing-id exception from bind leaves the root already added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, not only one produced by inflate, but the root
   * must be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static TabOneFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below names the missing view.
    int id;
    // The labeled block gives every miss one exit: a break skips the return and falls through to
    // the exception code, while full success returns from inside the block.
    missingId: {
      id = R.id.banner_show;
      // findChildViewById searches beneath rootView and returns null on a miss; its generic return
      // type puts the cast to Banner at this assignment, so a view of the wrong class under this
      // id throws ClassCastException rather than taking the break.
      Banner bannerShow = ViewBindings.findChildViewById(rootView, id);
      if (bannerShow == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss; if iv_hg and tv_py were both
      // absent, only iv_hg would be named in the message.
      id = R.id.iv_hg;
      ImageView ivHg = ViewBindings.findChildViewById(rootView, id);
      if (ivHg == null) {
        break missingId;
      }

      id = R.id.iv_kj;
      ImageView ivKj = ViewBindings.findChildViewById(rootView, id);
      if (ivKj == null) {
        break missingId;
      }

      id = R.id.iv_ms;
      ImageView ivMs = ViewBindings.findChildViewById(rootView, id);
      if (ivMs == null) {
        break missingId;
      }

      id = R.id.iv_ph;
      ImageView ivPh = ViewBindings.findChildViewById(rootView, id);
      if (ivPh == null) {
        break missingId;
      }

      id = R.id.iv_push_icon;
      ImageView ivPushIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPushIcon == null) {
        break missingId;
      }

      id = R.id.iv_qt_five;
      ImageView ivQtFive = ViewBindings.findChildViewById(rootView, id);
      if (ivQtFive == null) {
        break missingId;
      }

      id = R.id.iv_qt_four;
      ImageView ivQtFour = ViewBindings.findChildViewById(rootView, id);
      if (ivQtFour == null) {
        break missingId;
      }

      id = R.id.iv_qt_one;
      ImageView ivQtOne = ViewBindings.findChildViewById(rootView, id);
      if (ivQtOne == null) {
        break missingId;
      }

      id = R.id.iv_qt_sex;
      ImageView ivQtSex = ViewBindings.findChildViewById(rootView, id);
      if (ivQtSex == null) {
        break missingId;
      }

      id = R.id.iv_qt_three;
      ImageView ivQtThree = ViewBindings.findChildViewById(rootView, id);
      if (ivQtThree == null) {
        break missingId;
      }

      id = R.id.iv_qt_two;
      ImageView ivQtTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivQtTwo == null) {
        break missingId;
      }

      id = R.id.ll_more_shop;
      LinearLayout llMoreShop = ViewBindings.findChildViewById(rootView, id);
      if (llMoreShop == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_show2;
      LinearLayout llShow2 = ViewBindings.findChildViewById(rootView, id);
      if (llShow2 == null) {
        break missingId;
      }

      // RecyclerView children are only located here; the binding sets no adapter or layout
      // manager, so the caller has to attach both.
      id = R.id.rec_current;
      RecyclerView recCurrent = ViewBindings.findChildViewById(rootView, id);
      if (recCurrent == null) {
        break missingId;
      }

      id = R.id.rec_mark;
      RecyclerView recMark = ViewBindings.findChildViewById(rootView, id);
      if (recMark == null) {
        break missingId;
      }

      id = R.id.rec_more;
      RecyclerView recMore = ViewBindings.findChildViewById(rootView, id);
      if (recMore == null) {
        break missingId;
      }

      id = R.id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R.id.rl_hhkyk;
      RelativeLayout rlHhkyk = ViewBindings.findChildViewById(rootView, id);
      if (rlHhkyk == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_jrbk;
      RelativeLayout rlJrbk = ViewBindings.findChildViewById(rootView, id);
      if (rlJrbk == null) {
        break missingId;
      }

      id = R.id.rl_lyhg;
      RelativeLayout rlLyhg = ViewBindings.findChildViewById(rootView, id);
      if (rlLyhg == null) {
        break missingId;
      }

      id = R.id.rl_mfgy;
      RelativeLayout rlMfgy = ViewBindings.findChildViewById(rootView, id);
      if (rlMfgy == null) {
        break missingId;
      }

      id = R.id.rl_mfjy;
      RelativeLayout rlMfjy = ViewBindings.findChildViewById(rootView, id);
      if (rlMfjy == null) {
        break missingId;
      }

      id = R.id.rl_mfxp;
      RelativeLayout rlMfxp = ViewBindings.findChildViewById(rootView, id);
      if (rlMfxp == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_push;
      RelativeLayout rlPush = ViewBindings.findChildViewById(rootView, id);
      if (rlPush == null) {
        break missingId;
      }

      id = R.id.rl_push_title;
      RelativeLayout rlPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlPushTitle == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.rl_spph;
      RelativeLayout rlSpph = ViewBindings.findChildViewById(rootView, id);
      if (rlSpph == null) {
        break missingId;
      }

      id = R.id.rl_ttdb;
      RelativeLayout rlTtdb = ViewBindings.findChildViewById(rootView, id);
      if (rlTtdb == null) {
        break missingId;
      }

      id = R.id.rl_ttlxj;
      RelativeLayout rlTtlxj = ViewBindings.findChildViewById(rootView, id);
      if (rlTtlxj == null) {
        break missingId;
      }

      id = R.id.rl_xsms;
      RelativeLayout rlXsms = ViewBindings.findChildViewById(rootView, id);
      if (rlXsms == null) {
        break missingId;
      }

      // Library views are found the same way as platform ones; the assignment casts to
      // SmartRefreshLayout, so the layout must declare that class for sr_show.
      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      id = R.id.ticker_show;
      TickerView tickerShow = ViewBindings.findChildViewById(rootView, id);
      if (tickerShow == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_kb;
      TextView tvKb = ViewBindings.findChildViewById(rootView, id);
      if (tvKb == null) {
        break missingId;
      }

      id = R.id.tv_mg;
      TextView tvMg = ViewBindings.findChildViewById(rootView, id);
      if (tvMg == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_title2;
      TextView tvMoneyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_money_title3;
      TextView tvMoneyTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_pp_title;
      TextView tvPpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPpTitle == null) {
        break missingId;
      }

      // Last lookup in the sequence; reaching the return below means every id resolved.
      id = R.id.tv_py;
      TextView tvPy = ViewBindings.findChildViewById(rootView, id);
      if (tvPy == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout passes every lookup and
      // then throws ClassCastException.
      return new TabOneFragmentBinding((RelativeLayout) rootView, bannerShow, ivHg, ivKj, ivMs,
          ivPh, ivPushIcon, ivQtFive, ivQtFour, ivQtOne, ivQtSex, ivQtThree, ivQtTwo, llMoreShop,
          llShow, llShow2, recCurrent, recMark, recMore, rlCurrent, rlHhkyk, rlHome, rlJrbk, rlLyhg,
          rlMfgy, rlMfjy, rlMfxp, rlMoney, rlPush, rlPushTitle, rlShow, rlSpph, rlTtdb, rlTtlxj,
          rlXsms, srShow, tickerShow, tvAll, tvKb, tvMg, tvMoneyTitle, tvMoneyTitle2, tvMoneyTitle3,
          tvPpTitle, tvPy);
    }
    // Only reached after a break, so id holds the lookup that missed. getResourceName gives the
    // package:type/name form, e.g. com.zenderix.shop:id/tv_py.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces only as this NullPointerException with the resource name appended;
    // no other exception type is used for a miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
