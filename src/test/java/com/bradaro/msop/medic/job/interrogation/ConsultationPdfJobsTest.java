/*
 * Opens a completed consultation's full report from its details screen into LoadPDFActivity. It
 * then checks that the page renders, shares it through the dialog with and without the share
 * target installed, and saves it. Before each test it signs in, grants write access to external
 * storage, and points Robolectric's external storage at the root that AppPaths already holds. The
 * last part checks that a report opened but not saved leaves one file fewer in the folder once its
 * screen is destroyed.
 */
package com.bradaro.msop.medic.job.interrogation;

import static com.bradaro.msop.medic.job.interrogation.Screens.started;
import static com.bradaro.msop.medic.job.interrogation.Screens.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.FileProvider;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.job.interrogation.details.GeneralDoctorDiagnosisDetailsActivity;
import com.bradaro.msop.medic.job.interrogation.pdf.LoadPDFActivity;
import com.bradaro.msop.medic.utils.RouteNavigator;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A consultation's PDF report opened from its details, shown, shared to WeChat, and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationPdfJobsTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Before
    public void signIn() {
        Screens.routesFromThisApplication();
        StandIn.signIn();
        // Granted before any screen opens, since saving writes to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        storageStaysPut();
    }

    @After
    public void signOut() {
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    /**
     * AppPaths (and FileProvider's roots) keep the external storage of the first test that read them, in statics
     * that outlive one test's storage here; on a device it stays put: this test's storage is pointed there too.
     */
    static void storageStaysPut() {
        // Two levels above FILE_DIR is taken as the storage root, so the files this test reads
        // land where AppPaths points.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppPaths.FILE_DIR).getParentFile().getParentFile().toPath());
        // Emptying FileProvider's static cache makes its roots be built again under the storage
        // directory set just above.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /** The full report of a completed consultation, opened from its details. */
    static ActivityController<LoadPDFActivity> openReport(String id) {
        RouteNavigator.openDiagnosisDetails(Map.of("id", id));
        GeneralDoctorDiagnosisDetailsActivity details = Robolectric.buildActivity(GeneralDoctorDiagnosisDetailsActivity.class,
                started(GeneralDoctorDiagnosisDetailsActivity.class)).setup().get();
        // Waiting for this label before the click makes sure the details have loaded.
        StandIn.await(() -> "完整报告".equals(Screens.text(details.findViewById(R.id.tv_full_report))));
        details.findViewById(R.id.tv_full_report).performClick();
        Intent intent = started(LoadPDFActivity.class);
        // The default of 0 makes a missing status extra fail this check.
        assertEquals(1, intent.getIntExtra("status", 0));
        return Robolectric.buildActivity(LoadPDFActivity.class, intent).setup();
    }

    @Test
    public void theReportIsShownSharedToWeChatAndKept() {
        ActivityController<LoadPDFActivity> opened = openReport("8004");
        LoadPDFActivity report = opened.get();
        PDFView pdf = report.findViewById(R.id.pdf_view);
        // Waits until the PDF has rendered its one page.
        StandIn.await(() -> pdf.getPageCount() == 1);

        report.findViewById(R.id.tv_share).performClick();
        // With no share target installed, choosing this option must only raise a toast.
        tapInDialog("微信好友");
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());

        // An activity under the target package with a SEND filter for application/pdf lets the
        // share intent resolve. addDataType throws a checked exception, which is rethrown as an
        // assertion failure.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            send.addDataType("application/pdf");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"), send);
        report.findViewById(R.id.tv_share).performClick();
        tapInDialog("微信好友");
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.tencent.mm", shared.getPackage());

        report.findViewById(R.id.tv_share).performClick();
        tapInDialog("下载PDF");
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("保存成功") && toast.endsWith(".pdf"));
        // The toast is the success prefix followed by the saved file's path, so stripping the
        // prefix gives the file.
        File kept = new File(toast.substring("保存成功".length()));
        assertTrue(kept.getName().startsWith("王芳的全科医生报告"));
        // Destroying the screen after a save must leave the saved file in place.
        opened.pause().stop().destroy();
        assertTrue(kept.exists());

        ActivityController<LoadPDFActivity> notKept = openReport("8004");
        PDFView shown = notKept.get().findViewById(R.id.pdf_view);
        StandIn.await(() -> shown.getPageCount() == 1);
        // Listed while the second report is still open. After its screen is destroyed, the folder
        // must hold exactly one entry fewer.
        File[] before = kept.getParentFile().listFiles();
        notKept.pause().stop().destroy();
        assertEquals(before.length - 1, kept.getParentFile().listFiles().length);
    }
}
