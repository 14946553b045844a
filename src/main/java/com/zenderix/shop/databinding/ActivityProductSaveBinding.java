/*
 * Turns the activity_product_save layout into typed view references. inflate builds the view tree
 * and passes its root to bind, which can also be called on a root that already exists. bind finds
 * recSave, rlBack and srShow below that root and constructs an instance only when all three exist,
 * so no field of a returned binding is null.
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

/**
 * Holds the views of activity_product_save, the layout of ProductSaveActivity, each looked up once
 * by ID.
 */
public final class ActivityProductSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recSave;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SmartRefreshLayout srShow;

  private ActivityProductSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recSave, @NonNull RelativeLayout rlBack,
      @NonNull SmartRefreshLayout srShow) {
    this.rootView = rootView;
    this.recSave = recSave;
    this.rlBack = rlBack;
    this.srShow = srShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent instead of the
    // layout's root, and bind would then search and cast the wrong view; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_product_save, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSaveBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves the block with id naming that view.
    int id;
    // Lookups go rec_save, rl_back, sr_show; if rl_back and sr_show are both absent, the break
    // comes at rl_back and only that one is reported.
    missingId: {
      id = R.id.rec_save;
      RecyclerView recSave = ViewBindings.findChildViewById(rootView, id);
      if (recSave == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      return new ActivityProductSaveBinding((RelativeLayout) rootView, recSave, rlBack, srShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
