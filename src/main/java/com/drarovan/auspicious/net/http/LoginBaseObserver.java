/*
 * Turns a BaseResponse envelope into two callbacks for subclasses. When IsSuccess is true,
 * onSuccess gets Data and Token. Status "2" becomes a SleepException carrying the envelope as
 * JSON, and any other status a ServiceStatusException. Stream errors reach onFailure with a
 * message from RxExceptionUtil.
 */
package com.drarovan.auspicious.net.http;

import com.blankj.utilcode.util.LogUtils;
import com.drarovan.auspicious.utils.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 基础请求回调
 */

public abstract class LoginBaseObserver<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        if (baseResponse.IsSuccess) {
            onSuccess(baseResponse.Data, baseResponse.Token);
        } else if (baseResponse.Status.equals("2")) {
            onFailure(new SleepException(JsonUtil.toJson(baseResponse)), JsonUtil.toJson(baseResponse));//睡眠
        } else {
            //返回异常
            ServiceStatusException e = new ServiceStatusException(baseResponse.Status, baseResponse.Data != null ? baseResponse.Data.toString() : "null", baseResponse.IsSuccess);
            // errorInfo is Data's toString, or the text "null" when there is no Data.
            onFailure(e, baseResponse.Data != null ? baseResponse.Data.toString() : "null");
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.toString());
        //异常处理
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    @Override
    public void onComplete() {

    }

    //请求出错或业务状态失败时回调
    public abstract void onFailure(Throwable e, String errorInfo);

    public abstract void onSuccess(T data, String token);
}
