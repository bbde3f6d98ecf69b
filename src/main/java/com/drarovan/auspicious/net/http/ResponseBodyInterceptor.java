/*
 * Lets a subclass receive the text of each JSON or text response, with the request URL, and return
 * the response to use. Examples of such types are application/json or text/html; image/png or a
 * body without a content type passes through unchanged.
 */
package com.drarovan.auspicious.net.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 读取文本/JSON 响应体后交给子类处理；无响应体或非文本的响应原样返回
 */
public abstract class ResponseBodyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        MediaType type = body == null ? null : body.contentType();
        if (type == null || !(type.subtype().contains("json") || "text".equals(type.type()))) {
            return response;
        }
        // string() reads and closes the body, so the returned response needs a new body built from
        // json.
        return intercept(response, request.url().toString(), body.string());
    }

    abstract Response intercept(Response originalResponse, String url, String json);
}
