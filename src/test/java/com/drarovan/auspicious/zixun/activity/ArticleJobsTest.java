/*
 * Drives the article list screens, the four-tab course screen and the article detail screen
 * against a StubServer seeded with generated items. The shared list helper checks paging,
 * pull-to-refresh and the detail intent on any screen that has a RecyclerView with a
 * BaseQuickAdapter and a SmartRefreshLayout. The detail test opens ZXMessageDetailsActivity by id
 * and type, then checks the toolbar title, article title, time, loaded HTML, link handling and
 * what happens with an id that does not exist.
 */
package com.drarovan.auspicious.zixun.activity;

import static com.drarovan.auspicious.StandIn.pull;
import static com.drarovan.auspicious.fragment.CalendarJobsTest.expectRows;
import static com.drarovan.auspicious.fragment.CalendarJobsTest.rows;
import static com.drarovan.auspicious.fragment.CalendarJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarovan.auspicious.StandIn;
import com.drarovan.auspicious.activity.WebViewActivity;
import com.drarovan.auspicious.stubserver.StubServer;
import com.drarovan.auspicious.view.MultiStateView;
import com.drarovan.auspicious.zixun.fragment.UpgradeZXFragment1;
import com.drarovan.auspicious.zixun.fragment.UpgradeZXFragment2;
import com.drarovan.auspicious.zixun.fragment.UpgradeZXFragment3;
import com.drarovan.auspicious.zixun.fragment.UpgradeZXFragment4;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/** Market reports, technical analysis, trading stories, the four course tabs, and the article detail. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {
    private StubServer server;

    /** n items named "<name> k" (ids from id0, day k of the month) with every field a list or detail reads. */
    private static String items(String name, int id0, int n, int typeId) {
        // Each item is appended with a leading comma, and substring(1) cuts the first comma,
        // leaving a bare list to place inside brackets. n must be at least 1, because substring(1)
        // on an empty builder throws StringIndexOutOfBoundsException.
        StringBuilder s = new StringBuilder();
        for (int k = 1; k <= n; k++) {
            // The day k fills both time fields, and the content holds one link built from the
            // item's id, which the detail test follows. For example, items("早报", 101, 12, 0) gives
            // ids 101 to 112, so item 2 has id 102.
            s.append(",").append("""
                    {"id": %d, "typeId": %d, "title": "%s %d", "publishTime": "2026-12-%02d 09:00", "creationTime": "2026-12-%02dT09:00:00",
                     "lecturerName": "张分析师", "imgUrl": "", "iconUrl": "", "imgPath": "", "content": "<p>%s %d 正文 <a href='https://example.com/%d'>原文</a></p>"}
                    """.formatted(id0 + k - 1, typeId, name, k, k, k, name, k, id0 + k - 1));
        }
        return s.substring(1);
    }

    @Before
    public void setUp() {
        // The typeIds 175, 176 and 177 get 12, 2 and 1 items, and no course uses the fourth tab's
        // type. "important" holds the single item that the type 1 detail reads.
        server = StandIn.start("""
                {"marketReports": [%s], "strategies": [%s], "tradingStories": [%s], "courses": [%s, %s, %s],
                 "important": [{"ID": 3001, "NewsTime": "2026-12-16T11:20:00", "Title": "美联储议息前瞻", "TitlePic": "", "content": "<p>前瞻</p>"}]}
                """.formatted(items("早报", 101, 12, 0), items("策略", 201, 12, 0), items("故事", 301, 12, 0),
                items("入门", 401, 12, 175), items("进阶", 501, 2, 176), items("上路", 601, 1, 177)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Drives one list screen: the first 10 rows, the next page from item offset 10 when the last row
     * shows, pull-to-refresh back to the first page, and a tap opening the detail of its type.
     */
    private static void list(Activity screen, RecyclerView rv, SmartRefreshLayout refresh, String name, int id0,
                             int total, String firstRow, int type) {
        // Waits twice: first for the first page of min(total, 10) rows, then for all of them. The
        // second wait passes only if the screen loads the next page by itself once the last row
        // shows; for a total of 12 that means 10 rows, then 12.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        StandIn.await(() -> adapter.getData().size() == Math.min(total, 10));
        assertEquals(firstRow, rows(rv).get(0));
        StandIn.await(() -> adapter.getData().size() == total);
        List<String> shown = rows(rv);
        // Row k must start with the name, a space, k and "|", so a repeated, missing or reordered
        // row fails.
        for (int k = 1; k <= total; k++) assertTrue(shown.get(k - 1), shown.get(k - 1).startsWith(name + " " + k + "|"));

        // Refresh must be running right after the pull and then end, leaving only the first page
        // loaded.
        pull(refresh);
        assertTrue(refresh.isRefreshing());
        StandIn.await(() -> !refresh.isRefreshing());
        assertEquals(Math.min(total, 10), adapter.getData().size());

        // Row index 1 is item 2, whose id is id0 + 1; the detail type depends on the screen and is
        // passed in by the caller.
        tap(rv, 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZXMessageDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id0 + 1, next.getIntExtra("id", 0));
        assertEquals(type, next.getIntExtra("type", 0));
    }

    @Test
    public void marketTechnicalAndTradingListsPageRefreshAndOpenTheirDetail() {
        MarketplaceZXActivity market = Robolectric.buildActivity(MarketplaceZXActivity.class).setup().get();
        // The first rows differ in their middle field and time: only the technical screen shows
        // the lecturer, and the trading story shows seconds.
        list(market, market.binding.rvList, market.binding.refreshLayout, "早报", 101, 12, "早报 1||2026-12-01 09:00", 4);
        TechnicalZXActivity technical = Robolectric.buildActivity(TechnicalZXActivity.class).setup().get();
        list(technical, technical.binding.rvList, technical.binding.refreshLayout, "策略", 201, 12, "策略 1|张分析师|2026-12-01 09:00", 5);
        TradingStoryZXActivity story = Robolectric.buildActivity(TradingStoryZXActivity.class).setup().get();
        list(story, story.binding.rvList, story.binding.refreshLayout, "故事", 301, 12, "故事 1||2026-12-01 09:00:00", 2);
    }

    @Test
    public void courseScreenShowsFourTabsEachWithItsOwnType() {
        TradeUpgradeZXActivity courses = Robolectric.buildActivity(TradeUpgradeZXActivity.class).setup().get();
        // Idling the main looper lets the tabs and their fragments attach before they are counted
        // and looked up.
        ShadowLooper.idleMainLooper();
        String[] titles = {"小白入门", "新手进阶", "高手上路", "交易大神"};
        assertEquals(4, courses.binding.tab.getTabCount());
        for (int i = 0; i < 4; i++) assertEquals(titles[i], courses.binding.tab.getTabAt(i).getText().toString());

        UpgradeZXFragment1 tab1 = tab(courses, UpgradeZXFragment1.class);
        list(courses, tab1.binding.recyclerVideo, tab1.binding.smartRefreshLayout, "入门", 401, 12, "入门 1|入门 1 正文 原文", 3);
        assertEquals(MultiStateView.ViewState.CONTENT, tab1.binding.layoutState.getViewState());
        // Two items and one item each fit on a single page, so each list ends with the no-more
        // footer row straight after its items.
        expectRows(tab(courses, UpgradeZXFragment2.class).binding.recyclerVideo, "进阶 1|进阶 1 正文 原文", "进阶 2|进阶 2 正文 原文", "没有更多了");
        expectRows(tab(courses, UpgradeZXFragment3.class).binding.recyclerVideo, "上路 1|上路 1 正文 原文", "没有更多了");
        // a category with no courses shows the empty view
        UpgradeZXFragment4 tab4 = tab(courses, UpgradeZXFragment4.class);
        // The state view is expected to stay CONTENT, with the empty text drawn as a single row in
        // the list rather than as a separate state.
        StandIn.await(() -> tab4.binding.layoutState.getViewState() == MultiStateView.ViewState.CONTENT);
        expectRows(tab4.binding.recyclerVideo, "暂无数据");
    }

    private static <F extends Fragment> F tab(TradeUpgradeZXActivity screen, Class<F> type) {
        // Finds the fragment by class among the attached ones and fails, naming the class, if that
        // tab was never created.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static ZXMessageDetailsActivity detail(int id, int type) {
        Intent intent = new Intent().putExtra("id", id).putExtra("type", type);
        return Robolectric.buildActivity(ZXMessageDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void detailOfEachTypeShowsTitleTimeAndHtmlAndLinksOpenTheWebView() {
        // The columns are type, id, toolbar title, article title, time text and a fragment the
        // loaded HTML must contain. Type 1 reads the "important" item and shows its time with a
        // space in place of the T. Type 5 shows the lecturer, two spaces, then the time.
        String[][] cases = {
                {"1", "3001", "要闻详情", "美联储议息前瞻", "2026-12-16 11:20:00", "<p>前瞻</p>"},
                {"2", "302", "交易心理", "故事 2", "2026-12-02 09:00:00", "<p>故事 2 正文"},
                {"3", "402", "进阶学堂", "入门 2", "2026-12-02 09:00:00", "<p>入门 2 正文"},
                {"4", "102", "市场报告", "早报 2", "2026-12-02 09:00", "<p>早报 2 正文"},
                {"5", "202", "技术分析", "策略 2", "张分析师  2026-12-02 09:00", "<p>策略 2 正文"}};
        for (String[] c : cases) {
            ZXMessageDetailsActivity page = detail(Integer.parseInt(c[1]), Integer.parseInt(c[0]));
            // Polls on the title because the article arrives asynchronously; the HTML is then
            // expected to have been loaded with a null base URL.
            StandIn.await(() -> page.binding.tvTitle.getText().length() > 0);
            assertEquals(c[2], page.binding.layoutTitle.toolbarCenterTitle.getText().toString());
            assertEquals(c[3], page.binding.tvTitle.getText().toString());
            assertEquals(c[4], page.binding.tvTime.getText().toString());
            ShadowWebView.LoadDataWithBaseURL html = shadowOf(page.binding.progressWebView).getLastLoadDataWithBaseURL();
            assertNull(html.baseUrl);
            assertTrue(html.data, html.data.contains(c[5]));
        }

        // a link in the content opens the web view with its url
        ZXMessageDetailsActivity page = detail(202, 5);
        WebView web = page.binding.progressWebView;
        // Returning true means the client handles the link itself: it starts WebViewActivity with
        // the URL under URL_KEY instead of navigating inside the page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/202"));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/202", next.getStringExtra(WebViewActivity.URL_KEY));

        // an unknown id: the request fails silently and the page stays blank
        ZXMessageDetailsActivity missing = detail(999, 4);
        // The loading dialog being closed marks the end of the request. The toolbar title still
        // comes from the type alone, while the title and the web view stay empty.
        StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("市场报告", missing.binding.layoutTitle.toolbarCenterTitle.getText().toString());
        assertEquals("", missing.binding.tvTitle.getText().toString());
        assertNull(shadowOf(missing.binding.progressWebView).getLastLoadDataWithBaseURL());
    }
}
