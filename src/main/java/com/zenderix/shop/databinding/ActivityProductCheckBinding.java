/*
 * Binds the views of the activity_product_check layout to typed fields so callers can reach them
 * without doing their own id lookups. Either inflate method builds the view tree from that layout
 * and hands it to bind. bind looks up each of the 28 child views by id in a fixed order, and only
 * when all are found does it pass them, with the root, to the private constructor. The first
 * lookup that returns null skips construction and ends in a NullPointerException that names that
 * view's resource. All stored references are final, so a binding never changes after it is built.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.shop.R;

public final class ActivityProductCheckBinding implements ViewBinding {
    /**
     * The layout's own top view, which bind casts from its argument rather than finding by id;
     * getRoot returns it typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below refers to the child found under the matching id in bind. None holds
     * null, because bind throws before the constructor is reached if any lookup fails. Being
     * final, each keeps pointing at the same view for the life of this object, even if the tree is
     * later changed.
     */
    @NonNull
    public final Button btnCmd;

    @NonNull
    public final ImageView ivAddressRight;

    @NonNull
    public final ImageView ivBuyRight;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlBuyPhone;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressDetails;

    @NonNull
    public final TextView tvBusName;

    @NonNull
    public final TextView tvBuyName;

    @NonNull
    public final TextView tvBuyNameShow;

    @NonNull
    public final TextView tvBuyPhone;

    @NonNull
    public final TextView tvBuyPhoneShow;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvOrderShow;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvPayPriceShow;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayTimeShow;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeShow;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build one; it stores each reference as given and checks
     * nothing, relying on bind having found all 28 views.
     */
    private ActivityProductCheckBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCmd,
            @NonNull ImageView ivAddressRight, @NonNull ImageView ivBuyRight, @NonNull ImageView ivLogo,
            @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBuyPhone,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress, @NonNull TextView tvAddressDetails,
            @NonNull TextView tvBusName, @NonNull TextView tvBuyName, @NonNull TextView tvBuyNameShow,
            @NonNull TextView tvBuyPhone, @NonNull TextView tvBuyPhoneShow, @NonNull TextView tvDes,
            @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvOrderShow,
            @NonNull TextView tvPayPrice, @NonNull TextView tvPayPriceShow, @NonNull TextView tvPayTime,
            @NonNull TextView tvPayTimeShow, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
            @NonNull TextView tvTime, @NonNull TextView tvTimeShow, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCmd = btnCmd;
        this.ivAddressRight = ivAddressRight;
        this.ivBuyRight = ivBuyRight;
        this.ivLogo = ivLogo;
        this.rlAddress = rlAddress;
        this.rlBack = rlBack;
        this.rlBuyPhone = rlBuyPhone;
        this.rlTitle = rlTitle;
        this.tvAddress = tvAddress;
        this.tvAddressDetails = tvAddressDetails;
        this.tvBusName = tvBusName;
        this.tvBuyName = tvBuyName;
        this.tvBuyNameShow = tvBuyNameShow;
        this.tvBuyPhone = tvBuyPhone;
        this.tvBuyPhoneShow = tvBuyPhoneShow;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvOrderShow = tvOrderShow;
        this.tvPayPrice = tvPayPrice;
        this.tvPayPriceShow = tvPayPriceShow;
        this.tvPayTime = tvPayTime;
        this.tvPayTimeShow = tvPayTimeShow;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTimeShow = tvTimeShow;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root on every call: the inflated layout root when the binding came from
     * inflate, or the view passed in when bind was called directly.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the longer form with no parent and no attaching, so the root gets no layout params
     * from a parent and is not added to any container.
     */
    @NonNull
    public static ActivityProductCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because with true LayoutInflater returns the
        // parent instead of the layout root, and bind would then cast and search the wrong view;
        // passing parent still lets the inflater build layout params that suit it.
        View root = inflater.inflate(R.layout.activity_product_check, parent, false);
        // Adding the root by hand gives the same tree as attaching during inflation, while root
        // stays the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated view whose subtree holds all these ids, whether or not it came
     * from inflate; the argument itself must be a RelativeLayout, since it is cast when the
     * binding is built.
     */
    @NonNull
    public static ActivityProductCheckBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // The labeled block lets each failed lookup jump past the constructor call to the error
        // path while id still holds the id that failed, which is why id is assigned before every
        // lookup.
        missingId: {
            id = R.id.btn_cmd;
            // findChildViewById searches the children of rootView and returns null when none has
            // this id; its generic result is cast to the variable's type on assignment, so a view
            // of a different class under this id fails with ClassCastException rather than
            // returning null.
            Button btnCmd = ViewBindings.findChildViewById(rootView, id);
            if (btnCmd == null) {
                break missingId;
            }

            id = R.id.iv_address_right;
            ImageView ivAddressRight = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressRight == null) {
                break missingId;
            }

            id = R.id.iv_buy_right;
            ImageView ivBuyRight = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyRight == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rl_address;
            RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_buy_phone;
            RelativeLayout rlBuyPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlBuyPhone == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_details;
            TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetails == null) {
                break missingId;
            }

            id = R.id.tv_bus_name;
            TextView tvBusName = ViewBindings.findChildViewById(rootView, id);
            if (tvBusName == null) {
                break missingId;
            }

            id = R.id.tv_buy_name;
            TextView tvBuyName = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyName == null) {
                break missingId;
            }

            id = R.id.tv_buy_name_show;
            TextView tvBuyNameShow = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNameShow == null) {
                break missingId;
            }

            id = R.id.tv_buy_phone;
            TextView tvBuyPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPhone == null) {
                break missingId;
            }

            id = R.id.tv_buy_phone_show;
            TextView tvBuyPhoneShow = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPhoneShow == null) {
                break missingId;
            }

            // The lookups run in a fixed order, so when several views are absent only the first is
            // reported: if tv_des and tv_title were both missing, the message would name tv_des
            // and tv_title would never be searched.
            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_order_show;
            TextView tvOrderShow = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderShow == null) {
                break missingId;
            }

            id = R.id.tv_pay_price;
            TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_price_show;
            TextView tvPayPriceShow = ViewBindings.findChildViewById(rootView, id);
            if (tvPayPriceShow == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tv_pay_time_show;
            TextView tvPayTimeShow = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTimeShow == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_show;
            TextView tvTimeShow = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeShow == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded; the cast to RelativeLayout still throws
            // ClassCastException if the argument is another kind of view, even when every child
            // was found.
            return new ActivityProductCheckBinding((RelativeLayout) rootView, btnCmd, ivAddressRight, ivBuyRight,
                    ivLogo, rlAddress, rlBack, rlBuyPhone, rlTitle, tvAddress, tvAddressDetails, tvBusName, tvBuyName,
                    tvBuyNameShow, tvBuyPhone, tvBuyPhoneShow, tvDes, tvName, tvOrder, tvOrderShow, tvPayPrice,
                    tvPayPriceShow, tvPayTime, tvPayTimeShow, tvPhone, tvPrice, tvTime, tvTimeShow, tvTitle);
        }
        // Turns the numeric id into its resource name, in the form package:id/name, such as
        // com.zenderix.shop:id/btn_cmd, so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly filled binding; the
        // message is the fixed prefix plus the name, for example Missing required view with ID:
        // com.zenderix.shop:id/tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
