/*
 * Ties PlainObserver to the important-news list request. The one-argument constructor shows the
 * loading dialog; parsing and callbacks come from PlainObserver.
 */
package com.drarovan.auspicious.net.http.importtant;

import android.content.Context;

import com.drarovan.auspicious.net.http.PlainObserver;

/**
 * Observer of BaseResponseImportant: onSuccess(result) or onFailure(e, message).
 */
public abstract class MyImportantObserver<T> extends PlainObserver<T> {

    public MyImportantObserver(Context context) {
        this(context, true);
    }

    public MyImportantObserver(Context context, boolean showLoading) {
        super(context, showLoading);
    }
}
