/*
 * Inflates the seckill_list_adapter layout, or wraps a view already inflated from it, and keeps
 * its RelativeLayout root and six child views in final fields. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor. bind either finds every child or throws,
 * so no field is ever left null.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zenderix.shop.R;

public final class SeckillListAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownView cvShow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rlProduct;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private SeckillListAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CountdownView cvShow,
      @NonNull ImageView ivIcon, @NonNull LinearLayout rlProduct, @NonNull TextView tvDes,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvShow = cvShow;
    this.ivIcon = ivIcon;
    this.rlProduct = rlProduct;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // element's layout_ attributes are dropped. Prefer the three-argument form when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View the layout root rather than the parent. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.seckill_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillListAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out at the first missing view leaves id naming
    // that view. Searches run in id-name order, so if both iv_icon and tv_des are absent the error
    // names iv_icon.
    missingId: {
      id = R.id.cv_show;
      CountdownView cvShow = ViewBindings.findChildViewById(rootView, id);
      if (cvShow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_product;
      LinearLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SeckillListAdapterBinding((RelativeLayout) rootView, cvShow, ivIcon, rlProduct,
          tvDes, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
