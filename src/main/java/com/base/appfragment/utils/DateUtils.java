/*
 * Each range method first moves the time to midnight in the device's default time zone with
 * dayStart. It then steps a Calendar by days, months or years, so daylight-saving changes are
 * handled by Calendar and not by fixed millisecond arithmetic. Each end is the next start minus
 * one millisecond, which makes a range inclusive at both ends. A new SimpleDateFormat is made on
 * every call, because that class cannot be shared between threads.
 */
package com.base.appfragment.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Millisecond times: bounds of days, weeks (from Monday), months and years, and formatting.
 */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Used only to round day differences, not to step dates.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    public static long startOfDay(long time) {
        return dayStart(time).getTimeInMillis();
    }

    public static long endOfDay(long time) {
        Calendar calendar = dayStart(time);
        calendar.add(Calendar.DATE, 1);
        // Next midnight minus 1 ms gives 23:59:59.999 even on a day of 23 or 25 hours.
        return calendar.getTimeInMillis() - 1;
    }

    public static long startOfWeek(long time) {
        Calendar calendar = dayStart(time);
        // 周一为一周的第一天
        calendar.add(Calendar.DATE, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return calendar.getTimeInMillis();
    }

    public static long endOfWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        // Starts from the Monday so the range is Monday 00:00 through Sunday 23:59:59.999.
        calendar.setTimeInMillis(startOfWeek(time));
        calendar.add(Calendar.DATE, 7);
        return calendar.getTimeInMillis() - 1;
    }

    public static long startOfMonth(long time) {
        return startOfMonthOffset(time, 0);
    }

    /**
     * Start of the month that lies months away from the month of time, e.g. -2 in May gives 1 March.
     */
    public static long startOfMonthOffset(long time, int months) {
        Calendar calendar = dayStart(time);
        // Moving to day 1 before adding months avoids end-of-month clamping: 31 January plus one
        // month would become 28 or 29 February, whereas 1 January plus one gives 1 February.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTimeInMillis();
    }

    public static long endOfMonth(long time) {
        // The start of the next month minus 1 ms is the last moment of this month, whatever its
        // length.
        return startOfMonthOffset(time, 1) - 1;
    }

    public static long startOfYear(long time) {
        Calendar calendar = dayStart(time);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return calendar.getTimeInMillis();
    }

    public static long endOfYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startOfYear(time));
        // Adding a year to 1 January handles leap years without counting days.
        calendar.add(Calendar.YEAR, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * The caller's format decides both the pattern and the time zone.
     */
    public static String formatWithFormat(long time, DateFormat format) {
        return format.format(new Date(time));
    }

    /** yyyy-MM-dd */
    public static String formatDate(long time) {
        return new SimpleDateFormat(DAY, Locale.getDefault()).format(new Date(time));
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String formatDefaultDateTime(long time) {
        return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).format(new Date(time));
    }

    /** HH:mm */
    public static String formatTime(long time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Seconds as mm:ss, or HH:mm:ss from one hour on.
     */
    public static String formatDuration(int seconds) {
        // 3725 seconds gives hours 1 and minutes 2, so the result is 01:02:05; 125 seconds gives
        // 02:05.
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds % 60);
    }

    /** yyyy-MM-dd HH:mm:ss to milliseconds. */
    public static long parseDateTimeToMillis(String time) throws ParseException {
        return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).parse(time).getTime();
    }

    /**
     * Midnight of the yyyy-MM-dd day the text starts with; -1 when it can't be parsed.
     */
    public static long parseDayToMillis(String day) {
        try {
            return new SimpleDateFormat(DAY, Locale.getDefault()).parse(day).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /** null when the text can't be parsed. */
    public static Date parseWithFormat(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Whole days from start to end, both yyyy-MM-dd; negative when end comes first.
     */
    public static int daysBetweenStrings(String start, String end) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DAY, Locale.getDefault());
        long millis = format.parse(end).getTime() - format.parse(start).getTime();
        // Rounding absorbs days of 23 or 25 hours: a 23 hour gap is 0.958 days and rounds to 1.
        return (int) Math.round(millis / (double) DAY_MILLIS);
    }

    /**
     * The yyyy-MM-dd day after date; date itself when it can't be parsed.
     */
    public static String addOneDay(String date) {
        long time = parseDayToMillis(date);
        // -1 is the sentinel from parseDayToMillis for text that cannot be parsed.
        if (time == -1) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Adding a calendar day crosses month and year ends: 2023-12-31 gives 2024-01-01.
        calendar.add(Calendar.DATE, 1);
        return formatDate(calendar.getTimeInMillis());
    }

    /**
     * Keeps the date in the default time zone and clears hours to milliseconds, so 14:30:12.345
     * becomes 00:00:00.000 of the same day.
     */
    private static Calendar dayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
