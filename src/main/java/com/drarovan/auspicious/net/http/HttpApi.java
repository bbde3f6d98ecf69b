/*
 * Declares the Retrofit endpoints used by the app. Every method takes the complete address through
 * @Url, so the client's base URL is replaced on each call. Methods returning Observable are meant
 * for RxJava subscribers such as the observer classes here. Methods returning Call<Object> are
 * executed by the caller and leave the JSON untyped. The response envelope differs by service:
 * BaseResponse, BaseResponseCms, BaseResponseNews and BaseResponseImportant each wrap the payload
 * type. Most POST methods take a prebuilt RequestBody, typically from RequestBodyUtils.
 * getApiToken, getKChartData and getNewsToken instead let the configured converter serialise a Map
 * or RequestDTO.
 */
package com.drarovan.auspicious.net.http;

import com.drarovan.auspicious.bean.FinancialCalendarBean;
import com.drarovan.auspicious.bean.FinancialDataBean;
import com.drarovan.auspicious.bean.FlashBean;
import com.drarovan.auspicious.bean.RequestDTO;
import com.drarovan.auspicious.bean.UpdateBean;
import com.drarovan.auspicious.bean.UserProtocolBean;
import com.drarovan.auspicious.net.http.cms.BaseResponseCms;
import com.drarovan.auspicious.net.http.importtant.BaseResponseImportant;
import com.drarovan.auspicious.net.http.news.BaseResponseNews;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit Api
 */
public interface HttpApi {

    /**
     * Wraps the user info in BaseResponse, so it can be consumed by LoginBaseObserver, which reads
     * the IsSuccess, Status, Data and Token fields.
     */
    @POST
    Observable<BaseResponse<UserInfoBean>> userInfo(@Url String url, @Body RequestBody body);


    /**
     * 获取推送码
     */
    @POST
    Observable<BaseResponse<Object>> getPushCode(@Url String url, @Header("validate") String validate, @Body RequestBody body);

    /**
     * 获取握手地址
     */
    @GET
    Call<Object> getWebSocketUrl(@Url String mUrl, @Header("Authorization") String authorization);

    /**
     * 获取ip
     */
    @GET
    Call<Object> getIP(@Url String url);

    /**
     * 获取api地址
     */
    @GET
    Call<Object> getApiUrl(@Url String apiUrl, @Header("Authorization") String authorization);

    /**
     * 获取api token
     */
    @POST
    Call<Object> getApiToken(@Url String mUrl, @Body Map<String, String> account);

    /**
     * 获取K线数据
     */
    @POST
    Call<Object> getKChartData(@Url String url, @Body RequestDTO body);

    /**
     * 获取新闻token
     */
    @POST
    Call<Object> getNewsToken(@Url String url, @Body RequestDTO body);

    /**
     * 验证账号是否已注册
     */
    @POST
    Observable<BaseResponse<String>> getPhoneYes(@Url String url, @Body RequestBody body);

    /**
     * 手机号注册
     */
    @POST
    Observable<Object> phoneRegister(@Url String url, @Body RequestBody parameter);

    /**
     * 用户登录
     */
    @POST
    Observable<BaseResponse<Object>> userAccountLogin(@Url String url, @Body RequestBody loginBody);

    /**
     * 激活账号
     */
    @POST
    Observable<BaseResponse<Object>> getActivate(@Url String url, @Body RequestBody body);

    /**
     * 获取最新版本
     */
    @POST
    Observable<BaseResponse<UpdateBean>> getAppVersion(@Url String url, @Body RequestBody body);


    /**
     * 获取用户协议
     */
    @POST
    Observable<BaseResponse<List<UserProtocolBean>>> getUserProtocol(@Url String url, @Body RequestBody body);


    /**
     * 获取用户ip
     */
    @GET
    Call<String> getUserIP(@Url String url);


    /**
     * 获取财经日历（ZH-CN）
     */
    @POST
    Observable<BaseResponseCms<FinancialCalendarBean>> getCalendarZhCN(@Url String url, @Body RequestBody body);

    /**
     * 获取快讯
     */
    @POST
    Observable<BaseResponseNews<List<FlashBean>>> getFlash(@Url String url, @Body RequestBody body);


    /**
     * 获取滑块开关
     */
    @GET
    Observable<BaseResponse<String>> getSliderSwitch(@Url String url);

    /**
     * 获取财经日历（EN）
     */
    @GET
    Observable<BaseResponseCms<List<FinancialDataBean>>> getCalendarEN(@Url String url);


    /**
     * 获取财经日历（ZH-TW）
     */
    @GET
    Observable<BaseResponseCms<List<FinancialDataBean>>> getCalendarZhTW(@Url String url);

    /**
     * mn支付
     */
    @GET
    Observable<BaseResponse<Object>> mnPayment(@Url String url, @QueryMap Map<String, String> parameter);

    /**晨读-云分析*/
    @POST
    Observable<BaseResponseCms<MarketplaceBean>> getMorningReadingList(@Url String url, @Body RequestBody body);

    /**
     * Detail counterpart of getMorningReadingList; both use the BaseResponseCms envelope.
     */
    @POST
    Observable<BaseResponseCms<MarketplaceDetailsBean>> getMorningReadingDetail(@Url String url, @Body RequestBody body);


    /**重要新闻*/
    @POST
    Observable<BaseResponseImportant<ImportantBean>> getGetNewsList(@Url String url, @Body RequestBody body);

    /**
     * The detail call returns a BaseResponseCms envelope, while the list call above returns
     * BaseResponseImportant, so subscribers for the two calls read different wrapper classes.
     */
    @POST
    Observable<BaseResponseCms<ImportantDetailsBean>> getViewDetail(@Url String url, @Body RequestBody body);




    /**交易故事*/
    @POST
    Observable<BaseResponseCms<TradingStoryBean>> getTradingStoryList(@Url String url, @Body RequestBody body);

    /**
     * Detail counterpart of getTradingStoryList, with the same BaseResponseCms envelope.
     */
    @POST
    Observable<BaseResponseCms<TradingStoryDetailsBean>> getTradingStoryDetail(@Url String url, @Body RequestBody body);


    /**交易策略*/
    @POST
    Observable<BaseResponseCms<TechnicalBean>> getStrategyList(@Url String url, @Body RequestBody body);

    /**
     * Shares its payload type TechnicalZXDetails with getTradeUpgradeDetail, so both details parse
     * into one bean.
     */
    @POST
    Observable<BaseResponseCms<TechnicalZXDetails>> getStrategyDetail(@Url String url, @Body RequestBody body);

    /**交易升级*/
    @POST
    Observable<BaseResponseCms<UpgradeZXBean>> upgradeZXList(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponseCms<UpgradeZXDetailsBean>> upgradeZXDetails(@Url String url, @QueryMap Map<String,Object> body);

    /**交易升级*/
    @POST
    Observable<BaseResponseCms<TechnicalZXDetails>> getTradeUpgradeDetail(@Url String url, @Body RequestBody body);



}
