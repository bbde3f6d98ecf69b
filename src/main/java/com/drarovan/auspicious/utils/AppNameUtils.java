/*
 * Static lookups for texts the screens show: the app label from resources and, for a protocol
 * type, the matching web address from API.WebViewUrl.
 */
package com.drarovan.auspicious.utils;

import android.content.Context;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.net.http.API;

public class AppNameUtils {

    /**
     * The app label (R.string.app_name).
     */
    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    /**
     * 协议地址：1 隐私协议，2 客户协议；其他为空
     */
    public static String getAppProtocol(Context context, int type) {
        if (type == 1) {
            return API.WebViewUrl.getPrivacyPolicy();
        } else if (type == 2) {
            return API.WebViewUrl.getAGREEMENT();
        }
        // Any other type, e.g. 0 or 3, yields the empty string rather than null.
        return "";
    }
}
