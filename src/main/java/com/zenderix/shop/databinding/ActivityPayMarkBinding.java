/*
 * Binds the activity_pay_mark layout, which needs only three child views: two RelativeLayouts and
 * a title TextView. The inflate overloads inflate the layout and call bind. bind finds the three
 * IDs in order and returns the binding only when all are present.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ActivityPayMarkBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;
    
    /**
     * rlBack and rlTitle are both RelativeLayout, so their order in bind's new call alone decides
     * which field holds which view.
     */
    private ActivityPayMarkBinding(@NonNull final RelativeLayout rootView, @NonNull final RelativeLayout rlBack, @NonNull final RelativeLayout rlTitle, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.rlBack = rlBack;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static ActivityPayMarkBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * A null viewGroup is accepted only with attachToParent false, since attaching calls addView
     * on it.
     */
    @NonNull
    public static ActivityPayMarkBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_pay_mark, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static ActivityPayMarkBinding bind(@NonNull final View view) {
        // Each lookup first stores its ID in root. With rl_title absent, root is R.id.rl_title
        // when control drops to the throw.
        int root = R.id.rl_back;
        final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl_back);
        if (relativeLayout != null) {
            root = R.id.rl_title;
            final RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.rl_title);
            if (relativeLayout2 != null) {
                root = R.id.tv_title;
                final TextView textView = ViewBindings.findChildViewById(view, R.id.tv_title);
                if (textView != null) {
                    return new ActivityPayMarkBinding((RelativeLayout)view, relativeLayout, relativeLayout2, textView);
                }
            }
        }
        // Throws an unchecked NullPointerException with the resource name of root, such as
        // com.zenderix.shop:id/tv_title when only the title text is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(root)));
    }
}
