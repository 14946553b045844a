/*
 * Holds typed references to the seventeen child views of the activity_plate_product_judge layout.
 * These include a RecyclerView, a SmartRefreshLayout, eight TextViews and several RelativeLayout
 * rows. Both inflate overloads produce the view tree and finish in bind. bind resolves every child
 * by id in a fixed order and either returns a holder around the outer RelativeLayout or throws for
 * the first id it cannot find.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPlateProductJudgeBinding implements ViewBinding {
  /**
   * This is the outer view of the layout; it is private and returned only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llShow;

  /**
   * The holder only stores the RecyclerView and sets no adapter or layout manager, so the caller
   * must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView recJudge;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBad;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvBadNum;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvMiddleNum;

  /**
   * The constructor is private, so every instance comes from bind after all seventeen lookups have
   * returned non-null views.
   */
  private ActivityPlateProductJudgeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llShow, @NonNull RecyclerView recJudge, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBad, @NonNull RelativeLayout rlGood,
      @NonNull RelativeLayout rlMiddle, @NonNull RelativeLayout rlTopTitle,
      @NonNull SmartRefreshLayout srShow, @NonNull TextView tvAll, @NonNull TextView tvAllNum,
      @NonNull TextView tvBad, @NonNull TextView tvBadNum, @NonNull TextView tvGood,
      @NonNull TextView tvGoodNum, @NonNull TextView tvMiddle, @NonNull TextView tvMiddleNum) {
    this.rootView = rootView;
    this.llShow = llShow;
    this.recJudge = recJudge;
    this.rlAll = rlAll;
    this.rlBack = rlBack;
    this.rlBad = rlBad;
    this.rlGood = rlGood;
    this.rlMiddle = rlMiddle;
    this.rlTopTitle = rlTopTitle;
    this.srShow = srShow;
    this.tvAll = tvAll;
    this.tvAllNum = tvAllNum;
    this.tvBad = tvBad;
    this.tvBadNum = tvBadNum;
    this.tvGood = tvGood;
    this.tvGoodNum = tvGoodNum;
    this.tvMiddle = tvMiddle;
    this.tvMiddleNum = tvMiddleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateProductJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateProductJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params from the root tag can be built against it;
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_plate_product_judge, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateProductJudgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The seventeen lookups run in declaration order and the first null breaks out with id still
    // set. For example, if both ll_show and tv_bad_num are absent, only ll_show is reported.
    missingId: {
      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.rec_judge;
      RecyclerView recJudge = ViewBindings.findChildViewById(rootView, id);
      if (recJudge == null) {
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

      id = R.id.rl_bad;
      RelativeLayout rlBad = ViewBindings.findChildViewById(rootView, id);
      if (rlBad == null) {
        break missingId;
      }

      id = R.id.rl_good;
      RelativeLayout rlGood = ViewBindings.findChildViewById(rootView, id);
      if (rlGood == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      RelativeLayout rlMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      // This is the com.scwang.smartrefresh SmartRefreshLayout class. As with every lookup here,
      // the result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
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

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_bad_num;
      TextView tvBadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBadNum == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_num;
      TextView tvMiddleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleNum == null) {
        break missingId;
      }

      // This is reached only when all seventeen views exist, and the cast also requires the layout
      // root itself to be a RelativeLayout.
      return new ActivityPlateProductJudgeBinding((RelativeLayout) rootView, llShow, recJudge,
          rlAll, rlBack, rlBad, rlGood, rlMiddle, rlTopTitle, srShow, tvAll, tvAllNum, tvBad,
          tvBadNum, tvGood, tvGoodNum, tvMiddle, tvMiddleNum);
    }
    // The id is turned into its full resource name, so the message reads e.g. "Missing required
    // view with ID: com.zenderix.shop:id/tv_bad_num".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a holder with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
