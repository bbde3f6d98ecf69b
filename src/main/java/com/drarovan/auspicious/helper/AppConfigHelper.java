/*
 * Fetches the slider-verification switch from the server and stores it in the static flag
 * AppConfigUtils.isVerificationCodeSliderSwitch, where other code reads it; callers reach the one
 * shared instance through get().
 */
package com.drarovan.auspicious.helper;

import com.drarovan.auspicious.XRJYApplication;
import com.drarovan.auspicious.net.http.MyObserver;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.utils.AppConfigUtils;

/**
 * 描    述: 应用配置工具类
 */
public class AppConfigHelper {
    private static final String TAG = "AppConfigHelper";

    private static final AppConfigHelper HELPER = new AppConfigHelper();

    public static AppConfigHelper get() {
        return HELPER;
    }

    /**
     * 查询滑动验证开关 2开
     */
    public void getVerificationCodeSliderSwitch(){
        RequestUtils.getSliderSwitch(XRJYApplication.getApplication(), new MyObserver<String>(XRJYApplication.getApplication(), false) {
            @Override
            public void onSuccess(String response) {
                // Only the exact body "2" turns the switch on; any other value, including null,
                // sets it false.
                AppConfigUtils.isVerificationCodeSliderSwitch = "2".equals(response);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failed request resets the flag to false, so a value from an earlier success
                // does not carry over.
                AppConfigUtils.isVerificationCodeSliderSwitch = false;
            }
        });
    }

}
