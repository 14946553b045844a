/*
 * Binds the activity_order layout to four child views: two RelativeLayouts, an XTabLayout from
 * com.androidkun, and the app's own NoScrollViewPager. inflate creates the layout and hands it to
 * bind. bind finds each child by ID in order and either builds the object or throws, naming the
 * first absent ID. This class does not link the tab layout to the pager; that is left to the
 * caller.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.zenderix.shop.R;
import com.zenderix.shop.utils.NoScrollViewPager;

public final class ActivityOrderBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final XTabLayout tabShow;
    /**
     * Typed as the app's NoScrollViewPager, so R.id.vp_show must resolve to that class for bind to
     * succeed.
     */
    @NonNull
    public final NoScrollViewPager vpShow;
    
    /**
     * Private, so its four non-null arguments can come only from bind's checked lookups.
     */
    private ActivityOrderBinding(@NonNull final RelativeLayout rootView, @NonNull final RelativeLayout rlBack, @NonNull final RelativeLayout rlTitle, @NonNull final XTabLayout tabShow, @NonNull final NoScrollViewPager vpShow) {
        this.rootView = rootView;
        this.rlBack = rlBack;
        this.rlTitle = rlTitle;
        this.tabShow = tabShow;
        this.vpShow = vpShow;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passes false to inflate so that the inflated root comes back. It then adds that root to
        // viewGroup itself when attachToParent is true; viewGroup must not be null in that case.
        final View inflate = layoutInflater.inflate(R.layout.activity_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static ActivityOrderBinding bind(@NonNull final View view) {
        // root is updated before every lookup, so it names the one that failed. If tab_show is
        // absent, the message names it and vp_show is never searched.
        int root = R.id.rl_back;
        final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl_back);
        if (relativeLayout != null) {
            root = R.id.rl_title;
            final RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.rl_title);
            if (relativeLayout2 != null) {
                root = R.id.tab_show;
                final XTabLayout xTabLayout = ViewBindings.findChildViewById(view, R.id.tab_show);
                if (xTabLayout != null) {
                    root = R.id.vp_show;
                    final NoScrollViewPager noScrollViewPager = ViewBindings.findChildViewById(view, R.id.vp_show);
                    if (noScrollViewPager != null) {
                        return new ActivityOrderBinding((RelativeLayout)view, relativeLayout, relativeLayout2, xTabLayout, noScrollViewPager);
                    }
                }
            }
        }
        // Reached on the first null lookup. getResourceName turns the numeric root into its
        // package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(root)));
    }
}
