/*
 * Binds the seven required child views of plate_product_chat_adapter to typed fields. inflate
 * produces the view tree and passes its root to bind. bind finds each id below that root and
 * constructs the binding only once all are found; otherwise it throws a NullPointerException that
 * names the first missing id. The fields are final and never reassigned, so one binding stays tied
 * to one inflated tree.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

/**
 * Every instance comes from bind, since the constructor is private.
 */
public final class PlateProductChatAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final RelativeLayout rlLocalText;

  @NonNull
  public final RelativeLayout rlServer;

  @NonNull
  public final RelativeLayout rlServerText;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvLocalText;

  @NonNull
  public final TextView tvServerText;

  /**
   * Copies the references without checking them; bind has already tested each one for null.
   */
  private PlateProductChatAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLocal, @NonNull RelativeLayout rlLocalText,
      @NonNull RelativeLayout rlServer, @NonNull RelativeLayout rlServerText,
      @NonNull TextView tvChatTime, @NonNull TextView tvLocalText, @NonNull TextView tvServerText) {
    this.rootView = rootView;
    this.rlLocal = rlLocal;
    this.rlLocalText = rlLocalText;
    this.rlServer = rlServer;
    this.rlServerText = rlServerText;
    this.tvChatTime = tvChatTime;
    this.tvLocalText = tvLocalText;
    this.tvServerText = tvServerText;
  }

  /**
   * Returns the same RelativeLayout that bind received, cast to its concrete class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateProductChatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateProductChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root and not the parent; attaching,
    // when asked for, is done just after.
    View root = inflater.inflate(R.layout.plate_product_chat_adapter, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateProductChatAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The seven lookups run in this fixed order, and the first null ends the search, leaving id
      // on that view. A found view of the wrong class throws ClassCastException at the assignment
      // instead.
      id = R.id.rl_local;
      RelativeLayout rlLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlLocal == null) {
        break missingId;
      }

      id = R.id.rl_local_text;
      RelativeLayout rlLocalText = ViewBindings.findChildViewById(rootView, id);
      if (rlLocalText == null) {
        break missingId;
      }

      id = R.id.rl_server;
      RelativeLayout rlServer = ViewBindings.findChildViewById(rootView, id);
      if (rlServer == null) {
        break missingId;
      }

      id = R.id.rl_server_text;
      RelativeLayout rlServerText = ViewBindings.findChildViewById(rootView, id);
      if (rlServerText == null) {
        break missingId;
      }

      id = R.id.tv_chat_time;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tv_local_text;
      TextView tvLocalText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalText == null) {
        break missingId;
      }

      id = R.id.tv_server_text;
      TextView tvServerText = ViewBindings.findChildViewById(rootView, id);
      if (tvServerText == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout is checked only here, after every child has been
      // found.
      return new PlateProductChatAdapterBinding((RelativeLayout) rootView, rlLocal, rlLocalText,
          rlServer, rlServerText, tvChatTime, tvLocalText, tvServerText);
    }
    // For example, a layout without tv_chat_time fails with "Missing required view with ID:
    // com.zenderix.shop:id/tv_chat_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
