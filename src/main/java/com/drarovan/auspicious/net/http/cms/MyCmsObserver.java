/*
 * Ties PlainObserver to the CMS requests. The one-argument constructor shows the loading dialog;
 * all parsing and callback logic lives in PlainObserver.
 */
package com.drarovan.auspicious.net.http.cms;

import android.content.Context;

import com.drarovan.auspicious.net.http.PlainObserver;

/**
 * Observer of BaseResponseCms: onSuccess(result) or onFailure(e, message).
 */
public abstract class MyCmsObserver<T> extends PlainObserver<T> {

    public MyCmsObserver(Context context) {
        this(context, true);
    }

    public MyCmsObserver(Context context, boolean showLoading) {
        super(context, showLoading);
    }
}
