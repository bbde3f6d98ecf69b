/*
 * Passes each emitted value straight to onSuccess with no envelope check. Errors are printed to
 * standard output and handed to onFailure with a message built by RxExceptionUtil.
 */
package com.drarovan.auspicious.net.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 基础请求回调
 */

public abstract class MTBaseObserver<T> implements Observer<T> {

    private static final String TAG = "BaseObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T data) {
        // Called once per emitted item; a Retrofit Observable emits at most one.
        onSuccess(data);
    }


    @Override
    public void onError(Throwable e) {
        System.out.println(e.toString()+"请求错误");
        //异常处理
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    @Override
    public void onComplete() {

    }

    //请求出错时回调
    public abstract void onFailure(Throwable e, String errorInfo);

    public abstract void onSuccess(T data);
}
