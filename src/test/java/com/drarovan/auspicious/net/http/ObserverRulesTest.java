/*
 * Parses response envelopes from JSON with Gson and passes them to the onNext of anonymous
 * MyObserver, MyLoginObserver and MyCmsObserver subclasses, and passes errors to their onError.
 * The callbacks then write what reached them into the shared fields data, token, error and
 * message. Each assertion therefore reads the outcome of the most recent call, since the fields
 * are only cleared where a loop resets error. The last test calls BaseResultInterceptor.intercept
 * directly on a hand-built okhttp3 Response.
 */
package com.drarovan.auspicious.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drarovan.auspicious.bean.FinancialCalendarBean;
import com.drarovan.auspicious.bean.SleepAccountBean;
import com.drarovan.auspicious.net.http.cms.BaseResponseCms;
import com.drarovan.auspicious.net.http.cms.MyCmsObserver;
import com.drarovan.auspicious.utils.JsonUtil;
import com.drarovan.auspicious.zixun.bean.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The observers' rules, fed with envelopes parsed from JSON (no server).
 */
@RunWith(RobolectricTestRunner.class)
public class ObserverRulesTest {
    /**
     * This is the Robolectric application context, passed to every observer constructor.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private Object data;
    private String token;
    private Throwable error;
    private String message;

    /**
     * The helpers are generic, so each call chooses the payload type with an explicit witness such
     * as this.<UserInfoBean>my(); all three pass false as the second constructor argument.
     */
    private <T> MyObserver<T> my() {
        return new MyObserver<T>(context, false) {
            @Override
            public void onSuccess(T d) {
                data = d;
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                error = e;
                message = errorMsg;
            }
        };
    }

    private <T> MyLoginObserver<T> login() {
        return new MyLoginObserver<T>(context, false) {
            @Override
            public void onSuccess(T d, String t) {
                data = d;
                token = t;
            }

            @Override
            public void onFailure(Throwable e, String errorInfo) {
                error = e;
                message = errorInfo;
            }
        };
    }

    private <T> MyCmsObserver<T> cms() {
        return new MyCmsObserver<T>(context, false) {
            @Override
            public void onSuccess(T d) {
                data = d;
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                error = e;
                message = errorMsg;
            }
        };
    }

    /**
     * TypeToken.getParameterized builds the runtime type BaseResponse<dataType>, because a plain
     * Class object cannot carry the generic argument that Gson needs to turn Data into dataType.
     */
    private static <T> BaseResponse<T> account(String json, Class<T> dataType) {
        return new Gson().fromJson(json, TypeToken.getParameterized(BaseResponse.class, dataType).getType());
    }

    /**
     * The anonymous TypeToken subclass fixes BaseResponseCms<FinancialCalendarBean> at compile
     * time, since the CMS helper only ever parses calendar envelopes.
     */
    private static BaseResponseCms<FinancialCalendarBean> calendar(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseResponseCms<FinancialCalendarBean>>() {}.getType());
    }

    @Test
    public void successHandsOnThePayload() {
        this.<UserInfoBean>my().onNext(account("{\"Status\":\"1\",\"IsSuccess\":true,\"Data\":{\"jfUser\":{\"mobile\":\"13800000000\"}}}", UserInfoBean.class));
        assertEquals("13800000000", ((UserInfoBean) data).jfUser.mobile);

        this.<UserInfoBean>login().onNext(account("{\"Status\":\"1\",\"IsSuccess\":true,\"Token\":\"t1\",\"Data\":{\"account\":\"a1\"}}", UserInfoBean.class));
        assertEquals("a1", ((UserInfoBean) data).account);
        assertEquals("t1", token);

        // The JSON has calendarLst but no eventLst, yet the test expects eventLst to be an empty
        // list, not null.
        this.<FinancialCalendarBean>cms().onNext(calendar("{\"success\":true,\"result\":{\"calendarLst\":[{\"country\":\"美国\",\"star\":3}]},\"error\":null}"));
        FinancialCalendarBean bean = (FinancialCalendarBean) data;
        assertEquals("美国", bean.calendarLst.get(0).country);
        assertTrue(bean.eventLst.isEmpty());
    }

    @Test
    public void statusTwoGivesSleepExceptionWithTheWholeResponse() {
        // Status "2" marks a dormant account. Data carries the server's text and result carries
        // the account details that the activation screen needs later.
        String json = "{\"Status\":\"2\",\"IsSuccess\":false,\"Data\":\"账号已休眠\","
                + "\"result\":{\"account\":\"a1\",\"mobile\":\"13800000000\",\"email\":\"a@b.c\"}}";
        // Runs the same envelope through MyObserver and then MyLoginObserver. error is cleared
        // first so that a SleepException left over from the first pass cannot satisfy the
        // instanceof check on the second.
        for (boolean viaLogin : new boolean[]{false, true}) {
            error = null;
            if (viaLogin) this.<Object>login().onNext(account(json, Object.class)); else this.<Object>my().onNext(account(json, Object.class));
            assertTrue(error instanceof SleepException);
            // onFailure receives the whole serialized response, not only Data, which is why it
            // parses back into a SleepAccountBean with both Data and result filled.
            assertEquals(message, error.getMessage());
            SleepAccountBean bean = JsonUtil.fromJson(message, SleepAccountBean.class);
            assertEquals("账号已休眠", bean.Data);
            assertEquals("a1", bean.result.account);
            assertEquals("13800000000", bean.result.mobile);
        }
    }

    @Test
    public void otherFailureGivesTheServerMessage() {
        // Status "0" gives a ServiceStatusException whose message is the Data string. The CMS
        // envelope below signals failure with success false and takes its message from
        // error.message instead.
        this.<Object>my().onNext(account("{\"Status\":\"0\",\"IsSuccess\":false,\"Data\":\"账号或密码错误\"}", Object.class));
        assertTrue(error instanceof ServiceStatusException);
        assertEquals("账号或密码错误", message);

        this.<FinancialCalendarBean>cms().onNext(calendar("{\"success\":false,\"result\":null,\"error\":{\"message\":\"内容不存在\"}}"));
        assertTrue(error instanceof ServiceStatusException);
        assertEquals("内容不存在", message);
    }

    @Test
    public void transportErrorGivesReadableText() {
        // Transport errors arrive through onError, never onNext. A socket timeout maps to a fixed
        // readable text, and an HTTP error maps to a text that includes its status code, 500 here.
        my().onError(new SocketTimeoutException());
        assertEquals("网络连接超时，请稍后重试", message);

        // Response.error builds a retrofit Response with a non-2xx code and an empty body. The
        // cast to MediaType picks the ResponseBody.create overload that takes the media type
        // first.
        cms().onError(new HttpException(Response.error(500, ResponseBody.create((MediaType) null, ""))));
        assertEquals("服务器错误（500）", message);
    }

    /** A truncated body is handed on as it came, for the converter to report, not dropped. */
    @Test
    public void truncatedBodyIsHandedOn() throws Exception {
        // The body stops in the middle of a literal, so it is not valid JSON.
        String json = "{\"success\":tr";
        okhttp3.Response raw = new okhttp3.Response.Builder().request(new Request.Builder().url("http://127.0.0.1/x").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
        // intercept receives the raw response, its URL and the body text already read. An equal
        // returned body shows the text was passed on unchanged, not replaced by an empty or error
        // body.
        assertEquals(json, new BaseResultInterceptor().intercept(raw, "http://127.0.0.1/x", json).body().string());
    }
}
