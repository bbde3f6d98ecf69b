/*
 * Checks whether a candidate URL answers over HTTP, and falls back through a stored list of URLs
 * until one does. isNormalURL starts a new thread per attempt. On a connect error, an exception or
 * a status outside 100–399, control passes to nextNormalURL. That method either probes the
 * following list entry or reports onFail. The list must be loaded with setWapUrls and the callback
 * set before probing. The URL passed in must equal a list entry exactly, or the first failure ends
 * the search. Callbacks run on the worker thread, not the caller's.
 */
package com.drarovan.auspicious.net.http;

import android.content.Context;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DetectionURL {
    private boolean isFlag = true;
    private URLCallBack urlCallBack;
    /**
     * Ordered candidate list without duplicates; its order is the fallback order used by hasNext
     * and nextUrl.
     */
    private final List<String> depositUrls = new ArrayList<>();
    private final String TAG;
    private Context mContext;

    public DetectionURL(String TAG) {
        this.TAG = TAG;
    }

    public void setURLCallBack(URLCallBack urlCallBack) {
        this.urlCallBack = urlCallBack;
    }

    /**
     * Returns at once; the outcome arrives later through urlCallBack, and each retry recurses
     * through nextNormalURL onto a fresh thread.
     */
    public void isNormalURL(String mUrl) {
        Log.d("DetectionURL", "正在访问->" + TAG + "[" + mUrl + "]");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //设置url
                    URL url = new URL(mUrl);
                    //设置urlConnection
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setUseCaches(false);//是否启用缓存
                    urlConnection.setInstanceFollowRedirects(true);//读取跳转页面
                    urlConnection.setConnectTimeout(5000);//设置连接超时
                    urlConnection.setReadTimeout(5000);//设置读取超时
                    try {//连接
                        urlConnection.connect();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("DetectionURL", "访问失败1->" + TAG + "[" + mUrl + "]" + "err-->" + e);
                        urlConnection.disconnect();
                        // Disconnect and move on to the next candidate; the return keeps the code
                        // from asking a failed connection for a response code.
                        nextNormalURL(mUrl);
                        return;
                    }
                    //取得返回的状态码
                    int result = urlConnection.getResponseCode();
                    urlConnection.disconnect();
                    // Redirects are followed, so the code is the final page's; for example 200 or
                    // 204 succeed, while 404 or 500 go to the next URL.
                    if (result >= 100 && result < 400) {
                        Log.d("DetectionURL", "访问成功->" + TAG + "[" + mUrl + "]" + "suc-->" + result);
                        urlCallBack.onSuccess(mUrl);
                    } else {
                        Log.e("DetectionURL", "访问失败code->" + TAG + "[" + mUrl + "]" + "err-->" + result);
                        nextNormalURL(mUrl);
                    }
                } catch (Exception e) {
                    // Covers a malformed URL and failures while reading the response code, such as
                    // the 5000 ms read timeout expiring.
                    Log.e("DetectionURL", "访问失败2->" + TAG + "[" + mUrl + "]" + "err-->" + e);
                    nextNormalURL(mUrl);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void nextNormalURL(String url) {
        if (hasNext(url)) {
            Log.d("DetectionURL", "进入下次请求访问->" + TAG + "[" + url + "]");
            isNormalURL(nextUrl(url));
        } else {
            Log.d("DetectionURL", "轮询完毕->" + TAG + "[" + url + "]");
            isFlag = false;
            urlCallBack.onFail();
        }
    }

    /**
     * A null list leaves the current candidates unchanged, while an empty list clears them;
     * duplicates keep their first position, so [a, b, a, c] becomes [a, b, c].
     */
    public void setWapUrls(List<String> urls) {
        if (urls == null) return;
        depositUrls.clear();
        for (String url : urls) {
            if (!depositUrls.contains(url))
                depositUrls.add(url);
        }
    }

    private int indexOf(String url) {
        for (int i = 0; i < depositUrls.size(); i++) {
            if (url.equals(depositUrls.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Requires hasNext to be true for this URL. Because the URL equals entry i exactly, the
     * replace turns it into entry i + 1.
     */
    public String nextUrl(String url) {
        int i = indexOf(url);
        url = url.replace(depositUrls.get(i), depositUrls.get(i + 1));
        return url;
    }

    /**
     * True only when the URL is in the list and is not the last entry; with three entries, index 2
     * gives false and ends the search.
     */
    public boolean hasNext(String url) {
        int index = indexOf(url);
        if (index >= 0 && index < depositUrls.size() - 1)
            return true;
        return false;
    }

    public interface URLCallBack {
        void onSuccess(String url);
        void onFail();
    }
}
