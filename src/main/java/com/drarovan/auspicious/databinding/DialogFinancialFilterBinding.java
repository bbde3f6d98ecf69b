/*
 * View binding for the filter panel: inflate() inflates the layout and hands its root to bind(),
 * which looks up each required child in a fixed order. bind() either returns a binding holding all
 * nine views or throws, naming the first id it did not find. The fields are final and set once in
 * the private constructor, so a binding always holds every view.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;

/**
 * Binding for R.layout.dialog_financial_filter, the side filter panel: three sections (ll1-ll3,
 * each a title and its grid recycler1-3), close, reset and ok.
 */
public final class DialogFinancialFilterBinding implements ViewBinding {
    /**
     * Reached only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final ImageView ivBtnClose;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final RecyclerView recycler1;

    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final RecyclerView recycler3;

    /**
     * Private: bind() is the only way to build one, and it passes only views it found.
     */
    private DialogFinancialFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
            @NonNull TextView btnReset, @NonNull ImageView ivBtnClose, @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull RecyclerView recycler1,
            @NonNull RecyclerView recycler2, @NonNull RecyclerView recycler3) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnReset = btnReset;
        this.ivBtnClose = ivBtnClose;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.recycler3 = recycler3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFinancialFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFinancialFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the layout root, not the parent, is what bind() receives.
        View root = inflater.inflate(R.layout.dialog_financial_filter, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFinancialFilterBinding bind(@NonNull View rootView) {
        // Holds the id looked up last, so after a break it names the view that is missing.
        int id;
        // The first id not found is named in the exception below.
        missingId: {
            id = R.id.btnOk;
            // Searches the root's descendants; the lookup is generic, so a view with this id but
            // another class fails here with ClassCastException.
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                // Leaves the labelled block, skipping the return below, and goes to the exception.
                break missingId;
            }

            id = R.id.btnReset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.ivBtnClose;
            ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnClose == null) {
                break missingId;
            }

            // The three section containers come next, then their grids in the same order.
            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.recycler1;
            RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
            if (recycler1 == null) {
                break missingId;
            }

            id = R.id.recycler2;
            RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
            if (recycler2 == null) {
                break missingId;
            }

            id = R.id.recycler3;
            RecyclerView recycler3 = ViewBindings.findChildViewById(rootView, id);
            if (recycler3 == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new DialogFinancialFilterBinding((LinearLayout) rootView, btnOk, btnReset,
                    ivBtnClose, ll1, ll2, ll3, recycler1, recycler2, recycler3);
        }
        // getResourceName gives "package:type/entry", e.g. "com.drarovan.auspicious:id/recycler2".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
