/*
 * Binds the flow_adapter layout: inflate builds the view tree, and bind looks up six child views
 * by id, in order, before wrapping them with the RelativeLayout root. A missing view stops binding
 * at the first absent id with a NullPointerException, so a returned binding has all six fields
 * set.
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

public final class FlowAdapterBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTime;
    /**
     * Declared as plain View, so the lookups for view_one and view_two accept a view of any class
     * under those ids; only presence is checked.
     */
    @NonNull
    public final View viewOne;
    @NonNull
    public final View viewTwo;

    private FlowAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rlLeft, @NonNull TextView tvDes, @NonNull TextView tvTime,
            @NonNull View viewOne, @NonNull View viewTwo) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlLeft = rlLeft;
        this.tvDes = tvDes;
        this.tvTime = tvTime;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    /**
     * Returns the same root instance that was given to bind, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for LayoutParams. Attachment happens separately
     * through addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FlowAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.flow_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlowAdapterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The checks run in the order iv_icon, rl_left, tv_des, tv_time, view_one, view_two. With
        // rl_left and tv_time both absent, id ends at rl_left's value.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rl_left;
            RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlLeft == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The root cast throws ClassCastException
            // if the inflated or passed-in root is not a RelativeLayout.
            return new FlowAdapterBinding((RelativeLayout) rootView, ivIcon, rlLeft, tvDes, tvTime, viewOne,
                    viewTwo);
        }
        // Names the first missing id in lookup order, for example "com.zenderix.shop:id/iv_icon" when
        // the icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
