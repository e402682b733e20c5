/*
 * Robolectric tests that walk from my patients into a visit and open the screens hanging off it.
 * The screens covered are follow-up history with its review dialog, pre-treatment information, the
 * pre-operative summary and the patient's basic data. openVisit chains the helpers: openMyPatients
 * signs in and goes through MainActivity, tapRow picks a row once loaded, and start turns each
 * recorded launch intent into a running screen. Expected values are mostly read from the server
 * store through row and text rather than written as literals, so the assertions follow the data.
 * The review test changes a stored follow-up record and then reopens the screen to check the
 * result.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.Views;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.MyPatientActivity;
import com.bradaro.msop.medic.app.patient.visithistory.OrderBean;
import com.bradaro.msop.medic.app.patient.visithistory.VisitHistoryListActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.main.MainActivity;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.bradaro.msop.medic.app.patient.basedata.BasePatientDataActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.beforemsg.LookBeforeMsgActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.HistoryFollowUpRecordsActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.preoperativesummary.LookPreoperativeSummaryActivity;
import com.bradaro.msop.medic.databinding.ActivityLookBeforeMsgBinding;
import com.bradaro.msop.medic.databinding.ActivityLookPreoperativeSummaryBinding;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;

import java.util.List;

import standin.server.Store;

/**
 * What a visit holds (follow-up history, pre-treatment information, pre-operative talk
 * summary) and the patient's basic data, reached from my patients and a visit's details.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitRecordJobsTest {
    /**
     * Runs once before any test in the class.
     */
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * Pops the next intent `from` started and asserts its target class. It then builds and sets up
     * that screen with the same intent, so its extras arrive. Robolectric removes the intent from
     * the queue, so each launch can be consumed only once.
     */
    static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps the row of the list whose item matches, once the list has loaded it. */
    static void tapRow(RecyclerView list, java.util.function.Predicate<Object> item, int id) {
        // The null check matters because the adapter may not be attached yet when waiting starts.
        // The wait also guarantees the scan below finds a match.
        StandIn.await(() -> list.getAdapter() != null && ((BindingAdapter) list.getAdapter()).getItems().stream().anyMatch(item));
        List<?> items = ((BindingAdapter) list.getAdapter()).getItems();
        // The scan stops at the first matching item, so duplicates resolve to the topmost row.
        int position = 0;
        while (!item.test(items.get(position))) {
            position++;
        }
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. An id of 0
        // clicks the row itself, any other id clicks that child view.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /** Launcher path after login: 我的患者 on the second tab, the patient, and one of the patient's patient row. */
    static MyPatientActivity openMyPatients() {
        // Signing in comes before MainActivity is built.
        StandIn.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.doc).performClick();
        // The tv_my_patient entry exists only once the doc tab's content is in place, hence the
        // wait for a non-null view.
        StandIn.await(() -> main.findViewById(R.id.tv_my_patient) != null);
        main.findViewById(R.id.tv_my_patient).performClick();
        return start(main, MyPatientActivity.class);
    }

    static boolean named(Object item, String name) {
        // Items that are not MedicCardBean, such as a placeholder row, never match.
        return item instanceof MedicCardBean && name.equals(((MedicCardBean) item).getName());
    }

    /** My patients -> the patient's visit history -> the visit's details. */
    static VisitDetailsActivity openVisit(String patientName, String visitNumber) {
        MyPatientActivity patients = openMyPatients();
        // Taps the visit-history button inside the patient's row, not the row itself.
        tapRow(patients.findViewById(R.id.recyclerview), item -> named(item, patientName), R.id.tv_vis_history);
        VisitHistoryListActivity history = start(patients, VisitHistoryListActivity.class);
        tapRow(history.findViewById(R.id.recycler_view),
                item -> item instanceof OrderBean && visitNumber.equals(((OrderBean) item).getVisitNumber()), 0);
        VisitDetailsActivity details = start(history, VisitDetailsActivity.class);
        // Returns only once the details show the patient's name, so callers see loaded fields.
        StandIn.await(() -> Views.shows(details.findViewById(R.id.scroll_view), patientName));
        return details;
    }

    static JsonObject row(String collection, String visitNumber) {
        // Finds the store row whose visitNumber equals the given value in the named collection.
        return StandIn.server().store().find(collection, "visitNumber", visitNumber);
    }

    static String text(JsonObject row, String field) {
        return Store.text(row.get(field));
    }

    /** The screen's data binding, as BaseActivity inflated it. */
    static <B extends ViewDataBinding> B binding(Activity screen) {
        // The screen's layout root is the first child of android.R.id.content.
        // DataBindingUtil.getBinding returns null if that view carries no binding.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    static void sure(Dialog dialog, String toast) {
        // Taps the dialog's confirm button, then waits until the latest toast reads exactly
        // `toast`.
        dialog.findViewById(R.id.btn_sure).performClick();
        StandIn.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void followUpHistoryListsTheVisitsRecordsAndReviewsTheLatestOnce() {
        VisitDetailsActivity details = openVisit("王芳", "VN0002");
        details.findViewById(R.id.tv_follow_up).performClick();
        HistoryFollowUpRecordsActivity history = start(details, HistoryFollowUpRecordsActivity.class);
        List<JsonObject> records = StandIn.server().store().findAll("followUpRecords", "visitNumber", "VN0002");
        // More than one record is needed so the list test covers several rows.
        assertTrue(records.size() > 1);
        RecyclerView list = history.findViewById(R.id.recyclerview);
        // The list must show every stored record for the visit, and each record's detail text must
        // appear.
        StandIn.await(() -> list.getAdapter().getItemCount() == records.size());
        for (JsonObject record : records) {
            assertTrue(Views.shows(list, text(record, "recordDetail")));
        }
        // Item 0 is the record under review. In the store it starts with status "1", shown as 待审核.
        FollowUpRecordBean latest = (FollowUpRecordBean) ((BindingAdapter) list.getAdapter()).getItems().get(0);
        JsonObject pending = StandIn.server().store().get("followUpRecords", latest.getId());
        assertEquals("1", text(pending, "reviewStatus"));
        assertTrue(Views.shows(history.findViewById(R.id.ll_base_data), "待审核"));

        history.findViewById(R.id.tv_review).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with no opinion chosen is refused. Choosing btn_2 then requires a remark.
        // Once the remark is filled in, the review succeeds and the screen finishes.
        sure(dialog, "请选择审核意见");
        dialog.findViewById(R.id.btn_2).performClick();
        sure(dialog, "请输入修改意见");
        ((EditText) dialog.findViewById(R.id.tv_review_content)).setText("请补充肿胀范围");
        sure(dialog, "审核成功");
        assertTrue(history.isFinishing());
        // The review stores status "3" and the remark text on the record.
        assertEquals("3", text(pending, "reviewStatus"));
        assertEquals("请补充肿胀范围", text(pending, "reviewRemark"));

        // Reopening with the same intent reloads the list. The pending label is gone, and a second
        // review with btn_1 is refused without closing the screen.
        HistoryFollowUpRecordsActivity again = Robolectric.buildActivity(HistoryFollowUpRecordsActivity.class, history.getIntent()).setup().get();
        StandIn.await(() -> ((RecyclerView) again.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == records.size());
        assertFalse(Views.shows(again.findViewById(R.id.ll_base_data), "待审核"));
        again.findViewById(R.id.tv_review).performClick();
        Dialog twice = ShadowDialog.getLatestDialog();
        twice.findViewById(R.id.btn_1).performClick();
        sure(twice, "该记录已审核，无需重复审核");
        assertFalse(again.isFinishing());
    }

    @Test
    public void preTreatmentInformationShowsTheVisitsAnswersAndImages() {
        // This test uses visit VN0001, while the follow-up and summary tests use VN0002.
        VisitDetailsActivity details = openVisit("王芳", "VN0001");
        details.findViewById(R.id.tv_before_msg).performClick();
        LookBeforeMsgActivity before = start(details, LookBeforeMsgActivity.class);
        JsonObject info = row("preMedicineInfos", "VN0001");
        View page = before.findViewById(R.id.scorll_view);
        // The wait covers both an answer from the store and the visit location line.
        StandIn.await(() -> Views.shows(page, text(info, "problemsToSolve")) && Views.shows(page, "就诊地点：2号诊室"));
        for (String field : new String[]{"uncomfortablePosition", "treated", "treatedDoctors"}) {
            assertTrue(field, Views.shows(page, text(info, field)));
        }
        // One image row is expected per comma-separated entry in the data field, so "a,b,c" gives
        // three.
        assertEquals(text(info, "data").split(",").length,
                ((ActivityLookBeforeMsgBinding) binding(before)).recyclerView.getAdapter().getItemCount());

        before.findViewById(R.id.tv_base_msg).performClick();
        BasePatientDataActivity base = start(before, BasePatientDataActivity.class);
        // Opened from here, basic data is keyed by the visit number extra.
        assertEquals("VN0001", base.getIntent().getStringExtra("visitNumber"));
    }

    @Test
    public void preoperativeSummaryShowsTheAssessmentsAndPhotos() {
        VisitDetailsActivity details = openVisit("王芳", "VN0002");
        details.findViewById(R.id.tv_preoperativesummary).performClick();
        LookPreoperativeSummaryActivity summary = start(details, LookPreoperativeSummaryActivity.class);
        JsonObject row = row("preoperativeSummaries", "VN0002");
        View page = summary.findViewById(R.id.ptr_frame);
        // The page is checked only after both the anesthesia assessment and the location line
        // appear.
        StandIn.await(() -> Views.shows(page, text(row, "anesthesiaRiskAssess")) && Views.shows(page, "就诊地点：1号手术室"));
        for (String field : new String[]{"infectionRiskAssess", "thrombusRiskAssess", "systolicPressure", "diastolicPressure"}) {
            assertTrue(field, Views.shows(page, text(row, field)));
        }
        JsonObject visit = row("visits", "VN0002");
        // If stored times read yyyy-MM-dd HH:mm:ss, the start keeps its date and HH:mm while the
        // end keeps only HH:mm. An example is "… 09:00 - 10:30".
        assertTrue(Views.shows(page, "项目时间：" + text(visit, "visitRoomStartTime").substring(0, 16)
                + " - " + text(visit, "visitRoomEndTime").substring(11, 16)));
        assertEquals("王芳的术前小结", ((TextView) summary.findViewById(R.id.tv_title)).getText().toString());
        // The photo list needs one item per comma-separated entry in partialPhotoUrl.
        assertEquals(text(row, "partialPhotoUrl").split(",").length,
                ((ActivityLookPreoperativeSummaryBinding) binding(summary)).partialPhotoList.getAdapter().getItemCount());
    }

    @Test
    public void basicDataShowsThePatientFromTheListOrFromTheVisit() {
        JsonObject patient = StandIn.server().store().find("patients", "name", "张伟");
        // Age is the number of completed years from the birthday's date part, its first 10
        // characters, to today, followed by 岁. Someone 30 years and 11 months old shows 30岁.
        String age = Period.between(LocalDate.parse(text(patient, "birthday").substring(0, 10)), LocalDate.now()).getYears() + "岁";
        MyPatientActivity patients = openMyPatients();
        // From the list, basic data is opened through the row's tv_base_msg button.
        tapRow(patients.findViewById(R.id.recyclerview), item -> named(item, "张伟"), R.id.tv_base_msg);
        BasePatientDataActivity fromList = start(patients, BasePatientDataActivity.class);
        View card = fromList.findViewById(R.id.scorll_view);
        assertTrue(Views.shows(card, "张伟"));
        assertTrue(Views.shows(card, age));

        VisitDetailsActivity details = openVisit("张伟", "VN0003");
        details.findViewById(R.id.tv_base_msg).performClick();
        BasePatientDataActivity fromVisit = start(details, BasePatientDataActivity.class);
        // Opened from a visit, the screen must also show currentMedicalHistory from the patient
        // record found by patientId.
        JsonObject record = StandIn.server().store().find("patientRecords", "patientId", text(patient, "id"));
        StandIn.await(() -> Views.shows(fromVisit.findViewById(R.id.scorll_view), text(record, "currentMedicalHistory")));
        assertTrue(Views.shows(fromVisit.findViewById(R.id.scorll_view), age));
    }
}
