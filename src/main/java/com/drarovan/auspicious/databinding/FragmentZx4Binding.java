/*
 * Binds the fragment_zx_4 layout, rooted in a LinearLayout, to fourteen required public final
 * fields: three MaterialButtons, the nested title binding, eight LinearLayouts and two TextViews.
 * The constructor is private, so instances come only through inflate or bind. inflate builds the
 * tree and delegates to bind. bind resolves each id in declaration order, binds the
 * layoutHomeTitle include as an IncludeZxTitleBinding, and builds the object only after the last
 * lookup succeeds. The fields hold view references only, so to reach another tree, call bind again
 * on its root.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drarovan.auspicious.R;

public final class FragmentZx4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancelAccount;

    @NonNull
    public final MaterialButton btnLogin;

    @NonNull
    public final MaterialButton btnSignOut;

    /**
     * Holds the IncludeZxTitleBinding of the include with id layoutHomeTitle. Its Toolbar is that
     * include's root, reached through layoutHomeTitle.getRoot() or layoutHomeTitle.toolbar.
     */
    @NonNull
    public final IncludeZxTitleBinding layoutHomeTitle;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llMine1;

    @NonNull
    public final LinearLayout llMine2;

    @NonNull
    public final LinearLayout llMine3;

    @NonNull
    public final LinearLayout llZone1;

    @NonNull
    public final LinearLayout llZone2;

    @NonNull
    public final LinearLayout llZone3;

    @NonNull
    public final LinearLayout llZone4;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWelcome;

    /**
     * Private so that every instance comes from bind, which ensures no argument is null. The
     * argument order must match the call in bind: many arguments share a type, so a swap would
     * still compile.
     */
    private FragmentZx4Binding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnCancelAccount, @NonNull MaterialButton btnLogin,
            @NonNull MaterialButton btnSignOut, @NonNull IncludeZxTitleBinding layoutHomeTitle,
            @NonNull LinearLayout llLogin, @NonNull LinearLayout llMine1,
            @NonNull LinearLayout llMine2, @NonNull LinearLayout llMine3,
            @NonNull LinearLayout llZone1, @NonNull LinearLayout llZone2,
            @NonNull LinearLayout llZone3, @NonNull LinearLayout llZone4,
            @NonNull TextView tvUserName, @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.btnCancelAccount = btnCancelAccount;
        this.btnLogin = btnLogin;
        this.btnSignOut = btnSignOut;
        this.layoutHomeTitle = layoutHomeTitle;
        this.llLogin = llLogin;
        this.llMine1 = llMine1;
        this.llMine2 = llMine2;
        this.llMine3 = llMine3;
        this.llZone1 = llZone1;
        this.llZone2 = llZone2;
        this.llZone3 = llZone3;
        this.llZone4 = llZone4;
        this.tvUserName = tvUserName;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZx4Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZx4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because it would then return parent and bind
        // would search the wrong view. With attachToParent true, parent must not be null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_zx_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZx4Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the fixed order below. A break leaves id at the first missing view, which
        // is the only one named in the exception even if several are absent.
        missingId: {
            id = R.id.btnCancelAccount;
            MaterialButton btnCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelAccount == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btnSignOut;
            MaterialButton btnSignOut = ViewBindings.findChildViewById(rootView, id);
            if (btnSignOut == null) {
                break missingId;
            }

            id = R.id.layoutHomeTitle;
            View layoutHomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutHomeTitle == null) {
                break missingId;
            }
            // Binding the include now means a missing llBg inside it throws from
            // IncludeZxTitleBinding.bind, ahead of any missing llLogin or later view of this
            // layout.
            IncludeZxTitleBinding binding_layoutHomeTitle = IncludeZxTitleBinding.bind(layoutHomeTitle);

            id = R.id.llLogin;
            LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.llMine1;
            LinearLayout llMine1 = ViewBindings.findChildViewById(rootView, id);
            if (llMine1 == null) {
                break missingId;
            }

            id = R.id.llMine2;
            LinearLayout llMine2 = ViewBindings.findChildViewById(rootView, id);
            if (llMine2 == null) {
                break missingId;
            }

            id = R.id.llMine3;
            LinearLayout llMine3 = ViewBindings.findChildViewById(rootView, id);
            if (llMine3 == null) {
                break missingId;
            }

            id = R.id.llZone1;
            LinearLayout llZone1 = ViewBindings.findChildViewById(rootView, id);
            if (llZone1 == null) {
                break missingId;
            }

            id = R.id.llZone2;
            LinearLayout llZone2 = ViewBindings.findChildViewById(rootView, id);
            if (llZone2 == null) {
                break missingId;
            }

            id = R.id.llZone3;
            LinearLayout llZone3 = ViewBindings.findChildViewById(rootView, id);
            if (llZone3 == null) {
                break missingId;
            }

            id = R.id.llZone4;
            LinearLayout llZone4 = ViewBindings.findChildViewById(rootView, id);
            if (llZone4 == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvWelcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // Reached only when all fourteen views were found. Casting rootView fails with
            // ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentZx4Binding((LinearLayout) rootView, btnCancelAccount, btnLogin,
                    btnSignOut, binding_layoutHomeTitle, llLogin, llMine1, llMine2, llMine3,
                    llZone1, llZone2, llZone3, llZone4, tvUserName, tvWelcome);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. An
        // id unknown to these resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
