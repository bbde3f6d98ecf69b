/*
 * A Builder holds the content view and window settings; each create() builds a new BaseDialog,
 * applies size, gravity, animation and dim to its window, and routes the platform show event to
 * the builder's listeners. show() reuses the dialog only while it is showing and otherwise calls
 * create() again, so settings changed on the builder since then take effect. The self type B lets
 * the setters of a subclass builder keep returning that subclass for chaining.
 */
package com.drarovan.auspicious.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.drarovan.auspicious.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog built by a Builder: the window's gravity, size, animation and dim are applied in create().
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Receives the BaseDialog itself rather than a DialogInterface.
     */
    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context context;
        /**
         * The dialog from the latest create(); null until the first create() or show().
         */
        private BaseDialog dialog;
        private View contentView;

        /**
         * 0 leaves the window without an animation style; AnimAction holds the styles in use.
         */
        private int animStyle = 0;
        private int gravity = Gravity.CENTER;
        /**
         * Width and height are window sizes: WRAP_CONTENT, MATCH_PARENT or pixels.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean backgroundDimEnabled = true;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        /**
         * Kept across create() calls, so every rebuilt dialog fires all of them; a listener added
         * twice runs twice.
         */
        private final List<OnShowListener> showListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Takes effect at the next create(); a dialog already showing keeps its old view.
         */
        public B setContentView(View view) {
            this.contentView = view;
            return (B) this;
        }

        public B setContentView(@LayoutRes int id) {
            // A throwaway parent keeps the root's layout params from the XML.
            return setContentView(LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
        }

        public B setAnimStyle(@StyleRes int id) {
            this.animStyle = id;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            this.backgroundDimEnabled = enabled;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            showListeners.add(listener);
            return (B) this;
        }

        public View getContentView() {
            return contentView;
        }

        public Resources getResources() {
            return context.getResources();
        }

        /**
         * The last dialog made; it can already be dismissed.
         */
        public BaseDialog getDialog() {
            return dialog;
        }

        /**
         * Builds a new dialog around the content view. Subclasses override it to push their data
         * first, then call super.create().
         */
        public BaseDialog create() {
            // The content view may still sit in the window of a dialog made earlier.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            // A fresh dialog on every call; the earlier one is replaced here without being
            // dismissed.
            dialog = new BaseDialog(context, R.style.ui_BaseDialogTheme);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // With no window, the size, gravity, animation and dim settings are skipped.
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = height;
                params.gravity = gravity;
                params.windowAnimations = animStyle;
                if (backgroundDimEnabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    // Darkens what is behind to half strength.
                    params.dimAmount = 0.5f;
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                // The edited attributes reach the window only through this call.
                window.setAttributes(params);
            }
            // The lambda holds this dialog, not the field, so a later create() does not redirect
            // its callbacks.
            final BaseDialog created = dialog;
            dialog.setOnShowListener(d -> {
                // The list is read at show time, so listeners added after create() still fire.
                for (OnShowListener listener : showListeners) {
                    listener.onShow(created);
                }
            });
            return dialog;
        }

        /**
         * A dialog that is not showing is created again, so data set on the builder since the last
         * show (e.g. new filter lists) reaches it through create().
         */
        public void show() {
            // Rebuilds both before the first show and after a dismiss; a dialog that is showing is
            // only brought forward.
            if (dialog == null || !dialog.isShowing()) {
                create();
            }
            dialog.show();
        }

        /**
         * Does nothing before the first create().
         */
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }
    }
}
