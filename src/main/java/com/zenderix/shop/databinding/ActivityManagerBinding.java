/*
 * Wraps the activity_manager layout, exposing its RelativeLayout root and thirty-five child views:
 * twenty-nine RelativeLayouts with rl_ IDs and six TextViews with tv_ IDs. Both inflate overloads
 * inflate the layout, attach it only when asked, and pass its root to bind. Bind looks up every
 * child by ID in a fixed order. It then either builds the binding through the private constructor
 * or throws an exception naming the first missing ID. Every field is final, so the set of views a
 * binding refers to never changes after construction.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_manager, each looked up once by ID in bind.
 */
public final class ActivityManagerBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the view passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The twenty-nine RelativeLayout fields from here to rlUserManager appear in the same order as
   * their lookups in bind, which is alphabetical by ID. Each is guaranteed non-null once bind
   * returns.
   */
  @NonNull
  public final RelativeLayout rlAgentList;

  @NonNull
  public final RelativeLayout rlAwardBranch;

  /**
   * rl_back is the same R.id constant used by the hot list and luck2 bindings. The lookup still
   * finds this layout's view because it searches only the tree passed to bind.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBonusManage;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlBusBranch;

  @NonNull
  public final RelativeLayout rlBusFlow;

  @NonNull
  public final RelativeLayout rlBusJudge;

  @NonNull
  public final RelativeLayout rlBusProductJudge;

  @NonNull
  public final RelativeLayout rlBusWallet;

  @NonNull
  public final RelativeLayout rlCreateAgent;

  @NonNull
  public final RelativeLayout rlCreateBus;

  @NonNull
  public final RelativeLayout rlCreateStaff;

  @NonNull
  public final RelativeLayout rlDealBranch;

  @NonNull
  public final RelativeLayout rlDealerBind;

  @NonNull
  public final RelativeLayout rlDealerJudge;

  @NonNull
  public final RelativeLayout rlFriends;

  /**
   * Found under rl_good; tvGood below uses the separate ID tv_good, so both must exist in the
   * layout.
   */
  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final RelativeLayout rlJudge;

  @NonNull
  public final RelativeLayout rlManagerBus;

  @NonNull
  public final RelativeLayout rlManagerData;

  @NonNull
  public final RelativeLayout rlPlan;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlPoster;

  @NonNull
  public final RelativeLayout rlPushBranch;

  @NonNull
  public final RelativeLayout rlShopBind;

  @NonNull
  public final RelativeLayout rlShopJudge;

  @NonNull
  public final RelativeLayout rlStudy;

  @NonNull
  public final RelativeLayout rlUserManager;

  /**
   * The six TextView fields below come after all RelativeLayouts, matching the order of lookups in
   * bind.
   */
  @NonNull
  public final TextView tvAllBonus;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHaveBonus;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvUseBonus;

  /**
   * Thirty-six parameters, the root followed by the children in lookup order. Only bind calls
   * this, with every view already checked for null, and the argument order there must match this
   * list.
   */
  private ActivityManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAgentList, @NonNull RelativeLayout rlAwardBranch,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBonusManage,
      @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlBusBranch,
      @NonNull RelativeLayout rlBusFlow, @NonNull RelativeLayout rlBusJudge,
      @NonNull RelativeLayout rlBusProductJudge, @NonNull RelativeLayout rlBusWallet,
      @NonNull RelativeLayout rlCreateAgent, @NonNull RelativeLayout rlCreateBus,
      @NonNull RelativeLayout rlCreateStaff, @NonNull RelativeLayout rlDealBranch,
      @NonNull RelativeLayout rlDealerBind, @NonNull RelativeLayout rlDealerJudge,
      @NonNull RelativeLayout rlFriends, @NonNull RelativeLayout rlGood,
      @NonNull RelativeLayout rlJudge, @NonNull RelativeLayout rlManagerBus,
      @NonNull RelativeLayout rlManagerData, @NonNull RelativeLayout rlPlan,
      @NonNull RelativeLayout rlPolicy, @NonNull RelativeLayout rlPoster,
      @NonNull RelativeLayout rlPushBranch, @NonNull RelativeLayout rlShopBind,
      @NonNull RelativeLayout rlShopJudge, @NonNull RelativeLayout rlStudy,
      @NonNull RelativeLayout rlUserManager, @NonNull TextView tvAllBonus,
      @NonNull TextView tvBalance, @NonNull TextView tvGood, @NonNull TextView tvHaveBonus,
      @NonNull TextView tvIdentity, @NonNull TextView tvUseBonus) {
    // Plain field assignments; no view is copied or looked up again here.
    this.rootView = rootView;
    this.rlAgentList = rlAgentList;
    this.rlAwardBranch = rlAwardBranch;
    this.rlBack = rlBack;
    this.rlBonusManage = rlBonusManage;
    this.rlBook = rlBook;
    this.rlBusBranch = rlBusBranch;
    this.rlBusFlow = rlBusFlow;
    this.rlBusJudge = rlBusJudge;
    this.rlBusProductJudge = rlBusProductJudge;
    this.rlBusWallet = rlBusWallet;
    this.rlCreateAgent = rlCreateAgent;
    this.rlCreateBus = rlCreateBus;
    this.rlCreateStaff = rlCreateStaff;
    this.rlDealBranch = rlDealBranch;
    this.rlDealerBind = rlDealerBind;
    this.rlDealerJudge = rlDealerJudge;
    this.rlFriends = rlFriends;
    this.rlGood = rlGood;
    this.rlJudge = rlJudge;
    this.rlManagerBus = rlManagerBus;
    this.rlManagerData = rlManagerData;
    this.rlPlan = rlPlan;
    this.rlPolicy = rlPolicy;
    this.rlPoster = rlPoster;
    this.rlPushBranch = rlPushBranch;
    this.rlShopBind = rlShopBind;
    this.rlShopJudge = rlShopJudge;
    this.rlStudy = rlStudy;
    this.rlUserManager = rlUserManager;
    this.tvAllBonus = tvAllBonus;
    this.tvBalance = tvBalance;
    this.tvGood = tvGood;
    this.tvHaveBonus = tvHaveBonus;
    this.tvIdentity = tvIdentity;
    this.tvUseBonus = tvUseBonus;
  }

  /**
   * Returns the root as a RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so root layout_ attributes that need a parent are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters at this point. Attaching is done below
    // and calls addView on the parent, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.activity_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the binding is built from the inflated layout root.
    return bind(root);
  }

  @NonNull
  public static ActivityManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirty-five lookups run one after another. The first that returns null breaks out of the
    // block, leaving id set to the ID being searched, and all views found before it are dropped.
    missingId: {
      id = R.id.rl_agent_list;
      // The result's type comes from the variable it is assigned to, so a view with this ID that
      // is not a RelativeLayout fails with ClassCastException rather than the missing-view error.
      RelativeLayout rlAgentList = ViewBindings.findChildViewById(rootView, id);
      if (rlAgentList == null) {
        break missingId;
      }

      id = R.id.rl_award_branch;
      RelativeLayout rlAwardBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlAwardBranch == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bonus_manage;
      RelativeLayout rlBonusManage = ViewBindings.findChildViewById(rootView, id);
      if (rlBonusManage == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_bus_branch;
      RelativeLayout rlBusBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlBusBranch == null) {
        break missingId;
      }

      id = R.id.rl_bus_flow;
      RelativeLayout rlBusFlow = ViewBindings.findChildViewById(rootView, id);
      if (rlBusFlow == null) {
        break missingId;
      }

      id = R.id.rl_bus_judge;
      RelativeLayout rlBusJudge = ViewBindings.findChildViewById(rootView, id);
      if (rlBusJudge == null) {
        break missingId;
      }

      // rl_bus_product_judge and rl_bus_judge are separate IDs, and each lookup has its own null
      // check.
      id = R.id.rl_bus_product_judge;
      RelativeLayout rlBusProductJudge = ViewBindings.findChildViewById(rootView, id);
      if (rlBusProductJudge == null) {
        break missingId;
      }

      id = R.id.rl_bus_wallet;
      RelativeLayout rlBusWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlBusWallet == null) {
        break missingId;
      }

      id = R.id.rl_create_agent;
      RelativeLayout rlCreateAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateAgent == null) {
        break missingId;
      }

      id = R.id.rl_create_bus;
      RelativeLayout rlCreateBus = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateBus == null) {
        break missingId;
      }

      id = R.id.rl_create_staff;
      RelativeLayout rlCreateStaff = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateStaff == null) {
        break missingId;
      }

      id = R.id.rl_deal_branch;
      RelativeLayout rlDealBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlDealBranch == null) {
        break missingId;
      }

      id = R.id.rl_dealer_bind;
      RelativeLayout rlDealerBind = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerBind == null) {
        break missingId;
      }

      id = R.id.rl_dealer_judge;
      RelativeLayout rlDealerJudge = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerJudge == null) {
        break missingId;
      }

      id = R.id.rl_friends;
      RelativeLayout rlFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlFriends == null) {
        break missingId;
      }

      // From here the lookups pass the midpoint of the RelativeLayout group. A miss at any step,
      // for example rl_good, still reports only that one ID, even when later IDs are also absent.
      id = R.id.rl_good;
      RelativeLayout rlGood = ViewBindings.findChildViewById(rootView, id);
      if (rlGood == null) {
        break missingId;
      }

      id = R.id.rl_judge;
      RelativeLayout rlJudge = ViewBindings.findChildViewById(rootView, id);
      if (rlJudge == null) {
        break missingId;
      }

      id = R.id.rl_manager_bus;
      RelativeLayout rlManagerBus = ViewBindings.findChildViewById(rootView, id);
      if (rlManagerBus == null) {
        break missingId;
      }

      id = R.id.rl_manager_data;
      RelativeLayout rlManagerData = ViewBindings.findChildViewById(rootView, id);
      if (rlManagerData == null) {
        break missingId;
      }

      id = R.id.rl_plan;
      RelativeLayout rlPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.id.rl_policy;
      RelativeLayout rlPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = R.id.rl_poster;
      RelativeLayout rlPoster = ViewBindings.findChildViewById(rootView, id);
      if (rlPoster == null) {
        break missingId;
      }

      // The later RelativeLayout lookups work the same way; each assigns id before searching, so
      // the error path always names the ID just tried.
      id = R.id.rl_push_branch;
      RelativeLayout rlPushBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlPushBranch == null) {
        break missingId;
      }

      id = R.id.rl_shop_bind;
      RelativeLayout rlShopBind = ViewBindings.findChildViewById(rootView, id);
      if (rlShopBind == null) {
        break missingId;
      }

      id = R.id.rl_shop_judge;
      RelativeLayout rlShopJudge = ViewBindings.findChildViewById(rootView, id);
      if (rlShopJudge == null) {
        break missingId;
      }

      id = R.id.rl_study;
      RelativeLayout rlStudy = ViewBindings.findChildViewById(rootView, id);
      if (rlStudy == null) {
        break missingId;
      }

      // rl_user_manager is the last RelativeLayout; the TextView lookups follow only if all
      // twenty-nine RelativeLayouts were found.
      id = R.id.rl_user_manager;
      RelativeLayout rlUserManager = ViewBindings.findChildViewById(rootView, id);
      if (rlUserManager == null) {
        break missingId;
      }

      // First of the six TextView lookups, which use the same break-on-null pattern as the
      // RelativeLayouts.
      id = R.id.tv_all_bonus;
      TextView tvAllBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBonus == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_have_bonus;
      TextView tvHaveBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveBonus == null) {
        break missingId;
      }

      // Worked case: if tv_identity is the only missing view, the twenty-nine RelativeLayouts and
      // four TextViews before it are found and discarded, and the exception names tv_identity.
      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      // tv_use_bonus is the final lookup, so passing this check means every one of the thirty-five
      // views exists.
      id = R.id.tv_use_bonus;
      TextView tvUseBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvUseBonus == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order; the cast throws
      // ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivityManagerBinding((RelativeLayout) rootView, rlAgentList, rlAwardBranch,
          rlBack, rlBonusManage, rlBook, rlBusBranch, rlBusFlow, rlBusJudge, rlBusProductJudge,
          rlBusWallet, rlCreateAgent, rlCreateBus, rlCreateStaff, rlDealBranch, rlDealerBind,
          rlDealerJudge, rlFriends, rlGood, rlJudge, rlManagerBus, rlManagerData, rlPlan, rlPolicy,
          rlPoster, rlPushBranch, rlShopBind, rlShopJudge, rlStudy, rlUserManager, tvAllBonus,
          tvBalance, tvGood, tvHaveBonus, tvIdentity, tvUseBonus);
    }
    // Resolves the ID left by the failed lookup to its package:id/entry name, so the message names
    // the layout entry. The failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
