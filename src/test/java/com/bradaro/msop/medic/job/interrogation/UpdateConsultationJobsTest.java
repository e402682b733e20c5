/*
 * Exercises the form that updates the assistant-added information of one pending consultation of
 * doctor 1001, reached from the consultation's details by route. The stored assistAddeds row is
 * read first, and its symptomList size, rows, anchors every count: the form shows rows
 * disease-development rows, adding one gives rows + 1, and after sending both the stored list and
 * the details list hold rows + 1. Along the way, a blank main symptom, an empty new row, and an
 * end date or confirm before any start date each stop with a hint toast. pickDate sets dates on
 * the picker dialog through its tagged wheels.
 */
package com.bradaro.msop.medic.job.interrogation;

import static com.bradaro.msop.medic.job.interrogation.Screens.binding;
import static com.bradaro.msop.medic.job.interrogation.Screens.num;
import static com.bradaro.msop.medic.job.interrogation.Screens.started;
import static com.bradaro.msop.medic.job.interrogation.Screens.store;
import static com.bradaro.msop.medic.job.interrogation.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.ActivityUpdateGeneralDoctorOrderBinding;
import com.bradaro.msop.medic.databinding.DiseaseDevelopmentItemBinding;
import com.bradaro.msop.medic.job.interrogation.details.GeneralDoctorDiagnosisDetailsActivity;
import com.bradaro.msop.medic.job.interrogation.update.UpdateGeneralDoctorOrderActivity;
import com.bradaro.msop.medic.utils.RouteNavigator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import standin.server.Store;

/**
 * Updating a consultation's assistant-added information from its details, with a new disease-development row
 * whose dates come from the date pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateConsultationJobsTest {

    /**
     * Runs once for the class, so all tests share one server and its store.
     */
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Before
    public void signIn() {
        // Routes are re-initialised on this test's Application before signing in, so the routes
        // the screens start are seen by this test's shadows.
        Screens.routesFromThisApplication();
        StandIn.signIn();
    }

    @After
    public void signOut() {
        // Clears the login so each test signs in afresh.
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    /**
     * Resolves the app's own string resource, so toast checks compare against the exact message
     * the screen uses.
     */
    static String hint(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Picks the date on the shown picker: the wheels are tagged year/month/day. */
    static void pickDate(int year, int month, int day) {
        // The latest dialog is the picker just opened by the preceding tap, so this must be called
        // right after tapping a time field.
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        ((NumberPicker) root.findViewWithTag("year")).setValue(year);
        ((NumberPicker) root.findViewWithTag("month")).setValue(month);
        ((NumberPicker) root.findViewWithTag("day")).setValue(day);
        // The wheel values take effect only when submit is tapped.
        root.findViewWithTag("submit").performClick();
    }

    @Test
    public void updatingTheAddedInformationAddsADatedRowAndReloadsTheDetails() {
        // otherStatus 0 marks a consultation still pending; the last one found is used.
        List<JsonObject> pending = store().findAll("diagnosisGenerals", "doctorId", "1001").stream()
                .filter(c -> num(c, "otherStatus") == 0).toList();
        String id = Store.text(pending.get(pending.size() - 1).get("id"));
        JsonObject assist = store().find("assistAddeds", "diagnosisGeneralId", id);
        // Baseline count of disease-development rows before the update.
        int rows = assist.getAsJsonArray("symptomList").size();

        RouteNavigator.openDiagnosisDetails(Map.of("id", id));
        // Both intents are kept because receiveResult later has to be handed the same intent that
        // started the update screen.
        Intent detailsIntent = started(GeneralDoctorDiagnosisDetailsActivity.class);
        GeneralDoctorDiagnosisDetailsActivity details = Robolectric.buildActivity(GeneralDoctorDiagnosisDetailsActivity.class,
                detailsIntent).setup().get();
        // The update button becomes visible only after the details have loaded.
        StandIn.await(() -> details.findViewById(R.id.tv_update_data).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.tv_update_data).performClick();
        Intent updateIntent = started(UpdateGeneralDoctorOrderActivity.class);
        UpdateGeneralDoctorOrderActivity update = Robolectric.buildActivity(UpdateGeneralDoctorOrderActivity.class,
                updateIntent).setup().get();
        ActivityUpdateGeneralDoctorOrderBinding form = binding(update);
        // The form's rows are filled asynchronously from the stored list; waiting for rows
        // children shows loading is done.
        StandIn.await(() -> form.diseaseDevelopmentListLayout.getChildCount() == rows);
        assertEquals(Store.text(assist.get("mainSymptom")), text(form.mainSymptomInput));

        // A whitespace-only main symptom counts as missing and gets the info hint.
        form.mainSymptomInput.setText(" ");
        update.findViewById(R.id.btn_send).performClick();
        assertEquals(hint(R.string.hint_interrogation_info), ShadowToast.getTextOfLatestToast());
        form.mainSymptomInput.setText("颈部增粗伴心慌");

        update.findViewById(R.id.ll_add_disease_development).performClick();
        assertEquals(rows + 1, form.diseaseDevelopmentListLayout.getChildCount());
        // An added but empty row also blocks sending with the same hint.
        update.findViewById(R.id.btn_send).performClick();
        assertEquals("the new row is still empty", hint(R.string.hint_interrogation_info), ShadowToast.getTextOfLatestToast());

        DiseaseDevelopmentItemBinding row = DataBindingUtil.getBinding(form.diseaseDevelopmentListLayout.getChildAt(rows));
        row.symptomEdit.setText("颈部增粗");
        // The row's time field opens the in-page time panel, not a dialog.
        row.timeText.performClick();
        assertEquals(View.VISIBLE, form.timeDialogLayout.getVisibility());
        // Picking an end date, or confirming, before a start date is chosen yields the start-time
        // hint.
        update.findViewById(R.id.tv_end_time).performClick();
        assertEquals(hint(R.string.hint_select_start_time), ShadowToast.getTextOfLatestToast());
        update.findViewById(R.id.btn_confirm).performClick();
        assertEquals(hint(R.string.hint_select_start_time), ShadowToast.getTextOfLatestToast());

        // The expected texts are built from the same year value; month 3 shows as "03", so a value
        // of 3 on the month wheel means March, e.g. year-03-15.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        update.findViewById(R.id.tv_start_time).performClick();
        pickDate(year, 3, 15);
        assertEquals(year + "-03-15", text(form.startTimeText));
        update.findViewById(R.id.tv_end_time).performClick();
        pickDate(year, 4, 20);
        assertEquals(year + "-04-20", text(form.endTimeText));
        update.findViewById(R.id.btn_confirm).performClick();
        // Confirming with both dates hides the panel again.
        assertEquals(View.GONE, form.timeDialogLayout.getVisibility());

        update.findViewById(R.id.btn_send).performClick();
        StandIn.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful send sets RESULT_OK and finishes, then the stored row is checked:
        // mainSymptom replaced and the new symptom appended at index rows.
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        assertTrue(update.isFinishing());
        JsonObject saved = store().find("assistAddeds", "diagnosisGeneralId", id);
        assertEquals("颈部增粗伴心慌", Store.text(saved.get("mainSymptom")));
        JsonArray symptoms = saved.getAsJsonArray("symptomList");
        assertEquals(rows + 1, symptoms.size());
        JsonObject added = symptoms.get(rows).getAsJsonObject();
        assertEquals("颈部增粗", Store.text(added.get("symptom")));
        assertEquals(year + "-03-15", Store.text(added.get("startTime")));
        assertEquals(year + "-04-20", Store.text(added.get("endTime")));

        // Delivering RESULT_OK to the details with the original update intent makes it reload,
        // after which its list shows rows + 1 entries.
        shadowOf(details).receiveResult(updateIntent, Activity.RESULT_OK, null);
        StandIn.await(() -> details.<androidx.recyclerview.widget.RecyclerView>findViewById(
                R.id.disease_development_recycler_view).getAdapter().getItemCount() == rows + 1);
    }
}
