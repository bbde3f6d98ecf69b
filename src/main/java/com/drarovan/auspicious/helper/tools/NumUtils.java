/*
 * Formats numbers as text with DecimalFormat patterns: two fixed decimals, optionally with
 * grouping separators, or a percentage with two or one decimals. Each call builds a new formatter,
 * so no state is shared.
 */
package com.drarovan.auspicious.helper.tools;

import java.text.DecimalFormat;

public class NumUtils {

    /**
     * NumberFormat 默认四舍五入保留两位小数,且不带千分号
     *
     * @param number
     * @return
     */
    public static String format(String number) {
        // Unparsable or null input is caught and printed, leaving num at 0, so the result is
        // "0.00".
        double num = 0;
        try {
            num = Double.parseDouble(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * NumberFormat 默认四舍五入保留两位小数,且不带千分号
     *
     * @param number
     * @return
     */
    public static String format(double number) {
        return new DecimalFormat("0.00").format(number);
    }

    /**
     * NumberFormat 默认四舍五入保留两位小数,且带千分号
     *
     * @param number
     * @return
     */
    public static String formatEn(double number) {
        // For example, 1234567.891 gives "1,234,567.89"; the separators follow the default locale.
        return new DecimalFormat("#,##0.00").format(number);

    }

    /**
     * NumberFormat 默认四舍五入保留两位小数,带百分号 0.85 -->85.00%
     */
    public static String formatPercent(double number) {
        return new DecimalFormat("0.00%").format(number);
    }

    /**
     * NumberFormat 默认四舍五入保留一位小数,带百分号 0.85 -->85.0%
     */
    public static String formatPercentOne(double number) {
        return new DecimalFormat("0.0%").format(number);
    }
}
