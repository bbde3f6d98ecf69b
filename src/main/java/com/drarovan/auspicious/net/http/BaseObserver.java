/*
 * Unwraps BaseResponse for RxJava subscribers. When IsSuccess is set, Data goes to onSuccess.
 * Otherwise onFailure receives a SleepException for Status "2" or a ServiceStatusException for any
 * other status, and stream errors reach onFailure with RxExceptionUtil's message.
 */
package com.drarovan.auspicious.net.http;

import com.blankj.utilcode.util.LogUtils;
import com.drarovan.auspicious.utils.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    public abstract void onSuccess(T data);

    protected void onSuccess(T data, String msg) {
    }

    public abstract void onFailure(Throwable e, String errorMsg);

    public BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> httpResult) {
        if (httpResult.IsSuccess) {
            onSuccess(httpResult.Data);
        } else {
            // For Status "2", the whole response serialized as JSON serves as both the exception
            // text and the message.
            if (httpResult.Status != null && httpResult.Status.equals("2")) {
                onFailure(new SleepException(JsonUtil.toJson(httpResult)), JsonUtil.toJson(httpResult));
            } else {
                // A null Data is reported as the text "null".
                onFailure(new ServiceStatusException(httpResult.Status, httpResult.Data != null ? httpResult.Data.toString() : "null", httpResult.IsSuccess), httpResult.Data != null ? httpResult.Data.toString() : "null");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.toString());
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    @Override
    public void onComplete() {

    }
}
