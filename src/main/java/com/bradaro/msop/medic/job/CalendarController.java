/*
 * Drives a one-week, Monday-first date strip: seven day cells with weekday labels under them,
 * previous and next arrows that page by seven days, and one highlighted selected day. init must
 * run before the other methods, because it binds the arrows, reads today's date from
 * CalendarHelper, sets the week start, selection and bounds, and draws the first week.
 * renderCalendar maps each cell to a year, month and day, carrying a week that crosses a month
 * boundary into the neighbouring month, and wires each cell's click. A cell tap goes through
 * selectDayView and then hands the cell's yyyy-MM-dd tag to the OnDateClickListener.
 */
package com.bradaro.msop.medic.job;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.base.appfragment.utils.CalendarHelper;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseApplication;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarController implements View.OnClickListener {
    public interface OnDateClickListener {
        void onDateClick(String date);
    }

    private View rootView;
    private CalendarHelper calendarUtil;
    /**
     * startOffset is the day number of the Monday cell counted within viewMonth; it may fall below
     * 1 or above the month's length, and renderCalendar maps such values into the neighbouring
     * month. renderMonth and renderYear hold the date of the cell being drawn.
     */
    private int startOffset = 0, renderMonth, todayMonth, todayDay, renderYear;
    /**
     * maxYear, todayMonth and todayDay form the upper bound read by isAfterMaxDate.
     */
    private int firstWeekday, daysInMonth, daysInPrevMonth, maxYear;
    /**
     * Month (1 to 12) and year that startOffset is counted in; onClick rolls both over at a month
     * or year end.
     */
    private int viewMonth, viewYear;
    private int selectedDay, selectedMonth, selectedYear, minYear,minMonth,minDay;
    private boolean prevEnabled = true, nextBlocked = false, selectable = false;

    private TextView dateView, weekView;
    private View nextButton;
    private View prevButton;
    private String selectedWeekLabel;
    private OnDateClickListener listener;
    /**
     * Index i in weekNames, dayIds and weekIds describes the same column, Monday first, so the
     * three arrays must keep equal length and matching order.
     */
    private String[] weekNames = {"一", "二", "三", "四", "五", "六", "日"};
    private int[] headerIds = {R.id.v2, R.id.v3, R.id.v4, R.id.v5, R.id.v6, R.id.v7, R.id.v8};
    private int[] dayIds = {R.id.d2, R.id.d3, R.id.d4, R.id.d5, R.id.d6, R.id.d7, R.id.d8};
    private int[] weekIds = {R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7, R.id.t8};
    /**
     * Stays null until the first cell tap; renderCalendar uses that to draw the initial selection
     * in today's style instead of the blue circle.
     */
    private TextView selectedView = null;

    public CalendarController(View rootView) {
        this.rootView = rootView;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void renderCalendar() {
        // These flags gate the arrows in onClick and are reset on every render.
        prevEnabled = true;
        nextBlocked = false;
        renderMonth = viewMonth;
        daysInMonth = CalendarHelper.daysInMonth(viewYear, viewMonth);
        daysInPrevMonth = CalendarHelper.daysInMonth(viewYear, viewMonth - 1);
        renderYear = viewYear;
        // 本周内是否已经跨月
        boolean monthChanged = false;
        // Cell i holds day startOffset + i of viewMonth, so startOffset 8 gives 8 to 14.
        // monthChanged lets the month step happen only once per render.
        for (int i = 0; i < dayIds.length; i++) {

            final int dayId = dayIds[i];
            final int weekId = weekIds[i];
            final String weekName = weekNames[i];
            TextView dateView = (TextView) rootView.findViewById(dayIds[i]);
            TextView weekView = (TextView) rootView.findViewById(weekIds[i]);

            dateView.setText(startOffset + i + "");


            int dayOfMonth = startOffset + i;
            int DayOfMonth = startOffset;

            // Overflow: with startOffset 29 and a 30-day month, cell 2 gives 31 - 30 = 1, and it
            // and the later cells take the next month, December rolling to January of the next
            // year.
            if (DayOfMonth + i > daysInMonth) {
                dayOfMonth = (DayOfMonth + i) - daysInMonth;
                if (!monthChanged) {
                    renderMonth++;
                    if (renderMonth > 12) {
                        renderMonth = 1;
                        renderYear++;
                    }
                    monthChanged = true;
                }
                dateView.setText(dayOfMonth + "");
            }

            // Underflow: with startOffset -2 and a 31-day previous month, cells 0 to 2 show 29, 30
            // and 31 of the month before viewMonth.
            if (DayOfMonth + i < 1) {
                dayOfMonth = (DayOfMonth + i) + daysInPrevMonth;

                if (!monthChanged) {
                    renderMonth--;
                    if (renderMonth < 1) {
                        renderMonth = 12;
                        renderYear--;
                    }
                    monthChanged = true;
                }
                dateView.setText(dayOfMonth + "");

            } else if (monthChanged && DayOfMonth + i == 1) {
                renderMonth = viewMonth;
                renderYear = viewYear;
            }


            //底部的星期几
            weekView.setText(weekNames[i]);

            // Today is read in GMT+8; Calendar.MONTH counts from 0, hence the + 1 below.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

            // Before any tap the selection is init's day and is drawn like today; after a tap it
            // gets a blue circle with white text.
            if (renderMonth == selectedMonth && (dayOfMonth == selectedDay && renderYear == selectedYear)) {
                if (selectedView != null) {
                    dateView.setBackgroundResource(R.drawable.circle_blue);
                    dateView.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    dateView.setTextColor(Color.parseColor("#333333"));
                    dateView.setBackgroundResource(R.drawable.shape_maincolor_38);
                }
            } else {
                dateView.setTextColor(Color.parseColor("#333333"));

                if (renderMonth == calendar.get(Calendar.MONTH) + 1
                        && dayOfMonth == calendar.get(Calendar.DAY_OF_MONTH)
                        && renderYear == calendar.get(Calendar.YEAR)) {
                    dateView.setBackgroundResource(R.drawable.shape_maincolor_38);
                } else {
                    dateView.setBackgroundResource(R.drawable.circle_white);
                }


            }

            // 保留一份值, 供点击回调使用.
            final int year = renderYear;
            final int monthOfYear = renderMonth;
            final int dayOfMonths = dayOfMonth;

            // The tag stores the cell's date; selectDayView compares it with the stored selection
            // to tell whether a reused cell still shows the selected day after paging.
            rootView.findViewById(dayIds[i]).setTag(formatDate(renderYear, renderMonth, dayOfMonth));
            // Each render replaces the listener, and the final copies freeze this cell's date.
            // init must have set listener before any tap.
            rootView.findViewById(dayIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDayView(dayId, weekId, year, monthOfYear, dayOfMonths, weekName);
                    listener.onDateClick(v.getTag().toString());
                }
            });
        }
    }


    /**
     * Year, then month, then day: the first difference decides, so with equal year and month, day
     * 14 against minDay 15 gives true.
     */
    public boolean isBeforeMinDate(int year, int month, int day) {
        if (year != minYear) {
            return year < minYear;
        }
        if (month != minMonth) {
            return month < minMonth;
        }
        return day < minDay;
    }


    /**
     * Upper bound is today as set by init; today itself is not after it.
     */
    public boolean isAfterMaxDate(int year, int month, int day) {
        if (year != maxYear) {
            return year > maxYear;
        }
        if (month != todayMonth) {
            return month > todayMonth;
        }
        return day > todayDay;
    }

    /**
     * Re-renders at once, so init must have run first.
     */
    public void setMinDate(int year, int month, int day) {
        minYear = year;
        minMonth = month;
        minDay = day;
        renderCalendar();
    }


    public void hideArrows() {
        nextButton.setVisibility(View.INVISIBLE);
        prevButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Resets date-cell text and weekday-label colours; date backgrounds are left for
     * renderCalendar to redraw.
     */
    public void clearDayColors() {
        for (int i = 0; i < dayIds.length; i++) {
            dateView = rootView.findViewById(dayIds[i]);

            weekView = rootView.findViewById(weekIds[i]);

            dateView.setTextColor(Color.parseColor("#333333"));
            weekView.setBackgroundColor(Color.parseColor("#ffffff"));
            weekView.setTextColor(Color.parseColor("#333333"));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                if (!nextBlocked) {
                    clearDayColors();
                    // Example: startOffset 29 in a 30-day month becomes 36, above 30, so it
                    // becomes 6 of the next month.
                    startOffset += 7;
                    if (startOffset > CalendarHelper.daysInMonth(CalendarHelper.currentYear(), viewMonth)) {
                        startOffset -= CalendarHelper.daysInMonth(viewYear, viewMonth);
                        viewMonth += 1;
                        if (viewMonth > 12) {
                            viewMonth = 1;
                            viewYear += 1;
                        }
                    }
                    renderCalendar();

                } else {
                    ToastUtils.showLongText(BaseApplication.getInstance(), "已超出查询范围，如需帮助请咨询医小助");
                }


                break;

            case R.id.pre:

                if (prevEnabled) {

                    clearDayColors();
                    // Example: startOffset 3 becomes -4, below 1, so with a 31-day previous month
                    // it becomes 27 there.
                    startOffset -= 7;
                    if (startOffset < 1) {
                        startOffset += CalendarHelper.daysInMonth(viewYear, viewMonth - 1);
                        viewMonth -= 1;
                        if (viewMonth < 1) {
                            viewMonth = 12;
                            viewYear -= 1;
                        }
                    }
                    renderCalendar();
                } else {
                    ToastUtils.showLongText(BaseApplication.getInstance(), "已超出查询范围，如需帮助请咨询医小助");
                }


                break;
        }
    }

    public void init(OnDateClickListener listener) {
        this.listener = listener;
        calendarUtil = new CalendarHelper();
        prevButton = rootView.findViewById(R.id.pre);
        nextButton = rootView.findViewById(R.id.next);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        //设置一周开始的地方


        firstWeekday = CalendarHelper.currentDayOfWeek();
        viewMonth = todayMonth = CalendarHelper.currentMonth();
        viewYear = maxYear = CalendarHelper.currentYear();

        // A weekday value of 0 is treated as 7 (Sunday) before the offset is computed.
        if (firstWeekday == 0) firstWeekday = 7;
        // With today the 10th and firstWeekday 3, startOffset is 10 - 3 + 1 = 8, so today lands in
        // the third cell; early in a month it can be 0 or negative.
        startOffset = CalendarHelper.currentDayOfMonth() - firstWeekday + 1;
        todayDay = CalendarHelper.currentDayOfMonth();

        selectedDay = todayDay;
        selectedMonth = viewMonth;
        minYear = selectedYear = viewYear;
        minMonth = selectedMonth;
        // The lower bound starts seven days past today; the comparison is numeric only, so today
        // the 28th gives minDay 35.
        minDay = selectedDay + 7;

        renderCalendar();
    }

    /**
     * Zero-pads month and day below 10, so month 3, day 5 gives year-03-05.
     */
    public String getSelectedDate() {
        String yearMonth = selectedYear + "-";
        if (selectedMonth < 10) yearMonth += "0";
        yearMonth += selectedMonth + "-";
        if (selectedDay < 10) yearMonth += "0";
        yearMonth += selectedDay;
        return yearMonth;
    }

    public String getSelectedYearMonth() {
        String yearMonth = selectedYear + "年";
        if (selectedMonth < 10) yearMonth += "0";
        yearMonth += selectedMonth + "月";
        return yearMonth;
    }

    /**
     * Null until a cell is tapped, then 星期 plus that column's weekNames entry.
     */
    public String getSelectedWeekLabel() {
        return this.selectedWeekLabel;
    }

    /**
     * The previously selected cell, if it still shows the selected day, is restored first, to today's style if it is today in GMT+8 and
     * to white otherwise. Only then is the new cell styled. dayId must be one of dayIds.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void selectDayView(int dayId, int weekId, int year, int month, int day, String week) {
        //先恢复上一个选中 view 的样式
        if (selectedView != null
                && formatDate(selectedYear, selectedMonth, selectedDay).equals(selectedView.getTag())) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            if (this.selectedMonth == calendar.get(Calendar.MONTH) + 1
                    && this.selectedDay == calendar.get(Calendar.DAY_OF_MONTH)
                    && this.selectedYear == calendar.get(Calendar.YEAR)) {
                selectedView.setTextColor(Color.parseColor("#333333"));
                selectedView.setBackgroundResource(R.drawable.shape_maincolor_38);
            } else {
                selectedView.setBackgroundResource(R.drawable.circle_white);
                selectedView.setTextColor(Color.parseColor("#333333"));
            }
        }

        // Stored only after the restore, which reads the previous selection from these fields.
        selectedDay = day;
        selectedMonth = month;
        selectedYear = year;
        selectedWeekLabel = "星期" + week;

        selectedView = (TextView) rootView.findViewById(dayId);
        selectedView.setBackgroundResource(R.drawable.circle_blue);

        selectedView.setTextColor(Color.parseColor("#FFFFFF"));
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Pads month and day but not the year; its output becomes each cell's tag and the listener's
     * argument.
     */
    public String formatDate(int year, int month, int day) {
        String dateString = year + "-";
        if (month < 10) dateString += "0";
        dateString += month + "-";
        if (day < 10) dateString += "0";
        dateString += day;
        return dateString;
    }

    /**
     * Same text as getSelectedYearMonth from the same fields.
     */
    public String getYearMonthLabel() {
        String label = selectedYear + "年";
        if (selectedMonth < 10) label += "0";
        label += selectedMonth + "月";
        return label;
    }

}
