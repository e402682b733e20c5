package com.bradaro.msop.medic.app.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.DiagnosisBasicInfoActivity;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.DiagnosisInstructionsActivity;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.HyperthyroidismDiagnosisActivity;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisListActivity;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.main.MainScreen;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.Store;

/**
 * J38–J43, the AI hyperthyroidism assistant: its home, a new diagnosis (details, photos, questionnaire), past
 * diagnoses, a report and its corrections.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisJobsTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void close() {
        MainScreen.closeAll();
    }

    private static Store store() {
        return StandIn.server().store();
    }

    /** The doctor opens the app and the workbench's AI diagnosis entry. */
    private static HyperthyroidismDiagnosisActivity openHome() {
        MainActivity main = MainScreen.open().get();
        HyperthyroidismDiagnosisActivity home = MainScreen.start(HyperthyroidismDiagnosisActivity.class,
                MainScreen.tap(main, R.id.iv_ai_diagnosis)).get();
        StandIn.await(() -> home.findViewById(R.id.diagnosis_records_layout).getVisibility() == View.VISIBLE);
        return home;
    }

    /** Lays the shown dialog out, as the screen does, and clicks one of its views. */
    private static void clickInDialog(int id) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        root.findViewById(id).performClick();
    }

    @Test
    public void assistantHomeShowsRecordsInstructionsSharesAndStartsADiagnosis() {
        HyperthyroidismDiagnosisActivity home = openHome();
        assertTrue(store().findAll("thyroidDiagnosisNotes", "createrId", "1001").size() > 1);

        Intent instructions = MainScreen.tap(home, R.id.tv_instructions);
        assertEquals("使用说明", MainScreen.text(MainScreen.start(DiagnosisInstructionsActivity.class, instructions).get(), R.id.tv_title));
        assertEquals(DiagnosisListActivity.class.getName(), MainScreen.tap(home, R.id.tv_diagnosis_records).getComponent().getClassName());

        int shared = ShareAction.getSharedList().size();
        home.findViewById(R.id.tv_share).performClick();
        clickInDialog(R.id.tv_wechat_friend);
        home.findViewById(R.id.tv_share).performClick();
        clickInDialog(R.id.tv_circle_of_friends);
        List<ShareAction> shares = ShareAction.getSharedList();
        assertEquals(shared + 2, shares.size());
        assertEquals(SHARE_MEDIA.WEIXIN, shares.get(shared).getPlatform());
        assertEquals("/pages/index/index", ((UMMin) shares.get(shared).getMedia()).getPath());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shares.get(shared + 1).getPlatform());

        // Saving without the storage permission only asks for it; with it, the poster is saved.
        home.findViewById(R.id.tv_share).performClick();
        clickInDialog(R.id.tv_save_to_album);
        assertNotNull(shadowOf(home).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.tv_share).performClick();
        clickInDialog(R.id.tv_save_to_album);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存成功"));

        home.findViewById(R.id.tv_start_diagnosis).performClick();
        StandIn.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent start = MainScreen.started(home);
        assertEquals(DiagnosisBasicInfoActivity.class.getName(), start.getComponent().getClassName());
        String orderNo = start.getStringExtra("orderNo");
        JsonObject order = store().find("thyroidDiagnosisOrders", "orderNo", orderNo);
        assertEquals("1001", order.get("doctorId").getAsString());
        assertEquals(null, store().find("thyroidDiagnosisNotes", "orderNo", orderNo));
    }
}
