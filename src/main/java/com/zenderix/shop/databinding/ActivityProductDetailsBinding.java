/*
 * Binds the views of the activity_product_details layout to typed fields, so screen code can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which hand the new view tree to bind, or passes an already inflated tree
 * straight to bind. bind looks up each required id in a fixed order inside a labeled block, and
 * the private constructor runs only after every lookup has returned a view, so no public field of
 * a returned object is null. The first id that finds no view ends the search and is reported by
 * resource name in a NullPointerException. Nothing is cached between calls, so each call builds a
 * new object over the tree it is given.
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
import androidx.viewpager.widget.ViewPager;

import com.zenderix.shop.R;
import com.zenderix.shop.utils.FScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Immutable holder: every field is final and set once by the constructor, and bind is the only
 * code shown that creates instances, so the views are those found in one view tree at one moment.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; it is the same object passed
   * to bind, cast to RelativeLayout there, so a layout whose top view is another type fails that
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, never null on a returned object, because bind throws before
   * calling the constructor if its id is absent; callers need no null checks.
   */
  @NonNull
  public final FScrollView fsShow;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivBzRight;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivJudge;

  @NonNull
  public final ImageView ivKfBottom;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSaveBottom;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llJudge;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * The three RecyclerView fields arrive without adapters or layout managers from this class;
   * whoever uses the binding must set those before the lists show anything.
   */
  @NonNull
  public final RecyclerView recImg;

  @NonNull
  public final RecyclerView recJudge;

  @NonNull
  public final RecyclerView recPush;

  @NonNull
  public final RelativeLayout rlAddCat;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlExp;

  @NonNull
  public final RelativeLayout rlJudge;

  @NonNull
  public final RelativeLayout rlKfBottom;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final RelativeLayout rlMoreJudge;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlSaveBottom;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlSelf;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopDetails;

  @NonNull
  public final RelativeLayout rlTopImg;

  @NonNull
  public final RelativeLayout rlTopJudge;

  @NonNull
  public final RelativeLayout rlTopPush;

  @NonNull
  public final RelativeLayout rlTopShare;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * Typed as the SmartRefreshLayout from the imported library, so its own methods can be called
   * without a cast; bind casts to this type when it assigns the lookup result.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvActiveShow;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvBzShow;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExpDes;

  @NonNull
  public final TextView tvExpName;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvJudgeNum;

  @NonNull
  public final TextView tvJudgeShow;

  @NonNull
  public final TextView tvKfBottom;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvLocalShow;

  @NonNull
  public final TextView tvLocalTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveBottom;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectShow;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopDetails;

  @NonNull
  public final TextView tvTopImg;

  @NonNull
  public final TextView tvTopJudge;

  @NonNull
  public final TextView tvTopPush;

  /**
   * The four vTop fields are typed as plain View, so only View methods are available on them
   * without a cast; if the layout gives these ids a more specific widget, bind still succeeds.
   */
  @NonNull
  public final View vTopDetails;

  @NonNull
  public final View vTopImg;

  @NonNull
  public final View vTopJudge;

  @NonNull
  public final View vTopPush;

  /**
   * Typed as ViewPager, which expects an adapter from the caller before it shows pages; this class
   * sets none.
   */
  @NonNull
  public final ViewPager vpShow;

  /**
   * Private, so bind is the only way to get an instance here. Arguments are positional and many
   * share a type, so swapping two TextView or RelativeLayout arguments at the call in bind would
   * still compile but wire each field to the wrong view; keep this list and that call in the same
   * order.
   */
  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FScrollView fsShow, @NonNull ImageView ivActive, @NonNull ImageView ivBzRight,
      @NonNull ImageView ivFlag, @NonNull ImageView ivJudge, @NonNull ImageView ivKfBottom,
      @NonNull ImageView ivLocal, @NonNull ImageView ivSave, @NonNull ImageView ivSaveBottom,
      @NonNull ImageView ivSelect, @NonNull ImageView ivShare, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llJudge, @NonNull LinearLayout llProduct,
      @NonNull RecyclerView recImg, @NonNull RecyclerView recJudge, @NonNull RecyclerView recPush,
      @NonNull RelativeLayout rlAddCat, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBuy, @NonNull RelativeLayout rlExp,
      @NonNull RelativeLayout rlJudge, @NonNull RelativeLayout rlKfBottom,
      @NonNull RelativeLayout rlLocal, @NonNull RelativeLayout rlMoreJudge,
      @NonNull RelativeLayout rlSave, @NonNull RelativeLayout rlSaveBottom,
      @NonNull RelativeLayout rlSelect, @NonNull RelativeLayout rlSelf,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopDetails,
      @NonNull RelativeLayout rlTopImg, @NonNull RelativeLayout rlTopJudge,
      @NonNull RelativeLayout rlTopPush, @NonNull RelativeLayout rlTopShare,
      @NonNull RelativeLayout rlTopTitle, @NonNull SmartRefreshLayout srShow,
      @NonNull TextView tvActive, @NonNull TextView tvActiveShow, @NonNull TextView tvBz,
      @NonNull TextView tvBzShow, @NonNull TextView tvDes, @NonNull TextView tvExpDes,
      @NonNull TextView tvExpName, @NonNull TextView tvFlag, @NonNull TextView tvImg,
      @NonNull TextView tvJudgeNum, @NonNull TextView tvJudgeShow, @NonNull TextView tvKfBottom,
      @NonNull TextView tvLocal, @NonNull TextView tvLocalShow, @NonNull TextView tvLocalTime,
      @NonNull TextView tvPrice, @NonNull TextView tvSave, @NonNull TextView tvSaveBottom,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectShow, @NonNull TextView tvSelf,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull TextView tvTopDetails, @NonNull TextView tvTopImg, @NonNull TextView tvTopJudge,
      @NonNull TextView tvTopPush, @NonNull View vTopDetails, @NonNull View vTopImg,
      @NonNull View vTopJudge, @NonNull View vTopPush, @NonNull ViewPager vpShow) {
    // Plain reference copies: the binding shares the views with the tree and does not own or copy
    // them, so changes made through a field show on screen.
    this.rootView = rootView;
    this.fsShow = fsShow;
    this.ivActive = ivActive;
    this.ivBzRight = ivBzRight;
    this.ivFlag = ivFlag;
    this.ivJudge = ivJudge;
    this.ivKfBottom = ivKfBottom;
    this.ivLocal = ivLocal;
    this.ivSave = ivSave;
    this.ivSaveBottom = ivSaveBottom;
    this.ivSelect = ivSelect;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llImg = llImg;
    this.llJudge = llJudge;
    this.llProduct = llProduct;
    this.recImg = recImg;
    this.recJudge = recJudge;
    this.recPush = recPush;
    this.rlAddCat = rlAddCat;
    this.rlBack = rlBack;
    this.rlBuy = rlBuy;
    this.rlExp = rlExp;
    this.rlJudge = rlJudge;
    this.rlKfBottom = rlKfBottom;
    this.rlLocal = rlLocal;
    this.rlMoreJudge = rlMoreJudge;
    this.rlSave = rlSave;
    this.rlSaveBottom = rlSaveBottom;
    this.rlSelect = rlSelect;
    this.rlSelf = rlSelf;
    this.rlShare = rlShare;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rlTopDetails = rlTopDetails;
    this.rlTopImg = rlTopImg;
    this.rlTopJudge = rlTopJudge;
    this.rlTopPush = rlTopPush;
    this.rlTopShare = rlTopShare;
    this.rlTopTitle = rlTopTitle;
    this.srShow = srShow;
    this.tvActive = tvActive;
    this.tvActiveShow = tvActiveShow;
    this.tvBz = tvBz;
    this.tvBzShow = tvBzShow;
    this.tvDes = tvDes;
    this.tvExpDes = tvExpDes;
    this.tvExpName = tvExpName;
    this.tvFlag = tvFlag;
    this.tvImg = tvImg;
    this.tvJudgeNum = tvJudgeNum;
    this.tvJudgeShow = tvJudgeShow;
    this.tvKfBottom = tvKfBottom;
    this.tvLocal = tvLocal;
    this.tvLocalShow = tvLocalShow;
    this.tvLocalTime = tvLocalTime;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvSaveBottom = tvSaveBottom;
    this.tvSelect = tvSelect;
    this.tvSelectShow = tvSelectShow;
    this.tvSelf = tvSelf;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvTopDetails = tvTopDetails;
    this.tvTopImg = tvTopImg;
    this.tvTopJudge = tvTopJudge;
    this.tvTopPush = tvTopPush;
    this.vTopDetails = vTopDetails;
    this.vTopImg = vTopImg;
    this.vTopJudge = vTopJudge;
    this.vTopPush = vTopPush;
    this.vpShow = vpShow;
  }

  /**
   * Satisfies ViewBinding; the result is the RelativeLayout stored by the constructor, which is
   * what a caller usually passes to setContentView or returns as a fragment's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call, not a new view, so it can be called repeatedly
    // without side effects.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller receives a detached tree
   * and decides where to place it.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // gets none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh copy of the layout and binds it. When attachToParent is true the parent must
   * be non-null, since addView is then called on it directly and a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so the inflater returns the layout's own root rather than
    // the parent; the parent is still passed so the inflater can generate matching layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // Attaching after inflation keeps root pointing at the layout's top view in both cases, which
    // bind needs because it casts that view to RelativeLayout.
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    // Any missing id in the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind, after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry these ids, not only one made by inflate, so a
   * tree inflated elsewhere can be bound too. Each lookup uses ViewBindings.findChildViewById,
   * which searches the descendants of rootView but not rootView itself.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path after it;
    // falling through to the end never happens, because the last statement in the block returns.
    missingId: {
      // id is assigned before every break, which keeps it definitely assigned when the error path
      // reads it, and makes it hold the id of the lookup that failed.
      id = R.id.fs_show;
      // The lookup's generic result is cast to the declared variable type here, so a view with
      // this id but of another class throws ClassCastException on this line rather than being
      // reported as missing.
      FScrollView fsShow = ViewBindings.findChildViewById(rootView, id);
      if (fsShow == null) {
        // Lookups run in the order written, so only the first absent id is reported; if both
        // iv_flag and tv_price were absent, the message would name iv_flag, because it is checked
        // earlier.
        break missingId;
      }

      id = R.id.iv_active;
      ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_bz_right;
      ImageView ivBzRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBzRight == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_judge;
      ImageView ivJudge = ViewBindings.findChildViewById(rootView, id);
      if (ivJudge == null) {
        break missingId;
      }

      id = R.id.iv_kf_bottom;
      ImageView ivKfBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivKfBottom == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_save_bottom;
      ImageView ivSaveBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveBottom == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_judge;
      LinearLayout llJudge = ViewBindings.findChildViewById(rootView, id);
      if (llJudge == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.rec_img;
      RecyclerView recImg = ViewBindings.findChildViewById(rootView, id);
      if (recImg == null) {
        break missingId;
      }

      id = R.id.rec_judge;
      RecyclerView recJudge = ViewBindings.findChildViewById(rootView, id);
      if (recJudge == null) {
        break missingId;
      }

      id = R.id.rec_push;
      RecyclerView recPush = ViewBindings.findChildViewById(rootView, id);
      if (recPush == null) {
        break missingId;
      }

      // The RelativeLayout lookups follow the same pattern; a RelativeLayout placed under one of
      // these ids in the layout would still be found even if it sits deep inside other containers,
      // since the search covers all descendants.
      id = R.id.rl_add_cat;
      RelativeLayout rlAddCat = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCat == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rl_exp;
      RelativeLayout rlExp = ViewBindings.findChildViewById(rootView, id);
      if (rlExp == null) {
        break missingId;
      }

      id = R.id.rl_judge;
      RelativeLayout rlJudge = ViewBindings.findChildViewById(rootView, id);
      if (rlJudge == null) {
        break missingId;
      }

      id = R.id.rl_kf_bottom;
      RelativeLayout rlKfBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlKfBottom == null) {
        break missingId;
      }

      id = R.id.rl_local;
      RelativeLayout rlLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlLocal == null) {
        break missingId;
      }

      id = R.id.rl_more_judge;
      RelativeLayout rlMoreJudge = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreJudge == null) {
        break missingId;
      }

      id = R.id.rl_save;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rl_save_bottom;
      RelativeLayout rlSaveBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveBottom == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_self;
      RelativeLayout rlSelf = ViewBindings.findChildViewById(rootView, id);
      if (rlSelf == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top_details;
      RelativeLayout rlTopDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlTopDetails == null) {
        break missingId;
      }

      id = R.id.rl_top_img;
      RelativeLayout rlTopImg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopImg == null) {
        break missingId;
      }

      id = R.id.rl_top_judge;
      RelativeLayout rlTopJudge = ViewBindings.findChildViewById(rootView, id);
      if (rlTopJudge == null) {
        break missingId;
      }

      id = R.id.rl_top_push;
      RelativeLayout rlTopPush = ViewBindings.findChildViewById(rootView, id);
      if (rlTopPush == null) {
        break missingId;
      }

      id = R.id.rl_top_share;
      RelativeLayout rlTopShare = ViewBindings.findChildViewById(rootView, id);
      if (rlTopShare == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      // Assigning to SmartRefreshLayout requires the view under sr_show to be an instance of that
      // class or a subclass; otherwise this line throws ClassCastException.
      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_active_show;
      TextView tvActiveShow = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveShow == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_bz_show;
      TextView tvBzShow = ViewBindings.findChildViewById(rootView, id);
      if (tvBzShow == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_exp_des;
      TextView tvExpDes = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDes == null) {
        break missingId;
      }

      id = R.id.tv_exp_name;
      TextView tvExpName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpName == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_judge_num;
      TextView tvJudgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeNum == null) {
        break missingId;
      }

      id = R.id.tv_judge_show;
      TextView tvJudgeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeShow == null) {
        break missingId;
      }

      id = R.id.tv_kf_bottom;
      TextView tvKfBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvKfBottom == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_local_show;
      TextView tvLocalShow = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalShow == null) {
        break missingId;
      }

      id = R.id.tv_local_time;
      TextView tvLocalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_bottom;
      TextView tvSaveBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBottom == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_show;
      TextView tvSelectShow = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectShow == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_details;
      TextView tvTopDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDetails == null) {
        break missingId;
      }

      id = R.id.tv_top_img;
      TextView tvTopImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopImg == null) {
        break missingId;
      }

      id = R.id.tv_top_judge;
      TextView tvTopJudge = ViewBindings.findChildViewById(rootView, id);
      if (tvTopJudge == null) {
        break missingId;
      }

      id = R.id.tv_top_push;
      TextView tvTopPush = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPush == null) {
        break missingId;
      }

      // Declared as View, so any widget type under this id passes; only its presence is checked.
      id = R.id.v_top_details;
      View vTopDetails = ViewBindings.findChildViewById(rootView, id);
      if (vTopDetails == null) {
        break missingId;
      }

      id = R.id.v_top_img;
      View vTopImg = ViewBindings.findChildViewById(rootView, id);
      if (vTopImg == null) {
        break missingId;
      }

      id = R.id.v_top_judge;
      View vTopJudge = ViewBindings.findChildViewById(rootView, id);
      if (vTopJudge == null) {
        break missingId;
      }

      id = R.id.v_top_push;
      View vTopPush = ViewBindings.findChildViewById(rootView, id);
      if (vTopPush == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id has been found.
      id = R.id.vp_show;
      ViewPager vpShow = ViewBindings.findChildViewById(rootView, id);
      if (vpShow == null) {
        break missingId;
      }

      // The cast of rootView is done only here, after all lookups succeed, so a tree with a
      // non-RelativeLayout top view and a missing id reports the missing id rather than a
      // ClassCastException. Argument order must match the constructor parameters.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, fsShow, ivActive,
          ivBzRight, ivFlag, ivJudge, ivKfBottom, ivLocal, ivSave, ivSaveBottom, ivSelect, ivShare,
          llBottom, llImg, llJudge, llProduct, recImg, recJudge, recPush, rlAddCat, rlBack, rlBuy,
          rlExp, rlJudge, rlKfBottom, rlLocal, rlMoreJudge, rlSave, rlSaveBottom, rlSelect, rlSelf,
          rlShare, rlTitle, rlTop, rlTopDetails, rlTopImg, rlTopJudge, rlTopPush, rlTopShare,
          rlTopTitle, srShow, tvActive, tvActiveShow, tvBz, tvBzShow, tvDes, tvExpDes, tvExpName,
          tvFlag, tvImg, tvJudgeNum, tvJudgeShow, tvKfBottom, tvLocal, tvLocalShow, tvLocalTime,
          tvPrice, tvSave, tvSaveBottom, tvSelect, tvSelectShow, tvSelf, tvShare, tvTitle, tvTop,
          tvTopDetails, tvTopImg, tvTopJudge, tvTopPush, vTopDetails, vTopImg, vTopJudge, vTopPush,
          vpShow);
    }
    // Reached only through a break; id still holds the failing lookup's id. getResourceName turns
    // it into its full package:type/entry name, and it throws Resources.NotFoundException instead
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast at bind time instead of returning a partly filled binding, so later code can rely
    // on every field being set; callers that bind optional layouts must catch this exception
    // themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
