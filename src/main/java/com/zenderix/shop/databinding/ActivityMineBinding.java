/*
 * Holds typed references to the views of the activity_mine layout, so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up twenty-four child IDs in a fixed order and builds the object only when every
 * lookup succeeds. Otherwise it throws, naming the first absent ID. The object keeps no other
 * state, and getRoot returns the same view that bind received.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final, with a private constructor, so instances come only from bind, which null-checks every
 * view before construction.
 */
public final class ActivityMineBinding implements ViewBinding
{
    /**
     * The view passed to bind, cast to RelativeLayout. It is private and reached only through
     * getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public field below holds the child that bind found under the matching snake_case ID,
     * for example btnExit under R.id.btn_exit. They are final and set once in the constructor, so
     * a binding always points at the same view objects it was built with.
     */
    @NonNull
    public final Button btnExit;
    /**
     * Declared as CircleImageView from the de.hdodenhof library rather than ImageView. The view
     * under R.id.cv_head must be that class; a view of any other class makes the assignment in
     * bind throw ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final CircleImageView cvHead;
    @NonNull
    public final ImageView ivHeadRight;
    @NonNull
    public final ImageView ivLocal;
    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RelativeLayout rlIdentity;
    @NonNull
    public final RelativeLayout rlIdentityVer;
    @NonNull
    public final RelativeLayout rlLocal;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final RelativeLayout rlPrivate;
    @NonNull
    public final RelativeLayout rlRegister;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlUnRegister;
    @NonNull
    public final RelativeLayout rlUpdatePwd;
    @NonNull
    public final RelativeLayout rlVersion;
    /**
     * The six TextView fields are only stored here; this class never writes text into them and
     * leaves that to the code holding the binding.
     */
    @NonNull
    public final TextView tvIdentity;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVersion;
    
    /**
     * Private and does no checking of its own: it relies on bind having already null-checked every
     * argument. Its parameter order must match the argument order of the single new call in bind.
     * Many parameters share a type (fourteen are RelativeLayout), so a swapped pair would still
     * compile but would put one view in another's field.
     */
    private ActivityMineBinding(@NonNull final RelativeLayout rootView, @NonNull final Button btnExit, @NonNull final CircleImageView cvHead, @NonNull final ImageView ivHeadRight, @NonNull final ImageView ivLocal, @NonNull final RelativeLayout rlAbout, @NonNull final RelativeLayout rlBack, @NonNull final RelativeLayout rlHead, @NonNull final RelativeLayout rlIdentity, @NonNull final RelativeLayout rlIdentityVer, @NonNull final RelativeLayout rlLocal, @NonNull final RelativeLayout rlName, @NonNull final RelativeLayout rlPhone, @NonNull final RelativeLayout rlPrivate, @NonNull final RelativeLayout rlRegister, @NonNull final RelativeLayout rlTitle, @NonNull final RelativeLayout rlUnRegister, @NonNull final RelativeLayout rlUpdatePwd, @NonNull final RelativeLayout rlVersion, @NonNull final TextView tvIdentity, @NonNull final TextView tvName, @NonNull final TextView tvPhone, @NonNull final TextView tvRealName, @NonNull final TextView tvTitle, @NonNull final TextView tvVersion) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.cvHead = cvHead;
        this.ivHeadRight = ivHeadRight;
        this.ivLocal = ivLocal;
        this.rlAbout = rlAbout;
        this.rlBack = rlBack;
        this.rlHead = rlHead;
        this.rlIdentity = rlIdentity;
        this.rlIdentityVer = rlIdentityVer;
        this.rlLocal = rlLocal;
        this.rlName = rlName;
        this.rlPhone = rlPhone;
        this.rlPrivate = rlPrivate;
        this.rlRegister = rlRegister;
        this.rlTitle = rlTitle;
        this.rlUnRegister = rlUnRegister;
        this.rlUpdatePwd = rlUpdatePwd;
        this.rlVersion = rlVersion;
        this.tvIdentity = tvIdentity;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRealName = tvRealName;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }
    
    /**
     * Returns the top view of the layout, the one to place on screen, for example with
     * setContentView. It is the same object bind received, not a copy.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Shortcut that inflates with no parent. LayoutInflater then has no parent ViewGroup from
     * which to generate layout parameters for the root.
     */
    @NonNull
    public static ActivityMineBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Inflates R.layout.activity_mine and binds the result. viewGroup may be null only when
     * attachToParent is false, because the true branch calls addView on it.
     */
    @NonNull
    public static ActivityMineBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false here even when the caller asks to attach. The parent is still
        // passed so that its layout parameters apply to the root. With false, the return value is
        // the inflated root itself rather than the parent, and that root is what bind must
        // receive.
        final View inflate = layoutInflater.inflate(R.layout.activity_mine, viewGroup, false);
        // Attaching is done by hand after inflation, so the view joins viewGroup only when the
        // caller requests it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * The view must already hold the activity_mine hierarchy and must itself be a RelativeLayout,
     * since the constructor call casts it. A root of another class gives ClassCastException only
     * after all twenty-four lookups have succeeded.
     */
    @NonNull
    public static ActivityMineBinding bind(@NonNull final View view) {
        // root records the ID of the lookup in progress. Each step overwrites it before its own
        // lookup, so when a lookup returns null, control falls out of the nesting with root still
        // naming the absent view. Example: if rl_about and tv_name are both absent, root is
        // R.id.rl_about when its check fails, and tv_name is never searched.
        int root = R.id.btn_exit;
        // ViewBindings.findChildViewById searches the descendants of view for the ID and returns
        // null when none matches, which the nested null checks depend on. The result is cast to
        // the type of the variable it is assigned to.
        final Button button = ViewBindings.findChildViewById(view, R.id.btn_exit);
        if (button != null) {
            root = R.id.cv_head;
            // Same generic lookup. Because the variable is a CircleImageView, the cast happens at
            // this assignment, before the null check runs.
            final CircleImageView circleImageView = ViewBindings.findChildViewById(view, R.id.cv_head);
            if (circleImageView != null) {
                root = R.id.iv_head_right;
                final ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_head_right);
                if (imageView != null) {
                    root = R.id.iv_local;
                    final ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_local);
                    if (imageView2 != null) {
                        root = R.id.rl_about;
                        final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl_about);
                        if (relativeLayout != null) {
                            root = R.id.rl_back;
                            final RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.rl_back);
                            if (relativeLayout2 != null) {
                                root = R.id.rl_head;
                                final RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, R.id.rl_head);
                                if (relativeLayout3 != null) {
                                    root = R.id.rl_identity;
                                    // The four checks from rl_identity to rl_name look like the
                                    // others, but each is needed: removing one would leave its
                                    // field null despite the NonNull annotation.
                                    final RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, R.id.rl_identity);
                                    if (relativeLayout4 != null) {
                                        root = R.id.rl_identity_ver;
                                        final RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(view, R.id.rl_identity_ver);
                                        if (relativeLayout5 != null) {
                                            root = R.id.rl_local;
                                            final RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(view, R.id.rl_local);
                                            if (relativeLayout6 != null) {
                                                root = R.id.rl_name;
                                                final RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(view, R.id.rl_name);
                                                if (relativeLayout7 != null) {
                                                    root = R.id.rl_phone;
                                                    final RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(view, R.id.rl_phone);
                                                    if (relativeLayout8 != null) {
                                                        root = R.id.rl_private;
                                                        final RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(view, R.id.rl_private);
                                                        if (relativeLayout9 != null) {
                                                            root = R.id.rl_register;
                                                            final RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(view, R.id.rl_register);
                                                            if (relativeLayout10 != null) {
                                                                root = R.id.rl_title;
                                                                final RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(view, R.id.rl_title);
                                                                if (relativeLayout11 != null) {
                                                                    root = R.id.rl_un_register;
                                                                    final RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(view, R.id.rl_un_register);
                                                                    if (relativeLayout12 != null) {
                                                                        root = R.id.rl_update_pwd;
                                                                        final RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(view, R.id.rl_update_pwd);
                                                                        if (relativeLayout13 != null) {
                                                                            root = R.id.rl_version;
                                                                            // Last RelativeLayout lookup. If it fails, root is
                                                                            // R.id.rl_version, and none of the six TextView IDs
                                                                            // is searched.
                                                                            final RelativeLayout relativeLayout14 = ViewBindings.findChildViewById(view, R.id.rl_version);
                                                                            if (relativeLayout14 != null) {
                                                                                root = R.id.tv_identity;
                                                                                final TextView textView = ViewBindings.findChildViewById(view, R.id.tv_identity);
                                                                                if (textView != null) {
                                                                                    root = R.id.tv_name;
                                                                                    final TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                                    if (textView2 != null) {
                                                                                        root = R.id.tv_phone;
                                                                                        final TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_phone);
                                                                                        if (textView3 != null) {
                                                                                            root = R.id.tv_real_name;
                                                                                            final TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_real_name);
                                                                                            if (textView4 != null) {
                                                                                                root = R.id.tv_title;
                                                                                                final TextView textView5 = ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                                                if (textView5 != null) {
                                                                                                    root = R.id.tv_version;
                                                                                                    final TextView textView6 = ViewBindings.findChildViewById(view, R.id.tv_version);
                                                                                                    if (textView6 != null) {
                                                                                                        // Reached only after all twenty-four checks pass.
                                                                                                        // The arguments follow the constructor's parameter
                                                                                                        // order, and view becomes the root.
                                                                                                        return new ActivityMineBinding((RelativeLayout)view, button, circleImageView, imageView, imageView2, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, relativeLayout10, relativeLayout11, relativeLayout12, relativeLayout13, relativeLayout14, textView, textView2, textView3, textView4, textView5, textView6);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its full name, for example com.zenderix.shop:id/tv_version when only tv_version is absent, so
        // the crash identifies the view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(root)));
    }
}
