/*
 * getApiUrl lazily builds one OkHttp client and one HttpApi and returns that same instance to
 * every caller. Because it is synchronized, concurrent first calls still build only one.
 * FAILURE_MESSAGE is registered in the Gson converter, so a failed BaseResponse whose Data is text
 * reaches onError as a ServiceStatusException rather than as a parse error.
 */
package com.drarovan.auspicious.net.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 全局唯一的 Retrofit 接口实例；每个接口都用 @Url 传完整地址，baseUrl 只是占位
 */
public class RetrofitUtils {

    private static HttpApi httpApi;

    /**
     * 失败时 Data 是服务器的提示文字：读不成 T 时（如列表、对象）把提示作为 ServiceStatusException 交给 onError
     */
    private static final TypeAdapterFactory FAILURE_MESSAGE = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Only BaseResponse is wrapped; returning null makes Gson use its normal adapter for
            // every other type.
            if (type.getRawType() != BaseResponse.class) return null;
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    // The whole value is read into a tree first, so it can be inspected again
                    // after the typed read fails.
                    JsonElement json = tree.read(in);
                    try {
                        return delegate.fromJsonTree(json);
                    } catch (RuntimeException e) {
                        JsonObject o = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
                        JsonElement ok = o.get("IsSuccess"), data = o.get("Data"), status = o.get("Status");
                        // Example: {"IsSuccess":false,"Status":"1","Data":"Wrong password"} read
                        // as BaseResponse<List<X>> fails on Data and becomes
                        // ServiceStatusException("1", "Wrong password"). A true or missing
                        // IsSuccess, or a Data that is absent, an object or an array, rethrows the
                        // original error. When T is String, the typed read succeeds and the text
                        // simply lands in the result.
                        if (ok == null || ok.getAsBoolean() || data == null || !data.isJsonPrimitive()) throw e;
                        throw new ServiceStatusException(status == null ? null : status.getAsString(), data.getAsString(), false);
                    }
                }
            };
        }
    };

    public static synchronized HttpApi getApiUrl() {
        if (httpApi == null) {
            // Application interceptors see the request in the order added and the response in
            // reverse. So LogInterceptor handles the response before BaseResultInterceptor and
            // KlineUrlInterceptor.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(KlineUrlInterceptor.get())
                    .addInterceptor(new BaseResultInterceptor())
                    .addInterceptor(new LogInterceptor())
                    .build();
            httpApi = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(API.BASE_URL)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapterFactory(FAILURE_MESSAGE).create()))
                    .build()
                    .create(HttpApi.class);
        }
        return httpApi;
    }
}
