/*
 * Wraps the inflated activity_step_account layout, exposing its root RelativeLayout and four
 * required descendants (a RecyclerView, two RelativeLayouts and a SmartRefreshLayout) as final
 * fields. Both inflate overloads lead into bind, which finds every view by ID and either builds
 * the binding through the private constructor or throws, naming the first ID it could not find.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStepAccountBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recStep;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout srShow;

  private ActivityStepAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recStep, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout srShow) {
    this.rootView = rootView;
    this.recStep = recStep;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.srShow = srShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout parameters;
    // attaching happens separately below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_step_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that came back
    // null. Lookups run in alphabetical ID order: with rl_back and sr_show both absent, the break
    // fires at rl_back and only rl_back is named.
    missingId: {
      id = R.id.rec_step;
      RecyclerView recStep = ViewBindings.findChildViewById(rootView, id);
      if (recStep == null) {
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

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      return new ActivityStepAccountBinding((RelativeLayout) rootView, recStep, rlBack, rlTitle,
          srShow);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
