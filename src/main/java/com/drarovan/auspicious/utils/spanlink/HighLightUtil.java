/*
 * Builds styled text for TextViews from string resources and input strings. Each method finds
 * every occurrence of a target phrase and covers it with a touchable span in a highlight color.
 * The agreement methods wire their phrases to JumpZXHelper pages; the others only color them. Each
 * method ends the same way: a transparent highlight color, LinkMovementMethod so taps reach the
 * spans, then setText. Every search loop needs a non-empty target, since it advances by the
 * target's length.
 */
package com.drarovan.auspicious.utils.spanlink;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.utils.AppNameUtils;
import com.drarovan.auspicious.zixun.JumpZXHelper;

public class HighLightUtil {
    public static void setLightAgreementZX(final Activity context, TextView textView) {
        String preText13 = String.format(context.getString(R.string.register_real_text13),
                AppNameUtils.getAppName(context));
        String text14 = context.getString(R.string.register_real_text14);
        String text18 = context.getString(R.string.register_real_text18);
        String text17 = context.getString(R.string.register_real_text17);

        // Every occurrence of text14 and text17 in the joined text is linked, including any inside
        // the first sentence.
        String text = preText13 + text14 + text18 + text17;


        SpannableString spannableString = new SpannableString(text);

        int backColor = ContextCompat.getColor(context, R.color.transparent);
        int normalColor = ContextCompat.getColor(context, R.color.colorMain);
        int touchColor = ContextCompat.getColor(context, R.color.transparent);

        // The search resumes at the end of the previous match, so matches never overlap: text14
        // found at 20 with length 4 is spanned from 20 to 24, and the next search starts at 24.
        int index = 0;
        while (index > -1) {
            index = text.indexOf(text14, index);
            if (index > -1) {
                // Built with the main color in its first two color arguments and transparent in
                // the other two; tapping opens the page reached through JumpZXHelper.jumpKH.
                QMUITouchableSpan touchableSpan = new QMUITouchableSpan(normalColor, normalColor, backColor, touchColor) {
                    @Override
                    public void onSpanClick(View view) {
                        JumpZXHelper.jumpKH(context);
                    }
                };
                int end = index + text14.length();
                spannableString.setSpan(touchableSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                index += text14.length();
            }
        }

        int index2 = 0;
        while (index2 > -1) {
            // The second pass searches the whole text again from 0 and links text17 to jumpYS.
            index2 = text.indexOf(text17, index2);
            if (index2 > -1) {
                QMUITouchableSpan touchableSpan = new QMUITouchableSpan(normalColor, normalColor, backColor, touchColor) {
                    @Override
                    public void onSpanClick(View view) {
                        JumpZXHelper.jumpYS(context);
                    }
                };
                int end = index2 + text17.length();
                spannableString.setSpan(touchableSpan, index2, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                index2 += text17.length();
            }
        }

        // A transparent highlight hides the default tint over a tapped span.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    public static void setAgreement(final Activity context, TextView textView) {
        // Both sentences get the app name through String.format; only the second one, str, is
        // linked, to jumpYS.
        String text18 = String.format(context.getString(R.string.text_ag_6),
                AppNameUtils.getAppName(context));

        String str = String.format(context.getString(R.string.text_ag_7),
                AppNameUtils.getAppName(context));

        String text20 = context.getString(R.string.text_ag_8);

        String text = text18 + str + text20;

        SpannableString spannableString = new SpannableString(text);

        int backColor = ContextCompat.getColor(context, R.color.transparent);
        int normalColor = ContextCompat.getColor(context, R.color.colorMain);
        int touchColor = ContextCompat.getColor(context, R.color.transparent);

        int index = 0;
        while (index > -1) {
            index = text.indexOf(str, index);
            if (index > -1) {
                QMUITouchableSpan touchableSpan = new QMUITouchableSpan(normalColor, normalColor, backColor, touchColor) {
                    @Override
                    public void onSpanClick(View view) {
                        JumpZXHelper.jumpYS(context);
                    }
                };
                int end = index + str.length();
                spannableString.setSpan(touchableSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                index += str.length();
            }
        }

        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    public static void setCommitType(final Context context, TextView textView, String tag, String str) {
        // Example: tag "News" and str "hi" give "#News# hi". The span then covers 0 to 7, trailing
        // space included. The same prefix repeated inside str is colored too.
        String text1 = "#" + tag + "# ";
        String text = text1 + str;

        SpannableString spannableString = new SpannableString(text);

        int backColor = ContextCompat.getColor(context, R.color.transparent);
        int normalColor = ContextCompat.getColor(context, R.color.color_0078E6);
        int touchColor = ContextCompat.getColor(context, R.color.transparent);

        int index = 0;
        while (index > -1) {
            index = text.indexOf(text1, index);
            if (index > -1) {
                // The click does nothing; the span only colors the tag.
                QMUITouchableSpan touchableSpan = new QMUITouchableSpan(normalColor, normalColor, backColor, touchColor) {
                    @Override
                    public void onSpanClick(View view) {
                    }
                };
                int end = index + text1.length();
                spannableString.setSpan(touchableSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                index += text1.length();
            }
        }

        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    public static void setVerifiedStep1SuccessTip(final Context context, TextView textView) {
        // Only text3 is colored, and its spans ignore clicks.
        String text2 = context.getString(R.string.auth_tip2);
        String text3 = context.getString(R.string.auth_tip3);

        String text = text2 + text3;

        SpannableString spannableString = new SpannableString(text);
        int backColor = ContextCompat.getColor(context, R.color.transparent);
        int normalColor = ContextCompat.getColor(context, R.color.color_FF5621);
        int touchColor = ContextCompat.getColor(context, R.color.transparent);

        int index = 0;
        while (index > -1) {
            index = text.indexOf(text3, index);
            if (index > -1) {
                QMUITouchableSpan touchableSpan = new QMUITouchableSpan(normalColor, normalColor, backColor, touchColor) {
                    @Override
                    public void onSpanClick(View view) {
                    }
                };
                int end = index + text3.length();
                spannableString.setSpan(touchableSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                index += text3.length();
            }
        }

        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    /**
     * color is a color resource id, resolved through ContextCompat.getColor, not an ARGB value.
     * Example: tip "Read terms now" with target "terms" colors 5 to 10. A target absent from tip
     * leaves plain text.
     */
    public static void setCommonTip(final Context context, TextView textView, String tip, String target, int color) {
        String text = tip;
        SpannableString spannableString = new SpannableString(text);

        int backColor = ContextCompat.getColor(context, R.color.transparent);
        int normalColor = ContextCompat.getColor(context, color);
        int touchColor = ContextCompat.getColor(context, R.color.transparent);

        int index = 0;
        while (index > -1) {
            index = text.indexOf(target, index);
            if (index > -1) {
                QMUITouchableSpan touchableSpan = new QMUITouchableSpan(normalColor, normalColor, backColor, touchColor) {
                    @Override
                    public void onSpanClick(View view) {
                    }
                };
                int end = index + target.length();
                spannableString.setSpan(touchableSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                index += target.length();
            }
        }

        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }
}
