/*
 * Wraps the activity_coll_code_three layout: a RelativeLayout root with an EditText, a platform
 * KeyboardView and a RelativeLayout. inflate inflates the layout and passes the root to bind. bind
 * finds the three IDs in order and either returns a fully filled binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zenderix.shop.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Holds the views of activity_coll_code_three, each looked up once by ID in bind.
 */
public final class ActivityCollCodeThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etShow;

  @NonNull
  public final KeyboardView kvShow;

  @NonNull
  public final RelativeLayout rlBack;

  private ActivityCollCodeThreeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etShow,
      @NonNull KeyboardView kvShow, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.etShow = etShow;
    this.kvShow = kvShow;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollCodeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollCodeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind receives this layout's root; parent, if given,
    // only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_coll_code_three, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollCodeThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block with id holding its ID, which the lines after the
    // block report.
    missingId: {
      id = R.id.et_show;
      EditText etShow = ViewBindings.findChildViewById(rootView, id);
      if (etShow == null) {
        break missingId;
      }

      id = R.id.kv_show;
      KeyboardView kvShow = ViewBindings.findChildViewById(rootView, id);
      if (kvShow == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Only reached once all three views are present. The cast requires a RelativeLayout as the
      // layout's top element.
      return new ActivityCollCodeThreeBinding((RelativeLayout) rootView, etShow, kvShow, rlBack);
    }
    // Example: if kv_show is absent, et_show was found, rl_back is never searched, and the name
    // built here ends in id/kv_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
