/*
 * View binding for the economic calendar page: inflate() inflates the layout and bind() looks up
 * the calendar strip, the radio group with its two buttons and the pager, in that order. It
 * returns a binding only when all five are found and otherwise throws, naming the first missing
 * id. The fields are final and set once, so a binding never holds a null view.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.view.CalendarView;
import com.drarovan.auspicious.view.CustomViewPager;

/**
 * Binding for R.layout.fragment_financial_calendar, fragment_zx_2 without the title: calendar
 * strip, data/event switch and pager.
 */
public final class FragmentFinancialCalendarBinding implements ViewBinding {
    /**
     * Exposed only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The date strip, typed to the app's own CalendarView class.
     */
    @NonNull
    public final CalendarView calendarView;

    /**
     * Holds the data/event switch; rb1 and rb2 are its buttons.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    /**
     * The pager is the app's CustomViewPager, so a plain ViewPager under this id fails the
     * lookup's cast.
     */
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Private; only bind() builds instances, after every lookup has succeeded.
     */
    private FragmentFinancialCalendarBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarView calendarView, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rb1, @NonNull RadioButton rb2,
            @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.radioGroup = radioGroup;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFinancialCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFinancialCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind() gets the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_financial_calendar, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFinancialCalendarBinding bind(@NonNull View rootView) {
        // Always the id of the lookup in progress, so the exception below names the first one that
        // failed.
        int id;
        // The first id not found is named in the exception below.
        missingId: {
            id = R.id.calendarView;
            // The generic lookup casts on assignment, so a view of another class with this id
            // throws ClassCastException.
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            // Checked last; any earlier missing view is reported first.
            id = R.id.viewPager;
            CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new FragmentFinancialCalendarBinding((LinearLayout) rootView, calendarView,
                    radioGroup, rb1, rb2, viewPager);
        }
        // Gives a name like "com.drarovan.auspicious:id/viewPager" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
