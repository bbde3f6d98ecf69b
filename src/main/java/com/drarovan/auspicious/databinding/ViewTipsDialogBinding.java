/*
 * Binds the tips dialog layout: the content text and the cancel and confirm texts, found by id
 * below the given root. inflate builds the tree and passes it to bind, which checks cancel,
 * confirm and content in that order and throws with the name of the first id it cannot find. The
 * dialog sets its text and click handlers through the public fields after binding.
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

/**
 * Binding for R.layout.view_tips_dialog, TipsDialog: content, cancel and confirm.
 */
public final class ViewTipsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancleBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final TextView tvContent;

    private ViewTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleBtn,
            @NonNull TextView confirmBtn, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.cancleBtn = cancleBtn;
        this.confirmBtn = confirmBtn;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the parent only supplies layout params, and
        // the root is added by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.view_tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTipsDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still names the missing view.
        int id;
        // The first id not found is named in the exception below.
        missingId: {
            id = R.id.cancleBtn;
            TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancleBtn == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when all three views were found; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ViewTipsDialogBinding((LinearLayout) rootView, cancleBtn, confirmBtn,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
