/*
 * Resolves the base URLs the app talks to and keeps them in SharedPreferences across runs.
 * updateApiConfig first reapplies the URL lists stored earlier, then asks a token endpoint for a
 * token, sends it as a Bearer header to a config endpoint, stores each returned URL list and
 * reapplies the lists. Token and config requests each try up to three endpoints in turn, moving on
 * only when a call fails or its body cannot be read. Applying a list sets the matching static
 * field on API to its first entry and, for most keys, lets an APIDetection run settle the final
 * value.
 */
package com.drarovan.auspicious.net.http;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.drarovan.auspicious.utils.DateUtils;
import com.drarovan.auspicious.utils.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiHelper {

    private static final String BASE_URL_KEY = "BASE_URL";
    /**
     * Preference keys; each holds a JSON array of URL strings that putUrls writes and updateApiUrl
     * reads back.
     */
    private static final String NAPI_URL_KEY = "NAPI_URL"; // 接口域名
    private static final String WEB_URL_KEY = "WEB_URL"; // WEB域名
    private static final String PAY_URL_KEY = "PAY_URL"; // 支付域名
    private static final String CRM_URL_KEY = "CRM_URL"; // CRM域名
    private static final String LOG_URL_KEY = "LOG_URL"; // LOG域名
    private static final String CMS_URL_KEY = "CMS_URL"; // CMS域名
    private static final String Live800_KEY = "Live800"; // 客服域名
    private static final String MsChat_Wap_KEY = "MsChat_Wap"; // 客服Http
    private static final String MsChatWss_KEY = "MsChatWss"; // 客服Wss
    private static final String ACTIV_URL_KEY = "ACTIV_URL";

    /**
     * Order matters: the stored lists are applied synchronously before the token request is
     * queued, so the last known URLs are in place while the network refresh runs.
     */
    public static void updateApiConfig() {
        updateApiUrl();
        getApiToken();
    }

    /**
     * tvalid is the string from DateUtils.getCurrentHour, and accesskey is its characters 4 to 7
     * followed by a fixed suffix. For a 10-character tvalid "abcdefghij", substring(4, 8) gives
     * "efgh". When tvalid has 8 or fewer characters the prefix is empty and accesskey is the
     * suffix alone.
     */
    public static Map<String, String> getMap() {
        String tvalid = DateUtils.getCurrentHour();
        String accessKey = "";
        if (tvalid.length() > 8) {
            accessKey = tvalid.substring(4, 8);
        }
        accessKey = accessKey + "ACCESS_KEY_PLACEHOLDER";
        Map<String, String> map = new HashMap<>();
        map.put("tvalid", tvalid);
        map.put("accesskey", accessKey);
        return map;
    }


    /**
     * First token attempt. Only an exception while reading the body, or a transport failure, moves
     * on to getApiToken1. A non-2xx response or success=false ends the chain with no config
     * request.
     */
    private static void getApiToken() {
        RetrofitUtils.getApiUrl().getApiToken(API.getApiToken(), getMap()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> result) {
                if (result.isSuccessful()) {
                    try {
                        Object response = result.body();
                        // The body arrives as a Gson-parsed Object, so it is serialized back to
                        // JSON text to read fields with JSONObject. A body that is not a JSON
                        // object throws here and triggers the fallback.
                        JSONObject body = new JSONObject(GsonUtils.toJson(response));
                        // The token is used only when success is true, and it gains the "Bearer "
                        // prefix the config request sends as-is.
                        if (body.optBoolean("success")) getApiConfig("Bearer " + body.optString("token"));
                    } catch (Exception e) {
                        getApiToken1();
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getApiToken1();
            }
        });
    }


    /**
     * Fetches the URL lists with the Bearer token. A parse or transport failure falls back to
     * getApiConfig1 with the same token, while a non-2xx response stops the chain.
     */
    private static void getApiConfig(String token) {
        RetrofitUtils.getApiUrl().getApiUrl(API.getApiConfig(), token).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> result) {
                if (result.isSuccessful()) {
                    try {
                        Object response = result.body();
                        Log.i("配置域名", JsonUtil.toJson(response));
                        // The body is round-tripped through Gson into ApiUrlBean, so JSON keys
                        // must match the bean's field names. Absent keys leave fields null, and
                        // putUrls skips those.
                        putUrls(GsonUtils.fromJson(GsonUtils.toJson(response), ApiUrlBean.class));
                    } catch (Exception e) {
                        getApiConfig1(token);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getApiConfig1(token);
            }
        });
    }

    /**
     * Second token endpoint; on the same kinds of failure it hands on to getApiToken2. A token
     * obtained here still goes to getApiConfig, so the config chain restarts from its first
     * endpoint.
     */
    private static void getApiToken1() {
        RetrofitUtils.getApiUrl().getApiToken(API.getApiToken1(), getMap()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> result) {
                if (result.isSuccessful()) {
                    try {
                        Object response = result.body();
                        JSONObject body = new JSONObject(GsonUtils.toJson(response));
                        if (body.optBoolean("success")) getApiConfig("Bearer " + body.optString("token"));
                    } catch (Exception e) {
                        getApiToken2();
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getApiToken2();
            }
        });
    }

    /**
     * Last token endpoint: failures here are caught and dropped, so the URLs applied at the start
     * of updateApiConfig stay in force.
     */
    private static void getApiToken2() {
        RetrofitUtils.getApiUrl().getApiToken(API.getApiToken2(), getMap()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> result) {
                if (result.isSuccessful()) {
                    try {
                        Object response = result.body();
                        JSONObject body = new JSONObject(GsonUtils.toJson(response));
                        if (body.optBoolean("success")) getApiConfig("Bearer " + body.optString("token"));
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }


    /**
     * Second config endpoint, reached only from getApiConfig; it falls back to getApiConfig2 with
     * the same token.
     */
    private static void getApiConfig1(String token) {
        RetrofitUtils.getApiUrl().getApiUrl(API.getApiConfig1(), token).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> result) {
                if (result.isSuccessful()) {
                    try {
                        Object response = result.body();
                        Log.i("配置域名1", JsonUtil.toJson(response));
                        putUrls(GsonUtils.fromJson(GsonUtils.toJson(response), ApiUrlBean.class));
                    } catch (Exception e) {
                        getApiConfig2(token);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                getApiConfig2(token);
            }
        });
    }

    /**
     * Last config endpoint; errors are dropped, leaving the previously stored lists untouched.
     */
    private static void getApiConfig2(String token) {
        RetrofitUtils.getApiUrl().getApiUrl(API.getApiConfig2(), token).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> result) {
                if (result.isSuccessful()) {
                    try {
                        Object response = result.body();
                        Log.i("配置域名2", JsonUtil.toJson(response));
                        putUrls(GsonUtils.fromJson(GsonUtils.toJson(response), ApiUrlBean.class));
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }

    /**
     * Persists each non-empty list in the bean as a JSON array under its key, then reapplies all
     * stored lists. A null or empty list keeps the earlier stored value, so a partial config
     * replaces only the keys it carries. The bean's BASE_URL and LOG_URL are not stored here.
     */
    public static void putUrls(ApiUrlBean urls) {
        if (urls.NAPI_URL != null && !urls.NAPI_URL.isEmpty())
            SPUtils.getInstance().put(NAPI_URL_KEY, GsonUtils.toJson(urls.NAPI_URL));
        if (urls.PAY_URL != null && !urls.PAY_URL.isEmpty())
            SPUtils.getInstance().put(PAY_URL_KEY, GsonUtils.toJson(urls.PAY_URL));
        if (urls.CRM_URL != null && !urls.CRM_URL.isEmpty())
            SPUtils.getInstance().put(CRM_URL_KEY, GsonUtils.toJson(urls.CRM_URL));
        if (urls.CMS_URL != null && !urls.CMS_URL.isEmpty())
            SPUtils.getInstance().put(CMS_URL_KEY, GsonUtils.toJson(urls.CMS_URL));
        if (urls.Live800 != null && !urls.Live800.isEmpty())
            SPUtils.getInstance().put(Live800_KEY, GsonUtils.toJson(urls.Live800));
        if (urls.WEB_URL != null && !urls.WEB_URL.isEmpty())
            SPUtils.getInstance().put(WEB_URL_KEY, GsonUtils.toJson(urls.WEB_URL));
        if (urls.MsChat_Wap != null && !urls.MsChat_Wap.isEmpty())
            SPUtils.getInstance().put(MsChat_Wap_KEY, GsonUtils.toJson(urls.MsChat_Wap));
        if (urls.MsChatWss != null && !urls.MsChatWss.isEmpty())
            SPUtils.getInstance().put(MsChatWss_KEY, GsonUtils.toJson(urls.MsChatWss));
        if (urls.ACTIV_URL != null && !urls.ACTIV_URL.isEmpty())
            SPUtils.getInstance().put(ACTIV_URL_KEY, GsonUtils.toJson(urls.ACTIV_URL));
        // Reapplying here makes new lists reach the API fields at once, not only on the next
        // updateApiConfig call.
        updateApiUrl();
    }

    /**
     * Reads each stored list back and sets the matching API field. Each key has its own try/catch,
     * so a list that fails to parse is printed and skipped without affecting the rest. A missing
     * or empty list leaves the API field as it was.
     */
    private static void updateApiUrl() {
        // A key whose stored text does not yield a non-empty list is skipped, either by the list
        // check below or by the catch.
        if (SPUtils.getInstance().getString(NAPI_URL_KEY) != null) {
            try {
                List<String> urls = GsonUtils.fromJson(SPUtils.getInstance().getString(NAPI_URL_KEY), new TypeToken<List<String>>() {
                }.getType());
                if (urls != null && !urls.isEmpty()) {
                    // The first entry is applied at once, so API.BASE_URL has a value before
                    // detection reports back.
                    API.BASE_URL = urls.get(0);
                    APIDetection api = new APIDetection(urls);
                    api.setURLCallBack(new APIDetection.URLCallBack() {
                        @Override
                        public void onSuccess(String domain) {
                            // The domain reported by detection replaces the provisional first
                            // entry.
                            API.BASE_URL = domain;
                            Log.e("DetectionURL", "最终确定->BASE_URL=" + domain);
                        }

                        @Override
                        public void onFail() {
                            // On failure the last entry is used: for ["a", "b", "c"] the field
                            // goes from "a" to "c"; with a single entry it stays the same.
                            API.BASE_URL = urls.get(urls.size() - 1);
                        }
                    });
                    // Detection starts from the first entry; until a callback fires, that entry
                    // stays in place.
                    api.isNormalURL(urls.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // WEB_URL, ACTIV_URL, CMS_URL, PAY_URL, Live800 and MsChat_Wap follow the NAPI_URL
        // pattern: first entry now, then the detected domain or the last entry.
        if (SPUtils.getInstance().getString(WEB_URL_KEY) != null) {
            try {
                List<String> urls = GsonUtils.fromJson(SPUtils.getInstance().getString(WEB_URL_KEY), new TypeToken<List<String>>() {
                }.getType());
                if (urls != null && !urls.isEmpty()) {
                    API.WEB_URL = urls.get(0);
                    APIDetection api = new APIDetection(urls);
                    api.setURLCallBack(new APIDetection.URLCallBack() {
                        @Override
                        public void onSuccess(String domain) {
                            API.WEB_URL = domain;
                            Log.e("DetectionURL", "最终确定->WEB_URL=" + domain);
                        }

                        @Override
                        public void onFail() {
                            API.WEB_URL = urls.get(urls.size() - 1);
                        }
                    });
                    api.isNormalURL(urls.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (SPUtils.getInstance().getString(ACTIV_URL_KEY) != null) {
            try {
                List<String> urls = GsonUtils.fromJson(SPUtils.getInstance().getString(ACTIV_URL_KEY), new TypeToken<List<String>>() {
                }.getType());
                if (urls != null && !urls.isEmpty()) {
                    API.ACTIV_URL = urls.get(0);
                    APIDetection api = new APIDetection(urls);
                    api.setURLCallBack(new APIDetection.URLCallBack() {
                        @Override
                        public void onSuccess(String domain) {
                            API.ACTIV_URL = domain;
                            Log.e("DetectionURL", "最终确定->ACTIV_URL=" + domain);
                        }

                        @Override
                        public void onFail() {
                            API.ACTIV_URL = urls.get(urls.size() - 1);
                        }
                    });
                    api.isNormalURL(urls.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // CRM_URL skips detection and takes the first entry directly.
        if (SPUtils.getInstance().getString(CRM_URL_KEY) != null) {
            try {
                List<String> urls = GsonUtils.fromJson(SPUtils.getInstance().getString(CRM_URL_KEY), new TypeToken<List<String>>() {
                }.getType());
                if (urls != null && !urls.isEmpty()) {
                    API.CRM_URL = urls.get(0);
                    Log.e("DetectionURL", "最终确定->CRM_URL=" + urls.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (SPUtils.getInstance().getString(CMS_URL_KEY) != null) {
            try {
                List<String> urls = GsonUtils.fromJson(SPUtils.getInstance().getString(CMS_URL_KEY), new TypeToken<List<String>>() {
                }.getType());
                if (urls != null && !urls.isEmpty()) {
                    API.CMS_URL = urls.get(0);
                    APIDetection api = new APIDetection(urls);
                    api.setURLCallBack(new APIDetection.URLCallBack() {
                        @Override
                        public void onSuccess(String domain) {
                            API.CMS_URL = domain;
                            Log.e("DetectionURL", "最终确定->CMS_URL=" + domain);
                        }

                        @Override
                        public void onFail() {
                            API.CMS_URL = urls.get(urls.size() - 1);
                        }
                    });
                    api.isNormalURL(urls.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (SPUtils.getInstance().getString(PAY_URL_KEY) != null) {
            try {
                List<String> urls = GsonUtils.fromJson(SPUtils.getInstance().getString(PAY_URL_KEY), new TypeToken<List<String>>() {
                }.getType());
                if (urls != null && !urls.isEmpty()) {
                    API.PAY_URL = urls.get(0);
                    APIDetection api = new APIDetection(urls);
                    api.setURLCallBack(new APIDetection.URLCallBack() {
                        @Override
                        public void onSuccess(String domain) {
                            API.PAY_URL = domain;
                            Log.e("DetectionURL", "最终确定->PAY_URL=" + domain);
                        }

                        @Override
                        public void onFail() {
                            API.PAY_URL = urls.get(urls.size() - 1);
                        }
                    });
                    api.isNormalURL(urls.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (SPUtils.getInstance().getString(Live800_KEY) != null) {
            try {
                List<String> urls = GsonUtils.fromJson(SPUtils.getInstance().getString(Live800_KEY), new TypeToken<List<String>>() {
                }.getType());
                if (urls != null && !urls.isEmpty()) {
                    API.LIVE800_URL = urls.get(0);
                    APIDetection api = new APIDetection(urls);
                    api.setURLCallBack(new APIDetection.URLCallBack() {
                        @Override
                        public void onSuccess(String domain) {
                            API.LIVE800_URL = domain;
                            Log.e("DetectionURL", "最终确定->LIVE800_URL=" + domain);
                        }

                        @Override
                        public void onFail() {
                            API.LIVE800_URL = urls.get(urls.size() - 1);
                        }
                    });
                    api.isNormalURL(urls.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The MsChat_Wap list feeds API.NewChatWss_API, while MsChatWss below feeds
        // NewChatWss_Socket_API.
        if (SPUtils.getInstance().getString(MsChat_Wap_KEY) != null) {
            try {
                List<String> urls = GsonUtils.fromJson(SPUtils.getInstance().getString(MsChat_Wap_KEY), new TypeToken<List<String>>() {
                }.getType());
                if (urls != null && !urls.isEmpty()) {
                    API.NewChatWss_API = urls.get(0);
                    APIDetection api = new APIDetection(urls);
                    api.setURLCallBack(new APIDetection.URLCallBack() {
                        @Override
                        public void onSuccess(String domain) {
                            API.NewChatWss_API = domain;
                            Log.e("DetectionURL", "最终确定->NewChatWss_API=" + domain);
                        }

                        @Override
                        public void onFail() {
                            API.NewChatWss_API = urls.get(urls.size() - 1);
                        }
                    });
                    api.isNormalURL(urls.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Like CRM_URL, the socket address takes the first entry without detection.
        if (SPUtils.getInstance().getString(MsChatWss_KEY) != null) {
            try {
                List<String> urls = GsonUtils.fromJson(SPUtils.getInstance().getString(MsChatWss_KEY), new TypeToken<List<String>>() {
                }.getType());
                if (urls != null && !urls.isEmpty()) {
                    API.NewChatWss_Socket_API = urls.get(0);
                    Log.e("DetectionURL", "最终确定->NewChatWss_Socket_API=" + urls.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Gson target for the config response. Each field is a list of candidate URLs: the first entry
     * is applied first, and the last is the fallback when detection fails.
     */
    public static class ApiUrlBean {
        public List<String> BASE_URL;
        public List<String> NAPI_URL;
        public List<String> WEB_URL;
        public List<String> PAY_URL;
        public List<String> CRM_URL;
        public List<String> LOG_URL;
        public List<String> CMS_URL;
        public List<String> Live800;
        public List<String> MsChat_Wap;
        public List<String> MsChatWss;
        public List<String> ACTIV_URL;
    }

}
