/*
 * Binds the activity_dealer_details layout to eight views: two buttons, a back area and five text
 * views. The single-argument inflate delegates to the three-argument one, which inflates with the
 * layout params of parent, optionally attaches the root, and passes it to bind. bind resolves the
 * eight IDs one by one under the root, stops at the first that is absent and reports it by
 * resource name; otherwise every field is set to a found view.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_dealer_details, each looked up once by ID in bind.
 */
public final class ActivityDealerDetailsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, which passes none of the
   * arguments as null.
   */
  private ActivityDealerDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnReject, @NonNull RelativeLayout rlBack, @NonNull TextView tvBalance,
      @NonNull TextView tvId, @NonNull TextView tvPPhone, @NonNull TextView tvPhone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.rlBack = rlBack;
    this.tvBalance = tvBalance;
    this.tvId = tvId;
    this.tvPPhone = tvPPhone;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to build layout params and does not attach;
    // addView below does that when asked.
    View root = inflater.inflate(R.layout.activity_dealer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if tv_p_phone is absent, id holds R.id.tv_p_phone when the block is left, and the
    // lookups after it never run.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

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

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_p_phone;
      TextView tvPPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityDealerDetailsBinding((RelativeLayout) rootView, btnAgree, btnReject,
          rlBack, tvBalance, tvId, tvPPhone, tvPhone, tvTime);
    }
    // Runs only after a break. The exception type is NullPointerException even though nothing was
    // dereferenced, so callers handling lookup failures must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
