/*
 * Binds the fragment_bus layout: a RelativeLayout root with an EditText under et_phone, a
 * RecyclerView under rec_show, two RelativeLayouts and a SmartRefreshLayout under sr_show. Either
 * inflate overload ends in bind, which checks these five ids in order and returns a binding only
 * when all are found. The first missing id is resolved to its full resource name and reported as a
 * NullPointerException.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBusBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    /**
     * Field names follow the ids with underscores removed and the next letter capitalised, so
     * et_phone becomes etPhone. The lookup in bind uses the id, not the field name.
     */
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final RecyclerView recShow;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlSearchTitle;
    /**
     * Typed as the SmartRefreshLayout library class. A view of another class under sr_show makes
     * bind fail with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final SmartRefreshLayout srShow;

    private FragmentBusBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
            @NonNull RecyclerView recShow, @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSearchTitle,
            @NonNull SmartRefreshLayout srShow) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.recShow = recShow;
        this.rlSearch = rlSearch;
        this.rlSearchTitle = rlSearchTitle;
        this.srShow = srShow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent calls addView on parent, so that combination requires a non-null
     * parent.
     */
    @NonNull
    public static FragmentBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The checks run et_phone, rec_show, rl_search, rl_search_title, sr_show, and the first
        // null one is what the error reports.
        missingId: {
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.rec_show;
            RecyclerView recShow = ViewBindings.findChildViewById(rootView, id);
            if (recShow == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rl_search_title;
            RelativeLayout rlSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchTitle == null) {
                break missingId;
            }

            id = R.id.sr_show;
            SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
            if (srShow == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root cast is the last step that can
            // fail.
            return new FragmentBusBinding((RelativeLayout) rootView, etPhone, recShow, rlSearch, rlSearchTitle,
                    srShow);
        }
        // Produces a message such as "Missing required view with ID: com.zenderix.shop:id/et_phone".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
