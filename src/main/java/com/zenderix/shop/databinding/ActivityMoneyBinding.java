/*
 * Binds the activity_money layout: it keeps a non-null reference to the root RelativeLayout and to
 * ten of its child views, each found by ID. Either inflate method inflates the layout and passes
 * the result to bind. bind looks the ten IDs up one by one and creates the object only if all are
 * present. Otherwise it throws with the first absent ID, and callers read the public fields
 * directly once it returns.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ActivityMoneyBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnTx;
    /**
     * Declared as CircleImageView, so the view under R.id.iv_icon must be that class. Any other
     * class fails with ClassCastException in bind rather than with the missing-view message.
     */
    @NonNull
    public final CircleImageView ivIcon;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlRightDes;
    @NonNull
    public final RelativeLayout rlShow;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * The text views are only held here; this class sets no text, so the code holding the binding
     * fills them in.
     */
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyDes;
    @NonNull
    public final TextView tvRightDes;
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Private and unchecked. bind's single new call supplies the arguments in this exact order.
     * Several arguments share a type, so a mismatch would compile but would store the wrong views.
     */
    private ActivityMoneyBinding(@NonNull final RelativeLayout rootView, @NonNull final Button btnTx, @NonNull final CircleImageView ivIcon, @NonNull final RelativeLayout rlBack, @NonNull final RelativeLayout rlRightDes, @NonNull final RelativeLayout rlShow, @NonNull final RelativeLayout rlTitle, @NonNull final TextView tvMoney, @NonNull final TextView tvMoneyDes, @NonNull final TextView tvRightDes, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.btnTx = btnTx;
        this.ivIcon = ivIcon;
        this.rlBack = rlBack;
        this.rlRightDes = rlRightDes;
        this.rlShow = rlShow;
        this.rlTitle = rlTitle;
        this.tvMoney = tvMoney;
        this.tvMoneyDes = tvMoneyDes;
        this.tvRightDes = tvRightDes;
        this.tvTitle = tvTitle;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Inflates with no parent and no attachment, by delegating to the three-argument overload.
     */
    @NonNull
    public static ActivityMoneyBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * viewGroup must be non-null when attachToParent is true, because addView is then called on
     * it. The inflation itself always passes false, so the inflated root, not the parent, goes to
     * bind.
     */
    @NonNull
    public static ActivityMoneyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_money, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static ActivityMoneyBinding bind(@NonNull final View view) {
        // root holds the ID of the lookup in progress. For example, if rl_show is the first absent
        // view, root is R.id.rl_show when the nesting is left, and the later tv_ lookups never
        // run.
        int root = R.id.btn_tx;
        final Button button = ViewBindings.findChildViewById(view, R.id.btn_tx);
        if (button != null) {
            root = R.id.iv_icon;
            final CircleImageView circleImageView = ViewBindings.findChildViewById(view, R.id.iv_icon);
            if (circleImageView != null) {
                root = R.id.rl_back;
                final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl_back);
                if (relativeLayout != null) {
                    root = R.id.rl_right_des;
                    final RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.rl_right_des);
                    if (relativeLayout2 != null) {
                        root = R.id.rl_show;
                        final RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, R.id.rl_show);
                        if (relativeLayout3 != null) {
                            root = R.id.rl_title;
                            final RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, R.id.rl_title);
                            if (relativeLayout4 != null) {
                                root = R.id.tv_money;
                                final TextView textView = ViewBindings.findChildViewById(view, R.id.tv_money);
                                if (textView != null) {
                                    root = R.id.tv_money_des;
                                    final TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_money_des);
                                    if (textView2 != null) {
                                        root = R.id.tv_right_des;
                                        final TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_right_des);
                                        if (textView3 != null) {
                                            root = R.id.tv_title;
                                            final TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_title);
                                            if (textView4 != null) {
                                                // Reached only when all ten lookups return non-null.
                                                // view is cast to RelativeLayout, so a bind call on
                                                // another root class throws ClassCastException here.
                                                return new ActivityMoneyBinding((RelativeLayout)view, button, circleImageView, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, textView, textView2, textView3, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup. The message carries the resource name of root, for
        // example com.zenderix.shop:id/tv_title when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(root)));
    }
}
