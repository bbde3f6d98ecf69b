/*
 * Tests paging, refresh and row formatting of the flash and important-news lists, each shown both
 * as a home sub-tab and on its own tab or screen. setUp builds one stub answer of 32 flash and 20
 * important items, then a MainZXActivity. loadTo keeps scrolling a list to its end until a target
 * count is reached and reports the load-more state; that is how page sizes and the end of paging
 * are checked. Shared check helpers run on both placements of each list, so their differences
 * stand out: refresh on or off, and paging ending at the total or at a short page.
 */
package com.drarovan.auspicious.zixun.fragment;

import static com.drarovan.auspicious.StandIn.find;
import static com.drarovan.auspicious.StandIn.layout;
import static com.drarovan.auspicious.StandIn.pull;
import static com.drarovan.auspicious.zixun.fragment.HomeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.StandIn;
import com.drarovan.auspicious.adapter.FlashAdapter;
import com.drarovan.auspicious.fragment.FlashFragment;
import com.drarovan.auspicious.stubserver.StubServer;
import com.drarovan.auspicious.zixun.activity.ImportantNewsZXActivity;
import com.drarovan.auspicious.zixun.activity.MainZXActivity;
import com.drarovan.auspicious.zixun.activity.ZXMessageDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The flash list (home sub-tab and flash tab) and the important-news list (home sub-tab and full screen). */
@RunWith(RobolectricTestRunner.class)
public class NewsListJobsTest {
    /**
     * Filled with a date, a minute and an index, for example i = 3 gives minute 56 and title 快讯3.
     */
    private static final String FLASH = """
            {"datetime": "%s 09:%02d:00", "title": "快讯%d"}""";
    private static final String NEWS = """
            {"ID": %d, "NewsTime": "%s", "Title": "要闻%d", "TitlePic": ""}""";

    private StubServer server;
    private MainZXActivity main;

    /** 32 flash items (pages of 20 and 12, newest first) and 20 important items, the first two hours old, one with a bad time. */
    @Before
    public void setUp() {
        StringBuilder flash = new StringBuilder();
        StringBuilder news = new StringBuilder();
        // 7_200_000 ms is two hours, so item 0 should read as two hours old.
        String twoHoursAgo = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(System.currentTimeMillis() - 7_200_000));
        for (int i = 0; i < 32; i++) {
            // Items 0 to 15 carry the later day and items 16 to 31 the earlier one; minutes run 59
            // down to 28, so i = 0 is the newest. Items are comma-joined into one JSON array.
            flash.append(i > 0 ? "," : "").append(FLASH.formatted(i < 16 ? "2026-01-02" : "2026-01-01", 59 - i, i));
        }
        for (int i = 0; i < 20; i++) {
            // Item 0 is two hours old, item 1 has a time that is not a date, and the rest share a
            // fixed past timestamp; IDs run from 100 to 119.
            String time = i == 0 ? twoHoursAgo : i == 1 ? "昨天" : "2025-03-01T08:00:00";
            news.append(i > 0 ? "," : "").append(NEWS.formatted(100 + i, time, i));
        }
        server = StandIn.start("{\"flash\": [" + flash + "], \"important\": [" + news + "]}");
        main = Robolectric.buildActivity(MainZXActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Scrolls to the end until the adapter holds count items; returns the load-more state then. */
    private static LoadMoreStatus loadTo(RecyclerView rv, int count) {
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Each poll lays out, scrolls to the last adapter position so the load-more trigger fires,
        // and lays out again.
        StandIn.await(() -> {
            layout(rv);
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            layout(rv);
            return a.getData().size() >= count;
        });
        // The wait accepts at least count items, but this demands exactly count, so an extra page
        // fails.
        assertEquals(count, a.getData().size());
        return a.getLoadMoreModule().getLoadMoreStatus();
    }

    private static void top(RecyclerView rv) {
        rv.scrollToPosition(0);
        layout(rv);
    }

    private static void checkFlash(RecyclerView rv, TextView header) {
        StandIn.await(() -> rv.getAdapter().getItemCount() > 0);
        // The header shows the day of the newest item, not of any later-page item.
        assertEquals("2026-01-02", header.getText().toString());
        layout(rv);
        // The row shows only the time of day of item 0, minute 59.
        assertEquals("09:59:00", text(rv.getChildAt(0), R.id.tvTime));
        assertEquals("快讯0", text(rv.getChildAt(0), R.id.tvTitle));
        // page 1 holds 20, page 2 the short rest of 12, which ends paging
        assertEquals(LoadMoreStatus.End, loadTo(rv, 32));
        // Index 31 holds 快讯31, so order is kept across the two pages.
        assertEquals("快讯31", ((FlashAdapter) rv.getAdapter()).getData().get(31).title);
    }

    @Test
    public void flashListPagesByTwentyOnHomeAndFlashTab() {
        ZXFragment1 home = find(main.getSupportFragmentManager(), ZXFragment1.class);
        FlashFragment sub = find(home.getChildFragmentManager(), FlashFragment.class);
        ZXFragment3 tab = find(main.getSupportFragmentManager(), ZXFragment3.class);
        checkFlash(sub.binding.recycler, sub.binding.tvTime);
        checkFlash(tab.binding.recycler, tab.binding.tvTime);

        // the home sub-tab does not refresh; the flash tab reloads page 1 (now empty: empty view, header kept)
        pull(sub.binding.smartRefreshLayout);
        // The sub-tab never starts refreshing on a pull.
        assertFalse(sub.binding.smartRefreshLayout.isRefreshing());
        server.stop();
        server = StandIn.start("{}");
        // Scrolls back to the top first, since loadTo left the list at its end.
        top(tab.binding.recycler);
        pull(tab.binding.smartRefreshLayout);
        assertTrue(tab.binding.smartRefreshLayout.isRefreshing());
        BaseQuickAdapter<?, ?> a = tab.getCustomAdapter();
        StandIn.await(() -> !tab.binding.smartRefreshLayout.isRefreshing());
        assertTrue(a.getData().isEmpty());
        layout(tab.binding.recycler);
        // With no items, the empty layout is the only child. The header keeps the last shown day
        // because no item replaced it.
        assertSame(a.getEmptyLayout(), tab.binding.recycler.getChildAt(0));
        assertEquals("2026-01-02", tab.binding.tvTime.getText().toString());
    }

    /** Main re-created (as on rotation): the system restores both flash lists, each keeping whether it refreshes. */
    @Test
    public void flashListsComeBackWhenMainIsRecreated() {
        // recreate destroys and rebuilds the activity, so the fragments looked up below are the
        // restored ones.
        MainZXActivity again = Robolectric.buildActivity(MainZXActivity.class).setup().recreate().get();
        ZXFragment1 home = find(again.getSupportFragmentManager(), ZXFragment1.class);
        FlashFragment sub = find(home.getChildFragmentManager(), FlashFragment.class);
        ZXFragment3 tab = find(again.getSupportFragmentManager(), ZXFragment3.class);
        // Waits for the restored tab's list to load before pulling.
        StandIn.await(() -> tab.binding.recycler.getAdapter().getItemCount() > 0);
        pull(sub.binding.smartRefreshLayout);
        assertFalse(sub.binding.smartRefreshLayout.isRefreshing());
        pull(tab.binding.smartRefreshLayout);
        assertTrue(tab.binding.smartRefreshLayout.isRefreshing());
    }

    private static void checkNewsRows(RecyclerView rv) {
        layout(rv);
        assertEquals("要闻0", text(rv.getChildAt(0), R.id.tvTitle));
        // Item 0, two hours old, is shown as relative time.
        assertEquals("2小时前", text(rv.getChildAt(0), R.id.tvTime));
        assertEquals("", text(rv.getChildAt(1), R.id.tvTime)); // an unreadable time shows nothing
        // A readable time is shown in full, with the ISO T replaced by a space.
        assertEquals("2025-03-01 08:00:00", text(rv.getChildAt(2), R.id.tvTime));
        // ivImg has a drawable even though every TitlePic is empty.
        assertNotNull(((ImageView) rv.getChildAt(0).findViewById(R.id.ivImg)).getDrawable());
    }

    @Test
    public void importantNewsPagesToTotalOnHomeAndToShortPageFullScreen() {
        ZXFragment1 home = find(main.getSupportFragmentManager(), ZXFragment1.class);
        ImportantNewsZXFragment sub = find(home.getChildFragmentManager(), ImportantNewsZXFragment.class);
        RecyclerView rv = sub.binding.recyclerVideo;
        // More than one row is needed because checkNewsRows reads rows 0 to 2.
        StandIn.await(() -> rv.getAdapter().getItemCount() > 1);
        checkNewsRows(rv);
        // two full pages of 10 reach totalCount 20
        assertEquals(LoadMoreStatus.End, loadTo(rv, 20));
        top(rv);
        // Unlike the flash sub-tab, this sub-tab does refresh on a pull.
        pull(sub.binding.smartRefreshLayout);
        assertTrue(sub.binding.smartRefreshLayout.isRefreshing());
        StandIn.await(() -> !sub.binding.smartRefreshLayout.isRefreshing());

        ImportantNewsZXActivity screen = Robolectric.buildActivity(ImportantNewsZXActivity.class).setup().get();
        RecyclerView list = screen.binding.rvList;
        StandIn.await(() -> list.getAdapter().getItemCount() > 1);
        checkNewsRows(list);
        // a full second page goes on; the empty third one ends paging
        loadTo(list, 20);
        // loadTo's status is ignored here because after 20 items the screen still asks for another
        // page; this loop scrolls until that empty page sets End.
        StandIn.await(() -> {
            layout(list);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            layout(list);
            return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End;
        });
        top(list);
        // The first row is ID 100, so the detail intent carries id 100 and type 1.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZXMessageDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(100, intent.getIntExtra("id", 0));
        assertEquals(1, intent.getIntExtra("type", 0));
        // The back icon finishes the full-screen list.
        screen.binding.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }
}
