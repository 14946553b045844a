/*
 * Binds the activity_award_branch layout to typed fields, including a RecyclerView and a
 * SmartRefreshLayout, so callers skip repeated ID lookups. inflate creates the view tree and
 * delegates to bind. bind resolves six views in a fixed order and either builds the instance or
 * throws an exception naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAwardBranchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNoBk;

    /**
     * Declared as RecyclerView, so if the view with this ID is another class, bind fails with
     * ClassCastException at its lookup.
     */
    @NonNull
    public final RecyclerView recBranch;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Same type rule: the view found for sr_show must be a SmartRefreshLayout or bind throws.
     */
    @NonNull
    public final SmartRefreshLayout srShow;

    @NonNull
    public final TextView tvTitle;

    private ActivityAwardBranchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoBk,
            @NonNull RecyclerView recBranch, @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout srShow,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivNoBk = ivNoBk;
        this.recBranch = recBranch;
        this.rlBack = rlBack;
        this.rlTitle = rlTitle;
        this.srShow = srShow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAwardBranchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAwardBranchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; passing parent here only lets it build layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.activity_award_branch, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAwardBranchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_no_bk;
            ImageView ivNoBk = ViewBindings.findChildViewById(rootView, id);
            if (ivNoBk == null) {
                break missingId;
            }

            id = R.id.rec_branch;
            RecyclerView recBranch = ViewBindings.findChildViewById(rootView, id);
            if (recBranch == null) {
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

            // Example: with sr_show absent, iv_no_bk, rec_branch, rl_back and rl_title are found.
            // The break leaves id at R.id.sr_show, and tv_title is never looked up.
            id = R.id.sr_show;
            SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
            if (srShow == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityAwardBranchBinding((RelativeLayout) rootView, ivNoBk, recBranch,
                    rlBack, rlTitle, srShow, tvTitle);
        }
        // Only the first missing ID is reported, even when several views are absent; no partly
        // filled binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
