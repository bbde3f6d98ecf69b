/*
 * Wraps BaseObserver with a Loading built at construction. The one-argument constructor always
 * asks for the dialog. The dialog is shown on subscribe and dismissed before the response or error
 * reaches BaseObserver, so subclass callbacks run with it already closed.
 */
package com.drarovan.auspicious.net.http;

import android.content.Context;

import io.reactivex.disposables.Disposable;

/**
 * BaseObserver with the loading dialog (shown unless showLoading is false).
 */
public abstract class MyObserver<T> extends BaseObserver<T> {
    private final Loading loading;

    public MyObserver(Context context) {
        this(context, true);
    }

    public MyObserver(Context context, boolean showLoading) {
        loading = new Loading(context, showLoading);
    }

    @Override
    public void onSubscribe(Disposable d) {
        loading.show();
    }

    @Override
    public void onNext(BaseResponse<T> httpResult) {
        loading.dismiss();
        super.onNext(httpResult);
    }

    @Override
    public void onError(Throwable e) {
        loading.dismiss();
        super.onError(e);
    }
}
