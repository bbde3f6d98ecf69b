/*
 * Binds the hot-news block, keeping its root and the one RecyclerView found below it. inflate
 * builds the tree and passes it to bind; bind can also wrap a root that is already in a parent's
 * tree. When the list id is absent, bind throws with the resource name rather than returning a
 * binding with a null field.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;

/**
 * Binding for R.layout.layout_zx_home_hot, the hot news block of the home page, included as
 * layoutHot; rootView is the include.
 */
public final class LayoutZxHomeHotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    private LayoutZxHomeHotBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZxHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZxHomeHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the parent only supplies layout params, and
        // the root is added by hand below.
        View root = inflater.inflate(R.layout.layout_zx_home_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZxHomeHotBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so that, after the break, the exception can name it.
        int id;
        // The first id not found is named in the exception below.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The cast requires the include's root to be a LinearLayout, or this throws
            // ClassCastException.
            return new LayoutZxHomeHotBinding((LinearLayout) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
