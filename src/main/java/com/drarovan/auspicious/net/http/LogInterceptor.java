/*
 * Logs each request's method, URL and body, then the response time, headers and body, under one
 * tag. Reading the response body consumes it. The response is therefore rebuilt with a new body
 * holding the same text and media type, so later code can still read it.
 */
package com.drarovan.auspicious.net.http;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 打印报文日志拦截器
 */
public class LogInterceptor implements Interceptor {
    private String TAG = "okhttp_log";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        //log打印
        String method = request.method();
        Log.i(TAG, "请求方法:" + method + "-->" + request.url());
        Log.i(TAG, "请求参数:" + bodyToString(request.body()));

        // Timing covers the rest of the chain, including the network round trip.
        long t1 = System.nanoTime();

        //打印响应时间
        //Proceed--->去 调用下一个拦截器的逻辑
        Response response = chain.proceed(chain.request());

        long t2 = System.nanoTime();
        // Nanoseconds divided by 1e6 give milliseconds; for example, 12,345,678 ns prints as
        // 12.3ms.
        Log.i(TAG, String.format(Locale.getDefault(), "响应时间： %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers()));

        //打印响应结果
        MediaType mediaType = response.body().contentType();
        // string() reads the whole body into memory and closes the original, which is why a new
        // body is attached below.
        String content = response.body().string();
        Log.i(TAG, "响应 body:" + content);

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }


    /**
     * 获取请求Body.Json类型
     */
    private String bodyToString(final RequestBody body) {
        // Writing the body into an in-memory buffer reads it without sending anything.
        final Buffer buffer = new Buffer();
        if (body != null) {
            try {
                body.writeTo(buffer);
            } catch (final IOException e) {
                e.printStackTrace();
            }
            // If writeTo fails partway, whatever it wrote so far is returned.
            return buffer.readUtf8();
        }
        return "";
    }

}
