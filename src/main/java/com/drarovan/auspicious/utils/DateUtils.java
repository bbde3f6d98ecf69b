/*
 * Converts between date strings, Date and Calendar objects and epoch timestamps, and turns them
 * into display text such as relative ages, weekday names, day offsets and duration clocks. The
 * class is a set of static methods with no static mutable fields, and methods that parse or format
 * create a new SimpleDateFormat on each call. Unless a method sets a zone itself, results follow
 * the device's default time zone and locale. Many parsers catch ParseException and fall back to
 * the current time, zero, null or the input text, while a few rethrow it or declare it. Several
 * display helpers read string resources through XRJYApplication.getApplication(), so the
 * application object must exist before they run.
 */
package com.drarovan.auspicious.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.drarovan.auspicious.R;
import com.drarovan.auspicious.XRJYApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间工具类<p>
 */
public class DateUtils {

    public final static String DATE_SPLIT = "-";
    public final static String DATE_POINT = ".";
    // 1天 86400000
    public static final int DATE_DAY = 60 * 60 * 24 * 1000;
    // 1分钟 60000
    public static final int DATE_MINUTE = 60 * 1000;
    /**
     * Sort directions passed to orderDate and checked by DateComparator.compare.
     */
    public static final int DATE_ORDER_ASC = 0;
    public static final int DATE_ORDER_DESC = 1;

    //普通日期格式
    // "yyyyMMddHHmmss" 14
    public static final String DATE_FORMAT_1 = "yyyyMMddHHmmss";
    // "yyyy-MM-dd HH:mm:ss" 19
    public static final String DATE_FORMAT_2 = "yyyy-MM-dd HH:mm:ss";
    // "MM-dd HH:mm:ss" 14
    public static final String DATE_FORMAT_3 = "MM-dd HH:mm:ss";
    // "yyyy-MM-dd" 10
    public static final String DATE_FORMAT_4 = "yyyy-MM-dd";
    // "yyyy.M.d" 8
    public static final String DATE_FORMAT_5 = "yyyy.M.d";
    // "yyyy-M-d" 8
    public static final String DATE_FORMAT_55 = "yyyy-M-d";
    // "yyyy-MM-dd HH:mm" 16
    public static final String DATE_FORMAT_6 = "yyyy-MM-dd HH:mm";
    // "HH:mm" 5
    public static final String DATE_FORMAT_7 = "HH:mm";
    // "MM-dd HH:mm" 11
    public static final String DATE_FORMAT_8 = "MM-dd HH:mm";
    // "HH:mm:ss" 8
    public static final String DATE_FORMAT_9 = "HH:mm:ss";
    // "MM-dd" 5
    public static final String DATE_FORMAT_10 = "MM-dd";
    // "yy-MM-dd HH:mm" 14
    public static final String DATE_FORMAT_11 = "yy-MM-dd HH:mm";
    // "yyyy" 4
    public static final String DATE_FORMAT_12 = "yyyy";
    // "MM" 2
    public static final String DATE_FORMAT_13 = "MM";
    // "yyyy.MM.dd" 10
    public static final String DATE_FORMAT_14 = "yyyy.MM.dd";
    // "yyyy-MM" 7
    public static final String DATE_FORMAT_15 = "yyyy-MM";
    // "yyyy/MM/dd" 10
    public static final String DATE_FORMAT_16 = "yyyy/MM/dd";
    // "dd" 2
    public static final String DATE_FORMAT_17 = "dd";
    /**
     * Year and month with Chinese unit characters, formatting to 8 characters, with a 4-digit year
     * followed by 年, then a 2-digit month followed by 月.
     */
    public static final String DATE_FORMAT_18 = "yyyy年MM月";
    //yyyy年MM月dd日
    public static final String DATE_FORMAT_19 = "yyyy年MM月dd日";
    //MM月dd日
    public static final String DATE_FORMAT_20 = "MM月dd日";
    //MM月dd日 HH:mm
    public static final String DATE_FORMAT_21 = "MM月dd日 HH:mm";

    /**
     * 日期转换成字符串格式
     *
     * @param date   日期
     * @param format 格式
     * @return 字符串
     */
    public static String dateToString(Date date, String format) {
        // Formats in the default zone and locale; a null date or null pattern makes
        // SimpleDateFormat throw instead of returning text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * 查询时间戳对应的现在年月日时分秒
     *
     * @param ms     时间戳
     * @param format 格式
     * @return 字符串
     */
    public static String getLongTime(long ms, String format) {
        // ms must be epoch milliseconds; a seconds value passed here formats as an instant a few
        // weeks after the 1970 epoch.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date(ms));
    }

    /**
     * 查询现在年月日时分秒
     *
     * @param format 格式
     * @return 字符串
     */
    public static String getNowDateFormat(String format) {
        // Reads the clock once and formats that instant in the default zone.
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    /**
     * 查询当天23:59:59时间
     *
     * @return 毫秒
     */
    public static long getDay23_59Time() {
        // Only hour, minute and second are set, so the millisecond field keeps whatever the clock
        // had and the result falls somewhere within the last second of the current local day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTimeInMillis();
    }

    /**
     * 查询明天年月日
     *
     * @param format 格式
     * @return 明天 年月日
     */
    public static String getTomorrowDateFormat(String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);// 可以方便地修改日期格式
        Calendar cal = Calendar.getInstance();
        // add on DAY_OF_MONTH carries into month and year, so on the last day of a month the
        // result is the 1st of the next month.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return formatter.format(cal.getTime());
    }

    /**
     * 指定格式日期转成指定其他日期格式
     *
     * @param dateString   日期
     * @param formatString 旧格式
     * @param format       新格式
     * @return 日期
     */
    public static String getDateFormat(String dateString, String formatString, String format) {
        // Null or empty text and text that fails to parse are both returned unchanged, so a caller
        // gets the original string rather than an exception.
        if (!TextUtils.isEmpty(dateString)) {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            Date formatDate;
            try {
                // DateFormat.parse(String) only needs a matching prefix, so text after what
                // formatString reads, such as seconds, is ignored.
                formatDate = getFormat(formatString).parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
                return dateString;
            }
            return formatter.format(formatDate);
        }
        return dateString;
    }

    /**
     * 日期转成留言格式
     * eg:2014-01-27 12:12
     *
     * @return 日期
     */
    public static String getDateFormatForLetter(String dateString) {
        // Null or empty input gives an empty string instead of a formatted time.
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_6);
        Date formatDate;
        try {
            // The Z letter reads a numeric zone offset, so the instant is shifted into the default
            // zone before being formatted as yyyy-MM-dd HH:mm.
            formatDate = getFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(dateString);
        } catch (ParseException e) {
            // Unreadable text is shown as the current time, so the caller cannot tell a failure
            // from a message posted now.
            formatDate = new Date();
        }
        return formatter.format(formatDate);
    }

    /**
     * 转成列表显示
     *
     * @param dateString 日期
     * @return 转成列表显示
     */
    public static String getTimeStringDisplay(String dateString) {
        // Returns MM-dd for older items, HH:mm for items more than two minutes old within the day,
        // and the str_minsago resource for anything newer.
        Context context = XRJYApplication.getApplication();
        Date formatDate;
        String TimeStr = "";
        try {
            formatDate = getFormat(DATE_FORMAT_6).parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            // A string that is not yyyy-MM-dd HH:mm is treated as now, which lands in the
            // str_minsago branch.
            formatDate = new Date();
        }
        long formatTime = formatDate.getTime();
        long thisTime = System.currentTimeMillis();
        Date thisDate = new Date(thisTime);
        // Date.getDate returns the day of the month (1 to 31) in the default zone, and a smaller
        // day number goes straight to MM-dd.
        if (formatDate.getDate() < thisDate.getDate()) {
            TimeStr = dateToString(formatDate, DATE_FORMAT_10);
        } else {

            int currentMonth = thisDate.getMonth() + 1;

            int currentYear = thisDate.getYear();

            // Elapsed time is truncated to whole units; 150 seconds gives minutes 2, which stays
            // in the str_minsago branch, while 180 seconds gives 3 and shows HH:mm.
            long minutes = (thisTime - formatTime) / 1000 / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            long months = days / calculationDaysOfMonth(currentYear, currentMonth);
            long year = months / 12;

            // A positive months or year count implies days > 0, so this branch is taken once at
            // least 24 hours have passed.
            if (year > 0 || months > 0 || days > 0) {
                TimeStr = dateToString(formatDate, DATE_FORMAT_10);
            } else {
                // A future time gives negative counts, which also fall to str_minsago.
                if (minutes > 2) {
                    TimeStr = dateToString(formatDate, DATE_FORMAT_7);
                } else {
                    TimeStr = context.getString(R.string.str_minsago);
                }
            }
        }
        return TimeStr;
    }

    /**
     * Defaults tranFull to true, so text containing T is read as yyyy-MM-dd'T'HH:mm:ssZ with a
     * zone offset.
     */
    public static String getTimeDisplay(String dateString) {
        return getTimeDisplay(dateString, true);
    }

    /**
     * 转 yyyy-MM-dd HH:mm
     *
     * @param dateString
     * @param tranFull   是否转换 ‘T’
     * @return
     */
    public static String getTimeDisplay(String dateString, boolean tranFull) {
        Context context = XRJYApplication.getApplication();
        Date formatDate;
        try {
            // Any T in the text picks an ISO pattern: tranFull selects the dashed form with a
            // zone, otherwise the compact yyyyMMdd form, which has no zone and is read in the
            // default zone.
            if (dateString.contains("T")) {
                if(tranFull)
                    formatDate = getFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(dateString);
                else
                    formatDate = getFormat("yyyyMMdd'T'HH:mm:ss").parse(dateString);
            } else {
                formatDate = getFormat(DATE_FORMAT_6).parse(dateString);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Parse failures are treated as now, so they render as 1 plus the str_minsago
            // resource.
            formatDate = new Date();
        }
        long formatTime = formatDate.getTime();
        long thisTime = System.currentTimeMillis();
        Date thisDate = new Date(thisTime);
        int currentMonth = thisDate.getMonth() + 1;
        int currentYear = thisDate.getYear();
        // Counts are truncated in sequence; for example 5400 seconds ago gives minutes 90, hours 1
        // and days 0, so the result is 1 followed by str_hoursago.
        long seconds = (thisTime - formatTime) / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        long months = days / calculationDaysOfMonth(currentYear, currentMonth);
        long year = months / 12;
        // From 24 hours on, the full yyyy-MM-dd HH:mm is shown instead of a relative count.
        if (year > 0 || months > 0 || days > 0) {
            return dateToString(formatDate, DATE_FORMAT_6);
        } else {
            if (hours > 0) {
                return hours + context.getString(R.string.str_hoursago);
            } else if (minutes > 0) {
                return minutes + context.getString(R.string.str_minsago);
            } else if (seconds > 0) {
                return seconds + context.getString(R.string.str_secondago);
            } else {
                // Zero or negative seconds, meaning now or a future time, show 1 with str_minsago.
                return 1 + context.getString(R.string.str_minsago);
            }
        }
    }

    /**
     * 获取指定格式的SimpleDateFormat
     *
     * @param formatString 格式
     * @return SimpleDateFormat
     */
    public static SimpleDateFormat getFormat(String formatString) {
        // Returns a new instance on each call, built with the default locale, so a caller can keep
        // or change it without affecting other callers.
        return new SimpleDateFormat(formatString);
    }

    /**
     * 返回Date转换字符串的格式
     *
     * @param date 日期
     * @return 字符串
     */
    public static String getFormatDataString(Date date) {
        // Formats as yyyy-MM-dd in the default zone.
        SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT_4);
        return f.format(date);
    }

    /**
     * 时间戳转成当前时间
     *
     * @param timestamp 时间戳
     * @return 当前时间
     */
    public static String timestampToDateStr(Long timestamp) {
        // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the boxed Long is
        // formatted directly.
        String dateStr = "";
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_9);
        // The zone is fixed at GMT+00:00 so a millisecond count under one day prints as an elapsed
        // clock: 3,725,000 ms gives 01:02:05; HH wraps at 24, so whole days are dropped.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        dateStr = formatter.format(timestamp);
        return dateStr;
    }

    /**
     * 从毫秒数转成时分秒，天数折算进小时
     *
     * @param mss 毫秒
     * @return 时分秒
     */
    public static String formatDuring(long mss) {
        // Days are folded into hours, so the hour field can grow past two digits: 90,061,000 ms is
        // 1 day, 1 h, 1 m and 1 s and yields 25&01&01&.
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = days * 24 + (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        // Each field is padded to two digits and followed by &, including the last one, so
        // String.split("&") returns three parts because trailing empty strings are dropped.
        String hms = (hours < 10 ? "0" + hours : hours) + "&" + (minutes < 10 ? "0" + minutes : minutes)
                + "&" + (seconds < 10 ? "0" + seconds : seconds) + "&";
        return hms;
    }

    /**
     * Unlike formatDuring, days stay separate and zero units are left out: 90,061,000 ms gives
     * 1天1小时1分1秒, 3,600,000 ms gives 1小时, and less than one second gives an empty string.
     */
    public static String formatDuring_rail(long mss)
    {
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        return String.format("%s%s%s%s",(days > 0) ? String.format("%s天",days):"",(hours > 0) ? String.format("%s小时",hours):"",(minutes > 0) ? String.format("%s分",minutes):"",(seconds > 0) ? String.format("%s秒",seconds):"");
    }

    /**
     * 解析 json时间
     *
     * @param str "2015-11-01 00:00:00" or "2015-11-01 00:00" or "2015-11-01"
     * @return String "2015-11-01"
     */
    public static String parseJsonDate(String str) {
        // Keeps the first ten characters, the length of yyyy-MM-dd; shorter input throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        return str.substring(0, DATE_FORMAT_4.length());
    }

    /**
     * 求每月的天数
     *
     * @param year
     * @param month
     * @return
     */
    private static int calculationDaysOfMonth(int year, int month) {
        // Month is 1-based here; a value outside 1 to 12, such as a 0-based Calendar.MONTH of 0,
        // leaves days at 0.
        int days = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                // Gregorian leap rule: a century year is a leap year only when divisible by 400,
                // so 1900 gives 28 and 2000 gives 29; other years are leap years when divisible by
                // 4.
                if (year % 100 == 0) {
                    if (year % 400 == 0) {
                        days = 29;
                    } else {
                        days = 28;
                    }
                } else {
                    if (year % 4 == 0) {
                        days = 29;
                    } else {
                        days = 28;
                    }
                }
                break;
        }
        return days;
    }

    /**
     * 时间排序
     *
     * @param dates
     * @param type  DATE_ORDER_ASC正序，DATE_ORDER_DESC倒序
     */
    public static ArrayList<Date> orderDate(ArrayList<Date> dates, int type) {
        // Collections.sort reorders the caller's list in place, and the same list object is
        // returned; a null element makes the comparator throw.
        Collections.sort(dates, new DateComparator(type));
        return dates;
    }

    /**
     * 时间排序用来比较的
     */
    private static class DateComparator implements Comparator<Date> {
        /**
         * Direction chosen by orderDate; compared against DATE_ORDER_ASC and DATE_ORDER_DESC.
         */
        int type;

        public DateComparator(int type) {
            this.type = type;
        }

        @Override
        public int compare(Date date1, Date date2) {
            // Dates are compared by getTime; for DATE_ORDER_ASC a later date1 gives 1 and sorts
            // after date2, and DATE_ORDER_DESC reverses both signs. Equal instants give 0, and
            // Collections.sort is stable, so ties keep their list order.
            if (date1.getTime() > date2.getTime()) {
                if (type == DATE_ORDER_ASC) {
                    return 1;
                } else {
                    return -1;
                }
            } else if (date1.getTime() == date2.getTime()) {
                return 0;
            } else {
                if (type == DATE_ORDER_DESC) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }

    }

    /**
     * Returns the 1-based month (1 to 12) in the default zone by formatting the instant with MM
     * and parsing that text; a parse failure gives 0.
     */
    public static int getMonth(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_13);
        String month = formatter.format(calendar.getTime());
        int mon;
        try {
            mon = Integer.parseInt(month);
        } catch (Exception e) {
            e.printStackTrace();
            mon = 0;
        }
        return mon;
    }

    /**
     * Returns the day of the month (1 to 31) in the default zone by the same format-then-parse
     * steps as getMonth.
     */
    public static int getDay(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_17);
        String day = formatter.format(calendar.getTime());
        int dayValue;
        try {
            dayValue = Integer.parseInt(day);
        } catch (Exception e) {
            e.printStackTrace();
            dayValue = 0;
        }
        return dayValue;
    }

    /**
     * Returns the four-digit year in the default zone; stampToDate_3, stampToDate_4 and
     * messageDate compare years through this method.
     */
    public static int getYear(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_12);
        String year = formatter.format(calendar.getTime());
        int yearValue;
        try {
            yearValue = Integer.parseInt(year);
        } catch (Exception e) {
            e.printStackTrace();
            yearValue = 0;
        }
        return yearValue;
    }

    /**
     * 将时间戳转换为时间
     *
     * @return 今天返回 HH:mm，昨天返回"昨天"，今年返回 MM-dd，其余返回 yyyy-MM-dd
     */
    public static String messageDate(long stamp) {
        // Today and yesterday are decided by comparing formatted yyyy.MM.dd strings, so they
        // follow local calendar days rather than rolling 24-hour windows.
        long datetime = System.currentTimeMillis();
        if (StringUtil.isEqual(
                formatDate(stamp, DATE_FORMAT_14),
                formatDate(datetime, DATE_FORMAT_14))) {//今天
            return formatDate(stamp, DATE_FORMAT_7);
        }
        // Yesterday's date is taken from now minus exactly 24 hours.
        if (StringUtil.isEqual(
                formatDate(stamp, DATE_FORMAT_14),
                formatDate(datetime - 24 * 60 * 60 * 1000L, DATE_FORMAT_14))) {//昨天
            return "昨天";
        }
        // Within the current calendar year the result is MM-dd; other years, past or future, get
        // yyyy-MM-dd.
        if (getYear(stamp) == getYear(datetime)) {
            return formatDate(stamp, DATE_FORMAT_10);
        }
        return formatDate(stamp, DATE_FORMAT_4);
    }

    /**
     * 获得当前日期  offset 是向前推得天数，如果传0 则为当前时间
     *
     * @param offset 是向前推得天数
     * @return 字符串
     */
    public static String getNowDate(int offset) {  //return yyyy-MM-dd
        // cal.add moves forward for a positive offset and back for a negative one, carrying across
        // month and year ends: -1 on the 1st gives the last day of the previous month.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_4);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, offset);
        return formatter.format(cal.getTime());
    }

    /**
     * 获得当前Calendar  offset 是向前推得天数，如果传0 则为当前时间
     *
     * @param offset 是向前推得天数
     * @return Calendar
     */
    public static Calendar getNowCalendar(int offset) {
        // Returns a new Calendar shifted by offset days that keeps the current time of day.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, offset);
        return cal;
    }

    /**
     * 通过时间秒毫秒数判断两个时间的间隔
     *
     * @return 天数
     */
    public static int getDaysBetween(String earlyTime, String lateTime) {
        // Parses both strings as yyyy-MM-dd, so only whole calendar days are compared.
        return getDaysBetween(earlyTime, lateTime, DATE_FORMAT_4);
    }

    /**
     * 通过时间秒毫秒数判断两个时间的间隔
     *
     * @param earlyTime 第一次进入时间
     * @param lateTime  第二次进入时间
     * @return 天数
     */
    public static int getDaysBetween(long earlyTime, long lateTime) {
        // Converts through yyyy-MM-dd HH:mm:ss text; formatDate(long) treats 10-digit values as
        // seconds and non-positive values as now, and the count uses only calendar days, so 23:59
        // and 00:01 the next day are 1 day apart.
        return getDaysBetween(formatDate(earlyTime), formatDate(lateTime), DATE_FORMAT_2);
    }

    /**
     * 通过时间秒毫秒数判断两个时间的间隔
     *
     * @param earlyTime 进入时间
     * @param lateTime  离开时间
     * @param format    格式
     * @return 天数
     */
    public static int getDaysBetween(String earlyTime, String lateTime, String format) {
        Date date = null;
        Calendar earlyCal = null;
        Calendar lateCal = null;
        boolean ifMinus = false;
        int betweenDays = 0;
        // Null or empty input on either side gives 0.
        if (TextUtils.isEmpty(earlyTime) || TextUtils.isEmpty(lateTime)) {
            return betweenDays;
        }
        try {
            SimpleDateFormat format1 = getFormat(format);
            date = format1.parse(earlyTime);
            earlyCal = Calendar.getInstance();
            earlyCal.clear();
            earlyCal.setTime(date);
            date = format1.parse(lateTime);
            lateCal = Calendar.getInstance();
            lateCal.clear();
            lateCal.setTime(date);
            // After this step earlyCal holds the later date in either order; ifMinus records that
            // the arguments were given later-first so the sign can be flipped at the end.
            if (earlyCal.after(lateCal)) {
                ifMinus = true;
            } else {
                // 交换后 earlyCal 为较晚的日期
                Calendar tempCal = earlyCal;
                earlyCal = lateCal;
                lateCal = tempCal;
            }
            int earlyYear = earlyCal.get(Calendar.YEAR);
            int earlyDay = earlyCal.get(Calendar.DAY_OF_YEAR);
            // Day-of-year difference within the later date's year; for 30 December of a 365-day
            // year (day 364) to 2 January (day 2) this starts at 2 - 364 = -362.
            betweenDays = earlyDay - lateCal.get(Calendar.DAY_OF_YEAR);
            int lateYear = lateCal.get(Calendar.YEAR);
            if (lateYear != earlyYear) {
                Calendar tempCal = (Calendar) lateCal.clone();
                do {
                    // getActualMaximum(DAY_OF_YEAR) is 365 or 366, and each pass adds the length
                    // of the year being stepped out of; in the example above one pass adds 365,
                    // giving 3.
                    betweenDays += tempCal.getActualMaximum(Calendar.DAY_OF_YEAR);// 得到当年的实际天数
                    tempCal.add(Calendar.YEAR, 1);
                } while (tempCal.get(Calendar.YEAR) != earlyYear);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The result is positive when earlyTime is before lateTime and negative when it is after;
        // a parse failure on either string leaves betweenDays at 0.
        if (ifMinus && betweenDays != 0) {
            return -betweenDays;
        } else {
            return betweenDays;
        }
    }

    /**
     * 时间差
     * eg:2017-01-22 09:00
     * 2017-01-22 08:50
     */
    public static long getIntervalMinutes(String start, String end) {
        Date date = null;
        Calendar startCal = null;
        Calendar endCal = null;
        long intervalMinutes = 0;
        // Both strings are read as yyyy-MM-dd HH:mm in the default zone; parse reads only that
        // prefix, so trailing seconds do not affect the result.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return intervalMinutes;
        }
        try {
            SimpleDateFormat format = getFormat(DATE_FORMAT_6);
            date = format.parse(start);
            startCal = Calendar.getInstance();
            startCal.clear();
            startCal.setTime(date);
            date = format.parse(end);
            endCal = Calendar.getInstance();
            endCal.clear();
            endCal.setTime(date);
            // The result is start minus end in whole minutes, truncated toward zero, so
            // "2017-01-22 09:00" and "2017-01-22 08:50" give 10. Empty or unparsable input gives
            // 0.
            intervalMinutes = (startCal.getTimeInMillis() - endCal.getTimeInMillis()) / (60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return intervalMinutes;
    }

    // 将 yyyy-MM-dd'T'HH:mm:ssZ 格式的时间转换成星期几
    public static String getWeekday(String Stimes, Context context) {
        String currentDate = "";
        Date d;
        try {
            // The Z letter reads the zone offset, and Date.getDay then gives 0 for Sunday through
            // 6 for Saturday in the default zone, which weekdayFormat turns into a string
            // resource; unreadable text gives an empty string.
            d = getFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(Stimes);
            if (d == null) {
                return currentDate;
            } else {
                return weekdayFormat(d.getDay(), context);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * date is epoch milliseconds; DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), and the switch
     * maps each of the seven values to its str_ weekday resource.
     */
    public static String getWeekday(long date, Context context) {
        String day = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                day = context.getString(R.string.str_sunday);
                break;
            case Calendar.MONDAY:
                day = context.getString(R.string.str_monday);
                break;
            case Calendar.TUESDAY:
                day = context.getString(R.string.str_tuesday);
                break;
            case Calendar.WEDNESDAY:
                day = context.getString(R.string.str_wednesday);
                break;
            case Calendar.THURSDAY:
                day = context.getString(R.string.str_thursday);
                break;
            case Calendar.FRIDAY:
                day = context.getString(R.string.str_friday);
                break;
            case Calendar.SATURDAY:
                day = context.getString(R.string.str_saturday);
                break;
        }
        return day;
    }

    /**
     * Takes the Sunday-first 0 to 6 numbering of Date.getDay; values outside that range give an
     * empty string.
     */
    private static String weekdayFormat(int intWeekDay, Context context) {
        String strWeekDay = "";
        switch (intWeekDay) {
            case 0:
                strWeekDay = context.getString(R.string.str_sunday);
                break;
            case 1:
                strWeekDay = context.getString(R.string.str_monday);
                break;
            case 2:
                strWeekDay = context.getString(R.string.str_tuesday);
                break;
            case 3:
                strWeekDay = context.getString(R.string.str_wednesday);
                break;
            case 4:
                strWeekDay = context.getString(R.string.str_thursday);
                break;
            case 5:
                strWeekDay = context.getString(R.string.str_friday);
                break;
            case 6:
                strWeekDay = context.getString(R.string.str_saturday);
                break;
        }
        return strWeekDay;
    }

    /**
     * 给定一个日历与今天相差的天数，返回 "2015-09-01 今天" "2015-09-01 明天" 等样式，早于今天一天只返回日期
     *
     * @return
     */
    public static String getDateIncludeWeek(Calendar time) {
        // days comes from getDaysBetween(Calendar): 0 is today, 1 tomorrow, 2 the day after and -1
        // yesterday, while any other offset, including days further back, gets a weekday name from
        // getWeekDay.
        int days = getDaysBetween(time);
        SimpleDateFormat simpledateformat = new SimpleDateFormat(DATE_FORMAT_4);// 转换为年月日
        if (days == -1) {
            return simpledateformat.format(time.getTime());
        } else if (days == 0) {
            return simpledateformat.format(time.getTime()) + " " + XRJYApplication.getApplication().getString(R.string.str_today);
        } else if (days == 1) {
            return simpledateformat.format(time.getTime()) + " " + XRJYApplication.getApplication().getString(R.string.str_tomorrow);
        } else if (days == 2) {
            return simpledateformat.format(time.getTime()) + " " + XRJYApplication.getApplication().getString(R.string.str_bermorgen);
        } else {
            return simpledateformat.format(time.getTime()) + " " + getWeekDay(time);
        }
    }

    /**
     * 如果时间带有星期，单独去掉星期，只保留当前的时间
     *
     * @param dateTxt
     * @return
     */
    public static String getDateNoWeek(String dateTxt) {
        // Text longer than ten characters, such as a yyyy-MM-dd date followed by a weekday, is cut
        // to its first ten characters; shorter text and null are returned as given.
        if (dateTxt != null && dateTxt.length() > DATE_FORMAT_4.length()) {
            return dateTxt.substring(0, DATE_FORMAT_4.length());
        }
        return dateTxt;
    }

    /**
     * A null view gives an empty string, while the String overload returns null for null input.
     */
    public static String getDateNoWeek(TextView dateTxt) {
        if (dateTxt != null) {
            return getDateNoWeek(dateTxt.getText().toString());
        }
        return "";
    }

    /**
     * 将指定格式的字符串转成日期格式
     *
     * @param str
     * @return
     */
    public static Date String2Date(String str, String dateFormat) {
        // Null or empty text and unparsable text both return null, so callers must check the
        // result before using it.
        if (!TextUtils.isEmpty(str)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
            try {
                return simpleDateFormat.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 将指定格式的字符串转成日期格式
     *
     * @param str
     * @return
     */
    public static Date getString2FormatDate(String str, String formatStr) {
        // Runs the same steps as String2Date, with the same null results for empty or unparsable
        // text.
        if (!TextUtils.isEmpty(str)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
            try {
                return simpleDateFormat.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 给定一个日期与今天相差的天数
     *
     * @return
     */
    public static int getDaysBetween(Calendar dateTime) {
        // Uses the same day-of-year arithmetic as the three-argument getDaysBetween, with now as
        // the other date: the result is positive when dateTime lies ahead and negative when it
        // lies behind.
        int dayBetween = 0;
        boolean b = false;
        Calendar subBirthCal;
        Calendar dCal;
        try {
            dCal = Calendar.getInstance();
            // The caller's Calendar is used as is, not copied; it is only read, and the year loop
            // below works on a clone.
            subBirthCal = dateTime;//传入的时间
            // Calendar.after returns false for a null argument, so a null dateTime reaches get()
            // inside the try and the method returns 0.
            b = dCal.after(subBirthCal);
            if (b) {
                Calendar tempCal = dCal;
                dCal = subBirthCal;
                subBirthCal = tempCal;
            }
            // Only DAY_OF_YEAR is used, so time of day is ignored: any moment earlier or later
            // today gives 0.
            dayBetween = subBirthCal.get(Calendar.DAY_OF_YEAR) - dCal.get(Calendar.DAY_OF_YEAR);
            int Year = subBirthCal.get(Calendar.YEAR);
            if (dCal.get(Calendar.YEAR) != Year) {
                Calendar tempCal = (Calendar) dCal.clone();
                do {
                    dayBetween += tempCal.getActualMaximum(Calendar.DAY_OF_YEAR);// 得到当年的实际天数
                    tempCal.add(Calendar.YEAR, 1);
                } while (tempCal.get(Calendar.YEAR) != Year);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sign is flipped only when dateTime is in the past.
        if (b && dayBetween != 0) {
            return -dayBetween;
        } else {
            return dayBetween;
        }
    }

    // 获取指定日期是星期几
    // 参数为null时返回星期一
    private static String getWeekDay(Calendar time) {
        if (time == null) {
            return XRJYApplication.getApplication().getString(R.string.str_monday);
        }
        // Maps Calendar.DAY_OF_WEEK to the same str_ weekday resources as getWeekday(long,
        // Context), read through the application context rather than a passed one.
        if (Calendar.MONDAY == time.get(Calendar.DAY_OF_WEEK)) {
            return XRJYApplication.getApplication().getString(R.string.str_monday);
        } else if (Calendar.TUESDAY == time.get(Calendar.DAY_OF_WEEK)) {
            return XRJYApplication.getApplication().getString(R.string.str_tuesday);
        } else if (Calendar.WEDNESDAY == time.get(Calendar.DAY_OF_WEEK)) {
            return XRJYApplication.getApplication().getString(R.string.str_wednesday);
        } else if (Calendar.THURSDAY == time.get(Calendar.DAY_OF_WEEK)) {
            return XRJYApplication.getApplication().getString(R.string.str_thursday);
        } else if (Calendar.FRIDAY == time.get(Calendar.DAY_OF_WEEK)) {
            return XRJYApplication.getApplication().getString(R.string.str_friday);
        } else if (Calendar.SATURDAY == time.get(Calendar.DAY_OF_WEEK)) {
            return XRJYApplication.getApplication().getString(R.string.str_saturday);
        } else if (Calendar.SUNDAY == time.get(Calendar.DAY_OF_WEEK)) {
            return XRJYApplication.getApplication().getString(R.string.str_sunday);
        } else {
            return XRJYApplication.getApplication().getString(R.string.str_monday);
        }
    }

    /**
     * 传入的时间有可能包含星期
     * 穿线日期进行计算 计算两个日期之间的天数
     *
     * @param dateFirst  eg: 2015-01-20 星期二
     * @param dateSecond eg: 2015-01-21 星期三
     */
    public static String getDaysBetweenForContainWeek(String dateFirst, String dateSecond) {
        // Strips any weekday suffix from both strings, counts days as yyyy-MM-dd and appends the
        // str_day resource; a first date after the second gives a negative count, and empty or
        // unreadable input gives 0.
        int dayBetween = getDaysBetween(getDateNoWeek(dateFirst), getDateNoWeek(dateSecond));
        return dayBetween + XRJYApplication.getApplication().getString(R.string.str_day);
    }

    public static String getDaysBetweenForContainWeek(TextView time1, TextView time2) {
        // Works like the String overload but reads the views' text; a null view throws here,
        // unlike getDateNoWeek(TextView).
        int dayBetween = getDaysBetween(getDateNoWeek(time1.getText().toString()), getDateNoWeek(time2.getText().toString()));
        return dayBetween + XRJYApplication.getApplication().getString(R.string.str_day);
    }

    /**
     * 将给定格式的TextView 转成Calendar 不带有周几
     *
     * @param dateFirst
     * @return
     */
    public static Calendar viewText2Calendar(TextView dateFirst) {
        // A null view becomes an empty string, which fails to parse in string2Calendar, so the
        // result is the current time.
        String date1Str = "";
        if (dateFirst != null) {
            date1Str = dateFirst.getText().toString();
        }
        return string2Calendar(date1Str);
    }

    /**
     * 将给定格式的 String 转成Calendar 不带有周几
     *
     * @param date1Str
     * @return
     */
    public static Calendar string2Calendar(String date1Str) {
        // Any weekday suffix is removed first, so only the leading yyyy-MM-dd is parsed.
        date1Str = getDateNoWeek(date1Str);
        SimpleDateFormat simpledateformat = new SimpleDateFormat(DATE_FORMAT_4);// 转换为年月日
        Date date;
        try {
            date = simpledateformat.parse(date1Str);
        } catch (ParseException e) {
            // On a parse failure the Calendar holds the current time including its time of day,
            // while a parsed date holds midnight of that date.
            date = new Date();// 如果解析异常，就给个默认值吧
        }
        Calendar calendar = Calendar.getInstance();// 用当前的时间值来创建
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 获取日期加上日期对应的星期
     *
     * @param date
     * @return
     */
    public static String getDateIncludeWeek(String date) {
        // Chains string2Calendar and the Calendar overload, so unparsable text is labelled with
        // today's date and the str_today resource.
        return getDateIncludeWeek(string2Calendar(date));
    }

    /**
     * 两个日期对比大小 都是yyyy-MM-dd 格式
     *
     * @param dateFirst  2015-02-15
     * @param dateSecond 2015-02-16
     * @return
     */
    public static boolean compareToDate(String dateFirst, String dateSecond) {
        // Returns true when dateFirst is strictly before dateSecond, and also when either string
        // is empty; equal dates give false.
        if (TextUtils.isEmpty(dateFirst) || TextUtils.isEmpty(dateSecond)) {
            return true;
        }
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        try {
            DateFormat df = new SimpleDateFormat(DATE_FORMAT_4);
            calendar1.setTime(df.parse(dateFirst));
            calendar2.setTime(df.parse(dateSecond));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parsing stops at the first failure, and any calendar not yet set keeps the current time
        // from getInstance, so the comparison goes ahead with that value.
        int result = calendar1.compareTo(calendar2);
        if (result < 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断某个字符串格式的时间格式是否是和当前时间一致的年月日
     *
     * @param date1  时间字符串
     * @param format 格式
     * @return
     */
    public static boolean isToday(String date1, String format) {
        // Empty or unparsable text gives false; otherwise the parsed instant is checked against
        // the current local day by isToday(Date).
        if (TextUtils.isEmpty(date1)) {
            return false;
        }
        try {
            Date date = new SimpleDateFormat(format).parse(date1);
            return isToday(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断某个时间是否是随想时间  年月日相同
     *
     * @param date1
     * @return
     */
    public static boolean isToday(Date date1) {
        // Year, month and day of month are compared in the default zone, so any time within the
        // current local day matches.
        Calendar cal = Calendar.getInstance();
        Calendar cal1 = Calendar.getInstance();
        Date date2 = new Date();
        cal.setTime(date1);
        cal1.setTime(date2);
        int subYear = cal.get(Calendar.YEAR) - cal1.get(Calendar.YEAR);
        int subMonth = cal.get(Calendar.MONTH) - cal1.get(Calendar.MONTH);
        int subDay = cal.get(Calendar.DAY_OF_MONTH) - cal1.get(Calendar.DAY_OF_MONTH);
        return (subYear == 0 && subMonth == 0 && subDay == 0);
    }

    /**
     * 判断某个时间是否是早于的随想时间  年月日相同
     *
     * @param date1
     * @return
     */
    public static boolean isLessThanToday(Date date1) {
        // The year and month must match today's and only the day of month may be smaller, so only
        // earlier days of the current month give true.
        Calendar cal = Calendar.getInstance();
        Calendar cal1 = Calendar.getInstance();
        Date date2 = new Date();
        cal.setTime(date1);
        cal1.setTime(date2);
        int subYear = cal.get(Calendar.YEAR) - cal1.get(Calendar.YEAR);
        int subMonth = cal.get(Calendar.MONTH) - cal1.get(Calendar.MONTH);
        int subDay = cal.get(Calendar.DAY_OF_MONTH) - cal1.get(Calendar.DAY_OF_MONTH);
        return (subYear == 0 && subMonth == 0 && subDay < 0);
    }

    /**
     * 判断某个时间是否是当前时间的【明天】  同一年且一年中的天数相差一天
     *
     * @param date1
     * @return date1 比今天晚一天则 true
     */
    public static boolean isTomorrow(Date date1) {
        // subYear must be 0 and the day-of-year difference exactly 1, so only dates within the
        // current calendar year can match.
        Calendar cal = Calendar.getInstance();
        Calendar cal1 = Calendar.getInstance();
        Date date2 = new Date();
        cal.setTime(date1);
        cal1.setTime(date2);
        int subYear = cal.get(Calendar.YEAR) - cal1.get(Calendar.YEAR);//相同年
        int subDay = cal.get(Calendar.DAY_OF_YEAR) - cal1.get(Calendar.DAY_OF_YEAR);
        if (subYear == 0) {
            if (subDay == 1) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 判断date1 与当前时间是否在一个时间范围内
     *
     * @param date1
     * @param minute 时间间距，为0时按3分钟
     * @return true 与当前时间同一小时内且分钟差小于minute
     */
    public static boolean isTimeMatch(String date1, int minute) {
        if (TextUtils.isEmpty(date1)) {
            return false;
        }
        // A minute of 0 becomes 3, so by default the minute fields may differ by 0, 1 or 2.
        if (minute == 0) {
            minute = 3;
        }
        try {
            Date date = new SimpleDateFormat(DATE_FORMAT_2).parse(date1);
            Calendar cal = Calendar.getInstance();
            Calendar cal1 = Calendar.getInstance();
            Date date2 = new Date();
            cal.setTime(date);
            cal1.setTime(date2);
            int subYear = cal.get(Calendar.YEAR) - cal1.get(Calendar.YEAR);
            int subMonth = cal.get(Calendar.MONTH) - cal1.get(Calendar.MONTH);
            int subDay = cal.get(Calendar.DAY_OF_MONTH) - cal1.get(Calendar.DAY_OF_MONTH);
            int subHour = cal.get(Calendar.HOUR_OF_DAY) - cal1.get(Calendar.HOUR_OF_DAY);
            int subMinute = cal.get(Calendar.MINUTE) - cal1.get(Calendar.MINUTE);
            // Year, month, day and hour must all match the current local time before the minutes
            // are compared, so only times within the current clock hour can match.
            if (subYear == 0 && subMonth == 0 && subDay == 0 && subHour == 0
                    && Math.abs(subMinute) < minute) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断两个日期是否是同一天   格式自己选择哦
     *
     * @param dateFirst  2015-02-15
     * @param dateSecond 2015-02-16
     * @param format     是那种格式   
     * @return
     */
    public static boolean isSameDayCompareDate(String dateFirst, String dateSecond, String format) {
        // Empty input gives false; unlike compareToDate, the result is true only for equal year,
        // month and day.
        if (TextUtils.isEmpty(dateFirst) || TextUtils.isEmpty(dateSecond)) {
            return false;
        }
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        try {
            // Parsing stops at the first failure, and a calendar not yet set keeps the current
            // time, so an unreadable string is compared as now.
            DateFormat df = new SimpleDateFormat(format);
            calendar1.setTime(df.parse(dateFirst));
            calendar2.setTime(df.parse(dateSecond));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(
        (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
        calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
        calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)))
        {
        return true;
        }else {
        return false;
        }
    }

    /**
     * 判断一个日期是否是今天
     *
     * @param dateFirst  2015-02-15
     * @return
     */
    public static boolean isSameYearCompareDate(String dateFirst) {
        // Checks whether the yyyy-MM-dd text is today's local date by year, month and day; empty
        // or unparsable text gives false.
        if (TextUtils.isEmpty(dateFirst)) {
            return false;
        }
        try {
            Date date = new SimpleDateFormat(DATE_FORMAT_4).parse(dateFirst);
            Calendar cal = Calendar.getInstance();
            Calendar cal1 = Calendar.getInstance();
            Date date2 = new Date();
            cal.setTime(date);
            cal1.setTime(date2);
            int subYear = cal.get(Calendar.YEAR) - cal1.get(Calendar.YEAR);
            int subMonth = cal.get(Calendar.MONTH) - cal1.get(Calendar.MONTH);
            int subDay = cal.get(Calendar.DAY_OF_MONTH) - cal1.get(Calendar.DAY_OF_MONTH);
            if (subYear == 0 && subMonth == 0 && subDay == 0) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断两个日期是否是同一年
     *
     * @param dateFirst  2015-02-15
     * @param dateSecond 2015-02-16
     * @return
     */
    public static boolean isSameYearCompareDate(String dateFirst, String dateSecond) {
        // Empty input gives false; both strings are read as yyyy-MM-dd.
        if (TextUtils.isEmpty(dateFirst) || TextUtils.isEmpty(dateSecond)) {
            return false;
        }
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        try {
            DateFormat df = new SimpleDateFormat(DATE_FORMAT_4);
            calendar1.setTime(df.parse(dateFirst));
            calendar2.setTime(df.parse(dateSecond));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the YEAR fields are compared; a string that failed to parse leaves its calendar at
        // the current time, so it counts as the current year.
        if(calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)){
        return true;
        }else {
        return false;
        }
    }

    /**
     * 将指定格式的时间转换成时间戳
     *
     * @param time
     * @param format
     * @return 毫秒
     */
    public static long dateToStamp(String time, String format) {
        // Empty input gives 0, but text that does not match format throws an unchecked
        // RuntimeException wrapping the ParseException, which isSameDay(String, String) catches.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }

    /**
     * 前几个多少个小时
     *
     * @param hour      前几个多少个小时
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return
     */
    public static boolean hourAgo(int hour, long startTime, long endTime) {

        // The gap is truncated to whole hours before the comparison: 2 h 59 m counts as 2, so an
        // hour of 3 gives false, and a start after the end gives a negative count.
        long diff = endTime - startTime;

        long seconds = diff / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;

        return hours >= hour;

    }

    /**
     * 前几个多少个小时
     *
     * @param hour      前几个多少个小时
     * @param startTime 开始时间
     * @return
     */
    public static boolean hourAgo(int hour, long startTime) {

        // Measures from startTime to the current clock reading.
        return hourAgo(hour, startTime, System.currentTimeMillis());

    }

    /**
     * 将int[3]数组转换为yyyy-MM-dd格式时间
     *
     * @param
     * @return
     */
    public static String getArray2Date(int[] date, String format) {
        // Joins the first three elements with the separator and no zero padding, so a month of 1
        // and a day of 5 come out as 1 and 5; an array shorter than three throws
        // ArrayIndexOutOfBoundsException.
        return date[0] + format + date[1] + format + date[2];
    }

    /**
     * 将int[3]数组转换为yyyy-MM-dd格式时间戳
     *
     * @param
     * @return
     */
    public static long getArrayDate2Timestamp(int[] date, String format) throws ParseException {
        // Unpadded numbers still parse, because numeric fields read any digit count when a
        // separator follows; a parse failure comes out of dateToStamp as a RuntimeException.
        return dateToStamp(getArray2Date(date, format), "yyyy" + format + "MM" + format + "dd");
    }

    /**
     * 将yyyy-MM-dd格式时间转换为int[3]数组
     *
     * @param date
     * @return
     */
    public static int[] getArray2Date(String date, String format) {
        if (!TextUtils.isEmpty(date)) {
            // format is a regular expression for String.split, so a dot must be given as an
            // escaped dot; a non-numeric part throws NumberFormatException, and empty input
            // returns null.
            String[] arraySrc = date.split(format);
            int[] arrayresult = new int[arraySrc.length];
            for (int i = 0; i < arraySrc.length; i++) {
                arrayresult[i] = Integer.parseInt(arraySrc[i]);
            }
            return arrayresult;
        }
        return null;
    }

    /**
     * 秒数时间戳转 yyyy-MM-dd HH:mm（可以定义其他格式）
     *
     * @param shortUnixTime 1970至今的秒数差
     * @return
     */
    public static String getTimestampShort2Date(int shortUnixTime, String format) {
        // Widens to long before multiplying, since a current seconds value times 1000 does not fit
        // in an int.
        long millis = ((long) shortUnixTime) * 1000;
        Date date = new Date(millis);
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    /***
     * 系统默认的格式化时间 HH:mm[秒、毫秒时间戳皆可]
     * @param longDate  秒、毫秒时间戳皆可
     * @return
     */
    public static String formatDate(String longDate, String format) {
        // "0", null and empty text give an empty string.
        if ("0".equals(longDate) || TextUtils.isEmpty(longDate)) {
            return "";
        }
        String string = "";
        Date date = null;
        if (!TextUtils.isEmpty(longDate)) {
            try {
                // A 10-character value is taken as seconds and gets three zeros, so 1414148913
                // becomes 1414148913000 ms; other lengths are read as milliseconds and non-numeric
                // text falls back to now.
                if (longDate.length() == 10) {
                    longDate = longDate + "000";
                }
                long longTime = Long.parseLong(longDate);
                date = new Date(longTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                date = new Date();
            }
        } else {
            date = new Date();
        }
        SimpleDateFormat s = new SimpleDateFormat(format);
        string = s.format(date);
        return string;
    }

    /**
     * 格式化时间 如格式，2014-10-24 18:32:00
     *
     * @param timeStamp
     * @return
     */
    public static String formatDate(long timeStamp) {
        // Formats as yyyy-MM-dd HH:mm:ss with the same seconds and zero handling as
        // formatDate(long, String).
        return formatDate(timeStamp, DATE_FORMAT_2);
    }

    /**
     * 格式话格式化当前时间 如格式，16:48
     *
     * @param format
     * @return
     */
    public static String formatDate(long timeStamp, String format) {
        // Any value with exactly ten decimal digits is taken as seconds and scaled to
        // milliseconds.
        if (String.valueOf(timeStamp).length() == 10) {
            timeStamp = timeStamp * 1000;
        }
        String string = "";
        Date date = null;
        // Zero and negative stamps format the current time instead of the epoch.
        if (timeStamp > 0) {
            date = new Date(timeStamp);
        } else {
            date = new Date();
        }
        SimpleDateFormat s = new SimpleDateFormat(format);
        string = s.format(date);
        return string;
    }

    /**
     * 毫秒时间戳转秒级时间戳 如格式，1414148913
     *
     * @param timeStamp
     */
    public static int getShortTimestamp(long timeStamp) {
        // Integer division drops the milliseconds; seconds above Integer.MAX_VALUE (2,147,483,647)
        // wrap to negative in the int cast.
        return (int) (timeStamp / 1000);
    }

    /**
     * 获取当前时间的 格式，1414148913
     */
    public static int getCurrentShortTimestamp() {
        // Current epoch seconds, with the same int range as getShortTimestamp.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * 将yyyy-MM-dd格式时间转换为时间戳
     *
     * @param date
     * @return
     */
    public static String dateToStamp(String date) throws ParseException {
        // Returns local midnight of the date as whole epoch seconds in a String, and lets
        // ParseException reach the caller.
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT_4);// 设置日期格式
        Date dt = df.parse(date);
        long dateStamp = dt.getTime();//long
        long timestamp = dateStamp / 1000;
        return String.valueOf(timestamp);
    }

    /**
     * 将指定格式的时间转换成时间戳
     *
     * @param date
     * @param format
     * @return java.lang.Long
     */
    public static long dateToStamp_long(String date, String format) {
        // Returns milliseconds, unlike dateToStamp(String), which returns seconds.
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        SimpleDateFormat df = new SimpleDateFormat(format);// 设置日期格式
        Date dt = null;
        try {
            dt = df.parse(date);
        } catch (ParseException e) {
            // Unreadable input returns 0, as empty input does.
            e.printStackTrace();
            return 0;
        }
        return dt.getTime();//毫秒
    }

    /**
     * 将yyyy-MM-dd格式时间转换为时间戳
     *
     * @param date
     * @return java.lang.Long
     */
    public static long dateToStamp_long(String date) {
        // Empty text fails to parse and returns 0 like any unreadable text.
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT_4);// 设置日期格式
        Date dt = null;
        try {
            dt = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return dt.getTime();//毫秒
    }
    /*
     * 时间戳转距今时长描述
     */

    public static String CalculateTime(String str) {
        // Missing input reads as 未知.
        if (TextUtils.isEmpty(str)) {
            return "未知";
        }
        if (!TextUtils.isEmpty(str) && str.length() == 10) {
            str = str + "000";
        }
        // A 10-digit seconds value has three zeros added; Long.valueOf throws
        // NumberFormatException on non-numeric text, and a non-positive value formats as now and
        // so comes back as 刚刚.
        return calculateTimeForNow(formatDate(Long.valueOf(str)));
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss and describes the age by its largest non-zero unit, defaulting to
     * 刚刚.
     */
    public static String calculateTimeForNow(String timeSt) {
        String drString = "刚刚";
        long nowTime = System.currentTimeMillis();
        DateFormat df = new SimpleDateFormat(DATE_FORMAT_2);
        Date date = null;
        try {
            date = df.parse(timeSt);
        } catch (ParseException e) {
            // An unreadable time is described as CalculateTime describes a missing one.
            e.printStackTrace();
            return "未知";
        }
        long newTime = date.getTime();
        long dcTime = nowTime - newTime;
        // A future time, or less than a minute, skips this block and stays 刚刚.
        if (dcTime >= 0) {
            long dsec = dcTime / (1000);
            long dMin = dsec / 60;
            long dhour = dMin / 60;
            long dday = dhour / 24;
            // Months are counted as 30 days and years as 12 such months: 45 days gives 1个月前 and 29
            // days gives 29天前.
            long dMonth = dday / 30;
            long dYear = dMonth / 12;
            if (dYear > 0) {
                drString = dYear + "年前";
            } else if (dMonth > 0) {
                drString = dMonth + "个月前";
            } else if (dday > 0) {
                drString = dday + "天前";
            } else if (dhour > 0) {
                drString = dhour + "小时前";
            } else if (dMin > 0) {
                drString = dMin + "分钟前";
            }
        }
        return drString;
    }

    /**
     * Gets lastday of month.
     *
     * @param year  the year
     * @param month the month
     * @return the supportEndDayofMonth
     */
    public static Date getSupportEndDayofMonth(int year, int month) {
        // month is the 0-based Calendar.MONTH, and the result is the last day of the month before
        // it, so passing a 1-based month number returns the end of that month, at 23:59:59 with
        // the current milliseconds.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, month);
        // Setting the day to 1 before the add means a current day such as the 31st cannot push the
        // month forward when the fields are recomputed.
        instance.set(Calendar.DAY_OF_MONTH, 1);
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);


        instance.add(Calendar.DATE, -1); // 获取月份的上一天，也就是上月的最后一天

        Date time_end = instance.getTime();

        instance.set(Calendar.DAY_OF_MONTH, 1);

        Date time_start = instance.getTime();


        return time_end;

    }

    /**
     * 获取日期所在月第一天 00:00:00 的时间戳
     *
     * @param date 日期
     * @return 秒
     */
    public static Long getMonthBegin(Date date) {
        // Returns seconds, not milliseconds, for local midnight on the 1st of the date's month.
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis() / 1000;
    }

    /**
     * 获取日期所在月最后一天 23:59:59 的时间戳
     *
     * @param date 日期
     * @return 秒
     */
    public static Long getMonthEnd(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // getActualMaximum gives 28 to 31 for the date's month, so February of a leap year ends on
        // the 29th; the division to seconds drops the .999.
        int day = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
        instance.set(Calendar.DAY_OF_MONTH, day);
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);
        instance.set(Calendar.MILLISECOND, 999);
        return instance.getTimeInMillis() / 1000;
    }

    /**
     * 获取多少天前的日期
     *
     * @param backDateCount 天数，如：1 = 1天
     * @return 日期
     */
    public static Date getOldDate(int backDateCount) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_2);// 设置日期格式

        // 获取当前的日期字符串
        final Date date = new Date();
        // The lenient Calendar normalizes a day of 0 or below into the previous month: day 3 minus
        // 3 gives 0, the last day of the previous month.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 计算倒退1的日期的数值
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - backDateCount);
        // 获取计算后的日期的字符串
        String nd = dateFormat.format(calendar.getTime());
        Date nd_date;
        try {
            // The format and parse round trip drops milliseconds, so the result is the current
            // wall time backDateCount days earlier, to the second.
            nd_date = dateFormat.parse(nd);
        } catch (ParseException e) {
            nd_date = null;
            e.printStackTrace();
        }
        return nd_date;
    }

    /**
     * 1414148913秒转字符串输出
     *
     * @param stampTime 1414148913秒
     * @return 时间
     */
    public static String DATE_FORMAT_4(long stampTime) {
        // stampTime is seconds; the product has 13 digits for current times, so formatDate does
        // not scale it a second time.
        return formatDate(stampTime * 1000L, DATE_FORMAT_4);
    }


    /**
     * 时间戳转指定格式的时间
     *
     * @param time 时间戳
     * @return 时间字符串
     */
    public static String stampToDate(String time, String format) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String res = "";
        // Any value of at most ten characters is read as seconds, so 86400 becomes 86400000 ms;
        // non-numeric text leaves the result empty.
        if (!TextUtils.isEmpty(time) && time.length() <= 10) {
            time = time + "000";
        }
        try {
            long l = Long.parseLong(time);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            res = simpleDateFormat.format(new Date(l));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }


    /**
     * 时间戳转时间
     * yyyy-MM-dd
     *
     * @param time 时间戳
     * @return 时间字符串
     */
    public static String stampToDate_2(String time) {
        String res;
        // Null or non-numeric text leaves l at 0, so the output is the epoch date in the local
        // zone.
        if (!TextUtils.isEmpty(time) && time.length() <= 10) {
            time = time + "000";
        }
        long l = 0;
        try {
            l = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_4);
        res = simpleDateFormat.format(new Date(l));
        return res;
    }

    /**
     * 时间戳转时间
     * 今天的时间显示  小时 : 分钟  例如 14 : 00
     * 本月早于今天显示距今时长
     * 今年其他月份显示  月-日  例如 09-03
     * 今年之前 显示  年-月-日 例如  2015-09-01
     *
     * @param time 时间戳
     * @return 时间字符串
     */
    public static String stampToDate_3(String time) {
        // Picks the output from the local calendar: the same day gives HH:mm, another day of this
        // month a relative age, another month of this year MM-dd, and any other year yyyy-MM-dd.
        String res;
        if (!TextUtils.isEmpty(time) && time.length() <= 10) {
            time = time + "000";
        }
        long l = 0;
        try {
            l = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Date date = new Date(l);
        long nowTime = System.currentTimeMillis();
        int year1 = getYear(l);
        int year2 = getYear(nowTime);
        if (year1 == year2) {
            int month1 = getMonth(l);
            int month2 = getMonth(nowTime);
            if (month1 == month2) {
                int day1 = getDay(l);
                int day2 = getDay(nowTime);
                if (day1 == day2) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_7);
                    res = simpleDateFormat.format(date);
                } else {
                    // l is already milliseconds with 13 digits, so CalculateTime does not rescale
                    // it; a time late yesterday viewed just after midnight reads in hours, such as
                    // 2小时前.
                    res = CalculateTime(l + "");
                }
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_10);
                res = simpleDateFormat.format(date);
            }
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_4);
            res = simpleDateFormat.format(date);
        }
        return res;
    }

    /**
     * 时间戳转时间，今年用 dateFormat，其他年份用 dateFormatSpeci
     *
     * @param time            时间戳
     * @param dateFormat      格式 yyyy-MM-dd
     * @param dateFormatSpeci 特殊格式
     * @return 时间字符串
     */
    public static String stampToDate_4(String time, String dateFormat, String dateFormatSpeci) {
        String res;
        // Only the year decides the pattern: the current year uses dateFormat and any other year
        // dateFormatSpeci.
        if (!TextUtils.isEmpty(time) && time.length() <= 10) {
            time = time + "000";
        }
        long l = 0;
        try {
            l = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Date date = new Date(l);

        long nowTime = System.currentTimeMillis();
        int year1 = getYear(l);
        int year2 = getYear(nowTime);
        if (year1 == year2) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
            res = simpleDateFormat.format(date);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormatSpeci);
            res = simpleDateFormat.format(date);
        }
        return res;
    }

    /**
     * 时间戳转日期
     *
     * @param time 时间戳
     * @return Date
     */
    public static Date stampToDate_date(String time) {
        String res;
        // Returns the parsed instant as a Date; null or unreadable text gives the epoch.
        if (!TextUtils.isEmpty(time) && time.length() <= 10) {
            time = time + "000";
        }
        long l = 0;
        try {
            l = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_4);
        res = simpleDateFormat.format(new Date(l));
        return new Date(l);
    }

    /**
     * 将指定的日期字符串解析为日期
     *
     * @param datestr 格式为yyyy-MM-dd的日期格式
     * @return 日期
     * @throws ParseException
     */
    public static Date parse(String datestr) throws ParseException {
        // Unlike most parsers here, ParseException reaches the caller.
        return getFormat(DATE_FORMAT_4).parse(datestr);
    }

    /**
     * 计算生日所对应的年龄
     *
     * @param birthDay 生日
     * @return 年龄
     * @throws Exception
     */
    public static int getAge(Date birthDay) throws Exception {
        // A birthday after now throws IllegalArgumentException.
        Calendar cal = Calendar.getInstance();
        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is after Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;
        // The year difference drops by one until this year's birthday is reached: a later birth
        // month, or the same month with a later day; on the birthday itself the full difference
        // counts.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth)
                    age--;
            } else {
                age--;
            }
        }
        return age;
    }

    /***
     * 把毫秒转换成：01:20:30这种形式
     *
     * @param mss 毫秒
     * @return 时:分:秒
     */
    public static String getCountTimeByLong(long mss) {
        // Hours are not capped at 24, so 90,061,000 ms gives 25:01:01.
        int countSecond = (int) (mss / 1000);
        int hour = 0;
        int min = 0;
        int sec = 0;
        StringBuilder formatTime = new StringBuilder();
        if (3600 <= countSecond) {
            hour = countSecond / 3600;
            countSecond = countSecond - (hour * 3600);
        }
        if (60 <= countSecond) {
            min = countSecond / 60;
            countSecond = countSecond - (min * 60);
        }
        if (countSecond >= 0) {
            sec = countSecond;
        }
        // Each field is padded to two digits, and hours of 100 or more print in full.
        if (hour < 10) {
            formatTime.append("0").append(hour).append(":");
        } else {
            formatTime.append(hour).append(":");
        }
        if (min < 10) {
            formatTime.append("0").append(min).append(":");

        } else {
            formatTime.append(min).append(":");
        }
        if (sec < 10) {
            formatTime.append("0").append(sec);
        } else {
            formatTime.append(sec);
        }
        return formatTime.toString();
    }

    //第一个日期是否晚于第二个日期，格式如：2015-08-28
    public static boolean isDateOneBigger(String str1, String str2) {
        // True only when the first yyyy-MM-dd date is strictly later; equal dates give false.
        boolean isBigger = false;
        SimpleDateFormat sdf = null;
        sdf = new SimpleDateFormat(DATE_FORMAT_4);
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            // An unreadable date compares as false.
            e.printStackTrace();
            return false;
        }
        if (dt1.getTime() > dt2.getTime()) {
            isBigger = true;
        } else if (dt1.getTime() <= dt2.getTime()) {
            isBigger = false;
        }
        return isBigger;
    }

    /**
     * 比较2个时间 year/month/day
     *
     * @param str1
     * @param str2
     * @return
     */
    public static boolean isDate2Bigger(String str1, String str2) {
        // Dates are read as yyyy/MM/dd; the result is true when the first is earlier than or equal
        // to the second.
        boolean isBigger;
        SimpleDateFormat sdf = null;
        sdf = new SimpleDateFormat(DATE_FORMAT_16);
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            // An unreadable date compares as false.
            e.printStackTrace();
            return false;
        }
        long d1 = dt1.getTime();
        long d2 = dt2.getTime();
        if (d1 > d2) {
            isBigger = false;
        } else if (dt1.getTime() <= dt2.getTime()) {
            isBigger = true;
        } else {
            isBigger = false;
        }
        return isBigger;
    }

    /**
     * 比较2个时间  year-month-day h:m:s
     *
     * @param str1
     * @param str2
     * @return
     */
    public static boolean isDate2Biggerto(String str1, String str2) {
        // Same rule as isDate2Bigger, but the strings are full yyyy-MM-dd HH:mm:ss times.
        boolean isBigger;
        SimpleDateFormat sdf = null;
        sdf = new SimpleDateFormat(DATE_FORMAT_2);
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            // An unreadable date compares as false.
            e.printStackTrace();
            return false;
        }
        long d1 = dt1.getTime();
        long d2 = dt2.getTime();
        if (d1 > d2) {
            isBigger = false;
        } else if (dt1.getTime() <= dt2.getTime()) {
            isBigger = true;
        } else {
            isBigger = false;
        }
        return isBigger;
    }

    /**
     * A 10-digit value is taken as seconds; tomorrow is checked before today, and other days fall
     * back to a weekday resource from getWeekday(long, Context).
     */
    public static String getWeekDate(long date1, Context context) {//date1 毫秒
        if (String.valueOf(date1).length() == 10) {
            date1 = date1 * 1000;
        }
        Date date = new Date(date1);

        if (isTomorrow(date)) {
            return "明天";
        }
        if (isToday(date)) {
            return "今天";
        }
        return getWeekday(date1, context);
    }

    /**
     * 判断是否可以退票的当前时间
     * 6，22之间才可以
     *
     * @param date1
     * @return
     */
    public static boolean canRefundTicket(long date1) {//date1 毫秒
        String date2 = "";
        long nowTime = System.currentTimeMillis();
        getYear(nowTime);
        date2 = formatDate(nowTime, DATE_FORMAT_4);

        // Today's 06:00:00 and 22:00:00 are built in the default zone, and date1 must lie strictly
        // between them, so a time on any other day gives false.
        long d6 = dateToStamp(String.format("%s 06:00:00", date2), DATE_FORMAT_2);
        long d22 = dateToStamp(String.format("%s 22:00:00", date2), DATE_FORMAT_2);

        return (date1 > d6) && (date1 < d22);
    }

    /**
     * 是否可以购买学生票的日期
     * 6.1-9.30  12-1 to 3-31
     *
     * @param date1 毫秒
     * @return
     */
    public static boolean canBuyStuTicketDate(long date1) {//date1 毫秒

        // Three windows built from the current year: 06-01 to 09-30, 12-01 to 03-31 of the next
        // year, and 12-01 of last year to 03-31 of this year.
        long nowTime = System.currentTimeMillis();
        int year = getYear(nowTime);
        long dSummerBegin = dateToStamp(String.format("%s-06-01", year), DATE_FORMAT_4);//夏天买的
        long dSummerEnd = dateToStamp(String.format("%s-09-30", year), DATE_FORMAT_4);

        long dWinterBegin = dateToStamp(String.format("%s-12-01", year), DATE_FORMAT_4);//冬天买的，次年的3.31
        long dWinterEnd = dateToStamp(String.format("%s-03-31", year + 1), DATE_FORMAT_4);

        long dWinterBegin_linshi = dateToStamp(String.format("%s-12-01", year - 1), DATE_FORMAT_4);//冬天买的,本年3.31
        long dWinterEnd_linshi = dateToStamp(String.format("%s-03-31", year), DATE_FORMAT_4);

        // Each window ends at midnight at the start of its last day, so later times on 09-30 or
        // 03-31 fall outside, and the last window excludes its start instant because of the strict
        // greater-than.
        return (date1 >= dSummerBegin && date1 <= dSummerEnd) ||
                (date1 >= dWinterBegin && date1 <= dWinterEnd) ||
                (date1 > dWinterBegin_linshi && date1 <= dWinterEnd_linshi);



    }

    /**
     * 格式化开始、结束时间段，同一天时结束时间只显示时分
     *
     * @param begin_time yyyy-MM-dd HH:mm:ss
     * @param end_time   yyyy-MM-dd HH:mm:ss
     * @return java.lang.String
     */
    public static String isSameDay(String begin_time, String end_time) {
        // Both times are yyyy-MM-dd HH:mm:ss; the same day gives yyyy-MM-dd HH:mm-HH:mm, and
        // different days give both ends in full.
        String formatDate = "";
        long beginTimeStamp = 0;
        long endTimeStamp = 0;
        try {
            beginTimeStamp = dateToStamp(begin_time, DATE_FORMAT_2);
            endTimeStamp = dateToStamp(end_time, DATE_FORMAT_2);
        } catch (Exception e) {
            // dateToStamp throws on bad text, so a failed stamp stays 0: an end of 0 prints
            // nothing in the same-day form, while formatDate renders a zero begin as now.
            e.printStackTrace();
        }

        if (isSameDayCompareDate(begin_time, end_time, DATE_FORMAT_2)) {
            formatDate = String.format("%s-%s", formatDate(beginTimeStamp, DATE_FORMAT_6), endTimeStamp > 0 ? formatDate(endTimeStamp, DATE_FORMAT_7) : "");

        } else {
            formatDate = String.format("%s-%s", formatDate(beginTimeStamp, DATE_FORMAT_6), formatDate(endTimeStamp, DATE_FORMAT_6));
        }

        return formatDate;
    }


    /**
     * 获取多少天后的日期
     *
     * @param backDateCount 天数，如：1 = 1天
     * @return 字符串
     */
    public static String getOldToDate(int backDateCount, String format) {
        // A positive backDateCount moves forward and a negative one back, carried across months by
        // the lenient Calendar.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);// 设置日期格式

        // 获取当前的日期字符串
        final Date date = new Date();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 计算偏移后的日期的数值
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + backDateCount);
        // 获取计算后的日期的字符串
        String nd = dateFormat.format(calendar.getTime());
        Date nd_date;
        try {
            // The format and parse round trip keeps only the fields the pattern holds, so the
            // returned text matches the formatted value.
            nd_date = dateFormat.parse(nd);
        } catch (ParseException e) {
            nd_date = null;
            e.printStackTrace();
        }
        return dateFormat.format(nd_date);
    }

    /**
     * 获取指定日期多少天后的日期
     *
     * @param backDateCount 天数，如：1 = 1天
     * @return 字符串
     */
    public static String getOldToDate(String date_old, int backDateCount, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);// 设置日期格式
        // 解析指定的日期字符串
        Date date_old_date = null;
        try {
            // date_old must be yyyy-MM-dd whatever format is, and format only shapes the output.
            date_old_date = new SimpleDateFormat(DATE_FORMAT_4).parse(date_old);
        } catch (ParseException e) {
            date_old_date = null;
            e.printStackTrace();
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date_old_date);
        // 计算偏移后的日期的数值
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + backDateCount);
        // 获取计算后的日期的字符串
        String nd = dateFormat.format(calendar.getTime());
        Date nd_date;
        try {
            nd_date = dateFormat.parse(nd);
        } catch (ParseException e) {
            nd_date = null;
            e.printStackTrace();
        }
        return dateFormat.format(nd_date);
    }

    /**
     * 查询  两个时间是否是同一天
     *
     * @param date1 date1
     * @param date2 date2
     * @return java.lang.Boolean
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Null input throws IllegalArgumentException; otherwise both instants are compared in the
        // default zone.
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    /**
     * 查询  两个时间是否是同一天
     *
     * @param cal1
     * @param cal2
     * @return java.lang.Boolean
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // ERA keeps BC and AD years with the same number apart, and DAY_OF_YEAR together with YEAR
        // identifies the calendar day.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1
                .get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * 是否是当天
     *
     * @param date1 毫秒时间
     * @return java.lang.Boolean
     */
    public static boolean isToday(long date1) {
        Calendar instance = Calendar.getInstance();
        int cur_year = instance.get(Calendar.YEAR);
        int today_of_year = instance.get(Calendar.DAY_OF_YEAR);
        // Today's year and day are read before the same Calendar is reused for date1, which must
        // be milliseconds.
        instance.setTimeInMillis(date1);
        return (cur_year == instance.get(Calendar.YEAR) && today_of_year == instance.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * 今天中文时间，如 2016年01月01日
     *
     * @return java.lang.String
     */
    public static String getTodayCnDate() {
        // Today's date as yyyy年MM月dd日.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_19);// 设置日期格式
        return dateFormat.format(new Date());
    }

    /**
     * Returns tomorrow's date in the yyyy年MM月dd日 form.
     */
    public static String getTodayEndDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_19);// 设置日期格式
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 一周前中文时间，如 2016年01月01日
     *
     * @return java.lang.String
     */
    public static String getBackWeekCnDate() {
        Calendar calendar = Calendar.getInstance();
        // Steps back six days, so together with today the span covers seven calendar days.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_19);// 设置日期格式
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 一个月前中文时间，如 2016年01月01日
     *
     * @return java.lang.String
     */
    public static String getBackMonthCnDate() {
        Calendar calendar = Calendar.getInstance();
        // add(MONTH, -1) clamps the day, so on the 31st of a month whose previous month is shorter
        // the result is that month's last day.
        calendar.add(Calendar.MONTH, -1);
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_19);// 设置日期格式
        return dateFormat.format(calendar.getTime());
    }

    //获得日期 星期
    public static String getWeek(long date) {
        // Uses the calendar_filter_week0 to calendar_filter_week6 resources, 0 for Sunday, and the
        // final else covers Saturday.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        String currentDay = "";
        int i = calendar.get(Calendar.DAY_OF_WEEK);
        //getting day according to day of week in number.
        if (i == Calendar.SUNDAY) {
            currentDay = XRJYApplication.getApplication().getString(R.string.calendar_filter_week0);
        } else if (i == Calendar.MONDAY) {
            currentDay = XRJYApplication.getApplication().getString(R.string.calendar_filter_week1);
        } else if (i == Calendar.TUESDAY) {
            currentDay = XRJYApplication.getApplication().getString(R.string.calendar_filter_week2);
        } else if (i == Calendar.WEDNESDAY) {
            currentDay = XRJYApplication.getApplication().getString(R.string.calendar_filter_week3);
        } else if (i == Calendar.THURSDAY) {
            currentDay = XRJYApplication.getApplication().getString(R.string.calendar_filter_week4);
        } else if (i == Calendar.FRIDAY) {
            currentDay = XRJYApplication.getApplication().getString(R.string.calendar_filter_week5);
        } else {
            currentDay = XRJYApplication.getApplication().getString(R.string.calendar_filter_week6);
        }
        return currentDay;
    }

    /**
     * 根据传过来的日期字符串（yyyy-MM-dd），转换成毫秒值
     *
     * @param times
     * @return 毫秒，解析失败返回0
     */
    public static long getMillisByYMD(String times) {
        // Returns local midnight of the date in milliseconds; unreadable text gives 0.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(DATE_FORMAT_4, Locale.getDefault());
        Date date = null;
        try {
            date = mSimpleDateFormat.parse(times);
            return date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 根据传过来的日期毫秒值，转换成时间
     * （string）yyyy-MM-dd
     *
     * @param times
     * @return
     */
    public static String getYMD(long times) {
        // Formats epoch milliseconds as yyyy-MM-dd in the default zone and locale.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(DATE_FORMAT_4, Locale.getDefault());
        return mSimpleDateFormat.format(new Date(times));
    }

    /**
     * 匹配 MM-dd
     * （string）MM-dd
     *
     * @param times
     * @return
     */
    public static String getMD(long times) {
        // Formats epoch milliseconds as MM-dd in the default zone and locale.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(DATE_FORMAT_10, Locale.getDefault());
        return mSimpleDateFormat.format(new Date(times));
    }

    /**
     * 1.选择的时间小于今天的时间
     * 2.选择的时间大于今天之后的30天
     *
     * @param times yyyy-MM-dd 类型
     * @return
     */
    public static boolean compareYMD(String times) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(DATE_FORMAT_4);
        Date mDate = null;
        long selectedValue = 0;
        long todayValue = 0;
        try {
            // Today is re-parsed from its own formatted date so both sides sit at local midnight;
            // true means the selection is rejected: before today, more than 30 days ahead, or
            // unparsable, while exactly 30 days ahead passes.
            todayValue = mSimpleDateFormat.parse(mSimpleDateFormat.format(new Date())).getTime() / 1000;
            selectedValue = mSimpleDateFormat.parse(times).getTime() / 1000;

        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
        //false 是代表合法，true 不合法
        if (todayValue > selectedValue) {
            return true;
        } else if (selectedValue - todayValue > 3600 * 24 * 30) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取从当前到by_time时间的间隔时间差
     *
     * @param by_time
     * @return 秒，by_time 默认 yyyy-MM-dd
     */
    public static long betweenTime(String by_time, boolean minus) {
        // Unparsable text leaves the calendar at now, so the result is close to 0.
        DateFormat df = new SimpleDateFormat(DATE_FORMAT_4);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(df.parse(by_time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long by_time_stamp = calendar.getTimeInMillis() / 1000;
        long now_stamp = System.currentTimeMillis() / 1000;
        // Both sides are epoch seconds; minus true gives now minus local midnight of by_time,
        // false the reverse.
        return minus ? (now_stamp - by_time_stamp) : (by_time_stamp - now_stamp);

    }

    public static String getCurrentHour() {
        long currentTime = System.currentTimeMillis() / 1000;
        Calendar instance = Calendar.getInstance();
        // Rounds the current epoch seconds down to a multiple of 3600, for example 7,205 to 7,200,
        // which is the start of the hour in UTC, returned as text.
        long hourMoreThanCurrentTime = currentTime - currentTime % 3600;
        return hourMoreThanCurrentTime + "";

    }


    /**
     * 比较两个日期的大小
     *
     * @param destTime --> 当前之后的时间 yyyy-MM-dd或yyyy年MM月dd日
     * @return 日期比较只显示时分秒为0 <br>
     * 0 = 解析失败 ； <br>
     * 1 = 指定时间在当前时间之前<br>
     * 2 = 两个时间相同<br>
     * 3 = 指定时间在当前时间之后<br>
     */
    public static int getTimeCompareSize(String curTime, String destTime) {
        // The pattern is chosen from curTime alone, so destTime must use the same style; the
        // result is 1 when destTime is earlier, 2 when equal, 3 when later and 0 on a parse
        // failure.
        SimpleDateFormat dateFormat;

        if (curTime.contains("年")) {
            dateFormat = new SimpleDateFormat(DATE_FORMAT_19);// 设置日期格式
        } else {
            dateFormat = new SimpleDateFormat(DATE_FORMAT_4);// 设置日期格式
        }
        int i = 0;
        try {
            // 测试此日期是否在指定日期之后
            Date cur_date = dateFormat.parse(curTime);
            Date dest_date = dateFormat.parse(destTime);

            if (dest_date.getTime() < cur_date.getTime()) {
                i = 1;//当前时间  大
            } else if (dest_date.getTime() == cur_date.getTime()) {
                i = 2;
            } else if (dest_date.getTime() > cur_date.getTime()) {
                i = 3;//    destTime 大
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * 如果选的日期在起始日期之后的90天，则return false
     */
    public static boolean getTimeCompareSize90(String startDate, String endDate) {
        SimpleDateFormat dateFormat;

        if (startDate.contains("年")) {
            dateFormat = new SimpleDateFormat(DATE_FORMAT_19);// 设置日期格式
        } else {
            dateFormat = new SimpleDateFormat(DATE_FORMAT_4);// 设置日期格式
        }
        try {
            // 测试此日期是否在指定日期之后
            Date startDate_date = dateFormat.parse(startDate);
            Date endDate_date = dateFormat.parse(endDate);

            // Days are the millisecond gap divided by DATE_DAY and truncated, so any gap of 90
            // whole days or less returns true, an end before the start gives negative days and
            // true, and a parse failure gives false.
            long days = (endDate_date.getTime() - startDate_date.getTime()) / DATE_DAY;
            if (days > 90) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            //日期转化出错则不处理
            return false;
        }
        return true;
    }

    public static int getMonthOfDay() {
        Calendar a = Calendar.getInstance();
        int mYear = a.get(Calendar.YEAR);
        int mMonth = a.get(Calendar.MONTH) + 1;
        int mDay = 1;
        // Gregorian leap rule for the current year: divisible by 4 but not by 100, or divisible by
        // 400.
        if (mYear % 4 == 0 && mYear % 100 != 0) {
            mDay = 29;// 润年
        } else if (mYear % 400 == 0) {
            mDay = 29;// 润年
        } else {
            mDay = 28;// 非润年
        }
        // Calendar.MONTH is 0-based, hence the +1 above; months not listed and not 2 have 30 days.
        switch (mMonth) {
            case 1:
            case 3:
            case 5:
            case 10:
            case 12:
            case 7:
            case 8:
                return 31;
            case 2:
                return mDay;
            default:
                return 30;
        }

    }

    /**
     * TimeStamp 2 JavaDate
     * Asia/Shanghai，时间戳额外加8小时
     */
    public static String toDateTime2(long timestamp) {
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT_2);//要转换的时间格式
        df.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        // The formatter already renders in Asia/Shanghai and eight hours are added to the instant
        // as well, so epoch 0 prints as 1970-01-01 16:00:00.
        Date date = new Date(timestamp + 8 * 60 * 60 * 1000);
        return df.format(date);
    }

    /**
     * 获取3个月前的当前时间“00:00:00”
     *
     * @return
     */
    public static String get3MonthStartDateTime() {
        // 00:00:00 in the pattern is literal text, not the calendar's time; add(MONTH, -3) clamps
        // the day to the shorter month's last day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.MONTH, -3);//减3个月
        return sdf.format(mCalendar.getTime());
    }

    /**
     * 格式化为 yyyy/MMdd，如：2016/1212
     *
     * @param time
     * @return
     */
    public static String getCalendarFtYMD(long time) {
        // Year, then a slash, then month and day run together.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MMdd", Locale.getDefault());
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * 获取更新时间
     *
     * @param given_time 更新时间文本
     * @return
     */
    public static String getUpdateTime(String given_time) {
        // Reads the start of the text as yyyy-MM-dd'T'HH:mm:ss in the default zone, ignoring any
        // trailing offset; unreadable text gives an empty string.
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Calendar targetcal = Calendar.getInstance();
        try {
            targetcal.setTime(ft.parse(given_time));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        String showtime = "";

        long difftime = System.currentTimeMillis() - targetcal.getTimeInMillis();

        // Up to one minute gives 刚刚, including future times; then minutes up to an hour, hours up
        // to a day and days up to seven, each truncated, so 90 minutes gives 1小时前.
        if (difftime <= 1 * 1000 * 60) {
            showtime = "刚刚";
        } else if (difftime > 1 * 1000 * 60 && difftime <= 60 * 1000 * 60) {
            int minute = (int) (difftime / (1000 * 60));
            showtime = minute + "分钟前";
        } else if (difftime > 60 * 1000 * 60 && difftime <= 24 * 1000 * 60 * 60) {
            int hour = (int) (difftime / (1000 * 60 * 60));
            showtime = hour + "小时前";
        } else if (difftime > 24 * 1000 * 60 * 60 && difftime <= 7 * 24 * 1000 * 60 * 60) {
            int day = (int) (difftime / (24 * 1000 * 60 * 60));
            showtime = day + "天前";
        } else {//DefaultDateFormat
            // Older than seven days falls back to the absolute yyyy-MM-dd HH:mm:ss text.
            showtime = getHotItemTime(given_time);
        }

        return showtime;

    }

    /**
     * 格式化热门活动时间
     * yyyy-MM-dd HH:mm:ss
     *
     * @param given_time 给定的时间字符串，例如 2015-10-05T17:00:00+08:00
     * @return yyyy-MM-dd HH:mm:ss，解析失败返回null
     */
    public static String getHotItemTime(String given_time) {
        // Cuts the text at the first plus sign so an offset such as +08:00 is dropped and the wall
        // time is kept as written; a minus offset or Z suffix is not split off, and parse ignores
        // it instead.
        String[] timestr = given_time.split("\\+");
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat re = new SimpleDateFormat(DATE_FORMAT_2);
        String showtime = null;
        try {
            // Unreadable text returns null.
            showtime = re.format(ft.parse(timestr[0]));
        } catch (ParseException e) {
            return showtime;
        }
        return showtime;
    }

    /**
     * 给定日期的格式必须是：“yyyy-MM-dd'T'HH:mm:ss”格式
     * 如果不含'T'则返回原值
     *
     * @param given_time
     */
    public static String getDateTimeWithCrossbar(String given_time) {
        // Text without T is returned unchanged, T text is reformatted with a space in its place,
        // and unreadable text gives null; null input throws on contains.
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        if (!given_time.contains("T")) {
            return given_time;
        }
        String showtime;
        try {
            Date date = ft.parse(given_time);
            SimpleDateFormat re = new SimpleDateFormat(DATE_FORMAT_2);
            showtime = re.format(date);
        } catch (ParseException e) {
            showtime = null;
            e.printStackTrace();
        }

        return showtime;
    }

    /**
     * Monday-first numbering 1 to 7, unlike Calendar.DAY_OF_WEEK, where 1 is Sunday; any other
     * value gives an empty string.
     */
    public static String numToWeek(int day) {
        String result = "";
        if (day == 1) {
            result = "周一";
        } else if (day == 2) {
            result = "周二";
        } else if (day == 3) {
            result = "周三";
        } else if (day == 4) {
            result = "周四";
        } else if (day == 5) {
            result = "周五";
        } else if (day == 6) {
            result = "周六";
        } else if (day == 7) {
            result = "周日";
        }
        return result;
    }

}
