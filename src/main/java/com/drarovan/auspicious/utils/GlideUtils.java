/*
 * A single shared instance that loads a URL into an ImageView through Glide.
 */
package com.drarovan.auspicious.utils;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The placeholder shows while loading and also when the load fails.
     */
    public void loadImage(ImageView imageView, String url, @DrawableRes int placeholder) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, so the load
        // is cleared when that host is destroyed.
        Glide.with(imageView)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
