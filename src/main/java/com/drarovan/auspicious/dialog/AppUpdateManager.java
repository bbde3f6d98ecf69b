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

/**
 * Checks the server's latest version for this channel and compares it with the installed version
 * name.
 */
public class AppUpdateManager {

    /**
     * isToast shows a tip when no update is found or the request fails. showLoading is passed to
     * the observer. isForceShow limits the dialog to forced updates.
     */
    public static void checkUpdate(Context context, boolean isToast, boolean showLoading, boolean isForceShow, UpdateVersionDialog.OnUpdateLister lister) {
        UpdateVersionDialog updateVersionDialog = new UpdateVersionDialog(context);

        Map<String, Object> params = new HashMap<>();
        params.put("appPlatform", "1");
        params.put("versionNo", "1.0.0");
        params.put("channelNo", SystemUtil.getChannel());
        RequestUtils.getAppVersion(context, params, new MyObserver<UpdateBean>(context, showLoading) {
            @Override
            public void onSuccess(UpdateBean updateBean) {
                if (updateBean != null) {
                    // Dots are stripped and the digits are read as one integer, so "1.2.3" becomes
                    // 123 and beats "1.2.2" at 122.
                    String serverCode = updateBean.versionNo.replace(".", "");
                    String appCode = XRJYApplication.getApplication().getAppVersionName().replace(".", "");
                    boolean hasNewVersion = Integer.parseInt(serverCode) > Integer.parseInt(appCode);

                    if (hasNewVersion) {
                        if (updateVersionDialog.isShowing()) return;
                        // An updateWay of "0" marks the update as forced.
                        boolean isForce = updateBean.updateWay.equals("0");
                        updateVersionDialog.setNewVersion(updateBean.versionNo);
                        updateVersionDialog.setUpdateInfo(updateBean.description);
                        updateVersionDialog.isForce(isForce);
                        updateVersionDialog.setUpdateUrl(updateBean.url);
                        updateVersionDialog.setOnUpdateLister(lister);
                        // With isForceShow, an optional update shows nothing, and the listener's
                        // cancel lets the caller go on as if no update was found.
                        if (isForceShow) {
                            if (isForce)
                                updateVersionDialog.show();
                            else if (lister != null)
                                lister.cancel();
                        } else {
                            updateVersionDialog.show();
                        }
                    } else {
                        // The listener hears cancel whenever no dialog is shown, so a caller
                        // waiting on it is released.
                        if (lister != null) lister.cancel();
                        if (isToast)
                            ToastUtils.showShort(R.string.update_tip);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (isToast)
                    ToastUtils.showShort(R.string.update_tip);
                if (lister != null) lister.cancel();
            }
        });
    }

    /**
     * Sends the same request and makes the same comparison as checkUpdate, but only reports to the
     * listener, with no loading, dialog or toast. Failure is ignored.
     */
    public static void getAppUpdateRedPoint(Context context, UpdateVersionDialog.OnUpdateRedPointLister lister) {
        Map<String, Object> params = new HashMap<>();
        params.put("appPlatform", "1");
        params.put("versionNo", "1.0.0");
        params.put("channelNo", SystemUtil.getChannel());
        RequestUtils.getAppVersion(context, params, new MyObserver<UpdateBean>(context, false) {
            @Override
            public void onSuccess(UpdateBean updateBean) {
                if (updateBean != null) {
                    String serverCode = updateBean.versionNo.replace(".", "");
                    String appCode = XRJYApplication.getApplication().getAppVersionName().replace(".", "");
                    boolean hasNewVersion = Integer.parseInt(serverCode) > Integer.parseInt(appCode);
                    if (hasNewVersion) {
                        if (lister != null) lister.showRedPoint();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String message) {
            }
        });
    }
}
