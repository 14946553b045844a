/*
 * Holds typed references to the views of the chat screen layout, so callers can reach the send
 * button, message input, message list, refresh container and the panel of RelativeLayout entries
 * without looking them up by ID. A caller either inflates the layout through inflate, which hands
 * the new tree to bind, or passes an existing tree straight to bind. bind resolves every required
 * child before it builds the object, so a constructed binding never holds a null view. One missing
 * ID aborts the whole bind with an exception that names it.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to RelativeLayout, so the layout's outer element must
   * be one. It is the same object as chatRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChatSend;

  /**
   * Not a looked-up child: bind stores the root view itself here, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout chatRoot;

  @NonNull
  public final CircleImageView cvHead;

  @NonNull
  public final EditText etChatSend;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout llChatSend;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout panelShow;

  @NonNull
  public final RecyclerView recChat;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlChatSend;

  @NonNull
  public final RelativeLayout rlChatTitle;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final RelativeLayout rlPicker;

  @NonNull
  public final RelativeLayout rlSendImg;

  @NonNull
  public final RelativeLayout rlSp;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlWj;

  @NonNull
  public final RelativeLayout rlWz;

  @NonNull
  public final RelativeLayout rlXc;

  @NonNull
  public final SmartRefreshLayout srShow;

  @NonNull
  public final TextView tvChatTitle;

  /**
   * Private, so instances come only from bind, after each view has passed its null check. It only
   * stores the references.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull Button btnChatSend,
      @NonNull RelativeLayout chatRoot, @NonNull CircleImageView cvHead,
      @NonNull EditText etChatSend, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout llChatSend, @NonNull LinearLayout llOne,
      @NonNull RelativeLayout panelShow, @NonNull RecyclerView recChat,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlChatSend,
      @NonNull RelativeLayout rlChatTitle, @NonNull RelativeLayout rlFile,
      @NonNull RelativeLayout rlLocal, @NonNull RelativeLayout rlPicker,
      @NonNull RelativeLayout rlSendImg, @NonNull RelativeLayout rlSp,
      @NonNull RelativeLayout rlVideo, @NonNull RelativeLayout rlWj, @NonNull RelativeLayout rlWz,
      @NonNull RelativeLayout rlXc, @NonNull SmartRefreshLayout srShow,
      @NonNull TextView tvChatTitle) {
    this.rootView = rootView;
    this.btnChatSend = btnChatSend;
    this.chatRoot = chatRoot;
    this.cvHead = cvHead;
    this.etChatSend = etChatSend;
    this.layoutEdit = layoutEdit;
    this.llChatSend = llChatSend;
    this.llOne = llOne;
    this.panelShow = panelShow;
    this.recChat = recChat;
    this.rlBack = rlBack;
    this.rlChatSend = rlChatSend;
    this.rlChatTitle = rlChatTitle;
    this.rlFile = rlFile;
    this.rlLocal = rlLocal;
    this.rlPicker = rlPicker;
    this.rlSendImg = rlSendImg;
    this.rlSp = rlSp;
    this.rlVideo = rlVideo;
    this.rlWj = rlWj;
    this.rlWz = rlWz;
    this.rlXc = rlXc;
    this.srShow = srShow;
    this.tvChatTitle = tvChatTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout parameters from a container and is not
   * attached anywhere, so the caller must add it itself.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching. The inflater then uses parent only to create
    // layout parameters and returns the layout's own root rather than the parent. Attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each child by ID in a fixed order, each through ViewBindings.findChildViewById, which
   * returns null when no descendant has that ID. The order decides which ID gets reported when
   * several are missing.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id set to the view that
    // failed. The block can only be left normally through its return, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.btn_chat_send;
      Button btnChatSend = ViewBindings.findChildViewById(rootView, id);
      if (btnChatSend == null) {
        break missingId;
      }

      // The root itself is cast here, not searched for. A root of another type fails at this point
      // with ClassCastException instead of the missing-view exception.
      RelativeLayout chatRoot = (RelativeLayout) rootView;

      id = R.id.cv_head;
      CircleImageView cvHead = ViewBindings.findChildViewById(rootView, id);
      if (cvHead == null) {
        break missingId;
      }

      id = R.id.et_chat_send;
      EditText etChatSend = ViewBindings.findChildViewById(rootView, id);
      if (etChatSend == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.ll_chat_send;
      LinearLayout llChatSend = ViewBindings.findChildViewById(rootView, id);
      if (llChatSend == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.panel_show;
      RelativeLayout panelShow = ViewBindings.findChildViewById(rootView, id);
      if (panelShow == null) {
        break missingId;
      }

      id = R.id.rec_chat;
      RecyclerView recChat = ViewBindings.findChildViewById(rootView, id);
      if (recChat == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_chat_send;
      RelativeLayout rlChatSend = ViewBindings.findChildViewById(rootView, id);
      if (rlChatSend == null) {
        break missingId;
      }

      id = R.id.rl_chat_title;
      RelativeLayout rlChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlChatTitle == null) {
        break missingId;
      }

      id = R.id.rl_file;
      RelativeLayout rlFile = ViewBindings.findChildViewById(rootView, id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.rl_local;
      RelativeLayout rlLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlLocal == null) {
        break missingId;
      }

      id = R.id.rl_picker;
      RelativeLayout rlPicker = ViewBindings.findChildViewById(rootView, id);
      if (rlPicker == null) {
        break missingId;
      }

      id = R.id.rl_send_img;
      RelativeLayout rlSendImg = ViewBindings.findChildViewById(rootView, id);
      if (rlSendImg == null) {
        break missingId;
      }

      id = R.id.rl_sp;
      RelativeLayout rlSp = ViewBindings.findChildViewById(rootView, id);
      if (rlSp == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rl_wj;
      RelativeLayout rlWj = ViewBindings.findChildViewById(rootView, id);
      if (rlWj == null) {
        break missingId;
      }

      id = R.id.rl_wz;
      RelativeLayout rlWz = ViewBindings.findChildViewById(rootView, id);
      if (rlWz == null) {
        break missingId;
      }

      id = R.id.rl_xc;
      RelativeLayout rlXc = ViewBindings.findChildViewById(rootView, id);
      if (rlXc == null) {
        break missingId;
      }

      id = R.id.sr_show;
      SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
      if (srShow == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. rootView is cast again for the root field and is
      // the same object as chatRoot.
      return new ActivityChatBinding((RelativeLayout) rootView, btnChatSend, chatRoot, cvHead,
          etChatSend, layoutEdit, llChatSend, llOne, panelShow, recChat, rlBack, rlChatSend,
          rlChatTitle, rlFile, rlLocal, rlPicker, rlSendImg, rlSp, rlVideo, rlWj, rlWz, rlXc,
          srShow, tvChatTitle);
    }
    // Example: if btn_chat_send is found but cv_head is absent, id still holds R.id.cv_head at the
    // break, and getResourceName turns it into a full name of the form package:id/cv_head for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException to match the non-null fields. No partly built binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
