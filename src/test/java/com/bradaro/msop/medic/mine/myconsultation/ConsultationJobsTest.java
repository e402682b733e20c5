/*
 * Checks the consultation list opened from the main screen's day-consultation entry, its type and
 * custom date filter, and the statistics screen with its own date range. Expected counts come from
 * finished(). It keeps the store's visits of doctor 1001 that have appointStatus 2 and a
 * finishTime inside the range, compared as formatted strings. Filters are started from intents
 * recorded by MainScreen.tap, and their results are handed back with back(). StandIn.await then
 * waits for the screens to show the new counts.
 */
package com.bradaro.msop.medic.mine.myconsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.DateUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.main.MainScreen;
import com.bradaro.msop.medic.mine.monthincome.filter.IncomeTimeFilterActivity;
import com.bradaro.msop.medic.mine.myconsultation.myconsultationlist.ConsultationListDateFilterActivity;
import com.bradaro.msop.medic.mine.myconsultation.myconsultationlist.MyConsultationListActivity;
import com.bradaro.msop.medic.utils.view.TextItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The finished consultations from the workbench's "this month's consultations", with their
 * type and date filter, and their statistics by service type.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationJobsTest {

    @BeforeClass
    public static void server() {
        // Runs once per class; all expected counts are read through StandIn.server().store().
        StandIn.server();
    }

    @After
    public void close() {
        // Closes screens opened through MainScreen so they don't remain open for the next test.
        MainScreen.closeAll();
    }

    /** The doctor's finished visits that ended within [start, end] and pass the test. */
    private static List<JsonObject> finished(long start, long end, Predicate<JsonObject> test) {
        String from = DateUtils.formatDefaultDateTime(start);
        String to = DateUtils.formatDefaultDateTime(end);
        // Visits without finishTime are dropped before the range check, which reads that field.
        // Only appointStatus 2 is counted as finished.
        return StandIn.server().store().findAll("visits", "doctorId", "1001").stream()
                .filter(v -> v.get("appointStatus").getAsInt() == 2 && v.has("finishTime"))
                .filter(v -> v.get("finishTime").getAsString().compareTo(from) >= 0 && v.get("finishTime").getAsString().compareTo(to) <= 0)
                .filter(test).collect(Collectors.toList());
    }

    private static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -days);
        return day;
    }

    private static void pick(Activity screen, int id, Calendar day) {
        // Clicks the date view and fills the tagged pickers of the newest dialog. The month picker
        // is 1-based while Calendar months start at 0.
        screen.findViewById(id).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.findViewById(android.R.id.content);
        ((NumberPicker) root.findViewWithTag("year")).setValue(day.get(Calendar.YEAR));
        ((NumberPicker) root.findViewWithTag("month")).setValue(day.get(Calendar.MONTH) + 1);
        ((NumberPicker) root.findViewWithTag("day")).setValue(day.get(Calendar.DAY_OF_MONTH));
        root.findViewWithTag("submit").performClick();
    }

    private static void back(Activity opener, Activity filter) {
        // Requires the filter to be finishing, then delivers its result to the opener against the
        // last intent the opener started for result.
        assertTrue(filter.isFinishing());
        shadowOf(opener).receiveResult(shadowOf(opener).getNextStartedActivityForResult().intent,
                shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    @Test
    public void finishedConsultationsListByTypeAndDatesAndCountPerServiceType() {
        long now = System.currentTimeMillis();
        MainActivity main = MainScreen.open().get();
        MyConsultationListActivity list = MainScreen.start(MyConsultationListActivity.class,
                MainScreen.tap(main, R.id.ll_day_consultation)).get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Only the count is kept; the list is expected to open on the range from the start of this
        // month to the end of today.
        int month = finished(DateUtils.startOfMonth(now), DateUtils.endOfDay(now), v -> true).size();
        StandIn.await(() -> ("总看诊量：" + month).equals(MainScreen.text(list, R.id.tv_title_right_tips)));

        ConsultationListDateFilterActivity filter = MainScreen.start(ConsultationListDateFilterActivity.class,
                MainScreen.tap(list, R.id.tv_date)).get();
        // Types 1 and 3 are chosen, and the result is expected to carry them in the serviceType
        // extra checked below.
        filter.findViewById(R.id.tv_type1).performClick();
        filter.findViewById(R.id.tv_type3).performClick();
        filter.findViewById(R.id.tv_custom).performClick();
        // With custom chosen and no dates, confirm must stay disabled, and an end date can't be
        // picked before a start date.
        assertFalse("a custom range needs both dates", filter.findViewById(R.id.btn_sure).isEnabled());
        filter.findViewById(R.id.tv_end_time).performClick();
        assertEquals(filter.getString(R.string.hint_select_start_time), ShadowToast.getTextOfLatestToast());
        pick(filter, R.id.tv_start_time, daysAgo(90));
        pick(filter, R.id.tv_end_time, daysAgo(0));
        filter.findViewById(R.id.btn_sure).performClick();
        // The chosen types come back as one comma-separated string.
        assertEquals("1,3", shadowOf(filter).getResultIntent().getStringExtra("serviceType"));
        back(list, filter);
        long start = DateUtils.startOfDay(daysAgo(90).getTimeInMillis());
        // Expected visits are those finished from the start of the day 90 days ago to the end of
        // today with serviceType 1 or 3.
        List<JsonObject> picked = finished(start, DateUtils.endOfDay(now),
                v -> v.get("serviceType").getAsInt() == 1 || v.get("serviceType").getAsInt() == 3);
        assertTrue("more than one visit", picked.size() > 1);
        // The title count must match, and the list must show each visit plus one extra item.
        StandIn.await(() -> ("总看诊量：" + picked.size()).equals(MainScreen.text(list, R.id.tv_title_right_tips))
                && rows.getAdapter().getItemCount() == picked.size() + 1);

        // the statistics keep the range the list opened with
        MyConsultationActivity stats = MainScreen.start(MyConsultationActivity.class, MainScreen.tap(list, R.id.tv_statistics)).get();
        // The expected value is month, the count taken before the list was filtered.
        StandIn.await(() -> String.valueOf(month).equals(MainScreen.text(stats, R.id.tv_total_consultation_quantity)));
        IncomeTimeFilterActivity dates = MainScreen.start(IncomeTimeFilterActivity.class, MainScreen.tap(stats, R.id.tv_date)).get();
        // Only a start date is picked, and the expected range still ends at the end of today.
        pick(dates, R.id.tv_start_time, daysAgo(90));
        dates.findViewById(R.id.btn_sure).performClick();
        back(stats, dates);
        List<JsonObject> quarter = finished(start, DateUtils.endOfDay(now), v -> true);
        StandIn.await(() -> String.valueOf(quarter.size()).equals(MainScreen.text(stats, R.id.tv_total_consultation_quantity)));
        // The ring's items field is read by reflection, and each label is a serviceName.
        List<TextItem> ring = ReflectionHelpers.getField(stats.findViewById(R.id.ringView), "items");
        // More than one entry is required so the loop checks several labels.
        assertTrue(ring.size() > 1);
        for (TextItem item : ring) {
            long count = quarter.stream().filter(v -> item.label.equals(v.get("serviceName").getAsString())).count();
            // Each entry's text must equal the number of range visits whose serviceName equals its
            // label.
            assertEquals(item.label, String.valueOf(count), item.text);
        }
    }
}
