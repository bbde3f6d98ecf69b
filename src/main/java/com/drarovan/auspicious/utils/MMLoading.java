/*
 * The dialog can only be made through Builder, which collects a message and two cancel flags. Each
 * create() inflates a fresh dialog_loading view, sets the optional message and applies the flags.
 * One Builder can therefore produce several independent dialogs.
 */
package com.drarovan.auspicious.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarovan.auspicious.R;

/**
 * 加载弹窗：转圈加一行文字
 */
public class MMLoading extends Dialog {

    private MMLoading(Context context) {
        super(context, R.style.ui_BaseDialogTheme);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * By default both the back key and a touch outside cancel the dialog.
         */
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        /**
         * An empty message leaves the default text of the layout.
         */
        public MMLoading create() {
            MMLoading loading = new MMLoading(context);
            // With no parent passed, the dialog provides the window. The layout must contain
            // R.id.tv_loading_message whenever a message is set.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            if (!TextUtils.isEmpty(message)) {
                ((TextView) view.findViewById(R.id.tv_loading_message)).setText(message);
            }
            loading.setContentView(view);
            loading.setCancelable(cancelable);
            // Android's Dialog turns cancelable back on when this is true, so setCancelable(false)
            // only holds together with setCancelOutside(false).
            loading.setCanceledOnTouchOutside(cancelOutside);
            return loading;
        }
    }
}
