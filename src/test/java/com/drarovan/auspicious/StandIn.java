package com.drarovan.auspicious;

import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.net.http.API;
import com.drarovan.auspicious.net.http.ApiHelper;
import com.drarovan.auspicious.stubserver.StubServer;

import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Test support: the stand-in server, pointed at through the app's own domain store, and waiting for async results. */
public final class StandIn {

    private StandIn() {
    }

    /** Also clears the app's preferences: SPUtils keeps them in a static cache from test to test. */
    public static StubServer start(String dataJson) {
        SPUtils.getInstance().clear();
        StubServer server = StubServer.start(dataJson);
        ApiHelper.ApiUrlBean urls = new ApiHelper.ApiUrlBean();
        urls.NAPI_URL = Collections.singletonList(server.baseUrl() + "/lpapi/");
        urls.CMS_URL = Collections.singletonList(server.baseUrl());
        ApiHelper.putUrls(urls);
        API.News_Base = server.baseUrl() + "/real-time/";
        API.BaseDefaultApi.XSJY_MODULE_API = server.baseUrl();
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
