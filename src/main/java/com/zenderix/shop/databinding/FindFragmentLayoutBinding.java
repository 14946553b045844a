/*
 * Holds typed references to the views of the find_fragment_layout resource, so a caller can reach
 * them as fields instead of looking each one up by id. Either inflate overload builds the view
 * tree from the layout and hands its root to bind. bind looks up 23 views by id in a fixed order
 * and passes them all to the private constructor. The first id whose view is absent stops the
 * lookup and ends in a NullPointerException naming that id, so a binding object exists only when
 * every field was found. The root must be a RelativeLayout, and getRoot returns it.
 */
package com.zenderix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenderix.shop.R;
import com.zenderix.shop.utils.VerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The private constructor leaves bind as the only way to create an instance, and the fields are
 * final, so the view references do not change after binding.
 */
public final class FindFragmentLayoutBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
     * callers can use the root's layout type without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout llDot;
    @NonNull
    public final LinearLayout llNear;
    @NonNull
    public final RecyclerView recMore;
    @NonNull
    public final RecyclerView recPush;
    @NonNull
    public final RelativeLayout rlAll;
    @NonNull
    public final RelativeLayout rlLocal;
    @NonNull
    public final RelativeLayout rlNear;
    @NonNull
    public final RelativeLayout rlOrder;
    @NonNull
    public final RelativeLayout rlPush;
    @NonNull
    public final RelativeLayout rlPushProduct;
    @NonNull
    public final RelativeLayout rlSort;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlVp;
    /**
     * Holds the view found under sr_show. If that id resolves to a view of another class, the
     * generic lookup's implicit cast throws ClassCastException in bind instead of the missing-view
     * error.
     */
    @NonNull
    public final SmartRefreshLayout srShow;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvLocal;
    @NonNull
    public final TextView tvNear;
    @NonNull
    public final TextView tvNearTitle;
    @NonNull
    public final TextView tvPush;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Uses the app's own VerticalViewPager class, looked up under vp2_show, while viewPager above
     * is the androidx ViewPager looked up under the id viewPager.
     */
    @NonNull
    public final VerticalViewPager vp2Show;

    /**
     * Only stores the references and checks nothing, because bind reaches this call only after
     * every lookup returned a non-null view.
     */
    private FindFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDot,
            @NonNull LinearLayout llNear, @NonNull RecyclerView recMore, @NonNull RecyclerView recPush,
            @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlLocal, @NonNull RelativeLayout rlNear,
            @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlPush,
            @NonNull RelativeLayout rlPushProduct, @NonNull RelativeLayout rlSort, @NonNull RelativeLayout rlTitle,
            @NonNull RelativeLayout rlVp, @NonNull SmartRefreshLayout srShow, @NonNull TextView tvAll,
            @NonNull TextView tvLocal, @NonNull TextView tvNear, @NonNull TextView tvNearTitle,
            @NonNull TextView tvPush, @NonNull TextView tvSort, @NonNull TextView tvTitle,
            @NonNull ViewPager viewPager, @NonNull VerticalViewPager vp2Show) {
        this.rootView = rootView;
        this.llDot = llDot;
        this.llNear = llNear;
        this.recMore = recMore;
        this.recPush = recPush;
        this.rlAll = rlAll;
        this.rlLocal = rlLocal;
        this.rlNear = rlNear;
        this.rlOrder = rlOrder;
        this.rlPush = rlPush;
        this.rlPushProduct = rlPushProduct;
        this.rlSort = rlSort;
        this.rlTitle = rlTitle;
        this.rlVp = rlVp;
        this.srShow = srShow;
        this.tvAll = tvAll;
        this.tvLocal = tvLocal;
        this.tvNear = tvNear;
        this.tvNearTitle = tvNearTitle;
        this.tvPush = tvPush;
        this.tvSort = tvSort;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.vp2Show = vp2Show;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root element are not turned into
     * LayoutParams; the container that later adds getRoot() decides them.
     */
    @NonNull
    public static FindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent while telling the inflater not to attach lets it create LayoutParams of
     * the parent's type; attaching is then done by hand with addView. A true attachToParent with a
     * null parent fails with NullPointerException at addView.
     */
    @NonNull
    public static FindFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.find_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached, so the returned binding refers to the
        // same tree the parent now holds.
        return bind(root);
    }

    /**
     * Walks the required ids in one fixed order, from ll_dot to vp2_show. For example, if both
     * rl_sort and tv_title are absent, the error names rl_sort because it is checked first.
     */
    @NonNull
    public static FindFragmentLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break out of this labelled block skips the return, so control reaches the error path
        // only when a lookup came back null.
        missingId: {
            // Each step writes id before its lookup, so at any break id still holds the id that
            // failed, not the last one that succeeded.
            id = R.id.ll_dot;
            LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
            if (llDot == null) {
                break missingId;
            }

            id = R.id.ll_near;
            LinearLayout llNear = ViewBindings.findChildViewById(rootView, id);
            if (llNear == null) {
                break missingId;
            }

            id = R.id.rec_more;
            RecyclerView recMore = ViewBindings.findChildViewById(rootView, id);
            if (recMore == null) {
                break missingId;
            }

            id = R.id.rec_push;
            RecyclerView recPush = ViewBindings.findChildViewById(rootView, id);
            if (recPush == null) {
                break missingId;
            }

            id = R.id.rl_all;
            RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
            if (rlAll == null) {
                break missingId;
            }

            id = R.id.rl_local;
            RelativeLayout rlLocal = ViewBindings.findChildViewById(rootView, id);
            if (rlLocal == null) {
                break missingId;
            }

            id = R.id.rl_near;
            RelativeLayout rlNear = ViewBindings.findChildViewById(rootView, id);
            if (rlNear == null) {
                break missingId;
            }

            id = R.id.rl_order;
            RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
            if (rlOrder == null) {
                break missingId;
            }

            id = R.id.rl_push;
            RelativeLayout rlPush = ViewBindings.findChildViewById(rootView, id);
            if (rlPush == null) {
                break missingId;
            }

            id = R.id.rl_push_product;
            RelativeLayout rlPushProduct = ViewBindings.findChildViewById(rootView, id);
            if (rlPushProduct == null) {
                break missingId;
            }

            id = R.id.rl_sort;
            RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
            if (rlSort == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_vp;
            RelativeLayout rlVp = ViewBindings.findChildViewById(rootView, id);
            if (rlVp == null) {
                break missingId;
            }

            id = R.id.sr_show;
            SmartRefreshLayout srShow = ViewBindings.findChildViewById(rootView, id);
            if (srShow == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_local;
            TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvLocal == null) {
                break missingId;
            }

            id = R.id.tv_near;
            TextView tvNear = ViewBindings.findChildViewById(rootView, id);
            if (tvNear == null) {
                break missingId;
            }

            id = R.id.tv_near_title;
            TextView tvNearTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNearTitle == null) {
                break missingId;
            }

            id = R.id.tv_push;
            TextView tvPush = ViewBindings.findChildViewById(rootView, id);
            if (tvPush == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.vp2_show;
            VerticalViewPager vp2Show = ViewBindings.findChildViewById(rootView, id);
            if (vp2Show == null) {
                break missingId;
            }

            // The cast runs only after all 23 lookups succeed, so a root that is not a
            // RelativeLayout surfaces as a ClassCastException rather than a missing-view message.
            return new FindFragmentLayoutBinding((RelativeLayout) rootView, llDot, llNear, recMore, recPush, rlAll,
                    rlLocal, rlNear, rlOrder, rlPush, rlPushProduct, rlSort, rlTitle, rlVp, srShow, tvAll, tvLocal,
                    tvNear, tvNearTitle, tvPush, tvSort, tvTitle, viewPager, vp2Show);
        }
        // Gives the full resource name, for example "com.zenderix.shop:id/tv_title" when tv_title is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The lookup failure is reported as an unchecked NullPointerException, so inflate passes
        // it to its caller without any declared exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
