/*
 * Builds a message dialog on top of BaseDialog.Builder: the constructor sets the layout, the
 * iOS-style animation and the width, and finds the title, message, confirm, cancel and divider
 * views. The setters change those views and return the builder for chaining. Clicking either
 * button closes the dialog and then calls the OnListener, if one was set.
 */
package com.drarovan.auspicious.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.BaseDialog;
import com.drarovan.auspicious.base.action.AnimAction;

/**
 * 消息弹窗：标题、内容、确定、取消
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView tvTitle;
        private final TextView tvMessage;
        private final TextView tvConfirm;
        private final TextView tvCancel;
        private final View vLine;

        private OnListener listener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_message);
            setAnimStyle(AnimAction.ANIM_IOS);
            // The width is 80% of the screen. Example: a 1080 px wide display gives (int) (1080 *
            // 0.8f) = 864 px.
            setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));

            tvTitle = getContentView().findViewById(R.id.tv_message_title);
            tvMessage = getContentView().findViewById(R.id.tv_message_message);
            tvConfirm = getContentView().findViewById(R.id.tv_message_confirm);
            tvCancel = getContentView().findViewById(R.id.tv_message_cancel);
            vLine = getContentView().findViewById(R.id.v_message_line);

            // Each button closes the dialog first, then reports.
            tvConfirm.setOnClickListener(v -> {
                dismiss();
                // With no listener set, a button only closes the dialog.
                if (listener != null) {
                    listener.onConfirm(getDialog());
                }
            });
            tvCancel.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            });
        }

        /**
         * An empty title hides the title row.
         */
        public Builder setTitle(CharSequence title) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            tvMessage.setText(message);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            tvConfirm.setText(text);
            return this;
        }

        /**
         * "" hides the cancel button, leaving confirm alone.
         */
        public Builder setCancel(CharSequence text) {
            tvCancel.setText(text);
            int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
            tvCancel.setVisibility(visibility);
            // The divider between the two buttons is hidden together with cancel, so no line is
            // left beside confirm alone.
            vLine.setVisibility(visibility);
            return this;
        }

        /**
         * Gravity of the message text.
         */
        public Builder setMessageGravity(int gravity) {
            tvMessage.setGravity(gravity);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * onCancel has an empty default, so a caller only has to implement onConfirm.
     */
    public interface OnListener {
        void onConfirm(BaseDialog dialog);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
