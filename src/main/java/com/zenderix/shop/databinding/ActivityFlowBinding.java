/*
 * Binds the activity_flow layout to a RecyclerView, a back area, a TextView and a WebView. bind
 * walks the four IDs in order under the given root and builds the binding only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID. Both inflate overloads
 * create the tree and end in bind.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_flow, each looked up once by ID in bind.
 */
public final class ActivityFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recFlow;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvTime;

  /**
   * The WebView is only located here; this class applies no settings or content to it.
   */
  @NonNull
  public final WebView wvShow;

  private ActivityFlowBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recFlow,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvTime, @NonNull WebView wvShow) {
    this.rootView = rootView;
    this.recFlow = recFlow;
    this.rlBack = rlBack;
    this.tvTime = tvTime;
    this.wvShow = wvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached, if at all, by addView below.
    View root = inflater.inflate(R.layout.activity_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step writes the ID before searching, so the failure path after the block can name it.
      id = R.id.rec_flow;
      RecyclerView recFlow = ViewBindings.findChildViewById(rootView, id);
      if (recFlow == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wv_show;
      WebView wvShow = ViewBindings.findChildViewById(rootView, id);
      if (wvShow == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast needs a RelativeLayout root.
      return new ActivityFlowBinding((RelativeLayout) rootView, recFlow, rlBack, tvTime, wvShow);
    }
    // Converts the integer ID into its package:id/name form for the message, for example
    // package:id/wv_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
