/*
 * Binds the rec_product_judge layout, giving final-field access to a circular image view, a rating
 * bar, a nested RecyclerView, a container and three text views. Either inflate overload builds the
 * tree and passes its root to bind, which resolves every child by id before the private
 * constructor runs, throwing if one is missing. The nested RecyclerView is only looked up here;
 * this class sets no adapter or layout manager on it.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecProductJudgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cvHeadImg;

  @NonNull
  public final RatingBar rbShow;

  @NonNull
  public final RecyclerView recImg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvJudge;

  @NonNull
  public final TextView tvName;

  private RecProductJudgeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cvHeadImg, @NonNull RatingBar rbShow,
      @NonNull RecyclerView recImg, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvIdentity, @NonNull TextView tvJudge, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvHeadImg = cvHeadImg;
    this.rbShow = rbShow;
    this.recImg = recImg;
    this.rlTitle = rlTitle;
    this.tvIdentity = tvIdentity;
    this.tvJudge = tvJudge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecProductJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecProductJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rec_product_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecProductJudgeBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order, so a layout lacking rec_img fails with that id even if
    // later views are missing too.
    missingId: {
      id = R.id.cv_head_img;
      // findChildViewById is generic, so the local variable's type sets the result type; if this
      // id belonged to a view of another class, the assignment would fail with ClassCastException
      // rather than return null.
      CircleImageView cvHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (cvHeadImg == null) {
        break missingId;
      }

      id = R.id.rb_show;
      RatingBar rbShow = ViewBindings.findChildViewById(rootView, id);
      if (rbShow == null) {
        break missingId;
      }

      id = R.id.rec_img;
      RecyclerView recImg = ViewBindings.findChildViewById(rootView, id);
      if (recImg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_judge;
      TextView tvJudge = ViewBindings.findChildViewById(rootView, id);
      if (tvJudge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new RecProductJudgeBinding((RelativeLayout) rootView, cvHeadImg, rbShow, recImg,
          rlTitle, tvIdentity, tvJudge, tvName);
    }
    // The message carries the full resource name, for example "com.zenderix.shop:id/rb_show".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
