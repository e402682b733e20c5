/*
 * Checks the workbench fragment of MainActivity against the store: the schedule list for the
 * selected day, the unread-message label, switching days on the week strip, the taps that start
 * other screens, and the timed refresh. schedule builds the expected office-to-patients map from
 * the store. assertSchedule waits until the list has the matching row count, then binds each row
 * by hand and compares its texts. Each test opens its own main screen.
 */
package com.bradaro.msop.medic.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.DateUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.HyperthyroidismDiagnosisActivity;
import com.bradaro.msop.medic.app.myschedule.MyScheduleActivity;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.main.MainScreen;
import com.bradaro.msop.medic.databinding.ScheduleListBinding;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsListActivity;
import com.bradaro.msop.medic.job.reportreview.ReportReviewActivity;
import com.bradaro.msop.medic.mine.monthincome.IncomeListActivity;
import com.bradaro.msop.medic.mine.myconsultation.myconsultationlist.MyConsultationListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.databinding.DataBindingUtil;
import standin.server.Store;

/**
 * Today's workbench: the week's figures, the week strip, the day's schedule, the 10 s refresh
 * and the taps to the other screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchJobsTest {

    @BeforeClass
    public static void server() {
        // Started once per class, since both tests read the same store.
        StandIn.server();
    }

    @After
    public void close() {
        // Runs after every test, passed or failed, so screens one test opened are closed before
        // the next one opens its own.
        MainScreen.closeAll();
    }

    /** The doctor's visits of a day (yyyy-MM-dd) by office, as the store holds them. */
    public static Map<String, List<String>> schedule(String day) {
        // A LinkedHashMap keeps offices in the order of their earliest visit after sorting. For
        // example, visits at 08:00 in office A, 09:00 in B and 10:00 in A give {A=[first, third],
        // B=[second]}, the row order assertSchedule expects.
        Map<String, List<String>> offices = new LinkedHashMap<>();
        // Visits with appointStatus 3 are dropped. The day matches by string prefix, so
        // "yyyy-MM-dd" picks every start time beginning with it. Start times are compared as
        // strings, which orders them by time only while they share one fixed-width format.
        StandIn.server().store().findAll("visits", "doctorId", "1001").stream()
                .filter(v -> v.get("appointStatus").getAsInt() != 3 && v.get("visitRoomStartTime").getAsString().startsWith(day))
                .sorted((a, b) -> a.get("visitRoomStartTime").getAsString().compareTo(b.get("visitRoomStartTime").getAsString()))
                .forEach(v -> offices.computeIfAbsent(v.get("officeName").getAsString(), o -> new ArrayList<>())
                        .add(v.get("patientName").getAsString()));
        return offices;
    }

    /** Checks the list against the store: one row per office holding its patients, or the empty tip. */
    public static void assertSchedule(RecyclerView list, String day) {
        Map<String, List<String>> offices = schedule(day);
        // An empty day still shows one row, the empty tip, so the wait targets max(1, offices)
        // rather than 0.
        StandIn.await(() -> list.getAdapter().getItemCount() == Math.max(1, offices.size()));
        RecyclerView.Adapter adapter = list.getAdapter();
        if (offices.isEmpty()) {
            // The empty case is recognised by view type, which equals the layout id of the empty
            // tips view.
            assertEquals(R.layout.empty_tips_view, adapter.getItemViewType(0));
            return;
        }
        int row = 0;
        for (Map.Entry<String, List<String>> office : offices.entrySet()) {
            // Rows are created and bound straight through the adapter rather than read from the
            // laid-out list, so rows outside the visible area are checked too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
            adapter.bindViewHolder(holder, row++);
            ScheduleListBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Applies the data binding at once; otherwise the office name could still be unset
            // when it is read.
            binding.executePendingBindings();
            assertEquals(office.getKey(), binding.officeNameView.getText().toString());
            RecyclerView.Adapter items = binding.recyclerView.getAdapter();
            assertEquals(office.getValue().size(), items.getItemCount());
            for (int i = 0; i < items.getItemCount(); i++) {
                // Each patient row is bound with view type 0 and compared by position with the
                // time-sorted patient names.
                RecyclerView.ViewHolder item = items.createViewHolder(binding.recyclerView, 0);
                items.bindViewHolder(item, i);
                assertEquals(office.getValue().get(i), ((TextView) item.itemView.findViewById(R.id.tv_name)).getText().toString());
            }
        }
    }

    private static long unread() {
        // Unread means messages for user 1001 whose status is 0.
        return StandIn.server().store().findAll("messageCenters", "userId", "1001").stream()
                .filter(m -> m.get("status").getAsInt() == 0).count();
    }

    private static String waitRead(MainActivity main, long count) {
        // The expected label is built from the app's own wait_read_tips resource, so the assertion
        // follows any change to its wording.
        return String.format(main.getString(R.string.wait_read_tips), (int) count);
    }

    @Test
    public void workbenchShowsTodaysFiguresAndScheduleAndOpensTheOtherScreens() {
        MainActivity main = MainScreen.open().get();
        JobFragment job = (JobFragment) main.getSupportFragmentManager().findFragmentByTag("homepage");
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // The presenter's selected date is the day the list shows when the screen opens.
        String today = job.datePresenter.getSelectedDate();
        assertSchedule(list, today);
        StandIn.await(() -> waitRead(main, unread()).equals(MainScreen.text(main, R.id.tv_unread_msg)));

        // The strip is the grandparent of cell d2, and cells d2 to d8 are looked up inside it.
        ViewGroup strip = (ViewGroup) main.findViewById(R.id.d2).getParent().getParent();
        TextView other = null;
        // The first cell that is not today is taken at once. A later one replaces it only if its
        // day has visits, so the last day with visits wins. If d3 is empty, d5 has visits and d7
        // is empty, the choice is d5.
        for (int id : new int[]{R.id.d2, R.id.d3, R.id.d4, R.id.d5, R.id.d6, R.id.d7, R.id.d8}) {
            TextView cell = strip.findViewById(id);
            if (!today.equals(cell.getTag()) && (other == null || !schedule(cell.getTag().toString()).isEmpty())) {
                other = cell;
            }
        }
        String day = other.getTag().toString();
        other.performClick();
        assertSchedule(list, day);
        // The month header is built from the chosen day: characters 0–4 give the year and 5–7 the
        // month, each followed by its unit character.
        assertEquals(day.substring(0, 4) + "年" + day.substring(5, 7) + "月", MainScreen.text(main, R.id.tv_month));
        assertNotEquals(today, day);

        // MainScreen.tap returns the intent the tap started, and only its target class is
        // compared.
        assertEquals(MyScheduleActivity.class.getName(), MainScreen.tap(main, R.id.tv_wait_reatment).getComponent().getClassName());
        assertEquals(MyScheduleActivity.class.getName(), MainScreen.tap(main, R.id.tv_more).getComponent().getClassName());
        assertEquals(MsgTipsListActivity.class.getName(), MainScreen.tap(main, R.id.tv_unread_msg).getComponent().getClassName());
        assertEquals(ReportReviewActivity.class.getName(), MainScreen.tap(main, R.id.tv_report_review).getComponent().getClassName());
        assertEquals(HyperthyroidismDiagnosisActivity.class.getName(), MainScreen.tap(main, R.id.iv_ai_diagnosis).getComponent().getClassName());
        assertEquals(MyConsultationListActivity.class.getName(), MainScreen.tap(main, R.id.ll_day_consultation).getComponent().getClassName());
        Intent income = MainScreen.tap(main, R.id.ll_day_income);
        assertEquals(IncomeListActivity.class.getName(), income.getComponent().getClassName());
        // The income screen must receive, in start_time, the start of the current month as
        // DateUtils computes it.
        assertEquals(DateUtils.startOfMonth(System.currentTimeMillis()), income.getLongExtra("start_time", 0));
    }

    @Test
    public void workbenchRefreshesItselfEveryTenSeconds() throws InterruptedException {
        MainActivity main = MainScreen.open().get();
        // The screen is first made to show the current count, so any later change can only come
        // from the refresh.
        long before = unread();
        StandIn.await(() -> waitRead(main, before).equals(MainScreen.text(main, R.id.tv_unread_msg)));
        JsonObject message = new JsonObject();
        message.addProperty("userId", "1001");
        message.addProperty("title", "新的留言");
        message.addProperty("status", 0);
        message.addProperty("url", "messageList");
        message.addProperty("createTime", Store.now());
        // Reassigned to the stored copy, whose id the finally block uses to remove it.
        message = StandIn.server().store().insert("messageCenters", message);
        try {
            // The 15 s deadline leaves 5 s of slack over the 10 s refresh period.
            long end = System.currentTimeMillis() + 15_000;
            while (!waitRead(main, before + 1).equals(MainScreen.text(main, R.id.tv_unread_msg))) {
                assertTrue("refreshed within 10 s", System.currentTimeMillis() < end);
                // Each pass lets pending work run through an await that is already satisfied, then
                // sleeps 100 ms of real time so the refresh timer can fire.
                StandIn.await(() -> true);
                Thread.sleep(100);
            }
        } finally {
            // Done in finally, so the added message is removed even when the deadline fails, and
            // other tests see the original unread count.
            StandIn.server().store().remove("messageCenters", "id", message.get("id").getAsString());
        }
    }
}
