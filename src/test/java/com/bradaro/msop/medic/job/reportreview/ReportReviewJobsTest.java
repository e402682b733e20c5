package com.bradaro.msop.medic.job.reportreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.Views;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.LookFollowUpRecordsActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.LookHealthReportActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.Store;

/**
 * J21–J23: the reports and follow-ups waiting for my review, reached from the workbench, and
 * reviewing and commenting on one of each.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportReviewJobsTest {
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /** Launcher path after login: the main screen's workbench entry "tv_report_review". */
    static ReportReviewActivity openPendingReviews() {
        StandIn.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> main.findViewById(R.id.tv_report_review) != null);
        main.findViewById(R.id.tv_report_review).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportReviewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ReportReviewActivity.class, next).setup().get();
    }

    static RecyclerView list(ReportReviewActivity review, int tab) {
        return review.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recyclerview);
    }

    static String tabTitle(ReportReviewActivity review, int tab) {
        TabLayout tabs = review.findViewById(R.id.tab_layout);
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.tab)).getText().toString();
    }

    /** The store's reports (or follow-ups) of the seeded doctor still waiting for review. */
    static long waiting(String collection) {
        Store store = StandIn.server().store();
        return store.list(collection).stream().filter(r -> "1".equals(Store.text(r.get("reviewStatus"))))
                .filter(r -> "1001".equals(Store.text(store.find("visits", "visitNumber", Store.text(r.get("visitNumber"))).get("doctorId"))))
                .count();
    }

    /** Opens the pending item of the tab at position, as a tap on its row does. */
    static Intent tapRow(ReportReviewActivity review, int tab, int position) {
        RecyclerView rows = list(review, tab);
        rows.getChildAt(position).performClick();
        return shadowOf(review).getNextStartedActivity();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void sure(Dialog dialog, String toast) {
        dialog.findViewById(R.id.btn_sure).performClick();
        StandIn.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pendingReviewsShowTheirCountsAndOpenTheirScreens() {
        long reports = waiting("healthReports");
        long followUps = waiting("followUpRecords");
        assertTrue(reports > 1 && followUps > 1);
        ReportReviewActivity review = openPendingReviews();
        StandIn.await(() -> list(review, 0).getAdapter().getItemCount() == reports
                && list(review, 1).getAdapter().getItemCount() == followUps
                && tabTitle(review, 1).equals("随访记录(" + followUps + ")"));
        assertEquals("健康报告(" + reports + ")", tabTitle(review, 0));

        ReportBean first = (ReportBean) ((BindingAdapter) list(review, 0).getAdapter()).getItems().get(0);
        assertTrue(Views.shows(list(review, 0).getChildAt(0), first.getIntro()));
        assertTrue(first.getIntro().endsWith("待审核"));
        Intent report = tapRow(review, 0, 0);
        assertEquals(LookHealthReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(first.getVisitNumber(), report.getStringExtra("visitNumber"));

        ReportBean followUp = (ReportBean) ((BindingAdapter) list(review, 1).getAdapter()).getItems().get(1);
        Intent record = tapRow(review, 1, 1);
        assertEquals(LookFollowUpRecordsActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(followUp.getVisitNumber(), record.getStringExtra("visitNumber"));
    }
}
