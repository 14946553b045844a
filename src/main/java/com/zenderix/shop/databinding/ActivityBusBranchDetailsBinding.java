/*
 * Binds the activity_bus_branch_details layout, which needs two RelativeLayouts and twelve
 * TextViews. inflate creates the tree, optionally attaches it to a parent, and passes the root to
 * bind. bind resolves each id in turn and hands a complete set to the private constructor; the
 * first absent id stops the process with an exception naming it. The resulting object only holds
 * the references and exposes the RelativeLayout root through getRoot.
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

public final class ActivityBusBranchDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Each TextView field maps to the id of the same name in snake case, for example
   * tvDetailsAddress to R.id.tv_details_address. This class sets no text on them.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDetailsAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Twelve parameters are TextViews, so the compiler cannot catch two of them passed in swapped
   * positions. The call in bind must list them in exactly this order.
   */
  private ActivityBusBranchDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvCode, @NonNull TextView tvCreateTime, @NonNull TextView tvDetailsAddress,
      @NonNull TextView tvNum, @NonNull TextView tvOrder, @NonNull TextView tvPayBalance,
      @NonNull TextView tvPayPrice, @NonNull TextView tvProductName, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvCreateTime = tvCreateTime;
    this.tvDetailsAddress = tvDetailsAddress;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
    this.tvPayBalance = tvPayBalance;
    this.tvPayPrice = tvPayPrice;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received, the view a caller shows on screen.
    return rootView;
  }

  @NonNull
  public static ActivityBusBranchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
    // produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_bus_branch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusBranchDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below breaks out with id set to the failing id. The return inside the block
    // runs only if all fourteen succeed.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_details_address;
      TextView tvDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsAddress == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_balance;
      TextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // tv_title is also looked up by the bond-details binding. ViewBindings searches only under
      // this rootView, so a match here comes from this layout's tree.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Runs only when all fourteen views were found. The rootView cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new ActivityBusBranchDetailsBinding((RelativeLayout) rootView, rlBack, rlTitle,
          tvAddress, tvCode, tvCreateTime, tvDetailsAddress, tvNum, tvOrder, tvPayBalance,
          tvPayPrice, tvProductName, tvTitle, tvUserName, tvUserPhone);
    }
    // For example, if every view up to tv_pay_price exists but tv_product_name does not, id equals
    // R.id.tv_product_name and the message names that entry. The ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
