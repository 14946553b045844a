/*
 * Wraps the activity_upgrade_dealer layout in an object whose public fields hold its nine required
 * views, so callers reach them without their own lookups. Both inflate overloads end in bind,
 * which searches the root for every view and builds the instance only when all nine are found.
 * Otherwise it throws, naming the first missing ID. The root itself is kept private and handed out
 * through getRoot.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Holds the views of activity_upgrade_dealer, the layout of UpgradeDealerActivity, each looked up
 * once by ID.
 */
public final class ActivityUpgradeDealerBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; bind casts it to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final CheckBox cbShow;

  @NonNull
  public final EditText etPPhone;

  @NonNull
  public final RecyclerView recProduct;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPPhone;

  /**
   * SmartRefreshLayout comes from the SmartRefresh library rather than the Android framework, so
   * this binding needs that library at compile time and at run time.
   */
  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTitle;

  private ActivityUpgradeDealerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpgrade,
      @NonNull CheckBox cbShow, @NonNull EditText etPPhone, @NonNull RecyclerView recProduct,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlPPhone,
      @NonNull SmartRefreshLayout srShow, @NonNull TextView tvPolicy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.cbShow = cbShow;
    this.etPPhone = etPPhone;
    this.recProduct = recProduct;
    this.rlBack = rlBack;
    this.rlPPhone = rlPPhone;
    this.srShow = srShow;
    this.tvPolicy = tvPolicy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater: parent is passed only so its layout params
    // apply to the root. Attaching, when asked, is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upgrade_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeDealerBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    missingId: {
      // Lookups run in constructor order, so when several views are missing the one reported is
      // the earliest here; with cb_show and tv_title both absent, the message names cb_show.
      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cb_show;
      CheckBox cbShow = ViewBindings.findChildViewById(rootView, id);
      if (cbShow == null) {
        break missingId;
      }

      id = R.id.et_p_phone;
      EditText etPPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPPhone == null) {
        break missingId;
      }

      id = R.id.rec_product;
      RecyclerView recProduct = ViewBindings.findChildViewById(rootView, id);
      if (recProduct == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_p_phone;
      RelativeLayout rlPPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPPhone == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUpgradeDealerBinding((RelativeLayout) rootView, btnUpgrade, cbShow,
          etPPhone, recProduct, rlBack, rlPPhone, srShow, tvPolicy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
