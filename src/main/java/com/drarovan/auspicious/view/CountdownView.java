package com.drarovan.auspicious.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 验证码倒计时按钮：start() 后不可点，显示剩余秒数，结束后恢复原文字和可点状态
 */
public class CountdownView extends AppCompatTextView {

    private static final int TOTAL_SECONDS = 60;

    private CharSequence originalText;
    private boolean originalEnabled;
    private int seconds;

    /**
     * The first run shows 60s at once and the last label shown is 1s. The run a second after that
     * finds zero and calls stop, so the view comes back after 60 seconds.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (seconds <= 0) {
                stop();
                return;
            }
            setText(seconds + "s");
            seconds--;
            postDelayed(this, 1000);
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A second start() while counting does nothing.
     */
    public void start() {
        if (originalText != null) {
            return;
        }
        originalText = getText();
        originalEnabled = isEnabled();
        setEnabled(false);
        seconds = TOTAL_SECONDS;
        tick.run();
    }

    private void stop() {
        // Removing the callback first keeps a pending tick from overwriting the restored text.
        removeCallbacks(tick);
        if (originalText != null) {
            setText(originalText);
            setEnabled(originalEnabled);
            originalText = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching during a count cancels the pending tick and restores the text, so start()
        // works again after the view is reattached.
        stop();
        super.onDetachedFromWindow();
    }
}
