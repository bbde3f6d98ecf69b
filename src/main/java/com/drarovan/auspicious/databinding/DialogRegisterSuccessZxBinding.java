/*
 * View binding for the register success dialog: inflate() inflates the layout and passes its root
 * to bind(), which looks up the login button and then the close icon. It returns a binding only
 * when both are present and otherwise throws, naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;

/**
 * Binding for R.layout.dialog_register_success_zx, the register success dialog: close and go-to-
 * login.
 */
public final class DialogRegisterSuccessZxBinding implements ViewBinding {
    /**
     * Exposed only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final ImageView ivClose;

    /**
     * Private; bind() creates instances only after finding both views.
     */
    private DialogRegisterSuccessZxBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnLogin, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRegisterSuccessZxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRegisterSuccessZxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind() gets the layout root itself.
        View root = inflater.inflate(R.layout.dialog_register_success_zx, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRegisterSuccessZxBinding bind(@NonNull View rootView) {
        // The last id tried; after a break it is the missing one.
        int id;
        // The first id not found is named in the exception below.
        missingId: {
            id = R.id.btnLogin;
            // The lookup is generic, so a view of another class under this id throws
            // ClassCastException here.
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new DialogRegisterSuccessZxBinding((LinearLayout) rootView, btnLogin, ivClose);
        }
        // Turns the id into its "package:id/name" form for the message, e.g.
        // "com.drarovan.auspicious:id/ivClose".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
