/*
 * Binds the views of the activity_bus_product_judge layout to typed final fields: two buttons, a
 * set of text and edit fields with their RelativeLayout rows and labels, three radio buttons with
 * a RadioGroup, an image list and a title bar. inflate builds the layout and passes its root to
 * bind, and callers holding an existing view tree call bind directly. bind looks up all thirty
 * views in a fixed order and only then calls the private constructor, so every public field of a
 * returned instance is non-null. The first failed lookup stops binding and throws, naming that
 * view's id.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ActivityBusProductJudgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

  /**
   * etDes, etMaxPrice, etMinPrice and etName are typed TextView, so code using them gets only
   * TextView methods, while etPayBalance and etPayPrice below are typed EditText.
   */
  @NonNull
  public final TextView etDes;

  @NonNull
  public final TextView etMaxPrice;

  @NonNull
  public final TextView etMinPrice;

  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etPayBalance;

  @NonNull
  public final EditText etPayPrice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final RadioButton rbBonus;

  @NonNull
  public final RadioButton rbMoney;

  @NonNull
  public final RadioButton rbMoneyBonus;

  @NonNull
  public final RecyclerView recImg;

  @NonNull
  public final RadioGroup rgShow;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDes;

  @NonNull
  public final RelativeLayout rlMaxPrice;

  @NonNull
  public final RelativeLayout rlMinPrice;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPayBalance;

  @NonNull
  public final RelativeLayout rlPayPrice;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked.
   * Arguments are positional and many share a type, so a swapped pair in bind's return statement
   * would still compile and leave fields pointing at the wrong views.
   */
  private ActivityBusProductJudgeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnReject, @NonNull TextView etDes,
      @NonNull TextView etMaxPrice, @NonNull TextView etMinPrice, @NonNull TextView etName,
      @NonNull EditText etPayBalance, @NonNull EditText etPayPrice, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llProduct, @NonNull RadioButton rbBonus, @NonNull RadioButton rbMoney,
      @NonNull RadioButton rbMoneyBonus, @NonNull RecyclerView recImg, @NonNull RadioGroup rgShow,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlDes,
      @NonNull RelativeLayout rlMaxPrice, @NonNull RelativeLayout rlMinPrice,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPayBalance,
      @NonNull RelativeLayout rlPayPrice, @NonNull RelativeLayout rlTitle, @NonNull TextView tvDes,
      @NonNull TextView tvMaxPrice, @NonNull TextView tvMinPrice, @NonNull TextView tvName,
      @NonNull TextView tvPayBalance, @NonNull TextView tvPayPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.etDes = etDes;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.etName = etName;
    this.etPayBalance = etPayBalance;
    this.etPayPrice = etPayPrice;
    this.llBottom = llBottom;
    this.llProduct = llProduct;
    this.rbBonus = rbBonus;
    this.rbMoney = rbMoney;
    this.rbMoneyBonus = rbMoneyBonus;
    this.recImg = recImg;
    this.rgShow = rgShow;
    this.rlBack = rlBack;
    this.rlDes = rlDes;
    this.rlMaxPrice = rlMaxPrice;
    this.rlMinPrice = rlMinPrice;
    this.rlName = rlName;
    this.rlPayBalance = rlPayBalance;
    this.rlPayPrice = rlPayPrice;
    this.rlTitle = rlTitle;
    this.tvDes = tvDes;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvName = tvName;
    this.tvPayBalance = tvPayBalance;
    this.tvPayPrice = tvPayPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusProductJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root stands alone until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusProductJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are resolved against it; attachment
    // always happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_bus_product_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusProductJudgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id still set to
    // the failing lookup. Since lookups run in the order below, only the first missing view is
    // named: with both et_name and tv_title absent, the message names et_name.
    missingId: {
      id = R.id.btn_agree;
      // The return type of findChildViewById is inferred from this declaration, so a view that has
      // this id but is not a Button fails here with ClassCastException rather than returning null.
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.et_des;
      TextView etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      TextView etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      TextView etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pay_balance;
      // A view found under et_pay_balance must be an EditText, a stricter check than the TextView
      // lookups above.
      EditText etPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (etPayBalance == null) {
        break missingId;
      }

      id = R.id.et_pay_price;
      EditText etPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPayPrice == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.rb_bonus;
      RadioButton rbBonus = ViewBindings.findChildViewById(rootView, id);
      if (rbBonus == null) {
        break missingId;
      }

      id = R.id.rb_money;
      RadioButton rbMoney = ViewBindings.findChildViewById(rootView, id);
      if (rbMoney == null) {
        break missingId;
      }

      id = R.id.rb_money_bonus;
      RadioButton rbMoneyBonus = ViewBindings.findChildViewById(rootView, id);
      if (rbMoneyBonus == null) {
        break missingId;
      }

      // recImg only gets its widget here; it has no adapter or layout manager until the caller
      // sets one.
      id = R.id.rec_img;
      RecyclerView recImg = ViewBindings.findChildViewById(rootView, id);
      if (recImg == null) {
        break missingId;
      }

      // Looked up after its radio buttons, so if rb_money and rg_show were both missing the
      // message would name rb_money, not rg_show.
      id = R.id.rg_show;
      RadioGroup rgShow = ViewBindings.findChildViewById(rootView, id);
      if (rgShow == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_des;
      RelativeLayout rlDes = ViewBindings.findChildViewById(rootView, id);
      if (rlDes == null) {
        break missingId;
      }

      id = R.id.rl_max_price;
      RelativeLayout rlMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlMaxPrice == null) {
        break missingId;
      }

      id = R.id.rl_min_price;
      RelativeLayout rlMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlMinPrice == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_pay_balance;
      RelativeLayout rlPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlPayBalance == null) {
        break missingId;
      }

      id = R.id.rl_pay_price;
      RelativeLayout rlPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPayPrice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_max_price;
      TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null views; the cast assumes the
      // layout's root is a RelativeLayout.
      return new ActivityBusProductJudgeBinding((RelativeLayout) rootView, btnAgree, btnReject,
          etDes, etMaxPrice, etMinPrice, etName, etPayBalance, etPayPrice, llBottom, llProduct,
          rbBonus, rbMoney, rbMoneyBonus, recImg, rgShow, rlBack, rlDes, rlMaxPrice, rlMinPrice,
          rlName, rlPayBalance, rlPayPrice, rlTitle, tvDes, tvMaxPrice, tvMinPrice, tvName,
          tvPayBalance, tvPayPrice, tvTitle);
    }
    // getResourceName converts the numeric id captured before the break into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
