package com.base.appfragment.utils;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtils {
	/**
	 * Shared by all static methods; each constructor call or setCalendar replaces it, and it must
	 * be set before any static method runs.
	 */
	private static Calendar calendar;
	private int calendarInstance;
	private int month;
	private int dayOfWeek;
	private int dayOfMonth;

	public CalendarUtils() {

		// The time is fixed here, so the getCurrent methods report this moment, not the time of
		// the call.
		calendar = Calendar.getInstance();

	}

	/**
	 * 获取当前日期是一个月中的第几天(日期号),默认时区是+8:00
	 *
	 * @return 获取到当月日期号
	 */
	public static int getCurrentDayOfMonth() {
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	public static int getDayOfMonth(Calendar calendar) {
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 返回某年某月最大天数
	 *
	 * @param year
	 * @param month
	 * @return
	 */
	public static int getMaxDayOfMonth(int year, int month) {
		Calendar calendar = (Calendar) CalendarUtils.calendar.clone();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month - 1);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		// Rolling back from day 1 wraps to the month's last day without changing the month, e.g.
		// February of a leap year gives 29; only a copy is moved, so the shared calendar keeps its date.
		calendar.roll(Calendar.DAY_OF_MONTH, -1);

		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 获取当前日期是星期几,默认时区是+8:00
	 *
	 * @return 返回日期星期几
	 */
	public static int getCurrentDayOfWeek() {
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		// Sunday gives 0 and Saturday 6.
		return calendar.get(Calendar.DAY_OF_WEEK) - 1;
	}

	/**
	 *
	 * @param calendar
	 * @return
	 */
	public static int getDayOfWeekOf(Calendar calendar) {
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		return calendar.get(Calendar.DAY_OF_WEEK) - 1;
	}

	/** 获取当前月份 ,默认时区是+8:00*/
	public static int getCurrentMonth() {
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		return calendar.get(Calendar.MONTH) + 1;
	}

	/**
	 *
	 * @param calendar
	 * @return
	 */
	public static int getMonthOf(Calendar calendar) {
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		return calendar.get(Calendar.MONTH) + 1;
	}


	public static int getCurrentYear() {
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		return calendar.get(Calendar.YEAR);
	}

	public static int getYear(Calendar calendar) {
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		return calendar.get(Calendar.YEAR);
	}


	public Calendar getCalendar() {
		return calendar;
	}

	/**
	 *
	 * @return
	 */
	public int getDayOfWeek() {
		return dayOfWeek;

	}

	/**
	 *
	 * @return
	 */
	public int getMonth() {
		return month;
	}

	/**
	 *
	 * @param calendar
	 */
	public void setCalendar(Calendar calendar) {
		this.calendar  = calendar;
	}

	/**
	 *
	 * @param dayOfWeek
	 */
	public void setDayOfWeek(int  dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}
	/**
	 *
	 * @param month
	 */
	public void setMonth(int month) {
		this.month = month;
	}

}
