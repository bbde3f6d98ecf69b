/*
 * Static helpers that treat null, blank and any-case "null" strings as empty, swap such values for
 * defaults, compare trimmed strings and check phone and email formats. Every format check uses a
 * whole-input regex match. isEmpty(String) is the shared rule behind getString, getInt and
 * isEqual.
 */
package com.drarovan.auspicious.utils;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    private Pattern phone = Pattern.compile("^(1)\\d{10}$");

    public static String getString(String value) {
        // Returns the value untrimmed unless isEmpty rejects it, so " x " stays " x " while "  "
        // or "NULL" give "".
        return isEmpty(value) || "null".equals(value) || null == value ? "" : value;
    }

    public static String getInt(String value) {
        return isEmpty(value) || "null".equals(value) || null == value ? "0" : value;
    }


    /**
     * 验证两个字符串是否一致
     */
    public static boolean isEqual(String one, String two) {
        boolean isOk = false;
        // Both sides empty by isEmpty count as equal, so null, "" and "null" match each other;
        // otherwise the trimmed texts must match exactly, case included: " a " equals "a" but not
        // "A".
        if (isEmpty(one) && isEmpty(two)) {
            isOk = true;
        } else if (!isEmpty(one) && !isEmpty(two)) {
            if (one.trim().equals(two.trim())) {
                isOk = true;
            }
        }
        return isOk;
    }

    public static boolean isEmpty(String str) {
        boolean bol = true;
        // Trims before testing, so whitespace-only text and "null" in any letter case are empty.
        if (str == null || "".equalsIgnoreCase(str.trim()) || "null".equalsIgnoreCase(str.trim())) {
            bol = true;
        } else {
            bol = false;
        }

        return bol;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * 手机号格式判断
     */
    public static boolean isMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }

        // Needs eleven digits: a leading 1, a second digit from 2 to 9, then nine more. So
        // "13800000000" passes, while "10800000000" and any 12-digit string fail.
        String regex = "[1][23456789]\\d{9}";
        Pattern pattern = Pattern.compile(regex);
        // 获取到期匹配器对象
        Matcher ma = pattern.matcher(mobile);
        // 整个输入是否符合pattern规则
        return ma.matches();
    }

    /**
     * 验证邮件传递的参数是否为空或者不存在
     */

    public static boolean isListEmail(List plates) {
        if (plates == null || plates.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 通过正则表达式来验证email的合法性
     * 正则表达式中采用的方式是进行全匹配的方式，判断你传入的待验证邮箱和正则表达式是否可以相匹配。
     */
    public static boolean checkEmail(String email) {
        boolean flag = false;
        try {
            // Each step of the name takes one letter or digit, after at most one separator, so a
            // long name without "@" fails at once.
            String check = "^[a-z0-9A-Z]([-|_|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * 解决富文本加载出来字体变小问题
     */
    public static String getNewHtml(String htmlStr) {
        String css = "<style>" +
                "\t\tbody img{width:100% !important;height: auto !important;}\n\n" +
                "\t\tbody {font-size:30px !important;color:#333333 !important}\n" +
                "\t\tbody span{font-size:30px !important;color:#333333 !important}\n" +
                "\t\tbody strong{font-size:35px !important;color:#000000 !important}\n" +
                "\t\tbody p{font-size:30px !important;color:#333333 !important}\t\t\t\t\n" +
                "\t\tbody a{text-decoration:none; outline: none;color: #333333 !important}\t\t\t\t\n" +
                "\t\t</style>\n";

        // The fragment goes into the body as-is; a null htmlStr is formatted as the text "null".
        return String.format("<html><head> %s </head><body style=\"border:0;margin:0;padding:0;\"> %s </body></html>", css, htmlStr);
    }
}
