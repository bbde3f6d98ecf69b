package com.drarovan.auspicious.net.http;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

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

    public static synchronized HttpApi getApiUrl() {
        if (httpApi == null) {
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
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(HttpApi.class);
        }
        return httpApi;
    }
}
