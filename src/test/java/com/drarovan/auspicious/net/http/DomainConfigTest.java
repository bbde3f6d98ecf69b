package com.drarovan.auspicious.net.http;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;
import com.drarovan.auspicious.XRJYApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Job 30: the domain config is stored, applied at once, and applied again when the app starts. */
@RunWith(RobolectricTestRunner.class)
public class DomainConfigTest {

    @Test
    public void putUrlsStoresAndAppliesTheLists() {
        ApiHelper.ApiUrlBean bean = new ApiHelper.ApiUrlBean();
        bean.NAPI_URL = Collections.singletonList("http://127.0.0.1:9/lpapi/");
        bean.CMS_URL = Collections.singletonList("http://127.0.0.1:9");
        bean.Live800 = Collections.singletonList("http://127.0.0.1:9/chat?");
        ApiHelper.putUrls(bean);

        assertEquals("http://127.0.0.1:9/lpapi/", API.BASE_URL);
        assertEquals("http://127.0.0.1:9", API.CMS_URL);
        assertEquals("http://127.0.0.1:9/chat?", API.LIVE800_URL);
        assertEquals("[\"http://127.0.0.1:9/chat?\"]", SPUtils.getInstance().getString("Live800"));
    }

    @Test
    public void storedListsAreAppliedWhenTheAppStarts() {
        SPUtils.getInstance().put("NAPI_URL", "[\"http://127.0.0.1:8/lpapi/\"]");
        SPUtils.getInstance().put("CMS_URL", "[\"http://127.0.0.1:8\"]");
        SPUtils.getInstance().put("Live800", "[\"http://127.0.0.1:8/chat?\"]");

        XRJYApplication.getApplication().onCreate();

        assertEquals("http://127.0.0.1:8/lpapi/", API.BASE_URL);
        assertEquals("http://127.0.0.1:8", API.CMS_URL);
        assertEquals("http://127.0.0.1:8/chat?", API.LIVE800_URL);
    }
}
