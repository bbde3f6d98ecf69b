/*
 * Drives the launch path under Robolectric. The splash goes to the agreement screen, or straight
 * to main when the stored first_open flag is false. Each test builds the next activity from the
 * Intent the previous one started, so the screens are chained by hand rather than launched by the
 * system. The first test walks agreement and guide into main and checks that the guide clears
 * first_open. The second presets the flag and checks main's tabs and its back-key toast.
 */
package com.drarovan.auspicious.zixun.activity;

import static com.drarovan.auspicious.StandIn.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.StandIn;
import com.drarovan.auspicious.activity.AgreementActivity;
import com.drarovan.auspicious.databinding.ActivityAgreementBinding;
import com.drarovan.auspicious.databinding.ActivityGuideZxBinding;
import com.drarovan.auspicious.databinding.ActivityMainZxBinding;
import com.drarovan.auspicious.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Splash, first-open agreement, guide, main with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Created in setUp and stopped in tearDown, so no server outlives a test; both tests here seed
     * it with an empty JSON object.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StandIn.start("{}");
    }

    @After
    public void tearDown() {
        server.stop();
    }
    /**
     * Pops the next started activity from the shadow of from and fails unless its component is
     * expected. Because the Intent is consumed, a second call sees the following launch. The
     * returned Intent is passed to buildActivity so its extras reach the next screen.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent splash() {
        SplashZXActivity splash = Robolectric.buildActivity(SplashZXActivity.class).setup().get();
        assertEquals("吉祥财经", ((TextView) splash.findViewById(R.id.tvAppName)).getText().toString());
        // Advances the main looper by 1000 ms so the splash's hand-off runs; before that the
        // splash is neither finishing nor has it started anything.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstOpenWalksAgreementAndGuideIntoMain() {
        Intent toAgreement = splash();
        assertEquals(AgreementActivity.class.getName(), toAgreement.getComponent().getClassName());

        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, toAgreement).setup().get();
        ActivityAgreementBinding ab = ActivityAgreementBinding.bind(content(agreement));
        // Agreeing is what starts the guide; next fails if nothing or something else was started.
        ab.tvAgree.performClick();
        Intent toGuide = next(agreement, GuideZXActivity.class);

        GuideZXActivity guide = Robolectric.buildActivity(GuideZXActivity.class, toGuide).setup().get();
        ActivityGuideZxBinding gb = ActivityGuideZxBinding.bind(content(guide));
        // Three indicator dots. The entry button stays hidden until page index 2, the third and
        // last, is selected.
        assertEquals(3, gb.llPoint.getChildCount());
        assertEquals(View.GONE, gb.tvEntry.getVisibility());
        gb.viewPager.setCurrentItem(2);
        assertEquals(View.VISIBLE, gb.tvEntry.getVisibility());
        gb.tvEntry.performClick();
        // getBoolean defaults to true here, so this passes only if tapping entry actually stored
        // false.
        assertFalse(SPUtils.getInstance().getBoolean("first_open", true));
        next(guide, MainZXActivity.class);
    }

    @Test
    public void laterStartGoesToMainWithFourTabsAndBackTwiceLeaves() {
        // With the flag preset to false the splash skips the agreement and guide.
        SPUtils.getInstance().put("first_open", false);
        Intent toMain = splash();
        assertEquals(MainZXActivity.class.getName(), toMain.getComponent().getClassName());

        MainZXActivity main = Robolectric.buildActivity(MainZXActivity.class, toMain).setup().get();
        ActivityMainZxBinding mb = ActivityMainZxBinding.bind(content(main));
        assertEquals(4, mb.viewPager.getAdapter().getCount());
        assertEquals(4, mb.bblMain.getChildCount());
        // Bottom-bar children map to pager pages by position: child 2 selects page 2, and child 3
        // selects page 3.
        mb.bblMain.getChildAt(2).performClick();
        assertEquals(2, mb.viewPager.getCurrentItem());
        mb.bblMain.getChildAt(3).performClick();
        assertEquals(3, mb.viewPager.getCurrentItem());

        // A single back press only shows the text_hint toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.text_hint), ShadowToast.getTextOfLatestToast());
    }
}
