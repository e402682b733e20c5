/*
 * Robolectric tests for the my-patients list and what it leads to. The first test searches the
 * list, checks that the matched characters are coloured, and then clears the search. The second
 * follows one patient's visit history into a visit's details and checks the intents that screen
 * starts. Each test gets its screen from openMyPatients, which returns only after the list holds
 * three items. That count is the full list both tests rely on. signOut runs after every test.
 */
package com.bradaro.msop.medic.app.patient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.AppTabs;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.app.patient.basedata.BasePatientDataActivity;
import com.bradaro.msop.medic.app.patient.visithistory.OrderBean;
import com.bradaro.msop.medic.app.patient.visithistory.VisitHistoryListActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.VisitDetailsActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.LookHealthReportActivity;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.databinding.AppointListItemBinding;
import com.bradaro.msop.medic.databinding.MedicCardListItemBinding;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My patients (AppFragment "my patients"), a patient's visit history and one visit.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {

    /**
     * Runs once for the whole class, before any test.
     */
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void signOut() {
        // Runs after each test, so login state set during one test is cleared before the next.
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    private static MyPatientActivity openMyPatients() {
        // The screen is reached from the R.id.doc tab through the tv_my_patient entry, the ids
        // given to AppTabs.open.
        MyPatientActivity screen = AppTabs.start(AppTabs.open(R.id.doc, R.id.tv_my_patient), MyPatientActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Three items is the unfiltered list, which the search test expects to get back after
        // clearing.
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);
        return screen;
    }

    private static BindingAdapter adapter(android.app.Activity screen, int list) {
        // The cast throws ClassCastException if the list uses any other adapter type; tests read
        // bound items through getItem.
        return (BindingAdapter) ((RecyclerView) screen.findViewById(list)).getAdapter();
    }

    @Test
    public void myPatientsAreSearchedWithTheMatchHighlighted() {
        MyPatientActivity screen = openMyPatients();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        EditText search = screen.findViewById(R.id.et_search);

        search.setText("王");
        // The wait also checks the name, so a single row that is not the match cannot satisfy it.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1 && "王芳".equals(((MedicCardBean) adapter(screen, R.id.recyclerview).getItem(0)).getName()));
        MedicCardListItemBinding row = AppTabs.row(list, 0);
        CharSequence name = row.nameText.getText();
        assertEquals("王芳", name.toString());
        // The match is shown as exactly one ForegroundColorSpan over [0, 1), the single character
        // 王 at the start of 王芳.
        ForegroundColorSpan[] spans = ((Spanned) name).getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, ((Spanned) name).getSpanStart(spans[0]));
        assertEquals(1, ((Spanned) name).getSpanEnd(spans[0]));

        search.setText("赵");
        // With no match the list is not left empty: position 0 holds an EmptyTipsBean.
        StandIn.await(() -> adapter(screen, R.id.recyclerview).getItem(0) instanceof EmptyTipsBean);

        // The close icon both empties the search box and brings back all three patients.
        screen.findViewById(R.id.img_close).performClick();
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("", search.getText().toString());
    }

    @Test
    public void aPatientsVisitHistoryOpensAVisitAndItsLinks() {
        MyPatientActivity patients = openMyPatients();
        RecyclerView list = patients.findViewById(R.id.recyclerview);
        // The row order is not fixed here, so the loop scans for 王芳. It would run past the end
        // with IndexOutOfBoundsException if she were missing.
        int wang = 0;
        while (!"王芳".equals(((MedicCardBean) adapter(patients, R.id.recyclerview).getItem(wang)).getName())) {
            wang++;
        }
        MedicCardListItemBinding row = AppTabs.row(list, wang);
        row.visHistoryText.performClick();
        VisitHistoryListActivity history = AppTabs.start(patients, VisitHistoryListActivity.class);
        // The title is the patient's name followed by 的就诊历史.
        assertEquals("王芳的就诊历史", ((TextView) history.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView visits = history.findViewById(R.id.recycler_view);
        StandIn.await(() -> visits.getAdapter().getItemCount() == 2);
        // Position 0 is treated as the latest of her two visits.
        OrderBean latest = (OrderBean) adapter(history, R.id.recycler_view).getItem(0);
        assertEquals("手术指导", latest.getServiceName());
        AppointListItemBinding visit = AppTabs.row(visits, 0);
        assertEquals("北京协和示范门诊部", visit.officeNameText.getText().toString());
        visit.getRoot().performClick();

        VisitDetailsActivity details = AppTabs.start(history, VisitDetailsActivity.class);
        // Waiting on detail_text7 means the details have loaded before any other field is read.
        StandIn.await(() -> "李明".equals(((TextView) details.findViewById(R.id.detail_text7)).getText().toString()));
        assertEquals("ORD202400002", ((TextView) details.findViewById(R.id.detail_text3)).getText().toString());
        details.findViewById(R.id.tv_health_report).performClick();
        // getNextStartedActivity hands back the launch intent without starting the screen, so only
        // the target class and extras are checked.
        Intent report = shadowOf(details).getNextStartedActivity();
        assertEquals(LookHealthReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("VN0002", report.getStringExtra("visitNumber"));
        details.findViewById(R.id.tv_base_msg).performClick();
        Intent base = shadowOf(details).getNextStartedActivity();
        assertEquals(BasePatientDataActivity.class.getName(), base.getComponent().getClassName());
        // The base-data screen receives the whole MedicCardBean as a Serializable extra, here the
        // patient with id 2001.
        assertEquals("2001", ((MedicCardBean) base.getSerializableExtra("medicCardBean")).getId());
    }
}
