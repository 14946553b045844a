/*
 * Binds the activity_new_list layout, holding references to its root RelativeLayout, two
 * RecyclerViews, a SmartRefreshLayout and the header views. The inflate methods inflate that
 * layout and pass it to bind. bind alone runs the seven lookups and builds the object, so every
 * public field is non-null once construction returns. A missing ID ends bind with an exception
 * that names it.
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

public final class ActivityNewListBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    /**
     * rec_more and rec_rand are distinct IDs that map to two fields of the same type. Only their
     * argument order in bind keeps each field on its own list.
     */
    @NonNull
    public final RecyclerView recMore;
    @NonNull
    public final RecyclerView recRand;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * SmartRefreshLayout from the com.scwang library. The binding only holds the reference; any
     * refresh or load listeners are left to the caller.
     */
    @NonNull
    public final SmartRefreshLayout srShow;
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Takes two RecyclerView arguments back to back. The order recMore then recRand in bind's new
     * call is what keeps each field pointing at its own list.
     */
    private ActivityNewListBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageView ivBack, @NonNull final RecyclerView recMore, @NonNull final RecyclerView recRand, @NonNull final RelativeLayout rlBack, @NonNull final RelativeLayout rlTitle, @NonNull final SmartRefreshLayout srShow, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recMore = recMore;
        this.recRand = recRand;
        this.rlBack = rlBack;
        this.rlTitle = rlTitle;
        this.srShow = srShow;
        this.tvTitle = tvTitle;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static ActivityNewListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * viewGroup is used only for layout parameters during inflation. It is added to only when
     * attachToParent is true, which then requires viewGroup to be non-null.
     */
    @NonNull
    public static ActivityNewListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_new_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static ActivityNewListBinding bind(@NonNull final View view) {
        // root tracks the ID being searched. With iv_back present but rec_more absent, the second
        // check fails and root is R.id.rec_more at the throw.
        int root = R.id.iv_back;
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_back);
        if (imageView != null) {
            root = R.id.rec_more;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rec_more);
            if (recyclerView != null) {
                root = R.id.rec_rand;
                final RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, R.id.rec_rand);
                if (recyclerView2 != null) {
                    root = R.id.rl_back;
                    final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl_back);
                    if (relativeLayout != null) {
                        root = R.id.rl_title;
                        final RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.rl_title);
                        if (relativeLayout2 != null) {
                            root = R.id.sr_show;
                            final SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, R.id.sr_show);
                            if (smartRefreshLayout != null) {
                                root = R.id.tv_title;
                                final TextView textView = ViewBindings.findChildViewById(view, R.id.tv_title);
                                if (textView != null) {
                                    // Every lookup succeeded. The root view is cast to
                                    // RelativeLayout, which the top element of the layout must be.
                                    return new ActivityNewListBinding((RelativeLayout)view, imageView, recyclerView, recyclerView2, relativeLayout, relativeLayout2, smartRefreshLayout, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws with the full resource name of the missing ID, for example
        // com.zenderix.shop:id/sr_show when the refresh layout is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(root)));
    }
}
