/*
 * Converts between epoch milliseconds, Date values and text, partly by delegating to DateUtil. The
 * getFmtWithT family cuts server timestamps by character position rather than parsing them; each
 * one first normalizes through getFmtWithT, so all of them return "" for null and depend on the
 * fixed layout yyyy-MM-dd HH:mm:ss.
 */
package com.gartanor.iseasoftco.framwork.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long parseStringToLong(String date, String pattern) {
        return DateUtil.parseStringToLong(date, pattern);
    }

    /**
     * 解析 getFmtWithT 格式(yyyy-MM-dd HH:mm:ss)的时间，解析不了时返回 0
     */
    public static long parseStringToLonlong(String date) {
        return DateUtil.parseStringToLong(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getmDateYYYYMMDD2(long timeMillis) {
        return DateUtil.getmDateYYYYMMDD2(timeMillis);
    }

    /**
     * yyyy.MM.dd，0 时为空
     */
    public static String getDateYYYYMMDD5(long timeMillis) {
        // SimpleDateFormat.format(Object) takes the Long as milliseconds and formats it in the
        // default time zone.
        return timeMillis == 0 ? "" : new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(timeMillis);
    }

    /**
     * 服务端时间 2026-12-17T08:05:00.123 → 2026-12-17 08:05:00
     */
    public static String getFmtWithT(String time) {
        if (time == null) {
            return "";
        }
        // Every "T" is replaced, then anything past 19 characters, such as fractional seconds, is
        // dropped.
        String s = time.replace("T", " ");
        return s.length() > 19 ? s.substring(0, 19) : s;
    }

    /**
     * 服务端时间的日期部分 yyyy-MM-dd
     */
    public static String getFmtWithTDD(String time) {
        String s = getFmtWithT(time);
        return s.length() >= 10 ? s.substring(0, 10) : s;
    }

    /**
     * 服务端时间的时分 HH:mm
     */
    public static String getFmtWithT_HHMM(String time) {
        String s = getFmtWithT(time);
        // Positions 11 to 16 hold HH:mm in yyyy-MM-dd HH:mm:ss; input shorter than 16 characters,
        // such as a date alone, gives "".
        return s.length() >= 16 ? s.substring(11, 16) : "";
    }

    /**
     * 服务端时间 → MM-dd HH:mm
     */
    public static String getFmtWithTSS_DDHHMM(String time) {
        String s = getFmtWithT(time);
        // Starting at position 5 drops the year and its dash; shorter input comes back unchanged.
        return s.length() >= 16 ? s.substring(5, 16) : s;
    }

    /**
     * 服务端时间 → MM-dd
     */
    public static String getFmtWithTmmdd(String time) {
        String s = getFmtWithTDD(time);
        // Only an exact 10-character date loses its "yyyy-" prefix; anything else passes through.
        return s.length() == 10 ? s.substring(5) : s;
    }

    /**
     * 服务端时间 → MM-dd HH:mm(同 getFmtWithTSS_DDHHMM)
     */
    public static String getFmtWithT_DDHHMM(String time) {
        return getFmtWithTSS_DDHHMM(time);
    }

    /**
     * 按格式解析时间，解析不了时返回 null
     */
    public static Date getDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * 月份 1-12
     */
    public static int getMonth(long time) {
        // Calendar.MONTH counts from 0, hence the +1.
        return getCalendar(time).get(Calendar.MONTH) + 1;
    }

    public static int getYear(long time) {
        return getCalendar(time).get(Calendar.YEAR);
    }

    /**
     * 某月的天数，month 同 Calendar.MONTH 从 0 开始
     */
    public static int getDaysInMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() removes the current time fields so only year, month and day 1 are set; month 1
        // then gives 28 or 29 depending on the leap year.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static Calendar getCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }
}
