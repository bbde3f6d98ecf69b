/*
 * Two independent setup steps for a WebView, both writing to its WebSettings. The first covers
 * layout, caching and content rules. The second covers JavaScript and the page bridge named by
 * JS_NAME, which scripts reach as window.android.
 */
package com.drarovan.auspicious.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebSettingUtils {

    /**
     * Name of the bridge object that the page's scripts call.
     */
    public static final String JS_NAME = "android";

    /**
     * 浏览器设置：DOM 存储、自适应屏幕、不缩放、允许混合内容、默认缓存
     */
    public static void getDefaultWebSetting(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // With a wide viewport, the page lays out at its own viewport width, and overview mode
        // zooms it out to fit the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Lets a page loaded over https also load resources over http.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    /**
     * 支持 JavaScript，并注册 WebJsInterfaceUtils 作为页面的桥（context 为 Activity）
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void getDefaultWebJavaScript(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // context is cast to Activity, so any other Context throws ClassCastException. Only
        // methods marked @JavascriptInterface on the bridge can be called from the page.
        webView.addJavascriptInterface(new WebJsInterfaceUtils((Activity) context), JS_NAME);
    }
}
