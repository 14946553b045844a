/*
 * Binds the step_ranking_adapter layout: its RelativeLayout root, a CircleImageView, a plain
 * ImageView and three TextViews. inflate creates the tree and bind resolves all five children by
 * ID, so callers can read every public field without null checks. A layout lacking any of them
 * makes bind throw instead of returning.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StepRankingAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CircleImageView, so the view behind cv_head must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView cvHead;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvStep;

  private StepRankingAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cvHead, @NonNull ImageView ivFlag, @NonNull TextView tvName,
      @NonNull TextView tvRanking, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.cvHead = cvHead;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, the form to use when no container is at hand.
   */
  @NonNull
  public static StepRankingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepRankingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root proper layout params while still
    // returning the root itself; attaching then happens explicitly below.
    View root = inflater.inflate(R.layout.step_ranking_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepRankingAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null. If cv_head is missing, none of the later views are
      // searched, and id still holds cv_head's ID for the message.
      id = R.id.cv_head;
      CircleImageView cvHead = ViewBindings.findChildViewById(rootView, id);
      if (cvHead == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to RelativeLayout to match
      // the field type.
      return new StepRankingAdapterBinding((RelativeLayout) rootView, cvHead, ivFlag, tvName,
          tvRanking, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
