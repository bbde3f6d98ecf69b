/*
 * Robolectric tests that open About and the two agreement pages from the mine tab of
 * MainZXActivity, then check how WebViewActivity handles its extras. setUp gives every test a
 * fresh StubServer that serves agreements keyed 1 and 2. tapOnMine reaches a page by clicking the
 * fourth bottom-bar item and then a row. web builds WebViewActivity from an intent and returns its
 * WebView's shadow, from which the loaded URLs and HTML are read.
 */
package com.drarovan.auspicious.activity;

import static com.drarovan.auspicious.StandIn.content;
import static com.drarovan.auspicious.StandIn.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.StandIn;
import com.drarovan.auspicious.databinding.ActivityAboutZxBinding;
import com.drarovan.auspicious.databinding.ActivityWebviewBinding;
import com.drarovan.auspicious.databinding.ActivityMainZxBinding;
import com.drarovan.auspicious.net.http.API;
import com.drarovan.auspicious.stubserver.StubServer;
import com.drarovan.auspicious.zixun.activity.AboutZXActivity;
import com.drarovan.auspicious.zixun.activity.MainZXActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** About, the two agreements from the mine tab, the web view's extras. */
@RunWith(RobolectricTestRunner.class)
public class WebAndAboutJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        // Agreement 2 is only a heading, and there is no key 3; the last test relies on that gap
        // for its missing-agreement toast.
        server = StandIn.start("""
                {"agreements": {"1": "<h3>用户服务协议</h3><p>条款一</p>", "2": "<h3>隐私政策</h3>"}}""");
    }

    @After
    public void tearDown() {
        // setUp starts a new server for every test, so each one must be stopped here.
        server.stop();
    }
    /** Opens main on the mine tab, taps the view and returns the screen it started. */
    private static Intent tapOnMine(int id) {
        MainZXActivity main = Robolectric.buildActivity(MainZXActivity.class).setup().get();
        ActivityMainZxBinding mb = ActivityMainZxBinding.bind(content(main));
        // Child 3 is the fourth bottom-bar item. Idling the main looper lets the tab switch finish
        // before the row is clicked.
        mb.bblMain.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(id).performClick();
        // Every call builds its own MainZXActivity. The result is null if the click started
        // nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static ShadowWebView web(Intent intent) {
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Binds to the first child of the content view to reach the WebView, whose shadow records
        // every load.
        return shadowOf(ActivityWebviewBinding.bind(content(a)).webView);
    }

    @Test
    public void aboutShowsTitleNameAndVersion() {
        Intent intent = tapOnMine(R.id.llMine1);
        assertEquals(AboutZXActivity.class.getName(), intent.getComponent().getClassName());
        ActivityAboutZxBinding b = ActivityAboutZxBinding.bind(content(
                Robolectric.buildActivity(AboutZXActivity.class, intent).setup().get()));
        assertEquals("关于我们", b.layoutTitle.toolbarCenterTitle.getText().toString());
        assertEquals("吉祥财经", b.tvAppName.getText().toString());
        assertEquals("当前版本：V1.0.0", b.tvVersion.getText().toString());
        assertEquals("吉祥财经为您提供实时快讯、要闻资讯与财经日历。", b.tvTip1.getText().toString());
        assertEquals("感谢您使用吉祥财经！", b.tvTip2.getText().toString());
    }

    @Test
    public void customerAgreementAndPrivacyOpenTheirPages() {
        Intent kh = tapOnMine(R.id.llMine2);
        assertEquals(WebViewActivity.class.getName(), kh.getComponent().getClassName());
        // The expected URLs come from API.WebViewUrl's getters, so the test tracks whatever those
        // return instead of fixed strings.
        assertEquals(API.WebViewUrl.getAGREEMENT(), web(kh).getLastLoadedUrl());
        Intent ys = tapOnMine(R.id.llMine3);
        assertEquals(API.WebViewUrl.getPrivacyPolicy(), web(ys).getLastLoadedUrl());
    }

    @Test
    public void extrasLoadUrlContentTitleAndAgreementByType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.URL_KEY, "http://127.0.0.1/page.html")
                .putExtra(WebViewActivity.CONTENT_KEY, "<p>正文</p>")
                .putExtra(WebViewActivity.TITLE_KEY, "标题");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ActivityWebviewBinding b = ActivityWebviewBinding.bind(content(a));
        ShadowWebView w = shadowOf(b.webView);
        assertEquals("http://127.0.0.1/page.html", w.getLastLoadedUrl());
        // The CONTENT_KEY extra is expected to arrive wrapped in a whole HTML page with a viewport
        // meta tag; only the prefix and suffix are checked.
        String html = w.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.startsWith("<html><head><meta name=\"viewport\"") && html.endsWith("<body><p>正文</p></body></html>"));
        assertEquals("标题", b.toolbarCenterTitle.getText().toString());

        // TYPE 1 with no URL makes the activity fetch agreement 1 from the server, so the HTML
        // arrives later and must be awaited.
        ShadowWebView typed = web(new Intent(a, WebViewActivity.class).putExtra(WebViewActivity.TYPE, 1));
        StandIn.await(() -> typed.getLastLoadDataWithBaseURL() != null);
        assertTrue(typed.getLastLoadDataWithBaseURL().data.contains("<body><h3>用户服务协议</h3><p>条款一</p></body>"));

        // The server has no agreement 3, so instead of a page the activity is expected to show the
        // 协议不存在 toast.
        web(new Intent(a, WebViewActivity.class).putExtra(WebViewActivity.TYPE, 3));
        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("协议不存在", toast());
    }
}
