/*
 * Binds the activity_product_history layout's views to typed fields. Either inflate method builds
 * the tree and passes it to bind. bind finds the four children by id in a fixed order and builds
 * the object only when all are present; otherwise it throws a NullPointerException naming the
 * first missing view's resource.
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

public final class ActivityProductHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recRecord;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Typed as the library's SmartRefreshLayout, so the view under sr_show must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout srShow;

    private ActivityProductHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recRecord,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout srShow) {
        this.rootView = rootView;
        this.recRecord = recRecord;
        this.rlBack = rlBack;
        this.rlTitle = rlTitle;
        this.srShow = srShow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root stays the layout's top view, which bind expects; a
        // given parent still shapes the layout params before the manual addView below.
        View root = inflater.inflate(R.layout.activity_product_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductHistoryBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        missingId: {
            id = R.id.rec_record;
            RecyclerView recRecord = ViewBindings.findChildViewById(rootView, id);
            if (recRecord == null) {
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

            // Reached only when rec_record, rl_back, rl_title and sr_show were all found; the
            // argument must be a RelativeLayout or the cast throws.
            return new ActivityProductHistoryBinding((RelativeLayout) rootView, recRecord, rlBack, rlTitle, srShow);
        }
        // Resolves the failing id to a name such as com.zenderix.shop:id/sr_show for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
