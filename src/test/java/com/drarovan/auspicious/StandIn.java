package com.drarovan.auspicious;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.net.http.API;
import com.drarovan.auspicious.net.http.ApiHelper;
import com.drarovan.auspicious.stubserver.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test support: the stand-in server, pointed at through the app's own domain store, waiting for async results, and view helpers. */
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

    public static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The next started activity of that class (others started before it are skipped). */
    public static Intent started(Class<?> cls) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        throw new AssertionError(cls.getSimpleName() + " not started");
    }

    /** Past the click debouncing window, then click. */
    public static void tap(View v) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        v.performClick();
    }

    /** blankj's ToastUtils shows its text in a view of its own. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** A finger drag of 600 px down the refresh layout. */
    public static void pull(SmartRefreshLayout layout) {
        layout(layout);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        int[] ys = {10, 60, 610, 610};
        for (int i = 0; i < 4; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 10L, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
