/*
 * Looks up the device's public IP and location over HTTP and caches the results in SPUtils and
 * AppDB. updateIp starts a fallback chain: each step calls one lookup service, stores the IP under
 * USER_IP on success, and calls the next step on an HTTP error or network failure.
 * getCurrentIPAddress runs on its own, saving a location JSON and a country flag. The static
 * getters only read what earlier calls stored, and each step after the first builds a fresh
 * Retrofit client through getRetrofit.
 */
package com.drarovan.auspicious.helper;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.drarovan.auspicious.bean.CurrentIpAddressBean;
import com.drarovan.auspicious.bean.IPBean;
import com.drarovan.auspicious.data.AppDB;
import com.drarovan.auspicious.net.http.API;
import com.drarovan.auspicious.net.http.HttpApi;
import com.drarovan.auspicious.net.http.RetrofitUtils;
import com.drarovan.auspicious.utils.JsonUtil;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class IPHelper {
    private static final String TAG = "IPUtil";
    private static final IPHelper HELPER = new IPHelper();

    public static IPHelper get() {
        return HELPER;
    }

    public static String getUserIP() {
        return SPUtils.getInstance().getString(Constants.USER_IP, "0.0.0.0");
    }

    public static boolean isIpChina(){
        return SPUtils.getInstance().getBoolean(Constants.isChina,false);
    }

    public static String getLocation(){
        return  SPUtils.getInstance().getString(Constants.location, "");
    }

    public void updateIp() {
        // The absolute URL is passed to the call, so this request does not use the host in
        // API.BASE_URL.
        RetrofitUtils.getApiUrl().getIP("http://ip-api.com/json/").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // The untyped body is turned back into JSON text and parsed again as IPBean,
                    // whose query field holds the IP.
                    IPBean ipBean = GsonUtils.fromJson(GsonUtils.toJson(response.body()), IPBean.class);
                    SPUtils.getInstance().put(Constants.USER_IP, ipBean.query);
                    Log.i(TAG, "onResponse: -----------" + ipBean.query);
                } else {
                    // A non-2xx reply moves the chain on to the second source, as does a network
                    // failure below.
                    updateIp2();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                updateIp2();
            }
        });
    }

    public void updateIp2() {
        getRetrofit().getUserIP("http://www.taobao.com/help/getip.php").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        String ipInfo = response.body();
                        String jsonString = ipInfo.substring(ipInfo.indexOf("({") + 1, ipInfo.indexOf("})") + 1);
                        JSONObject jsonObject = new JSONObject(jsonString);
                        // optString stores "" when the reply has no ip field.
                        SPUtils.getInstance().put(Constants.USER_IP, jsonObject.optString("ip"));
                    } catch (JSONException e) {
                        // A JSON parse error is only logged and does not fall through to the third
                        // source.
                        e.printStackTrace();
                    }
                } else {
                    updateIp3();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                updateIp3();
            }
        });
    }

    public void updateIp3() {
        getRetrofit().getUserIP("http://whois.pconline.com.cn/ipJson.jsp").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        String ipInfo = response.body();
                        // Same extraction as the second source: the JSON object between "({" and
                        // "})".
                        String jsonString = ipInfo.substring(ipInfo.indexOf("({") + 1, ipInfo.indexOf("})") + 1);
                        JSONObject jsonObject = new JSONObject(jsonString);
                        SPUtils.getInstance().put(Constants.USER_IP, jsonObject.optString("ip"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // This is the last fallback that receives the IP inside wrapped JSON; the
                    // fourth source returns plain text.
                    updateIp4();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                updateIp4();
            }
        });
    }

    public void updateIp4() {
        getRetrofit().getUserIP("http://members.3322.org/dyndns/getip").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // The plain-text body is stored exactly as received. This is the end of the
                    // chain, so any failure here leaves the previously stored IP in place.
                    String ip = response.body();
                    SPUtils.getInstance().put(Constants.USER_IP, ip);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取当前IP地址信息
     */
    public void getCurrentIPAddress() {
        // The flag is cleared before the request, so it stays false on failure, on a non-2xx
        // reply, or when the reply has no location.
        AppDB.get().putUserIPCountry(false);
        getRetrofit().getUserIP("https://api.ipdatacloud.com/v2/query?key=YOUR_IPDATACLOUD_KEY").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        String body = response.body();
                        Log.i("当前IP地址", JsonUtil.toJson(body));
                        CurrentIpAddressBean currentIpAddressBean = GsonUtils.fromJson(body, CurrentIpAddressBean.class);
                        // The location and country flag are only written when both data and
                        // location are present; otherwise the stored location is left as it was.
                        if (currentIpAddressBean.getData() != null && currentIpAddressBean.getData().getLocation() != null) {
                            SPUtils.getInstance().put(Constants.location, JsonUtil.toJson(currentIpAddressBean.getData().getLocation()));
                            // The flag becomes true only when the country field equals this exact
                            // string; any other country sets it false.
                            if ("中国".equals(currentIpAddressBean.getData().getLocation().getCountry())) {
                                AppDB.get().putUserIPCountry(true);
                            } else {
                                AppDB.get().putUserIPCountry(false);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while parsing, including a null body, forces the flag back to
                    // false.
                    AppDB.get().putUserIPCountry(false);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit instance, so no client is reused between
     * the fallback steps.
     */
    public HttpApi getRetrofit() {
        return initRetrofit(API.BASE_URL, initOkHttp()).create(HttpApi.class);
    }

    private Retrofit initRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }


    private OkHttpClient initOkHttp() {
        return new OkHttpClient().newBuilder().build();
    }

}
