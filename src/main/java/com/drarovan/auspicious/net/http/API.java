/*
 * Keeps every address the app calls: each getter appends a fixed path to one of the base fields
 * (BASE_URL, CMS_URL, WEB_URL, News_Base, K_CHART_URL) at the moment it is called. A reassigned
 * base therefore changes every later URL built on it, while strings already built keep the old
 * host. Config and token lookups instead come as four hard-coded host variants sharing one path. A
 * few defaults are stored Base64-encoded and decoded once, when the class loads, by
 * Base64BaseToDefaultApi.
 */
package com.drarovan.auspicious.net.http;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class API {
    //获取配置地址
    public static String getApiConfig() {
        // The four config getters keep the same port and path and differ only in host, so they can
        // be tried in order from this one to getApiConfig3; adding another host means adding
        // another getter with the same path.
        return "https://config-a.example:28043/XR_Getconfig_V1";
    }
    //备用获取配置地址
    public static String getApiConfig1() {
        return "https://config-b.example:28043/XR_Getconfig_V1";
    }
    /**
     * Third host of the config set, same path and port as the two above.
     */
    public static String getApiConfig2() {
        return "https://config-c.example:28043/XR_Getconfig_V1";
    }
    public static String getApiConfig3() {
        return "https://config-d.example:28043/XR_Getconfig_V1";
    }

    //获取Token
    public static String getApiToken() {
        // Token getters use the same four hosts as the config getters, in the same order, with
        // only the last path segment changed, so a host change has to be made in both groups to
        // keep them in step.
        return "https://config-a.example:28043/GetTokens_V1";
    }
    //备用获取Token地址
    public static String getApiToken1() {
        return "https://config-b.example:28043/GetTokens_V1";
    }
    /**
     * Third host of the token set, matching getApiConfig2.
     */
    public static String getApiToken2() {
        return "https://config-c.example:28043/GetTokens_V1";
    }
    public static String getApiToken3() {
        return "https://config-d.example:28043/GetTokens_V1";
    }



    /**
     * These base fields are public, static and not final, so any code can reassign them; every
     * getter below reads them afresh on each call rather than caching a result.
     */
    public static String BASE_URL = "https://api.example/lpapi/";
    public static String NewChatWss_API = "https://chat-api.example/";
    /**
     * Ends in '?', so only a query string is meant to be appended to it.
     */
    public static String NewChatWss_Socket_API = "wss://chat-socket.example/mschat/socketApi/appws?";//客服聊天地址
    /**
     * BaseDefaultApi.CRM_API holds a separate collect address on another host; changing one field
     * does not touch the other.
     */
    public static String CRM_URL = "https://crm.example:12343/maidian/scada/collect";
    public static String APP_LOG_URL = "https://log.example/bin-log";//日志打印地址
    public static String CMS_URL = "https://cms.example:50000";
    public static String PAY_URL = "https://pay.example:50000/";
    /**
     * ACTIV_URL and WEB_URL start with the same value but are independent fields; myactives and
     * activecenter read only WEB_URL, so reassigning ACTIV_URL leaves them unchanged.
     */
    public static String ACTIV_URL = "https://chat.app-one.example";
    public static String WEB_URL = "https://chat.app-one.example";
    /**
     * All four WEBSOCKET_URL fields start with the same https address and can each be reassigned
     * on its own.
     */
    public static String WEBSOCKET_URL1 = "https://appconfig.example/appconfig/apps/bmca";
    public static String WEBSOCKET_URL2 = "https://appconfig.example/appconfig/apps/bmca";
    public static String WEBSOCKET_URL3 = "https://appconfig.example/appconfig/apps/bmca";
    public static String WEBSOCKET_URL4 = "https://appconfig.example/appconfig/apps/bmca";

    //行情连接
    public static String K_CHART_URL = "https://chart.example";
    //新闻
    public static String News_Base = "https://news.example/real-time/";
    //客服（live800）
    public static String LIVE800_URL = "https://support.example/Web/im.aspx?";
    /**
     * Decoded during class initialisation, before any getter can run. This field is separate from
     * BaseDefaultApi.XSJY_MODULE_API, which is the one getGetNewsList reads, so reassigning this
     * outer field does not change the news URL.
     */
    public static String XSJY_MODULE_API = Base64BaseToDefaultApi("aHR0cHM6Ly9hcHBhcGkuZWllbmdhLmNvbQ==");
    public static String getTXAddress() {
        return BASE_URL + "uc/user/bindcode/list";
    }
    //行情图表
    public static String getKChartUrl() {
        // K_CHART_URL has no trailing slash, so the path here supplies its own leading one.
        return K_CHART_URL+"/TradeInfo/ChartRequestBinary";
    }
    //用户协议
    public static String getUserProtocol() {
        return BASE_URL + "agreement/infoCBC";
    }
    //注册（邮箱）发送验证码
    public static String emailVerifyCodeUrl() {
        return BASE_URL + "/api/users/user/verifyCode";
    }

    //注册（邮箱）
    public static String emailRegisterUrl() {
        return BASE_URL + "/api/users/user/reg/3/";
    }

    //登录（邮箱）
    public static String emailLoginUrl() {
        return BASE_URL + "zk/apploginCBC";
    }

    //注册（手机）发送验证码
    public static String phoneVerifyCodeUrl() {
        return BASE_URL + "/api/users/user/phoneVerifyCode";
    }

    //注册（手机）
    public static String phoneRegisterUrl() {
        // Returns the same URL as oneKeyRegister; editing the path in one getter leaves the other
        // on the old path.
        return BASE_URL + "web/account/registerCBC";
    }

    //版本更新
    public static String appVersionUrl() {
        return BASE_URL + "common/updateAppVersionCBC";
    }
    //获取bunner数据
    public static String getBannerData() {
        return BASE_URL + "common/appPopupListCBC";
    }
    //获取所有品种接口数据
    public static String getSymbolList() {
        return BASE_URL + "/api/users/symbolAndType/findAllSymbol";
    }
    //获取所有品种列表接口
    public static String getAllSymbolList() {
        return BASE_URL + "/api/users/symbol/findAll";
    }
    //获取所有品种类型接口
    public static String getSymbolTypes() {
        return BASE_URL + "/api/users/symbolAndType/findListByLanguage";
    }
    //获取自选列表数据
    public static String getOptionalList() {
        return BASE_URL + "/api/users/symbolAndGuest/findByAccount";
    }
    //添加自选列表
    public static String addOptional() {
        return BASE_URL + "/api/users/symbolAndGuest/addFavorites";
    }
    //删除自选列表
    public static String deleteOptional() {
        return BASE_URL + "/api/users/symbolAndGuest/deleteFavorites";
    }
    //获取消息列表
    public static String getMessageList() {
        return BASE_URL + "uc/user/notice/listCBC";
    }

    //获取消息详情
    public static String getMessageDetail() {
        return BASE_URL + "uc/user/notice/detailCBC";
    }

    //消息改为已读
    public static String setMessageRead() {
        return BASE_URL + "/api/users/message/read";
    }

    //获取消息中心未读数量
    public static String getMsgUnReadNum() {
        return BASE_URL + "uc/user/notice/isNotReadCBC";
    }
    //获取历史委托单数据
    public static String getHistoryOrderList() {
        // Same path as withdrawWater, so both getters lead to one endpoint.
        return BASE_URL + "uc/deposit/getTradeHistory";
    }
    //获取用户信息
    public static String getUserInfo() {
        return BASE_URL + "uc/user/userinfo/identityInfo";
    }

    //退出
    public static String getUserOut() {
        return BASE_URL + "uc/zk/logout";
    }
    public static String getSliderSwitch() {
        return BASE_URL + "common/sliderSwitch";
    }
    //登陆验证
    public static String getPhoneYes() {
        return BASE_URL + "web/zk/validateCBC";
    }
    //腾讯
    public static String getTXcodeId() {
        return BASE_URL + "validateAppId";
    }
    //注册发送验证码
    public static String getPushCode() {
        return BASE_URL + "validateSendcodeCBC";
    }
    //注册密码
    public static String savePwd() {
        return BASE_URL + "web/account/passwordCBC";
    }
    //修改密码
    public static String modifyPassword() {
        return BASE_URL + "uc/user/password/modifypassword";
    }
    //查询取款银行帐号列表
    public static String bankList() {
        return BASE_URL + "uc/user/bank/list";
    }
    //添加取款银行帐号
    public static String addBank() {
        return BASE_URL + "uc/user/bank/add";
    }
    //上传文件
    public static String uploadFile() {
        return BASE_URL + "uc/upload/images";
    }

    //更新语言
    public static String updateLanguage() {
        return BASE_URL + "/api/users/user/updateLanguage";
    }

    //更新上传资料状态
    public static String updateDocument() {
        return BASE_URL + "/api/users/user/updateDocument";
    }

    //获取用户个人基本资料
    public static String getBasalMess() {
        return BASE_URL + "uc/user/userinfo/identityInfoSubmitICBC";
    }

    //获取用户上传资料状态
    public static String getDocument() {
        return BASE_URL + "/api/users/user/getDocument";
    }
    //获取新闻Token
    public static String getNewsToken() {
        // CMS_URL ends with its port and no slash, so every CMS path in this class begins with
        // '/'.
        return CMS_URL+"/top_news/GetTokens_V1";
    }
    //获取新闻列表
    public static String getNewsList() {
        return CMS_URL+"/top_news/news";
    }
    //获取经济日历列表
    public static String getCalendar() {
        return CMS_URL + "/api/services/app/EconomicCalendar/ViewListWithHoliday";
    }
    //获取经济日历英文html数据
    public static String getCalendarEnData() {
        // Returns a prefix ending in '/' for the caller to extend; getCalendarHKData differs only
        // in the last segment.
        return CMS_URL + "/encalendar/";
    }
    public static String getCalendarHKData() {
        return CMS_URL + "/encalendar-hk/";
    }

    //购买/续费模拟账号
    public static String mnPayment() {
        return BASE_URL + "/api/users/user/demoAccountDeposit";
    }

    //提现
    public static String withdraw() {
        return BASE_URL + "/api/users/wallet/antWithdraw";
    }
    //提现余额
    public static String withdrawBalance() {
        return BASE_URL + "/api/users/wallet/getMtAccount";
    }
    //提现手续费
    public static String withdrawCharges() {
        return BASE_URL + "/api/users/wallet/withdrawCharges";
    }
    //提现记录
    public static String withdrawRecord() {
        return BASE_URL + "uc/gold/list";
    }
    //入金记录
    public static String paymentRecord() {
        return BASE_URL + "uc/deposit/query";
    }
    //提现撤销
    public static String cancelWithdraw() {
        return BASE_URL + "uc/gold/giveup";
    }
    //出金流水
    public static String withdrawWater(){
        return BASE_URL + "uc/deposit/getTradeHistory";
    }
    //获取推广号
    public static String getPromotionNumber() {
        return BASE_URL+"uc/user/userinfo/getPromotionNumber";
    }
    //获取邀请层下级关系
    public static String getInviteUpDownLevel() {
        return BASE_URL+"uc/user/userinfo/promotionNumberList";
    }
    //删除取款账户
    public static String delBank(){
        return BASE_URL + "uc/user/bank/removebind";
    }
    public static String withdrawCheck(){
        return BASE_URL + "/api/users/wallet/withdrawCheck";
    }
    //我的活动
    public static String myactives(){
        // Built on WEB_URL, so it follows any reassignment of that field.
        return WEB_URL +"/myActivity";
    }
    //活动中心
    public static String activecenter(){
        return WEB_URL +"/activityCenter";
    }
    //获取视频管理类型
    public static String getVideoType() {
        return CMS_URL + "/api/services/app/VideoArea/GetVideoTypeList";
    }
    //获取视频标签列表
    public static String getVideoTag() {
        return CMS_URL + "/api/services/app/VideoArea/GetAllTags";
    }
    //获取视频列表
    public static String getVideoList() {
        return CMS_URL + "/api/services/app/VideoArea/ViewList";
    }
    //获取视频详情
    public static String getVideoDetails() {
        return CMS_URL + "/api/services/app/VideoArea/View";
    }
    //获取老师讨论列表
    public static String getDiscussion() {
        // Returns exactly the same URL as getMyQuestion; the two getters differ only by name.
        return CMS_URL + "/api/services/app/Textcast/GetCommitListByPaged";
    }
    //获取提问列表（我的提问）
    public static String getMyQuestion() {
        return CMS_URL + "/api/services/app/Textcast/GetCommitListByPaged";
    }
    //获取提问列表（历史提问）
    public static String getHistoryQuestion() {
        return CMS_URL + "/api/services/app/Textcast/GetHistoryQuestionListByPaged";
    }
    //提问（创建）
    public static String createQuestion() {
        return CMS_URL + "/api/services/app/Textcast/CreateFreeQuestion";
    }
    //提问（索求观点）
    public static String askStandpoint() {
        return CMS_URL + "/api/services/app/Textcast/AskStandpoint";
    }
    //提问（追问）
    public static String followUp() {
        return CMS_URL + "/api/services/app/Textcast/Commit";
    }
    //获取观点列表
    public static String getInsights() {
        return CMS_URL + "/api/services/app/Textcast/GetStandpointViewListByPaged";
    }
    //获取观点详情
    public static String getInsightsDetails() {
        return CMS_URL + "/api/services/app/Textcast/StandpointView";
    }
    //点赞
    public static String like() {
        return CMS_URL + "/api/services/app/Textcast/Encourage";
    }
    //获取资讯分组
    public static String getBasicsFlex() {
        return CMS_URL + "/api/services/app/CustomType/GetAllTypeViewDto";
    }

    //快讯
    public static String kuaixun() {
        return News_Base + "/flash/query";
    }
    /**
     * Returns complete literal addresses rather than paths, so no base field in the outer class
     * affects them.
     */
    public static class WebViewUrl {
        //注册协议
        public static String getAGREEMENT() {
            // Fixed string; changing BASE_URL or CMS_URL has no effect here.
            return "https://account.site.example/register/agreement.html";
        }
        //隐私协议
        public static String getPrivacyPolicy() {
            return "https://m.site.example/subject/privacyPolicy.html";
        }
    }
    //获取升级区知识详情列表
    public static String getKnowledgeViewList() {
        return CMS_URL + "/api/services/app/Knowledge/ViewList";
    }
    //获取配置信息
    public static String getAliConfig() {
        return BASE_URL + "/common/getConfig";
    }
    //获取地址信息
    public static String getAddress() {
        return BASE_URL + "/common/getAddress";
    }
    //获取银行名称
    public static String getBankName() {
        return BASE_URL + "uc/bank/matchingBank";
    }
    //获取银行信息
    public static String getBankDetails() {
        return BASE_URL + "uc/user/bank/detailinfo";
    }
    //修改银行信息
    public static String updateBank() {
        return BASE_URL + "uc/user/bank/update";
    }
    //打赏提出
    public static String getGiveMoney() {
        return BASE_URL+"uc/userGrantsPoint/availableGrantsPointCBC";
    }
    //是否认证开启
    public static String isAuthentication() {
        return BASE_URL+"uc/gold/isAuthentication";
    }
    //获取可提现金额
    public static String getMoney() {
        return BASE_URL+"uc/getAccoutMarginFree";
    }
    //获取银行卡归属地
    public static String getWithdrawType() {
        return BASE_URL+"uc/gold/qrcode";
    }
    //获取可提现的银行
    public static String getWithdrawBank() {
        return BASE_URL+"uc/gold/choiceBankList";
    }
    //手续费
    public static String poundageConfirm() {
        return BASE_URL+"uc/gold/poundageConfirmCBC";
    }
    //提交普通提现申请
    public static String submitGold() {
        return BASE_URL+"uc/gold/submitGoldCBC";
    }
    //提现规则
    public static String getOutMess() {
        return BASE_URL+"uc/gold/rule/getContent";
    }

    //检测邮箱
    public static String getCheckEmail() {
        return BASE_URL+"uc/user/userinfo/verificationEmailCBC";
    }
    //发送邮箱验证码
    public static String getSendEmail() {
        return BASE_URL+"uc/user/userinfo/sendEmailCodeCBC";
    }
    //绑定邮箱
    public static String getBindEmail() {
        return BASE_URL+"uc/user/userinfo/bindEmailCBC";
    }
    //发送修改验证码
    public static String getUPCode() {
        return BASE_URL+"uc/sendcodeCBC";
    }
    //校验手机验证码
    public static String getUPVerify() {
        return BASE_URL+"uc/switchphoneCBC";
    }
    public static String getUPEmailVerify() {
        return BASE_URL+"uc/switchemailCBC";
    }
    //绑定新手机号码
    public static String getUPBind() {
        return BASE_URL+"uc/bindingphoneCBC";
    }
    //找回密码发送验证码
    public static String getForgetCode() {
        return BASE_URL+"queryPasswordCodeCBC";
    }

    //打赏页面
    public static String getGratuity() {
        return BASE_URL+"uc/userGrantsPoint/userGrantsPoint";
    }
    //打赏规则
    public static String getGratuityRule() {
        return BASE_URL+"uc/userGrantsPoint/cashPointConfig";
    }
    //打赏转学习卡
    public static String getGratuityMoney() {
        return BASE_URL+"uc/userGrantsPoint/cash";
    }
    //打赏转美金流水
    public static String getGratuityDetails() {
        return BASE_URL+"uc/userGrantsPoint/grantsPointDetail";
    }
    //学习卡兑换美元记录
    public static String getGratuityDHDetails() {
        return BASE_URL+"uc/userGrantsPoint/cashDetail";
    }

    //首页跑马灯
    public static String getMarqueeData() {
        return BASE_URL+"common/appBroadcast";
    }

    //首页新闻列表
    public static String getHandType() {
        // Shares its path with getBasicsFlex but prefixes BASE_URL instead of CMS_URL, so the two
        // resolve to different hosts unless those bases hold the same value.
        return BASE_URL+"api/services/app/CustomType/GetAllTypeViewDto";
    }

    //获取各类品种列表
    public static String getAllSymbolTabList() {
        return BASE_URL+"common/getvareity";
    }

    //激活
    public static String getActivate() {
        return BASE_URL+"realAccountCBC";
    }

    //OCR是否开启
    public static String getOcrSwitch() {
        return BASE_URL+"common/OCRSwitch";
    }

    //发送手机验证码
    public static String sendCodeLogin() {
        return BASE_URL+"loginCodeCBC";
    }

    //一键登录
    public static String oneKeyLogin() {
        return BASE_URL+"web/account/loginTokenVerify";
    }

    //绑定新号码
    public static String bindPhone() {
        return BASE_URL+"uc/user/userinfo/bindMobileCBC";
    }

    //发送原手机和验证框
    public static String sendMobileCode() {
        return BASE_URL+"uc/user/userinfo/sendMobileCodeCBC";
    }

    //验证手机验证码
    public static String verificationMobile() {
        return BASE_URL+"uc/user/userinfo/verificationMobileCBC";
    }

    //一键注册
    public static String oneKeyRegister() {
        // Same URL as phoneRegisterUrl.
        return BASE_URL+"web/account/registerCBC";
    }

    public static String bindNewEmail() {
        return BASE_URL+"uc/bindingemailCBC";
    }

    //策略列表
    public static String getStrategyList() {
        // Strategy, knowledge, news and story paths below all hang off CMS_URL and follow its
        // current value.
        return CMS_URL + "/api/services/app/Strategy/ViewList";
    }

    //策略详情
    public static String getStrategyDetail() {
        return CMS_URL + "/api/services/app/Strategy/View";
    }

    //认知升级
    public static String getTradeUpgradeDetail() {
        return CMS_URL + "/api/services/app/Knowledge/View";
    }

    //新闻
    public static String getGetNewsList() {
        // Reads the nested BaseDefaultApi copy of the decoded default, not the outer field of the
        // same name.
        return  API.BaseDefaultApi.XSJY_MODULE_API+"/v2/A601";
    }
    public static String getViewDetail() {
        return CMS_URL + "/api/services/app/HeadlineNews/View";
    }

    //交易故事列表
    public static String getTradingStoryList() {
        return CMS_URL + "/api/services/app/ImgContent/ViewByPaged";
    }

    //交易故事的详情
    public static String getTradingStoryDetail() {
        return CMS_URL + "/api/services/app/ImgContent/View";
    }

    //晨读列表
    public static String getMorningReadingList() {
        return CMS_URL + "/api/services/app/News/ViewList";
    }

    //晨读详情
    public static String getMorningReadingDetail() {
        return CMS_URL + "/api/services/app/News/View";
    }

    //资讯 --升级区
    public static String upgradeZXList() {
        // Same URL as getKnowledgeViewList; likewise upgradeZXDetails returns the same URL as
        // getTradeUpgradeDetail.
        return CMS_URL + "/api/services/app/Knowledge/ViewList";
    }

    //资讯--升级区详情
    public static String upgradeZXDetails() {
        return CMS_URL + "/api/services/app/Knowledge/View";
    }

    //默认配置地址
    public static class BaseDefaultApi {
        //全局配置
        public static String XSJY_MODULE_API = Base64BaseToDefaultApi("aHR0cHM6Ly9hcHBhcGkuZWllbmdhLmNvbQ==");
        //用户协议
        public static String USER_AGREEMENT_URL = "https://agreement.example/";
        //直播
        public static String VIDEO_LIVE = Base64BaseToDefaultApi("aHR0cHM6Ly9maWxlc2FwaS5nempjbXlrZGsuY29t");
        //统计
        public static String CRM_API = "https://crm2.example:12343/maidian/scada/collect";
        //咨询
        public static String XA_INTERACTIVE = "https://interactive.example";
    }


    /**
     * Android's Base64.decode throws IllegalArgumentException on input that is not valid Base64.
     * Since this runs from static field initialisers, that would surface as
     * ExceptionInInitializerError and leave the class unusable. The decoded bytes are read as
     * UTF-8, and any invalid byte sequence becomes a replacement character rather than an error.
     */
    public static String Base64BaseToDefaultApi(String base64) {
        // 使用 Base64.decode 直接解码
        byte[] decodedBytes = Base64.decode(base64,0);  // 0 即 Base64.DEFAULT
        // 使用 UTF-8 将字节数组转换为字符
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

}
