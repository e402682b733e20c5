/*
 * Covers writing a general-doctor diagnosis for a pending consultation and choosing referral
 * specialists, all reached from the consultation's details screen by route. openWrite gathers the
 * details screen, the intent that started the write screen, the write screen and its binding into
 * a WriteDiagnosisScreen, so a test can later hand the write result back to the details. The first
 * test saves a draft with two picked photos and two chosen specialists, reopens it to find
 * everything restored, then sends it and checks the consultation status, the opinion's draft flag
 * and one new experience log. The second test checks the chooser's empty-confirm hint, its limit
 * of three, deselection, the returned extras and search.
 */
package com.bradaro.msop.medic.job.interrogation;

import static com.bradaro.msop.medic.job.interrogation.Screens.binding;
import static com.bradaro.msop.medic.job.interrogation.Screens.confirm;
import static com.bradaro.msop.medic.job.interrogation.Screens.items;
import static com.bradaro.msop.medic.job.interrogation.Screens.next;
import static com.bradaro.msop.medic.job.interrogation.Screens.num;
import static com.bradaro.msop.medic.job.interrogation.Screens.started;
import static com.bradaro.msop.medic.job.interrogation.Screens.store;
import static com.bradaro.msop.medic.job.interrogation.Screens.tapInDialog;
import static com.bradaro.msop.medic.job.interrogation.Screens.tapRow;
import static com.bradaro.msop.medic.job.interrogation.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.databinding.ActivityNewChooseDoctorBinding;
import com.bradaro.msop.medic.databinding.ActivityWriteGeneralDoctorDiagnosisBinding;
import com.bradaro.msop.medic.job.interrogation.choose.NewChooseGeneralDoctorActivity;
import com.bradaro.msop.medic.job.interrogation.details.GeneralDoctorDiagnosisDetailsActivity;
import com.bradaro.msop.medic.job.interrogation.write.WriteGeneralDoctorDiagnosisActivity;
import com.bradaro.msop.medic.utils.RouteNavigator;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.server.Store;

/**
 * Writing a general-doctor diagnosis from a consultation's details (draft, then sent, with photos) and
 * choosing up to three specialists to refer.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteDiagnosisJobsTest {
    /**
     * Consultations collection; otherStatus 0 marks one still waiting for a diagnosis.
     */
    private static final String CONSULTS = "diagnosisGenerals";
    /**
     * Opinion rows, one per consultation, keyed by diagnosisGeneralId and carrying a draft flag.
     */
    private static final String OPINIONS = "diagnosisOpinions";

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Before
    public void signIn() {
        Screens.routesFromThisApplication();
        StandIn.signIn();
        // The storage permission is granted before any screen starts, so the photo flow runs
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void signOut() {
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    /**
     * The first pending consultation of doctor 1001; orElseThrow fails the test if the seed has
     * none.
     */
    static JsonObject pendingConsultation() {
        return store().findAll(CONSULTS, "doctorId", "1001").stream().filter(c -> num(c, "otherStatus") == 0)
                .findFirst().orElseThrow();
    }

    /** The details of the consultation, and its write button tapped: the write screen it opens for a result. */
    static WriteDiagnosisScreen openWrite(String id) {
        RouteNavigator.openDiagnosisDetails(Map.of("id", id));
        // next() checks that the route opened the details screen and builds it from the app's own
        // intent.
        GeneralDoctorDiagnosisDetailsActivity details = next(GeneralDoctorDiagnosisDetailsActivity.class);
        // The write button shows only after the details have loaded.
        StandIn.await(() -> details.findViewById(R.id.btn_write).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.btn_write).performClick();
        Intent intent = started(WriteGeneralDoctorDiagnosisActivity.class);
        WriteGeneralDoctorDiagnosisActivity write = Robolectric.buildActivity(WriteGeneralDoctorDiagnosisActivity.class, intent)
                .setup().get();
        // The write screen's intent is kept for receiveResult on the details later.
        return new WriteDiagnosisScreen(details, intent, write, binding(write));
    }

    record WriteDiagnosisScreen(GeneralDoctorDiagnosisDetailsActivity details, Intent intent,
                                WriteGeneralDoctorDiagnosisActivity write, ActivityWriteGeneralDoctorDiagnosisBinding form) {
    }

    /** The specialist chooser, opened from the write screen's doctor row. */
    static NewChooseGeneralDoctorActivity openChooser(WriteGeneralDoctorDiagnosisActivity write) {
        // The doctor row opens the chooser through a start that next() can pick up.
        write.findViewById(R.id.ll_doctor).performClick();
        return next(NewChooseGeneralDoctorActivity.class);
    }

    @Test
    public void writingADiagnosisSavesADraftWithPhotosThenSendsIt() throws Exception {
        String id = Store.text(pendingConsultation().get("id"));
        // Count of experience logs before sending; a sent diagnosis should add exactly one.
        int experience = store().findAll("doctorGeneralExperienceLogs", "doctorId", "1001").size();
        WriteDiagnosisScreen screen = openWrite(id);
        ActivityWriteGeneralDoctorDiagnosisBinding form = screen.form();
        // Params arrive asynchronously; editing before they are bound could be overwritten.
        StandIn.await(() -> form.getParams() != null);

        form.diagnosisEdit.setText("甲状腺功能亢进症");
        form.treatmentEdit.setText("甲巯咪唑10mg每日一次");
        // Diagnosis and treatment are filled but the fee estimate is empty, so sending stops with
        // the info hint.
        form.feeEstimateEdit.setText("");
        screen.write().findViewById(R.id.btn_send).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hint_interrogation_info),
                ShadowToast.getTextOfLatestToast());

        // Position 0 of the grid opens the photo action sheet, and the album entry starts the
        // picker for a result.
        form.gridView.performItemClick(null, 0, 0);
        tapInDialog("相册");
        Intent album = shadowOf(screen.write()).getNextStartedActivityForResult().intent;
        assertEquals(ChoosePhotosActivity.class.getName(), album.getComponent().getClassName());
        List<String> picked = Screens.pickedImages();
        // The screen reads the picked paths from ImageSelection, so they are added there before
        // RESULT_OK is delivered with an empty intent.
        picked.forEach(ImageSelection::addSelectedPath);
        shadowOf(screen.write()).receiveResult(album, Activity.RESULT_OK, new Intent());
        // Two photos make three grid cells, one more than the pictures.
        StandIn.await(() -> form.gridView.getAdapter().getCount() == 3);

        screen.write().findViewById(R.id.ll_doctor).performClick();
        Intent choose = started(NewChooseGeneralDoctorActivity.class);
        // The chooser's result carries comma-joined ids and names; the names are shown as given.
        shadowOf(screen.write()).receiveResult(choose, Activity.RESULT_OK,
                new Intent().putExtra("select_doctor_id", "1102,1105").putExtra("select_doctor_name", "王建国,孙丽华"));
        assertEquals("王建国,孙丽华", text(form.doctorText));

        // Saving finishes the screen and stores a draft: data holds two comma-separated photo
        // entries and the ids become a JSON array.
        screen.write().findViewById(R.id.btn_save).performClick();
        StandIn.await(() -> screen.write().isFinishing());
        JsonObject draft = store().find(OPINIONS, "diagnosisGeneralId", id);
        assertEquals("true", Store.text(draft.get("draft")));
        assertEquals("甲巯咪唑10mg每日一次", Store.text(draft.get("treatmentAdvice")));
        assertEquals(2, Store.text(draft.get("data")).split(",").length);
        assertEquals("[\"1102\",\"1105\"]", draft.get("recommendDoctorIds").toString());

        // Reopening the same consultation restores the draft text, doctors and both photos.
        WriteDiagnosisScreen again = openWrite(id);
        StandIn.await(() -> "甲状腺功能亢进症".equals(text(again.form().diagnosisEdit)));
        assertEquals("王建国,孙丽华", text(again.form().doctorText));
        assertEquals(3, again.form().gridView.getAdapter().getCount());
        // With the fee filled in, sending now asks for confirmation first.
        again.form().feeEstimateEdit.setText("约300元");
        again.write().findViewById(R.id.btn_send).performClick();
        confirm("确认发送给用户和医小助吗？");
        StandIn.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Activity.RESULT_OK, shadowOf(again.write()).getResultCode());
        assertTrue(again.write().isFinishing());
        // Sending moves the consultation to otherStatus 1, clears the draft flag and adds one
        // experience log.
        assertEquals(1, num(store().get(CONSULTS, id), "otherStatus"));
        assertEquals("false", Store.text(store().find(OPINIONS, "diagnosisGeneralId", id).get("draft")));
        assertEquals(experience + 1, store().findAll("doctorGeneralExperienceLogs", "doctorId", "1001").size());

        // The write result, delivered to the details with its original intent, finishes the
        // details screen too.
        shadowOf(again.details()).receiveResult(again.intent(), Activity.RESULT_OK, null);
        assertTrue(again.details().isFinishing());
    }

    @Test
    public void choosingSpecialistsStopsAtThreeAndNeedsOne() {
        WriteGeneralDoctorDiagnosisActivity write = openWrite(Store.text(pendingConsultation().get("id"))).write();
        NewChooseGeneralDoctorActivity choose = openChooser(write);
        ActivityNewChooseDoctorBinding view = binding(choose);
        RecyclerView list = view.recyclerView;
        // Doctors other than 1001 with authStatus 0; the first page holds at most ten, e.g. 14
        // listed shows 10 rows and 7 shows 7.
        long listed = store().list("doctors").stream()
                .filter(d -> !"1001".equals(Store.text(d.get("id"))) && num(d, "authStatus") == 0).count();
        StandIn.await(() -> list.getAdapter().getItemCount() == Math.min(10, listed));
        // At least four are needed for the four taps below.
        assertTrue(listed >= 4);

        // Confirming with nothing chosen shows the choose-doctor hint.
        choose.findViewById(R.id.btn_confirm).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hint_choose_doctor),
                ShadowToast.getTextOfLatestToast());

        // The fourth tap is refused with the format message filled with 3, and the chosen list
        // stays at three.
        for (int row = 0; row < 4; row++) {
            tapRow(list, row);
        }
        assertEquals(String.format(RuntimeEnvironment.getApplication().getString(R.string.format_choose_doctor), 3),
                ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view.chooseLayout.getVisibility());
        assertEquals(3, view.chooseRecyclerView.getAdapter().getItemCount());
        // Tapping a chosen row again deselects it, leaving rows 0 and 2.
        tapRow(list, 1);
        assertEquals(2, view.chooseRecyclerView.getAdapter().getItemCount());

        // The result joins the chosen ids and names with commas in list order, e.g. the ids of
        // rows 0 and 2 as "id0,id2".
        choose.findViewById(R.id.btn_confirm).performClick();
        DoctorDetailsBean first = (DoctorDetailsBean) items(list).get(0);
        DoctorDetailsBean third = (DoctorDetailsBean) items(list).get(2);
        assertTrue(choose.isFinishing());
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals(first.getId() + "," + third.getId(), result.getStringExtra("select_doctor_id"));
        assertEquals(first.getName() + "," + third.getName(), result.getStringExtra("select_doctor_name"));

        // A fresh chooser shows that searching by one name narrows the list to that doctor without
        // finishing the screen.
        NewChooseGeneralDoctorActivity search = openChooser(write);
        ActivityNewChooseDoctorBinding searchView = binding(search);
        StandIn.await(() -> searchView.recyclerView.getAdapter().getItemCount() > 1);
        searchView.searchEditText.setText(third.getName());
        searchView.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> searchView.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(third.getId(), ((DoctorDetailsBean) items(searchView.recyclerView).get(0)).getId());
        assertFalse(search.isFinishing());
    }
}
