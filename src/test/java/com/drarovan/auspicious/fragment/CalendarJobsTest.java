/*
 * Robolectric tests of the economic calendar in its two hosts in MainZXActivity: FinancialFragment
 * inside ZXFragment1, and ZXFragment2. Each host has a data tab and an event tab. setUp serves
 * data and events dated today, another day of today's week, and a day two weeks on. rows turns
 * each laid-out row into its visible texts, and expectRows polls until a list shows the wanted
 * rows.
 */
package com.drarovan.auspicious.fragment;

import static com.drarovan.auspicious.StandIn.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.StandIn;
import com.drarovan.auspicious.adapter.CalendarAdapter;
import com.drarovan.auspicious.stubserver.StubServer;
import com.drarovan.auspicious.zixun.activity.MainZXActivity;
import com.drarovan.auspicious.zixun.fragment.ZXFragment1;
import com.drarovan.auspicious.zixun.fragment.ZXFragment2;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The economic calendar by day (week strip, date picker, two tabs) and its filter, in both hosts. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {
    private static final LocalDate TODAY = LocalDate.now();
    // another day of today's week strip (Monday first), and a day two weeks on for the date picker
    private static final LocalDate OTHER = TODAY.getDayOfWeek() == DayOfWeek.MONDAY ? TODAY.plusDays(1) : TODAY.minusDays(1);
    /**
     * Fourteen days on lies outside the current week, so the only way to reach it is the date
     * picker, not a tap on the strip.
     */
    private static final LocalDate LATER = TODAY.plusDays(14);
    /**
     * Rows keep the server's order, not time order. Only the first word of Influence shows, an
     * empty value shows as --, and &nbsp; shows nothing after its label. The last row has no
     * influence or status, so those texts drop out.
     */
    private static final String[] TODAY_DATA = {
            "09:30|利多|中国CPI年率|前值：2.0%|预期：2.1%|公布：2.3%|已公布",
            "21:30|影响较小|美国非农就业人数|前值：25.6|预期：18.0|公布：|未公布",
            "10:00|利空|中国PMI|前值：49.5|预期：--|公布：|未公布",
            "23:00|全球航运指数|前值：--|预期：--|公布：--"};
    private static final String[] TODAY_EVENTS = {"14:00|中国央行新闻发布会", "22:00|美联储主席讲话", "16:00|中国财政部会议"};
    private StubServer server;

    @Before
    public void setUp() {
        // T, O and L are placeholders that are replaced below with ISO dates. The O day has only a
        // data row, the L day has one data row and one event, and 全球航运指数 has every optional field
        // empty.
        server = StandIn.start("""
                {"calendar": {"data": [
                  {"date": "T", "time_show": "09:30", "title": "中国CPI年率", "status_name": "已公布", "previous": "2.0%", "consensus": "2.1%", "actual": "2.3%", "country": "中国", "star": 3, "Influence": "利多 人民币", "Importance": 3},
                  {"date": "T", "time_show": "21:30", "title": "美国非农就业人数", "status_name": "未公布", "previous": "25.6", "consensus": "18.0", "actual": "&nbsp;", "country": "美国", "star": 5, "Influence": "影响较小", "Importance": 5},
                  {"date": "T", "time_show": "10:00", "title": "中国PMI", "status_name": "未公布", "previous": "49.5", "consensus": "", "actual": "&nbsp;", "country": "中国", "star": 5, "Influence": "利空 人民币", "Importance": 4},
                  {"date": "T", "time_show": "23:00", "title": "全球航运指数", "status_name": "", "previous": "", "consensus": "", "actual": "", "country": "", "star": 1, "Influence": "", "Importance": 1},
                  {"date": "O", "time_show": "15:00", "title": "日本GDP季率", "status_name": "已公布", "previous": "0.1%", "consensus": "0.2%", "actual": "0.3%", "country": "日本", "star": 4, "Influence": "利多", "Importance": 4},
                  {"date": "L", "time_show": "20:00", "title": "欧元区利率决议", "status_name": "未公布", "previous": "4.0%", "consensus": "4.0%", "actual": "", "country": "欧元区", "star": 5, "Influence": "", "Importance": 5}],
                 "events": [
                  {"date": "T", "time": "14:00", "title": "中国央行新闻发布会", "country": "中国", "star": 5},
                  {"date": "T", "time": "22:00", "title": "美联储主席讲话", "country": "美国", "star": 5},
                  {"date": "T", "time": "16:00", "title": "中国财政部会议", "country": "中国", "star": 3},
                  {"date": "L", "time": "19:00", "title": "欧洲央行行长讲话", "country": "欧元区", "star": 4}]}}
                """.replace("\"T\"", "\"" + TODAY + "\"").replace("\"O\"", "\"" + OTHER + "\"")
                .replace("\"L\"", "\"" + LATER + "\""));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Both hosts from Main: the home sub-tab (FinancialFragment in ZXFragment1) and the calendar tab. */
    private static List<Fragment> hosts() {
        MainZXActivity main = Robolectric.buildActivity(MainZXActivity.class).setup().get();
        // Idling lets the fragments and their child fragments attach before find looks them up.
        ShadowLooper.idleMainLooper();
        FragmentManager fm = main.getSupportFragmentManager();
        return Arrays.asList(find(find(fm, ZXFragment1.class).getChildFragmentManager(), FinancialFragment.class),
                find(fm, ZXFragment2.class));
    }
    private static RecyclerView dataList(Fragment host) {
        return find(host.getChildFragmentManager(), FinancialDataFragment.class).binding.recycler;
    }

    private static RecyclerView eventList(Fragment host) {
        return find(host.getChildFragmentManager(), FinancialEventFragment.class).binding.recycler;
    }

    /** What each row shows: its visible texts joined by "|". */
    public static List<String> rows(RecyclerView rv) {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind the rows that fit,
        // and only those rows are counted.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        // substring(1) drops the leading | that the first text added.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i)).substring(1));
        return out;
    }

    private static String text(View v) {
        // A hidden view hides its whole subtree, so nothing under a GONE or INVISIBLE container is
        // read.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Text is trimmed before comparing. An empty visible TextView still adds a lone |.
        if (v instanceof TextView) return "|" + ((TextView) v).getText().toString().trim();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    public static void expectRows(RecyclerView rv, String... want) {
        try {
            // await throws AssertionError after ten seconds. Catching it and asserting once more
            // turns the timeout into a diff of the wanted and shown rows.
            StandIn.await(() -> rows(rv).equals(Arrays.asList(want)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(want), rows(rv));
        }
    }

    public static void tap(RecyclerView rv, int position) {
        // Lays the list out first, because findViewHolderForAdapterPosition returns null for rows
        // that have not been laid out.
        rows(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void weekStripAndDatePickerLoadTheDayIntoDataAndEventTabs() {
        for (Fragment host : hosts()) {
            // The week strip is the recycler inside R.id.calendarView, and its adapter's choosePos
            // marks the selected day.
            RecyclerView strip = host.getView().findViewById(R.id.calendarView).findViewById(R.id.recycler);
            CalendarAdapter week = (CalendarAdapter) strip.getAdapter();
            assertEquals(7, week.getData().size());
            assertEquals(TODAY.toString(), week.getItem(week.choosePos).date);
            expectRows(dataList(host), TODAY_DATA);
            expectRows(eventList(host), TODAY_EVENTS);

            // Each host keeps its own ViewPager field. rb2 and rb1 switch it to the event page and
            // back.
            ViewPager pager = host instanceof FinancialFragment ? ((FinancialFragment) host).binding.viewPager
                    : ((ZXFragment2) host).binding.viewPager;
            host.getView().findViewById(R.id.rb2).performClick();
            assertEquals(1, pager.getCurrentItem());
            host.getView().findViewById(R.id.rb1).performClick();
            assertEquals(0, pager.getCurrentItem());

            // another day of the strip: one data row, no events -> the empty view
            int other = 0;
            while (!week.getItem(other).date.equals(OTHER.toString())) other++;
            // The loop above always finds OTHER, because OTHER was chosen inside today's week.
            tap(strip, other);
            assertEquals(other, week.choosePos);
            expectRows(dataList(host), "15:00|利多|日本GDP季率|前值：0.1%|预期：0.2%|公布：0.3%|已公布");
            // The event list for a day with no events shows a single 暂无数据 empty-view row.
            expectRows(eventList(host), "暂无数据");

            // the date picker rebuilds the week around the picked day and loads it
            host.getView().findViewById(R.id.ivBtnCalendar).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months are zero-based, hence the minus one.
            picker.updateDate(LATER.getYear(), LATER.getMonthValue() - 1, LATER.getDayOfMonth());
            picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(LATER.toString(), week.getItem(week.choosePos).date);
            // This row has no influence, so that text drops out, and its empty actual shows as --.
            expectRows(dataList(host), "20:00|欧元区利率决议|前值：4.0%|预期：4.0%|公布：--|未公布");
            expectRows(eventList(host), "19:00|欧洲央行行长讲话");
        }
    }

    /** An answer with no event list: the data tab fills, the event tab stays empty, and nothing crashes. */
    @Test
    public void answerWithoutEventListLeavesEventTabEmpty() {
        // Restarts the server with a calendar answer that has a data list and no events key at
        // all.
        server.stop();
        server = StandIn.start("""
                {"calendar": {"data": [{"date": "%s", "time_show": "09:30", "title": "中国CPI年率", "status_name": "已公布", "previous": "2.0%%",
                 "consensus": "2.1%%", "actual": "2.3%%", "country": "中国", "star": 3, "Influence": "利多 人民币", "Importance": 3}]}}""".formatted(TODAY));
        List<Throwable> crashes = new ArrayList<>(); // what RxJava would throw at the app's main thread
        // Collects RxJava's undeliverable errors so the test can fail on them after the loop.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            for (Fragment host : hosts()) {
                expectRows(dataList(host), TODAY_DATA[0]);
                expectRows(eventList(host), "暂无数据");
            }
        } finally {
            // Reset in finally so the handler never carries into later tests, even when an
            // expectation fails.
            RxJavaPlugins.reset();
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void filterByCountryStatusAndStarThenResetAndClose() throws InterruptedException {
        for (Fragment host : hosts()) {
            // Waits for today's data first, since the filter lists are expected to reflect what
            // was loaded.
            expectRows(dataList(host), TODAY_DATA);
            host.getView().findViewById(R.id.ivBtnFilter).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView countries = dialog.findViewById(R.id.recycler1);
            RecyclerView status = dialog.findViewById(R.id.recycler2);
            RecyclerView stars = dialog.findViewById(R.id.recycler3);
            // the empty country is left out of the list
            assertEquals(Arrays.asList("中国", "美国"), rows(countries));
            // Statuses also come from the data without the empty one, while the star list is
            // always 1 to 5.
            assertEquals(Arrays.asList("已公布", "未公布"), rows(status));
            assertEquals(Arrays.asList("1星", "2星", "3星", "4星", "5星"), rows(stars));

            // several countries: the first in list order filters; status and star keep one choice
            tap(countries, 1);
            tap(countries, 0);
            tap(status, 1);
            // Star index 2 is 3星, then index 4 is 5星, and only the later pick stays. The filter is
            // therefore 中国, 未公布 and five stars.
            tap(stars, 2);
            tap(stars, 4);
            dialog.findViewById(R.id.btnOk).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
            // Only 中国PMI matches all three. Events carry no status, and only 中国央行新闻发布会 is from 中国
            // with five stars.
            expectRows(dataList(host), TODAY_DATA[2]);
            expectRows(eventList(host), TODAY_EVENTS[0]);

            host.getView().findViewById(R.id.ivBtnFilter).performClick();
            dialog = ShadowDialog.getLatestDialog();
            // Reset is expected to close the dialog and reload the whole day unfiltered.
            dialog.findViewById(R.id.btnReset).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
            expectRows(dataList(host), TODAY_DATA);
            expectRows(eventList(host), TODAY_EVENTS);

            host.getView().findViewById(R.id.ivBtnFilter).performClick();
            dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // A choice made and then dropped with the close button must leave the lists unchanged.
            tap(dialog.findViewById(R.id.recycler1), 1);
            dialog.findViewById(R.id.ivBtnClose).performClick();
            Thread.sleep(300); // a request, if one were made, would have answered by now
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
            // Read once instead of polled, because the list must already show the unfiltered rows.
            assertEquals(Arrays.asList(TODAY_DATA), rows(dataList(host)));
        }
    }
}
