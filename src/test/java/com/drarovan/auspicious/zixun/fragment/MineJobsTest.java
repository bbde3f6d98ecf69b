/*
 * Checks the Mine tab (ZXFragment4) across login states. Logins go through LoginZXActivity against
 * a stub holding two accounts, and the tests cover the confirmation dialogs for sign-out and
 * cancellation. askThenLeave logs in before building MainZXActivity, so the tab starts logged in.
 * mineShowsAccountStateAndLinks logs in after Main exists, then pauses and resumes it.
 * DialogManager.showSignOut is called directly for forced sign-out, including the case where it
 * leaves login in place while AgreementActivity is the newest activity.
 */
package com.drarovan.auspicious.zixun.fragment;

import static com.drarovan.auspicious.StandIn.started;
import static com.drarovan.auspicious.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.StandIn;
import com.drarovan.auspicious.activity.AgreementActivity;
import com.drarovan.auspicious.activity.WebViewActivity;
import com.drarovan.auspicious.data.AppDB;
import com.drarovan.auspicious.databinding.ActivityLoginZxBinding;
import com.drarovan.auspicious.databinding.FragmentZx4Binding;
import com.drarovan.auspicious.dialog.DialogManager;
import com.drarovan.auspicious.net.http.API;
import com.drarovan.auspicious.stubserver.StubServer;
import com.drarovan.auspicious.zixun.activity.AboutZXActivity;
import com.drarovan.auspicious.zixun.activity.LoginZXActivity;
import com.drarovan.auspicious.zixun.activity.MainZXActivity;
import com.drarovan.auspicious.zixun.activity.MarketplaceZXActivity;
import com.drarovan.auspicious.zixun.activity.TechnicalZXActivity;
import com.drarovan.auspicious.zixun.activity.TradeUpgradeZXActivity;
import com.drarovan.auspicious.zixun.activity.TradingStoryZXActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Function;

/** The Mine tab's account state and links, sign-out, cancel account, forced sign-out. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Two accounts: one test logs in by email and another by mobile number, so the stub must
     * accept either identifier.
     */
    private static final String DATA = """
            {"accounts": [
              {"account": "zx1", "mobile": "13800138000", "email": "one@example.com", "password": "abc12345"},
              {"account": "zx2", "mobile": "13700137000", "email": "two@example.com", "password": "pass2222"}
            ]}""";
    private StubServer server;

    @Before
    public void setUp() {
        server = StandIn.start(DATA);
    }

    @After
    public void tearDown() {
        server.stop();
    }
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Logs in through the login screen against the stand-in. */
    private static void logIn(String account, String pwd) {
        LoginZXActivity login = Robolectric.buildActivity(LoginZXActivity.class).setup().get();
        // The binding is taken from the first child of android.R.id.content, which is the inflated
        // layout root.
        ActivityLoginZxBinding b = ActivityLoginZxBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        b.etAccount.setText(account);
        b.etPwd.setText(pwd);
        tap(b.tvBtnLogin);
        // The login screen finishes only once login completes; started then pops the Main launch
        // it fired, so later started() checks see only their own launches.
        StandIn.await(login::isFinishing);
        started(MainZXActivity.class);
    }

    /** Opens the Mine tab from the bottom bar (only the shown tab is resumed). */
    private static FragmentZx4Binding mine(MainZXActivity main) {
        // Child 3 of the bottom bar is the Mine page. The fragment is then looked up by type among
        // the manager's fragments.
        main.binding.bblMain.getChildAt(3).performClick();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZXFragment4) return ((ZXFragment4) f).binding;
        }
        // Reached only if no ZXFragment4 is attached to this activity.
        throw new AssertionError("no Mine tab");
    }

    /**
     * Logged-out state: AppDB reports no login, the name is empty, and only the login button
     * shows.
     */
    private static void assertLoggedOut(FragmentZx4Binding b) {
        assertFalse(AppDB.get().isLogin());
        assertEquals("", b.tvUserName.getText().toString());
        assertEquals(View.VISIBLE, b.btnLogin.getVisibility());
        assertEquals(View.GONE, b.btnSignOut.getVisibility());
        assertEquals(View.GONE, b.btnCancelAccount.getVisibility());
    }

    @Test
    public void mineShowsAccountStateAndLinks() {
        ActivityController<MainZXActivity> c = Robolectric.buildActivity(MainZXActivity.class).setup();
        FragmentZx4Binding b = mine(c.get());
        assertLoggedOut(b);
        b.btnLogin.performClick();
        started(LoginZXActivity.class);

        logIn("two@example.com", "pass2222");
        // Login happened in another activity, so Main is paused and resumed for the tab to reread
        // state. The greeting shows the account's mobile number masked in the middle, although
        // login used the email.
        c.pause().resume();
        assertEquals("您好，137****7000", b.tvUserName.getText().toString());
        assertEquals("欢迎来到吉祥财经", b.tvWelcome.getText().toString());
        assertEquals(View.GONE, b.btnLogin.getVisibility());
        assertEquals(View.VISIBLE, b.btnSignOut.getVisibility());
        assertEquals(View.VISIBLE, b.btnCancelAccount.getVisibility());

        // The three Mine rows open about, then the agreement web page, then the privacy web page.
        b.llMine1.performClick();
        started(AboutZXActivity.class);
        b.llMine2.performClick();
        // The agreement page is chosen by the URL passed under URL_KEY, not by a separate screen.
        assertEquals(API.WebViewUrl.getAGREEMENT(), started(WebViewActivity.class).getStringExtra(WebViewActivity.URL_KEY));
        b.llMine3.performClick();
        assertEquals(API.WebViewUrl.getPrivacyPolicy(), started(WebViewActivity.class).getStringExtra(WebViewActivity.URL_KEY));
        // Unlike home, the Mine tab's first zone opens trade upgrade instead of important news.
        b.llZone1.performClick();
        started(TradeUpgradeZXActivity.class);
        b.llZone2.performClick();
        started(MarketplaceZXActivity.class);
        b.llZone3.performClick();
        started(TechnicalZXActivity.class);
        b.llZone4.performClick();
        started(TradingStoryZXActivity.class);
    }

    /** Cancel leaves the account; confirm clears it, returns to Main and shows the logged-out tab. */
    private void askThenLeave(Function<FragmentZx4Binding, View> button, int message) {
        // Logging in before Main is built means the tab shows the logged-in buttons without pause
        // and resume.
        logIn("13800138000", "abc12345");
        MainZXActivity main = Robolectric.buildActivity(MainZXActivity.class).setup().get();
        FragmentZx4Binding b = mine(main);
        tap(button.apply(b));
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog message equals the given string resource, which tells sign-out and cancel
        // apart.
        assertEquals(main.getString(message), text(d, R.id.tv_message_message));
        // Cancel must leave both the stored login and the sign-out button unchanged.
        d.findViewById(R.id.tv_message_cancel).performClick();
        assertTrue(AppDB.get().isLogin());
        assertEquals(View.VISIBLE, b.btnSignOut.getVisibility());

        // Tapped again because cancel dismissed the first dialog; getLatestDialog then returns the
        // new one.
        tap(button.apply(b));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        // Confirm relaunches Main with FLAG_ACTIVITY_CLEAR_TOP, and the binding of the existing
        // Main must already show the logged-out state.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started(MainZXActivity.class).getFlags());
        assertLoggedOut(b);
    }

    @Test
    public void signOut() {
        askThenLeave(b -> b.btnSignOut, R.string.login_out_tip);
    }

    @Test
    public void cancelAccount() {
        askThenLeave(b -> b.btnCancelAccount, R.string.login_cancel_account);
    }

    @Test
    public void forcedSignOutWithAndWithoutDialogButNotOverAgreement() {
        logIn("13800138000", "abc12345");
        Robolectric.buildActivity(MainZXActivity.class).setup();
        // With true, the dialog shows the message and a single confirm button; login remains
        // stored until confirm is tapped.
        DialogManager.showSignOut("登录已过期，请重新登录", true);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("登录已过期，请重新登录", text(d, R.id.tv_message_message));
        assertEquals("我知道了", text(d, R.id.tv_message_confirm));
        assertEquals(View.GONE, d.findViewById(R.id.tv_message_cancel).getVisibility());
        assertTrue(AppDB.get().isLogin());
        d.findViewById(R.id.tv_message_confirm).performClick();
        assertFalse(AppDB.get().isLogin());
        started(MainZXActivity.class);

        logIn("two@example.com", "pass2222");
        // With false no dialog is read. While AgreementActivity was the last one set up, the call
        // leaves login in place. Once a Main is built after it, the same call signs out at once
        // and relaunches Main.
        Robolectric.buildActivity(AgreementActivity.class).setup();
        DialogManager.showSignOut("登录已过期", false);
        assertTrue(AppDB.get().isLogin());
        Robolectric.buildActivity(MainZXActivity.class).setup();
        DialogManager.showSignOut("登录已过期", false);
        assertFalse(AppDB.get().isLogin());
        started(MainZXActivity.class);
    }
}
