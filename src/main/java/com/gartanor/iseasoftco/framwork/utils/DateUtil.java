/*
 * Builds calendar date ranges for report filters. getStartAndEndTimeForType and getStartAndEndTime
 * pick a preset range from an int code or a Day constant, compute its bounds with the Calendar
 * helpers below, format each bound as yyyy-MM-dd and pair them with a Chinese label in a
 * StartAndEndTimeBean. The helpers start from the current clock in the default time zone and move
 * a Calendar to a boundary such as midnight, a week's Monday, a month's first or last day, a
 * quarter or a year. A second group converts between strings and epoch milliseconds. There are no
 * fields, so calls share no state and need no particular order.
 */
package com.gartanor.iseasoftco.framwork.utils;

import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * 格式化日期时间
     *
     * @param type 时间类型
     * @return 返回值 开始和结束时间与对应文字描述
     */
    public static StartAndEndTimeBean getStartAndEndTimeForType(int type) {
        // Codes outside the listed ones fall into the final branch, which uses today for both ends
        // with the label 自选, so all three locals are always assigned before the bean is built.
        String start_time;
        String end_Time;
        String time;
        if (type == 5) {
            // The start keeps the current time of day and moves six days back; with today as the
            // end, both ends inclusive span seven dates. For example, on the 10th the range is the
            // 4th to the 10th.
            start_time = DateUtil.getmDateFormat(DateUtil.getWeekFromNow());
            end_Time = DateUtil.getTodayDateFormat();
            time = "近7天";
        } else if (type == 10) {
            start_time = DateUtil.getmDateFormat(DateUtil.getMonFromNow());
            end_Time = DateUtil.getTodayDateFormat();
            time = "近30天";
        } else if (type == 11) {
            start_time = DateUtil.getmDateFormat(DateUtil.getHalfYearFromNow());
            end_Time = DateUtil.getTodayDateFormat();
            time = "近半年";
        } else if (type == 3) {
            start_time = DateUtil.getmDateFormat(DateUtil.getTimesMonthmorning());
            end_Time = DateUtil.getmDateFormat(DateUtil.getTimesMonthnight());
            time = "本月";
        } else if (type == 6) {
            start_time = getmDateFormat(getCurrentYearStartTime());
            end_Time = getmDateFormat(getCurrentYearEndTime());
            time = "本年";
        } else if (type == 12) {
            start_time = getmDateFormat(getLastYearStartTime());
            end_Time = getmDateFormat(getLastYearEndTime());
            time = "上年";
        } else if (type == 1) {
            start_time = DateUtil.getTodayDateFormat();
            end_Time = DateUtil.getTodayDateFormat();
            time = "今日";
        } else if (type == 4) {
            // Start and end are the same day, so this range covers yesterday only.
            start_time = DateUtil.getmDateFormat(DateUtil.getYesterdaymorning());
            end_Time = DateUtil.getmDateFormat(DateUtil.getYesterdaymorning());
            time = "昨日";
        } else if (type == 2) {
            // The end comes from getTimesWeeknight, which lands on the Sunday of the same
            // Monday-based week.
            start_time = DateUtil.getmDateFormat(DateUtil.getTimesWeekmorning());
            end_Time = DateUtil.getmDateFormat(DateUtil.getTimesWeeknight());
            time = "本周";
        } else if (type == 9) {
            start_time = DateUtil.getmDateFormat(DateUtil.getLastWeekmorning());
            end_Time = DateUtil.getmDateFormat(DateUtil.getLastWeeknight());
            time = "上周";
        } else if (type == 7) {
            // The end is the last day of the previous month, taken from its first day, so month
            // lengths and January's year change are handled by Calendar.
            start_time = DateUtil.getmDateFormat(DateUtil.getLastMonthStartMorning());
            end_Time = DateUtil.getmDateFormat(DateUtil.getLastMonthEndMorning());
            time = "上月";
        } else if (type == 13) {
            // The quarter bounds come from the TimeUtils-based pair, not from
            // getCurrentQuarterStartTime and getCurrentQuarterEndTime.
            start_time = getmDateFormat(getCrrentSeaSonStartTime());
            end_Time = getmDateFormat(getCrrentSeaSonEndTime());
            time = "本季";
        } else {
            start_time = DateUtil.getTodayDateFormat();
            end_Time = DateUtil.getTodayDateFormat();
            time = "自选";

        }
        return new StartAndEndTimeBean(start_time, end_Time, time);
    }

    /**
     * 格式化日期时间
     *
     * @param day 日期（枚举 Day）
     * @return 返回值 开始和结束时间与对应文字描述
     */
    public static StartAndEndTimeBean getStartAndEndTime(Day day) {
        // These empty defaults survive when day matches no branch, which happens for Day.ALL and
        // for null; the bean then carries three empty strings. Comparing a null day with == raises
        // no exception.
        String start_time = "";
        String end_Time = "";
        String time = "";
        // Constants are compared by identity; each branch computes the same bounds and label as
        // the matching code in getStartAndEndTimeForType.
        if (day == Day.SEVEN_DAY) {
            start_time = DateUtil.getmDateFormat(DateUtil.getWeekFromNow());
            end_Time = DateUtil.getTodayDateFormat();
            time = "近7天";
        } else if (day == Day.THITY_MON) {
            start_time = DateUtil.getmDateFormat(DateUtil.getMonFromNow());
            end_Time = DateUtil.getTodayDateFormat();
            time = "近30天";
        } else if (day == Day.HALF_YEAR) {
            start_time = DateUtil.getmDateFormat(DateUtil.getHalfYearFromNow());
            end_Time = DateUtil.getTodayDateFormat();
            time = "近半年";
        } else if (day == Day.CURR_MONEY) {
            start_time = DateUtil.getmDateFormat(DateUtil.getTimesMonthmorning());
            end_Time = DateUtil.getmDateFormat(DateUtil.getTimesMonthnight());
            time = "本月";
        } else if (day == Day.CURR_YEAR) {
            start_time = getmDateFormat(getCurrentYearStartTime());
            end_Time = getmDateFormat(getCurrentYearEndTime());
            time = "本年";
        } else if (day == Day.Lase_Year) {
            start_time = getmDateFormat(getLastYearStartTime());
            end_Time = getmDateFormat(getLastYearEndTime());
            time = "上年";
        } else if (day == Day.TODAY) {
            start_time = DateUtil.getTodayDateFormat();
            end_Time = DateUtil.getTodayDateFormat();
            time = "今日";
        } else if (day == Day.LAST_DAY) {
            start_time = DateUtil.getmDateFormat(DateUtil.getYesterdaymorning());
            end_Time = DateUtil.getmDateFormat(DateUtil.getYesterdaymorning());
            time = "昨日";
        } else if (day == Day.CURR_WEEK) {
            start_time = DateUtil.getmDateFormat(DateUtil.getTimesWeekmorning());
            end_Time = DateUtil.getmDateFormat(DateUtil.getTimesWeeknight());
            time = "本周";
        } else if (day == Day.LAST_WEEK) {
            start_time = DateUtil.getmDateFormat(DateUtil.getLastWeekmorning());
            end_Time = DateUtil.getmDateFormat(DateUtil.getLastWeeknight());
            time = "上周";
        } else if (day == Day.LAST_MONEY) {
            start_time = DateUtil.getmDateFormat(DateUtil.getLastMonthStartMorning());
            end_Time = DateUtil.getmDateFormat(DateUtil.getLastMonthEndMorning());
            time = "上月";
        } else if (day == Day.Curr_Season) {//本季度
            start_time = getmDateFormat(getCrrentSeaSonStartTime());
            end_Time = getmDateFormat(getCrrentSeaSonEndTime());
            time = "本季";
        }
        return new StartAndEndTimeBean(start_time, end_Time, time);
    }

    /**
     * Prints every preset range and several raw boundary values to standard output for manual
     * inspection; no other method here calls it.
     */
    public static void main(String[] args) {

        System.out.println("当天24点时间：" + getTimesnight().toLocaleString());
        for (Day value : Day.values()) {
            // Enum constants without bodies share one class, so getClass() prints the enum type
            // and every line starts with the same text rather than the constant's name.
            System.out.println(value.getClass().toString() + ":" + DateUtil.getStartAndEndTime(value).toString());
        }

        System.out.println("当天24点时间：" + getTimesnight().toString());
        System.out.println("当前时间：" + DateUtil.getTodayDateFormat());
        System.out.println("当天0点时间：" + DateUtil.getTimesmorning().toString());
        System.out.println("昨天0点时间：" + DateUtil.getYesterdaymorning().toLocaleString());
        System.out.println("近7天时间：" + DateUtil.getmDateFormat(DateUtil.getWeekFromNow()));
        System.out.println("本周周一0点时间：" + DateUtil.getTimesWeekmorning().toLocaleString());
        System.out.println("本周周日24点时间：" + DateUtil.getTimesWeeknight().toLocaleString());
        System.out.println("本月初0点时间：" + DateUtil.getmDateFormat(DateUtil.getTimesMonthmorning()));
        System.out.println("本月未24点时间：" + DateUtil.getmDateFormat(DateUtil.getTimesMonthnight()));
        System.out.println("上月初0点时间：" + DateUtil.getLastMonthStartMorning().toLocaleString());
        System.out.println("本季度开始点时间：" + getCurrentQuarterStartTime().toLocaleString());
        System.out.println("本季度结束点时间：" + getCurrentQuarterEndTime().toLocaleString());
        System.out.println("本年开始点时间：" + DateUtil.getmDateFormat(getCurrentYearStartTime()));
        System.out.println("本年结束点时间：" + DateUtil.getmDateFormat(getCurrentYearEndTime()));
        System.out.println("上年开始点时间：" + DateUtil.getmDateFormat(getLastYearStartTime()));
        System.out.println("0点时间:" + DateUtil.getTimesmorningLong());
        System.out.println("24点时间:" + DateUtil.getTimesnightLong());
        System.out.println("解析:" + DateUtil.time2long("09:00"));
    }

    //------------------------------------------------------------------------------------------------------------------
    public static String getmDateFormat(Date date) {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads; only the date part of the Date reaches the result.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String getTodayDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }


    /**
     * month is 1-based here and converted to Calendar's 0-based MONTH below; for example, month 2
     * in a leap year gives day 29.
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Day 1 is set before year and month so that a current day such as the 31st cannot push a
        // shorter target month into the next one when the fields are resolved.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        // This formatter uses the default locale, unlike the Locale.CHINA formatters elsewhere.
        Format f = new SimpleDateFormat("yyyy-MM-dd");
        return f.format(cal.getTime());
    }

    /**
     * Midnight at the start of today in the default time zone; all four time fields are zeroed,
     * including milliseconds.
     */
    public static Date getTimesmorning() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /*
     * 返回0点时间的毫秒数
     * */
    public static long getTimesmorningLong() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);
        // The same midnight as getTimesmorning, returned as epoch milliseconds.
        return c.getTime().getTime();
    }

    /*
     * 返回当天23:59:59时间的毫秒数
     * */
    public static long getTimesnightLong() {
        Calendar c = Calendar.getInstance();
        // 23:59:59.000 of today, which is 1000 ms before the next midnight.
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime().getTime();
    }

    /*
     * 返回时间的毫秒数
     * */
    public static long time2long(String s1) {
        // Prefixes s1, expected as HH:mm, with today's date from TimeUtils.getCurrentTime();
        // "09:00" becomes today at 09:00 in milliseconds. A malformed s1 yields 0 through
        // parseStringToLong.
        return parseStringToLong(DateUtil.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()) + " " + s1, "yyyy-MM-dd HH:mm");
    }

    public static long parseStringToLong(String date, String pattern) {
        // 0 is returned for a null argument and for an unparsable string, and it is also the epoch
        // value, so callers cannot tell failure from a real epoch timestamp.
        long time = 0;
        if (date != null && pattern != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            try {
                Date d = sdf.parse(date);
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    public static String formatDate(String str, String formate) {
        if (str != null && formate != null) {
            SimpleDateFormat sf = new SimpleDateFormat(formate);
            try {
                // Parsing and reformatting with the same pattern normalises the text;
                // SimpleDateFormat is lenient by default, so with yyyy-MM-dd a month of 13 rolls
                // into January of the following year. Unparsable text raises a RuntimeException
                // instead of returning a value.
                return sf.format(sf.parse(str));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
        // A null string or pattern gives an empty string rather than an exception.
        return "";
    }

    public static String getmDateYYYYMMDD2(long timeMillis) {
        // DateFormat.format accepts a Number and reads it as epoch milliseconds, so the long is
        // formatted without building a Date.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(timeMillis);
    }

    /**
     * 返回当前日期前一天的0点时间
     */
    public static Date getYesterdaymorning() {
        Calendar c = Calendar.getInstance();
        // One day is subtracted as a fixed 86,400,000 ms, a product that still fits in an int,
        // from today's midnight.
        c.setTimeInMillis(getTimesmorning().getTime() - 1000 * 60 * 60 * 24);
        return c.getTime();
    }

    /**
     * 返回当前日期前6天
     */
    public static Date getWeekFromNow() {
        Calendar c1 = Calendar.getInstance();
        // Moves back six calendar days and keeps the current time of day; callers format only the
        // date.
        c1.add(Calendar.DATE, -6);
        return c1.getTime();
    }

    /**
     * 返回当前日期前29天
     */
    public static Date getMonFromNow() {
        Calendar c = Calendar.getInstance();
        // Moves back 29 days, so today and the result together span 30 inclusive dates.
        c.add(Calendar.DATE, -29);
        return c.getTime();
    }

    /**
     * 返回当前日期前180天
     */
    public static Date getHalfYearFromNow() {
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_YEAR moves by whole days like DATE, and a year boundary is crossed when
        // needed.
        c.add(Calendar.DAY_OF_YEAR, -180);
        return c.getTime();
    }

    /**
     * 返回当天24点时间
     */
    public static Date getTimesnight() {
        Calendar c = Calendar.getInstance();
        // HOUR_OF_DAY 24 is out of range, and the lenient Calendar rolls it into 00:00 of the next
        // day.
        c.set(Calendar.HOUR_OF_DAY, 24);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * 判断指定日期是否为每周的最后一天（周日）
     *
     * @param date 日期
     * @return 0 不是 1是  -1出错
     */
    public static int isWeeked(Date date) {
        // -1 remains only when an exception is caught before a flag is assigned.
        int flag = -1;
        try {
            Calendar aCalendar = Calendar.getInstance();
            aCalendar.setTime(date);
            int x = aCalendar.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK is 1 for SUNDAY through 7 for SATURDAY, so any other day gives 0.
            if (x == Calendar.SUNDAY) {
                flag = 1;
            } else {
                flag = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;

    }

    /**
     * 返回当前日期所在周的周一0点时间
     */
    public static Date getTimesWeekmorning() {
        Calendar cal = Calendar.getInstance();
        // The six-field set zeroes hours, minutes and seconds, but milliseconds keep the current
        // value.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE), 0, 0, 0);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // getFirstDayOfWeek() returns MONDAY, value 2, and the line below uses it as a number.
        int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
        // 周日按一周的最后一天处理
        if (day_of_week == Calendar.SUNDAY)
            day_of_week = 8;
        // The result is Monday minus the day value: Wednesday (4) moves -2 days, Monday moves 0
        // and Sunday, as 8, moves -6 back to the previous Monday.
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - day_of_week);
        return cal.getTime();
    }

    /**
     * 返回当前日期所在周的周日24点时间
     */
    public static Date getTimesWeeknight() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE), 0, 0, 0);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
        // 周日按一周的最后一天处理
        if (day_of_week == Calendar.SUNDAY)
            day_of_week = 8;
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - day_of_week);
        // getFirstDayOfWeek() + 4 is 6, so the Monday found above moves to the Sunday of that
        // week, still at 00:00.
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() + 4);
        return cal.getTime();
    }

    /**
     * 返回上周一的0点 时间
     */
    public static Date getLastWeekmorning() {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DATE), 0, 0, 0);
        // 回退到本周一
        while (true) {
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                break;
            }
            c.add(Calendar.DAY_OF_WEEK, -1);
        }
        // At this point DAY_OF_WEEK is always MONDAY (2), so monadd is 1 - 1 - 7 = -7, one week
        // back.
        int monadd = 1 - (c.get(Calendar.DAY_OF_WEEK) - 1) - 7;
        c.add(Calendar.DATE, monadd);
        return c.getTime();
    }

    /**
     * 返回上周日的24点 时间
     */
    public static Date getLastWeeknight() {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DATE), 0, 0, 0);
        // 回退到本周一
        while (true) {
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                break;
            }
            c.add(Calendar.DAY_OF_WEEK, -1);
        }
        // With DAY_OF_WEEK fixed at 2, s is 1 - 1 - 1 = -1, the Sunday just before this week's
        // Monday, at 00:00.
        int s = 1 - (c.get(Calendar.DAY_OF_WEEK) - 1) - 1;
        c.add(Calendar.DATE, s);
        return c.getTime();
    }


    /**
     * 获取本月的初0点时间
     */
    public static Date getTimesMonthmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE), 0, 0, 0);
        // getActualMinimum(DAY_OF_MONTH) is 1, so this is the first day of the current month at
        // 00:00:00.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    /**
     * 获取本月的末24点时间
     */
    public static Date getTimesMonthnight() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE), 0, 0, 0);
        // The month's real last day (28 to 31) is chosen before the hour is set to 23, so the
        // result is that day at 23:00:00.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        return cal.getTime();
    }

    /**
     * 获取上月的开始点时间（0点）
     */
    public static Date getLastMonthStartMorning() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getTimesMonthmorning());
        // Starting from the first day means subtracting a month never clamps a day; in January the
        // year also steps back.
        cal.add(Calendar.MONTH, -1);
        return cal.getTime();
    }

    /***
     * 获取上月的结束点时间（末24点）
     */
    public static Date getLastMonthEndMorning() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getTimesMonthmorning());
        cal.add(Calendar.MONTH, -1);
        // getActualMaximum is read after the month is moved back, so it reflects the previous
        // month's own length, such as 30 or 31.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    /***
     * 获取本季度开始点时间
     */
    public static Date getCurrentQuarterStartTime() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so this is 1 to 12. Each quarter's first month is set back as
        // JANUARY, APRIL, JULY or OCTOBER.
        int currentMonth = c.get(Calendar.MONTH) + 1;
        SimpleDateFormat longSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat shortSdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = null;
        try {
            if (currentMonth >= 1 && currentMonth <= 3) {
                c.set(Calendar.MONTH, Calendar.JANUARY);
            } else if (currentMonth >= 4 && currentMonth <= 6) {
                c.set(Calendar.MONTH, Calendar.APRIL);
            } else if (currentMonth >= 7 && currentMonth <= 9) {
                c.set(Calendar.MONTH, Calendar.JULY);
            } else if (currentMonth >= 10 && currentMonth <= 12) {
                c.set(Calendar.MONTH, Calendar.OCTOBER);
            }
            // DATE is set to 1 before any getTime call, so switching to a shorter month cannot
            // roll a day like the 31st over into the next month.
            c.set(Calendar.DATE, 1);
            // Formatting only the date and parsing it back with 00:00:00 zeroes the time fields,
            // including milliseconds.
            now = longSdf.parse(shortSdf.format(c.getTime()) + " 00:00:00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null is returned if the parse above fails, since now is only assigned after a successful
        // parse.
        return now;
    }

    /***
     * 获取本季度结束点时间
     */
    public static Date getCurrentQuarterEndTime() {
        Calendar now = Calendar.getInstance();
        now.setTime(getCurrentQuarterStartTime());
        // Three months after the quarter's first day is the first day of the next quarter at
        // 00:00; for October it is January 1 of the next year.
        now.add(Calendar.MONTH, 3);
        return now.getTime();
    }

    /***
     * 获取本年开始点时间
     */
    public static Date getCurrentYearStartTime() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE), 0, 0, 0);
        // getActualMinimum(Calendar.YEAR) is 1 for a Gregorian calendar, so the day of month
        // becomes 1; with January set next, the result is January 1 at 00:00:00.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.YEAR));
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        return cal.getTime();
    }

    /***
     * 获取本年结束点时间
     */
    public static Date getCurrentYearEndTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getCurrentYearStartTime());
        // getActualMaximum(MONTH) is 11 (DECEMBER), so January 1 moves to December 1 and the next
        // line moves it to December 31.
        cal.add(Calendar.MONTH, cal.getActualMaximum(Calendar.MONTH));
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    /***
     * 获取上年开始点时间
     */
    public static Date getLastYearStartTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getCurrentYearStartTime());
        // Subtracting one year from January 1 of this year gives January 1 of last year.
        cal.add(Calendar.YEAR, -1);
        return cal.getTime();
    }

    /***
     * 获取上年结束点时间
     */
    public static Date getLastYearEndTime() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE), 0, 0, 0);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.YEAR));
        // 月份设为-1即上一年的12月
        cal.set(Calendar.MONTH, -1);
        // getActualMaximum forces the fields to resolve first, so it measures December of the
        // previous year and returns 31.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    /***
     * 获取本季度开始点时间
     */
    public static Date getCrrentSeaSonStartTime() {
        Calendar cal = Calendar.getInstance();
        // month is tested against 1 to 12 below, so TimeUtils.getMonth is read as 1-based here,
        // unlike Calendar.MONTH.
        int month = TimeUtils.getMonth(TimeUtils.getCurrentTime());
        int year = TimeUtils.getYear(TimeUtils.getCurrentTime());
        // Each branch builds the first day of the quarter as yyyy-MM-dd text and parses it with
        // TimeUtils.getDate; for example, month 5 gives the year followed by -04-01.
        if (month > 0 && month <= 3) {
            Date date = TimeUtils.getDate(String.format("%s-%s-%s", year + "", "01", "01"), "yyyy-MM-dd");
            if (date != null) {
                return date;
            }
        } else if (month > 3 && month <= 6) {
            Date date = TimeUtils.getDate(String.format("%s-%s-%s", year + "", "04", "01"), "yyyy-MM-dd");
            if (date != null) {
                return date;
            }
        } else if (month > 6 && month <= 9) {
            Date date = TimeUtils.getDate(String.format("%s-%s-%s", year + "", "07", "01"), "yyyy-MM-dd");
            if (date != null) {
                return date;
            }
        } else if (month > 9 && month <= 12) {
            Date date = TimeUtils.getDate(String.format("%s-%s-%s", year + "", "10", "01"), "yyyy-MM-dd");
            if (date != null) {
                return date;
            }
        }
        // Reached when TimeUtils.getDate returns null or month is outside 1 to 12; the result is
        // January 1 of the current year at 00:00:00.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE), 0, 0, 0);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.YEAR));
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        return cal.getTime();
    }

    /***
     * 获取本季度结束点时间
     */
    public static Date getCrrentSeaSonEndTime() {
        Calendar cal = Calendar.getInstance();
        // Each branch writes the quarter's last month and its day count from
        // TimeUtils.getDaysInMonth into the text, so a leap year gives a first-quarter end of
        // March 31 while February's length plays no part.
        int month = TimeUtils.getMonth(TimeUtils.getCurrentTime());
        int year = TimeUtils.getYear(TimeUtils.getCurrentTime());
        if (month > 0 && month <= 3) {
            // The month passed here is Calendar's 0-based one, one less than the month written into
            // the string: MARCH, JUNE, SEPTEMBER, DECEMBER against 03, 06, 09, 12.
            int lastDay = TimeUtils.getDaysInMonth(Calendar.MARCH, year);
            Date date = TimeUtils.getDate(String.format("%s-%s-%s", year + "", "03", lastDay + ""), "yyyy-MM-dd");
            if (date != null) {
                return date;
            }
        } else if (month > 3 && month <= 6) {
            int lastDay = TimeUtils.getDaysInMonth(Calendar.JUNE, year);
            Date date = TimeUtils.getDate(String.format("%s-%s-%s", year + "", "06", lastDay + ""), "yyyy-MM-dd");
            if (date != null) {
                return date;
            }
        } else if (month > 6 && month <= 9) {
            int lastDay = TimeUtils.getDaysInMonth(Calendar.SEPTEMBER, year);
            Date date = TimeUtils.getDate(String.format("%s-%s-%s", year + "", "09", lastDay + ""), "yyyy-MM-dd");
            if (date != null) {
                return date;
            }
        } else if (month > 9 && month <= 12) {
            int lastDay = TimeUtils.getDaysInMonth(Calendar.DECEMBER, year);
            Date date = TimeUtils.getDate(String.format("%s-%s-%s", year + "", "12", lastDay + ""), "yyyy-MM-dd");
            if (date != null) {
                return date;
            }
        }
        // The same fallback as the start method: January 1 of the current year, used when parsing
        // returns null or the month is out of range.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE), 0, 0, 0);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.YEAR));
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        return cal.getTime();
    }


    /**
     * Preset range selectors for getStartAndEndTime; every constant except ALL has a branch there,
     * and ALL yields a bean of empty strings.
     */
    public enum Day {
        SEVEN_DAY, CURR_MONEY, CURR_YEAR, HALF_YEAR,
        //半年
        TODAY, LAST_DAY, CURR_WEEK,
        //上周
        LAST_WEEK, LAST_MONEY, THITY_MON,
        //近30天
        ALL, Lase_Year,
        //上年
        Curr_Season
        //本季
    }
}
