package com.base.appfragment.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * calendar is static. The static current* methods use whatever the last constructor or
 * setCalendar stored, so calling them before any CalendarHelper exists throws
 * NullPointerException.
 */
public class CalendarHelper {
    private static Calendar calendar;
    private int year;
    private int month;
    private int day;
    private int week;

    public CalendarHelper() {
        calendar=Calendar.getInstance();
    }
    public static int getDayOfWeek(Calendar calendar){
        // Changes the caller's calendar to a fixed UTC+8 zone.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so this gives 0 for Sunday through 6. The %7 leaves
        // that range unchanged.
        int week=calendar.get(Calendar.DAY_OF_WEEK)-1;

        return week%7;
    }
    public static int getDayOfMonth(Calendar calendar){
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
    public static int getYearOf(Calendar calendar){
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return calendar.get(Calendar.YEAR);
    }
    public static int getMonthOf(Calendar calendar){
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // MONTH is zero-based, so +1 gives 1 to 12.
        return calendar.get(Calendar.MONTH)+1;
    }
    public static int currentDayOfWeek(){
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int week=calendar.get(Calendar.DAY_OF_WEEK)-1;
        return week%7;
    }
    public static int currentDayOfMonth(){
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
    public static int currentMonth(){
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return calendar.get(Calendar.MONTH)+1;
    }
    public static int currentYear(){
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return calendar.get(Calendar.YEAR);
    }

    /**
     * month is 1-based. Rolling day 1 back by one wraps within the same month to its last day,
     * e.g. month 2 of a leap year gives 29. It uses a calendar of its own, so the shared one, which
     * the current* calls read, keeps today.
     */
    public static int daysInMonth(int year,int month){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month-1);
        calendar.set(Calendar.DATE,1);

        calendar.roll(Calendar.DATE,-1);
        return calendar.get(Calendar.DATE);
    }
    public void setMonth(int month) {
        this.month = month;
    }

    public int getMonth() {
        return month;
    }

    public int getWeek() {
        return week;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setWeek(int week) {
        this.week = week;
    }

}
