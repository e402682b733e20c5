/*
 * Opens the consultation list, search and details screens through RouteNavigator and checks what
 * they show against the store's consultation records for doctor 1001. Helpers from Screens build
 * the next started activity, read adapter items and texts, and tap rows. StandIn.await waits for
 * the screens' loads to finish. Each test signs in first and clears the login afterwards, and the
 * server is started once for the class.
 */
package com.bradaro.msop.medic.job.interrogation;

import static com.bradaro.msop.medic.job.interrogation.Screens.items;
import static com.bradaro.msop.medic.job.interrogation.Screens.next;
import static com.bradaro.msop.medic.job.interrogation.Screens.num;
import static com.bradaro.msop.medic.job.interrogation.Screens.started;
import static com.bradaro.msop.medic.job.interrogation.Screens.store;
import static com.bradaro.msop.medic.job.interrogation.Screens.tapRow;
import static com.bradaro.msop.medic.job.interrogation.Screens.text;
import static com.bradaro.msop.medic.job.interrogation.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.databinding.GeneralDorctorAdviceListItemBinding;
import com.bradaro.msop.medic.databinding.InterrogationListItemBinding;
import com.bradaro.msop.medic.job.interrogation.details.GeneralDoctorDiagnosisDetailsActivity;
import com.bradaro.msop.medic.job.interrogation.search.InterrogationSearchActivity;
import com.bradaro.msop.medic.utils.RouteNavigator;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

import standin.server.Store;

/**
 * The doctor's consultations by status tab and by keyword, and one consultation's details.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationJobsTest {
    /**
     * Name of the store collection that holds the consultation records.
     */
    private static final String CONSULTS = "diagnosisGenerals";

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Before
    public void signIn() {
        // Runs before every test, so each one starts signed in and with routes set up from this
        // application.
        Screens.routesFromThisApplication();
        StandIn.signIn();
    }

    @After
    public void signOut() {
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    /**
     * An otherStatus of -1 keeps every record of doctor 1001; any other value keeps only records
     * whose otherStatus equals it.
     */
    static List<JsonObject> consultations(int otherStatus) {
        return store().findAll(CONSULTS, "doctorId", "1001").stream()
                .filter(c -> otherStatus == -1 || num(c, "otherStatus") == otherStatus).toList();
    }

    static RecyclerView tabList(InterrogationListActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The main looper is idled after the page change so the fragment's view exists before it
        // is read.
        pager.setCurrentItem(tab);
        ShadowLooper.idleMainLooper();
        // The fragment is taken from the pager's adapter at the same index as the tab.
        InterrogationListFragment fragment = (InterrogationListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return fragment.getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void consultationsByStatusTabOpenTheirDetails() {
        RouteNavigator.openInterrogationList();
        InterrogationListActivity screen = next(InterrogationListActivity.class);
        // Tab i expects status i−1: tab 0 shows all, tab 1 status 0, tab 2 status 1. The wait also
        // requires every item to be an InterrogationBean with that status, so an empty-tips row
        // fails it.
        for (int tab = 0; tab < 3; tab++) {
            int count = consultations(tab - 1).size();
            RecyclerView list = tabList(screen, tab);
            int status = tab - 1;
            StandIn.await(() -> list.getAdapter().getItemCount() == count && items(list).stream()
                    .allMatch(i -> i instanceof InterrogationBean && (status == -1 || ((InterrogationBean) i).getOtherStatus() == status)));
        }
        // Tab 1 holds the status-0 consultations. Every row must carry a patient name before the
        // first one is tapped.
        RecyclerView pending = tabList(screen, 1);
        InterrogationBean first = (InterrogationBean) items(pending).get(0);
        assertEquals(0, items(pending).stream().filter(i -> ((InterrogationBean) i).getPatientName() == null).count());
        tapRow(pending, 0);
        // The details screen must receive the tapped consultation's id in its id extra.
        assertEquals(first.getId(), started(GeneralDoctorDiagnosisDetailsActivity.class).getStringExtra("id"));

        screen.findViewById(R.id.iv_search).performClick();
        started(InterrogationSearchActivity.class);
    }

    @Test
    public void searchingByKeywordHighlightsThePatientName() {
        RouteNavigator.openInterrogationSearch();
        InterrogationSearchActivity search = next(InterrogationSearchActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recyclerview);

        // Searching with an empty field: the satisfied await lets pending work run once, and the
        // list must then hold no items, not even an empty tip.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> true);
        assertEquals("an empty keyword searches nothing", 0, list.getAdapter().getItemCount());

        keyword.setText("王芳");
        // The clear button appears once the field has text.
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_close).getVisibility());
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Counts exact patientName matches among all of doctor 1001's consultations. The later
        // count > 1 check requires the data to hold more than one.
        long count = consultations(-1).stream().filter(c -> "王芳".equals(Store.text(c.get("patientName")))).count();
        StandIn.await(() -> list.getAdapter().getItemCount() == count);
        assertTrue(count > 1);
        tapRow(list, 0);
        TextView name = DataBindingUtil.<InterrogationListItemBinding>getBinding(
                list.findViewHolderForAdapterPosition(0).itemView).patientNameView;
        // The shown name is a Spanned with one ForegroundColorSpan marking the keyword, while its
        // plain text stays the bare name.
        Spanned shown = (Spanned) name.getText();
        assertEquals("王芳", shown.toString());
        assertEquals(1, shown.getSpans(0, shown.length(), ForegroundColorSpan.class).length);
        // The row tapped above must have opened the details screen.
        started(GeneralDoctorDiagnosisDetailsActivity.class);

        keyword.setText("没有这个人");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword that matches nobody yields exactly one item, an EmptyTipsBean.
        StandIn.await(() -> items(list).size() == 1 && items(list).get(0) instanceof EmptyTipsBean);

        // The clear button empties the field and hides itself.
        search.findViewById(R.id.iv_close).performClick();
        assertEquals("", keyword.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.iv_close).getVisibility());
    }

    static GeneralDoctorDiagnosisDetailsActivity details(String id) {
        RouteNavigator.openDiagnosisDetails(Map.of("id", id));
        return next(GeneralDoctorDiagnosisDetailsActivity.class);
    }

    @Test
    public void consultationDetailsShowItsStatusAndActions() {
        // The first status-0 consultation is opened as the pending case. Its title is awaited
        // because the details load after the screen opens.
        JsonObject open = consultations(0).get(0);
        GeneralDoctorDiagnosisDetailsActivity pending = details(Store.text(open.get("id")));
        StandIn.await(() -> "待诊断".equals(text(pending.findViewById(R.id.tv_title))));
        assertTrue(texts(pending).contains(Store.text(open.get("patientName"))));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.btn_write).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tv_update_data).getVisibility());
        assertEquals("预览报告", text(pending.findViewById(R.id.tv_full_report)));
        // The symptom rows must number as many as the symptomList of the assist record for the
        // same consultation id.
        JsonObject assist = store().find("assistAddeds", "diagnosisGeneralId", Store.text(open.get("id")));
        RecyclerView symptoms = pending.findViewById(R.id.disease_development_recycler_view);
        assertEquals(assist.getAsJsonArray("symptomList").size(), symptoms.getAdapter().getItemCount());

        // The patient info toggle hides the section on the first click and shows it again on the
        // second.
        pending.findViewById(R.id.ll_patient_info_up_down).performClick();
        assertEquals(View.GONE, pending.findViewById(R.id.ll_patient_info).getVisibility());
        pending.findViewById(R.id.ll_patient_info_up_down).performClick();
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ll_patient_info).getVisibility());

        // Record 8004 serves as the completed case, with a doctorComment and a matching diagnosis
        // opinion read up front.
        JsonObject done = store().get(CONSULTS, "8004");
        JsonObject opinion = store().find("diagnosisOpinions", "diagnosisGeneralId", "8004");
        GeneralDoctorDiagnosisDetailsActivity completed = details("8004");
        StandIn.await(() -> "已完成".equals(text(completed.findViewById(R.id.tv_title))));
        assertEquals(View.GONE, completed.findViewById(R.id.btn_write).getVisibility());
        assertEquals(View.VISIBLE, completed.findViewById(R.id.ll_evaluate_up_down).getVisibility());
        // Expanding the evaluation section makes the comment's content appear among the screen's
        // texts.
        completed.findViewById(R.id.ll_evaluate_up_down).performClick();
        assertTrue(texts(completed).contains(Store.text(done.getAsJsonObject("doctorComment").get("content"))));
        RecyclerView advice = completed.findViewById(R.id.doctor_advice_recycler_view);
        // The first advice row's nested list shows one entry per id in the opinion's
        // recommendDoctorIds.
        View adviceRow = Screens.row(advice, 0);
        assertTrue(texts(adviceRow).contains(Store.text(opinion.get("diagnosisAndBasis"))));
        RecyclerView recommended = DataBindingUtil.<GeneralDorctorAdviceListItemBinding>getBinding(adviceRow).recyclerView;
        assertEquals(opinion.getAsJsonArray("recommendDoctorIds").size(), recommended.getAdapter().getItemCount());

        // A consultation of doctor 1102, not the signed-in doctor. After one pass of pending work,
        // its write button must be hidden.
        String otherDoctors = Store.text(store().findAll(CONSULTS, "doctorId", "1102").get(0).get("id"));
        GeneralDoctorDiagnosisDetailsActivity refused = details(otherDoctors);
        StandIn.await(() -> true);
        assertEquals(View.GONE, refused.findViewById(R.id.btn_write).getVisibility());
    }
}
