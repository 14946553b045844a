/*
 * Gives typed access to five views of the activity_below_list layout, among them a RecyclerView
 * and a SmartRefreshLayout. inflate produces the view tree and passes its root to bind. bind
 * checks each ID in order and only then creates the instance, so no binding can exist with a view
 * missing.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBelowListBinding implements ViewBinding {
    /**
     * Unlike the public fields, the root is not looked up by ID; bind receives it directly and
     * casts it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recBelow;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final SmartRefreshLayout srShow;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityBelowListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recBelow, @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout srShow,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recBelow = recBelow;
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
    public static ActivityBelowListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone; the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBelowListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the returned view is the layout root and never
        // the parent.
        View root = inflater.inflate(R.layout.activity_below_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBelowListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: if rl_title is missing, rec_below and rl_back are found and the rl_title lookup
        // returns null. The break keeps id at R.id.rl_title, and sr_show and tv_title are skipped.
        missingId: {
            id = R.id.rec_below;
            RecyclerView recBelow = ViewBindings.findChildViewById(rootView, id);
            if (recBelow == null) {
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

            return new ActivityBelowListBinding((RelativeLayout) rootView, recBelow, rlBack,
                    rlTitle, srShow, tvTitle);
        }
        // getResourceName turns the stored int into a readable name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
