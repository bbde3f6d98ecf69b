/*
 * Binds the include_zx_title layout, a Toolbar root holding a required LinearLayout with id llBg,
 * both for FragmentZx4Binding's layoutHomeTitle and for standalone inflation. bind throws a
 * NullPointerException naming llBg if it is absent.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;

public final class IncludeZxTitleBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final LinearLayout llBg;

    /**
     * Refers to the same Toolbar as rootView, giving public access to the root besides getRoot.
     */
    @NonNull
    public final Toolbar toolbar;

    private IncludeZxTitleBinding(@NonNull Toolbar rootView, @NonNull LinearLayout llBg,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.llBg = llBg;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeZxTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeZxTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the Toolbar root, not parent, reaches bind. A null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.include_zx_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeZxTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llBg;
            LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            // Taken by cast because the id lookup only searches below the root. A root of another
            // type throws ClassCastException rather than the missing-view error.
            Toolbar toolbar = (Toolbar) rootView;

            return new IncludeZxTitleBinding((Toolbar) rootView, llBg, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
