/*
 * Binds the activity_deal_branch_details layout: a RelativeLayout root, one RelativeLayout and six
 * TextViews. inflate builds the tree and passes its root to bind. bind searches for the seven IDs
 * one by one and builds the binding only if all are found. At the first missing ID it throws a
 * NullPointerException naming that ID instead. The resulting fields are final, so the binding
 * refers to the same views for as long as it exists.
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
 * Holds the views of activity_deal_branch_details, each looked up once by ID in bind.
 */
public final class ActivityDealBranchDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * This TextView and the five that follow are non-null, because the constructor runs only after
   * bind has found each of them.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChargeBalance;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLocalPhone;

  @NonNull
  public final TextView tvServerPhone;

  /**
   * Private, so every instance comes from bind and carries seven views that were all found.
   */
  private ActivityDealBranchDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvBalance,
      @NonNull TextView tvChargeBalance, @NonNull TextView tvCreateTime, @NonNull TextView tvId,
      @NonNull TextView tvLocalPhone, @NonNull TextView tvServerPhone) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvBalance = tvBalance;
    this.tvChargeBalance = tvChargeBalance;
    this.tvCreateTime = tvCreateTime;
    this.tvId = tvId;
    this.tvLocalPhone = tvLocalPhone;
    this.tvServerPhone = tvServerPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealBranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so bind receives this layout's root rather than the parent;
    // parent, when non-null, supplies layout parameters only.
    View root = inflater.inflate(R.layout.activity_deal_branch_details, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealBranchDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null breaks out of this block, and id still names the ID that
    // failed.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_charge_balance;
      TextView tvChargeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeBalance == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_local_phone;
      TextView tvLocalPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPhone == null) {
        break missingId;
      }

      id = R.id.tv_server_phone;
      TextView tvServerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServerPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new ActivityDealBranchDetailsBinding((RelativeLayout) rootView, rlBack, tvBalance,
          tvChargeBalance, tvCreateTime, tvId, tvLocalPhone, tvServerPhone);
    }
    // Example: tv_create_time is missing. rl_back, tv_balance and tv_charge_balance were found,
    // the later three IDs are never searched, and this name ends in id/tv_create_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
