/*
 * Wraps LoginBaseObserver with a Loading built at construction. The dialog is shown when the
 * subscription starts. It is dismissed before the response or error is passed to the superclass,
 * so it is already gone when the superclass and subclass callbacks run.
 */
package com.drarovan.auspicious.net.http;

import android.content.Context;

import io.reactivex.disposables.Disposable;

/**
 * LoginBaseObserver (hands on the token) with the loading dialog.
 */
public abstract class MyLoginObserver<T> extends LoginBaseObserver<T> {
    private final Loading loading;

    public MyLoginObserver(Context context, boolean showLoading) {
        loading = new Loading(context, showLoading);
    }

    @Override
    public void onSubscribe(Disposable d) {
        loading.show();
    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        loading.dismiss();
        super.onNext(baseResponse);
    }

    @Override
    public void onError(Throwable e) {
        loading.dismiss();
        super.onError(e);
    }
}
