/*
 * Drives the general-doctor flows end to end under Robolectric against the server from
 * StandIn.server(), checking both what each screen shows and what lands in store(). Every test
 * re-initialises routes and signs in first, then opens screens through the Screens helpers. The
 * apply test removes doctor 1001's review rows and generalStatus to reach the apply screen, and
 * puts the saved rows back in finally. The paging test inserts six experience rows and removes
 * them afterwards by their remark prefix, so other tests see the seeded data.
 */
package com.bradaro.msop.medic.job.interrogation;

import static com.bradaro.msop.medic.job.interrogation.Screens.items;
import static com.bradaro.msop.medic.job.interrogation.Screens.next;
import static com.bradaro.msop.medic.job.interrogation.Screens.num;
import static com.bradaro.msop.medic.job.interrogation.Screens.store;
import static com.bradaro.msop.medic.job.interrogation.Screens.tapGeneralDoctorEntry;
import static com.bradaro.msop.medic.job.interrogation.Screens.tapRow;
import static com.bradaro.msop.medic.job.interrogation.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.job.interrogation.attest.AttestGeneralDoctorActivity;
import com.bradaro.msop.medic.job.interrogation.attest.GeneralDoctorExamineActivity;
import com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalBean;
import com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalValueActivity;
import com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalValueDetailsActivity;
import com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalValueRecordActivity;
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

import in.srain.cube.views.ptr.PtrFrameLayout;
import standin.server.Store;

/**
 * From the workbench's general-doctor entry (JobFragment in MainActivity), by route, to applying,
 * the under-review page and the experience value screens.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralDoctorJobsTest {
    /**
     * Store collection names; rows are looked up in them by doctorId 1001, the signed-in doctor.
     */
    private static final String EXAMINES = "doctorGeneralExamineLogs";
    private static final String EXPERIENCE = "doctorGeneralExperienceLogs";

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * Routes are re-initialised before signing in, so route starts go from this test's
     * Application, whose started activities the shadows inspect.
     */
    @Before
    public void signIn() {
        Screens.routesFromThisApplication();
        StandIn.signIn();
    }

    @After
    public void signOut() {
        // Clears the saved login so the next test begins from its own sign-in.
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    @Test
    public void applyingAsGeneralDoctorOpensTheUnderReviewPage() {
        JsonObject doctor = store().get("doctors", "1001");
        // The review rows are kept before removal so finally can reinsert them.
        List<JsonObject> approved = store().findAll(EXAMINES, "doctorId", "1001");
        // With no review row and no generalStatus, the entry leads to the apply screen.
        store().remove(EXAMINES, "doctorId", "1001");
        doctor.remove("generalStatus");
        try {
            tapGeneralDoctorEntry();
            AttestGeneralDoctorActivity attest = next(AttestGeneralDoctorActivity.class);

            // Applying without ticking the agreement only shows a hint; the check below proves no
            // review row was written.
            attest.findViewById(R.id.btn_apply).performClick();
            assertEquals("请阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
            assertTrue(store().findAll(EXAMINES, "doctorId", "1001").isEmpty());

            ((CheckBox) attest.findViewById(R.id.cb_agree)).setChecked(true);
            // Once agreed, applying opens the examine screen, finishes the apply screen and writes
            // a review row whose examineStatus is "0".
            attest.findViewById(R.id.btn_apply).performClick();
            next(GeneralDoctorExamineActivity.class);
            assertTrue(attest.isFinishing());
            assertEquals("0", Store.text(store().find(EXAMINES, "doctorId", "1001").get("examineStatus")));

            // With that row present, the same entry now goes straight to the examine page.
            tapGeneralDoctorEntry();
            next(GeneralDoctorExamineActivity.class);
        } finally {
            // The row this test wrote is removed before the saved rows are reinserted, so doctor
            // 1001 ends with only its original rows.
            store().remove(EXAMINES, "doctorId", "1001");
            approved.forEach(row -> store().insert(EXAMINES, row));
            doctor.remove("generalStatus");
        }
    }

    @Test
    public void experienceValueSummaryShowsTheSumAndTheLatestFive() {
        tapGeneralDoctorEntry();
        EmpiricalValueActivity summary = next(EmpiricalValueActivity.class);
        List<JsonObject> logs = store().findAll(EXPERIENCE, "doctorId", "1001");
        // num parses through double and truncates, so a stored "12.0" counts as 12.
        int sum = logs.stream().mapToInt(r -> num(r, "experience")).sum();
        RecyclerView list = summary.findViewById(R.id.recyclerview);
        // The list and header load asynchronously, so the checks wait until rows exist and the
        // header text has arrived.
        StandIn.await(() -> list.getAdapter().getItemCount() > 0 && texts(summary).contains("李明"));
        assertTrue(texts(summary).contains(String.valueOf(sum)));
        // More than five logs exist, yet the summary list holds exactly five rows.
        assertTrue(logs.size() > 5);
        assertEquals(5, list.getAdapter().getItemCount());

        // next() does not finish the summary, so its other buttons can still be tapped afterwards.
        summary.findViewById(R.id.tv_more).performClick();
        next(EmpiricalValueRecordActivity.class);
        summary.findViewById(R.id.iv_details).performClick();
        next(InterrogationListActivity.class);
    }

    @Test
    public void experienceRecordsPageByTenAndOpenOne() {
        // Six extra rows push the total past the first page of ten, e.g. six seeded plus six
        // inserted gives 12, so load-more must fetch 2.
        for (int i = 0; i < 6; i++) {
            JsonObject log = new JsonObject();
            log.addProperty("doctorId", "1001");
            log.addProperty("experience", 1);
            log.addProperty("typeName", "平台奖励");
            log.addProperty("remark", "paging row " + i);
            // Each row gets a distinct createTime built from its index.
            log.addProperty("createTime", "2020-01-0" + (i + 1) + " 08:00:00");
            store().insert(EXPERIENCE, log);
        }
        try {
            int total = store().findAll(EXPERIENCE, "doctorId", "1001").size();
            // Built directly rather than by route; the screen needs no extras for the list.
            EmpiricalValueRecordActivity records = Robolectric.buildActivity(EmpiricalValueRecordActivity.class).setup().get();
            RecyclerView list = records.findViewById(R.id.recyclerview);
            StandIn.await(() -> list.getAdapter().getItemCount() == 10);
            PtrFrameLayout frame = records.findViewById(R.id.ptr_frame);
            // BOTH means more pages may remain, so load-more is offered alongside refresh.
            assertEquals(PtrFrameLayout.Mode.BOTH, frame.getMode());
            frame.performLoadMore();
            StandIn.await(() -> list.getAdapter().getItemCount() == total);
            // Once every row is loaded, the frame drops back to refresh only.
            assertEquals(PtrFrameLayout.Mode.REFRESH, frame.getMode());

            // The bound item is read before tapping, so the details can be matched against its
            // remark and type name.
            EmpiricalBean first = (EmpiricalBean) items(list).get(0);
            tapRow(list, 0);
            EmpiricalValueDetailsActivity details = next(EmpiricalValueDetailsActivity.class);
            StandIn.await(() -> texts(details).contains(first.getRemark()));
            assertTrue(texts(details).contains(first.getTypeName()));

            // An id with no matching log ends in a not-found toast rather than an empty page.
            Robolectric.buildActivity(EmpiricalValueDetailsActivity.class,
                    new Intent().putExtra("experienceLogId", "no-such-log")).setup();
            StandIn.await(() -> "该经验值记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Only the rows this test inserted match both the type name and the remark prefix;
            // each is removed by its own id.
            store().findAll(EXPERIENCE, "typeName", "平台奖励").stream()
                    .filter(r -> Store.text(r.get("remark")).startsWith("paging row"))
                    .forEach(r -> store().remove(EXPERIENCE, "id", Store.text(r.get("id"))));
        }
    }
}
