/*
 * Wraps the inflated activity_update_user_name layout, exposing its root RelativeLayout and six
 * required descendants: an EditText, four RelativeLayouts and a TextView. inflate creates the tree
 * and passes it to bind. bind resolves each ID in alphabetical order and either calls the private
 * constructor or throws, naming the first ID it could not find.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ActivityUpdateUserNameBinding implements ViewBinding {
  /**
   * Root given to bind, held as RelativeLayout because bind casts it so, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set exactly once in the constructor, only with views bind has
   * already found, so none is null.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCmd;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, with parameters in the same alphabetical order as the
   * lookups.
   */
  private ActivityUpdateUserNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCmd,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.rlBack = rlBack;
    this.rlCmd = rlCmd;
    this.rlName = rlName;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only supplies layout parameters and bind receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_update_user_name, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and then parent must be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id tracks the lookup in progress, so after a break it holds the ID that returned null; e.g.
    // with rl_cmd and tv_title both absent, rl_cmd is reported.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Found by ID like the others; if a view of a type other than RelativeLayout carries this
      // ID, the generic lookup throws ClassCastException here.
      id = R.id.rl_cmd;
      RelativeLayout rlCmd = ViewBindings.findChildViewById(rootView, id);
      if (rlCmd == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityUpdateUserNameBinding((RelativeLayout) rootView, etName, rlBack, rlCmd,
          rlName, rlTitle, tvTitle);
    }
    // Turns the failing numeric ID into its resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
