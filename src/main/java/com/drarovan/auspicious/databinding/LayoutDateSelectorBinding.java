/*
 * Binds the date-range selector: the time background row, the radio group, the five range buttons
 * and the start and end time texts, all found by id below the given root. bind checks the nine ids
 * one at a time in the order of the fields and leaves at the first one not found. The exception
 * then names that id, so a layout change that drops or renames any of these views fails here with
 * its resource name. Callers only read the public fields and getRoot(); the binding does no work
 * of its own after construction.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;

/**
 * Binding for R.layout.layout_date_selector, the range choice of DateSelectorView. As with
 * LayoutCalendarBinding, rootView is the DateSelectorView itself.
 */
public final class LayoutDateSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTimeBg;

    /**
     * radioGroup and each RadioButton are looked up separately, so every button needs its own id
     * even though it sits inside the group.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbCustom;

    @NonNull
    public final RadioButton rbMonth;

    @NonNull
    public final RadioButton rbThreeMonth;

    @NonNull
    public final RadioButton rbToday;

    @NonNull
    public final RadioButton rbWeek;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    private LayoutDateSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTimeBg, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rbCustom, @NonNull RadioButton rbMonth,
            @NonNull RadioButton rbThreeMonth, @NonNull RadioButton rbToday,
            @NonNull RadioButton rbWeek, @NonNull TextView tvEndTime,
            @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.llTimeBg = llTimeBg;
        this.radioGroup = radioGroup;
        this.rbCustom = rbCustom;
        this.rbMonth = rbMonth;
        this.rbThreeMonth = rbThreeMonth;
        this.rbToday = rbToday;
        this.rbWeek = rbWeek;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies layout
        // params; the root is added by hand below, and attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.layout_date_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDateSelectorBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the one id that was missing.
        int id;
        // The first id not found is named in the exception below.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing.
            // Example: if both rbMonth and tvEndTime are absent, the break happens at rbMonth, so
            // only rbMonth is named.
            id = R.id.llTimeBg;
            LinearLayout llTimeBg = ViewBindings.findChildViewById(rootView, id);
            if (llTimeBg == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rbCustom;
            RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
            if (rbCustom == null) {
                break missingId;
            }

            id = R.id.rbMonth;
            RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
            if (rbMonth == null) {
                break missingId;
            }

            id = R.id.rbThreeMonth;
            RadioButton rbThreeMonth = ViewBindings.findChildViewById(rootView, id);
            if (rbThreeMonth == null) {
                break missingId;
            }

            id = R.id.rbToday;
            RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
            if (rbToday == null) {
                break missingId;
            }

            id = R.id.rbWeek;
            RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
            if (rbWeek == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // Reached only when all nine views were found. The cast needs the root to be a
            // LinearLayout, or it throws ClassCastException.
            return new LayoutDateSelectorBinding((LinearLayout) rootView, llTimeBg, radioGroup,
                    rbCustom, rbMonth, rbThreeMonth, rbToday, rbWeek, tvEndTime, tvStartTime);
        }
        // getResourceName gives the package-qualified name of the id; it throws
        // Resources.NotFoundException for an id that has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
