/*
 * Holds the calendar button, the filter button and the day list of the week strip, each found by
 * id below a given root. bind looks the ids up in a fixed order and stops at the first one that is
 * absent, turning it into a NullPointerException that names the resource. The binding is built
 * only when all three are found. The inflate overloads are for callers that do not already have
 * the root view.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;

/**
 * Binding for R.layout.layout_calendar, the week strip of CalendarView. CalendarView inflates the
 * layout into itself and binds itself, so rootView is the CalendarView (a LinearLayout) and the
 * ids are found below it.
 */
public final class LayoutCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBtnCalendar;

    @NonNull
    public final ImageView ivBtnFilter;

    @NonNull
    public final RecyclerView recycler;

    private LayoutCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnCalendar,
            @NonNull ImageView ivBtnFilter, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.ivBtnCalendar = ivBtnCalendar;
        this.ivBtnFilter = ivBtnFilter;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the parent only supplies layout params, and
        // the root is added by hand when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCalendarBinding bind(@NonNull View rootView) {
        // Example: ivBtnCalendar is found but ivBtnFilter is missing, so id still holds
        // R.id.ivBtnFilter at the break and the message names that resource.
        int id;
        // The first id not found is named in the exception below.
        missingId: {
            id = R.id.ivBtnCalendar;
            ImageView ivBtnCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnCalendar == null) {
                break missingId;
            }

            id = R.id.ivBtnFilter;
            ImageView ivBtnFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnFilter == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Casting the root to LinearLayout means the view passed in must be a LinearLayout, or
            // this throws ClassCastException.
            return new LayoutCalendarBinding((LinearLayout) rootView, ivBtnCalendar, ivBtnFilter,
                    recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
