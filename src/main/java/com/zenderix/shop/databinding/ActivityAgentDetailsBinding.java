/*
 * Wraps an inflated agent-details layout, whose root is a LinearLayout, in an object with one
 * typed field per required child view. Both inflate overloads end in bind, and bind can also take
 * a root inflated elsewhere. bind resolves fifteen child IDs under the root and then either builds
 * the object or throws, so an instance exists only when every field holds a found view. The
 * object's fields never change after construction.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ActivityAgentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAgentBuy;

  @NonNull
  public final EditText etAgentDealer;

  @NonNull
  public final EditText etAgentOtherBuy;

  @NonNull
  public final EditText etAgentOtherDealer;

  @NonNull
  public final EditText etAgentOtherTransfer;

  @NonNull
  public final EditText etAgentTransfer;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller; it stores its arguments unchecked and relies on bind's
   * null checks. Many parameters share a type, so swapping two in bind's call would still compile
   * and bind the wrong views.
   */
  private ActivityAgentDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etAgentBuy,
      @NonNull EditText etAgentDealer, @NonNull EditText etAgentOtherBuy,
      @NonNull EditText etAgentOtherDealer, @NonNull EditText etAgentOtherTransfer,
      @NonNull EditText etAgentTransfer, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUpdate,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress1, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAgentBuy = etAgentBuy;
    this.etAgentDealer = etAgentDealer;
    this.etAgentOtherBuy = etAgentOtherBuy;
    this.etAgentOtherDealer = etAgentOtherDealer;
    this.etAgentOtherTransfer = etAgentOtherTransfer;
    this.etAgentTransfer = etAgentTransfer;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rlUpdate = rlUpdate;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates the root without parent layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout params here; attaching happens once,
    // below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_agent_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAgentDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks to the code after this block, skipping the return, and id still
    // holds the ID just tried, which names the missing view. IDs are checked in alphabetical
    // order, so if several are missing, the alphabetically first is reported.
    missingId: {
      id = R.id.et_agent_buy;
      EditText etAgentBuy = ViewBindings.findChildViewById(rootView, id);
      if (etAgentBuy == null) {
        break missingId;
      }

      id = R.id.et_agent_dealer;
      EditText etAgentDealer = ViewBindings.findChildViewById(rootView, id);
      if (etAgentDealer == null) {
        break missingId;
      }

      id = R.id.et_agent_other_buy;
      EditText etAgentOtherBuy = ViewBindings.findChildViewById(rootView, id);
      if (etAgentOtherBuy == null) {
        break missingId;
      }

      id = R.id.et_agent_other_dealer;
      EditText etAgentOtherDealer = ViewBindings.findChildViewById(rootView, id);
      if (etAgentOtherDealer == null) {
        break missingId;
      }

      id = R.id.et_agent_other_transfer;
      EditText etAgentOtherTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etAgentOtherTransfer == null) {
        break missingId;
      }

      id = R.id.et_agent_transfer;
      EditText etAgentTransfer = ViewBindings.findChildViewById(rootView, id);
      if (etAgentTransfer == null) {
        break missingId;
      }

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

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivityAgentDetailsBinding((LinearLayout) rootView, etAgentBuy, etAgentDealer,
          etAgentOtherBuy, etAgentOtherDealer, etAgentOtherTransfer, etAgentTransfer, rlBack,
          rlTitle, rlUpdate, tvAddress, tvAddress1, tvName, tvPhone, tvSex, tvTitle);
    }
    // getResourceName returns the full package:type/entry name; for example, if only tv_sex is
    // absent, id equals R.id.tv_sex and the message ends in id/tv_sex. Reusing the label's name is
    // legal because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
