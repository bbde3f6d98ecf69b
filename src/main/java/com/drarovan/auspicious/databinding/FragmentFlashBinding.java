/*
 * Binds the flash-news layout: inflate builds the view tree and passes its root to bind, which
 * finds the list, the refresh wrapper and the date text by id and keeps them in final fields. A
 * fragment then uses getRoot() as its content and reaches the children through the public fields.
 * bind needs all three ids below the root; if any is absent it throws and no binding is made.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_flash, fragment_zx_3 without the title: date header and the
 * refreshable flash list.
 */
public final class FragmentFlashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvTime;

    private FragmentFlashBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static FragmentFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFlashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params and
        // the root is added by hand below; passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_flash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFlashBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // The first id not found is named in the exception below.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast needs a LinearLayout as the layout's root; any other root type throws
            // ClassCastException here.
            return new FragmentFlashBinding((LinearLayout) rootView, recycler, smartRefreshLayout,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
