/*
 * Binds the include_title layout, whose root is a Toolbar, to public fields for a
 * ConstraintLayout, two ImageViews, an AppCompatImageView and four TextViews, plus the root
 * Toolbar itself. FragmentZx2Binding and FragmentZx3Binding call bind on the view they find under
 * layoutTitle. inflate builds a standalone copy and also ends in bind. bind checks the children in
 * order and either returns a complete binding or throws for the first missing id.
 */
package com.drarovan.auspicious.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarovan.auspicious.R;

public final class IncludeTitleBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final ConstraintLayout toolBarMainCl;

    /**
     * The same object as rootView. It is taken from the root by cast, not by id lookup, and is
     * public while rootView is reached through getRoot.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final AppCompatImageView toolbarBg;

    @NonNull
    public final TextView toolbarCenterTitle;

    @NonNull
    public final ImageView toolbarRightImg;

    @NonNull
    public final TextView toolbarRightText;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvUnReadNum;

    private IncludeTitleBinding(@NonNull Toolbar rootView,
            @NonNull ConstraintLayout toolBarMainCl, @NonNull Toolbar toolbar,
            @NonNull ImageView toolbarBack, @NonNull AppCompatImageView toolbarBg,
            @NonNull TextView toolbarCenterTitle, @NonNull ImageView toolbarRightImg,
            @NonNull TextView toolbarRightText, @NonNull TextView toolbarTitle,
            @NonNull TextView tvUnReadNum) {
        this.rootView = rootView;
        this.toolBarMainCl = toolBarMainCl;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarBg = toolbarBg;
        this.toolbarCenterTitle = toolbarCenterTitle;
        this.toolbarRightImg = toolbarRightImg;
        this.toolbarRightText = toolbarRightText;
        this.toolbarTitle = toolbarTitle;
        this.tvUnReadNum = tvUnReadNum;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so its result is the Toolbar root that bind needs.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.include_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeTitleBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block carries the id just tried down to the exception, so the
        // message names the first required child that was not found.
        missingId: {
            id = R.id.toolBarMainCl;
            ConstraintLayout toolBarMainCl = ViewBindings.findChildViewById(rootView, id);
            if (toolBarMainCl == null) {
                break missingId;
            }

            // The root is cast instead of looked up, because findChildViewById searches only the
            // root's children and would not return the root itself. A root that is not a Toolbar
            // throws ClassCastException here, after toolBarMainCl was found.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.toolbar_back;
            ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = R.id.toolbar_bg;
            AppCompatImageView toolbarBg = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBg == null) {
                break missingId;
            }

            id = R.id.toolbar_center_title;
            TextView toolbarCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCenterTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_right_img;
            ImageView toolbarRightImg = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightImg == null) {
                break missingId;
            }

            id = R.id.toolbar_right_text;
            TextView toolbarRightText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightText == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_unReadNum;
            TextView tvUnReadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUnReadNum == null) {
                break missingId;
            }

            // Reached only once all eight looked-up children exist. rootView is cast again and
            // passed twice, as the private root and as the public toolbar field.
            return new IncludeTitleBinding((Toolbar) rootView, toolBarMainCl, toolbar, toolbarBack,
                    toolbarBg, toolbarCenterTitle, toolbarRightImg, toolbarRightText, toolbarTitle,
                    tvUnReadNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
