/*
 * Builds styled text for TextViews out of Spannable pieces: a plain prefix with a highlighted
 * suffix, two or three segments in different colors, and a price whose last digits are drawn
 * slightly larger. Each method assembles its pieces in a new SpannableStringBuilder and then sets
 * or returns the result. Null or empty parts are skipped rather than rejected. The two-color
 * setTextViewSpan delegates to the three-part one with no split text.
 */
package com.drarovan.auspicious.helper.tools;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

public class SpanUtils {

    /**
     * 设置盈亏文字样式（后缀带前景色和背景色）
     * @param textView
     * @param preStr
     * @param sufStr
     */
    public static void setLossProfit(TextView textView, String preStr, String sufStr) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(preStr)) {
            SpannableString preSpan = new SpannableString(preStr);
            spanStr.append(preSpan);
        }
        if (!TextUtils.isEmpty(sufStr)) {
            SpannableString sufSpan = new SpannableString(sufStr);
            // The suffix gets fixed foreground and background colors over its whole length; the
            // prefix keeps the view's default style.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff222222);
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(0xffffd9ac);
            sufSpan.setSpan(colorSpan, 0, sufStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sufSpan.setSpan(backgroundColorSpan, 0, sufStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.append(sufSpan);
        }
        // If both parts are empty, the view is set to empty text.
        textView.setText(spanStr);
    }

    /**
     * 用内容分割的方式设置三部分颜色分别不同TextView展示
     *
     * @param textView
     * @param preStr
     * @param sufStr
     */
    public static void setTextViewSpan(TextView textView, String preStr, int preColor, String splitStr, int splitColor, String sufStr, int sufColor) {
        // The suffix is appended right after the prefix before the split is placed, so the split's
        // insert index equals the prefix length; pre "Buy", split ":" and suf "10" give "Buy:10".
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(preStr)) {
            SpannableString preSpan = new SpannableString(preStr);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(preColor);
            preSpan.setSpan(colorSpan, 0, preStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.append(preSpan);
        }
        if (!TextUtils.isEmpty(sufStr)) {
            SpannableString sufSpan = new SpannableString(sufStr);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(sufColor);
            sufSpan.setSpan(colorSpan, 0, sufStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.append(sufSpan);
        }

        // The split part is inserted after the prefix, so the final order is pre, split, suf.
        if (!TextUtils.isEmpty(splitStr)) {
            SpannableString bkSpan = new SpannableString(splitStr);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(splitColor);
            bkSpan.setSpan(colorSpan, 0, splitStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.insert(TextUtils.isEmpty(preStr) ? 0 : preStr.length(), bkSpan);
        }
        textView.setText(spanStr);
    }

        /**
         * 用内容分割的方式设置二部分颜色分别不同TextView展示
         *
         * @param textView
         * @param preStr
         * @param sufStr
         */
    public static void setTextViewSpan(TextView textView, String preStr, int preColor, String sufStr, int sufColor) {
        // Passing null as the split makes the three-part method skip the insertion, so the split
        // color 0 is never applied.
        setTextViewSpan(textView, preStr, preColor, null, 0, sufStr, sufColor);
    }


    /**
     * 获取最后两位（或从其中的小数点起）字体稍大的价格
     * @param content
     * @return
     */
    public static SpannableString getPriceSpan(String content) {
        if (content == null) {
            return null;
        }
        SpannableString spannableString = new SpannableString(content);
        if (content.length() > 2) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.08f);
            // The enlarged span starts at the last two characters by default, and a '.' found in
            // those two positions moves the start to it. For "12.5" the span covers ".5", for
            // "12.50" it covers "50", and content of two characters or fewer gets no span.
            int dot = content.length() - 2;
            for (int i = dot; i < content.length(); i++) {
                if (content.charAt(i) == '.') {
                    dot = i;
                }
            }
            spannableString.setSpan(sizeSpan, dot, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
