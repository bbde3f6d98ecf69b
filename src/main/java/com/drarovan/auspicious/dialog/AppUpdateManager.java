/*
 * Asks the server for the latest app version and compares its versionNo with the installed version
 * name using isNewer. checkUpdate fills an UpdateVersionDialog and either shows it or reports back
 * through the listener's cancel. getAppUpdateRedPoint only tells its listener to show a red point.
 * Both send the same three request parameters and get their answer later in MyObserver callbacks,
 * so nothing is returned to the caller.
 */
package com.drarovan.auspicious.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.drarovan.auspicious.R;
import com.drarovan.auspicious.XRJYApplication;
import com.drarovan.auspicious.bean.UpdateBean;
import com.drarovan.auspicious.net.http.MyObserver;
import com.drarovan.auspicious.net.http.RequestUtils;
import com.drarovan.auspicious.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

public class AppUpdateManager {

    /**
     * isToast adds a short toast when no update is found or the request fails, and showLoading is
     * passed on to MyObserver. isForceShow limits the dialog to forced updates. The dialog is a
     * new local instance on every call, so the isShowing check below only looks at this call's
     * dialog.
     */
    public static void checkUpdate(Context context, boolean isToast, boolean showLoading, boolean isForceShow, UpdateVersionDialog.OnUpdateListener listener) {
        UpdateVersionDialog updateVersionDialog = new UpdateVersionDialog(context);

        Map<String, Object> params = new HashMap<>();
        params.put("appPlatform", "1");
        params.put("versionNo", "1.0.0");
        params.put("channelNo", SystemUtil.getChannel());
        RequestUtils.getAppVersion(context, params, new MyObserver<UpdateBean>(context, showLoading) {
            @Override
            public void onSuccess(UpdateBean updateBean) {
                if (updateBean != null) {
                    // The versions are compared part by part, so "1.1" is newer than "1.0.10".
                    boolean hasNewVersion = isNewer(updateBean.versionNo, XRJYApplication.getApplication().getAppVersionName());

                    if (hasNewVersion) {
                        if (updateVersionDialog.isShowing()) return;
                        // An updateWay of "0" marks the update as forced; any other value leaves
                        // it optional.
                        boolean isForce = updateBean.updateWay.equals("0");
                        updateVersionDialog.setNewVersion(updateBean.versionNo);
                        updateVersionDialog.setUpdateInfo(updateBean.description);
                        updateVersionDialog.setForce(isForce);
                        updateVersionDialog.setUpdateUrl(updateBean.url);
                        updateVersionDialog.setOnUpdateListener(listener);
                        // With isForceShow set, an optional update shows no dialog and the
                        // listener gets cancel instead. For example, isForceShow true with
                        // updateWay "1" only calls cancel.
                        if (isForceShow) {
                            if (isForce)
                                updateVersionDialog.show();
                            else if (listener != null)
                                listener.cancel();
                        } else {
                            updateVersionDialog.show();
                        }
                    } else {
                        // cancel is also sent for a null response and on failure, so the listener
                        // hears back on those paths too.
                        if (listener != null) listener.cancel();
                        if (isToast)
                            ToastUtils.showShort(R.string.update_tip);
                    }
                } else if (listener != null) {
                    listener.cancel();
                }
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (isToast)
                    ToastUtils.showShort(R.string.update_tip);
                if (listener != null) listener.cancel();
            }
        });
    }

    /**
     * Runs the same version request with no loading and calls showRedPoint only when the server
     * version is newer. An equal or older version, a null response or a failure produce no
     * callback.
     */
    public static void getAppUpdateRedPoint(Context context, UpdateVersionDialog.OnUpdateRedPointListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("appPlatform", "1");
        params.put("versionNo", "1.0.0");
        params.put("channelNo", SystemUtil.getChannel());
        RequestUtils.getAppVersion(context, params, new MyObserver<UpdateBean>(context, false) {
            @Override
            public void onSuccess(UpdateBean updateBean) {
                if (updateBean != null) {
                    boolean hasNewVersion = isNewer(updateBean.versionNo, XRJYApplication.getApplication().getAppVersionName());
                    if (hasNewVersion) {
                        if (listener != null) listener.showRedPoint();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String message) {
            }
        });
    }

    /**
     * Compares dotted versions part by part; a missing part counts as 0.
     */
    private static boolean isNewer(String serverVersion, String appVersion) {
        String[] server = serverVersion.split("\\.");
        String[] app = appVersion.split("\\.");
        // Loops over the longer array, taking missing parts as 0. For example, server "2.1"
        // against app "2.0.5" is equal at 2, then 1 > 0 returns true at the second part.
        for (int i = 0; i < Math.max(server.length, app.length); i++) {
            int serverPart = i < server.length ? Integer.parseInt(server[i]) : 0;
            int appPart = i < app.length ? Integer.parseInt(app[i]) : 0;
            if (serverPart != appPart) return serverPart > appPart;
        }
        // Every part equal, e.g. "1.0" against "1.0.0", means not newer.
        return false;
    }
}
