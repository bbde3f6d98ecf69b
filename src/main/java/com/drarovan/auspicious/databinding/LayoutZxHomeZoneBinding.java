/*
 * Binds the home page's four section shortcuts, each a LinearLayout found by id below the given
 * root. bind looks for llZone1 to llZone4 in that order and leaves at the first one that is
 * absent; the exception then names that id, so a layout missing any shortcut fails before a
 * binding exists. Callers set click handlers on the four public fields; the binding itself keeps
 * no other state.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;

/**
 * Binding for R.layout.layout_zx_home_zone, the four section shortcuts of the home page, included
 * as layoutZone; rootView is the include.
 */
public final class LayoutZxHomeZoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llZone1;

    @NonNull
    public final LinearLayout llZone2;

    @NonNull
    public final LinearLayout llZone3;

    @NonNull
    public final LinearLayout llZone4;

    private LayoutZxHomeZoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llZone1,
            @NonNull LinearLayout llZone2, @NonNull LinearLayout llZone3,
            @NonNull LinearLayout llZone4) {
        this.rootView = rootView;
        this.llZone1 = llZone1;
        this.llZone2 = llZone2;
        this.llZone3 = llZone3;
        this.llZone4 = llZone4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZxHomeZoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZxHomeZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a parent only supplies layout params; when
        // attachToParent is true the parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_zx_home_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZxHomeZoneBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the missing shortcut.
        int id;
        // The first id not found is named in the exception below.
        missingId: {
            // Because the lookups run in order, the first missing zone is the one reported.
            // Example: if llZone2 and llZone4 are both missing, the break happens at llZone2 and
            // only that id is named.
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

            // Reached only when all four zones were found; the cast needs the root to be a
            // LinearLayout.
            return new LayoutZxHomeZoneBinding((LinearLayout) rootView, llZone1, llZone2, llZone3,
                    llZone4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
