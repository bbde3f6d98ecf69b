/*
 * Turns a PlainResponse stream into two callbacks. The loading dialog is shown on subscribe and
 * dismissed on the response or error. Success then leads to onSuccess(result), and every other
 * outcome leads to onFailure with a message fit to show. onComplete does nothing, so all work
 * happens in onNext or onError.
 */
package com.drarovan.auspicious.net.http;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The shared part of MyCmsObserver, MyNewsObserver and MyImportantObserver: success hands on the
 * result, anything else the server's message, transport errors RxExceptionUtil's text.
 */
public abstract class PlainObserver<T> implements Observer<PlainResponse<T>> {
    private final Loading loading;

    public PlainObserver(Context context, boolean showLoading) {
        loading = new Loading(context, showLoading);
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(Throwable e, String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
        loading.show();
    }

    @Override
    public void onNext(PlainResponse<T> response) {
        loading.dismiss();
        if (response.success) {
            onSuccess(response.result);
        } else {
            // A failed envelope with no error object still reaches onFailure, with the fixed
            // fallback text and a ServiceStatusException whose status is null.
            String msg = response.error != null ? response.error.message : "请求失败";
            onFailure(new ServiceStatusException(null, msg, false), msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        loading.dismiss();
        LogUtils.e(e.toString());
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    @Override
    public void onComplete() {
    }
}
