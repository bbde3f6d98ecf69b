/*
 * Exercises the home tab (ZXFragment1) inside a fully set-up MainZXActivity. The stub server is
 * seeded with four important items, one flash item and one calendar row dated on the run day.
 * setUp waits until the hot list holds three items, so every test starts from loaded data. Tests
 * that need a different answer call switchServer before pulling to refresh. The helpers text and
 * opens are package-visible and are reused by the news-list tests.
 */
package com.drarovan.auspicious.zixun.fragment;

import static com.drarovan.auspicious.StandIn.find;
import static com.drarovan.auspicious.StandIn.layout;
import static com.drarovan.auspicious.StandIn.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.StandIn;
import com.drarovan.auspicious.bean.FinancialDataBean;
import com.drarovan.auspicious.data.UserDB;
import com.drarovan.auspicious.fragment.FinancialDataFragment;
import com.drarovan.auspicious.fragment.FinancialFragment;
import com.drarovan.auspicious.fragment.FlashFragment;
import com.drarovan.auspicious.stubserver.StubServer;
import com.drarovan.auspicious.zixun.activity.ImportantNewsZXActivity;
import com.drarovan.auspicious.zixun.activity.LoginZXActivity;
import com.drarovan.auspicious.zixun.activity.MainZXActivity;
import com.drarovan.auspicious.zixun.activity.MarketplaceZXActivity;
import com.drarovan.auspicious.zixun.activity.RegisterZXActivity;
import com.drarovan.auspicious.zixun.activity.TechnicalZXActivity;
import com.drarovan.auspicious.zixun.activity.TradeUpgradeZXActivity;
import com.drarovan.auspicious.zixun.activity.TradingStoryZXActivity;
import com.drarovan.auspicious.zixun.activity.ZXMessageDetailsActivity;
import com.drarovan.auspicious.zixun.bean.ImportantBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** The home tab: hot news, section shortcuts, login/register bar, pull-to-refresh. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Answer template with one %s slot for the calendar data array. Four important items are given
     * but only the first three appear in the hot list, which both setUp's wait and the ranking
     * test depend on.
     */
    private static final String DATA = """
            {"important": [
              {"ID": 11, "NewsTime": "2026-01-02T09:00:00", "Title": "美联储维持利率不变", "TitlePic": ""},
              {"ID": 12, "NewsTime": "2026-01-02T08:00:00", "Title": "国际油价小幅回落", "TitlePic": ""},
              {"ID": 13, "NewsTime": "2026-01-02T07:00:00", "Title": "A股三大指数高开", "TitlePic": ""},
              {"ID": 14, "NewsTime": "2026-01-02T06:00:00", "Title": "日元汇率走弱", "TitlePic": ""}],
             "flash": [{"datetime": "2026-01-02 09:30:00", "title": "现货黄金上涨"}],
             "calendar": {"data": [%s], "events": []}}
            """;
    /**
     * One calendar row, filled with a date and a title and then formatted into a DATA slot. The
     * setUp answer therefore holds exactly one row, titled with the CPI name that pullToRefresh
     * later expects to be replaced.
     */
    private static final String CAL = """
            {"date": "%s", "time_show": "10:00", "title": "%s", "status_name": "已公布", "previous": "1.0",
             "consensus": "1.1", "actual": "1.2", "country": "中国", "star": 3, "Influence": "利多", "Importance": 3}
            """;
    /**
     * Formatted once when the class loads, from the device clock, so the calendar row is dated on
     * the day the tests run.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private StubServer server;
    /**
     * Kept so a test can pause and resume the activity after changing login state.
     */
    private ActivityController<MainZXActivity> controller;
    private MainZXActivity main;
    private ZXFragment1 home;

    @Before
    public void setUp() {
        server = StandIn.start(DATA.formatted(CAL.formatted(TODAY, "中国CPI年率")));
        controller = Robolectric.buildActivity(MainZXActivity.class).setup();
        main = controller.get();
        home = find(main.getSupportFragmentManager(), ZXFragment1.class);
        // Blocks until the hot adapter holds 3 items, proving the first load finished before any
        // test reads the views.
        StandIn.await(() -> hot().getData().size() == 3);
    }

    @After
    public void tearDown() {
        server.stop();
    }
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void opens(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Unchecked cast because getAdapter returns a plain RecyclerView.Adapter; it is re-read on
     * each call, so it reflects any adapter swap.
     */
    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<ImportantBean.Data, ?> hot() {
        return (BaseQuickAdapter<ImportantBean.Data, ?>) home.binding.layoutHot.recycler.getAdapter();
    }

    /**
     * Reassigns the field so that tearDown stops the newest server, and later requests get only
     * the new answer.
     */
    private void switchServer(String data) {
        server.stop();
        server = StandIn.start(data);
    }

    @Test
    public void hotNewsShowsTopThreeRankedAndOpensDetail() throws InterruptedException {
        RecyclerView rv = home.binding.layoutHot.recycler;
        // Forces a layout pass so the rows exist as child views before they are counted and read.
        layout(rv);
        assertEquals(3, rv.getChildCount());
        String[] titles = {"美联储维持利率不变", "国际油价小幅回落", "A股三大指数高开"};
        for (int i = 0; i < 3; i++) {
            // Ranks are 1-based and follow the server order: row i shows i + 1.
            assertEquals(String.valueOf(i + 1), text(rv.getChildAt(i), R.id.tvPosition));
            assertEquals(titles[i], text(rv.getChildAt(i), R.id.tvTitle));
        }
        // Row 1 is the second item, ID 12, so the detail intent must carry id 12 and type 1.
        rv.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ZXMessageDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(12, intent.getIntExtra("id", 0));
        assertEquals(1, intent.getIntExtra("type", 0));

        // an empty answer keeps the hot list (the flash page 1, asked first, turns empty)
        switchServer("{}");
        pull(home.binding.smartRefreshLayout);
        FlashFragment flash = find(home.getChildFragmentManager(), FlashFragment.class);
        StandIn.await(() -> flash.getCustomAdapter().getData().isEmpty());
        // After the flash list turns empty, the sleep and idle let the later hot-list answer
        // arrive and post its result; the list must still hold 3.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(3, hot().getData().size());
    }

    @Test
    public void zonesOpenTheSectionLists() {
        // The Mine tab's zones live in the same activity and are clicked even though that tab is
        // not shown.
        ZXFragment4 mine = find(main.getSupportFragmentManager(), ZXFragment4.class);
        View[] zones = {home.binding.layoutZone.llZone1, home.binding.layoutZone.llZone2,
                home.binding.layoutZone.llZone3, home.binding.layoutZone.llZone4,
                mine.binding.llZone1, mine.binding.llZone2, mine.binding.llZone3, mine.binding.llZone4};
        // the Mine tab's first zone is the course lists
        Class<?>[] screens = {ImportantNewsZXActivity.class, MarketplaceZXActivity.class,
                TechnicalZXActivity.class, TradingStoryZXActivity.class, TradeUpgradeZXActivity.class,
                MarketplaceZXActivity.class, TechnicalZXActivity.class, TradingStoryZXActivity.class};
        // Zones and screens are paired by index. opens pops one intent per click, so a zone that
        // started nothing fails on the null intent.
        for (int i = 0; i < zones.length; i++) {
            zones[i].performClick();
            opens(main, screens[i]);
        }
    }

    @Test
    public void loginBarShowsWhileLoggedOutOnly() {
        assertEquals(View.VISIBLE, home.binding.llLoginOrRegister.getVisibility());
        home.binding.btnLoginZX.performClick();
        opens(main, LoginZXActivity.class);
        home.binding.btnRegisterZX.performClick();
        opens(main, RegisterZXActivity.class);

        // Only a token is stored. The bar is checked after pause and resume, so this relies on the
        // home tab re-reading login state when it resumes.
        UserDB.get().putToken("token-1");
        controller.pause().resume();
        assertEquals(View.GONE, home.binding.llLoginOrRegister.getVisibility());
    }

    @Test
    public void pullToRefreshReloadsHotFlashAndCalendar() {
        // The new answer has one important item, one flash item and a calendar row with a
        // different title, so each reload is visible.
        switchServer("""
                {"important": [{"ID": 21, "NewsTime": "2026-01-03T09:00:00", "Title": "欧央行宣布降息", "TitlePic": ""}],
                 "flash": [{"datetime": "2026-01-03 10:00:00", "title": "原油库存下降"}],
                 "calendar": {"data": [%s], "events": []}}
                """.formatted(CAL.formatted(TODAY, "中国PPI年率")));
        FlashFragment flash = find(home.getChildFragmentManager(), FlashFragment.class);
        FinancialDataFragment data = find(find(home.getChildFragmentManager(), FinancialFragment.class)
                .getChildFragmentManager(), FinancialDataFragment.class);
        BaseQuickAdapter<?, ?> calendar = (BaseQuickAdapter<?, ?>) data.binding.recycler.getAdapter();
        // Before the pull the calendar shows the setUp row, so a title change later proves a
        // reload.
        assertEquals("中国CPI年率", ((FinancialDataBean) calendar.getData().get(0)).title);

        pull(home.binding.smartRefreshLayout);
        // The spinner runs as soon as the pull starts, before any answer returns.
        assertTrue(home.binding.smartRefreshLayout.isRefreshing());
        // All three checks sit in one condition, so the wait ends only when every list has
        // reloaded.
        StandIn.await(() -> "欧央行宣布降息".equals(hot().getData().get(0).Title)
                && "原油库存下降".equals(flash.getCustomAdapter().getData().get(0).title)
                && "中国PPI年率".equals(((FinancialDataBean) calendar.getData().get(0)).title));
        // The hot list is replaced, not appended: one item rather than the earlier three.
        assertEquals(1, hot().getData().size());
        // The flash header shows the date part of the newest flash item's datetime.
        assertEquals("2026-01-03", flash.binding.tvTime.getText().toString());
        // the spinner stops after its fixed 2 s
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        // Idling past the fixed 2 s is what ends the refresh; the spinner does not wait for the
        // answers.
        assertFalse(home.binding.smartRefreshLayout.isRefreshing());
    }
}
