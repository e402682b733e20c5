package com.bradaro.msop.medic.job.reportreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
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
 * The reports and follow-ups waiting for my review, reached from the workbench, and
 * reviewing and commenting on one of each.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportReviewJobsTest {
    @BeforeClass
    public static void server() {
        // Brings the server up once before the first test.
        StandIn.server();
    }

    /** Launcher path after login: the main screen's workbench entry "tv_report_review". */
    static ReportReviewActivity openPendingReviews() {
        // The sign-in must happen before MainActivity is built. The workbench entry appears later,
        // so the click waits for it.
        StandIn.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> main.findViewById(R.id.tv_report_review) != null);
        main.findViewById(R.id.tv_report_review).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportReviewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ReportReviewActivity.class, next).setup().get();
    }

    static RecyclerView list(ReportReviewActivity review, int tab) {
        // The tab index is used as an index into the fragment manager's fragments, which relies on
        // the fragments being added in tab order.
        return review.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recyclerview);
    }

    static String tabTitle(ReportReviewActivity review, int tab) {
        TabLayout tabs = review.findViewById(R.id.tab_layout);
        // Reads the tab's text from its custom view, which has the form "name(count)".
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.tab)).getText().toString();
    }

    /** The store's reports (or follow-ups) of the seeded doctor still waiting for review. */
    static long waiting(String collection) {
        Store store = StandIn.server().store();
        // Counts rows whose reviewStatus reads "1" and whose visit, looked up by visitNumber,
        // belongs to doctor "1001". Both values are compared as text through Store.text.
        return store.list(collection).stream().filter(r -> "1".equals(Store.text(r.get("reviewStatus"))))
                .filter(r -> "1001".equals(Store.text(store.find("visits", "visitNumber", Store.text(r.get("visitNumber"))).get("doctorId"))))
                .count();
    }

    /** Opens the pending item of the tab at position, as a tap on its row does. */
    static Intent tapRow(ReportReviewActivity review, int tab, int position) {
        RecyclerView rows = list(review, tab);
        // Needs the row laid out as a child at that position. getNextStartedActivity also consumes
        // the started intent.
        rows.getChildAt(position).performClick();
        return shadowOf(review).getNextStartedActivity();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void sure(Dialog dialog, String toast) {
        // Presses confirm and waits for the toast. On a validation toast the dialog stays open, so
        // callers press sure() on the same dialog again.
        dialog.findViewById(R.id.btn_sure).performClick();
        StandIn.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pendingReviewsShowTheirCountsAndOpenTheirScreens() {
        long reports = waiting("healthReports");
        long followUps = waiting("followUpRecords");
        // The seeded data must hold more than one of each, because later steps tap index 1.
        assertTrue(reports > 1 && followUps > 1);
        ReportReviewActivity review = openPendingReviews();
        // Waits until both lists and the follow-up tab title reflect the store's counts.
        StandIn.await(() -> list(review, 0).getAdapter().getItemCount() == reports
                && list(review, 1).getAdapter().getItemCount() == followUps
                && tabTitle(review, 1).equals("随访记录(" + followUps + ")"));
        assertEquals("健康报告(" + reports + ")", tabTitle(review, 0));

        // The first item is a ReportBean because reports > 0. Its intro ends with the "待审核"
        // status.
        ReportBean first = (ReportBean) ((BindingAdapter) list(review, 0).getAdapter()).getItems().get(0);
        assertTrue(Views.shows(list(review, 0).getChildAt(0), first.getIntro()));
        assertTrue(first.getIntro().endsWith("待审核"));
        Intent report = tapRow(review, 0, 0);
        assertEquals(LookHealthReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(first.getVisitNumber(), report.getStringExtra("visitNumber"));

        // Item 1 of the follow-up tab, the same position that tapRow opens next.
        ReportBean followUp = (ReportBean) ((BindingAdapter) list(review, 1).getAdapter()).getItems().get(1);
        Intent record = tapRow(review, 1, 1);
        assertEquals(LookFollowUpRecordsActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(followUp.getVisitNumber(), record.getStringExtra("visitNumber"));
    }

    @Test
    public void withNothingWaitingTheTabCountsZeroAndTheListShowsItsEmptyTip() {
        Store store = StandIn.server().store();
        List<JsonObject> pending = store.list("followUpRecords").stream()
                .filter(r -> "1".equals(Store.text(r.get("reviewStatus")))).collect(java.util.stream.Collectors.toList());
        // Marks every waiting follow-up with status 2, so the doctor has none waiting. The finally
        // block sets them back to 1 because other tests count and open these same rows.
        pending.forEach(r -> r.addProperty("reviewStatus", 2));
        try {
            ReportReviewActivity review = openPendingReviews();
            // With nothing waiting, the list holds a single EmptyTipsBean tip and the title reads
            // count 0. Tapping that tip starts nothing.
            StandIn.await(() -> list(review, 1).getAdapter().getItemCount() == 1 && tabTitle(review, 1).equals("随访记录(0)"));
            assertTrue(((BindingAdapter) list(review, 1).getAdapter()).getItems().get(0) instanceof EmptyTipsBean);
            list(review, 1).getChildAt(0).performClick();
            assertEquals(null, shadowOf(review).getNextStartedActivity());
        } finally {
            pending.forEach(r -> r.addProperty("reviewStatus", 1));
        }
    }

    /** The pending health report at position, opened from the review list as a doctor does. */
    static LookHealthReportActivity openReport(ReportReviewActivity review, int position) {
        // Waits for enough rows and a laid-out child at position before tapping. Afterwards it
        // waits until the report's review button and title text have loaded.
        StandIn.await(() -> list(review, 0).getAdapter().getItemCount() > position
                && list(review, 0).getChildAt(position) != null);
        Intent open = tapRow(review, 0, position);
        LookHealthReportActivity report = Robolectric.buildActivity(LookHealthReportActivity.class, open).setup().get();
        StandIn.await(() -> report.findViewById(R.id.tv_review) != null && ((TextView) report.findViewById(R.id.tv_big_title1)).getText().length() > 0);
        return report;
    }

    @Test
    public void reviewingAHealthReportAsksForAChoiceAndARemarkThenLogsIt() {
        ReportReviewActivity review = openPendingReviews();
        LookHealthReportActivity report = openReport(review, 0);
        String visitNumber = report.getIntent().getStringExtra("visitNumber");
        Store store = StandIn.server().store();
        JsonObject visit = store.find("visits", "visitNumber", visitNumber);
        JsonObject row = store.find("healthReports", "visitNumber", visitNumber);
        View page = report.findViewById(R.id.ll_content);
        assertTrue(Views.shows(page, Store.text(visit.get("patientName"))));
        assertTrue(Views.shows(page, "待审核"));
        assertFalse(Views.shows(page, "已审核"));

        report.findViewById(R.id.tv_review).performClick();
        Dialog dialog = latestDialog();
        // Confirming without a choice is refused with a toast.
        sure(dialog, "请选择审核意见");
        dialog.findViewById(R.id.btn_2).performClick();
        // btn_2 needs a remark, so an empty remark is refused and the dialog stays open.
        sure(dialog, "请输入修改意见");
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.tv_review_content)).setText("请补充术后复查时间");
        // With btn_2 and a remark, the review succeeds, the screen finishes and the report's
        // status becomes "3".
        sure(dialog, "审核成功");
        assertTrue(report.isFinishing());
        assertEquals("3", Store.text(row.get("reviewStatus")));

        // Reopening with the same intent shows the reviewer's remark line and the "已审核" label.
        LookHealthReportActivity again = Robolectric.buildActivity(LookHealthReportActivity.class, report.getIntent()).setup().get();
        StandIn.await(() -> Views.shows(again.findViewById(R.id.recyclerview), "李明 复核意见：请补充术后复查时间"));
        assertTrue(Views.shows(again.findViewById(R.id.ll_content), "已审核"));
    }

    @Test
    public void commentingOnAHealthReportRefusesAnEmptyCommentAndShowsTheNewOne() {
        ReportReviewActivity review = openPendingReviews();
        LookHealthReportActivity report = openReport(review, 1);
        report.findViewById(R.id.tv_comment).performClick();
        Dialog dialog = latestDialog();
        // An empty comment is refused before any comment is sent.
        sure(dialog, "评论内容不能为空");
        ((EditText) dialog.findViewById(R.id.tv_review_content)).setText("血糖记录请每周上传");
        sure(dialog, "评论成功");
        StandIn.await(() -> Views.shows(report.findViewById(R.id.reviewrecyclerview), "血糖记录请每周上传"));
    }

    @Test
    public void reviewingAFollowUpRecordAsksForAChoiceAndItsCommentsShow() {
        ReportReviewActivity review = openPendingReviews();
        StandIn.await(() -> list(review, 1).getAdapter().getItemCount() > 1 && list(review, 1).getChildAt(1) != null);
        // the pending follow-up of a visit that has earlier follow-ups too
        Store store = StandIn.server().store();
        List<?> rows = ((BindingAdapter) list(review, 1).getAdapter()).getItems();
        // Walks back from the last row until it finds a visit with at least two follow-ups, so
        // that earlier records can be checked as well.
        int position = rows.size() - 1;
        while (store.findAll("followUpRecords", "visitNumber", ((ReportBean) rows.get(position)).getVisitNumber()).size() < 2) {
            position--;
        }
        String visitNumber = ((ReportBean) rows.get(position)).getVisitNumber();
        // pending is that visit's first waiting record. earlier is any other record of the visit,
        // picked by object identity.
        JsonObject pending = store.findAll("followUpRecords", "visitNumber", visitNumber).stream()
                .filter(r -> "1".equals(Store.text(r.get("reviewStatus")))).findFirst().get();
        JsonObject earlier = store.findAll("followUpRecords", "visitNumber", visitNumber).stream()
                .filter(r -> r != pending).findFirst().get();
        Intent open = tapRow(review, 1, position);
        LookFollowUpRecordsActivity record = Robolectric.buildActivity(LookFollowUpRecordsActivity.class, open).setup().get();
        View page = record.findViewById(R.id.scorll_view);
        // The page shows the pending record's detail, and the recyclerview lists the earlier
        // record's detail.
        StandIn.await(() -> Views.shows(page, Store.text(pending.get("recordDetail")))
                && Views.shows(record.findViewById(R.id.recyclerview), Store.text(earlier.get("recordDetail"))));
        assertTrue(Views.shows(page, "待审核"));

        record.findViewById(R.id.tv_comment).performClick();
        Dialog comment = latestDialog();
        sure(comment, "评论内容不能为空");
        ((EditText) comment.findViewById(R.id.tv_review_content)).setText("切口愈合良好，继续观察");
        sure(comment, "评论成功");
        StandIn.await(() -> Views.shows(record.findViewById(R.id.recyclerviewComment), "切口愈合良好，继续观察"));

        record.findViewById(R.id.tv_review).performClick();
        Dialog dialog = latestDialog();
        sure(dialog, "请选择审核意见");
        dialog.findViewById(R.id.btn_2).performClick();
        sure(dialog, "请输入修改意见");
        // After btn_2 is refused without a remark, btn_1 needs none and sets the status to "2",
        // where btn_2 on a report set "3".
        dialog.findViewById(R.id.btn_1).performClick();
        sure(dialog, "审核成功");
        assertTrue(record.isFinishing());
        assertEquals("2", Store.text(pending.get("reviewStatus")));

        // Rebuilt from the same intent, the screen shows the approval remark and "已审核", and no
        // longer shows "待审核".
        LookFollowUpRecordsActivity again = Robolectric.buildActivity(LookFollowUpRecordsActivity.class, open).setup().get();
        StandIn.await(() -> Views.shows(again.findViewById(R.id.reviewrecyclerview), "李明 复核意见：审核通过"));
        assertTrue(Views.shows(again.findViewById(R.id.scorll_view), "已审核"));
        assertFalse(Views.shows(again.findViewById(R.id.scorll_view), "待审核"));
    }
}
