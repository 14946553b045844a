/*
 * Wraps the activity_order_details layout, the largest binding here with fifty child views: two
 * ImageViews, one RecyclerView, one SmartRefreshLayout, thirty-one RelativeLayouts and fifteen
 * TextViews. inflate builds the tree and hands its root to bind, which looks up each view by ID.
 * bind throws at the first view that is absent; otherwise it passes every view to the private
 * constructor. Callers then read the public final fields, and getRoot returns the root. Adding or
 * removing a view touches five places that must stay aligned: the field, the constructor
 * parameter, its assignment, the lookup in bind and the argument in bind's constructor call.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_order_details, the layout of OrderDetailsActivity, each looked up
 * once by ID.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, which is bind's argument cast to RelativeLayout; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, which only bind calls, and bind
   * throws before construction if any lookup fails, so no field is ever null.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLogo;

  /**
   * recProduct is the only RecyclerView; bind finds it by rec_product and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recProduct;

  /**
   * Field names follow their IDs in camel case, so R.id.rl_bus_back_money gives rlBusBackMoney,
   * and the fields are listed in the same alphabetical order in which bind looks them up.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * rlBus through rlBusTh, ten fields, come from IDs beginning rl_bus; rlBuyPhone comes after them
   * only because buy sorts after bus.
   */
  @NonNull
  public final RelativeLayout rlBus;

  @NonNull
  public final RelativeLayout rlBusAgree;

  @NonNull
  public final RelativeLayout rlBusBackMoney;

  @NonNull
  public final RelativeLayout rlBusCheck;

  @NonNull
  public final RelativeLayout rlBusCheck2;

  @NonNull
  public final RelativeLayout rlBusDfh;

  @NonNull
  public final RelativeLayout rlBusDsh;

  @NonNull
  public final RelativeLayout rlBusReady;

  @NonNull
  public final RelativeLayout rlBusRefuse;

  @NonNull
  public final RelativeLayout rlBusTh;

  @NonNull
  public final RelativeLayout rlBuyPhone;

  @NonNull
  public final RelativeLayout rlCode;

  /**
   * rlUser through rlUserWc, sixteen fields, come from IDs beginning rl_user and end the run of
   * RelativeLayout fields.
   */
  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUserBackMoney;

  @NonNull
  public final RelativeLayout rlUserBackOrder;

  @NonNull
  public final RelativeLayout rlUserBackProgress;

  @NonNull
  public final RelativeLayout rlUserCmd;

  @NonNull
  public final RelativeLayout rlUserCompleteTh;

  @NonNull
  public final RelativeLayout rlUserDfh;

  @NonNull
  public final RelativeLayout rlUserDfk;

  @NonNull
  public final RelativeLayout rlUserDpj;

  @NonNull
  public final RelativeLayout rlUserDsh;

  @NonNull
  public final RelativeLayout rlUserFlow;

  @NonNull
  public final RelativeLayout rlUserJudge;

  @NonNull
  public final RelativeLayout rlUserPay;

  @NonNull
  public final RelativeLayout rlUserRemarkReady;

  @NonNull
  public final RelativeLayout rlUserTh;

  @NonNull
  public final RelativeLayout rlUserWc;

  @NonNull
  public final SmartRefreshLayout srShow;

  /**
   * The fifteen TextViews from tvAddress to tvTitle end the field list; tvTitle is last
   * alphabetically and is also the last view bind looks up.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvBusName;

  @NonNull
  public final TextView tvBuyNameShow;

  @NonNull
  public final TextView tvBuyPhoneShow;

  @NonNull
  public final TextView tvCodeShow;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderShow;

  @NonNull
  public final TextView tvPayPriceShow;

  @NonNull
  public final TextView tvPayTimeShow;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind. All fifty-one arguments are positional, and thirty-two of
   * them are RelativeLayouts in a row, so two swapped arguments still compile but leave fields
   * pointing at the wrong views. Keep the parameter order, the field order and bind's call in
   * step.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivLogo, @NonNull RecyclerView recProduct,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlBus,
      @NonNull RelativeLayout rlBusAgree, @NonNull RelativeLayout rlBusBackMoney,
      @NonNull RelativeLayout rlBusCheck, @NonNull RelativeLayout rlBusCheck2,
      @NonNull RelativeLayout rlBusDfh, @NonNull RelativeLayout rlBusDsh,
      @NonNull RelativeLayout rlBusReady, @NonNull RelativeLayout rlBusRefuse,
      @NonNull RelativeLayout rlBusTh, @NonNull RelativeLayout rlBuyPhone,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlUser,
      @NonNull RelativeLayout rlUserBackMoney, @NonNull RelativeLayout rlUserBackOrder,
      @NonNull RelativeLayout rlUserBackProgress, @NonNull RelativeLayout rlUserCmd,
      @NonNull RelativeLayout rlUserCompleteTh, @NonNull RelativeLayout rlUserDfh,
      @NonNull RelativeLayout rlUserDfk, @NonNull RelativeLayout rlUserDpj,
      @NonNull RelativeLayout rlUserDsh, @NonNull RelativeLayout rlUserFlow,
      @NonNull RelativeLayout rlUserJudge, @NonNull RelativeLayout rlUserPay,
      @NonNull RelativeLayout rlUserRemarkReady, @NonNull RelativeLayout rlUserTh,
      @NonNull RelativeLayout rlUserWc, @NonNull SmartRefreshLayout srShow,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressDetails, @NonNull TextView tvBusName,
      @NonNull TextView tvBuyNameShow, @NonNull TextView tvBuyPhoneShow,
      @NonNull TextView tvCodeShow, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvOrderShow, @NonNull TextView tvPayPriceShow,
      @NonNull TextView tvPayTimeShow, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvTimeShow, @NonNull TextView tvTitle) {
    // Only stores references; nothing is checked here, since bind has already rejected every null.
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivLogo = ivLogo;
    this.recProduct = recProduct;
    this.rlAddress = rlAddress;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlBus = rlBus;
    this.rlBusAgree = rlBusAgree;
    this.rlBusBackMoney = rlBusBackMoney;
    this.rlBusCheck = rlBusCheck;
    this.rlBusCheck2 = rlBusCheck2;
    this.rlBusDfh = rlBusDfh;
    this.rlBusDsh = rlBusDsh;
    this.rlBusReady = rlBusReady;
    this.rlBusRefuse = rlBusRefuse;
    this.rlBusTh = rlBusTh;
    this.rlBuyPhone = rlBuyPhone;
    this.rlCode = rlCode;
    this.rlUser = rlUser;
    this.rlUserBackMoney = rlUserBackMoney;
    this.rlUserBackOrder = rlUserBackOrder;
    this.rlUserBackProgress = rlUserBackProgress;
    this.rlUserCmd = rlUserCmd;
    this.rlUserCompleteTh = rlUserCompleteTh;
    this.rlUserDfh = rlUserDfh;
    this.rlUserDfk = rlUserDfk;
    this.rlUserDpj = rlUserDpj;
    this.rlUserDsh = rlUserDsh;
    this.rlUserFlow = rlUserFlow;
    this.rlUserJudge = rlUserJudge;
    this.rlUserPay = rlUserPay;
    this.rlUserRemarkReady = rlUserRemarkReady;
    this.rlUserTh = rlUserTh;
    this.rlUserWc = rlUserWc;
    this.srShow = srShow;
    this.tvAddress = tvAddress;
    this.tvAddressDetails = tvAddressDetails;
    this.tvBusName = tvBusName;
    this.tvBuyNameShow = tvBuyNameShow;
    this.tvBuyPhoneShow = tvBuyPhoneShow;
    this.tvCodeShow = tvCodeShow;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvOrderShow = tvOrderShow;
    this.tvPayPriceShow = tvPayPriceShow;
    this.tvPayTimeShow = tvPayTimeShow;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvTimeShow = tvTimeShow;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root's actual
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater cannot turn the root's layout_ attributes into
    // LayoutParams, and the root keeps none from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passed as false even when attaching, because inflate with true would return the parent
    // instead of the new root that bind needs. The parent still decides the type of the root's
    // LayoutParams. With attachToParent true and parent null, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only inside root, so calling it after addView changes nothing. If a lookup
    // fails, root stays attached to parent even though the exception reaches the caller.
    return bind(root);
  }

  /**
   * Looks up all fifty child IDs in alphabetical order of ID name, each search covering the views
   * beneath rootView. The lookup is generic, so a view with the right ID but the wrong class, for
   * example a TextView with ID iv_logo, throws ClassCastException at its assignment rather than
   * the missing-view NullPointerException. bind does not need inflate to run first: any tree that
   * holds these IDs under a RelativeLayout root will do.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    // id is declared before the block so that the code after the block can still read the last ID
    // tried once a break jumps out.
    missingId: {
      // Trace: if every view is present except rl_bus_dfh and tv_price, the block breaks at
      // rl_bus_dfh, id holds R.id.rl_bus_dfh, and only that name is reported. tv_price shows up on
      // the next run, once rl_bus_dfh exists again.
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rec_product;
      RecyclerView recProduct = ViewBindings.findChildViewById(rootView, id);
      if (recProduct == null) {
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

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_bus;
      RelativeLayout rlBus = ViewBindings.findChildViewById(rootView, id);
      if (rlBus == null) {
        break missingId;
      }

      id = R.id.rl_bus_agree;
      RelativeLayout rlBusAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlBusAgree == null) {
        break missingId;
      }

      id = R.id.rl_bus_back_money;
      RelativeLayout rlBusBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlBusBackMoney == null) {
        break missingId;
      }

      id = R.id.rl_bus_check;
      RelativeLayout rlBusCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlBusCheck == null) {
        break missingId;
      }

      id = R.id.rl_bus_check2;
      RelativeLayout rlBusCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBusCheck2 == null) {
        break missingId;
      }

      id = R.id.rl_bus_dfh;
      RelativeLayout rlBusDfh = ViewBindings.findChildViewById(rootView, id);
      if (rlBusDfh == null) {
        break missingId;
      }

      id = R.id.rl_bus_dsh;
      RelativeLayout rlBusDsh = ViewBindings.findChildViewById(rootView, id);
      if (rlBusDsh == null) {
        break missingId;
      }

      id = R.id.rl_bus_ready;
      RelativeLayout rlBusReady = ViewBindings.findChildViewById(rootView, id);
      if (rlBusReady == null) {
        break missingId;
      }

      id = R.id.rl_bus_refuse;
      RelativeLayout rlBusRefuse = ViewBindings.findChildViewById(rootView, id);
      if (rlBusRefuse == null) {
        break missingId;
      }

      id = R.id.rl_bus_th;
      RelativeLayout rlBusTh = ViewBindings.findChildViewById(rootView, id);
      if (rlBusTh == null) {
        break missingId;
      }

      id = R.id.rl_buy_phone;
      RelativeLayout rlBuyPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyPhone == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rl_user_back_money;
      RelativeLayout rlUserBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlUserBackMoney == null) {
        break missingId;
      }

      id = R.id.rl_user_back_order;
      RelativeLayout rlUserBackOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlUserBackOrder == null) {
        break missingId;
      }

      id = R.id.rl_user_back_progress;
      RelativeLayout rlUserBackProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlUserBackProgress == null) {
        break missingId;
      }

      id = R.id.rl_user_cmd;
      RelativeLayout rlUserCmd = ViewBindings.findChildViewById(rootView, id);
      if (rlUserCmd == null) {
        break missingId;
      }

      id = R.id.rl_user_complete_th;
      RelativeLayout rlUserCompleteTh = ViewBindings.findChildViewById(rootView, id);
      if (rlUserCompleteTh == null) {
        break missingId;
      }

      id = R.id.rl_user_dfh;
      RelativeLayout rlUserDfh = ViewBindings.findChildViewById(rootView, id);
      if (rlUserDfh == null) {
        break missingId;
      }

      id = R.id.rl_user_dfk;
      RelativeLayout rlUserDfk = ViewBindings.findChildViewById(rootView, id);
      if (rlUserDfk == null) {
        break missingId;
      }

      id = R.id.rl_user_dpj;
      RelativeLayout rlUserDpj = ViewBindings.findChildViewById(rootView, id);
      if (rlUserDpj == null) {
        break missingId;
      }

      id = R.id.rl_user_dsh;
      RelativeLayout rlUserDsh = ViewBindings.findChildViewById(rootView, id);
      if (rlUserDsh == null) {
        break missingId;
      }

      id = R.id.rl_user_flow;
      RelativeLayout rlUserFlow = ViewBindings.findChildViewById(rootView, id);
      if (rlUserFlow == null) {
        break missingId;
      }

      id = R.id.rl_user_judge;
      RelativeLayout rlUserJudge = ViewBindings.findChildViewById(rootView, id);
      if (rlUserJudge == null) {
        break missingId;
      }

      id = R.id.rl_user_pay;
      RelativeLayout rlUserPay = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPay == null) {
        break missingId;
      }

      id = R.id.rl_user_remark_ready;
      RelativeLayout rlUserRemarkReady = ViewBindings.findChildViewById(rootView, id);
      if (rlUserRemarkReady == null) {
        break missingId;
      }

      id = R.id.rl_user_th;
      RelativeLayout rlUserTh = ViewBindings.findChildViewById(rootView, id);
      if (rlUserTh == null) {
        break missingId;
      }

      id = R.id.rl_user_wc;
      RelativeLayout rlUserWc = ViewBindings.findChildViewById(rootView, id);
      if (rlUserWc == null) {
        break missingId;
      }

      id = R.id.sr_show;
      // SmartRefreshLayout comes from the com.scwang.smartrefresh library, so the element with ID
      // sr_show must be that class or a subclass, or this assignment throws ClassCastException.
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_bus_name;
      TextView tvBusName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusName == null) {
        break missingId;
      }

      id = R.id.tv_buy_name_show;
      TextView tvBuyNameShow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNameShow == null) {
        break missingId;
      }

      id = R.id.tv_buy_phone_show;
      TextView tvBuyPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPhoneShow == null) {
        break missingId;
      }

      id = R.id.tv_code_show;
      TextView tvCodeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeShow == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_show;
      TextView tvOrderShow = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShow == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_show;
      TextView tvPayPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceShow == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_show;
      TextView tvPayTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeShow == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_show;
      TextView tvTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShow == null) {
        break missingId;
      }

      // tv_title is the last lookup, so a failure here means all forty-nine other views were
      // found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifty lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, so a root of the wrong type is only caught after every
      // child has been found.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, ivCode, ivLogo, recProduct,
          rlAddress, rlBack, rlBottom, rlBus, rlBusAgree, rlBusBackMoney, rlBusCheck, rlBusCheck2,
          rlBusDfh, rlBusDsh, rlBusReady, rlBusRefuse, rlBusTh, rlBuyPhone, rlCode, rlUser,
          rlUserBackMoney, rlUserBackOrder, rlUserBackProgress, rlUserCmd, rlUserCompleteTh,
          rlUserDfh, rlUserDfk, rlUserDpj, rlUserDsh, rlUserFlow, rlUserJudge, rlUserPay,
          rlUserRemarkReady, rlUserTh, rlUserWc, srShow, tvAddress, tvAddressDetails, tvBusName,
          tvBuyNameShow, tvBuyPhoneShow, tvCodeShow, tvDes, tvName, tvOrderShow, tvPayPriceShow,
          tvPayTimeShow, tvPhone, tvPrice, tvTimeShow, tvTitle);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so a missing
    // tv_title gives a message ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not an inflation error, so code that wraps inflate or
    // bind must catch that type to see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
