/*
 * Checks that each application start asks the server for the slider-captcha switch and sets
 * AppConfigUtils.isVerificationCodeSliderSwitch from the answer. Each step changes what the
 * StubServer returns, calls onCreate again, and then polls the static flag with StandIn.await,
 * because the request finishes asynchronously.
 */
package com.drarovan.auspicious.helper;

import com.drarovan.auspicious.StandIn;
import com.drarovan.auspicious.XRJYApplication;
import com.drarovan.auspicious.stubserver.StubServer;
import com.drarovan.auspicious.utils.AppConfigUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start asks the server for the slider-captcha switch. */
@RunWith(RobolectricTestRunner.class)
public class SliderSwitchTest {

    @Test
    public void switchTwoTurnsTheCaptchaOnAnotherValueOrAFailedRequestOff() {
        // The same StubServer object is changed in place below, so the four starts see "2", "1",
        // "2" and then no server at all.
        StubServer server = StandIn.start("{\"settings\": {\"sliderSwitch\": \"2\"}}");
        XRJYApplication.getApplication().onCreate();
        StandIn.await(() -> AppConfigUtils.isVerificationCodeSliderSwitch);

        server.setSliderSwitch("1");
        XRJYApplication.getApplication().onCreate();
        StandIn.await(() -> !AppConfigUtils.isVerificationCodeSliderSwitch);

        server.setSliderSwitch("2");
        XRJYApplication.getApplication().onCreate();
        StandIn.await(() -> AppConfigUtils.isVerificationCodeSliderSwitch);
        server.stop();
        // With the server stopped the request fails, and the flag is expected to be off rather
        // than keep the last value that was read.
        XRJYApplication.getApplication().onCreate();
        StandIn.await(() -> !AppConfigUtils.isVerificationCodeSliderSwitch);
    }
}
