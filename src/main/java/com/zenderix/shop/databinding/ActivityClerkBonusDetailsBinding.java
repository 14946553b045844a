/*
 * Binds the activity_clerk_bonus_details layout to four typed fields: an ImageView, a
 * RecyclerView, a RelativeLayout and a SmartRefreshLayout. inflate builds the view tree, and bind
 * finds each required view by ID under the root. Only then does bind call the private constructor,
 * so a partly filled binding is never returned. The class holds references only; showing data,
 * hiding views and handling refresh happen elsewhere.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderix.shop.R;

/**
 * Holds the views of activity_clerk_bonus_details, each looked up once by ID in bind.
 */
public final class ActivityClerkBonusDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it, and the cast in bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoBk;

  @NonNull
  public final RecyclerView recBonus;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SmartRefreshLayout srShow;

  /**
   * Every argument comes from a successful lookup in bind, so the public fields keep their
   * non-null promise.
   */
  private ActivityClerkBonusDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoBk, @NonNull RecyclerView recBonus, @NonNull RelativeLayout rlBack,
      @NonNull SmartRefreshLayout srShow) {
    this.rootView = rootView;
    this.ivNoBk = ivNoBk;
    this.recBonus = recBonus;
    this.rlBack = rlBack;
    this.srShow = srShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClerkBonusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClerkBonusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.activity_clerk_bonus_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClerkBonusDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is recorded before it is searched. If iv_no_bk is found but rec_bonus is not, id is
    // left as R.id.rec_bonus, and rl_back and sr_show are never looked up.
    missingId: {
      id = R.id.iv_no_bk;
      ImageView ivNoBk = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBk == null) {
        break missingId;
      }

      id = R.id.rec_bonus;
      RecyclerView recBonus = ViewBindings.findChildViewById(rootView, id);
      if (recBonus == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      // All four lookups have succeeded; the cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      return new ActivityClerkBonusDetailsBinding((RelativeLayout) rootView, ivNoBk, recBonus,
          rlBack, srShow);
    }
    // The message uses the resource name of the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
