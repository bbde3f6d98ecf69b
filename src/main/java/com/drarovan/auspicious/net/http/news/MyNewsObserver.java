/*
 * Ties PlainObserver to the flash request. It has only the two-argument constructor, so each
 * caller must say whether the loading dialog shows.
 */
package com.drarovan.auspicious.net.http.news;

import android.content.Context;

import com.drarovan.auspicious.net.http.PlainObserver;

/**
 * Observer of BaseResponseNews: onSuccess(result) or onFailure(e, message).
 */
public abstract class MyNewsObserver<T> extends PlainObserver<T> {

    public MyNewsObserver(Context context, boolean showLoading) {
        super(context, showLoading);
    }
}
