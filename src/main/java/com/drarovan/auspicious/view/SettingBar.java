package com.drarovan.auspicious.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drarovan.auspicious.R;

/**
 * 设置行：左边是标签（XML 的 android:text），右边是 setRightText 给的值
 */
public class SettingBar extends LinearLayout {

    private final TextView tvLeft;
    private final TextView tvRight;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        tvLeft = new TextView(context);
        tvLeft.setTextColor(ContextCompat.getColor(context, R.color.ui_text));
        tvLeft.setTextSize(15);
        addView(tvLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvRight = new TextView(context);
        tvRight.setTextColor(ContextCompat.getColor(context, R.color.ui_text_gray));
        tvRight.setTextSize(15);
        tvRight.setGravity(Gravity.END);
        // Width 0 with weight 1 lets the value fill whatever space the label leaves, so
        // Gravity.END pins its text to the row's right edge.
        addView(tvRight, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // Only android:text is read. With null attrs, as the one-argument constructor passes,
        // getText returns null and the label stays empty.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvLeft.setText(array.getText(0));
        array.recycle();
    }

    public SettingBar setRightText(CharSequence text) {
        tvRight.setText(text);
        return this;
    }
}
