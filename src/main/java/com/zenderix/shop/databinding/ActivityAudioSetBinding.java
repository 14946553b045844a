/*
 * Holds direct references to the views of the activity_audio_set layout so callers read fields
 * instead of searching the tree. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up nine child views by ID and hands them to the private constructor. That constructor
 * runs only after every lookup succeeds, so each field of a returned instance refers to a view
 * that was found.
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

public final class ActivityAudioSetBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is whatever view bind received, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBranchShow;

    @NonNull
    public final ImageView ivOrderShow;

    @NonNull
    public final ImageView ivTransferShow;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlBranch;

    @NonNull
    public final RelativeLayout rlOrder;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlTransfer;

    @NonNull
    public final TextView tvTitle;

    private ActivityAudioSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBranchShow,
            @NonNull ImageView ivOrderShow, @NonNull ImageView ivTransferShow,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBranch,
            @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlTitle,
            @NonNull RelativeLayout rlTransfer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBranchShow = ivBranchShow;
        this.ivOrderShow = ivOrderShow;
        this.ivTransferShow = ivTransferShow;
        this.rlBack = rlBack;
        this.rlBranch = rlBranch;
        this.rlOrder = rlOrder;
        this.rlTitle = rlTitle;
        this.rlTransfer = rlTransfer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAudioSetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated on its own and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's root rather than
        // the parent; the parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_audio_set, parent, false);
        // Attaching by hand here needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudioSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step assigns id before its lookup, so a break leaves id naming the view that was
        // not found; lookups stop at the first gap.
        missingId: {
            id = R.id.iv_branch_show;
            ImageView ivBranchShow = ViewBindings.findChildViewById(rootView, id);
            if (ivBranchShow == null) {
                break missingId;
            }

            id = R.id.iv_order_show;
            ImageView ivOrderShow = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderShow == null) {
                break missingId;
            }

            id = R.id.iv_transfer_show;
            ImageView ivTransferShow = ViewBindings.findChildViewById(rootView, id);
            if (ivTransferShow == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_branch;
            RelativeLayout rlBranch = ViewBindings.findChildViewById(rootView, id);
            if (rlBranch == null) {
                break missingId;
            }

            // Example: if rl_order is absent, the five lookups above succeed and this one returns
            // null. id stays R.id.rl_order, and rl_transfer and tv_title are never checked.
            id = R.id.rl_order;
            RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
            if (rlOrder == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_transfer;
            RelativeLayout rlTransfer = ViewBindings.findChildViewById(rootView, id);
            if (rlTransfer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root given to bind is not a RelativeLayout.
            return new ActivityAudioSetBinding((RelativeLayout) rootView, ivBranchShow,
                    ivOrderShow, ivTransferShow, rlBack, rlBranch, rlOrder, rlTitle, rlTransfer,
                    tvTitle);
        }
        // Resolves the numeric ID left by the failed step to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
