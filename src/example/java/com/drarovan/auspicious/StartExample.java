/*
 * Runs the app's first screens under Robolectric against a local StubServer fed with
 * stubs/server/sample-data.json, and prints the visible text of each screen. The server URLs go
 * into the default SPUtils store and the static API fields before XRJYApplication.onCreate runs
 * again, because that method calls ApiHelper.updateApiConfig. Each screen is built from the intent
 * the previous one started, so every step relies on the click or looper idling before it having
 * launched that activity.
 */
package com.drarovan.auspicious;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.net.http.API;
import com.drarovan.auspicious.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start example (README): does the host's part for the app under Robolectric. It starts the
 * stand-in server with stubs/server/sample-data.json, points the app at it through the app's own
 * domain store, starts XRJYApplication, then walks Splash -> Agreement -> Guide -> Main and prints
 * what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void walk() throws Exception {
        // The path is relative, so the run needs the project root as its working directory; the
        // bytes are decoded as UTF-8.
        StubServer server = StubServer.start(new String(Files.readAllBytes(Paths.get("stubs/server/sample-data.json")), "UTF-8"));
        // Clearing first keeps values left by an earlier run from changing what the app reads at
        // start.
        SPUtils.getInstance().clear();
        // Each URL value is a JSON array string with one entry, e.g. ["<baseUrl>/lpapi/"].
        SPUtils.getInstance().put("NAPI_URL", "[\"" + server.baseUrl() + "/lpapi/\"]");
        SPUtils.getInstance().put("CMS_URL", "[\"" + server.baseUrl() + "\"]");
        API.News_Base = server.baseUrl() + "/real-time/";
        API.BaseDefaultApi.XSJY_MODULE_API = server.baseUrl();
        // Robolectric has already created the application; this runs onCreate a second time, now
        // with the server URLs in place.
        XRJYApplication.getApplication().onCreate();
        System.out.println("== stand-in server " + server.baseUrl() + "; app BASE_URL " + API.BASE_URL + ", CMS_URL " + API.CMS_URL);

        Activity splash = Robolectric.buildActivity(activityClass("zixun.activity.SplashZXActivity")).setup().get();
        print("Splash", splash);
        // Advancing the main looper clock by 1 s runs tasks posted with a delay up to then, so a
        // delayed launch of the next screen can fire.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        Activity agreement = open(splash);
        print("Agreement", agreement);
        click(agreement, R.id.tv_agree);

        Activity guide = open(agreement);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Assumes the guide pager holds at least three pages.
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            print("Guide page " + (i + 1), guide);
        }
        click(guide, R.id.tvEntry);

        Activity main = open(guide);
        // Idles the main looper every 50 ms for 3 s of wall time, so answers to background
        // requests get handled before the home tab is printed.
        long end = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        print("Main (home tab)", main);
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName("com.drarovan.auspicious." + name);
    }

    private static Activity open(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // substring(24) drops the 24-character "com.drarovan.auspicious." prefix that
        // activityClass adds back, e.g. "com.drarovan.auspicious.zixun.activity.SplashZXActivity"
        // becomes "zixun.activity.SplashZXActivity"; if no activity was started, the intent is
        // null and this throws.
        return Robolectric.buildActivity(activityClass(intent.getComponent().getClassName().substring(24)), intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void print(String screen, Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080×1920 px measure and layout lets containers that build children while
        // measuring, such as a ViewPager, have them before collecting.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : texts) System.out.println("   " + text);
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            // Children are visited in order, depth first, so the texts print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
