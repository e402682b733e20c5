/*
 * Drives a seven-cell week strip, Monday first, built from the activity's views, and lets the user
 * page it by whole weeks and pick a day. dayOffset, displayMonth and displayYear fix the strip's
 * first cell. One of resetToToday, setListenerAndReset or initWithDate must run before anything
 * else, because they find the arrow buttons, set this state and call renderDays. renderDays
 * redraws every cell from the state: it greys days outside the window allowed around today, marks
 * today and the selected day, and wires each cell's click to selectDay and the DateSelectListener.
 * The arrows and moveToDate shift dayOffset by weeks, renumber it into the next or previous month
 * when it leaves the displayed one, and render again.
 */
package com.bradaro.msop.medic.app.myschedule;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.base.appfragment.utils.CalendarHelper;
import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseApplication;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CalendarView implements View.OnClickListener {
    private Activity activity;

    private View preButton, nextButton;
    /**
     * Read only by the ParseException fallback in isAfterMaxDate; the date-based path ignores
     * them.
     */
    private int limitYear, limitMonth, limitDay;

    private int[] markViewIds = {R.id.v2, R.id.v3, R.id.v4, R.id.v5,
            R.id.v6, R.id.v7, R.id.v8};
    /**
     * dayViewIds, subViewIds and weekNames are parallel: index 0 is the Monday cell and index 6
     * the Sunday cell.
     */
    private int[] dayViewIds = {R.id.d2, R.id.d3, R.id.d4, R.id.d5, R.id.d6,
            R.id.d7, R.id.d8};
    private int[] subViewIds = {R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6,
            R.id.t7, R.id.t8};
    private String[] weekNames = {"一", "二", "三", "四", "五", "六", "日"};
    /**
     * dayOffset is the day-of-month number of the first cell, counted in displayMonth; it can be 0
     * or negative when that Monday lies in the previous month, and can exceed the month's length
     * when it lies in the next month.
     */
    private int dayOffset = 0, displayMonth, displayYear, selectedDay,
            selectedMonth, selectedYear;
    /**
     * Set by the reset methods and by initWithDate; isBeforeMinDate compares against them only
     * when date parsing fails.
     */
    private int todayMonth, todayYear, todayDay;
    private int daysInMonth, daysInPrevMonth;
    private int startWeekday;
    /**
     * Month and year of the cell currently being drawn in renderDays; they move away from
     * displayMonth when the strip crosses a month boundary.
     */
    private int tempMonth;
    private int tempYear;
    /**
     * Recomputed by each renderDays. canGoBack turns false when any cell is before the minimum.
     * canGoForward holds the after-maximum result of the last cell, and forward paging is refused
     * while it is true.
     */
    private boolean canGoBack = true;
    private boolean canGoForward = false;

    private CalendarHelper calendarHelper;
    private DateSelectListener listener;

    public interface DateSelectListener {
        void onDateSelected(String date);
    }

    public CalendarView(Activity activity) {
        this.activity = activity;
    }

    /**
     * When false, renderDays never sets canGoForward, so no cell counts as after the maximum and
     * the next arrow always pages.
     */
    private boolean limitEnabled = true;

    public void setLimitEnabled(boolean limitEnabled) {
        this.limitEnabled = limitEnabled;
    }

    /**
     * While true, renderDays gives the selected date the blue circle even though selectedView is
     * still null; a cell click sets it back to false.
     */
    boolean dateSet = false;



    /**
     * 渲染日期
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void renderDays() {
        // 重置翻页标志
        canGoBack = true;
        // Reset before the loop because each cell below can only clear canGoBack or overwrite
        // canGoForward.
        canGoForward = false;
        // 序号
        int dw = 0;
        // rolled keeps tempMonth from stepping more than once when several cells spill into the
        // same neighbouring month.
        boolean rolled = false;
        tempMonth = displayMonth;
        daysInMonth = CalendarHelper.daysInMonth(displayYear, displayMonth);

        // Used to number cells whose position value is below 1.
        daysInPrevMonth = CalendarHelper.daysInMonth(displayYear, displayMonth - 1);
        tempYear = displayYear;

        // Each pass works out the real date of one cell, colours it, tags it with that date and
        // sets its click handler.
        for (int i = 0; i < dayViewIds.length; i++) {
            final int dayViewId = dayViewIds[i];
            final int subViewId = subViewIds[i];
            final String weekName = weekNames[i];
            TextView dayView = (TextView) activity.findViewById(dayViewIds[i]);
            TextView subView = (TextView) activity.findViewById(subViewIds[i]);
            dayView.setText(this.dayOffset + i + "");
            dw = this.dayOffset + i;

            // Spill into the next month, e.g. dayOffset 29 in a 30-day month: the cell value 31
            // becomes day 1 and tempMonth moves on by one.
            if ((this.dayOffset + i) > daysInMonth) {
                // 当前月没有
                dw = (this.dayOffset + i) - daysInMonth;
                if (!rolled)
                    tempMonth++;
                rolled = true;

                if (tempMonth > 12) {
                    tempMonth = 1;
                    tempYear++;
                }

                dayView.setText(dw + "");
            }

            // Spill into the previous month: a value of 0 maps to that month's last day and -4
            // maps to its length minus 4, e.g. 27 when it has 31 days.
            if ((this.dayOffset + i) < 1) {
                // 以前的月份
                dw = daysInPrevMonth + (this.dayOffset + i);
                if (!rolled)
                    tempMonth--;
                rolled = true;
                if (tempMonth < 1) {
                    tempMonth = 12;
                    tempYear--;
                }

                dayView.setText(dw + "");
            } else if (rolled && dw == 1 && (this.dayOffset + i) == 1) {
                tempMonth = displayMonth;
                tempYear = displayYear;
            }

            final int tempDay = dw;
            subView.setText(weekNames[i]);
            // Today's date is taken in GMT+8 to decide which cell gets the today marker.
            Calendar calendarTemp = Calendar.getInstance();
            calendarTemp.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

            final boolean beforeMin = isBeforeMinDate(tempYear, tempMonth, dw);
            if (limitEnabled) {
                // Overwritten on every pass, so after the loop only the Sunday cell's result
                // remains.
                canGoForward = isAfterMaxDate(tempYear, tempMonth, dw);
            }
            if (beforeMin) {
                canGoBack = false;
            }
            // Copied into a final local so the click handler keeps this cell's own range result.
            final boolean afterMax = canGoForward;
            final TextView textView = (TextView) activity.findViewById(dayViewId);
            final TextView subTextView = (TextView) activity.findViewById(subViewId);
            // Out-of-range cells get grey text; the selected and today branches below may override
            // the day text colour.
            if (beforeMin || canGoForward) {
                textView.setTextColor(Color.parseColor("#999999"));
                subTextView.setTextColor(Color.parseColor("#999999"));
            } else {
                textView.setTextColor(Color.parseColor("#333333"));
                subTextView.setTextColor(Color.parseColor("#333333"));
            }

            // 清除标记
            if (tempMonth == selectedMonth
                    && tempDay == selectedDay
                    && tempYear == selectedYear) {

                // With nothing clicked and no date set, the selected date looks like today;
                // otherwise it becomes the selected cell with the blue circle.
                if (selectedView == null && !dateSet) {
                    dayView.setTextColor(Color.parseColor("#333333"));
                    dayView.setBackgroundResource(R.drawable.shape_maincolor_38);
                } else {
                    selectedView = dayView;
                    dayView.setBackgroundResource(R.drawable.circle_blue);
                    dayView.setTextColor(Color.parseColor("#FFFFFF"));
                }

            } else {
                if (tempMonth == calendarTemp.get(Calendar.MONTH) + 1
                        && tempDay == calendarTemp.get(Calendar.DAY_OF_MONTH)
                        && tempYear == calendarTemp.get(Calendar.YEAR)) {

                    dayView.setTextColor(Color.parseColor("#333333"));
                    dayView.setBackgroundResource(R.drawable.shape_maincolor_38);
                } else {
                    dayView.setBackgroundResource(R.drawable.circle_white);
                }
            }

            final int yearForClick = tempYear;
            final int monthForClick = tempMonth;
            // The tag holds the cell's zero-padded date; selectDay compares against it, and it is
            // the value sent to the listener.
            activity.findViewById(dayViewIds[i]).setTag(formatDate(tempYear, tempMonth, tempDay));
            activity.findViewById(dayViewIds[i]).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (beforeMin || afterMax) {
                                ToastUtils.showLongText(activity, "已超出查询范围，如需帮助请咨询医小助");
                            } else {
                                dateSet = false;
                                selectDay(dayViewId, subViewId, yearForClick, monthForClick, tempDay, weekName);
                                // listener is assigned only in setListenerAndReset, so that method
                                // must have run before a cell can be clicked.
                                listener.onDateSelected(view.getTag().toString());
                            }
                        }
                    });
        }

    }

    /**
     * Scratch references used only inside clearCellColors.
     */
    private TextView cellText, cellSubText;
    /**
     * The day cell that currently shows the blue selection circle, or null after paging or before
     * any selection.
     */
    private TextView selectedView = null; // view selected

    /**
     * True when DateUtils.daysBetweenStrings, from the cell's date to today's date, returns 30 or
     * more. On a parse failure it compares with the stored today fields: a later year gives false,
     * an earlier month gives true, a later month gives false, and an earlier day gives true. Any
     * other case gives false.
     */
    public boolean isBeforeMinDate(int year, int month, int day) {
        int i = 0;
        try {
            // The cell date is built without zero padding, e.g. month 3 and day 5 give "-3-5".
            i = DateUtils.daysBetweenStrings(year + "-" + month + "-" + day, DateUtils.formatDate(System.currentTimeMillis()));
        } catch (ParseException e) {
            e.printStackTrace();
            if (year > todayYear) {
                return false;
            } else if (month < todayMonth) {
                return true;
            } else if (month > todayMonth) {
                return false;
            } else if (day < todayDay) {
                return true;
            }
        }
        // If parsing failed and no fallback branch returned, i is still 0, so the result is false.
        if (i >= 30)
            return true;
        return false;
    }

    /**
     * The new limits matter only in the isAfterMaxDate fallback; the strip is redrawn at once.
     */
    public void setLimit(int year, int month, int day) {
        this.limitYear = year;
        this.limitMonth = month;
        this.limitDay = day;
        renderDays();
    }

    /**
     * preButton and nextButton are null until one of the reset or init methods has run.
     */
    public void hideArrows() {
        preButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the week containing today and selects today, without replacing the listener.
     */
    public void resetToToday() {
        calendarHelper = new CalendarHelper();
        preButton = activity.findViewById(R.id.pre);
        nextButton = activity.findViewById(R.id.next);
        preButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        startWeekday = CalendarHelper.currentDayOfWeek();
        displayMonth = CalendarHelper.currentMonth();
        todayMonth = displayMonth;
        displayYear = CalendarHelper.currentYear();
        todayYear = displayYear;
        // currentDayOfWeek/getDayOfWeek give 0 for Sunday; the Monday-first row needs 7 there.
        if (startWeekday == 0) {
            startWeekday = 7;
        }
        // Moves back to this week's Monday, e.g. today the 3rd on a Wednesday (3) gives 1, and the
        // 2nd on a Sunday (7) gives -4.
        dayOffset = CalendarHelper.currentDayOfMonth() - startWeekday + 1;
        todayDay = CalendarHelper.currentDayOfMonth();
        selectedDay = todayDay;
        selectedMonth = displayMonth;
        selectedYear = displayYear;
        limitYear = selectedYear;
        limitMonth = selectedMonth;
        // May exceed the month's length; it is only compared field by field in the isAfterMaxDate
        // fallback.
        limitDay = selectedDay + 7;

        renderDays();
    }

    /**
     * Resets text colours and the weekday label background; day backgrounds are left for
     * renderDays to set.
     */
    public void clearCellColors() {
        for (int i = 0; i < dayViewIds.length; i++) {
            cellText = (TextView) activity.findViewById(dayViewIds[i]);
            cellSubText = (TextView) activity.findViewById(subViewIds[i]);
            cellText.setTextColor(Color.parseColor("#333333"));
            cellSubText.setBackgroundColor(Color.parseColor("#ffffff"));
            cellSubText.setTextColor(Color.parseColor("#333333"));
        }
    }


    /**
     * Both arrows drop the current selection view and move the strip by seven days, or show the
     * range toast when paging is blocked.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pre:
                if (canGoBack) {
                    selectedView = null;
                    clearCellColors();
                    // Example: dayOffset 3 gives dif -4, which in a previous month of 30 days
                    // becomes 26, and displayMonth steps back.
                    int dif = dayOffset - 7;
                    if (dif < 1) {
                        dayOffset = dif
                                + CalendarHelper.daysInMonth(displayYear,
                                displayMonth - 1);

                        displayMonth--;
                        if (displayMonth < 1) {
                            displayMonth = 12;
                            displayYear--;

                        }
                    } else {
                        dayOffset = dif;
                    }

                    renderDays();
                } else {
                    ToastUtils.showLongText(BaseApplication.getInstance(), "已超出查询范围，如需帮助请咨询医小助");
                }
                break;
            case R.id.next:
                if (!canGoForward) {
                    selectedView = null;
                    clearCellColors();
                    // Example: dayOffset 29 in a 31-day month gives 36, which becomes 5 in the
                    // next month, and displayMonth steps forward.
                    int dif = dayOffset + 7;
                    // The limit is this month's length computed for the current calendar year,
                    // while the subtraction below uses displayYear.
                    if (dif > CalendarHelper.daysInMonth(
                            CalendarHelper.currentYear(), displayMonth)) {
                        dayOffset = dif
                                - CalendarHelper.daysInMonth(displayYear,
                                displayMonth);

                        displayMonth++;
                        if (displayMonth > 12) {
                            displayMonth = 1;
                            displayYear++;

                        }
                    } else {
                        dayOffset = dif;
                    }

                    renderDays();
                } else {
                    ToastUtils.showLongText(BaseApplication.getInstance(), "已超出查询范围，如需帮助请咨询医小助");
                }
                break;
        }
    }

    /**
     * Same set-up as resetToToday, but also stores the listener that cell clicks report to.
     */
    public void setListenerAndReset(DateSelectListener listener) {
        this.listener = listener;
        calendarHelper = new CalendarHelper();
        preButton = activity.findViewById(R.id.pre);
        nextButton = activity.findViewById(R.id.next);
        preButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        startWeekday = CalendarHelper.currentDayOfWeek();
        displayMonth = CalendarHelper.currentMonth();
        todayMonth = displayMonth;
        displayYear = CalendarHelper.currentYear();
        todayYear = displayYear;
        // currentDayOfWeek/getDayOfWeek give 0 for Sunday; the Monday-first row needs 7 there.
        if (startWeekday == 0) {
            startWeekday = 7;
        }
        dayOffset = CalendarHelper.currentDayOfMonth() - startWeekday + 1;
        todayDay = CalendarHelper.currentDayOfMonth();
        selectedDay = todayDay;
        selectedMonth = displayMonth;
        selectedYear = displayYear;
        limitYear = selectedYear;
        limitMonth = selectedMonth;
        limitDay = selectedDay + 7;
        renderDays();
    }

    /**
     * Selects the given date and, if it falls after the visible week, pages forward by whole weeks
     * so that it becomes visible.
     */
    public void moveToDate(Date date) {
        dateSet = true;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        calendar.setTime(date);
        Calendar stripStart = Calendar.getInstance();
        stripStart.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        stripStart.clear();
        // The lenient Calendar turns a dayOffset of 0, a negative value or one past the month's
        // end into the real date of the first cell.
        stripStart.set(displayYear, displayMonth - 1, dayOffset);
        // The 1-based position of the target relative to the first cell: 1 to 7 means it is
        // already visible, and earlier dates give 0 or less, so the strip does not move.
        int betweenDays = (int) ((calendar.getTimeInMillis() - stripStart
                .getTimeInMillis()) / (1000L * 60L * 60L * 24L)) + 1;
        // stripStart is the strip's first cell, so no days of this week lie before it.
        int day = 0;

        // 超过一周
        int week = 0;
        // Example: a target 13 days after the first cell gives 14, then 7 after the first week, so
        // week is 1; a target 14 days after gives 15, then 8, so week is 2.
        if (day + betweenDays > 7) {
            betweenDays = betweenDays - (7 - day);

            if (betweenDays % 7 != 0) {
                week = betweenDays / 7 + 1;
            } else {
                week = betweenDays / 7;
            }
            clearCellColors();
            // The week shift is renumbered into the next month at most once.
            int dif = dayOffset + week * 7;
            if (dif > CalendarHelper.daysInMonth(CalendarHelper.currentYear(),
                    displayMonth)) {
                dayOffset = dif
                        - CalendarHelper.daysInMonth(displayYear, displayMonth);

                displayMonth++;
                if (displayMonth > 12) {
                    displayMonth = 1;
                    displayYear++;

                }
            } else {
                dayOffset = dif;
            }

        }
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedYear = calendar.get(Calendar.YEAR);
        renderDays();
    }


    /**
     * Null until a cell has been clicked through selectDay.
     */
    private String weekText;

    public String getWeekText() {
        return weekText;
    }

    /**
     * Builds the selected month as year, "年", a two-digit month and "月", e.g. month 3 becomes
     * "03".
     */
    public String getYearMonthTitle() {
        String yearMonthTitle = selectedYear + "年";
        if (selectedMonth < 10) {
            yearMonthTitle += "0";
        }
        yearMonthTitle += selectedMonth + "月";
        return yearMonthTitle;
    }

    /**
     * Like resetToToday, but it treats the given date as today, so the highlight window and the
     * parse fallback are anchored on it. dateSet makes that date show as selected.
     */
    public void initWithDate(Date date) {

        dateSet = true;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        calendar.setTime(date);


        calendarHelper = new CalendarHelper();
        preButton = activity.findViewById(R.id.pre);
        nextButton = activity.findViewById(R.id.next);
        preButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        startWeekday = CalendarHelper.getDayOfWeek(calendar);
        displayMonth = CalendarHelper.getMonthOf(calendar);
        todayMonth = displayMonth;
        displayYear = CalendarHelper.getYearOf(calendar);
        todayYear = displayYear;
        // currentDayOfWeek/getDayOfWeek give 0 for Sunday; the Monday-first row needs 7 there.
        if (startWeekday == 0) {
            startWeekday = 7;
        }
        dayOffset = CalendarHelper.getDayOfMonth(calendar) - startWeekday + 1;
        todayDay = CalendarHelper.getDayOfMonth(calendar);
        selectedDay = todayDay;
        selectedMonth = displayMonth;
        selectedYear = displayYear;
        limitYear = selectedYear;
        limitMonth = selectedMonth;
        limitDay = selectedDay + 7;
        renderDays();
    }

    /**
     * True when DateUtils.daysBetweenStrings, from today to the cell's date, is above 30. If
     * parsing fails, it compares year, then month, then day with the limit fields, each check
     * alone.
     */
    public boolean isAfterMaxDate(int year, int month, int day) {
        int i = 0;
        try {
            i = DateUtils.daysBetweenStrings(DateUtils.formatDate(System.currentTimeMillis()), year + "-" + month + "-" + day);
        } catch (ParseException e) {
            e.printStackTrace();
            if (limitYear < year) {
                return true;
            } else if (limitMonth < month) {
                return true;
            } else if (limitDay < day) {
                return true;
            }
        }
        // Exactly 30 days still counts as in range here, while isBeforeMinDate already rejects 30.
        if (i > 30)
            return true;
        return false;
    }

    /**
     * Gives the same zero-padded year-month-day text as formatDate applied to the selected fields.
     */
    public String getSelectedDateString() {
        String selectedDateStr = selectedYear + "-";
        if (selectedMonth < 10) {
            selectedDateStr += "0";
        }
        selectedDateStr += selectedMonth + "-";
        if (selectedDay < 10) {
            selectedDateStr += "0";
        }
        selectedDateStr += selectedDay;
        return selectedDateStr;
    }

    /**
     * Zero-pads month and day to two digits, so month 3 and day 5 end in "-03-05"; the year is
     * written as it is.
     */
    public String formatDate(int y, int m, int d) {
        String dateString = y + "-";
        if (m < 10) {
            dateString += "0";
        }
        dateString += m + "-";
        if (d < 10) {
            dateString += "0";
        }
        dateString += d;
        return dateString;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void selectDay(int id, int txtId, int year, int month, int day, String weekName) {
        // After paging, the old cell may show another day; renderDays has already styled it.
        if (selectedView != null
                && formatDate(selectedYear, selectedMonth, selectedDay).equals(selectedView.getTag())) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            // The old cell goes back to the today style if it holds today's date, and to the white
            // circle otherwise.
            if (selectedMonth == calendar.get(calendar.MONTH) + 1
                    && selectedDay == calendar.get(calendar.DAY_OF_MONTH)
                    && selectedYear == calendar.get(calendar.YEAR)) {
                selectedView.setTextColor(Color.parseColor("#333333"));
                selectedView.setBackgroundResource(R.drawable.shape_maincolor_38);
            } else {
                selectedView.setBackgroundResource(R.drawable.circle_white);
                selectedView.setTextColor(Color.parseColor("#333333"));
            }
        }
        // The selection moves only after the old cell has been restyled, since the check above
        // reads the previous selected fields.
        selectedDay = day;
        selectedMonth = month;
        selectedYear = year;
        // Later read through getWeekText.
        weekText = "星期" + weekName;
        TextView dayView = (TextView) activity.findViewById(id);
        selectedView = dayView;
        selectedView.setBackgroundResource(R.drawable.circle_blue);
        selectedView.setTextColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * 获取当前选择月份
     */
    public String getYearMonthLabel() {
        // Builds the same text as getYearMonthTitle.
        String yearMonthTitle = selectedYear + "年";
        if (selectedMonth < 10) {
            yearMonthTitle += "0";
        }
        yearMonthTitle += selectedMonth + "月";
        return yearMonthTitle;


    }
}
