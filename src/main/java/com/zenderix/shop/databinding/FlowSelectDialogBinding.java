/*
 * Binds the flow_select_dialog layout: a RelativeLayout root with a RecyclerView under rec_title
 * plus the rl_title and tv_title views. bind looks them up in that order and builds the binding
 * only if all three exist. Otherwise it throws a NullPointerException with the first missing id's
 * resource name.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class FlowSelectDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    /**
     * Only the RecyclerView reference is stored; nothing here sets an adapter or layout manager,
     * so the caller must supply them.
     */
    @NonNull
    public final RecyclerView recTitle;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;

    private FlowSelectDialogBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recTitle,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recTitle = recTitle;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlowSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent for LayoutParams but attaches only when asked, and then through
     * addView, which fails on a null parent.
     */
    @NonNull
    public static FlowSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.flow_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlowSelectDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With rec_title present but rl_title missing, the block is left at the second check and
        // id holds rl_title's value.
        missingId: {
            id = R.id.rec_title;
            RecyclerView recTitle = ViewBindings.findChildViewById(rootView, id);
            if (recTitle == null) {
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

            // The root cast fails with ClassCastException if the bound view is not a
            // RelativeLayout.
            return new FlowSelectDialogBinding((RelativeLayout) rootView, recTitle, rlTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
