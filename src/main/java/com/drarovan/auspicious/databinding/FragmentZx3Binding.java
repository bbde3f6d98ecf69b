/*
 * Binds the fragment_zx_3 layout, rooted in a LinearLayout, to final fields for the title include,
 * a RecyclerView, a SmartRefreshLayout and the tvTime TextView. inflate builds the tree and hands
 * its root to bind. bind looks up each child in the order written and constructs the binding only
 * when all are present; otherwise it throws for the first id not found.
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

public final class FragmentZx3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeTitleBinding layoutTitle;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvTime;

    private FragmentZx3Binding(@NonNull LinearLayout rootView, @NonNull IncludeTitleBinding layoutTitle,
            @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZx3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZx3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching here instead of through the inflater keeps the value passed to bind the new
        // root, not the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_zx_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZx3Binding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was not found.
        // The message comes from getResourceName on that id.
        missingId: {
            id = R.id.layoutTitle;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The layoutTitle child is itself bound here, so a fault inside the title layout
            // throws from IncludeTitleBinding before recycler is even looked up.
            IncludeTitleBinding binding_layoutTitle = IncludeTitleBinding.bind(layoutTitle);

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

            return new FragmentZx3Binding((LinearLayout) rootView, binding_layoutTitle, recycler,
                    smartRefreshLayout, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
