/*
 * Exposes methods that page JavaScript can call once this object is added to a WebView. Such calls
 * arrive off the UI thread, so the navigation methods pass their work to the held activity's UI
 * thread.
 */
package com.drarovan.auspicious.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class WebJsInterfaceUtils {
    /**
     * Used to reach the UI thread through runOnUiThread.
     */
    private Activity context;

    public WebJsInterfaceUtils(Activity context){
        this.context = context;
    }

    @JavascriptInterface
    public void goToLogin(){
        context.runOnUiThread(() -> {
        });
    }

    @JavascriptInterface
    public void goToRegister(){
        context.runOnUiThread(() -> {
        });
    }

    @JavascriptInterface
    public void goToDeposit(){
        context.runOnUiThread(() -> {
        });
    }

    @JavascriptInterface
    public void goToAuth(){
        context.runOnUiThread(()->{
        });
    }

    @JavascriptInterface
    public void goToTrade(){
        context.runOnUiThread(()->{
        });
    }

    @JavascriptInterface
    public void goCustomService() {
        context.runOnUiThread(() -> {
        });
    }

    @JavascriptInterface
    public void handlePayEvent() {
    }
}
