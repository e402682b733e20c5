/*
 * Robolectric tests of MyScheduleActivity, opened from the main screen's tv_more or from an intent
 * with a nextDate extra. The shown day's list is checked against WorkbenchJobsTest.schedule and
 * assertSchedule, which read the expected visits for a date. TODAY is taken in GMT+8 so the date
 * the tests expect matches the day the calendar strip marks. The tests pick dates with the dialog,
 * open an item into the matching visit screen, and check how dates past the query range are turned
 * away.
 */
package com.bradaro.msop.medic.app.myschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.beforemsg.LookBeforeMsgActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.preoperativesummary.LookPreoperativeSummaryActivity;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.main.MainScreen;
import com.bradaro.msop.medic.databinding.ScheduleListBinding;
import com.bradaro.msop.medic.job.WorkbenchJobsTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * My schedule for a day: the day's visits by office, the date picker, the today button,
 * opening an item, and the dates out of range.
 */
@RunWith(RobolectricTestRunner.class)
public class MyScheduleJobsTest {
    /** The calendar strip counts days in GMT+8. */
    private static final LocalDate TODAY = LocalDate.now(ZoneId.of("GMT+8"));

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void close() {
        MainScreen.closeAll();
    }

    private static MyScheduleActivity open(Intent intent) {
        // MainScreen.start builds the screen from the intent, and get() returns the activity
        // itself.
        return MainScreen.start(MyScheduleActivity.class, intent).get();
    }

    private static Intent withNextDate(LocalDate day) {
        // LocalDate.toString gives the ISO year-month-day form, which is what the nextDate extra
        // carries.
        return new Intent(RuntimeEnvironment.getApplication(), MyScheduleActivity.class).putExtra("nextDate", day.toString());
    }

    private static String month(LocalDate day) {
        // The month label has a four-digit year, then 年, then a zero-padded month and 月; month 3
        // prints as 03.
        return String.format("%d年%02d月", day.getYear(), day.getMonthValue());
    }

    private static void pick(LocalDate day) {
        // The picker's wheels and its submit button are found by tag inside the latest dialog's
        // content view, so the dialog must already be open.
        View picker = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((NumberPicker) picker.findViewWithTag("year")).setValue(day.getYear());
        ((NumberPicker) picker.findViewWithTag("month")).setValue(day.getMonthValue());
        ((NumberPicker) picker.findViewWithTag("day")).setValue(day.getDayOfMonth());
        picker.findViewWithTag("submit").performClick();
    }

    @Test
    public void myScheduleShowsTheDayByOfficePicksADateAndOpensItsItems() {
        MainActivity main = MainScreen.open().get();
        MyScheduleActivity schedule = open(MainScreen.tap(main, R.id.tv_more));
        RecyclerView list = schedule.findViewById(R.id.recyclerview);
        // tv_more opens the schedule on today, and both the list and the month label must match.
        WorkbenchJobsTest.assertSchedule(list, TODAY.toString());
        assertEquals(month(TODAY), MainScreen.text(schedule, R.id.tv_month));

        LocalDate day = TODAY.plusDays(1);
        // Searches forward from tomorrow for the first day that has visits, so the pick below has
        // rows to open.
        while (WorkbenchJobsTest.schedule(day.toString()).isEmpty()) {
            day = day.plusDays(1);
        }
        // tv_title_right_tips opens the date-picker dialog that pick fills in.
        schedule.findViewById(R.id.tv_title_right_tips).performClick();
        pick(day);
        WorkbenchJobsTest.assertSchedule(list, day.toString());
        assertEquals(month(day), MainScreen.text(schedule, R.id.tv_month));

        // A holder for the first office group is created and bound by hand, not read from a
        // laid-out row. Its binding holds a nested list whose first item is bound and clicked the
        // same way.
        RecyclerView.ViewHolder office = list.getAdapter().createViewHolder(list, R.layout.schedule_list);
        list.getAdapter().bindViewHolder(office, 0);
        RecyclerView items = ((ScheduleListBinding) DataBindingUtil.getBinding(office.itemView)).recyclerView;
        RecyclerView.ViewHolder item = items.getAdapter().createViewHolder(items, 0);
        items.getAdapter().bindViewHolder(item, 0);
        item.itemView.performClick();
        String patient = ((TextView) item.itemView.findViewById(R.id.tv_name)).getText().toString();
        String date = day.toString();
        // The clicked row's patient name and the picked date find the visit in the store for
        // doctor 1001. get() fails the test if no visit matches.
        JsonObject visit = StandIn.server().store().findAll("visits", "doctorId", "1001").stream()
                .filter(v -> v.get("visitRoomStartTime").getAsString().startsWith(date) && patient.equals(v.get("patientName").getAsString()))
                .findFirst().get();
        int bizType = visit.get("serviceType").getAsInt();
        // Service types 2 and 6 open the preoperative summary, which takes a visitNumber extra.
        // Any other type opens the pre-visit message screen, which takes idOrVisitNumber instead.
        boolean surgery = bizType == 2 || bizType == 6;
        Intent opened = MainScreen.started(schedule);
        assertEquals((surgery ? LookPreoperativeSummaryActivity.class : LookBeforeMsgActivity.class).getName(),
                opened.getComponent().getClassName());
        assertEquals(visit.get("visitNumber").getAsString(), opened.getStringExtra(surgery ? "visitNumber" : "idOrVisitNumber"));

        // tv_today returns the list to today from whatever day was picked.
        schedule.findViewById(R.id.tv_today).performClick();
        WorkbenchJobsTest.assertSchedule(list, TODAY.toString());
    }

    @Test
    public void aWeekAcrossAMonthEndShowsSevenDaysInARow() {
        StandIn.signIn();
        // d2 to d8 are the strip's seven cells, and each cell's tag holds its date.
        int[] cells = {R.id.d2, R.id.d3, R.id.d4, R.id.d5, R.id.d6, R.id.d7, R.id.d8};
        for (LocalDate day : new LocalDate[]{TODAY.withDayOfMonth(1), TODAY.withDayOfMonth(1).plusMonths(1)}) {
            // A start date more than 30 days from today is skipped. The first of next month can be
            // 31 days away, for example when today is the first of a 31-day month.
            if (Math.abs(day.toEpochDay() - TODAY.toEpochDay()) > 30) {
                continue;
            }
            MyScheduleActivity schedule = open(withNextDate(day));
            LocalDate first = LocalDate.parse((String) schedule.findViewById(cells[0]).getTag());
            for (int i = 0; i < cells.length; i++) {
                assertEquals(first.plusDays(i).toString(), schedule.findViewById(cells[i]).getTag());
            }
            // The requested day must fall inside the seven days shown, not merely in the same
            // month.
            assertTrue(!day.isBefore(first) && day.isBefore(first.plusDays(cells.length)));
        }
    }

    @Test
    public void myScheduleRefusesDatesOutOfRangeAndShowsAnEmptyDay() {
        StandIn.signIn();
        // 40 days ahead is out of range. A toast is shown, and the screen stays on today's month
        // and list.
        MyScheduleActivity late = open(withNextDate(TODAY.plusDays(40)));
        assertEquals("该日程已超时，请查看最新日程", ShadowToast.getTextOfLatestToast());
        assertEquals(month(TODAY), MainScreen.text(late, R.id.tv_month));
        WorkbenchJobsTest.assertSchedule(late.findViewById(R.id.recyclerview), TODAY.toString());

        LocalDate empty = TODAY.plusDays(2);
        // Searches forward from two days ahead for a day with no visits, to check that an empty
        // day still opens on its own month.
        while (!WorkbenchJobsTest.schedule(empty.toString()).isEmpty()) {
            empty = empty.plusDays(1);
        }
        MyScheduleActivity schedule = open(withNextDate(empty));
        assertEquals(month(empty), MainScreen.text(schedule, R.id.tv_month));
        WorkbenchJobsTest.assertSchedule(schedule.findViewById(R.id.recyclerview), empty.toString());

        // Resetting toasts makes the null check below see only toasts raised by the pre taps. The
        // loop stops at the first one, or after six weeks back.
        ShadowToast.reset();
        for (int week = 0; week < 6 && ShadowToast.getTextOfLatestToast() == null; week++) {
            schedule.findViewById(R.id.pre).performClick();
        }
        assertEquals("已超出查询范围，如需帮助请咨询医小助", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // After stepping back, the first cell d2 lies outside the range, so tapping it gives the
        // same toast.
        schedule.findViewById(R.id.d2).performClick();
        assertEquals("已超出查询范围，如需帮助请咨询医小助", ShadowToast.getTextOfLatestToast());
    }
}
