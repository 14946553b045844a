/*
 * Collects twenty views of the activity_bond layout into one object of final fields. Most are
 * RelativeLayout and ImageView, plus a CircleImageView and a LinearLayout. inflate builds the tree
 * and hands its root to bind. bind finds each view by ID in the order the fields are declared and
 * stops at the first one missing; otherwise it passes all twenty, with the root, to the private
 * constructor. A returned instance therefore has every field set, and a failed bind throws
 * instead.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBondBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view handed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as CircleImageView rather than ImageView, so the element with ID iv_icon must be
     * that class.
     */
    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final ImageView ivQgw;

    @NonNull
    public final ImageView ivSj;

    @NonNull
    public final ImageView ivSys;

    @NonNull
    public final ImageView ivSyx;

    @NonNull
    public final ImageView ivZz;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlBuy;

    @NonNull
    public final RelativeLayout rlPayMark;

    @NonNull
    public final RelativeLayout rlRightDes;

    @NonNull
    public final RelativeLayout rlScan;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final RelativeLayout rlShow;

    /**
     * Typed as LinearLayout despite its rl prefix. Code that assigns it to a RelativeLayout will
     * not compile, and bind needs a LinearLayout under rl_show2.
     */
    @NonNull
    public final LinearLayout rlShow2;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlTransfer;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyDes;

    @NonNull
    public final TextView tvRightDes;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private and reached only from bind. Many neighbouring parameters share the type
     * RelativeLayout or ImageView, so swapping two in the call from bind would still compile but
     * bind the wrong views. The argument order there must match this list.
     */
    private ActivityBondBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivIcon,
            @NonNull ImageView ivQgw, @NonNull ImageView ivSj, @NonNull ImageView ivSys,
            @NonNull ImageView ivSyx, @NonNull ImageView ivZz, @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlBuy, @NonNull RelativeLayout rlPayMark,
            @NonNull RelativeLayout rlRightDes, @NonNull RelativeLayout rlScan,
            @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlShow,
            @NonNull LinearLayout rlShow2, @NonNull RelativeLayout rlTitle,
            @NonNull RelativeLayout rlTransfer, @NonNull TextView tvMoney,
            @NonNull TextView tvMoneyDes, @NonNull TextView tvRightDes,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivQgw = ivQgw;
        this.ivSj = ivSj;
        this.ivSys = ivSys;
        this.ivSyx = ivSyx;
        this.ivZz = ivZz;
        this.rlBack = rlBack;
        this.rlBuy = rlBuy;
        this.rlPayMark = rlPayMark;
        this.rlRightDes = rlRightDes;
        this.rlScan = rlScan;
        this.rlShare = rlShare;
        this.rlShow = rlShow;
        this.rlShow2 = rlShow2;
        this.rlTitle = rlTitle;
        this.rlTransfer = rlTransfer;
        this.tvMoney = tvMoney;
        this.tvMoneyDes = tvMoneyDes;
        this.tvRightDes = tvRightDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the result is the layout root, which bind expects.
        // A true flag is honoured below by adding the root to the parent, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.activity_bond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBondBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step sets id before searching, so after a break id holds the first ID not found.
        // Later IDs are not checked, so one run reports only one missing view.
        missingId: {
            id = R.id.iv_icon;
            // If the view found is not a CircleImageView, this assignment throws
            // ClassCastException rather than the missing-view error.
            CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_qgw;
            ImageView ivQgw = ViewBindings.findChildViewById(rootView, id);
            if (ivQgw == null) {
                break missingId;
            }

            id = R.id.iv_sj;
            ImageView ivSj = ViewBindings.findChildViewById(rootView, id);
            if (ivSj == null) {
                break missingId;
            }

            id = R.id.iv_sys;
            ImageView ivSys = ViewBindings.findChildViewById(rootView, id);
            if (ivSys == null) {
                break missingId;
            }

            id = R.id.iv_syx;
            ImageView ivSyx = ViewBindings.findChildViewById(rootView, id);
            if (ivSyx == null) {
                break missingId;
            }

            id = R.id.iv_zz;
            ImageView ivZz = ViewBindings.findChildViewById(rootView, id);
            if (ivZz == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_buy;
            RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
            if (rlBuy == null) {
                break missingId;
            }

            id = R.id.rl_pay_mark;
            RelativeLayout rlPayMark = ViewBindings.findChildViewById(rootView, id);
            if (rlPayMark == null) {
                break missingId;
            }

            id = R.id.rl_right_des;
            RelativeLayout rlRightDes = ViewBindings.findChildViewById(rootView, id);
            if (rlRightDes == null) {
                break missingId;
            }

            id = R.id.rl_scan;
            RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
            if (rlScan == null) {
                break missingId;
            }

            id = R.id.rl_share;
            RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
            if (rlShare == null) {
                break missingId;
            }

            id = R.id.rl_show;
            RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
            if (rlShow == null) {
                break missingId;
            }

            id = R.id.rl_show2;
            LinearLayout rlShow2 = ViewBindings.findChildViewById(rootView, id);
            if (rlShow2 == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_transfer;
            RelativeLayout rlTransfer = ViewBindings.findChildViewById(rootView, id);
            if (rlTransfer == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // Example: if tv_money_des is absent, the seventeen lookups above succeed and this one
            // returns null. id keeps R.id.tv_money_des, and tv_right_des and tv_title are skipped.
            id = R.id.tv_money_des;
            TextView tvMoneyDes = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyDes == null) {
                break missingId;
            }

            id = R.id.tv_right_des;
            TextView tvRightDes = ViewBindings.findChildViewById(rootView, id);
            if (tvRightDes == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed; the cast fails with ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivityBondBinding((RelativeLayout) rootView, ivIcon, ivQgw, ivSj, ivSys,
                    ivSyx, ivZz, rlBack, rlBuy, rlPayMark, rlRightDes, rlScan, rlShare, rlShow,
                    rlShow2, rlTitle, rlTransfer, tvMoney, tvMoneyDes, tvRightDes, tvTitle);
        }
        // The resource name of the failing ID becomes the exception message, and the
        // NullPointerException signals the missing view in place of a null binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
