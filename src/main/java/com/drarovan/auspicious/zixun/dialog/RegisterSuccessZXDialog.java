/*
 * Builds a centered dialog with a dimmed background, iOS-style animation and a bound layout
 * holding a login button and a close icon. The constructor sets the content view before wiring
 * clicks, and the handler reads the listener field only when tapped, so setListener may be called
 * any time before then.
 */
package com.drarovan.auspicious.zixun.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ClickUtils;
import com.drarovan.auspicious.base.BaseDialog;
import com.drarovan.auspicious.base.action.AnimAction;
import com.drarovan.auspicious.databinding.DialogRegisterSuccessZxBinding;

public class RegisterSuccessZXDialog {

    public static class Builder extends BaseDialog.Builder<Builder> {
        private final DialogRegisterSuccessZxBinding binding;
        private OnListener listener;

        public Builder(Context context) {
            super(context);
            binding = DialogRegisterSuccessZxBinding.inflate(LayoutInflater.from(context));
            setAnimStyle(AnimAction.ANIM_IOS);
            setGravity(Gravity.CENTER);
            setBackgroundDimEnabled(true);
            setContentView(binding.getRoot());
            initView();
        }

        private void initView() {
            // Debounced so that a quick double tap fires once; the dialog is dismissed first, and
            // the listener still receives it through getDialog().
            ClickUtils.applySingleDebouncing(binding.btnLogin, v -> {
                dismiss();
                if (listener != null) {
                    listener.onLogin(getDialog());
                }
            });
            // Closing only dismisses; the listener is not told.
            ClickUtils.applySingleDebouncing(binding.ivClose, v -> dismiss());
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface OnListener {
        /**
         * Default no-op, so an implementation that ignores login need not override it.
         */
        default void onLogin(BaseDialog dialog) {

        }
    }
}
