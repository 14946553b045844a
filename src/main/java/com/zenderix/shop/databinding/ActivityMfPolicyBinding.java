/*
 * Wraps the activity_mf_policy layout: inflate builds the view tree and hands its root to bind,
 * which finds the three child views by ID and passes them, with the root, to the private
 * constructor. Every instance therefore holds final, non-null references. bind also works on its
 * own with a tree inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_mf_policy, each looked up once by ID in bind.
 */
public final class ActivityMfPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wbShow;

  private ActivityMfPolicyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvTitle, @NonNull WebView wbShow) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.wbShow = wbShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMfPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes are dropped until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMfPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, because inflate with true would return the parent rather than the new root;
    // the parent still shapes the root's LayoutParams. If attachToParent is true and parent is
    // null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mf_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMfPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id always holds the last ID tried, a missing wb_show leaves the block with id equal
    // to R.id.wb_show, and the message then ends with its resource name, :id/wb_show.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wb_show;
      WebView wbShow = ViewBindings.findChildViewById(rootView, id);
      if (wbShow == null) {
        break missingId;
      }

      // If the root passed to bind is not a RelativeLayout, this cast throws ClassCastException,
      // but only once all three lookups have succeeded.
      return new ActivityMfPolicyBinding((RelativeLayout) rootView, rlBack, tvTitle, wbShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
