/*
 * Checks DateUtil and TimeUtils against java.time computations of the same values. Each preset
 * appears once with its integer type code and its DateUtil.Day constant, and both lookups must
 * give the same title, start and end. Codes outside the table fall back to a one-day custom range,
 * and Day.ALL gives empty strings. Parsing, formatting, day bounds and month lengths use fixed
 * inputs in the system zone. getLastDayOfMonth runs with Calendar.getInstance mocked to a 31st.
 */
package com.gartanor.iseasoftco.framwork.utils;

import static org.junit.Assert.assertEquals;

import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;

import org.junit.Test;
import org.mockito.MockedStatic;
import org.mockito.Mockito;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/** The preset ranges the date menus and the page ask for, and the helpers their callers use. */
public class DateUtilTest {

    /**
     * Compares against LocalDate.toString, which is ISO yyyy-MM-dd, so DateUtil must produce that
     * form. The title doubles as the assertion message, naming the failing preset.
     */
    private static void assertRange(String title, LocalDate start, LocalDate end, StartAndEndTimeBean bean) {
        assertEquals(title, bean.getTitle());
        assertEquals(title, start.toString(), bean.getStratTime());
        assertEquals(title, end.toString(), bean.getEndTime());
    }

    @Test
    public void presetRangesByTypeCodeAndByDay() {
        LocalDate today = LocalDate.now();
        // Weeks start on Monday: on a Wednesday this goes back two days, and on a Monday it stays
        // put, so the current week ends at monday plus six.
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        // Integer division maps months 1 to 3 onto 1, 4 to 6 onto 4, and so on; for August, (8 -
        // 1) / 3 * 3 + 1 = 7, July.
        LocalDate quarterStart = today.withMonth((today.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1);
        LocalDate lastMonth = today.minusMonths(1);
        // Columns: type code, Day constant, title, expected start, expected end. Rolling ranges
        // include today, so the seven-day range starts six days back and the thirty-day one
        // twenty-nine back.
        Object[][] presets = {
                {1, DateUtil.Day.TODAY, "今日", today, today},
                {4, DateUtil.Day.LAST_DAY, "昨日", today.minusDays(1), today.minusDays(1)},
                {2, DateUtil.Day.CURR_WEEK, "本周", monday, monday.plusDays(6)},
                {9, DateUtil.Day.LAST_WEEK, "上周", monday.minusDays(7), monday.minusDays(1)},
                {5, DateUtil.Day.SEVEN_DAY, "近7天", today.minusDays(6), today},
                {10, DateUtil.Day.THITY_MON, "近30天", today.minusDays(29), today},
                {11, DateUtil.Day.HALF_YEAR, "近半年", today.minusDays(180), today},
                {3, DateUtil.Day.CURR_MONEY, "本月", today.withDayOfMonth(1), today.withDayOfMonth(today.lengthOfMonth())},
                {7, DateUtil.Day.LAST_MONEY, "上月", lastMonth.withDayOfMonth(1), lastMonth.withDayOfMonth(lastMonth.lengthOfMonth())},
                {13, DateUtil.Day.Curr_Season, "本季", quarterStart, quarterStart.plusMonths(3).minusDays(1)},
                {6, DateUtil.Day.CURR_YEAR, "本年", today.withDayOfYear(1), today.withMonth(12).withDayOfMonth(31)},
                {12, DateUtil.Day.Lase_Year, "上年", today.minusYears(1).withDayOfYear(1), today.minusYears(1).withMonth(12).withDayOfMonth(31)},
        };
        // Each preset is checked through both entry points, so the code table and the enum cannot
        // drift apart.
        for (Object[] p : presets) {
            assertRange((String) p[2], (LocalDate) p[3], (LocalDate) p[4], DateUtil.getStartAndEndTimeForType((int) p[0]));
            assertRange((String) p[2], (LocalDate) p[3], (LocalDate) p[4], DateUtil.getStartAndEndTime((DateUtil.Day) p[1]));
        }
        // any other code is a custom range starting today; ALL is no range at all
        for (int other : List.of(0, 8, 99)) {
            assertRange("自选", today, today, DateUtil.getStartAndEndTimeForType(other));
        }
        StartAndEndTimeBean all = DateUtil.getStartAndEndTime(DateUtil.Day.ALL);
        // The sum is empty only when all three parts are empty strings.
        assertEquals("", all.getStratTime() + all.getEndTime() + all.getTitle());
    }

    @Test
    public void formatsParsesAndBoundsAsCallersUseThem() {
        LocalDate today = LocalDate.now();
        ZoneId zone = ZoneId.systemDefault();
        // Midnight in the system zone, so formatting in that zone gives back the same day.
        assertEquals("2026-03-05", DateUtil.getmDateFormat(Date.from(LocalDate.of(2026, 3, 5).atStartOfDay(zone).toInstant())));
        // 23:59 checks that the formatter stays on the local day and does not roll into the next
        // one.
        assertEquals("2026-03-05", TimeUtils.getmDateYYYYMMDD2(LocalDateTime.of(2026, 3, 5, 23, 59).atZone(zone).toInstant().toEpochMilli()));

        long nine = LocalDateTime.of(2026, 12, 17, 9, 0).atZone(zone).toInstant().toEpochMilli();
        assertEquals(nine, DateUtil.parseStringToLong("2026-12-17 09:00", "yyyy-MM-dd HH:mm"));
        assertEquals(nine, TimeUtils.parseStringToLonlong("2026-12-17 09:00:00"));
        // Unparsable text and null both yield 0 instead of throwing.
        assertEquals(0, DateUtil.parseStringToLong("明天", "yyyy-MM-dd"));
        assertEquals(0, DateUtil.parseStringToLong(null, "yyyy-MM-dd"));
        // the earliest day a date picker allows, and the end of today
        assertEquals(today.atStartOfDay(zone).toInstant().toEpochMilli(), DateUtil.getTimesmorningLong());
        assertEquals(today.atTime(23, 59, 59).atZone(zone).toInstant().toEpochMilli(), DateUtil.getTimesnightLong());

        // month lengths with the 0-based month DateUtil passes
        assertEquals(29, TimeUtils.getDaysInMonth(Calendar.FEBRUARY, 2024));
        assertEquals(28, TimeUtils.getDaysInMonth(Calendar.FEBRUARY, 2026));
        assertEquals(30, TimeUtils.getDaysInMonth(Calendar.JUNE, 2026));
        assertEquals(31, TimeUtils.getDaysInMonth(Calendar.DECEMBER, 2026));
    }

    @Test
    public void lastDayOfMonthOnTheThirtyFirst() {
        // CALLS_REAL_METHODS keeps the other Calendar statics real; only getInstance is replaced,
        // returning a new calendar set to a 31st on each call. Changing the month of a lenient
        // Calendar dated the 31st overflows into the next month, so this catches a result taken
        // from such a calendar. getLastDayOfMonth takes a 1-based month, unlike getDaysInMonth.
        try (MockedStatic<Calendar> today = Mockito.mockStatic(Calendar.class, Mockito.CALLS_REAL_METHODS)) {
            today.when(Calendar::getInstance).thenAnswer(i -> new GregorianCalendar(2027, Calendar.MARCH, 31));
            assertEquals("2024-02-29", DateUtil.getLastDayOfMonth(2024, 2));
            assertEquals("2026-04-30", DateUtil.getLastDayOfMonth(2026, 4));
        }
    }
}
