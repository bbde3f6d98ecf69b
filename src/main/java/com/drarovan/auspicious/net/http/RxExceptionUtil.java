/*
 * exceptionHandler turns a request failure into the text shown to the user. It tests types in
 * order: timeout, connection, HTTP status, parse errors, then ServiceStatusException, whose own
 * message (the server's text) is returned. Anything else gets the generic text.
 */
package com.drarovan.auspicious.net.http;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * 请求异常转为可读的提示
 */
public class RxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            // The status code is inserted, e.g. 502 yields 服务器错误（502）.
            return "服务器错误（" + ((HttpException) e).code() + "）";
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException || e instanceof MalformedJsonException || isGsonState(e)) {
            return "数据解析错误";
        } else if (e instanceof ServiceStatusException) {
            return e.getMessage();
        }
        return "未知错误";
    }

    // Gson's JsonReader throws IllegalStateException on an unexpected token.
    private static boolean isGsonState(Throwable e) {
        // Only an IllegalStateException whose top stack frame lies in a com.google.gson class
        // counts; an empty stack trace counts as not Gson.
        return e instanceof IllegalStateException && e.getStackTrace().length > 0
                && e.getStackTrace()[0].getClassName().startsWith("com.google.gson");
    }
}
