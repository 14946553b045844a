/*
 * Binds the activity_dealer_bind_details layout to fifteen views: six EditText inputs, four
 * RelativeLayout areas and five TextView labels. inflate creates the tree, attaches it only when
 * asked, and passes it to bind, which searches all fifteen IDs in a fixed order under the root.
 * The first ID not found stops the search and is reported in a NullPointerException. The private
 * constructor receives the views only when every lookup succeeds, so each public field of a
 * returned binding holds a view from this tree.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_dealer_bind_details, each looked up once by ID in bind.
 */
public final class ActivityDealerBindDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six EditText fields form two groups named One and Two, each with Buy, Dealer and Transfer.
   * bind looks them up in that order before any other view.
   */
  @NonNull
  public final EditText etOneBuy;

  @NonNull
  public final EditText etOneDealer;

  @NonNull
  public final EditText etOneTransfer;

  @NonNull
  public final EditText etTwoBuy;

  @NonNull
  public final EditText etTwoDealer;

  @NonNull
  public final EditText etTwoTransfer;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCmd;

  @NonNull
  public final RelativeLayout rlDealBranch;

  @NonNull
  public final RelativeLayout rlPushBranch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only from bind; the parameter order matches both the field order and the
   * lookup order.
   */
  private ActivityDealerBindDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etOneBuy, @NonNull EditText etOneDealer, @NonNull EditText etOneTransfer,
      @NonNull EditText etTwoBuy, @NonNull EditText etTwoDealer, @NonNull EditText etTwoTransfer,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCmd,
      @NonNull RelativeLayout rlDealBranch, @NonNull RelativeLayout rlPushBranch,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSex, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etOneBuy = etOneBuy;
    this.etOneDealer = etOneDealer;
    this.etOneTransfer = etOneTransfer;
    this.etTwoBuy = etTwoBuy;
    this.etTwoDealer = etTwoDealer;
    this.etTwoTransfer = etTwoTransfer;
    this.rlBack = rlBack;
    this.rlCmd = rlCmd;
    this.rlDealBranch = rlDealBranch;
    this.rlPushBranch = rlPushBranch;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerBindDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so addView is never reached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerBindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent only for layout params; a null parent
    // leaves the root's XML layout params unused.
    View root = inflater.inflate(R.layout.activity_dealer_bind_details, parent, false);
    // A true value requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerBindDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each search, so a break leaves it at the failing ID. With fifteen
    // lookups, a layout missing only tv_time still runs the fourteen searches before it.
    missingId: {
      id = R.id.et_one_buy;
      EditText etOneBuy = ViewBindings.findChildViewById(rootView, id);
      if (etOneBuy == null) {
        break missingId;
      }

      id = R.id.et_one_dealer;
      EditText etOneDealer = ViewBindings.findChildViewById(rootView, id);
      if (etOneDealer == null) {
        break missingId;
      }

      id = R.id.et_one_transfer;
      EditText etOneTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etOneTransfer == null) {
        break missingId;
      }

      id = R.id.et_two_buy;
      EditText etTwoBuy = ViewBindings.findChildViewById(rootView, id);
      if (etTwoBuy == null) {
        break missingId;
      }

      id = R.id.et_two_dealer;
      EditText etTwoDealer = ViewBindings.findChildViewById(rootView, id);
      if (etTwoDealer == null) {
        break missingId;
      }

      id = R.id.et_two_transfer;
      EditText etTwoTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etTwoTransfer == null) {
        break missingId;
      }

      // The RelativeLayout areas are resolved from here on; a missing rl_back is reported only if
      // all six EditText fields were found.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_cmd;
      RelativeLayout rlCmd = ViewBindings.findChildViewById(rootView, id);
      if (rlCmd == null) {
        break missingId;
      }

      id = R.id.rl_deal_branch;
      RelativeLayout rlDealBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlDealBranch == null) {
        break missingId;
      }

      id = R.id.rl_push_branch;
      RelativeLayout rlPushBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlPushBranch == null) {
        break missingId;
      }

      // The five TextView lookups come last, so a missing label is reported only after every input
      // and area view exists.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All fifteen views are non-null here; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ActivityDealerBindDetailsBinding((RelativeLayout) rootView, etOneBuy, etOneDealer,
          etOneTransfer, etTwoBuy, etTwoDealer, etTwoTransfer, rlBack, rlCmd, rlDealBranch,
          rlPushBranch, tvAddress, tvName, tvPhone, tvSex, tvTime);
    }
    // Example: without rl_cmd, the message ends in package:id/rl_cmd, and the lookups from
    // rl_deal_branch onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
