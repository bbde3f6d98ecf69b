/*
 * Binds the item_financial_data layout, a LinearLayout root, to nine required children: a
 * RoundedImageView, an AppCompatRatingBar and seven TextViews. inflate builds the tree and passes
 * its root to bind. bind looks up the children in the order the fields are declared and constructs
 * the binding only when every one is found, so each field of a returned binding is non-null. The
 * first absent child ends bind with a NullPointerException that names its resource.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.view.roundedimageview.RoundedImageView;

public final class ItemFinancialDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivCountry;

    @NonNull
    public final AppCompatRatingBar ratingbar;

    @NonNull
    public final TextView tvActual;

    @NonNull
    public final TextView tvConsensus;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDateStatus;

    @NonNull
    public final TextView tvPrevious;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so bind is the only source of instances. Seven of the arguments are TextViews, so
     * their order must match the call in bind, or the fields would point at the wrong views with
     * no compile error.
     */
    private ItemFinancialDataBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivCountry, @NonNull AppCompatRatingBar ratingbar,
            @NonNull TextView tvActual, @NonNull TextView tvConsensus, @NonNull TextView tvContent,
            @NonNull TextView tvDateStatus, @NonNull TextView tvPrevious,
            @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivCountry = ivCountry;
        this.ratingbar = ratingbar;
        this.tvActual = tvActual;
        this.tvConsensus = tvConsensus;
        this.tvContent = tvContent;
        this.tvDateStatus = tvDateStatus;
        this.tvPrevious = tvPrevious;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFinancialDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout params from XML are not applied and the root
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFinancialDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, because it would then return parent and bind would
        // search the wrong view. When a parent is given, it still supplies the root's layout
        // params. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_financial_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFinancialDataBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the first missing child, and the
        // exception below names only that one.
        missingId: {
            id = R.id.ivCountry;
            RoundedImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.ratingbar;
            AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
            if (ratingbar == null) {
                break missingId;
            }

            id = R.id.tvActual;
            TextView tvActual = ViewBindings.findChildViewById(rootView, id);
            if (tvActual == null) {
                break missingId;
            }

            id = R.id.tvConsensus;
            TextView tvConsensus = ViewBindings.findChildViewById(rootView, id);
            if (tvConsensus == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDateStatus;
            TextView tvDateStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDateStatus == null) {
                break missingId;
            }

            id = R.id.tvPrevious;
            TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
            if (tvPrevious == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, after all nine
            // lookups have succeeded.
            return new ItemFinancialDataBinding((LinearLayout) rootView, ivCountry, ratingbar,
                    tvActual, tvConsensus, tvContent, tvDateStatus, tvPrevious, tvStatus, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
