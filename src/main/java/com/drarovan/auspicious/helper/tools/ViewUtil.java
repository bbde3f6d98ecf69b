/*
 * View helpers for TextView and EditText: number formatting with a NumberFormat the caller
 * supplies, placement of compound drawables, lenient reading of trimmed text as numbers,
 * plus/minus stepping of a numeric field, visibility toggling, and a card number watcher. The
 * stepping methods read the field through isEmpty, getDouble and getInt, compute a new value and
 * write it back with setTextKeepState. setCardFilter attaches a LengthFilter and a TextWatcher
 * whose three callbacks share fields in a strict order: beforeTextChanged resets the buffer,
 * onTextChanged fills it and decides whether to reformat, and afterTextChanged rewrites the text
 * with spaces.
 */
package com.drarovan.auspicious.helper.tools;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ViewUtil {

    /**
     * 按给定格式格式化数字
     *
     * @param number
     * @return
     */
    public static String formatStr(NumberFormat nf, String number) {
        // Unlike the TextView readers below, a non-numeric string throws NumberFormatException
        // here.
        double num = Double.parseDouble(number);
        return nf.format(num);
    }

    /**
     * 按给定格式格式化数字
     *
     * @param number
     * @return
     */
    public static String formatStr(NumberFormat nf, double number) {
        return nf.format(number);
    }

    /**
     * The value is rounded by nf and parsed back, so nf must produce text that Double.parseDouble
     * accepts, such as text without grouping separators; with a "0.00" format, 3.14159 becomes
     * 3.14.
     */
    public static double formatNum(NumberFormat nf, String number) {
        double num = Double.parseDouble(number);
        return Double.parseDouble(nf.format(num));
    }

    public static double formatNum(NumberFormat nf, double number) {
        return Double.parseDouble(nf.format(number));
    }

    public static void clearDrawable(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }

    public static void leftDrawable(TextView textView, int drawableId) {
        // setCompoundDrawablesWithIntrinsicBounds replaces all four sides, so each of these
        // setters removes the drawables on the other sides.
        Drawable drawable = textView.getResources().getDrawable(drawableId);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void rightDrawable(TextView textView, int drawableId) {
        Drawable drawable = textView.getResources().getDrawable(drawableId);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public static void topDrawable(TextView textView, int drawableId) {
        Drawable drawable = textView.getResources().getDrawable(drawableId);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public static void bottomDrawable(TextView textView, int drawableId) {
        Drawable drawable = textView.getResources().getDrawable(drawableId);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
    }

    public static void rightDrawable(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }


    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static boolean isEmpty(TextView textView) {
        return TextUtils.isEmpty(textView.getText().toString().trim());
    }

    public static boolean isNotEmpty(TextView textView) {
        return !TextUtils.isEmpty(textView.getText().toString().trim());
    }

    /**
     * The numeric readers trim the text and return 0 for empty or unparsable content instead of
     * throwing; getInt on "12.5" gives 0 because parseInt rejects decimals.
     */
    public static int getInt(TextView textView) {
        String value = textView.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float getFloat(TextView textView) {
        String value = textView.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double getDouble(TextView textView) {
        String value = textView.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void plusValue(EditText editText, double offset, double max) {
        // "0.##" drops trailing zeros, so 2.5 + 0.25 shows "2.75" and 9.9 + 0.5 with max 10 shows
        // "10".
        DecimalFormat format = new DecimalFormat("0.##");
        if (ViewUtil.isEmpty(editText)) {
            editText.setTextKeepState(format.format(offset));
        } else {
            editText.setTextKeepState(format.format(Math.min(getDouble(editText) + offset, max)));
        }
    }

    public static void minusValue(EditText editText, double offset, double min) {
        DecimalFormat format = new DecimalFormat("0.##");
        // An empty field is filled with the offset itself, the same as in plusValue, not with the
        // minimum.
        if (ViewUtil.isEmpty(editText)) {
            editText.setTextKeepState(format.format(offset));
        } else {
            editText.setTextKeepState(format.format(Math.max(getDouble(editText) - offset, min)));
        }
    }

    public static void plusValue(EditText editText, double offset, double defOffset, NumberFormat nf) {
        // This overload applies no bounds; defOffset is written only when the field is empty.
        if (ViewUtil.isEmpty(editText)) {
            editText.setTextKeepState(nf.format(defOffset));
        } else {
            editText.setTextKeepState(nf.format(getDouble(editText) + offset));
        }
    }

    public static void minusValue(EditText editText, double offset, double defOffset, NumberFormat nf) {
        if (ViewUtil.isEmpty(editText)) {
            editText.setTextKeepState(nf.format(defOffset));
        } else {
            editText.setTextKeepState(nf.format(getDouble(editText) - offset));
        }
    }

    public static void plusValue(EditText editText, int offset, double defOffset, double max) {
        if (ViewUtil.isEmpty(editText)) {
            editText.setTextKeepState(String.valueOf((int) defOffset));
        } else {
            // The result is written as a whole number, so 3 + 1 shows as "4" and getInt reads it
            // back on the next press.
            editText.setTextKeepState(String.valueOf((int) Math.min(getInt(editText) + offset, max)));
        }
    }

    public static void minusValue(EditText editText, int offset, double defOffset, double min) {
        if (ViewUtil.isEmpty(editText)) {
            editText.setTextKeepState(String.valueOf((int) defOffset));
        } else {
            // The result is clamped at min and cast to int, so with min 0, a value of 1 minus 2
            // shows "0".
            editText.setTextKeepState(String.valueOf((int) Math.max(getInt(editText) - offset, min)));
        }
    }

    public static void visible(View view, boolean visible) {
        // false maps to GONE, so the hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    //银行卡号
    public static void setCardFilter(EditText mEditText) {

        final char kongge = ' ';//空格符
        // Twenty-four characters hold twenty digits plus the four separating spaces.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        mEditText.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;//change事件前EditText的长度
            int onTextLength = 0;//change时EditText的长度
            boolean isChanged = false;//是否需要重新格式化卡号

            int location = 0;//记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;//change前字符串中空格的个数


            @Override
            public void onTextChanged(CharSequence str, int start, int before, int count) {
                // Typed text is copied into buffer, and a reformat is requested only when the
                // length changed, exceeds three, and no reformat is already in progress.
                onTextLength = str.length();
                buffer.append(str.toString());
                if (onTextLength != beforeTextLength && onTextLength > 3 && !isChanged) {
                    //长度变化且之前未曾格式化过的
                    isChanged = true;
                } else {
                    // During the setText in afterTextChanged, isChanged is still true, so the
                    // nested callback lands here and the nested afterTextChanged does nothing;
                    // this stops endless reformatting.
                    isChanged = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence str, final int start, int count, int after) {
                beforeTextLength = str.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                // Spaces are counted before the edit so afterTextChanged can tell how many it
                // added.
                konggeNumberB = 0;
                for (int i = 0; i < str.length(); i++) {
                    if (str.charAt(i) == kongge) {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isChanged) {

                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // All spaces are removed first; index advances only when no character was
                    // deleted, so adjacent spaces are all caught.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == kongge) {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    int konggeNumberC = 0;
                    // The loop bound grows as spaces are inserted, so positions 4, 9, 14 and 19
                    // land between groups of four: "12345678" becomes "1234 5678".
                    for (int i = 0; i < buffer.length(); i++) {
                        if (i == 4 || i == 9 || i == 14 || i == 19) {
                            buffer.insert(i, kongge);
                            konggeNumberC++;
                        }
                    }

                    // The cursor moves right by the number of new spaces; typing a fifth digit
                    // after "1234" adds one space and moves the cursor from 5 to 6.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();

                    // The cursor is clamped so Selection.setSelection never gets an index outside
                    // the new text.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    mEditText.setText(str);
                    Selection.setSelection(mEditText.getText(), location);
                    isChanged = false;

                }

            }
        });
    }
}
