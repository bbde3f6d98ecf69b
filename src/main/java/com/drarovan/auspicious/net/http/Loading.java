/*
 * Wraps the optional progress dialog of one request: show builds a fresh dialog, and dismiss
 * closes whatever is held and drops it. Calling dismiss without show, or calling it twice, does
 * nothing.
 */
package com.drarovan.auspicious.net.http;

import android.app.Activity;
import android.content.Context;

import com.drarovan.auspicious.utils.MMLoading;

/**
 * The loading dialog of one request: shown only when asked and the context is a live activity.
 */
class Loading {
    private final Context context;
    private final boolean showLoading;
    private MMLoading dialog;

    Loading(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    void show() {
        // A finishing activity can no longer host a window, so showing a dialog there would fail.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new MMLoading.Builder(context)
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
            dialog.show();
        }
    }

    void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even if it was not showing, so a later dismiss finds null.
        dialog = null;
    }
}
