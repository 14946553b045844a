/*
 * Binds mine_fragment_layout, turning one RelativeLayout tree into public final fields: a
 * CircleImageView, a RecyclerView, a SmartRefreshLayout, many RelativeLayout rows and a set of
 * TextViews. Both inflate overloads inflate the tree and pass the root to bind, which finds each
 * child by ID in alphabetical order of ID name. The first ID that cannot be found ends the search
 * and raises a NullPointerException carrying that ID's resource name. Only when all are found does
 * bind call the private constructor, whose parameters follow the same order. Each field is written
 * once and keeps its view reachable for as long as the binding is referenced.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of mine_fragment_layout, the layout of MineFragment, each looked up once by ID.
 */
public final class MineFragmentLayoutBinding implements ViewBinding {
  /**
   * Handed out only through getRoot; it is the very view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the view with id cv_mine_head must be that class or a subclass. A
   * plain ImageView with that ID would be found by the lookup but fail the cast when bind assigns
   * it.
   */
  @NonNull
  public final CircleImageView cvMineHead;

  /**
   * bind returns this RecyclerView as found, with nothing set on it. Whoever uses the binding must
   * give it a layout manager and an adapter before any items can show.
   */
  @NonNull
  public final RecyclerView recProduct;

  /**
   * Each field from here through rlUserTransfer is declared RelativeLayout, so the matching ID in
   * the layout must be a RelativeLayout or a subclass of it. Otherwise bind fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RelativeLayout rlAllOrder;

  @NonNull
  public final RelativeLayout rlBus;

  @NonNull
  public final RelativeLayout rlBusBill;

  /**
   * Shares its ID with the field of the same name in ActivityWalletBinding. Each binding resolves
   * the ID only inside its own tree, so the two never point at the same view unless given the same
   * root.
   */
  @NonNull
  public final RelativeLayout rlBusBond;

  @NonNull
  public final RelativeLayout rlBusOrder;

  @NonNull
  public final RelativeLayout rlBusProduct;

  @NonNull
  public final RelativeLayout rlBusWallet;

  @NonNull
  public final RelativeLayout rlClerk;

  @NonNull
  public final RelativeLayout rlClerkBonus;

  /**
   * Each row is located independently of the others, so removing one ID from the layout makes bind
   * fail on that ID alone. The rows before it are still found first.
   */
  @NonNull
  public final RelativeLayout rlClerkBranch;

  @NonNull
  public final RelativeLayout rlClerkCharge;

  @NonNull
  public final RelativeLayout rlClerkDeal;

  @NonNull
  public final RelativeLayout rlClerkList;

  @NonNull
  public final RelativeLayout rlClerkWallet;

  @NonNull
  public final RelativeLayout rlCreateClerk;

  @NonNull
  public final RelativeLayout rlDealer;

  @NonNull
  public final RelativeLayout rlDealerBelow;

  @NonNull
  public final RelativeLayout rlDealerBindStaff;

  @NonNull
  public final RelativeLayout rlDealerDeal;

  @NonNull
  public final RelativeLayout rlDealerPushBranch;

  @NonNull
  public final RelativeLayout rlDealerWallet;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlKf;

  @NonNull
  public final RelativeLayout rlManager;

  @NonNull
  public final RelativeLayout rlMineQb;

  @NonNull
  public final RelativeLayout rlMineSfk;

  /**
   * Rows such as this one pair by ID stem with a TextView found later in bind, here tvNoBackNum.
   * They have different IDs, so they are separate views, and neither field refers to the other.
   */
  @NonNull
  public final RelativeLayout rlNoBackNum;

  @NonNull
  public final RelativeLayout rlNoFh;

  @NonNull
  public final RelativeLayout rlNoFk;

  @NonNull
  public final RelativeLayout rlNoJudgeNum;

  @NonNull
  public final RelativeLayout rlNoPayNum;

  @NonNull
  public final RelativeLayout rlNoPj;

  @NonNull
  public final RelativeLayout rlNoReceiveNum;

  @NonNull
  public final RelativeLayout rlNoSendNum;

  @NonNull
  public final RelativeLayout rlNoSh;

  @NonNull
  public final RelativeLayout rlOpinion;

  /**
   * Has a counterpart with the same ID in ActivityWalletBinding. Binding both layouts yields two
   * distinct views, one per inflated tree.
   */
  @NonNull
  public final RelativeLayout rlPayMark;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlShopBindDealer;

  @NonNull
  public final RelativeLayout rlShopBindStaff;

  @NonNull
  public final RelativeLayout rlShopBonus;

  @NonNull
  public final RelativeLayout rlShopCharge;

  @NonNull
  public final RelativeLayout rlStaff;

  @NonNull
  public final RelativeLayout rlStaffDeal;

  @NonNull
  public final RelativeLayout rlStaffPushBranch;

  @NonNull
  public final RelativeLayout rlStaffWallet;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final RelativeLayout rlStepAnswer;

  @NonNull
  public final RelativeLayout rlStepBonus;

  @NonNull
  public final RelativeLayout rlStepManager;

  @NonNull
  public final RelativeLayout rlStepRanking;

  @NonNull
  public final RelativeLayout rlStudy;

  @NonNull
  public final RelativeLayout rlTh;

  @NonNull
  public final RelativeLayout rlUpgradeBus;

  @NonNull
  public final RelativeLayout rlUpgradeShop;

  @NonNull
  public final RelativeLayout rlUserTransfer;

  /**
   * The same type and ID as srShow in ActivityUserListBinding. Here it is the only
   * SmartRefreshLayout, and bind looks for it after every row.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  /**
   * The TextView fields begin here. The binding never sets their text, so they show the layout's
   * own values until callers write to them.
   */
  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodDes;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvMoney;

  /**
   * tvName and tvPhone use the same IDs as the matching fields of ActivityUserDetailsBinding, but
   * each lookup is scoped to its own root.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoBackNum;

  @NonNull
  public final TextView tvNoJudgeNum;

  @NonNull
  public final TextView tvNoPayNum;

  @NonNull
  public final TextView tvNoReceiveNum;

  @NonNull
  public final TextView tvNoSendNum;

  @NonNull
  public final TextView tvPhone;

  /**
   * The last field, matching the last lookup in bind and the last constructor parameter, all kept
   * in the same alphabetical sequence.
   */
  @NonNull
  public final TextView tvUpgradeDes;

  /**
   * Takes one argument per field, in exactly the order bind passes them. Many neighbouring
   * parameters share the RelativeLayout type, so a swapped pair would compile and bind the wrong
   * rows. Adding a view needs a field, a parameter, an assignment and a lookup in matching places.
   */
  private MineFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cvMineHead, @NonNull RecyclerView recProduct,
      @NonNull RelativeLayout rlAllOrder, @NonNull RelativeLayout rlBus,
      @NonNull RelativeLayout rlBusBill, @NonNull RelativeLayout rlBusBond,
      @NonNull RelativeLayout rlBusOrder, @NonNull RelativeLayout rlBusProduct,
      @NonNull RelativeLayout rlBusWallet, @NonNull RelativeLayout rlClerk,
      @NonNull RelativeLayout rlClerkBonus, @NonNull RelativeLayout rlClerkBranch,
      @NonNull RelativeLayout rlClerkCharge, @NonNull RelativeLayout rlClerkDeal,
      @NonNull RelativeLayout rlClerkList, @NonNull RelativeLayout rlClerkWallet,
      @NonNull RelativeLayout rlCreateClerk, @NonNull RelativeLayout rlDealer,
      @NonNull RelativeLayout rlDealerBelow, @NonNull RelativeLayout rlDealerBindStaff,
      @NonNull RelativeLayout rlDealerDeal, @NonNull RelativeLayout rlDealerPushBranch,
      @NonNull RelativeLayout rlDealerWallet, @NonNull RelativeLayout rlGood,
      @NonNull RelativeLayout rlHistory, @NonNull RelativeLayout rlKf,
      @NonNull RelativeLayout rlManager, @NonNull RelativeLayout rlMineQb,
      @NonNull RelativeLayout rlMineSfk, @NonNull RelativeLayout rlNoBackNum,
      @NonNull RelativeLayout rlNoFh, @NonNull RelativeLayout rlNoFk,
      @NonNull RelativeLayout rlNoJudgeNum, @NonNull RelativeLayout rlNoPayNum,
      @NonNull RelativeLayout rlNoPj, @NonNull RelativeLayout rlNoReceiveNum,
      @NonNull RelativeLayout rlNoSendNum, @NonNull RelativeLayout rlNoSh,
      @NonNull RelativeLayout rlOpinion, @NonNull RelativeLayout rlPayMark,
      @NonNull RelativeLayout rlSave, @NonNull RelativeLayout rlScan, @NonNull RelativeLayout rlSet,
      @NonNull RelativeLayout rlShop, @NonNull RelativeLayout rlShopBindDealer,
      @NonNull RelativeLayout rlShopBindStaff, @NonNull RelativeLayout rlShopBonus,
      @NonNull RelativeLayout rlShopCharge, @NonNull RelativeLayout rlStaff,
      @NonNull RelativeLayout rlStaffDeal, @NonNull RelativeLayout rlStaffPushBranch,
      @NonNull RelativeLayout rlStaffWallet, @NonNull RelativeLayout rlStep,
      @NonNull RelativeLayout rlStepAnswer, @NonNull RelativeLayout rlStepBonus,
      @NonNull RelativeLayout rlStepManager, @NonNull RelativeLayout rlStepRanking,
      @NonNull RelativeLayout rlStudy, @NonNull RelativeLayout rlTh,
      @NonNull RelativeLayout rlUpgradeBus, @NonNull RelativeLayout rlUpgradeShop,
      @NonNull RelativeLayout rlUserTransfer, @NonNull SmartRefreshLayout srShow,
      @NonNull TextView tvGood, @NonNull TextView tvGoodDes, @NonNull TextView tvIdentify,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNoBackNum,
      @NonNull TextView tvNoJudgeNum, @NonNull TextView tvNoPayNum,
      @NonNull TextView tvNoReceiveNum, @NonNull TextView tvNoSendNum, @NonNull TextView tvPhone,
      @NonNull TextView tvUpgradeDes) {
    // Assignments only: bind has already found every argument non-null, and the fields are final,
    // so they cannot be pointed at other views later.
    this.rootView = rootView;
    this.cvMineHead = cvMineHead;
    this.recProduct = recProduct;
    this.rlAllOrder = rlAllOrder;
    this.rlBus = rlBus;
    this.rlBusBill = rlBusBill;
    this.rlBusBond = rlBusBond;
    this.rlBusOrder = rlBusOrder;
    this.rlBusProduct = rlBusProduct;
    this.rlBusWallet = rlBusWallet;
    this.rlClerk = rlClerk;
    this.rlClerkBonus = rlClerkBonus;
    this.rlClerkBranch = rlClerkBranch;
    this.rlClerkCharge = rlClerkCharge;
    this.rlClerkDeal = rlClerkDeal;
    this.rlClerkList = rlClerkList;
    this.rlClerkWallet = rlClerkWallet;
    this.rlCreateClerk = rlCreateClerk;
    this.rlDealer = rlDealer;
    this.rlDealerBelow = rlDealerBelow;
    this.rlDealerBindStaff = rlDealerBindStaff;
    this.rlDealerDeal = rlDealerDeal;
    this.rlDealerPushBranch = rlDealerPushBranch;
    this.rlDealerWallet = rlDealerWallet;
    this.rlGood = rlGood;
    this.rlHistory = rlHistory;
    this.rlKf = rlKf;
    this.rlManager = rlManager;
    this.rlMineQb = rlMineQb;
    this.rlMineSfk = rlMineSfk;
    this.rlNoBackNum = rlNoBackNum;
    this.rlNoFh = rlNoFh;
    this.rlNoFk = rlNoFk;
    this.rlNoJudgeNum = rlNoJudgeNum;
    this.rlNoPayNum = rlNoPayNum;
    this.rlNoPj = rlNoPj;
    this.rlNoReceiveNum = rlNoReceiveNum;
    this.rlNoSendNum = rlNoSendNum;
    this.rlNoSh = rlNoSh;
    this.rlOpinion = rlOpinion;
    this.rlPayMark = rlPayMark;
    this.rlSave = rlSave;
    this.rlScan = rlScan;
    this.rlSet = rlSet;
    this.rlShop = rlShop;
    this.rlShopBindDealer = rlShopBindDealer;
    this.rlShopBindStaff = rlShopBindStaff;
    this.rlShopBonus = rlShopBonus;
    this.rlShopCharge = rlShopCharge;
    this.rlStaff = rlStaff;
    this.rlStaffDeal = rlStaffDeal;
    this.rlStaffPushBranch = rlStaffPushBranch;
    this.rlStaffWallet = rlStaffWallet;
    this.rlStep = rlStep;
    this.rlStepAnswer = rlStepAnswer;
    this.rlStepBonus = rlStepBonus;
    this.rlStepManager = rlStepManager;
    this.rlStepRanking = rlStepRanking;
    this.rlStudy = rlStudy;
    this.rlTh = rlTh;
    this.rlUpgradeBus = rlUpgradeBus;
    this.rlUpgradeShop = rlUpgradeShop;
    this.rlUserTransfer = rlUserTransfer;
    this.srShow = srShow;
    this.tvGood = tvGood;
    this.tvGoodDes = tvGoodDes;
    this.tvIdentify = tvIdentify;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNoBackNum = tvNoBackNum;
    this.tvNoJudgeNum = tvNoJudgeNum;
    this.tvNoPayNum = tvNoPayNum;
    this.tvNoReceiveNum = tvNoReceiveNum;
    this.tvNoSendNum = tvNoSendNum;
    this.tvPhone = tvPhone;
    this.tvUpgradeDes = tvUpgradeDes;
  }

  /**
   * Covariant override: returns RelativeLayout rather than View, sparing callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The root's layout attributes from the XML are then
   * dropped, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater, but attaching is always deferred. This produces layout params
   * built for parent, and the explicit addView follows only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the inflated root, which
    // bind needs as its argument.
    View root = inflater.inflate(R.layout.mine_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been attached to parent.
    return bind(root);
  }

  /**
   * Expects the root of an already inflated mine_fragment_layout. All lookups search beneath
   * rootView, and the root itself must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static MineFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      // cv_mine_head comes first alphabetically, so a layout lacking it fails here before any
      // other lookup, whatever else is missing.
      id = R.id.cv_mine_head;
      CircleImageView cvMineHead = ViewBindings.findChildViewById(rootView, id);
      if (cvMineHead == null) {
        break missingId;
      }

      id = R.id.rec_product;
      RecyclerView recProduct = ViewBindings.findChildViewById(rootView, id);
      if (recProduct == null) {
        break missingId;
      }

      id = R.id.rl_all_order;
      RelativeLayout rlAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlAllOrder == null) {
        break missingId;
      }

      id = R.id.rl_bus;
      RelativeLayout rlBus = ViewBindings.findChildViewById(rootView, id);
      if (rlBus == null) {
        break missingId;
      }

      id = R.id.rl_bus_bill;
      RelativeLayout rlBusBill = ViewBindings.findChildViewById(rootView, id);
      if (rlBusBill == null) {
        break missingId;
      }

      id = R.id.rl_bus_bond;
      RelativeLayout rlBusBond = ViewBindings.findChildViewById(rootView, id);
      if (rlBusBond == null) {
        break missingId;
      }

      id = R.id.rl_bus_order;
      RelativeLayout rlBusOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlBusOrder == null) {
        break missingId;
      }

      id = R.id.rl_bus_product;
      RelativeLayout rlBusProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlBusProduct == null) {
        break missingId;
      }

      id = R.id.rl_bus_wallet;
      RelativeLayout rlBusWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlBusWallet == null) {
        break missingId;
      }

      id = R.id.rl_clerk;
      RelativeLayout rlClerk = ViewBindings.findChildViewById(rootView, id);
      if (rlClerk == null) {
        break missingId;
      }

      id = R.id.rl_clerk_bonus;
      RelativeLayout rlClerkBonus = ViewBindings.findChildViewById(rootView, id);
      if (rlClerkBonus == null) {
        break missingId;
      }

      id = R.id.rl_clerk_branch;
      RelativeLayout rlClerkBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlClerkBranch == null) {
        break missingId;
      }

      id = R.id.rl_clerk_charge;
      RelativeLayout rlClerkCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlClerkCharge == null) {
        break missingId;
      }

      id = R.id.rl_clerk_deal;
      RelativeLayout rlClerkDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlClerkDeal == null) {
        break missingId;
      }

      id = R.id.rl_clerk_list;
      RelativeLayout rlClerkList = ViewBindings.findChildViewById(rootView, id);
      if (rlClerkList == null) {
        break missingId;
      }

      id = R.id.rl_clerk_wallet;
      RelativeLayout rlClerkWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlClerkWallet == null) {
        break missingId;
      }

      id = R.id.rl_create_clerk;
      RelativeLayout rlCreateClerk = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateClerk == null) {
        break missingId;
      }

      // The dealer rows follow rl_create_clerk only by alphabetical position. Lookup order decides
      // just which missing ID gets reported, not how any view is found.
      id = R.id.rl_dealer;
      RelativeLayout rlDealer = ViewBindings.findChildViewById(rootView, id);
      if (rlDealer == null) {
        break missingId;
      }

      id = R.id.rl_dealer_below;
      RelativeLayout rlDealerBelow = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerBelow == null) {
        break missingId;
      }

      id = R.id.rl_dealer_bind_staff;
      RelativeLayout rlDealerBindStaff = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerBindStaff == null) {
        break missingId;
      }

      id = R.id.rl_dealer_deal;
      RelativeLayout rlDealerDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerDeal == null) {
        break missingId;
      }

      id = R.id.rl_dealer_push_branch;
      RelativeLayout rlDealerPushBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerPushBranch == null) {
        break missingId;
      }

      id = R.id.rl_dealer_wallet;
      RelativeLayout rlDealerWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerWallet == null) {
        break missingId;
      }

      // The rows from rl_good to rl_user_transfer keep the alphabetical order. A new ID placed out
      // of order would still be found; it would only change which name a failure with several
      // missing views reports.
      id = R.id.rl_good;
      RelativeLayout rlGood = ViewBindings.findChildViewById(rootView, id);
      if (rlGood == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_kf;
      RelativeLayout rlKf = ViewBindings.findChildViewById(rootView, id);
      if (rlKf == null) {
        break missingId;
      }

      id = R.id.rl_manager;
      RelativeLayout rlManager = ViewBindings.findChildViewById(rootView, id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.rl_mine_qb;
      RelativeLayout rlMineQb = ViewBindings.findChildViewById(rootView, id);
      if (rlMineQb == null) {
        break missingId;
      }

      id = R.id.rl_mine_sfk;
      RelativeLayout rlMineSfk = ViewBindings.findChildViewById(rootView, id);
      if (rlMineSfk == null) {
        break missingId;
      }

      id = R.id.rl_no_back_num;
      RelativeLayout rlNoBackNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNoBackNum == null) {
        break missingId;
      }

      id = R.id.rl_no_fh;
      RelativeLayout rlNoFh = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFh == null) {
        break missingId;
      }

      id = R.id.rl_no_fk;
      RelativeLayout rlNoFk = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFk == null) {
        break missingId;
      }

      id = R.id.rl_no_judge_num;
      RelativeLayout rlNoJudgeNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNoJudgeNum == null) {
        break missingId;
      }

      id = R.id.rl_no_pay_num;
      RelativeLayout rlNoPayNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNoPayNum == null) {
        break missingId;
      }

      id = R.id.rl_no_pj;
      RelativeLayout rlNoPj = ViewBindings.findChildViewById(rootView, id);
      if (rlNoPj == null) {
        break missingId;
      }

      id = R.id.rl_no_receive_num;
      RelativeLayout rlNoReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNoReceiveNum == null) {
        break missingId;
      }

      id = R.id.rl_no_send_num;
      RelativeLayout rlNoSendNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNoSendNum == null) {
        break missingId;
      }

      id = R.id.rl_no_sh;
      RelativeLayout rlNoSh = ViewBindings.findChildViewById(rootView, id);
      if (rlNoSh == null) {
        break missingId;
      }

      id = R.id.rl_opinion;
      RelativeLayout rlOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlOpinion == null) {
        break missingId;
      }

      // The same ID as in the wallet layout. R.id.rl_pay_mark is one constant for the whole app,
      // but only this root's subtree is searched.
      id = R.id.rl_pay_mark;
      RelativeLayout rlPayMark = ViewBindings.findChildViewById(rootView, id);
      if (rlPayMark == null) {
        break missingId;
      }

      id = R.id.rl_save;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_shop_bind_dealer;
      RelativeLayout rlShopBindDealer = ViewBindings.findChildViewById(rootView, id);
      if (rlShopBindDealer == null) {
        break missingId;
      }

      id = R.id.rl_shop_bind_staff;
      RelativeLayout rlShopBindStaff = ViewBindings.findChildViewById(rootView, id);
      if (rlShopBindStaff == null) {
        break missingId;
      }

      id = R.id.rl_shop_bonus;
      RelativeLayout rlShopBonus = ViewBindings.findChildViewById(rootView, id);
      if (rlShopBonus == null) {
        break missingId;
      }

      id = R.id.rl_shop_charge;
      RelativeLayout rlShopCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlShopCharge == null) {
        break missingId;
      }

      id = R.id.rl_staff;
      RelativeLayout rlStaff = ViewBindings.findChildViewById(rootView, id);
      if (rlStaff == null) {
        break missingId;
      }

      id = R.id.rl_staff_deal;
      RelativeLayout rlStaffDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlStaffDeal == null) {
        break missingId;
      }

      id = R.id.rl_staff_push_branch;
      RelativeLayout rlStaffPushBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlStaffPushBranch == null) {
        break missingId;
      }

      id = R.id.rl_staff_wallet;
      RelativeLayout rlStaffWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlStaffWallet == null) {
        break missingId;
      }

      id = R.id.rl_step;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.rl_step_answer;
      RelativeLayout rlStepAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlStepAnswer == null) {
        break missingId;
      }

      id = R.id.rl_step_bonus;
      RelativeLayout rlStepBonus = ViewBindings.findChildViewById(rootView, id);
      if (rlStepBonus == null) {
        break missingId;
      }

      id = R.id.rl_step_manager;
      RelativeLayout rlStepManager = ViewBindings.findChildViewById(rootView, id);
      if (rlStepManager == null) {
        break missingId;
      }

      id = R.id.rl_step_ranking;
      RelativeLayout rlStepRanking = ViewBindings.findChildViewById(rootView, id);
      if (rlStepRanking == null) {
        break missingId;
      }

      id = R.id.rl_study;
      RelativeLayout rlStudy = ViewBindings.findChildViewById(rootView, id);
      if (rlStudy == null) {
        break missingId;
      }

      id = R.id.rl_th;
      RelativeLayout rlTh = ViewBindings.findChildViewById(rootView, id);
      if (rlTh == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_bus;
      RelativeLayout rlUpgradeBus = ViewBindings.findChildViewById(rootView, id);
      if (rlUpgradeBus == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_shop;
      RelativeLayout rlUpgradeShop = ViewBindings.findChildViewById(rootView, id);
      if (rlUpgradeShop == null) {
        break missingId;
      }

      id = R.id.rl_user_transfer;
      RelativeLayout rlUserTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlUserTransfer == null) {
        break missingId;
      }

      // Comes after every row ID, so a missing row is reported in preference to a missing refresh
      // layout.
      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      // TextView lookups start here. Reaching this line means the image, the list, the refresh
      // layout and every row were found.
      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_good_des;
      TextView tvGoodDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDes == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_back_num;
      TextView tvNoBackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBackNum == null) {
        break missingId;
      }

      id = R.id.tv_no_judge_num;
      TextView tvNoJudgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoJudgeNum == null) {
        break missingId;
      }

      id = R.id.tv_no_pay_num;
      TextView tvNoPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayNum == null) {
        break missingId;
      }

      id = R.id.tv_no_receive_num;
      TextView tvNoReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_no_send_num;
      TextView tvNoSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSendNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The last lookup. Once tv_upgrade_des is found, control falls to the return and never
      // reaches the throw after the block.
      id = R.id.tv_upgrade_des;
      TextView tvUpgradeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDes == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast of rootView is the final
      // check and throws ClassCastException if the root is not a RelativeLayout.
      return new MineFragmentLayoutBinding((RelativeLayout) rootView, cvMineHead, recProduct,
          rlAllOrder, rlBus, rlBusBill, rlBusBond, rlBusOrder, rlBusProduct, rlBusWallet, rlClerk,
          rlClerkBonus, rlClerkBranch, rlClerkCharge, rlClerkDeal, rlClerkList, rlClerkWallet,
          rlCreateClerk, rlDealer, rlDealerBelow, rlDealerBindStaff, rlDealerDeal,
          rlDealerPushBranch, rlDealerWallet, rlGood, rlHistory, rlKf, rlManager, rlMineQb,
          rlMineSfk, rlNoBackNum, rlNoFh, rlNoFk, rlNoJudgeNum, rlNoPayNum, rlNoPj, rlNoReceiveNum,
          rlNoSendNum, rlNoSh, rlOpinion, rlPayMark, rlSave, rlScan, rlSet, rlShop,
          rlShopBindDealer, rlShopBindStaff, rlShopBonus, rlShopCharge, rlStaff, rlStaffDeal,
          rlStaffPushBranch, rlStaffWallet, rlStep, rlStepAnswer, rlStepBonus, rlStepManager,
          rlStepRanking, rlStudy, rlTh, rlUpgradeBus, rlUpgradeShop, rlUserTransfer, srShow, tvGood,
          tvGoodDes, tvIdentify, tvMoney, tvName, tvNoBackNum, tvNoJudgeNum, tvNoPayNum,
          tvNoReceiveNum, tvNoSendNum, tvPhone, tvUpgradeDes);
    }
    // Example: if every ID up to rl_opinion is found but rl_pay_mark is absent, id still holds
    // R.id.rl_pay_mark here. The message then ends in id/rl_pay_mark, and rl_save onward are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // filled binding. The message carries only the first missing ID, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
