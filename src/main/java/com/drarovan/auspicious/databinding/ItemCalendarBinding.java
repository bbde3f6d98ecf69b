/*
 * Binds the item_calendar layout, a LinearLayout root with required TextViews tvDay and tvWeek, to
 * final fields. inflate builds the tree and calls bind. bind returns the binding only when both
 * text views are present and otherwise throws for the first one missing.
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

import com.drarovan.auspicious.R;

public final class ItemCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same LinearLayout as rootView, exposed as a public field.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvWeek;

    private ItemCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
            @NonNull TextView tvDay, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.llBg = llBg;
        this.tvDay = tvDay;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind always receives the item root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when both text views exist. The root is not searched by id
            // because the lookup only looks below it.
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            return new ItemCalendarBinding((LinearLayout) rootView, llBg, tvDay, tvWeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
