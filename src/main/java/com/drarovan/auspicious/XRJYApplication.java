/*
 * Stores itself in a static field, then initialises the utility library, refreshes the API
 * configuration and asks for the slider switch, in that order.
 */
package com.drarovan.auspicious;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.drarovan.auspicious.helper.AppConfigHelper;
import com.drarovan.auspicious.net.http.ApiHelper;

/**
 * 应用入口：初始化工具库，应用已缓存的域名配置并拉取新配置，查询滑块验证开关
 */
public class XRJYApplication extends Application {

    private static XRJYApplication application;

    public static XRJYApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the calls below, so code they run can already reach getApplication().
        application = this;
        // Comes first because SPUtils and AppUtils need the application context.
        Utils.init(this);
        ApiHelper.updateApiConfig();
        AppConfigHelper.get().getVerificationCodeSliderSwitch();
    }

    public String getAppVersionName() {
        return AppUtils.getAppVersionName();
    }
}
