/*
 * Binds the views of the activity_product_judge layout, whose root is a LinearLayout, to typed
 * fields. Either inflate method builds the tree from that layout and hands it to bind. bind looks
 * up 22 children by id in a fixed order and calls the private constructor only if every lookup
 * returns a view. The first null result skips construction and leads to a NullPointerException
 * naming that view's resource. The stored references are final, and getRoot hands back the root
 * typed as LinearLayout.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ActivityProductJudgeBinding implements ViewBinding {
    /**
     * The root is not found by id; bind casts its argument to LinearLayout, so a view tree whose
     * top view has another class cannot be bound here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field refers to the child found under the matching id, and none is null, since
     * bind throws before building the object when a lookup fails. The six iv_product_ ids and the
     * six rl_product_ ids are each looked up separately, so all twelve must be present in the tree
     * for binding to succeed.
     */
    @NonNull
    public final EditText etInfo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivProductFive;

    @NonNull
    public final ImageView ivProductFour;

    @NonNull
    public final ImageView ivProductOne;

    @NonNull
    public final ImageView ivProductSex;

    @NonNull
    public final ImageView ivProductThree;

    @NonNull
    public final ImageView ivProductTwo;

    @NonNull
    public final LinearLayout llShow;

    /**
     * Declared as RatingBar, so the view with id rb_level must be a RatingBar or a subclass, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RatingBar rbLevel;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlCmd;

    @NonNull
    public final RelativeLayout rlProductFive;

    @NonNull
    public final RelativeLayout rlProductFour;

    @NonNull
    public final RelativeLayout rlProductOne;

    @NonNull
    public final RelativeLayout rlProductSex;

    @NonNull
    public final RelativeLayout rlProductThree;

    @NonNull
    public final RelativeLayout rlProductTwo;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvJudge;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind; it stores the 23 references as given, root
     * included, and checks none of them.
     */
    private ActivityProductJudgeBinding(@NonNull LinearLayout rootView, @NonNull EditText etInfo,
            @NonNull ImageView ivBack, @NonNull ImageView ivProductFive, @NonNull ImageView ivProductFour,
            @NonNull ImageView ivProductOne, @NonNull ImageView ivProductSex, @NonNull ImageView ivProductThree,
            @NonNull ImageView ivProductTwo, @NonNull LinearLayout llShow, @NonNull RatingBar rbLevel,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCmd, @NonNull RelativeLayout rlProductFive,
            @NonNull RelativeLayout rlProductFour, @NonNull RelativeLayout rlProductOne,
            @NonNull RelativeLayout rlProductSex, @NonNull RelativeLayout rlProductThree,
            @NonNull RelativeLayout rlProductTwo, @NonNull RelativeLayout rlTitle, @NonNull TextView tvJudge,
            @NonNull TextView tvLevel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etInfo = etInfo;
        this.ivBack = ivBack;
        this.ivProductFive = ivProductFive;
        this.ivProductFour = ivProductFour;
        this.ivProductOne = ivProductOne;
        this.ivProductSex = ivProductSex;
        this.ivProductThree = ivProductThree;
        this.ivProductTwo = ivProductTwo;
        this.llShow = llShow;
        this.rbLevel = rbLevel;
        this.rlBack = rlBack;
        this.rlCmd = rlCmd;
        this.rlProductFive = rlProductFive;
        this.rlProductFour = rlProductFour;
        this.rlProductOne = rlProductOne;
        this.rlProductSex = rlProductSex;
        this.rlProductThree = rlProductThree;
        this.rlProductTwo = rlProductTwo;
        this.rlTitle = rlTitle;
        this.tvJudge = tvJudge;
        this.tvLevel = tvLevel;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the LinearLayout given to bind, the same instance on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the longer form with no parent and false, so the root gets no parent layout
     * params and is not added anywhere.
     */
    @NonNull
    public static ActivityProductJudgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductJudgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that root is the layout's own LinearLayout; if the inflater
        // attached, it would return the parent, and bind would cast and search that instead.
        View root = inflater.inflate(R.layout.activity_product_judge, parent, false);
        // With attachToParent true, the root is added to parent only after inflation, which gives
        // the same tree as attaching during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view inflated by any route, as long as its subtree holds all 22 ids and the view
     * itself is a LinearLayout.
     */
    @NonNull
    public static ActivityProductJudgeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // Every break targets this block: a failed lookup leaves id set to the id that failed and
        // skips the return, so control falls through to the code after the block.
        missingId: {
            id = R.id.et_info;
            // findChildViewById returns null when no child of rootView has this id; its generic
            // result is cast to the variable's type on assignment, so finding some other kind of
            // view under et_info throws ClassCastException rather than returning null.
            EditText etInfo = ViewBindings.findChildViewById(rootView, id);
            if (etInfo == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_product_five;
            ImageView ivProductFive = ViewBindings.findChildViewById(rootView, id);
            if (ivProductFive == null) {
                break missingId;
            }

            id = R.id.iv_product_four;
            ImageView ivProductFour = ViewBindings.findChildViewById(rootView, id);
            if (ivProductFour == null) {
                break missingId;
            }

            id = R.id.iv_product_one;
            ImageView ivProductOne = ViewBindings.findChildViewById(rootView, id);
            if (ivProductOne == null) {
                break missingId;
            }

            id = R.id.iv_product_sex;
            ImageView ivProductSex = ViewBindings.findChildViewById(rootView, id);
            if (ivProductSex == null) {
                break missingId;
            }

            id = R.id.iv_product_three;
            ImageView ivProductThree = ViewBindings.findChildViewById(rootView, id);
            if (ivProductThree == null) {
                break missingId;
            }

            id = R.id.iv_product_two;
            ImageView ivProductTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivProductTwo == null) {
                break missingId;
            }

            id = R.id.ll_show;
            LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
            if (llShow == null) {
                break missingId;
            }

            id = R.id.rb_level;
            RatingBar rbLevel = ViewBindings.findChildViewById(rootView, id);
            if (rbLevel == null) {
                break missingId;
            }

            // The lookups follow a fixed order, with rl_back checked after rb_level and before
            // rl_cmd; if both rl_back and tv_title were missing, only rl_back would be named,
            // because the search stops there.
            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_cmd;
            RelativeLayout rlCmd = ViewBindings.findChildViewById(rootView, id);
            if (rlCmd == null) {
                break missingId;
            }

            id = R.id.rl_product_five;
            RelativeLayout rlProductFive = ViewBindings.findChildViewById(rootView, id);
            if (rlProductFive == null) {
                break missingId;
            }

            id = R.id.rl_product_four;
            RelativeLayout rlProductFour = ViewBindings.findChildViewById(rootView, id);
            if (rlProductFour == null) {
                break missingId;
            }

            id = R.id.rl_product_one;
            RelativeLayout rlProductOne = ViewBindings.findChildViewById(rootView, id);
            if (rlProductOne == null) {
                break missingId;
            }

            id = R.id.rl_product_sex;
            RelativeLayout rlProductSex = ViewBindings.findChildViewById(rootView, id);
            if (rlProductSex == null) {
                break missingId;
            }

            id = R.id.rl_product_three;
            RelativeLayout rlProductThree = ViewBindings.findChildViewById(rootView, id);
            if (rlProductThree == null) {
                break missingId;
            }

            id = R.id.rl_product_two;
            RelativeLayout rlProductTwo = ViewBindings.findChildViewById(rootView, id);
            if (rlProductTwo == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_judge;
            TextView tvJudge = ViewBindings.findChildViewById(rootView, id);
            if (tvJudge == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all 22 lookups found a view; casting rootView to LinearLayout
            // fails with ClassCastException if the argument is another type, even though its
            // children were found.
            return new ActivityProductJudgeBinding((LinearLayout) rootView, etInfo, ivBack, ivProductFive, ivProductFour,
                    ivProductOne, ivProductSex, ivProductThree, ivProductTwo, llShow, rbLevel, rlBack, rlCmd,
                    rlProductFive, rlProductFour, rlProductOne, rlProductSex, rlProductThree, rlProductTwo, rlTitle,
                    tvJudge, tvLevel, tvTitle);
        }
        // Converts the id of the first missing view into its resource name, such as
        // com.zenderix.shop:id/et_info, so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // bind ends with an exception and never returns a binding with absent views; the message
        // is the prefix followed by the name, for example Missing required view with ID:
        // com.zenderix.shop:id/tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
