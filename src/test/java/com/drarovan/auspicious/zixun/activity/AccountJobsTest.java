/*
 * Drives the login, register and activation screens through Robolectric against a StubServer
 * seeded with three accounts, one of them flagged dormant. Each test types into view-binding
 * fields and taps buttons with StandIn.tap. It then waits with StandIn.await for the asynchronous
 * reply to show up as a toast, a dialog, a finishing activity or a started activity. Each test
 * gets a fresh server. Teardown stops it and clears the static slider flag, which one test turns
 * on and which would otherwise stay set for the next test in the same JVM.
 */
package com.drarovan.auspicious.zixun.activity;

import static com.drarovan.auspicious.StandIn.content;
import static com.drarovan.auspicious.StandIn.started;
import static com.drarovan.auspicious.StandIn.tap;
import static com.drarovan.auspicious.StandIn.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.StandIn;
import com.drarovan.auspicious.activity.ActivateAccountActivity;
import com.drarovan.auspicious.bean.SleepAccountBean;
import com.drarovan.auspicious.data.AppDB;
import com.drarovan.auspicious.data.UserDB;
import com.drarovan.auspicious.databinding.ActivityActiviateAccountBinding;
import com.drarovan.auspicious.databinding.ActivityLoginZxBinding;
import com.drarovan.auspicious.databinding.ActivityRegisterZxBinding;
import com.drarovan.auspicious.dialog.DialogManager;
import com.drarovan.auspicious.helper.AppConfigHelper;
import com.drarovan.auspicious.helper.Constants;
import com.drarovan.auspicious.stubserver.StubServer;
import com.drarovan.auspicious.utils.AppConfigUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Login, dormant account, register, activate, against the stand-in's accounts. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * zx1 and zx3 share a password, so the dormant case differs from a normal login only by the
     * dormant flag. Only zx3's phone is used for activation, and zx2 is only reached by email.
     */
    private static final String DATA = """
            {"accounts": [
              {"account": "zx1", "mobile": "13800138000", "email": "one@example.com", "password": "abc12345"},
              {"account": "zx2", "mobile": "13700137000", "email": "two@example.com", "password": "pass2222"},
              {"account": "zx3", "mobile": "13900139000", "email": "sleep@example.com", "password": "abc12345", "dormant": true}
            ]}""";
    private StubServer server;

    @Before
    public void setUp() {
        server = StandIn.start(DATA);
    }

    @After
    public void tearDown() {
        server.stop();
        AppConfigUtils.isVerificationCodeSliderSwitch = false;
    }
    /**
     * Polls until the latest toast equals text. If polling times out, the AssertionError is caught
     * and a plain assertEquals runs, so the failure shows the expected and actual toast instead of
     * a bare timeout.
     */
    private static void awaitToast(String text) {
        try {
            StandIn.await(() -> text.equals(toast()));
        } catch (AssertionError timedOut) {
            assertEquals(text, toast());
        }
    }

    /**
     * Builds a fresh login screen, fills both fields and taps login without waiting; the caller
     * then waits for whichever result it expects.
     */
    private static LoginZXActivity login(String account, String pwd) {
        LoginZXActivity a = Robolectric.buildActivity(LoginZXActivity.class).setup().get();
        ActivityLoginZxBinding b = ActivityLoginZxBinding.bind(content(a));
        b.etAccount.setText(account);
        b.etPwd.setText(pwd);
        tap(b.tvBtnLogin);
        return a;
    }

    @Test
    public void loginByPhoneAndEmailRemembersPassword() {
        // The register screen is opened only to check that a successful login also finishes it,
        // which is asserted after the second tap.
        RegisterZXActivity register = Robolectric.buildActivity(RegisterZXActivity.class).setup().get();
        LoginZXActivity login = Robolectric.buildActivity(LoginZXActivity.class).setup().get();
        ActivityLoginZxBinding b = ActivityLoginZxBinding.bind(content(login));
        b.etAccount.setText("13800138000");
        // The login button stays disabled until the password field has text as well.
        assertFalse(b.tvBtnLogin.isEnabled()); // password empty
        b.etPwd.setText("abc00000");
        assertTrue(b.tvBtnLogin.isEnabled());
        b.checkboxRememberPwd.setChecked(true);
        tap(b.tvBtnLogin);
        // A wrong password brings the server's error toast and leaves the app logged out. The box
        // ticked above is what makes the next login screen refill both fields.
        awaitToast("账号或密码错误");
        assertFalse(AppDB.get().isLogin());

        b.etPwd.setText("abc12345");
        tap(b.tvBtnLogin);
        StandIn.await(login::isFinishing);
        assertTrue(register.isFinishing());
        started(MainZXActivity.class);
        assertTrue(AppDB.get().isLogin());
        // After login, the server's user id is stored under Constants.USER_ID and the user info in
        // UserDB.
        assertEquals("80001", SPUtils.getInstance().getString(Constants.USER_ID));
        assertEquals("13800138000", UserDB.get().getUserInfo().jfUser.mobile);

        // refilled next time; unticking forgets it; the email login of the second account
        login = Robolectric.buildActivity(LoginZXActivity.class).setup().get();
        b = ActivityLoginZxBinding.bind(content(login));
        assertEquals("13800138000", b.etAccount.getText().toString());
        assertEquals("abc12345", b.etPwd.getText().toString());
        // Unticking clears the remembered email account at once, before any further login. After
        // the second login the remembered password is empty as well.
        b.checkboxRememberPwd.setChecked(false);
        assertEquals("", AppDB.get().getUserEmailAccount());
        b.etAccount.setText("two@example.com");
        b.etPwd.setText("pass2222");
        tap(b.tvBtnLogin);
        StandIn.await(login::isFinishing);
        assertEquals("zx2", UserDB.get().getUserInfo().jfUser.account);
        assertEquals("", AppDB.get().getUserEmailPwd());
    }

    @Test
    public void dormantLoginShowsServerMessageThenOpensActivation() {
        // The correct password for the dormant account opens the activation dialog instead of
        // logging in; the wait polls until the dialog's message view exists.
        login("sleep@example.com", "abc12345");
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("您的账户已休眠，请先激活", ((TextView) d.findViewById(R.id.tv_message_message)).getText().toString());
        assertEquals("账户激活", ((TextView) d.findViewById(R.id.tv_message_title)).getText().toString());
        // Confirming starts ActivateAccountActivity with the dormant account's details in the
        // serializable "bean" extra, and the app stays logged out.
        d.findViewById(R.id.tv_message_confirm).performClick();
        SleepAccountBean.ResultBean r = (SleepAccountBean.ResultBean)
                started(ActivateAccountActivity.class).getSerializableExtra("bean");
        assertEquals("zx3", r.account);
        assertEquals("13900139000", r.mobile);
        assertEquals("sleep@example.com", r.email);
        assertFalse(AppDB.get().isLogin());

        // without the dialog (a send-code answer) the activation screen opens at once, with the account
        RegisterZXActivity reg = Robolectric.buildActivity(RegisterZXActivity.class).setup().get();
        // With false as the second argument no dialog appears: the activation screen starts at
        // once from the JSON's result, and the open register screen is finished.
        DialogManager.showSleepAccount("{\"Status\":\"2\",\"Data\":\"账号已休眠\",\"result\":{\"account\":\"zx3\"}}", false);
        r = (SleepAccountBean.ResultBean) started(ActivateAccountActivity.class).getSerializableExtra("bean");
        assertEquals("zx3", r.account);
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registerChecksPhoneRunsCaptchaSendsCodeAndCreatesAccount() {
        RegisterZXActivity reg = Robolectric.buildActivity(RegisterZXActivity.class).setup().get();
        ActivityRegisterZxBinding b = ActivityRegisterZxBinding.bind(content(reg));
        // Send-code is disabled while the account field is empty.
        assertFalse(b.tvBtnSendCode.isEnabled());
        b.etAccount.setText("13800138000");
        tap(b.tvBtnSendCode);
        awaitToast("该手机号已注册");
        // An already registered phone is refused before any code is sent, so the server holds no
        // code for it.
        assertNull(server.lastSmsCode("13800138000"));

        // slider on: without the captcha's token in the validate header the server would refuse
        server.setSliderSwitch("2");
        // Changing the value on the server is not enough on its own: this call fetches it again,
        // and the test waits for the static flag to flip before it sends.
        AppConfigHelper.get().getVerificationCodeSliderSwitch();
        StandIn.await(() -> AppConfigUtils.isVerificationCodeSliderSwitch);
        b.etAccount.setText("13600136000");
        tap(b.tvBtnSendCode);
        // Sending disables the button and starts a 60s countdown. Advancing the main looper by one
        // second moves it to 59s, which shows the countdown runs on the main looper clock.
        StandIn.await(() -> !b.tvBtnSendCode.isEnabled());
        String code = server.lastSmsCode("13600136000");
        assertEquals("60s", b.tvBtnSendCode.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59s", b.tvBtnSendCode.getText().toString());

        // Adds one modulo 1,000,000 and pads to six digits, so the result always has six digits
        // and never matches: 123456 becomes 123457, and 999999 becomes 000000.
        b.etCode.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000)); // six digits, wrong
        b.etPwd.setText("abcdef");
        // Local checks run before any request, in this order: the agreement must be ticked, then
        // the password must pass the pwd_set_tip2 rule ("abcdef" fails, "abc12345" passes). Only
        // then does the wrong code reach the server.
        tap(b.tvBtnCreateAccount);
        assertEquals(reg.getString(R.string.register_real_tip9), toast());
        b.ivAgree.performClick();
        tap(b.tvBtnCreateAccount);
        assertEquals(reg.getString(R.string.pwd_set_tip2), toast());
        b.etPwd.setText("abc12345");
        tap(b.tvBtnCreateAccount);
        awaitToast("验证码错误");
        b.etCode.setText(code);
        tap(b.tvBtnCreateAccount);
        // Success shows a dialog that is recognised by its ivClose view; its btnLogin opens
        // LoginZXActivity and finishes the register screen.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ivClose) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnLogin));
        started(LoginZXActivity.class);
        assertTrue(reg.isFinishing());
    }

    @Test
    public void activateWithSmsCodeThenLogIn() {
        SleepAccountBean.ResultBean bean = new SleepAccountBean.ResultBean();
        bean.account = "zx3";
        bean.mobile = "13900139000";
        bean.email = "sleep@example.com";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivateAccountActivity.class).putExtra("bean", bean);
        ActivateAccountActivity act = Robolectric.buildActivity(ActivateAccountActivity.class, intent).setup().get();
        ActivityActiviateAccountBinding b = ActivityActiviateAccountBinding.bind(content(act));
        // Each row shows its value in child 1, taken from the bean's mobile and account, and the
        // confirm button starts out disabled.
        assertEquals("13900139000", ((TextView) b.tvPhoneOrEmail.getChildAt(1)).getText().toString());
        assertEquals("zx3", ((TextView) b.tvAccount.getChildAt(1)).getText().toString());
        assertFalse(b.tvBtnConfirm.isEnabled());

        tap(b.tvBtnSendCode);
        StandIn.await(() -> !b.tvBtnSendCode.isEnabled());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59s", b.tvBtnSendCode.getText().toString());
        // The code goes to the dormant account's phone and is read back from the server. The
        // agreement still has to be ticked before confirm will send it.
        b.etCode.setText(server.lastSmsCode("13900139000"));
        tap(b.tvBtnConfirm);
        assertEquals(act.getString(R.string.register_real_tip9), toast());
        b.ivAgree.performClick();
        tap(b.tvBtnConfirm);
        awaitToast(act.getString(R.string.activate_tip4));
        // Activation toasts activate_tip4 and closes the screen; after that the same phone and
        // password log in normally.
        assertTrue(act.isFinishing());

        LoginZXActivity login = login("13900139000", "abc12345");
        StandIn.await(login::isFinishing);
        assertTrue(AppDB.get().isLogin());
    }
}
