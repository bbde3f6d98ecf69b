/*
 * Tests how lists of base addresses are stored in SPUtils, copied into the static fields of API,
 * read back when the app starts, and probed by APIDetection. The first test writes through
 * ApiHelper.putUrls. The second writes to SPUtils directly and restarts the app. The third waits
 * on a CompletableFuture, because APIDetection reports its result through a callback.
 */
package com.drarovan.auspicious.net.http;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.XRJYApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The domain config is stored, applied at once, and applied again when the app starts. */
@RunWith(RobolectricTestRunner.class)
public class DomainConfigTest {

    @Test
    public void putUrlsStoresAndAppliesTheLists() {
        ApiHelper.ApiUrlBean bean = new ApiHelper.ApiUrlBean();
        bean.NAPI_URL = Collections.singletonList("http://127.0.0.1:9/lpapi/");
        bean.CMS_URL = Collections.singletonList("http://127.0.0.1:9");
        bean.Live800 = Collections.singletonList("http://127.0.0.1:9/chat?");
        // putUrls is expected to copy the first element of each list into its API field and to
        // store each list as a JSON array string under the bean's field name, as the Live800
        // read-back shows.
        ApiHelper.putUrls(bean);

        assertEquals("http://127.0.0.1:9/lpapi/", API.BASE_URL);
        assertEquals("http://127.0.0.1:9", API.CMS_URL);
        assertEquals("http://127.0.0.1:9/chat?", API.LIVE800_URL);
        assertEquals("[\"http://127.0.0.1:9/chat?\"]", SPUtils.getInstance().getString("Live800"));
    }

    @Test
    public void storedListsAreAppliedWhenTheAppStarts() {
        // The keys are the bean's field names and the values are JSON arrays, the same form
        // putUrls writes, so onCreate can parse them back on start.
        SPUtils.getInstance().put("NAPI_URL", "[\"http://127.0.0.1:8/lpapi/\"]");
        SPUtils.getInstance().put("CMS_URL", "[\"http://127.0.0.1:8\"]");
        SPUtils.getInstance().put("Live800", "[\"http://127.0.0.1:8/chat?\"]");

        XRJYApplication.getApplication().onCreate();

        assertEquals("http://127.0.0.1:8/lpapi/", API.BASE_URL);
        assertEquals("http://127.0.0.1:8", API.CMS_URL);
        assertEquals("http://127.0.0.1:8/chat?", API.LIVE800_URL);
    }

    /** The check looks up the host alone: a plain http address with a port is found, not passed over. */
    @Test
    public void detectionFindsAnHttpAddressWithAPort() throws Exception {
        // Either callback completes the future, so get() yields the successful URL or the literal
        // "failed". The ten-second timeout stops a callback that never fires from hanging the
        // test.
        CompletableFuture<String> found = new CompletableFuture<>();
        APIDetection detection = new APIDetection(Arrays.asList("http://127.0.0.1:9/lpapi/", "http://127.0.0.1:8/lpapi/"));
        detection.setURLCallBack(new APIDetection.URLCallBack() {
            @Override
            public void onSuccess(String successUrl) {
                found.complete(successUrl);
            }

            @Override
            public void onFail() {
                found.complete("failed");
            }
        });
        // The probed address is the first list entry, so success hands back the same string; a
        // failure completes with "failed" and fails the assertEquals instead of timing out.
        detection.isNormalURL("http://127.0.0.1:9/lpapi/");
        assertEquals("http://127.0.0.1:9/lpapi/", found.get(10, TimeUnit.SECONDS));
    }
}
