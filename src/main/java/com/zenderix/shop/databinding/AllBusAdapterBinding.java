/*
 * Gives typed access to the views of the all_bus_adapter layout: the logo, name, distance, rating,
 * counts, hot tag and four flag slots, each through a field. Both inflate overloads build the
 * views from the layout and pass the root to bind. bind looks up each of the twenty-one child
 * views by id in a fixed order. It then either returns one instance holding all of them or throws,
 * naming the first id it could not find. getRoot returns the RelativeLayout that must be the
 * layout's top element, and the field references never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Every field is final and marked non-null because the constructor is reached only from bind,
 * after every lookup has succeeded. A caller holding an instance can therefore use any of these
 * views without a null check.
 */
public final class AllBusAdapterBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is private and exposed through getRoot, and it is
   * typed RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final RelativeLayout rlBus;

  @NonNull
  public final RelativeLayout rlFlagFour;

  @NonNull
  public final RelativeLayout rlFlagOne;

  @NonNull
  public final RelativeLayout rlFlagThree;

  @NonNull
  public final RelativeLayout rlFlagTwo;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout rlShow1;

  @NonNull
  public final RelativeLayout rlShow2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFlagFour;

  @NonNull
  public final TextView tvFlagOne;

  @NonNull
  public final TextView tvFlagThree;

  @NonNull
  public final TextView tvFlagTwo;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJudgeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvSaleNum;

  /**
   * Private, so instances come only from bind, which supplies every argument already checked
   * against null. It only stores the references and does no lookups of its own.
   */
  private AllBusAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llFlag, @NonNull RelativeLayout rlBus,
      @NonNull RelativeLayout rlFlagFour, @NonNull RelativeLayout rlFlagOne,
      @NonNull RelativeLayout rlFlagThree, @NonNull RelativeLayout rlFlagTwo,
      @NonNull RelativeLayout rlHot, @NonNull RelativeLayout rlShow1,
      @NonNull RelativeLayout rlShow2, @NonNull TextView tvDistance, @NonNull TextView tvFlagFour,
      @NonNull TextView tvFlagOne, @NonNull TextView tvFlagThree, @NonNull TextView tvFlagTwo,
      @NonNull TextView tvGoodRate, @NonNull TextView tvHot, @NonNull TextView tvJudgeNum,
      @NonNull TextView tvName, @NonNull TextView tvPeopleNum, @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llFlag = llFlag;
    this.rlBus = rlBus;
    this.rlFlagFour = rlFlagFour;
    this.rlFlagOne = rlFlagOne;
    this.rlFlagThree = rlFlagThree;
    this.rlFlagTwo = rlFlagTwo;
    this.rlHot = rlHot;
    this.rlShow1 = rlShow1;
    this.rlShow2 = rlShow2;
    this.tvDistance = tvDistance;
    this.tvFlagFour = tvFlagFour;
    this.tvFlagOne = tvFlagOne;
    this.tvFlagThree = tvFlagThree;
    this.tvFlagTwo = tvFlagTwo;
    this.tvGoodRate = tvGoodRate;
    this.tvHot = tvHot;
    this.tvJudgeNum = tvJudgeNum;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
    this.tvSaleNum = tvSaleNum;
  }

  /**
   * Returns the very view that was inflated or passed to bind, not a copy. Every view in the
   * public fields was found under it, so changes to this tree are seen through the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params and
   * the caller must attach the view itself.
   */
  @NonNull
  public static AllBusAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllBusAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from the parent's type,
    // but never asks it to attach. With attaching, the inflater would return parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.all_bus_adapter, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds the required ids, whether it came from inflate or from
   * elsewhere. For example, if iv_logo is found but ll_flag is not, id still holds R.id.ll_flag
   * when the block is left, and the message ends with that id's resource name.
   */
  @NonNull
  public static AllBusAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters. Only the first missing view is
      // reported, even if several are absent.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.rl_bus;
      RelativeLayout rlBus = ViewBindings.findChildViewById(rootView, id);
      if (rlBus == null) {
        break missingId;
      }

      id = R.id.rl_flag_four;
      RelativeLayout rlFlagFour = ViewBindings.findChildViewById(rootView, id);
      if (rlFlagFour == null) {
        break missingId;
      }

      id = R.id.rl_flag_one;
      RelativeLayout rlFlagOne = ViewBindings.findChildViewById(rootView, id);
      if (rlFlagOne == null) {
        break missingId;
      }

      id = R.id.rl_flag_three;
      RelativeLayout rlFlagThree = ViewBindings.findChildViewById(rootView, id);
      if (rlFlagThree == null) {
        break missingId;
      }

      id = R.id.rl_flag_two;
      RelativeLayout rlFlagTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlFlagTwo == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      RelativeLayout rlHot = ViewBindings.findChildViewById(rootView, id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.rl_show1;
      RelativeLayout rlShow1 = ViewBindings.findChildViewById(rootView, id);
      if (rlShow1 == null) {
        break missingId;
      }

      id = R.id.rl_show2;
      RelativeLayout rlShow2 = ViewBindings.findChildViewById(rootView, id);
      if (rlShow2 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_flag_four;
      TextView tvFlagFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagFour == null) {
        break missingId;
      }

      id = R.id.tv_flag_one;
      TextView tvFlagOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagOne == null) {
        break missingId;
      }

      id = R.id.tv_flag_three;
      TextView tvFlagThree = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagThree == null) {
        break missingId;
      }

      id = R.id.tv_flag_two;
      TextView tvFlagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagTwo == null) {
        break missingId;
      }

      id = R.id.tv_good_rate;
      TextView tvGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_judge_num;
      TextView tvJudgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout; any other root type fails here with
      // a ClassCastException, even after every child was found.
      return new AllBusAdapterBinding((RelativeLayout) rootView, ivLogo, llFlag, rlBus, rlFlagFour,
          rlFlagOne, rlFlagThree, rlFlagTwo, rlHot, rlShow1, rlShow2, tvDistance, tvFlagFour,
          tvFlagOne, tvFlagThree, tvFlagTwo, tvGoodRate, tvHot, tvJudgeNum, tvName, tvPeopleNum,
          tvSaleNum);
    }
    // Reached only through a break, so id is always set here; getResourceName turns the integer id
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
