/*
 * Each public method builds its parameters, picks the HttpApi call and its address from API, and
 * passes the resulting Observable to subscribe(). subscribe() starts the request and delivers the
 * outcome to the caller's observer. Nothing is returned: results and failures arrive only through
 * that observer. The account methods take MyObserver, MyLoginObserver or a plain Observer. The
 * news and CMS methods take MyNewsObserver, MyImportantObserver or MyCmsObserver, which all read
 * the PlainResponse envelope.
 */
package com.drarovan.auspicious.net.http;

import android.content.Context;

import com.drarovan.auspicious.bean.FinancialCalendarBean;
import com.drarovan.auspicious.bean.FinancialDataBean;
import com.drarovan.auspicious.bean.FlashBean;
import com.drarovan.auspicious.bean.UpdateBean;
import com.drarovan.auspicious.bean.UserProtocolBean;
import com.drarovan.auspicious.data.UserDB;
import com.drarovan.auspicious.net.http.cms.MyCmsObserver;
import com.drarovan.auspicious.net.http.importtant.MyImportantObserver;
import com.drarovan.auspicious.net.http.news.MyNewsObserver;
import com.drarovan.auspicious.zixun.bean.ImportantBean;
import com.drarovan.auspicious.zixun.bean.ImportantDetailsBean;
import com.drarovan.auspicious.zixun.bean.MarketplaceBean;
import com.drarovan.auspicious.zixun.bean.MarketplaceDetailsBean;
import com.drarovan.auspicious.zixun.bean.TechnicalBean;
import com.drarovan.auspicious.zixun.bean.TechnicalZXDetails;
import com.drarovan.auspicious.zixun.bean.TradingStoryBean;
import com.drarovan.auspicious.zixun.bean.TradingStoryDetailsBean;
import com.drarovan.auspicious.zixun.bean.UpgradeZXBean;
import com.drarovan.auspicious.zixun.bean.UpgradeZXDetailsBean;
import com.drarovan.auspicious.zixun.bean.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * 网络请求：每个方法组装请求体，调用 HttpApi，在 io 线程请求、主线程回调。
 * 账号接口（BASE_URL 的 CBC 地址）发送加密包装，其余发送明文 JSON。
 */
public final class RequestUtils {

    /**
     * Called on every request; getApiUrl builds the client only on its first call and then returns
     * the same instance.
     */
    private static HttpApi api() {
        return RetrofitUtils.getApiUrl();
    }

    /**
     * Nothing is sent until subscribe. subscribeOn runs the call on the io pool, and observeOn
     * delivers onNext, onError and onComplete on the main thread. onSubscribe, and with it each
     * observer's loading.show(), runs at once on the thread that called the request method. The ?
     * super R bound lets an Observer<Object> accept any response type.
     */
    private static <R> void subscribe(Observable<R> observable, Observer<? super R> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // key, value, key, value ...
    private static Map<String, Object> map(Object... keyValues) {
        // Keys and values alternate, so i steps by two: map("page", 2, "size", 10) gives {page=2,
        // size=10}. An odd count throws ArrayIndexOutOfBoundsException, a non-String key throws
        // ClassCastException, a repeated key keeps its last value, and HashMap keeps no key order.
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * plain and encrypted differ only in the boolean handed to
     * RequestBodyUtils.getRawJsonRequestBody. Swapping one for the other in a method changes the
     * body its endpoint receives.
     */
    private static RequestBody plain(Map<String, ?> params) {
        return RequestBodyUtils.getRawJsonRequestBody(params, false);
    }

    private static RequestBody encrypted(Map<String, ?> params) {
        return RequestBodyUtils.getRawJsonRequestBody(params, true);
    }

    // ---------- 账号 (BASE_URL) ----------

    public static void getPhoneYes(Context context, String phone, String email, MyObserver<String> observer) {
        subscribe(api().getPhoneYes(API.getPhoneYes(), encrypted(map("mobile", phone, "email", email))), observer);
    }

    public static void getPushPhoneCode(Context context, String mobile, String validate, MyObserver<Object> observer) {
        // validate travels as its own HttpApi argument, outside the body; the encrypted body
        // carries only the mobile number.
        subscribe(api().getPushCode(API.getPushCode(), validate, encrypted(map("mobile", mobile))), observer);
    }

    public static void registerPhone(Context context, String phone, String code, String pwd, Observer<Object> observer) {
        subscribe(api().phoneRegister(API.phoneRegisterUrl(),
                encrypted(map("mobile", phone, "code", code, "password", pwd))), observer);
    }

    public static void userEmailLogin(Context context, String account, String pwd, int type, String validate, MyLoginObserver<Object> observer) {
        // Here every login value, the captcha validate string included, goes inside the encrypted
        // body. The int type is sent as loginType.
        subscribe(api().userAccountLogin(API.emailLoginUrl(),
                encrypted(map("account", account, "password", pwd, "loginType", type, "validate", validate))), observer);
    }

    public static void userInfo(Context context, MyObserver<UserInfoBean> observer) {
        // The token is read from UserDB when the request is made, not when the observer is built,
        // and it is sent in a plain body.
        subscribe(api().userInfo(API.getUserInfo(), plain(map("token", UserDB.get().getToken()))), observer);
    }

    public static void getActivate(Context context, Map<String, Object> params, MyObserver<Object> observer) {
        // params is encrypted exactly as the caller built it; no keys are added here.
        subscribe(api().getActivate(API.getActivate(), encrypted(params)), observer);
    }

    public static void getAppVersion(Context context, Map<String, ?> params, MyObserver<UpdateBean> observer) {
        subscribe(api().getAppVersion(API.appVersionUrl(), plain(params)), observer);
    }

    public static void getUserProtocol(Context context, int type, MyObserver<List<UserProtocolBean>> observer) {
        subscribe(api().getUserProtocol(API.getUserProtocol(), plain(map("type", type))), observer);
    }

    public static void getSliderSwitch(Context context, MyObserver<String> observer) {
        // Only the address is passed; this request has no body.
        subscribe(api().getSliderSwitch(API.getSliderSwitch()), observer);
    }

    // ---------- 快讯、要闻 ----------

    public static void getFlash(Context context, int page, int size, MyNewsObserver<List<FlashBean>> observer) {
        // The flash list sends a page number and size, unlike the CMS lists below.
        subscribe(api().getFlash(API.kuaixun(), plain(map("page", page, "size", size))), observer);
    }

    public static void getGetNewsList(Context context, int page, MyImportantObserver<ImportantBean> observer) {
        // 10 = the list screens' page size (RvActivity/RvFragment)
        getGetNewsList(context, page, 10, observer);
    }

    public static void getGetNewsList(Context context, int page, int pageSize, MyImportantObserver<ImportantBean> observer) {
        // The server receives the page size as size; the three-argument overload fixes it at 10.
        subscribe(api().getGetNewsList(API.getGetNewsList(), plain(map("page", page, "size", pageSize))), observer);
    }

    // ---------- 财经日历 (CMS) ----------

    public static void getCalendarZhCN(Context context, Map<String, ?> params, MyCmsObserver<FinancialCalendarBean> observer) {
        subscribe(api().getCalendarZhCN(API.getCalendar(), plain(params)), observer);
    }

    public static void getCalendarZhTW(Context context, long time, MyCmsObserver<List<FinancialDataBean>> observer) {
        // time is appended to the address as text with no separator, e.g. 42 gives
        // getCalendarHKData() + "42".
        subscribe(api().getCalendarZhTW(API.getCalendarHKData() + time), observer);
    }

    public static void getCalendarEn(Context context, String date, MyCmsObserver<List<FinancialDataBean>> observer) {
        // The date string is appended unchanged, so its format must be the one the address
        // expects.
        subscribe(api().getCalendarEN(API.getCalendarEnData() + date), observer);
    }

    // ---------- 资讯列表 (CMS，page 为条目偏移) ----------

    public static void getMorningReadingList(Context context, int page, int pageSize, MyCmsObserver<MarketplaceBean> observer) {
        // page is sent unchanged as skipCount. For 10 items per screen, the second screen passes
        // 10, not 2.
        subscribe(api().getMorningReadingList(API.getMorningReadingList(),
                plain(map("skipCount", page, "maxResultCount", pageSize))), observer);
    }

    public static void getStrategyList(Context context, int page, int pageSize, MyCmsObserver<TechnicalBean> observer) {
        subscribe(api().getStrategyList(API.getStrategyList(),
                plain(map("skipCount", page, "maxResultCount", pageSize))), observer);
    }

    public static void getTradingStoryList(Context context, int page, int pageSize, MyCmsObserver<TradingStoryBean> observer) {
        subscribe(api().getTradingStoryList(API.getTradingStoryList(),
                plain(map("skipCount", page, "maxResultCount", pageSize))), observer);
    }

    public static void getUpgradeList(Context context, int page, int pageSize, int typeId, MyCmsObserver<UpgradeZXBean> observer) {
        // typeId is sent beside the offset and count and filters the upgrade list.
        subscribe(api().upgradeZXList(API.upgradeZXList(),
                plain(map("skipCount", page, "maxResultCount", pageSize, "typeId", typeId))), observer);
    }

    // ---------- 资讯详情 (CMS) ----------

    public static void getViewDetail(Context context, int id, MyCmsObserver<ImportantDetailsBean> observer) {
        // Detail requests send the id in a plain JSON body; only upgradeZXDetails passes its map
        // straight to HttpApi.
        subscribe(api().getViewDetail(API.getViewDetail(), plain(map("id", id))), observer);
    }

    public static void getTradingStoryDetail(Context context, int id, MyCmsObserver<TradingStoryDetailsBean> observer) {
        subscribe(api().getTradingStoryDetail(API.getTradingStoryDetail(), plain(map("id", id))), observer);
    }

    public static void upgradeZXDetails(Context context, int id, MyCmsObserver<UpgradeZXDetailsBean> observer) {
        // id goes in the query string
        subscribe(api().upgradeZXDetails(API.upgradeZXDetails(), map("id", id)), observer);
    }

    public static void getMorningReadingDetail(Context context, int id, MyCmsObserver<MarketplaceDetailsBean> observer) {
        subscribe(api().getMorningReadingDetail(API.getMorningReadingDetail(), plain(map("id", id))), observer);
    }

    public static void getStrategyDetail(Context context, int id, MyCmsObserver<TechnicalZXDetails> observer) {
        subscribe(api().getStrategyDetail(API.getStrategyDetail(), plain(map("id", id))), observer);
    }
}
