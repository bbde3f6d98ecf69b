/*
 * Static helpers that read resources through the application object from XRJYApplication, query
 * and force screen orientation, toggle keep-screen-on for an activity window, and check network
 * connectivity. isCheckOk builds on isConnected and adds a toast for the user, so call isConnected
 * directly when no message is wanted. No state is kept between calls.
 */
package com.drarovan.auspicious.helper.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.XRJYApplication;

public class APPUtil {

    /**
     * All four resource getters go through the application's Resources rather than a caller's
     * Context, so they work without an activity but resolve against the application context.
     */
    public static int getColor(int color){
        return XRJYApplication.getApplication().getResources().getColor(color);
    }

    public static String getString(int resId){
        return XRJYApplication.getApplication().getResources().getString(resId);
    }

    public static String[] getStringArray(int resId){
        return XRJYApplication.getApplication().getResources().getStringArray(resId);
    }

    public static Drawable getDrawable(int resId){
        return XRJYApplication.getApplication().getResources().getDrawable(resId);
    }

    /**
     * isLand and isPort read the current configuration; an undefined orientation makes both return
     * false.
     */
    public static boolean isLand(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPort(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static void requestPort(Activity mActivity) {
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //强制为竖屏
    }

    public static void requestLand(Activity mActivity) {
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  //强制为横屏
    }

    /**
     * 防止锁屏
     *
     * @param activity
     * @param on       true 常亮
     */
    public static void setScreenOn(Activity activity, boolean on) {
        // The flag stays set on this window until a later call passes false.
        Window window = activity.getWindow();
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 是否网络连接正常
     *
     * @return
     */
    public static boolean isCheckOk() {
        // When offline this shows a short toast with the text_net_hint string and returns false,
        // so callers only need the boolean to abort a request.
        if (!APPUtil.isConnected(XRJYApplication.getApplication())) {
            // 显示连接无信号异常
            ToastUtils.showShort(XRJYApplication.getApplication().getString(R.string.text_net_hint));
            return false;
        }
        return true;
    }
    /**
     * 判断网络是否连接
     *
     * @param context   上下文
     *
     * @return  是否连接
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
        // A device with no active network reports null here, which counts as not connected.
        if (activeNetworkInfo == null) return false;
        else return activeNetworkInfo.isConnected();

    }
    /**
     * A linear scan returns the index of the first match, or -1 when there is none; for {3, 7, 7}
     * and 7 the result is 1.
     */
    public static int search(int[] source, int value) {
        for (int i = 0; i < source.length; i++) {
            if (source[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
