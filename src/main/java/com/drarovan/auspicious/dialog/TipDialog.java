/*
 * Shows a short toast-like tip with an optional icon and message, built as a BaseDialog that
 * closes itself. The setters only store values; create() turns the stored icon type and text into
 * views added to the layout's contentWrap, so the setters must be called before create(). Once the
 * dialog is shown, onShow starts a timer that dismisses it after duration milliseconds, 2000 by
 * default, and then tells the listener. The dialog has no dimmed background and the user cannot
 * cancel it.
 */
package com.drarovan.auspicious.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.base.BaseDialog;
import com.drarovan.auspicious.view.LoadingView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

public class TipDialog {

    public static final int ICON_TYPE_NOTHING = 0;// 不显示图标
    public static final int ICON_TYPE_LOADING = 1;// 进度图标
    public static final int ICON_TYPE_SUCCESS = 2;// 已成功的图标
    public static final int ICON_TYPE_FAIL = 3;// 失败的图标
    public static final int ICON_TYPE_INFO = 4;// 信息图标
    public static final int ICON_TYPE_CUSTOM = 5;// 自定义图标

    /**
     * ICON_TYPE_NOTHING is left out of the allowed values, so a tip with no icon comes from not
     * calling setIconType, since NOTHING is the field's start value.
     */
    @IntDef(value = {ICON_TYPE_LOADING, ICON_TYPE_SUCCESS, ICON_TYPE_FAIL, ICON_TYPE_INFO, ICON_TYPE_CUSTOM})
    @Retention(RetentionPolicy.SOURCE)
    @interface IconType {
    }

    public static class Builder extends BaseDialog.Builder<Builder> implements BaseDialog.OnShowListener {

        private Context context;

        private int mCurrentIconType = ICON_TYPE_NOTHING;
        /**
         * Drawable resource used only when the icon type is ICON_TYPE_CUSTOM.
         */
        private int mIcon = 0;
        private CharSequence mTipWord = null;

        private long duration;

        private OnListener listener;

        public Builder(Context context) {
            super(context);
            this.context = context;
            this.duration = 2000;

            setContentView(R.layout.dialog_tip);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false); // 取消灰色背景
            // The dialog cannot be cancelled by the user; the timer dismisses it.
            setCancelable(false); // 不能取消

            // The builder listens for its own show event, so the timer counts from when the tip
            // appears rather than from create().
            addOnShowListener(this);
        }

        public Builder setIconType(@IconType int iconType) {
            this.mCurrentIconType = iconType;
            return this;
        }

        public Builder setIcon(int icon) {
            this.mIcon = icon;
            return this;
        }

        public Builder setTipWord(CharSequence word) {
            this.mTipWord = word;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            ViewGroup contentWrap = getContentView().findViewById(R.id.contentWrap);

            // No icon: nothing is added, and the message, if any, goes in without a top margin.
            if (mCurrentIconType == ICON_TYPE_NOTHING) {
            } else if (mCurrentIconType == ICON_TYPE_LOADING) {
                // A white spinner 32 dp in size takes the icon's place while loading.
                LoadingView loadingView = new LoadingView(context);
                loadingView.setColor(Color.WHITE);
                loadingView.setSize((int) getResources().getDimension(R.dimen.dp_32));
                loadingView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                contentWrap.addView(loadingView);
            } else {
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                // An icon type outside the listed cases still adds the ImageView, only without a
                // drawable.
                switch (mCurrentIconType) {
                    case ICON_TYPE_SUCCESS:
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.qmui_icon_notify_done));
                        break;
                    case ICON_TYPE_FAIL:
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.qmui_icon_notify_error));
                        break;
                    case ICON_TYPE_INFO:
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.qmui_icon_notify_info));
                        break;
                    case ICON_TYPE_CUSTOM:
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, mIcon));
                }
                contentWrap.addView(imageView);
            }

            // The text view is only added for a non-empty message; it is centered, white and 14
            // sp, and is cut with an ellipsis past 100 lines.
            if (mTipWord != null && !TextUtils.isEmpty(mTipWord)) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                if (mCurrentIconType != ICON_TYPE_NOTHING) {
                    // The 12 dp gap is kept only when an icon or spinner sits above the text.
                    params.topMargin = (int) getResources().getDimension(R.dimen.dp_12);
                }
                textView.setLayoutParams(params);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER);
                textView.setMaxLines(100);
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setText(mTipWord);
                contentWrap.addView(textView);
            }

            return super.create();
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // After duration ms the tip dismisses itself and the listener's onCancel runs, on
            // the main thread.
            Observable.timer(duration, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onCancel(dialog);
                        }
                    });
        }
    }

    public interface OnListener {
        /**
         * Default no-op; with no abstract method the interface is not a functional interface, so a
         * lambda cannot implement it and an anonymous class is needed.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
