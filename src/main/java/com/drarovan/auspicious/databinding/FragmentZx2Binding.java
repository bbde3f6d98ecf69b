/*
 * Binds the views of the fragment_zx_2 layout, whose root must be a LinearLayout, to typed final
 * fields so callers reach them without their own lookups. The inflate overloads build the view
 * tree and hand its root to bind. bind looks up each required child by id in a fixed order, wraps
 * the layoutTitle child in an IncludeTitleBinding, and calls the private constructor only when
 * every lookup succeeds. The first child that is absent stops bind with a NullPointerException
 * naming its resource id.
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

public final class FragmentZx2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    /**
     * A nested binding rather than a view: its root is the child with id layoutTitle, and its own
     * fields reach the title bar's children.
     */
    @NonNull
    public final IncludeTitleBinding layoutTitle;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final CustomViewPager viewPager;

    private FragmentZx2Binding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
            @NonNull IncludeTitleBinding layoutTitle, @NonNull LinearLayout llContainer,
            @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
            @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.layoutTitle = layoutTitle;
        this.llContainer = llContainer;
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
    public static FragmentZx2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZx2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below, because inflating with attach set to
        // true returns the parent rather than the new root, and bind needs the root. Passing
        // parent still lets its layout params apply. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_zx_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZx2Binding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried, so
        // only the first missing view in the order below is reported.
        missingId: {
            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so a missing child inside the title layout throws
            // from IncludeTitleBinding.bind even when a later id here is also missing.
            IncludeTitleBinding binding_layoutTitle = IncludeTitleBinding.bind(layoutTitle);

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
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

            id = R.id.view_pager;
            CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException, not the message below, if the root is not a
            // LinearLayout.
            return new FragmentZx2Binding((LinearLayout) rootView, calendarView,
                    binding_layoutTitle, llContainer, radioGroup, rb1, rb2, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
